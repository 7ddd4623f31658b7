/*
 * One option in a filter list, made of a main text, a secondary text, a selection flag and an
 * integer id.
 */
package cn.misatix.data.chatrecoverlib.core.bean;

public class FilterSelectBean {

    private String text;
    private String text_sub;
    private boolean isSelected;
    private int filterId;

    /**
     * The argument order is text, text_sub, selected flag, id. There is no no-argument
     * constructor, so every instance must supply all four values.
     */
    public FilterSelectBean(String text,String text_sub,boolean isselect,int id){
        this.text = text;
        this.isSelected = isselect;
        this.filterId = id;
        this.text_sub = text_sub;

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
