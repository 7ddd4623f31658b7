package cn.misatix.data.chatrecoverlib.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One message of a WeChat chat as read from the backup's message table. type is WeChat's own
 * message type; itemType is the row layout the message list draws it with (the types it has a
 * layout for, -1 for all others). In a group chat the sender is the member who wrote it.
 */
public class WxMessageBean implements MultiItemEntity, Serializable {
    /** The message types the message list has a row for. */
    private static final int[] SHOWN_TYPES = {1, 3, 34, 10000, 822083633, 419430449, 318767153};

    private long msgId;
    private int type;
    private int isSend;
    private long createTimel;
    private String talker;
    private String content;
    private String imgPath;
    private String resourcePath;
    private String senderid;
    private int senderType;
    private String sendername;
    private String sendermsg;
    private String headurl;

    @Override
    public int getItemType() {
        for (int shown : SHOWN_TYPES) {
            if (shown == type) {
                return type;
            }
        }
        return -1;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public long getCreateTimel() {
        return createTimel;
    }

    public void setCreateTimel(long createTimel) {
        this.createTimel = createTimel;
    }

    public String getTalker() {
        return talker;
    }

    public void setTalker(String talker) {
        this.talker = talker;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getSenderid() {
        return senderid;
    }

    public void setSenderid(String senderid) {
        this.senderid = senderid;
    }

    public int getSenderType() {
        return senderType;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public String getSendername() {
        return sendername;
    }

    public void setSendername(String sendername) {
        this.sendername = sendername;
    }

    public String getSendermsg() {
        return sendermsg;
    }

    public void setSendermsg(String sendermsg) {
        this.sendermsg = sendermsg;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}
