/*
 * Serializable holder for one conversation group: id, name, talker type, timestamp, a content
 * string, avatar URL, its message list and a selection flag. It has no behaviour beyond accessors
 * and a debug string.
 */
package cn.misatix.data.chatrecoverlib.core.bean;

import java.io.Serializable;
import java.util.List;

public class ChatGroupBean implements Serializable {
    private String gropid;
    private String groupName;
    private int talkerType;
    private long time;
    private String content;
    private String headurl;
    /**
     * Java serialization of this object succeeds only if the list implementation and every
     * WxMessageBean in it are serializable too.
     */
    private List<WxMessageBean> list;
    private boolean selected;

    public String getContent() {
        return content;
    }

    public String getGropid() {
        return gropid;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHeadurl() {
        return headurl;
    }

    public List<WxMessageBean> getList() {
        return list;
    }

    public int getTalkerType() {
        return talkerType;
    }

    public long getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGropid(String gropid) {
        this.gropid = gropid;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setList(List<WxMessageBean> list) {
        this.list = list;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTalkerType(int talkerType) {
        this.talkerType = talkerType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // talkerType and selected are left out, and time is printed inside quotes even though it
        // is a long.
        return "ChatGroupBean{" +
                "gropid='" + gropid + '\'' +
                ", groupName='" + groupName + '\'' +
                ", time='" + time + '\'' +
                ", content='" + content + '\'' +
                ", headurl='" + headurl + '\'' +
                ", list=" + list +
                '}';
    }
}
