/*
 * Checks that running the program on a folder of configs writes one HTML page for each .conf and
 * .jstd file into the standalone folder, and none for other files. It snapshots the folder's
 * listing first so only new names are compared, then deletes the pages in a finally block.
 */
package ph.quadazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesPageForEachConfigOnly() throws Exception {
		File standalone = new File(Main.STANDALONE_FOLDER);
		// mkdir returns false when the folder already exists, so made tells the cleanup whether
		// this test may remove the folder.
		boolean made = standalone.mkdir();
		// Names already present are subtracted later, so earlier output does not affect the
		// comparison.
		Set<String> before = new HashSet<String>(Arrays.asList(standalone.list()));
		File serve = tmp.newFile("list.html");
		// The serve entry points at this file, so its markup can be expected inline in each page.
		Files.write(serve.toPath(), "<ul></ul>".getBytes());
		File dir = tmp.newFolder("configs");
		byte[] conf = ("server: http://localhost:9876\nload:\n  - lib/jasmine.js\n  - lib/jasmine.css\n"
				+ "  - JasmineAdapter.js\ntest:\n  - specs/a.spec.js\nserve:\n  - " + serve.getPath() + "\n").getBytes();
		Files.write(new File(dir, "myconfig.conf").toPath(), conf);
		Files.write(new File(dir, "jstd-unit.jstd").toPath(), conf);
		// Same content as the two configs, so only the .txt extension can keep it from producing a
		// page.
		Files.write(new File(dir, "notes.txt").toPath(), conf);
		File[] pages = { new File(standalone, "myconfig.html"), new File(standalone, "jstd-unit.html") };
		try {
			Main.main(new String[] { dir.getPath() });
			Set<String> written = new HashSet<String>(Arrays.asList(standalone.list()));
			written.removeAll(before);
			assertEquals(new HashSet<String>(Arrays.asList("myconfig.html", "jstd-unit.html")), written);
			for (File page : pages) {
				String html = new String(Files.readAllBytes(page.toPath()));
				assertTrue(html.contains("<script type=\"text/javascript\" src=\"../lib/jasmine.js\"></script>\n"
						+ "<link rel=\"stylesheet\" href=\"../lib/jasmine.css\" type=\"text/css\" />\n\n"
						+ "<script type=\"text/javascript\" src=\"../specs/a.spec.js\"></script>\n"));
				assertFalse(html.contains("JasmineAdapter"));
				// The expected id is the served file's name with an underscore prefix and its dot
				// turned into a hyphen.
				assertTrue(html.contains("<div id=\"_list-html\"><ul></ul></div>"));
				assertTrue(html.contains("jasmine.getEnv().execute();"));
			}
		} finally {
			for (File page : pages) {
				page.delete();
			}
			if (made) {
				standalone.delete();
			}
		}
	}
}
