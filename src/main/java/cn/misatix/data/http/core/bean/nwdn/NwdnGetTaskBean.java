/*
 * Holds the state of one looked-up task: input and output urls, face counts, phase, sequence,
 * q3_wait_num, and a list of DiffUrlBean entries. Each entry pairs a url with a list of coords.
 * The nested bean is static, so entries can be created without an outer instance.
 */
package cn.misatix.data.http.core.bean.nwdn;

import java.util.List;

public class NwdnGetTaskBean {

    /**
     * all_face_num and max_face_num are independent ints, and nothing here checks one against the
     * other.
     */
    private int all_face_num;
    private String author_id;
    /**
     * diff_url is null until set, and the getter hands back the same list it was given, so a
     * change made through either reference is seen through both.
     */
    private List<DiffUrlBean> diff_url;
    private String input_url;
    private int max_face_num;
    private String output_url;
    private int phase;
    private int q3_wait_num;
    private int sequence;
    private String taskid;

    public int getAll_face_num() {
        return all_face_num;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public List<DiffUrlBean> getDiff_url() {
        return diff_url;
    }

    public String getInput_url() {
        return input_url;
    }

    public int getMax_face_num() {
        return max_face_num;
    }

    public String getOutput_url() {
        return output_url;
    }

    public int getPhase() {
        return phase;
    }

    public int getQ3_wait_num() {
        return q3_wait_num;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setAll_face_num(int all_face_num) {
        this.all_face_num = all_face_num;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public void setDiff_url(List<DiffUrlBean> diff_url) {
        this.diff_url = diff_url;
    }

    public void setInput_url(String input_url) {
        this.input_url = input_url;
    }

    public void setMax_face_num(int max_face_num) {
        this.max_face_num = max_face_num;
    }

    public void setOutput_url(String output_url) {
        this.output_url = output_url;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setQ3_wait_num(int q3_wait_num) {
        this.q3_wait_num = q3_wait_num;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public static class DiffUrlBean {

        /**
         * coords uses the wildcard List<?>, so elements can only be read as Object and nothing but
         * null can be added through it; callers must cast each element themselves.
         */
        private List<?> coords;
        private String url;

        public List<?> getCoords() {
            return coords;
        }

        public String getUrl() {
            return url;
        }

        public void setCoords(List<?> coords) {
            this.coords = coords;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
