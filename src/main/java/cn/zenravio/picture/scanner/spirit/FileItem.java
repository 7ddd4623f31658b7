/*
 * Describes one scanned file: its type, code, name, path and MIME type, flags for encryption,
 * compression, visibility and enablement, and a position and rank. Every field is public, and
 * hidden is the only one with a setter.
 */
package cn.zenravio.picture.scanner.spirit;

public class FileItem {

    public BaseFileType fileType;

    public int code = 0;

    public String fileName;

    public String path;

    public String mimeType = "application/octet-stream";

    public boolean encrypted;

    public boolean compressed;

    public boolean hidden = false;

    public int position;

    public int rank;

    public boolean enabled = true;

    /**
     * The parameter order is type, code, compressed, encrypted, rank, enabled, position, then
     * name, path and MIME type, so compressed comes before encrypted. This is the only constructor
     * and it assigns code, mimeType and enabled, so their field initializers are always replaced.
     * Only hidden keeps its default of false until setHidden is called.
     */
    public FileItem(BaseFileType fileType, int code, boolean compressed, boolean encrypted, int rank,
                    boolean enabled, int position, String fileName, String path, String mimeType) {
        this.code = code;
        this.fileName = fileName;
        this.path = path;
        this.position = position;
        this.compressed = compressed;
        this.encrypted = encrypted;
        this.mimeType = mimeType;
        this.rank = rank;
        this.fileType = fileType;
        this.enabled = enabled;
    }

    public int getCode() {
        return code;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getPosition() {
        return position;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isHidden() {
        return hidden;
    }

    public int getRank() {
        return rank;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
