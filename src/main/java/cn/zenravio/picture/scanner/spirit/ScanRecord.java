/*
 * Mutable holder for one scanned item, with public fields and getter/setter pairs whose names do
 * not match the fields they use. getRecordId and setRecordId use the Long field createdTime.
 * getName and setName use the String recordId, getUrl and setUrl use title, getTitle and setTitle
 * use url, and getCreatedTime and setCreatedTime use createdTime2.
 */
package cn.zenravio.picture.scanner.spirit;

public class ScanRecord {
    public String recordId;
    public Long createdTime;
    public String url;
    public long createdTime2;
    public String path;
    public Long size;
    public String title;
    public boolean selected;
    public boolean checked;

    public ScanRecord() {
    }

    /**
     * Follows the same mapping as the accessors: the Long recordId goes to createdTime, name to
     * recordId, title to url, url to title, and the long createdTime to createdTime2.
     */
    public ScanRecord(Long recordId, String name, String path, String title, long createdTime, Long size, String url) {
        this.createdTime = recordId;
        this.recordId = name;
        this.path = path;
        this.url = title;
        this.createdTime2 = createdTime;
        this.size = size;
        this.title = url;
    }

    public long getCreatedTime() {
        return createdTime2;
    }



    public Long getRecordId() {
        return createdTime;
    }



    public Long getSize() {
        return size;
    }

    public String getUrl() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return recordId;
    }

    public String getTitle() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime2 = createdTime;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public void setRecordId(Long recordId) {
        this.createdTime = recordId;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.title = url;
    }

    public void setPath(String path) {
        this.path = path;
    }


    public void setName(String name) {
        this.recordId = name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


    public void setTitle(String title) {
        this.url = title;
    }
}
