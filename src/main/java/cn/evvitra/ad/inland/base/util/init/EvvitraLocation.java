package cn.evvitra.ad.inland.base.util.init;

/**
 * A location the host app may hand to the SDK; an empty one is 0,0.
 */
public class EvvitraLocation {
    private double latitude;
    private double longitude;

    public EvvitraLocation() {
    }

    public EvvitraLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
