package cn.evvitra.ad.inland.base.javabean;

/**
 * One request to one ad source: the platform's slot (code) id and the ad type, the mediation's
 * slot, source and request ids the events carry, the size, image scale, skip and sound settings of
 * the app's request, and the click type of the last click (set when the user clicks).
 */
public class EvvitraAdapterADConfig {
    private String slotID;
    private int adType;
    private String placementId;
    private String sourceId;
    private String platformName;
    private String requestId;
    private boolean bid;
    private float width;
    private float height;
    private int imageScale;
    private boolean hideSkip;
    private float tolerateTime;
    /** 1 = the video plays with sound. */
    private int videoVoice;
    private EvvitraADClickType evvitraADClickType;

    public String getSlotID() {
        return slotID;
    }

    public void setSlotID(String slotID) {
        this.slotID = slotID;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public boolean isBid() {
        return bid;
    }

    public void setBid(boolean bid) {
        this.bid = bid;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getImageScale() {
        return imageScale;
    }

    public void setImageScale(int imageScale) {
        this.imageScale = imageScale;
    }

    public boolean isHideSkip() {
        return hideSkip;
    }

    public void setHideSkip(boolean hideSkip) {
        this.hideSkip = hideSkip;
    }

    public float getTolerateTime() {
        return tolerateTime;
    }

    public void setTolerateTime(float tolerateTime) {
        this.tolerateTime = tolerateTime;
    }

    public int getVideoVoice() {
        return videoVoice;
    }

    public void setVideoVoice(int videoVoice) {
        this.videoVoice = videoVoice;
    }

    public EvvitraADClickType getEvvitraADClickType() {
        return evvitraADClickType;
    }

    public void setEvvitraADClickType(EvvitraADClickType evvitraADClickType) {
        this.evvitraADClickType = evvitraADClickType;
    }

    /** The own ad's DSP and creative ids and whether it is a video, copied from its bid. */
    private String dspid;
    private String crid;
    private boolean ad_type;

    public String getDspid() {
        return dspid;
    }

    public void setDspid(String dspid) {
        this.dspid = dspid;
    }

    public String getCrid() {
        return crid;
    }

    public void setCrid(String crid) {
        this.crid = crid;
    }

    public boolean isAd_type() {
        return ad_type;
    }

    public void setAd_type(boolean ad_type) {
        this.ad_type = ad_type;
    }
}
