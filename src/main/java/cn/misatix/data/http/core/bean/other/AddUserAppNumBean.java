/*
 * Groups a user's quota values: cloud counts and sizes, share and export counts, a VIP end time,
 * and a voice-to-text count with its used amount. Every field is read and written through a
 * matching getter and setter, with no validation and no derived values.
 */
package cn.misatix.data.http.core.bean.other;

public class AddUserAppNumBean {

    private int cloud_count;//云空间（几个）
    private int share_count;//分享
    /**
     * The capacity values are long, unlike the int counters, so they can pass 2,147,483,647
     * without overflow. Remaining space is not stored; it would be cloud_size_count minus
     * cloud_size_use, for example 1000 - 250 = 750.
     */
    private long cloud_size_count;//总容量
    private long cloud_size_use;//已用容量
    private int export_count;//导出个数
    /**
     * Kept as a long with no unit or epoch fixed here, so it reads 0 until set.
     */
    private long vip_end_time;//vip到期时间
    private int voicetext_time_count;//语音转文字
    /**
     * The used counterpart returned by getVoicetext_time_use; it has no comment of its own and
     * defaults to 0.
     */
    private int voicetext_time_use;

    public int getCloud_count() {
        return cloud_count;
    }

    public long getCloud_size_count() {
        return cloud_size_count;
    }

    public long getCloud_size_use() {
        return cloud_size_use;
    }

    public int getExport_count() {
        return export_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public long getVip_end_time() {
        return vip_end_time;
    }

    public int getVoicetext_time_count() {
        return voicetext_time_count;
    }

    public int getVoicetext_time_use() {
        return voicetext_time_use;
    }

    public void setCloud_count(int cloud_count) {
        this.cloud_count = cloud_count;
    }

    public void setCloud_size_count(long cloud_size_count) {
        this.cloud_size_count = cloud_size_count;
    }

    public void setCloud_size_use(long cloud_size_use) {
        this.cloud_size_use = cloud_size_use;
    }

    public void setExport_count(int export_count) {
        this.export_count = export_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public void setVip_end_time(long vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public void setVoicetext_time_count(int voicetext_time_count) {
        this.voicetext_time_count = voicetext_time_count;
    }

    public void setVoicetext_time_use(int voicetext_time_use) {
        this.voicetext_time_use = voicetext_time_use;
    }
}
