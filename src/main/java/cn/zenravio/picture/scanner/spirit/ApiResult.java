/*
 * Holds the account fields of a server reply (server time, profile, membership expiry, VIP flag,
 * order number, message, recover type) on top of the success flag and code from BaseApiResult.
 * getResultCode turns these into one of three status constants, and it needs an order number
 * before a successful reply counts as OK. The other accessors read and write the public fields
 * directly.
 */
package cn.zenravio.picture.scanner.spirit;

public class ApiResult extends BaseApiResult {

    public final static int STATUS_OK = 1;

    public final static int STATUS_ERROR = 2;

    /**
     * 无效的appkey
     */
    public final static int STATUS_APPKEY_ERROR = 3;

    /**
     * 无效的appkey
     */
    public final static String APPKEY_ERROR_CODE = "APPKEY_ERROR";

    public final static String SUCCESS_CODE = "SUCCESS";

    /**
     * 服务器时间
     */
    public String serverTime;

    public String avatar;

    public String nickname;

    /**
     * 会员到期时间
     */
    public String expireTime;

    public String vipFlag;

    public String orderNo;
    /**
     * Starts as the empty string, not null, so getRemark returns "" until setRemark gives it
     * another value.
     */
    public String remark = "";


    /**
     * 消息
     */
    public String message;

    public String recoverType;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * A reply that reports success but has an order number that StringUtils.isEmpty accepts still
     * gives STATUS_ERROR. On failure, only the code APPKEY_ERROR gives STATUS_APPKEY_ERROR.
     * Example: success false with code "APPKEY_ERROR" returns 3, and success true with orderNo ""
     * returns 2.
     */
    public int getResultCode() {
        if (super.success) {
            if (StringUtils.isEmpty(orderNo))
                return STATUS_ERROR;

            return STATUS_OK;
        }

        if (APPKEY_ERROR_CODE.equals(super.code))
            return STATUS_APPKEY_ERROR;

        return STATUS_ERROR;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setVipFlag(String vipFlag) {
        this.vipFlag = vipFlag;
    }

    /**
     * Only the exact string "1" means VIP; null or any other value gives false.
     */
    public boolean isVip() {
        return "1".equals(vipFlag);
    }

    /**
     * A null recover type reads as "0", and setRecoverType(null) brings that default back.
     */
    public String getRecoverType() {
        if(recoverType == null)
            return "0";
        return recoverType;
    }

    public void setRecoverType(String recoverType) {
        this.recoverType = recoverType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getVipFlag() {
        return vipFlag;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMessage() {
        return message;
    }

    public String getAvatar() {
        return avatar;
    }
}
