/*
 * Models a reply with an int code, an error string and a data object wrapping a list of message
 * strings; the capitalised private fields are reached only through their accessors.
 */
package cn.misatix.data.http.core.bean.tencent;

import java.util.List;

public class TxTalkBean {

    /**
     * An unset bean reports 0 here because the field is a primitive int.
     */
    private int Code;
    private String Error;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public String getError() {
        return Error;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setError(String Error) {
        this.Error = Error;
    }

    public static class DataBean {

        private List<String> msgs;

        /**
         * Returns the stored list itself, not a copy; it stays null until setMsgs runs.
         */
        public List<String> getMsgs() {
            return msgs;
        }

        public void setMsgs(List<String> msgs) {
            this.msgs = msgs;
        }
    }

    /**
     * Static, so it can be created without any TxTalkBean instance, as new TxTalkBean.TalkBean().
     */
    public static class TalkBean {

        private String From;
        private String MsgId;
        private String MsgType;

        public String getFrom() {
            return From;
        }

        public String getMsgId() {
            return MsgId;
        }

        public String getMsgType() {
            return MsgType;
        }

        public void setFrom(String From) {
            this.From = From;
        }

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public void setMsgType(String MsgType) {
            this.MsgType = MsgType;
        }
    }
}
