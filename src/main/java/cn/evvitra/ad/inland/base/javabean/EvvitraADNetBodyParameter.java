package cn.evvitra.ad.inland.base.javabean;

/**
 * The record of one mediation request for its net event: the url, when it started, how long it
 * took and its status (the HTTP status, the config's code, or the mediation's error code).
 */
public class EvvitraADNetBodyParameter {
    private final String url;
    private final long startTime;
    private long duration;
    private int status;

    public EvvitraADNetBodyParameter(String url, long startTime) {
        this.url = url;
        this.startTime = startTime;
    }

    public String getUrl() {
        return url;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
