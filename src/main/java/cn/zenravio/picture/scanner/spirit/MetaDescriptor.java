/*
 * Holds a temporary access key, secret key, security token and an expiration time in seconds since
 * the epoch. The expiration is either given directly in seconds or parsed from a UTC timestamp
 * string by setExpirationFromDate. That method falls back to a short window when the string cannot
 * be parsed.
 */
package cn.zenravio.picture.scanner.spirit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class MetaDescriptor {
    public String accessKey;
    public String secretKey;
    public String securityToken;
    /**
     * Seconds, not milliseconds: setExpirationFromDate divides the parsed milliseconds by 1000.
     */
    public long expiration;

    /**
     * 获取OSS服务的临时用户token。
     * @param accessKey AK
     * @param secretKey SK
     * @param securityToken 临时token
     * @param expiration 过期时间，单位是秒
     */
    public MetaDescriptor(String accessKey, String secretKey, String securityToken, long expiration) {
        this.setAccessKey(accessKey);
        this.setSecretKey(secretKey);
        this.setSecurityToken(securityToken);
        this.setExpiration(expiration);
    }

    /**
     * 获取OSS服务的临时用户token。
     * @param accessKey AK
     * @param secretKey SK
     * @param securityToken 临时token
     * @param expiration 过期时间
     */
    public MetaDescriptor(String accessKey, String secretKey, String securityToken, String expiration) {
        this.setAccessKey(accessKey);
        this.setSecretKey(secretKey);
        this.setSecurityToken(securityToken);
        this.setExpirationFromDate(expiration);
    }

    public long getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setExpirationFromDate(String expiration) {
        try {
            // Parsing starts at the beginning of the string and may leave trailing text unread, so
            // a suffix after the seconds field does not raise a ParseException.
            SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Forces UTC so the result does not depend on the device zone; for example, a string
            // one minute forty seconds past the epoch gives 100000 ms, stored as 100.
            sim.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.expiration = sim.parse(expiration).getTime()/1000;
        } catch (ParseException e) {
            if (LogConfig.isLogEnabled()) {
                e.printStackTrace();
            }
            // On a ParseException the expiration becomes 30 seconds after the
            // TimeUtils3.currentTimeMillis() value in seconds; other exceptions from parse are not
            // caught here.
            this.expiration = TimeUtils3.currentTimeMillis()/1000 + 30;
        }
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public String toString() {
        return "OSSFederationToken [tempAk=" + accessKey + ", tempSk="
                + secretKey + ", securityToken=" + securityToken
                + ", expiration=" + expiration + "]";
    }
}
