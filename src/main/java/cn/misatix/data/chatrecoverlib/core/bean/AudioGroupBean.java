package cn.misatix.data.chatrecoverlib.core.bean;

import cn.zenravio.picture.scanner.spirit.ScanRecord;

import java.util.List;

/**
 * A titled group of scan records with a selection flag for list display.
 */
public class AudioGroupBean {

    public String title;
    public boolean isSelected;
    public List<ScanRecord> data;

    public List<ScanRecord> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setData(List<ScanRecord> data) {
        this.data = data;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
