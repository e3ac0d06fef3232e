/*
 * Holds, in listFiles order, the valid sample sets found directly under one root directory. The
 * root is kept so the active set can be looked up later.
 */
package appli;

import java.io.File;
import java.util.LinkedList;

public class SampleSetList extends LinkedList<Element>
{
static final long serialVersionUID = 19088743L;

private File path;

  public SampleSetList(File path)
  {
    File[] files=path.listFiles();
    this.path=path;
    for (int i=0;i<files.length;i++)
    {
    	Element element=new Element(files[i]);
      if (element.isValid())
      {
        add(element);
        System.out.println(element.getZip().getName()+" "+element.getDescription());
      }
    }
    
  }

	/**
	 * Returns the text of info.txt inside a "111" subfolder of the root. That is null if reading
	 * fails, and "UNKNOWN" if no such file is found.
	 */
	public String getCurrentActive()
	{
		String description="UNKNOWN";
    File[] files=path.listFiles();
    for (int i=0;i<files.length;i++)
    {
      File file=files[i];
      System.out.println(file.getName());
      if (file.isDirectory() && file.getName().equals("111"))
      {
        files=file.listFiles();
        for (int j=0;j<files.length;j++)
        {
          if (files[j].getName().toLowerCase().equals("info.txt")) 
          {
    		description=Common.readFile(files[j]);
    		return(description);
            }
        }
      }
    }
    
    return(description);

		}

}
