/*
 * Adds a mutable label string, with a getter and setter, to the fields inherited from OssResult.
 */
package cn.zenravio.picture.scanner.spirit;

public class LabelHolder extends OssResult {
    public String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
