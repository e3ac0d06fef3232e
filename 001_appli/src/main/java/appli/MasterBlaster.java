/*
 * Entry point: takes the sample-set root from a single argument, otherwise from the install
 * directory. It exits with status 1 if that path is missing, then builds the list and opens the
 * GUI.
 */
package appli;

import java.io.File;

public class MasterBlaster implements Constants
{
  private static MasterBlaster me;
  public static boolean bDebug=true;

 public MasterBlaster(String sPath)
 {
  System.out.println("ElMod MasterBlaster ver."+Constants.VERSION);
	 File path=new File(sPath);
 
  me=this;
  if (!path.exists())
  {
    System.out.println(path.getAbsolutePath()+" not found");
    System.exit(1);
  }
  SampleSetList ssList=new SampleSetList(path);
  new GUI(ssList);

  }

  public static MasterBlaster get()
  {
	  return(me);
	  }


  public static void main(String[] args)
  {
    if (args.length==1) new MasterBlaster(args[0]);
    else
    {
      new MasterBlaster(Common.getAppliPath());
    }
  }
  

}
