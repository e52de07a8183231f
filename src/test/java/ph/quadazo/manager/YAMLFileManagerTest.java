/*
 * Checks that a config written with the flag set to true reads back with equal lists, and that a
 * missing file with the flag false fails.
 */
package ph.quadazo.manager;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ph.quadazo.model.TestConfig;

public class YAMLFileManagerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writtenConfigReadsBack() throws IOException {
		File file = new File(tmp.getRoot(), "unit.jstd");
		TestConfig conf = new TestConfig();
		conf.setLoad(Arrays.asList("lib/jasmine.js", "src/app.js"));
		conf.setTest(Arrays.asList("specs/app.spec.js"));
		conf.setServe(Arrays.asList("specs/tpl/list.html"));
		new YAMLFileManager(file, true).writeFile(conf);
		// A second manager with false reads the file the first one created.
		TestConfig read = new YAMLFileManager(file, false).readFile();
		assertEquals(conf.getLoad(), read.getLoad());
		assertEquals(conf.getTest(), read.getTest());
		assertEquals(conf.getServe(), read.getServe());
	}

	@Test(expected = IOException.class)
	public void missingFileWithoutCreateThrows() throws IOException {
		// The file does not exist and the flag is false, so the constructor itself must throw.
		new YAMLFileManager(new File(tmp.getRoot(), "missing.conf"), false);
	}
}
