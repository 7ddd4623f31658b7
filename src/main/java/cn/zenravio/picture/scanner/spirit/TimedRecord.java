/*
 * Extends OssResult with a label and a Date timestamp, each a public field also reached through a
 * getter and a setter that stores the reference as given.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Date;

public class TimedRecord extends OssResult {

    public String label;

    public Date timestamp;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
