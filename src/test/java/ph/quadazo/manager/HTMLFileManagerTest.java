/*
 * Tests the HTML writer. A config whose lists are all null still fills both placeholders, and a
 * missing template fails with IOException.
 */
package ph.quadazo.manager;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ph.quadazo.model.TestConfig;

public class HTMLFileManagerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void nullListsStillGivePage() throws IOException {
		File template = tmp.newFile("template.html");
		// The template holds only the two markers around a separator, so the expected "<p>|</p>"
		// shows each replaced by empty text.
		Files.write(template.toPath(), "<p>###import###|###template###</p>".getBytes());
		File page = new File(tmp.getRoot(), "unit.html");
		new HTMLFileManager(template, page, true).writeFile(new TestConfig());
		assertEquals("<p>|</p>", new String(Files.readAllBytes(page.toPath())));
	}

	@Test(expected = IOException.class)
	public void missingTemplateThrows() throws IOException {
		// writeFile is never called, so the IOException must come from the constructor.
		new HTMLFileManager(new File(tmp.getRoot(), "missing.html"), new File(tmp.getRoot(), "unit.html"), true);
	}
}
