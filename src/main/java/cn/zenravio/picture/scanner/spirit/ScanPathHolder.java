package cn.zenravio.picture.scanner.spirit;

/**
 * OssResult subtype that adds a path string with a getter and a setter.
 */
public class ScanPathHolder extends OssResult {

    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
