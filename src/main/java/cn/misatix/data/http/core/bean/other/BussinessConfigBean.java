/*
 * Holds three string settings for business features. Each is a public field that also has a getter
 * and setter.
 */
package cn.misatix.data.http.core.bean.other;

public class BussinessConfigBean {

    /**
     * The fields are public, so they can be read or written directly as well as through the
     * accessors. Each stays null until assigned.
     */
    public String urgent_status; //加急设置

    public String paid_fn_list; //付费功能列表

    /**
     * 聊天记录消息记录显示中间页
     */
    public String chat_record_middle_page;

    public String getChat_record_middle_page() {
        return chat_record_middle_page;
    }

    public String getPaid_fn_list() {
        return paid_fn_list;
    }

    public String getUrgent_status() {
        return urgent_status;
    }

    public void setChat_record_middle_page(String chat_record_middle_page) {
        this.chat_record_middle_page = chat_record_middle_page;
    }

    public void setPaid_fn_list(String paid_fn_list) {
        this.paid_fn_list = paid_fn_list;
    }

    public void setUrgent_status(String urgent_status) {
        this.urgent_status = urgent_status;
    }

    /**
     * Prints urgent_status and paid_fn_list only; chat_record_middle_page does not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "BussinessConfigBean{" +
               "urgent_status='" + urgent_status + '\'' +
               ", paid_fn_list='" + paid_fn_list + '\'' +
               '}';
    }
}
