/*
 * Mutable record of an id, a label, and start and end times. The constructor sets only the id and
 * label, through the setters, so both times stay 0 until setStartTime and setEndTime are called;
 * no method checks that the end comes after the start.
 */
package cn.zenravio.picture.scanner.spirit;

public class RecordHolder {

    public int id;
    public String label;

    public long startTime;
    public long endTime;

    public RecordHolder(int id, String label) {
        setId(id);
        setLabel(label);
    }

    public long getEndTime() {
        return endTime;
    }

    public String getLabel() {
        return label;
    }

    public int getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
