/*
 * Holds a scan result: a log id, a direction value, a declared count and a list of word entries,
 * each wrapping one string. The two toString methods nest, so printing the outer object prints
 * every entry.
 */
package cn.misatix.data.http.core.bean.baidu.ocr;

import java.util.List;

public class GeneralScanBean {

    private long log_id;
    private int direction;
    /**
     * Stored apart from the list and never checked against words_result.size(), so the two values
     * can disagree.
     */
    private int words_result_num;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<WordsResultBean> words_result;

    public int getDirection() {
        return direction;
    }

    public long getLog_id() {
        return log_id;
    }

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setWords_result(List<WordsResultBean> words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }


    @Override
    public String toString() {
        // The list is printed through its own toString, so a null list prints as null and a list
        // of two entries prints both inline.
        return "GeneralScanBean{" +
                "log_id=" + log_id +
                ", direction=" + direction +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    /**
     * Static nested, so entries can be created without a GeneralScanBean instance.
     */
    public static class WordsResultBean {

        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        @Override
        public String toString() {
            // The quotes keep an empty string and null apart in the output, as words='' and
            // words='null'.
            return "WordsResultBean{" +
                    "words='" + words + '\'' +
                    '}';
        }
    }
}
