package hr.fenroria.templater;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reports the library version and release date from a properties resource, and prints them as a
 * banner when run directly.
 */
public class LibraryInfo {

	private static final Properties properties = new Properties();
	
	private static final String readProperty(String name) {
		
		// Loading happens on the first lookup and again on later ones while the properties stay
		// empty. A missing resource or read error is swallowed, and the getters then return null.
		if (properties.isEmpty()) {
			// The resource stream is closed after the read, also when it fails.
			try (InputStream stream = LibraryInfo.class.getResourceAsStream("templater.ini")) {
				properties.load(stream);
			} catch (Throwable t) {
			}
		}
		
		return properties.getProperty(name);
	}
	
	public static String getVersion() {
		return readProperty("version");
	}
	
	public static String getReleaseDate() {
		return readProperty("date");
	}
	
	public static void main(String[] args) {
		
		String title = String.format("NGS.Templater v%s (released on: %s)", LibraryInfo.getVersion(), LibraryInfo.getReleaseDate());
		
		System.out.println();
		System.out.println(title);
		// Replacing every character with "-" underlines the title at exactly its length.
		System.out.println(title.replaceAll(".", "-"));
		System.out.println();
		System.out.println("This is a Scala (JVM) version of the reporting library");
		System.out.println("and is not intended to be run as standalone application.");
		System.out.println();
		System.out.println("For more information, visit http://library.example/");
		System.out.println();
		// Ends the process with status 0 once the notice is printed.
		System.exit(0);
	}
	
}
