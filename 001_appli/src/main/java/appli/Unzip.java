package appli;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks a sample set's zip, on its own thread, into the folder "111" beside the sample sets
 * (the zip's folder's parent). The result is 0 on success, 1 when the zip can't be read or a file
 * can't be written.
 */
public class Unzip
{
  private volatile boolean bDone=false;
  private volatile int result=1;

  public Unzip(final File zipFile)
  {
    new Thread()
    {
      public void run()
      {
        result=unzip(zipFile, new File(zipFile.getParentFile().getParentFile(), "111"));
        bDone=true;
      }
    }.start();
  }

  private static int unzip(File zipFile, File folder)
  {
    try (ZipFile zip=new ZipFile(zipFile)) {
      Enumeration<? extends ZipEntry> entries=zip.entries();
      while (entries.hasMoreElements())
      {
        ZipEntry entry=entries.nextElement();
        File file=new File(folder, entry.getName());
        if (entry.isDirectory()) file.mkdirs();
        else
        {
          file.getParentFile().mkdirs();
          try (InputStream in=zip.getInputStream(entry)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
      return(0);
    }
    catch (Exception e) {
      System.out.println(zipFile.getName()+": "+e);
      return(1);
    }
  }

  public boolean isDone()
  {
    return(bDone);
  }

  public int getResult()
  {
    return(result);
  }
}
