/*
 * Opens a class-relative classpath resource wrapped in a BufferedInputStream.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.BufferedInputStream;

public class ResourceLoader {

	public static BufferedInputStream openResource(String fileName) {
		return new BufferedInputStream(ResourceLoader.class.getResourceAsStream(fileName));
	}
}
