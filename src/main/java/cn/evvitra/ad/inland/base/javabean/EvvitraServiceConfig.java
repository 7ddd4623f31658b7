package cn.evvitra.ad.inland.base.javabean;

import java.util.List;

/**
 * The mediation config the backend answers for one slot (api/v1/config), read with Gson:
 * code (200 = success) and message, and data.ad.placement: the slot's ad type, tolerate time and
 * its ad sources, each of a platform (VGD, VGM, VB, VS, JM, VTA, VL) with its price, ratio and
 * config (bidding or waterfall, the platform's app id and code id).
 */
public class EvvitraServiceConfig {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private AdBean ad;

        public AdBean getAd() {
            return ad;
        }

        public void setAd(AdBean ad) {
            this.ad = ad;
        }

        public static class AdBean {
            private PlacementBean placement;
            /** How often a clicked deeplink is checked for having opened its app. */
            private int deeplinkTimes;

            public PlacementBean getPlacement() {
                return placement;
            }

            public void setPlacement(PlacementBean placement) {
                this.placement = placement;
            }

            public int getDeeplinkTimes() {
                return deeplinkTimes;
            }

            public void setDeeplinkTimes(int deeplinkTimes) {
                this.deeplinkTimes = deeplinkTimes;
            }

            public static class PlacementBean {
                /** The slot (tag) id the app asked for. */
                private String placementId;
                /** 1 splash, 2 feed, 3 banner, 4 interstitial, 5 reward video, 6 native. */
                private int adType;
                /** Longest wait for an ad, in seconds; 0 = the slot's own. */
                private float tolerateTime;
                private List<SourcesBean> sources;

                public String getPlacementId() {
                    return placementId;
                }

                public void setPlacementId(String placementId) {
                    this.placementId = placementId;
                }

                public int getAdType() {
                    return adType;
                }

                public void setAdType(int adType) {
                    this.adType = adType;
                }

                public float getTolerateTime() {
                    return tolerateTime;
                }

                public void setTolerateTime(float tolerateTime) {
                    this.tolerateTime = tolerateTime;
                }

                public List<SourcesBean> getSources() {
                    return sources;
                }

                public void setSources(List<SourcesBean> sources) {
                    this.sources = sources;
                }

                public static class SourcesBean {
                    private String sourceId;
                    /** VGD (GDT), VGM (Pangle/CSJ), VB (Baidu), VS (Sigmob), JM (JD), VTA (Tanx), VL (own ads). */
                    private String platformName;
                    /** The waterfall price of the source (its floor); a bidding source brings its own. */
                    private double price;
                    /** The share of a bid price the mediation counts. */
                    private double ratio = 1;
                    private ConfigBean config;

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

                    public double getPrice() {
                        return price;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }

                    public double getRatio() {
                        return ratio;
                    }

                    public void setRatio(double ratio) {
                        this.ratio = ratio;
                    }

                    public ConfigBean getConfig() {
                        return config;
                    }

                    public void setConfig(ConfigBean config) {
                        this.config = config;
                    }

                    public static class ConfigBean {
                        private boolean isBid;
                        /** The platform's app id and key. */
                        private String appId;
                        private String appKey;
                        /** The platform's own slot (code) id. */
                        private String codeId;

                        public boolean getIsBid() {
                            return isBid;
                        }

                        public void setIsBid(boolean isBid) {
                            this.isBid = isBid;
                        }

                        public String getAppId() {
                            return appId;
                        }

                        public void setAppId(String appId) {
                            this.appId = appId;
                        }

                        public String getAppKey() {
                            return appKey;
                        }

                        public void setAppKey(String appKey) {
                            this.appKey = appKey;
                        }

                        public String getCodeId() {
                            return codeId;
                        }

                        public void setCodeId(String codeId) {
                            this.codeId = codeId;
                        }
                    }
                }
            }
        }
    }
}
