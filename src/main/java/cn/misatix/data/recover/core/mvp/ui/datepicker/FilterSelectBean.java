package cn.misatix.data.recover.core.mvp.ui.datepicker;

/**
 * 筛选弹窗里的一个选项：文字、可选的副标题、是否选中，以及与文字无关的选项 id
 */
public class FilterSelectBean {

    private String text;
    private String text_sub;
    private boolean isSelected;
    private int filterId;

    public FilterSelectBean(String text, boolean isSelected, int filterId) {
        this(text, "", isSelected, filterId);
    }

    public FilterSelectBean(String text, String text_sub, boolean isSelected, int filterId) {
        this.text = text;
        this.text_sub = text_sub;
        this.isSelected = isSelected;
        this.filterId = filterId;
    }

    public int getFilterId() {
        return filterId;
    }

    public String getText() {
        return text;
    }

    public String getText_sub() {
        return text_sub;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText_sub(String text_sub) {
        this.text_sub = text_sub;
    }
}
