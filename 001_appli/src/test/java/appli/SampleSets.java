package appli;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: makes sample sets and drives the program's window as a user would. The window's
 * content holds, in order: "Active:", the active label, "Change to:", the sets, Activate and
 * the Quit or Eject button.
 */
public class SampleSets
{
  /**
   * Makes the folder dir/name with name.zip holding the given files (a name ending in "/" is a
   * folder). With a description, info.txt holding it stands in the folder and in the zip.
   */
  public static void makeSet(File dir, String name, String description, String... files) throws Exception
  {
    File set=new File(dir, name);
    set.mkdirs();
    ZipOutputStream zip=new ZipOutputStream(new FileOutputStream(new File(set, name+".zip")));
    if (description!=null)
    {
      Files.write(new File(set, "info.txt").toPath(), description.getBytes());
      zip.putNextEntry(new ZipEntry("info.txt"));
      zip.write(description.getBytes());
    }
    for (String file : files)
    {
      zip.putNextEntry(new ZipEntry(file));
      if (!file.endsWith("/")) zip.write(file.getBytes());
    }
    zip.close();
  }

  /** Starts the program on dir, as its main does, and gives its window. */
  public static JFrame start(File dir)
  {
    new MasterBlaster(dir.getPath());
    JFrame window=null;
    for (Frame frame : Frame.getFrames())
      if (frame.isShowing()) window=(JFrame)frame;
    return(window);
  }

  /** Chooses the set with this description, presses Activate and OK, and gives the message. */
  public static String activate(JFrame frame, final String description) throws Exception
  {
    final Container panel=frame.getContentPane();
    SwingUtilities.invokeAndWait(() -> {
      JComboBox sets=(JComboBox)panel.getComponent(3);
      for (int i=0;i<sets.getItemCount();i++)
        if (((Element)sets.getItemAt(i)).getDescription().equals(description)) sets.setSelectedIndex(i);
      ((JButton)panel.getComponent(4)).doClick();
    });
    JDialog dialog=null;
    for (int n=0;dialog==null && n<100;n++)
    {
      Thread.sleep(100);
      for (Window window : Window.getWindows())
        if (window instanceof JDialog && window.isShowing()) dialog=(JDialog)window;
    }
    JOptionPane pane=(JOptionPane)dialog.getContentPane().getComponent(0);
    final JButton ok=button(pane);
    SwingUtilities.invokeAndWait(() -> ok.doClick());
    return((String)pane.getMessage());
  }

  private static JButton button(Container container)
  {
    for (Component component : container.getComponents())
    {
      if (component instanceof JButton) return((JButton)component);
      JButton found=component instanceof Container ? button((Container)component) : null;
      if (found!=null) return(found);
    }
    return(null);
  }

  /** Gives the "Active:" label's text once it shows expected, or after five seconds. */
  public static String active(JFrame frame, String expected) throws Exception
  {
    JLabel label=(JLabel)frame.getContentPane().getComponent(1);
    for (int n=0;!expected.equals(label.getText()) && n<50;n++) Thread.sleep(100);
    return(label.getText());
  }
}
