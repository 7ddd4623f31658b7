/*
 * Adds three string fields to OssResult with plain getters and setters and no checks, so null
 * passes straight through. The fields are public, so callers can also read and write them without
 * the accessors.
 */
package cn.zenravio.picture.scanner.spirit;

public class TextRecordHolder extends OssResult {
    public String firstText;
    public String secondText;
    public String thirdText;

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public String getThirdText() {
        return thirdText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }
}
