package cn.misatix.data.chatrecoverlib.core.bean;

import java.io.Serializable;

/**
 * A phone backup that holds WeChat's data: the backup's (folder) name, the file's path and size.
 */
public class BackUpFileBean implements Serializable {

    public String name;
    public String path;
    public long size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
