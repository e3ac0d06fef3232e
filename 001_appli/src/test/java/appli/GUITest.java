/*
 * Drives the running window through the SampleSets helpers: one test activates two sets in turn,
 * the other presses the last button and checks that the window closes and the eject output
 * appears.
 */
package appli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GUITest
{
  @Rule public TemporaryFolder tmp=new TemporaryFolder();

  @Test public void activateReplacesTheActiveSet() throws Exception
  {
    File dir=tmp.getRoot();
    SampleSets.makeSet(dir, "bass", "Bass set", "bass.wav");
    SampleSets.makeSet(dir, "drums", "Drum set", "kit/", "kit/kick.wav");
    JFrame frame=SampleSets.start(dir);

    assertEquals("Finished!", SampleSets.activate(frame, "Bass set "));
    assertEquals("Bass set ", SampleSets.active(frame, "Bass set "));
    // Activating a second set must replace the contents of 111, so its kick.wav is present and the
    // first set's bass.wav is gone.
    assertEquals("Finished!", SampleSets.activate(frame, "Drum set "));
    assertEquals("Drum set ", SampleSets.active(frame, "Drum set "));
    assertTrue(new File(dir, "111/kit/kick.wav").isFile());
    assertFalse(new File(dir, "111/bass.wav").exists());
    frame.dispose();
  }

  @Test public void ejectAndQuitEjectsTheApplicationsDrive() throws Exception
  {
    SampleSets.makeSet(tmp.getRoot(), "bass", "Bass set", "bass.wav");
    JFrame frame=SampleSets.start(tmp.getRoot());
    // Component 5 of the content pane is the Quit or Eject button.
    final JButton quit=(JButton)frame.getContentPane().getComponent(5);
    ByteArrayOutputStream out=new ByteArrayOutputStream();
    PrintStream console=System.out;
    // Output is captured only around the click, and the finally block restores the console even
    // when the click throws.
    System.setOut(new PrintStream(out, true));
    try {
      SwingUtilities.invokeAndWait(() -> quit.doClick());
    }
    finally {
      System.setOut(console);
    }
    assertFalse(frame.isDisplayable());
    assertTrue(out.toString(), out.toString().contains("eject: ejected "+Common.getAppliPath()));
  }
}
