/*
 * Wraps one TTNativeExpressAd together with like, comment and share counters and a liked flag.
 * These are the same extra fields VideoInfoBean carries, so an ad item can hold the same display
 * counters as a video.
 */
package cn.daltaro.zldkj.zldadlibrary.http.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class TTNativeExpressAdBean {

    private int likeNum = 0;

    private int commentMun = 0;

    private int shareNum = 0;

    private boolean isLike = false;

    /**
     * Null until setTtNativeExpressAd is called; the counters start at zero and the flag at false.
     */
    private TTNativeExpressAd ttNativeExpressAd;

    public int getCommentMun() {
        return commentMun;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public TTNativeExpressAd getTtNativeExpressAd() {
        return ttNativeExpressAd;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setCommentMun(int commentMun) {
        this.commentMun = commentMun;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setTtNativeExpressAd(TTNativeExpressAd ttNativeExpressAd) {
        this.ttNativeExpressAd = ttNativeExpressAd;
    }
}
