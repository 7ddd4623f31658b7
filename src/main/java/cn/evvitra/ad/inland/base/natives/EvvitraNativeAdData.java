package cn.evvitra.ad.inland.base.natives;

/**
 * The material of one native advert as the app renders it; the mediation reads and rescales its
 * price (the ad source's eCPM) when the advert is loaded.
 */
public class EvvitraNativeAdData {
    private double price;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
