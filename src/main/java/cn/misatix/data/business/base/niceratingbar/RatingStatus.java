/*
 * Maps an integer star-rating state to Disable (0) or Enable (1), and getStatus treats every value
 * other than 0 as Enable.
 */
package cn.misatix.data.business.base.niceratingbar;

public enum RatingStatus {
    Disable(0),
    Enable(1);

    public int mStatus;

    RatingStatus(int status) {
        mStatus = status;
    }

    /**
     * 根据传进来的值，获取星星的状态
     */
    public static RatingStatus getStatus(int status) {
        if (status == Disable.mStatus) {
            return Disable;
        } else {
            return Enable;
        }
    }
}
