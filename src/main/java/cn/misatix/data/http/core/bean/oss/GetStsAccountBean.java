/*
 * Holds access key, secret and security token strings together with bucket, endpoint, file_dir and
 * res_base_url values, plus a status and two remaining-quota numbers. Every value is stored and
 * returned as given. The class never reads expiration and keeps returning the values after it.
 */
package cn.misatix.data.http.core.bean.oss;

public class GetStsAccountBean {

    /**
     * The key, secret and token are plain Strings and no toString override is declared, so logging
     * the object prints only its class name and hash, while logging a getter result prints the
     * value itself.
     */
    private String accesskey;
    private String accesskeysecret;
    private String bucketname;
    /**
     * cloud_size_surplus is a long while voicetext_time_surplus is an int, and both read as 0
     * until set.
     */
    private long cloud_size_surplus;
    private String endpoint;
    /**
     * expiration is a String, so any check against the current time needs the caller to parse it.
     */
    private String expiration;
    private String file_dir;
    private String res_base_url;
    private String securitytoken;
    private int status;
    private int voicetext_time_surplus;

    public String getAccesskey() {
        return accesskey;
    }

    public String getAccesskeysecret() {
        return accesskeysecret;
    }

    public String getBucketname() {
        return bucketname;
    }

    public long getCloud_size_surplus() {
        return cloud_size_surplus;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getFile_dir() {
        return file_dir;
    }

    public String getRes_base_url() {
        return res_base_url;
    }

    public String getSecuritytoken() {
        return securitytoken;
    }

    public int getStatus() {
        return status;
    }

    public int getVoicetext_time_surplus() {
        return voicetext_time_surplus;
    }

    public void setAccesskey(String accesskey) {
        this.accesskey = accesskey;
    }

    public void setAccesskeysecret(String accesskeysecret) {
        this.accesskeysecret = accesskeysecret;
    }

    public void setBucketname(String bucketname) {
        this.bucketname = bucketname;
    }

    public void setCloud_size_surplus(long cloud_size_surplus) {
        this.cloud_size_surplus = cloud_size_surplus;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setFile_dir(String file_dir) {
        this.file_dir = file_dir;
    }

    public void setRes_base_url(String res_base_url) {
        this.res_base_url = res_base_url;
    }

    public void setSecuritytoken(String securitytoken) {
        this.securitytoken = securitytoken;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVoicetext_time_surplus(int voicetext_time_surplus) {
        this.voicetext_time_surplus = voicetext_time_surplus;
    }
}
