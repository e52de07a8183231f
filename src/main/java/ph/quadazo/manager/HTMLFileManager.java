package ph.quadazo.manager;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import ph.quadazo.model.TestConfig;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Provide write operations for jasmine config
 * 
 */
public class HTMLFileManager extends FileManager {
	/**
	 * The ../ prefix suits pages written one folder below the working directory, such as
	 * standalone.
	 */
	private static final String SCRIPT_TEMPLATE ="<script type=\"text/javascript\" src=\"../###src###\"></script>";
	private static final String CSS_TEMPLATE ="<link rel=\"stylesheet\" href=\"../###href###\" type=\"text/css\" />";
	private static final String TEMPLATE_TEMPLATE ="<div id=\"_###id###\">###html###</div>";
    private String template = "";

	public HTMLFileManager(File filePath, boolean create) throws IOException {
        this(new File("template.html"), filePath, create);
	}
	
	/**
	 * Super empties the output before the template is read, so a missing template still leaves a
	 * blank file.
	 */
	public HTMLFileManager(File templateFile, File filePath, boolean create) throws IOException {
		super(filePath, create);
        this.template = this.readFile(templateFile);
	}

	@Override
	public void writeFile(final TestConfig conf) throws IOException {
        // Load paths precede test paths, each in list order; null lists are skipped.
        StringBuilder sections = new StringBuilder();
        List<String> tmp = conf.getLoad();
		if(tmp != null) {
			for (String file : tmp) {
                sections.append(this.makeTag(file));
                sections.append('\n');
			}
		}
		
		tmp = conf.getTest();
		if(tmp != null) {
			for (String file : tmp) {
                sections.append(this.makeTag(file));
                sections.append('\n');
			}
		}
		
		String res = this.template.replace(
				"###import###", sections.toString());

        sections = new StringBuilder();
		tmp = conf.getServe();
		if(tmp != null) {
			for (String file : tmp) {
				// Serve paths are read relative to the working directory and inlined whole.
				String html = this.readFile(new File(file));
				String id = this.transformPath(file);
                sections.append(TEMPLATE_TEMPLATE.replace("###id###", id).replace("###html###", html));
                sections.append('\n');
			}
		}
		
		res = res.replace("###template###", sections.toString());

		FileWriter writer = new FileWriter(this.file);
		writer.write(res.trim());
		writer.close();
	}
	
	@Override
	public TestConfig readFile() throws IOException {
		throw new NotImplementedException();
	}

	/*
	 * Strip directories and replace all . symbols with - to get attribute name
	 * @param file path to transform
	 * @return	new path with transformations
	 */
	private String transformPath(String file) {
		// specs/tpl/list.html gives list-html, so the div id becomes _list-html.
		return file.substring(file.lastIndexOf('/') + 1, file.length()).replace(".", "-");
	}

/*
* Create tag depending on script is js or css
*/
	private String makeTag(String file) {
		// Paths holding JasmineAdapter anywhere yield an empty string, leaving a blank line.
		if (file.indexOf("JasmineAdapter") >= 0) {
			return "";
		}
		if (file.endsWith(".css")) {
			return CSS_TEMPLATE.replace("###href###", file);
		}
		return SCRIPT_TEMPLATE.replace("###src###", file);
	}
	
	/*
	 * Read full file content
	 * @param fileToRead file which should be read
	 * @return file content
	 * @throws IOException on reading error
	 */
	private String readFile (final File fileToRead) throws IOException {
		FileReader reader = new FileReader(fileToRead);
		// FileReader decodes with the platform default charset.
		char[] buf = new char[4096];
		String res = "";
        int read = 0;
        while ((read = reader.read(buf)) != -1) {
			res += new String(buf, 0, read);
		}
		reader.close();
		return res;
	}
}
