/*
 * Holds the fields of one created task: ids, input url, payment fields, quality, type, and the int
 * balance, phase and sequence values. Every accessor stores or returns its value directly, with no
 * validation, so any mix of values, nulls included, can be set.
 */
package cn.misatix.data.http.core.bean.nwdn;

public class NwdnCreateTaskBean {

    private int balance;
    /**
     * create_time is a String here, unlike the long times in the other beans, so a caller must
     * parse it before comparing or sorting.
     */
    private String create_time;
    private String id;
    private String input_url;
    private String pay_type;
    /**
     * payed is a String rather than a boolean, so whatever text is set is kept as is.
     */
    private String payed;
    /**
     * The ints balance, phase and sequence read as 0 until set.
     */
    private int phase;
    private String quality;
    private int sequence;
    /**
     * id and taskid are two separate strings, and setting one never updates the other.
     */
    private String taskid;
    private String type;
    private String user_id;

    public int getBalance() {
        return balance;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getInput_url() {
        return input_url;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPayed() {
        return payed;
    }

    public int getPhase() {
        return phase;
    }

    public String getQuality() {
        return quality;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInput_url(String input_url) {
        this.input_url = input_url;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPayed(String payed) {
        this.payed = payed;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
