/*
 * Holds a check-page configuration: two int settings, two boolean switches, a hint block, and six
 * parallel lists of questionnaire items. Each FormBean pairs a question with its AnswerListBean
 * options. Both of those types also carry a mutable boolean next to the received data, so the same
 * objects can record answers as well as describe the form. Getters return the stored lists
 * themselves, so edits made through them change this bean.
 */
package cn.misatix.data.http.core.bean.other;

import java.io.Serializable;
import java.util.List;

public class RecoverPageCheckConfigBean {

    private int enable_recover_score;
    private int recover_way_page_status;
    /**
     * HintTextBean is the only Serializable type in this file; the outer class, FormBean and
     * AnswerListBean are not, so Java serialization of this bean as a whole throws
     * NotSerializableException.
     */
    private HintTextBean hint_text;
    private boolean skip_btn_show;
    /**
     * is_show_form and skip_btn_show read false when never set; the getter for this one is named
     * isIs_show_form.
     */
    private boolean is_show_form;
    /**
     * form, form_2, form_3, form_14, form_15 and form_16 are separate lists of the same type;
     * nothing in this class picks one, and each is null until its setter runs.
     */
    private List<FormBean> form;
    private List<FormBean> form_15;
    private List<FormBean> form_14;
    private List<FormBean> form_16;
    private List<FormBean> form_2;
    private List<FormBean> form_3;

    public int getEnable_recover_score() {
        return enable_recover_score;
    }

    public List<FormBean> getForm() {
        return form;
    }

    public List<FormBean> getForm_14() {
        return form_14;
    }

    public List<FormBean> getForm_15() {
        return form_15;
    }

    public List<FormBean> getForm_16() {
        return form_16;
    }

    public List<FormBean> getForm_2() {
        return form_2;
    }

    public List<FormBean> getForm_3() {
        return form_3;
    }

    public HintTextBean getHint_text() {
        return hint_text;
    }

    public int getRecover_way_page_status() {
        return recover_way_page_status;
    }

    public boolean isIs_show_form() {
        return is_show_form;
    }

    public boolean isSkip_btn_show() {
        return skip_btn_show;
    }

    public void setEnable_recover_score(int enable_recover_score) {
        this.enable_recover_score = enable_recover_score;
    }

    public void setForm(List<FormBean> form) {
        this.form = form;
    }

    public void setForm_14(List<FormBean> form_14) {
        this.form_14 = form_14;
    }

    public void setForm_15(List<FormBean> form_15) {
        this.form_15 = form_15;
    }

    public void setForm_16(List<FormBean> form_16) {
        this.form_16 = form_16;
    }

    public void setForm_2(List<FormBean> form_2) {
        this.form_2 = form_2;
    }

    public void setForm_3(List<FormBean> form_3) {
        this.form_3 = form_3;
    }

    public void setHint_text(HintTextBean hint_text) {
        this.hint_text = hint_text;
    }

    public void setIs_show_form(boolean is_show_form) {
        this.is_show_form = is_show_form;
    }

    public void setRecover_way_page_status(int recover_way_page_status) {
        this.recover_way_page_status = recover_way_page_status;
    }

    public void setSkip_btn_show(boolean skip_btn_show) {
        this.skip_btn_show = skip_btn_show;
    }

    public static class HintTextBean implements Serializable {

        private String title;
        private List<String> content_list;

        public List<String> getContent_list() {
            return content_list;
        }

        public String getTitle() {
            return title;
        }

        public void setContent_list(List<String> content_list) {
            this.content_list = content_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class FormBean {

        private String question;
        private List<AnswerListBean> answer_list;
        /**
         * Starts false and changes only through setAnswerd. It is not derived from answer_list, so
         * marking an answer selected does not update it.
         */
        private boolean isAnswerd;

        public List<AnswerListBean> getAnswer_list() {
            return answer_list;
        }

        public String getQuestion() {
            return question;
        }

        public boolean isAnswerd() {
            return isAnswerd;
        }

        public void setAnswer_list(List<AnswerListBean> answer_list) {
            this.answer_list = answer_list;
        }

        public void setAnswerd(boolean answerd) {
            isAnswerd = answerd;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public static class AnswerListBean {

            private String answer;
            /**
             * A plain int per answer, 0 if absent; nothing here sums scores or checks which
             * answers are selected.
             */
            private int score;
            /**
             * Starts false; the class does not limit how many answers in one list may be selected
             * at once.
             */
            private boolean isSelect;

            public String getAnswer() {
                return answer;
            }

            public int getScore() {
                return score;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
