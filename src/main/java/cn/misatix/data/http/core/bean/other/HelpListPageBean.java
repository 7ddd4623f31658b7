package cn.misatix.data.http.core.bean.other;

/**
 * One entry of the help list (api/common/getHelpListPage): a question title and its HTML answer.
 */
public class HelpListPageBean {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
