package cn.zenravio.picture.scanner.spirit;

/**
 * GreenDAO entity (table of ScanPathBeanDao): one row: a scan path (path) of a file type (type) and source (childType).
 */
public class ScanPathBean {
    private Long id;
    private String path;
    private String type;
    private String childType;

    public ScanPathBean() {
    }

    public ScanPathBean(Long id, String path, String type, String childType) {
        this.id = id;
        this.path = path;
        this.type = type;
        this.childType = childType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }
}
