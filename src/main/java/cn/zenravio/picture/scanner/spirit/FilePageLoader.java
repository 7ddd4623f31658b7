/*
 * Declares registerFile, which returns the same FileResource subtype it is given, and queryPage,
 * which takes int start and size.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.File;

public interface FilePageLoader {

    <Y extends FileResource<File>> Y registerFile(Y fileResource);

    PageResult<File> queryPage(int start, int size);
}
