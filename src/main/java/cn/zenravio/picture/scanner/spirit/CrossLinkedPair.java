/*
 * Plain mutable holder for two strings, primary and secondary; the setters store values unchecked,
 * and both fields stay null until set.
 */
package cn.zenravio.picture.scanner.spirit;

public class CrossLinkedPair {

    public String secondary;
    public String primary;

    public String getSecondary() {
        return secondary;
    }

    public String getPrimary() {
        return primary;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

}
