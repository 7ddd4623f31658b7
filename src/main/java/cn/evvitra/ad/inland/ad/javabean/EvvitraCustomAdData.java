package cn.evvitra.ad.inland.ad.javabean;

import java.util.List;

/**
 * The own-ad server's answer to a bid request, as it sends it (JSON, read with Gson): the request
 * id, and per seat the bids, each with its price, creative ids, creative type (2 image, 3 video),
 * texts, images, video with its tracking URLs, the app to download, and the URLs to call on
 * exposure, click, win and loss. No seat or no bid means no fill; nbr then says why.
 */
public class EvvitraCustomAdData {
    private String id;
    private String bidid;
    private int nbr;
    private List<SeatbidBean> seatbid;

    public String getId() {
        return id;
    }

    public String getBidid() {
        return bidid;
    }

    public int getNbr() {
        return nbr;
    }

    public List<SeatbidBean> getSeatbid() {
        return seatbid;
    }

    public static class SeatbidBean {
        private List<BidBean> bid;

        public List<BidBean> getBid() {
            return bid;
        }

        public static class BidBean {
            private String impid;
            /** Price in cents (fen) of CPM. */
            private int price;
            private String crid;
            private String dspid;
            /** 2 image, 3 video. */
            private int ctype;
            /** 1 open the landing page, 2 download an app. */
            private int action;
            private String title;
            private String desc;
            private String brand_name;
            private String brand_logo;
            private String ldp;
            private String deeplink;
            private String pkgname;
            private List<ImageBean> image;
            private VideoBean video;
            private AppInfoBean app_info;
            private List<String> imp_trackers;
            private List<String> clk_trackers;
            private List<String> win_notice;
            private List<String> loss_notice;
            private List<String> dp_trackers;

            public String getImpid() {
                return impid;
            }

            public int getPrice() {
                return price;
            }

            public String getCrid() {
                return crid;
            }

            public String getDspid() {
                return dspid;
            }

            public int getCtype() {
                return ctype;
            }

            public int getAction() {
                return action;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getBrand_logo() {
                return brand_logo;
            }

            public String getLdp() {
                return ldp;
            }

            public String getDeeplink() {
                return deeplink;
            }

            public String getPkgname() {
                return pkgname;
            }

            public List<ImageBean> getImage() {
                return image;
            }

            public VideoBean getVideo() {
                return video;
            }

            public AppInfoBean getApp_info() {
                return app_info;
            }

            public List<String> getImp_trackers() {
                return imp_trackers;
            }

            public List<String> getClk_trackers() {
                return clk_trackers;
            }

            public List<String> getWin_notice() {
                return win_notice;
            }

            public List<String> getLoss_notice() {
                return loss_notice;
            }

            public List<String> getDp_trackers() {
                return dp_trackers;
            }

            public static class ImageBean {
                private String url;
                private int width;
                private int height;

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }
            }

            public static class VideoBean {
                private String vurl;
                private String cover_url;
                /** Seconds. */
                private int duration;
                private int width;
                private int height;
                private List<String> vm_p_start;
                private List<String> vm_p_succ;
                private List<TrackingBean> vm_p_tracking;

                public String getVurl() {
                    return vurl;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public int getDuration() {
                    return duration;
                }

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }

                public List<String> getVm_p_start() {
                    return vm_p_start;
                }

                public List<String> getVm_p_succ() {
                    return vm_p_succ;
                }

                public List<TrackingBean> getVm_p_tracking() {
                    return vm_p_tracking;
                }

                /** URLs to call once the video has played t seconds. */
                public static class TrackingBean {
                    private int t;
                    private List<String> urls;

                    public int getT() {
                        return t;
                    }

                    public List<String> getUrls() {
                        return urls;
                    }
                }
            }

            public static class AppInfoBean {
                private String app_name;
                private ImageBean app_logo;
                private String app_desc;
                private String app_ver;
                private String app_size;
                private String developer;
                private String privacy_url;
                private String permission_url;
                private String durl;

                public String getApp_name() {
                    return app_name;
                }

                public ImageBean getApp_logo() {
                    return app_logo;
                }

                public String getApp_desc() {
                    return app_desc;
                }

                public String getApp_ver() {
                    return app_ver;
                }

                public String getApp_size() {
                    return app_size;
                }

                public String getDeveloper() {
                    return developer;
                }

                public String getPrivacy_url() {
                    return privacy_url;
                }

                public String getPermission_url() {
                    return permission_url;
                }

                public String getDurl() {
                    return durl;
                }
            }
        }
    }
}
