/*
 * Holds one video record delivered as an element of the videoList AdBaseResponse data list. The
 * first eight fields match the keys of the sample record below. headerUrl, the like, comment and
 * share counters, and the liked flag are extra fields with their own defaults.
 */
package cn.daltaro.zldkj.zldadlibrary.http.bean;

public class VideoInfoBean {


    /**
     * avatar_pic_relative_path : test2.jpg
     * create_time : 1582557104
     * id : b62b0afa-52de-4758-9c55-312e634597cd
     * ori_data_id : 0
     * status : 1
     * update_time : 1582557139
     * video_pic_relative_path : test1.jpg
     * video_relative_path : test.mp4
     */

    private String avatar_pic_relative_path;
    /**
     * Times are kept as long values; the sample shows ten-digit numbers.
     */
    private long create_time;
    private String id;
    /**
     * Kept as a String even though the sample value is 0.
     */
    private String ori_data_id;
    private int status;
    private long update_time;
    private String video_pic_relative_path;
    /**
     * The paths are relative, as in the sample (test.mp4, test1.jpg); nothing in this class joins
     * them to a host.
     */
    private String video_relative_path;

    /**
     * No sample key matches this field; it stays null until setHeaderUrl is called.
     */
    private String headerUrl;

    /**
     * Counters start at 0 and change only through their setters; nothing here keeps them
     * non-negative.
     */
    private int likeNum = 0;

    private int commentMun = 0;

    private int shareNum = 0;

    /**
     * With the accessors isLike and setLike, the JavaBeans property name is like, not isLike.
     */
    private boolean isLike = false;

    public String getAvatar_pic_relative_path() {
        return avatar_pic_relative_path;
    }

    public int getCommentMun() {
        return commentMun;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getOri_data_id() {
        return ori_data_id;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getVideo_pic_relative_path() {
        return video_pic_relative_path;
    }

    public String getVideo_relative_path() {
        return video_relative_path;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setAvatar_pic_relative_path(String avatar_pic_relative_path) {
        this.avatar_pic_relative_path = avatar_pic_relative_path;
    }

    public void setCommentMun(int commentMun) {
        this.commentMun = commentMun;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setOri_data_id(String ori_data_id) {
        this.ori_data_id = ori_data_id;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setVideo_pic_relative_path(String video_pic_relative_path) {
        this.video_pic_relative_path = video_pic_relative_path;
    }

    public void setVideo_relative_path(String video_relative_path) {
        this.video_relative_path = video_relative_path;
    }
}
