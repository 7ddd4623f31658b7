/*
 * Mutable record for one file found during a scan. The file type, file info and position are set
 * at construction, and size, processed size, checked flag and path are filled in later through
 * setters. Some fields have two accessor names: getOffset and getPosition share position, getSize
 * and getFileSize share fileSize, setFilePath and setPath share path, and getDecoder returns the
 * same object as getFileType.
 */
package cn.zenravio.picture.scanner.spirit;

public class FileItem2 {

    public FileItem fileInfo;

    public BaseFileType fileType;

    public long position;

    public long fileSize = 0;

    public long processedSize = 0;

    public boolean checked = false;

    /**
     * Starts as an empty string rather than null.
     */
    public String path = "";

    public FileItem2(BaseFileType baseFileType, FileItem fileItem, long position) {
        this.fileType = baseFileType;
        this.fileInfo = fileItem;
        this.position = position;
    }

    public FileItem getFileInfo() {
        return this.fileInfo;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public BaseFileType getFileType() {
        // Calling getClass dereferences fileType, so a null type throws NullPointerException here
        // instead of being returned.
        this.fileType.getClass();
        return this.fileType;
    }

    public String getPath() {
        return this.path;
    }

    public long getPosition() {
        return this.position;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "FinallyBean{fileInfo=" + this.fileInfo + ", fileTypeBase=" + this.fileType + ", postion=" + this.position + ", fileSize=" + this.fileSize + ", f2211e=" + this.processedSize + ", f2212f=" + this.checked + ", path='" + this.path + "'}";
    }

    public long getProcessedSize() {
        return this.processedSize;
    }

    public void setProcessedSize(long processedSize) {
        this.processedSize = processedSize;
    }

    // The raw-scan callers name the position "offset" and the file size "size".
    public long getOffset() {
        return this.position;
    }

    public void setOffset(long offset) {
        this.position = offset;
    }

    public long getSize() {
        return this.fileSize;
    }

    public void setSize(long size) {
        this.fileSize = size;
    }

    public void setFilePath(String filePath) {
        this.path = filePath;
    }

    public BaseFileType getDecoder() {
        return getFileType();
    }
}
