package cn.zenravio.picture.scanner.spirit;

/**
 * GreenDAO entity (table of ScanFreeNumBeanDao): one row per file type (type) and source (childType), with the free export count (maxNum).
 */
public class ScanFreeNumBean {
    private Long id;
    private int maxNum;
    private String type;
    private String childType;

    public ScanFreeNumBean() {
    }

    public ScanFreeNumBean(Long id, int maxNum, String type, String childType) {
        this.id = id;
        this.maxNum = maxNum;
        this.type = type;
        this.childType = childType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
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
