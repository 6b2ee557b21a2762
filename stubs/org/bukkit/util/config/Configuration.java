// Bukkit API stand-in.
package org.bukkit.util.config;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class Configuration {

	final File file;
	Map<String, Object> root = new LinkedHashMap<>();

	public Configuration(File file) { this.file = file; }

	public void load() {
		try {
			root = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
		} catch (IOException e) {
			// A missing file leaves it empty.
		}
	}

	public void save() {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dump(root).getBytes());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Keys are top-level only here; Bukkit's Configuration reads dotted paths as nested nodes.
	 */
	public Object getProperty(String path) { return root.get(path); }
	public void setProperty(String path, Object value) { root.put(path, value); }

	public boolean getBoolean(String path, boolean def) {
		Object value = root.get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}
}
