/*
 * Holds a title, a selection flag and a list of voice-file entries. Because the fields are public,
 * the getters and setters are only one of two ways to reach the same state.
 */
package cn.misatix.data.chatrecoverlib.core.bean;

import cn.zenravio.picture.scanner.spirit.WxAudioBean;

import java.util.List;

/**
 * A titled group of WeChat voice files with a selection flag for list display.
 */
public class AudioGroupBean {

    public String title;
    /**
     * isSelected() and setSelected(boolean) both read and write this field.
     */
    public boolean isSelected;
    public List<WxAudioBean> data;

    public List<WxAudioBean> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setData(List<WxAudioBean> data) {
        this.data = data;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
