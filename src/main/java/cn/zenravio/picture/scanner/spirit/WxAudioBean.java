package cn.zenravio.picture.scanner.spirit;

import java.io.File;

/**
 * One WeChat voice message file (.amr) found on the phone: where it lies, when it was recorded,
 * how long it plays, which WeChat account folder it came from (the user key), the name the user
 * gave that account, the converted mp3 once made, and the list state (checked, free to export).
 */
public class WxAudioBean {

    public Long id;
    public String path;
    public String mp3Path;
    public long time;
    public long duration;
    public long size;
    public String userKey;
    public String showName;
    public boolean selected;
    public boolean free;

    public String getPath() {
        return path;
    }

    /** The playable file of this voice: the mp3 converted from it, null until one is made. */
    public String getFilePath() {
        return mp3Path;
    }

    public String getFileName() {
        return path == null ? "" : new File(path).getName();
    }

    public String getMp3Path() {
        return mp3Path;
    }

    public void setMp3Path(String mp3Path) {
        this.mp3Path = mp3Path;
    }

    public long getTime() {
        return time;
    }

    /** Play length in seconds. */
    public long getDuration() {
        return duration;
    }

    public String getUserKey() {
        return userKey == null ? "" : userKey;
    }

    public String getUserName() {
        return getUserKey();
    }

    public String getShowName() {
        return showName;
    }

    public String getDisplayName() {
        return showName;
    }

    public String getNickName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isChecked() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    /** The item that carries the free tag may be exported without membership. */
    public boolean isFree() {
        return free;
    }

    public boolean isVip() {
        return free;
    }

    public void setShowFreeTag(boolean free) {
        this.free = free;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WxAudioBean)) {
            return false;
        }
        return path != null && path.equals(((WxAudioBean) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
