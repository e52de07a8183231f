/*
 * Loads and saves a TestConfig as YAML through the Yaml library, using the file the base
 * constructor checked or prepared.
 */
package ph.quadazo.manager;

import java.io.File;
import java.io.IOException;

import org.ho.yaml.Yaml;

import ph.quadazo.model.TestConfig;

/**
 * Provide basic actions for work with yaml file
 */
public class YAMLFileManager extends FileManager {
	/**
	 * Pass create=false before reading, because create=true would empty the file first.
	 */
	public YAMLFileManager(File filePath, boolean create) throws IOException {
		super(filePath, create);
	}

	@Override
	public void writeFile(final TestConfig conf) throws IOException {
		Yaml.dump(conf, this.file, true);
	}

	@Override
	public TestConfig readFile() throws IOException {
		return Yaml.loadType(this.file, TestConfig.class);
	}
}
