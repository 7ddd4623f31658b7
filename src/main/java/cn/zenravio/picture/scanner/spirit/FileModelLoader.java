/*
 * Maps a File model straight to a FileWrapper around that same file and ignores the requested
 * width and height.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.File;

public class FileModelLoader implements IdentifiedTransformation<File, File> {

    @Override
    public Wrapper<File> buildLoadData(File model, int width, int height) {
        return new FileWrapper(model);
    }

    @Override
    public String getId() {
        return "";
    }
}
