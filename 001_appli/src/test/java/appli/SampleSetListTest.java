/*
 * Builds a folder of candidate sets and checks which ones the list keeps and how it names them.
 */
package appli;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SampleSetListTest
{
  @Rule public TemporaryFolder tmp=new TemporaryFolder();

  @Test public void keepsOnlyFoldersWithAZip() throws Exception
  {
    File dir=tmp.getRoot();
    SampleSets.makeSet(dir, "bass", "Bass set", "bass.wav");
    // Without info.txt the description becomes UNKNOWN followed by the folder name, as expected
    // below.
    SampleSets.makeSet(dir, "drums", null, "kick.wav");
    // The hidden folder, 111, the folder without a zip and the top-level zip are all left out,
    // leaving two sets.
    SampleSets.makeSet(dir, ".hidden", "Hidden set", "x.wav");
    SampleSets.makeSet(dir, "111", null, "x.wav");
    new File(dir, "empty").mkdir();
    new File(dir, "empty/notes.txt").createNewFile();
    new File(dir, "plain.zip").createNewFile();

    SampleSetList list=new SampleSetList(dir);
    HashSet<String> descriptions=new HashSet<String>();
    for (Element element : list) descriptions.add(element.getDescription());
    assertEquals(new HashSet<String>(Arrays.asList("Bass set ", "UNKNOWN drums")), descriptions);
    assertEquals(2, list.size());
    assertEquals("UNKNOWN", list.getCurrentActive());
  }
}
