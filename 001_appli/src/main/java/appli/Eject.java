package appli;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Ejects the drive that holds the application's folder with the system's eject command, and
 * prints whether it was ejected.
 */
public class Eject
{
  public Eject()
  {
    String sPath=Common.getAppliPath();
    try {
      Process process=new ProcessBuilder("eject", sPath).redirectErrorStream(true).start();
      BufferedReader in=new BufferedReader(new InputStreamReader(process.getInputStream()));
      String line;
      while ((line=in.readLine()) != null) System.out.println(line);
      in.close();
      if (process.waitFor()==0) System.out.println(sPath+" ejected");
      else System.out.println(sPath+" not ejected");
    }
    catch (Exception e) {
      System.out.println(sPath+" not ejected: "+e);
    }
  }
}
