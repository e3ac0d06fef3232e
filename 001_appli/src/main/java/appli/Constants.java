/*
 * Shared settings reached by implementing this interface: the version string, the debug flag and
 * log name, the background colour and the parts of the language-file path.
 */
package appli;

import java.awt.Color;

public interface Constants
{
    //App
   	public final static String VERSION=new String("1.00");

   	public final static boolean ON=true;
  	public final static boolean OFF=false;

    public final static boolean DEBUG=ON;
    public final static String DEBUGFILE="log.txt";

    public final static Color BACKGROUND=new Color(0xEE, 0xEE, 0xEE);

    public final static String LANGPATH="lang/";
	public final static String LANGPREFIX="lang_";


}
