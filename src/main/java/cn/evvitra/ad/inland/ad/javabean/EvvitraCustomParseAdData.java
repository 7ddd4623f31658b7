package cn.evvitra.ad.inland.ad.javabean;

import java.util.List;

/**
 * The own ad as the own-ad server answered it (EvvitraCustomAdData), with its first bid picked out
 * by parseBid: the price, creative ids and type, texts, image, video and app of that bid.
 */
public class EvvitraCustomParseAdData {
    private final EvvitraCustomAdData adData;
    private EvvitraCustomAdData.SeatbidBean.BidBean bidBean;
    private boolean singleBid;

    public EvvitraCustomParseAdData(EvvitraCustomAdData adData) {
        this.adData = adData;
    }

    /**
     * Picks the first bid of the first seat that has one. Returns this ad with that bid, or null
     * when the server answered no bid.
     */
    public EvvitraCustomParseAdData parseBid() {
        if (bidBean == null && adData != null && adData.getSeatbid() != null) {
            for (EvvitraCustomAdData.SeatbidBean seat : adData.getSeatbid()) {
                if (seat != null && seat.getBid() != null && !seat.getBid().isEmpty() && seat.getBid().get(0) != null) {
                    bidBean = seat.getBid().get(0);
                    break;
                }
            }
        }
        return bidBean == null ? null : this;
    }

    public EvvitraCustomAdData getAdData() {
        return adData;
    }

    public EvvitraCustomAdData.SeatbidBean.BidBean getBidBean() {
        return parseBid() == null ? null : bidBean;
    }

    public String getBidid() {
        return adData == null ? null : adData.getBidid();
    }

    /** The bid's price, 0 without a bid. */
    public int getBidPrice() {
        return getBidBean() == null ? 0 : bidBean.getPrice();
    }

    public int getCtype() {
        return getBidBean() == null ? 0 : bidBean.getCtype();
    }

    public boolean isVideo() {
        return getCtype() == 3;
    }

    /** True when a click downloads an app (the bid has app info or asks for a download). */
    public boolean isDownloadApp() {
        return getBidBean() != null && (bidBean.getAction() == 2 || bidBean.getApp_info() != null);
    }

    public String getDspid() {
        return getBidBean() == null ? null : bidBean.getDspid();
    }

    public String getCrid() {
        return getBidBean() == null ? null : bidBean.getCrid();
    }

    public String getTitle() {
        return getBidBean() == null ? null : bidBean.getTitle();
    }

    public String getDes() {
        return getBidBean() == null ? null : bidBean.getDesc();
    }

    public String getBrand_name() {
        return getBidBean() == null ? null : bidBean.getBrand_name();
    }

    public String getBrand_logo() {
        return getBidBean() == null ? null : bidBean.getBrand_logo();
    }

    /**
     * The picture to show: the first image's URL, or for a video the video's cover.
     */
    public String getImageUrl() {
        if (getBidBean() == null) {
            return null;
        }
        List<EvvitraCustomAdData.SeatbidBean.BidBean.ImageBean> images = bidBean.getImage();
        if (images != null) {
            for (EvvitraCustomAdData.SeatbidBean.BidBean.ImageBean image : images) {
                if (image != null && image.getUrl() != null && !image.getUrl().isEmpty()) {
                    return image.getUrl();
                }
            }
        }
        return bidBean.getVideo() == null ? null : bidBean.getVideo().getCover_url();
    }

    public String getVideoUrl() {
        return getVideoBean() == null ? null : bidBean.getVideo().getVurl();
    }

    public EvvitraCustomAdData.SeatbidBean.BidBean.VideoBean getVideoBean() {
        return getBidBean() == null ? null : bidBean.getVideo();
    }

    public EvvitraCustomAdData.SeatbidBean.BidBean.AppInfoBean getAppInfoBean() {
        return getBidBean() == null ? null : bidBean.getApp_info();
    }

    public boolean isSingleBid() {
        return singleBid;
    }

    public void setSingleBid(boolean singleBid) {
        this.singleBid = singleBid;
    }
}
