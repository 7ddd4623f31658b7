package cn.zenravio.picture.scanner.spirit;

/**
 * One stored row of an ad position's extra settings (table ADTIME_PERIOD_CONFIG_EXTRA_BEAN), in
 * the column order of ADTimePeriodConfigExtraBeanDao.
 */
public class ADTimePeriodConfigExtraBean {
    private Long id;
    private long updateTime;
    private String adType;
    private int adLocation;
    private String isOpen;
    private int openAppNum;
    private int stayAppTime;
    private int jumpPageNum;
    private int oneWatchAdFreeExportNum;
    private int maxWatchAdNum;
    private String showAdIcon;

    public ADTimePeriodConfigExtraBean(Long id, long updateTime, String adType, int adLocation, String isOpen,
                                       int openAppNum, int stayAppTime, int jumpPageNum,
                                       int oneWatchAdFreeExportNum, int maxWatchAdNum, String showAdIcon) {
        this.id = id;
        this.updateTime = updateTime;
        this.adType = adType;
        this.adLocation = adLocation;
        this.isOpen = isOpen;
        this.openAppNum = openAppNum;
        this.stayAppTime = stayAppTime;
        this.jumpPageNum = jumpPageNum;
        this.oneWatchAdFreeExportNum = oneWatchAdFreeExportNum;
        this.maxWatchAdNum = maxWatchAdNum;
        this.showAdIcon = showAdIcon;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public int getAdLocation() {
        return adLocation;
    }

    public void setAdLocation(int adLocation) {
        this.adLocation = adLocation;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public int getOpenAppNum() {
        return openAppNum;
    }

    public void setOpenAppNum(int openAppNum) {
        this.openAppNum = openAppNum;
    }

    public int getStayAppTime() {
        return stayAppTime;
    }

    public void setStayAppTime(int stayAppTime) {
        this.stayAppTime = stayAppTime;
    }

    public int getJumpPageNum() {
        return jumpPageNum;
    }

    public void setJumpPageNum(int jumpPageNum) {
        this.jumpPageNum = jumpPageNum;
    }

    public int getOneWatchAdFreeExportNum() {
        return oneWatchAdFreeExportNum;
    }

    public void setOneWatchAdFreeExportNum(int oneWatchAdFreeExportNum) {
        this.oneWatchAdFreeExportNum = oneWatchAdFreeExportNum;
    }

    public int getMaxWatchAdNum() {
        return maxWatchAdNum;
    }

    public void setMaxWatchAdNum(int maxWatchAdNum) {
        this.maxWatchAdNum = maxWatchAdNum;
    }

    public String getShowAdIcon() {
        return showAdIcon;
    }

    public void setShowAdIcon(String showAdIcon) {
        this.showAdIcon = showAdIcon;
    }
}
