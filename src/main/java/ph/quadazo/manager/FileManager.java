/*
 * Base for managers bound to one file, which the constructor checks or prepares before subclasses
 * read or write it.
 */
package ph.quadazo.manager;

import java.io.File;
import java.io.IOException;

import ph.quadazo.model.TestConfig;

/**
 * Provide base api of the manager
 */
public abstract class FileManager {
	protected File file;
	
	public abstract void writeFile(final TestConfig conf) throws IOException;
	
	public abstract TestConfig readFile() throws IOException;
	
	protected FileManager(File file, boolean create) throws IOException {
		this.file = file;
		if (!this.file.exists()) {
			if (create) {
				this.file.createNewFile();
			} else {
				throw new IOException("File not exist");
			}
		} else {
			// With create set, an existing file is emptied by deleting and recreating it;
			// otherwise createNewFile leaves it untouched.
			if (create)
				this.file.delete();
			this.file.createNewFile();
		}
	}
}
