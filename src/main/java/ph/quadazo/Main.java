/*
 * Turns each test config in the directory given as first argument into a standalone HTML page.
 * Each config is loaded as YAML into a TestConfig, its name is mapped to an .html name, and
 * HTMLFileManager fills the template with it. The template and output paths are relative to the
 * working directory, not to the scanned directory.
 */
package ph.quadazo;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URISyntaxException;

import ph.quadazo.manager.FileManager;
import ph.quadazo.manager.HTMLFileManager;
import ph.quadazo.manager.YAMLFileManager;
import ph.quadazo.model.TestConfig;

public class Main {
    public static final String STANDALONE_FOLDER = "standalone";
    public static final String TEMPLATE_DEFAULT_PATH = "tools" + File.separator + "template.html";

    public static void main(String[] args) throws URISyntaxException {
        if (args.length > 0) {
        	File workDir = new File(args[0]);
        	File[] configs = workDir.listFiles(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String name) {
					// This matches substrings, not only extensions, so a name such as app.conf.bak
					// is picked up too.
					return name.contains(".conf") || name.contains(".jstd");
				}
			});
        	if (configs == null) {
        		System.err.println(workDir + " is not a readable directory");
        		System.exit(1);
        	}
        	for (File config : configs) {
	            try {
	            	// With create set to false, a missing file raises an IOException instead of
	            	// being created.
	            	TestConfig res = new YAMLFileManager(config, false).readFile();
	            	String filename = STANDALONE_FOLDER + File.separator;
	            	String configName = config.getName();
	            	
	                // The .jstd check wins when a name holds both; only the trailing extension is
	                // swapped, so jstd-unit.jstd becomes jstd-unit.html.
	                if(configName.contains(".jstd")) {
						configName = configName.replaceAll("\\.jstd$",".html");
	            	} else if(configName.contains(".conf")) {
						// For app.conf.bak the pattern finds no trailing .conf, so the output
						// keeps that name.
						configName = configName.replaceAll("\\.conf$",".html");
	            	}
					
	                filename += configName;
	                FileManager manager = new HTMLFileManager(
	                		new File(TEMPLATE_DEFAULT_PATH),
	                        new File(filename), true);
	                manager.writeFile(res);
	            } catch (IOException e) {
	                System.err.println(e.toString());
	                // One failure ends the run, so later configs are not converted.
	                System.exit(1);
	            }
        	}
        }
    }
}
