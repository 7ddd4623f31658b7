/*
 * Holds one user's account record: identity, device and channel details, timestamps, counters and
 * int flags. Each field is plain and has one getter and one setter, with no logic or validation.
 * The field names keep snake_case spelling, so a mapper that matches names can fill them directly.
 */
package cn.misatix.data.http.core.bean.auth;

public class UserDetailBean {

    /**
     * The id is a String while up_id is an int, so the two cannot be compared without a
     * conversion.
     */
    private String id;
    /**
     * Like every numeric field here, it stays 0 until set, so a missing value cannot be told apart
     * from a real zero.
     */
    private int up_id;
    private String mobile;
    private String nickname;
    private String sex;
    private String avator;
    private String last_ip;
    /**
     * Timestamps are held as long and never converted here, so callers must use whatever unit the
     * stored values carry.
     */
    private long last_time;
    private long create_time;

    private long update_time;
    private String equipment_id;
    private String platform;
    /**
     * Kept as an int rather than a boolean, so callers test its numeric value.
     */
    private int is_lock;
    private String channel;
    private String version;
    private String area;
    private String user_id_authcode;
    private long vip_end_time;
    private int share_count;
    private int cloud_count;
    /**
     * The two cloud sizes are longs while cloud_count is an int; any difference is left to
     * callers, so a count of 1000 and a use of 250 gives 750.
     */
    private long cloud_size_count;
    private String package_name;
    private long up_create_time;
    private String registration_id;
    private long cloud_size_use;
    /**
     * Holds JSON as raw text, and nothing in this class parses it.
     */
    private String public_json;
    /**
     * Another count and use pair, as ints: a count of 600 and a use of 120 differ by 480.
     */
    private int voicetext_time_count;
    private int voicetext_time_use;
    private int export_count;
    /**
     * Another int flag with no boolean accessor, like is_lock.
     */
    private int is_close_ad;

    /**
     * Each getter below only returns its field, so a caller holding this object sees later setter
     * calls.
     */
    public String getArea() {
        return area;
    }

    public String getAvator() {
        return avator;
    }

    public String getChannel() {
        return channel;
    }

    public int getCloud_count() {
        return cloud_count;
    }

    public long getCloud_size_count() {
        return cloud_size_count;
    }

    public long getCloud_size_use() {
        return cloud_size_use;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getEquipment_id() {
        return equipment_id;
    }

    public int getExport_count() {
        return export_count;
    }

    public String getId() {
        return id;
    }

    public int getIs_close_ad() {
        return is_close_ad;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public String getLast_ip() {
        return last_ip;
    }

    public long getLast_time() {
        return last_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPublic_json() {
        return public_json;
    }

    public String getRegistration_id() {
        return registration_id;
    }

    public String getSex() {
        return sex;
    }

    public int getShare_count() {
        return share_count;
    }

    public long getUp_create_time() {
        return up_create_time;
    }

    public int getUp_id() {
        return up_id;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUser_id_authcode() {
        return user_id_authcode;
    }

    public String getVersion() {
        return version;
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

    /**
     * The setters store values as given: null strings and negative numbers are accepted.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setEquipment_id(String equipment_id) {
        this.equipment_id = equipment_id;
    }

    public void setExport_count(int export_count) {
        this.export_count = export_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_close_ad(int is_close_ad) {
        this.is_close_ad = is_close_ad;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPublic_json(String public_json) {
        this.public_json = public_json;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public void setUp_create_time(long up_create_time) {
        this.up_create_time = up_create_time;
    }

    public void setUp_id(int up_id) {
        this.up_id = up_id;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser_id_authcode(String user_id_authcode) {
        this.user_id_authcode = user_id_authcode;
    }

    public void setVersion(String version) {
        this.version = version;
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
