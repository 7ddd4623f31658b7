/*
 * Pairs an int free_num with a String channel. Until set, the count reads 0 and the channel reads
 * null.
 */
package cn.misatix.data.http.core.bean.main;

public class FreeNumBean {
    private int free_num;
    private String channel;

    public String getChannel() {
        return channel;
    }

    public int getFree_num() {
        return free_num;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setFree_num(int free_num) {
        this.free_num = free_num;
    }
}
