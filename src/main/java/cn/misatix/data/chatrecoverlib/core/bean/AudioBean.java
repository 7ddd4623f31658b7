package cn.misatix.data.chatrecoverlib.core.bean;

import java.io.File;

/**
 * A voice file of the (older) audio list, compared and filtered by its file's size and time.
 */
public class AudioBean {

    public File file;

    public AudioBean(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
