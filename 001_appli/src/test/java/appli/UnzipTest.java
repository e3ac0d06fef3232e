/*
 * Checks that unpacking a file that is not a zip reports a nonzero result.
 */
package appli;

import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UnzipTest
{
  @Rule public TemporaryFolder tmp=new TemporaryFolder();

  @Test public void aFileThatIsNotAZipFails() throws Exception
  {
    File zip=new File(tmp.newFolder("bad"), "bad.zip");
    Files.write(zip.toPath(), "not a zip".getBytes());
    // The result is read only after isDone turns true, since the unpacking runs on its own thread.
    Unzip unzip=new Unzip(zip);
    while (!unzip.isDone()) Thread.sleep(50);
    assertNotEquals(0, unzip.getResult());
  }
}
