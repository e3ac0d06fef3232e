/*
 * Starts the program on two sets, checks the window title, then activates one set and checks the
 * label and the unpacked file.
 */
package appli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JFrame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GUI002Test
{
  @Rule public TemporaryFolder tmp=new TemporaryFolder();

  @Test public void activateShowsTheSet() throws Exception
  {
    File dir=tmp.getRoot();
    SampleSets.makeSet(dir, "bass", "Bass set", "bass.wav");
    SampleSets.makeSet(dir, "drums", "Drum set", "kick.wav");
    JFrame frame=SampleSets.start(dir);
    assertEquals("ElMod BlasterMaster ver.0.02", frame.getTitle());

    assertEquals("Finished!", SampleSets.activate(frame, "Drum set "));
    assertEquals("Drum set ", SampleSets.active(frame, "Drum set "));
    // The zip sits in dir/drums, so its parent's parent is dir and kick.wav lands in dir/111.
    assertTrue(new File(dir, "111/kick.wav").isFile());
    frame.dispose();
  }
}
