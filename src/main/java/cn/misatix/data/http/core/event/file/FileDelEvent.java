package cn.misatix.data.http.core.event.file;

import cn.misatix.data.http.core.bean.other.FileSelectBean;

/**
 * Wraps a single FileSelectBean, given at construction and swappable through setFile; the bean is
 * held by reference.
 */
public class FileDelEvent {

    private FileSelectBean file;

    public FileDelEvent(FileSelectBean file) {
        this.file = file;
    }

    public FileSelectBean getFile() {
        return file;
    }

    public void setFile(FileSelectBean file) {
        this.file = file;
    }
}
