/*
 * Holds one help question with its answer and an optional picture, given either as a URL string or
 * as an int resource id. Each constructor sets one of them or neither, and the class is
 * Serializable.
 */
package cn.misatix.data.http.core.bean.other;

import java.io.Serializable;

public class HelpQuestionBean implements Serializable {
    private String question;
    private String answer;
    private String picUrl;

    public int getPicRes() {
        return picRes;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * A public field. picRes stays 0 and picUrl stays null unless the matching constructor or
     * setter fills them, and nothing stops both from being set at once.
     */
    public int picRes;

    public HelpQuestionBean() {
    }

    public HelpQuestionBean(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public HelpQuestionBean(String question, String answer, String picUrl) {
        this.question = question;
        this.answer = answer;
        this.picUrl = picUrl;
    }

    public HelpQuestionBean(String question, String answer, int res) {
        this.question = question;
        this.answer = answer;
        this.picRes = res;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
