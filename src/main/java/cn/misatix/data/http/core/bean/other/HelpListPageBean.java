package cn.misatix.data.http.core.bean.other;

import java.io.Serializable;

/**
 * One help entry of the customer-service page: title and HTML content.
 */
public class HelpListPageBean implements Serializable {

    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
