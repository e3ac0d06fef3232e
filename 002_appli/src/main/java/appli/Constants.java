/*
 * Shared constants for the program: on/off flags, a debug switch with its log file name, a
 * background colour, and the folder and file prefix for language files.
 */
package appli;

import java.awt.Color;

public interface Constants {
	
	
	public static final String VERSION = new String("0.02");
	
	public static final boolean ON = true;
	public static final boolean OFF = false;
	
	
	public static final boolean DEBUG = true;
	public static final String DEBUGFILE="log.txt";	// debugging output
	public static final Color BACKGROUND = new Color(238,238,238);
	
	public static final String LANGPATH="lang/";
	public static final String LANGPREFIX="lang_";
	
	
	
}
