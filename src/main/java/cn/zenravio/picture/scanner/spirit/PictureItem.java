/*
 * Mutable record for one picture: title, author, size, quality, URL and item list, plus a
 * selection flag and a file path; every field is public and also has a getter and setter, so
 * writes through either route land in the same field.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.ArrayList;
import java.util.List;

public class PictureItem extends OssResult {

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    //false表示文件未被选中
    public boolean selected = false;

    public String filePath;


    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public int getWidth() {
        return width;
    }

    public int getQuality() {
        return quality;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Hands out the stored list itself, so edits by the caller change this item.
     */
    public List<Item> getItems() {
        return items;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public String title;
    public String author;
    public int width = 0;
    public int height = 0;
    public String url;
    public int quality = 0;
    public List<Item> items = new ArrayList<Item>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Keeps the same list object and copies the given elements into it; null or empty input leaves
     * it cleared, and later changes to the caller's list don't reach this one.
     */
    public void setItems(List<Item> items) {
        this.items.clear();
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items.addAll(items);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
