/*
 * Scans one directory for the first info.txt and the first .zip that listFiles returns, matching
 * names case-insensitively. It is valid only if a zip was found.
 */
package appli;

import java.io.File;

public class Element
{
  private File zipFile; 
  private String description;
  private boolean bValid=false;
  private boolean bCurrentActive=false;
  
  public Element(File file)
  {
    // Files, hidden entries and the "111" folder stay invalid, with neither a zip nor a
    // description.
    if (!file.isDirectory() ) return;
    if (file.getName().startsWith(".")) return;
    if (file.getName().equals("111")) return;
    File[]files=file.listFiles();
    for (int i=0;i<files.length;i++)
    {
      if (description==null && files[i].getName().toLowerCase().equals("info.txt"))
      { 
        description=Common.readFile(files[i]);
        }
      else
      if (zipFile==null && files[i].getName().toLowerCase().endsWith(".zip"))
      {
        zipFile=files[i];
        }     
    }	   
    if (zipFile!=null)
    {
      if (description==null)
      {
        String sZipName=zipFile.getName();
        // The zip name minus its four-character extension is used, so kit.zip gives "UNKNOWN kit".
        description="UNKNOWN "+sZipName.substring(0, sZipName.length()-4);
      }
      bValid=true;
    }
    
  }
  
  public boolean isValid()
  {
    return(bValid);
  }

  public boolean isCurrentActive()
  {
    return(bCurrentActive);
  }

	public File getZip()
	{
	  return(zipFile);
	}

	public String getDescription()
	{
    return(description);
	}
	
}
