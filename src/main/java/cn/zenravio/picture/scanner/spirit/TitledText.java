package cn.zenravio.picture.scanner.spirit;

/**
 * Extends OssResult with mutable public title and summary strings, also reachable through plain
 * getters and setters.
 */
public class TitledText extends OssResult {
    public String title;
    public String summary;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
