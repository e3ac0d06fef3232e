/*
 * Static helpers used across the application: locale-based language choice, a sleep wrapper,
 * yes/no parsing, window centring, locating the install directory, recursive deletion and
 * whole-file reading. The only state is the language code. getLang returns "en" until setLang has
 * run.
 */
package appli;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

public class Common implements Constants
{

	private static String sLang="en";

	public static void setLang() 
	{
	  // The language file is looked for relative to the working directory. For a German locale
	  // that is lang/lang_de.xml; if it is missing, "en" is used.
	  String sFilename=LANGPATH+LANGPREFIX+Locale.getDefault().getLanguage()+".xml";
		
		File file = new File(sFilename);
		if (! file.exists())
			sLang="en";
		else
		  sLang=Locale.getDefault().getLanguage();

		}

  public static String getLang()
  {
    return (sLang);		
    }

	public static void Wait(int n)
	{
		// A zero delay returns at once. An interrupt is swallowed, so the wait can end early.
		if (n == 0) return;
			 
  	try {                                         
  	      Thread.sleep(n);
  		} 
  	catch (Exception e) {}
		}


	public static boolean isPositive(String s)
	{
		if (s==null) return(false);
		String str=s.toLowerCase();
		// Matching ignores case, and any text containing "1" also counts, so "10" returns true;
		// null and everything else return false.
		if (str.equals("yes") || str.equals("on") || str.equals("1") ||
		    str.equals("true") || str.equals("activated") || str.equals("present") ||
		    str.contains("1")) 
		  return(true);
		else return(false);
		
		}


	public static Point getCenteredCoordinates(Dimension d)
	{
	  Dimension screensize=Toolkit.getDefaultToolkit().getScreenSize();
	  int iX=(int)d.getWidth();
	  int iY=(int)d.getHeight();
	  
		int idX=(int)screensize.getWidth();	
		int idY=(int)screensize.getHeight();
		// For a 400x300 window on a 1920x1080 screen this gives (760, 390).
		return(new Point((idX-iX)/2, (idY-iY)/2));
		}


	public static void quitOnError(String sText)
	{
		System.out.println(sText);
		System.exit(1);
	}


  public static String getAppliPath()
  {
    String sPath=null;
    
	try {
	  // This is the location of the running jar or class directory; if the lookup throws, the
	  // first class-path entry is used instead.
	  sPath = Common.class.getProtectionDomain().getCodeSource().getLocation().getPath();
		}
    catch (Exception e){
    	sPath=System.getProperty("java.class.path").split(File.pathSeparator)[0];
    	}    
    
    //if pkg
    System.out.println("Path:"+sPath);
    // The path is cut back to the folder holding the app bundle, jar or exe. Otherwise it keeps
    // the part before the first "/bin/", so /home/u/proj/bin/ becomes /home/u/proj/.
    if (sPath.endsWith("MasterBlaster.app/Contents/Resources/Java/MasterBlaster.jar"))
    {
    	sPath=sPath.substring(0, sPath.lastIndexOf("MasterBlaster.app/Contents/Resources/Java/MasterBlaster.jar"));
    }
    else
    if (sPath.indexOf("MasterBlaster.jar")!= -1)
    {
    	sPath=sPath.substring(0,sPath.indexOf("MasterBlaster.jar"));
    }
    else
    if (sPath.indexOf("MasterBlaster.exe")!= -1)
    {
    	sPath=sPath.substring(0,sPath.indexOf("MasterBlaster.exe"));
    }     
    else {
    	sPath=sPath.substring(0,sPath.toLowerCase().indexOf("/bin/"))+"/";
    	}
    sPath=sPath.replace("%20", " ");
    System.out.println("Appli Path:"+sPath);
    return(sPath);
    }


	/**
	 * The tree is emptied depth-first before path itself is removed. Only that last delete decides
	 * the result, and a missing path gives false.
	 */
	public static boolean deleteDirectory(File path) {
		if( path.exists() ) {
		    File[] files = path.listFiles();
		    for(int i=0; i<files.length; i++) {
		       if(files[i].isDirectory()) {
		         deleteDirectory(files[i]);
		       }
		       else {
		         files[i].delete();
		       }
		    }
		}
		return( path.delete() );

		}


	public static String readFile(File file)
	{
	  try {
			BufferedReader in=new BufferedReader(new FileReader(file));
			String str=new String();
			String line;
			while ((line = in.readLine()) != null) str=str+line+" ";
			
			in.close();
			return(str);
			}
		catch (Exception e)
		{
			return(null);
			}		
		}

	public static boolean isMac()
	{
		if (System.getProperty("os.name").equals("Mac OS X")) return(true);
		else return(false);
	}

}
