/*
 * Holds one media entry's id, path, type and child type as public mutable fields with matching
 * getters and setters; nothing is validated, so any field may be null.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * 媒体节点
 */
public class MediaNode {

    /**
     * 标识
     */
    public Long id;

    /**
     * 路径
     */
    public String path;

    /**
     * 类型
     */
    public String type;

    /**
     * 子类型
     */
    public String childType;

    /**
     * Stores each argument unchanged, with no null or empty checks.
     */
    public MediaNode(Long id,String path, String type,String childType){
        this.id = id;
        this.path = path;
        this.type = type;
        this.childType = childType;
    }

    public String getChildType() {
        return childType;
    }

    public Long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves every field null until the setters or public fields fill it.
     */
    public MediaNode(){}
}
