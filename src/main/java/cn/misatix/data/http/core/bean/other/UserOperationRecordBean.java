/*
 * Holds one user-operation record as four strings (avator, date text, nickname and description),
 * set and read only through plain accessors with no checks.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 用户操作记录的Bean
 */
public class UserOperationRecordBean {

    private String avator;
    /**
     * The date is kept as ready-made text, so nothing here parses it, and sorting records by this
     * field compares strings, not times.
     */
    private String date_text;
    private String nickname;
    private String operation_desc;

    public String getAvator() {
        return avator;
    }

    public String getDate_text() {
        return date_text;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOperation_desc() {
        return operation_desc;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setDate_text(String date_text) {
        this.date_text = date_text;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOperation_desc(String operation_desc) {
        this.operation_desc = operation_desc;
    }
}
