package cn.misatix.data.chatrecoverlib.core.bean;

import java.io.File;

/**
 * A voice file of the (older) audio list, compared and filtered by its file's size and time.
 */
public class AudioBean {

    public File file;
    /** The name shown for the voice: the WeChat message id part of the file name, or the user's rename. */
    public String id;
    public boolean selected;

    public AudioBean() {
    }

    public AudioBean(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
