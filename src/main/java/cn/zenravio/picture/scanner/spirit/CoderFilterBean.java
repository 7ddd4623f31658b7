package cn.zenravio.picture.scanner.spirit;

/**
 * One recovery goal in the engineer filter grid: its name and whether the user ticked it.
 */
public class CoderFilterBean {

    private String name;
    private boolean selected;

    public CoderFilterBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
