/*
 * Holds one feedback record and two flags for showing or hiding parts of it. The record has text
 * fields such as content, reply and contact, long create and update times, and int status and read
 * values. Each getter and setter stores or returns its value directly, with no checks or copies,
 * so a null string stays null.
 */
package cn.misatix.data.http.core.bean.my;

public class UserFeedbackListBean {

    private String channel;
    private String contact;
    private String content;
    /**
     * Times are kept as long and the class does no conversion, so their unit is whatever the
     * setter receives.
     */
    private long create_time;
    private String id;
    private String package_name;
    private String platform;
    private String reply;
    /**
     * Unset int fields such as status and user_is_read read as 0, and the bean can't tell that
     * apart from a real 0.
     */
    private int status;
    private long update_time;
    private String user_id;
    private int user_is_read;
    private String version;

    /**
     * Both flags start false on every new instance and are set only through their own setters, so
     * each record keeps its own display state apart from the data fields.
     */
    private boolean isExpansionA=false;//控制answer显示或隐藏
    private boolean isExpansionQ=false;//控制problom显示或隐藏

    public String getChannel() {
        return channel;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPlatform() {
        return platform;
    }

    public String getReply() {
        return reply;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getUser_is_read() {
        return user_is_read;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Under JavaBeans naming these accessors expose properties called expansionA and expansionQ,
     * not isExpansionA or isExpansionQ.
     */
    public boolean isExpansionA() {
        return isExpansionA;
    }

    public boolean isExpansionQ() {
        return isExpansionQ;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setExpansionA(boolean expansionA) {
        isExpansionA = expansionA;
    }

    public void setExpansionQ(boolean expansionQ) {
        isExpansionQ = expansionQ;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_is_read(int user_is_read) {
        this.user_is_read = user_is_read;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
