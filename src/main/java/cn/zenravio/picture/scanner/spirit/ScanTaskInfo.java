/*
 * Holds the mutable details of one scan task on top of OssResult. Scalar fields are set and read
 * through plain accessors, alongside a selection flag and two lists that start empty and are grown
 * or cleared in place.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.ArrayList;
import java.util.List;

public class ScanTaskInfo extends OssResult {

    public String tag;
    public int count;
    public String label;
    public String name;
    public String type;
    public String code;
    public String path;
    /**
     * Both lists are created at construction, so getItems and getNames return non-null lists
     * unless a caller assigns null to these public fields.
     */
    public List<ScanItem> items = new ArrayList<>();
    public List<String> names = new ArrayList<>();

    public boolean selected;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void clearNames() {
        this.names.clear();
    }

    public void addName(String name) {
        this.names.add(name);
    }
    public void addItem(ScanItem item) {
        this.items.add(item);
    }
    public void clearItems() {
        this.items.clear();
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes to it change this object's
     * names. getItems behaves the same way.
     */
    public List<String> getNames() {
        return names;
    }

    public String getTag() {
        return tag;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public String getPath() {
        return path;
    }

    public List<ScanItem> getItems() {
        return items;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

}
