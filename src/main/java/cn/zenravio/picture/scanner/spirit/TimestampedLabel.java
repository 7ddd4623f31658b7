/*
 * Mutable holder pairing a label string with a millisecond timestamp.
 */
package cn.zenravio.picture.scanner.spirit;

public class TimestampedLabel extends OssResult {
    public long timestampMillis;

    public long getTimestampMillis() {
        return this.timestampMillis;
    }

    public String label;

    public String getLabel() {
        return this.label;
    }

    /**
     * Unboxes the argument, so a null Long throws NullPointerException.
     */
    public void setTimestampMillis(Long timestamp) {
        this.timestampMillis = timestamp.longValue();
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
