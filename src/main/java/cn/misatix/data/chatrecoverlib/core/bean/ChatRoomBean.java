/*
 * Serializable holder for a group chat: the room's own contact record, its member contacts, owner,
 * display name, modification time and a selection flag. It has no behaviour beyond accessors and a
 * debug string.
 */
package cn.misatix.data.chatrecoverlib.core.bean;

import java.io.Serializable;
import java.util.List;

public class ChatRoomBean implements Serializable {

    /**
     * The room is represented by a ContactBean, so it carries the same fields as a person entry.
     */
    private ContactBean chatroom;
    /**
     * Serializing this bean requires the list implementation to be serializable, along with each
     * member ContactBean.
     */
    private List<ContactBean> memberlist;
    private String roomowener;
    private String displayname;
    private long modifytime;
    private boolean selected;

    public ContactBean getChatroom() {
        return chatroom;
    }

    public String getDisplayname() {
        return displayname;
    }

    public List<ContactBean> getMemberlist() {
        return memberlist;
    }

    public long getModifytime() {
        return modifytime;
    }

    public String getRoomowener() {
        return roomowener;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setChatroom(ContactBean chatroom) {
        this.chatroom = chatroom;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public void setMemberlist(List<ContactBean> memberlist) {
        this.memberlist = memberlist;
    }

    public void setModifytime(long modifytime) {
        this.modifytime = modifytime;
    }

    public void setRoomowener(String roomowener) {
        this.roomowener = roomowener;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // displayname and selected are not included in this string.
        return "ChatRoomBean{" +
                "chatroom=" + chatroom +
                ", memberlist=" + memberlist +
                ", roomowener='" + roomowener + '\'' +
                ", modifytime=" + modifytime +
                '}';
    }

}
