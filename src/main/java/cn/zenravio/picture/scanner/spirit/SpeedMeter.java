/*
 * Estimates transfer speed in bytes per millisecond. begin records the start time and byte count,
 * sample updates a rolling speed at most once per interval, and finish replaces it with the
 * average over the whole run. reset clears the speed and the sample time. All timing uses
 * uptimeMillis.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.SystemClock;

public class SpeedMeter implements ProgressSource.SpeedReader, ProgressSource.SpeedTracker {
    public long lastSampleTime;
    public long lastSampleBytes;
    public long baseBytes;
    public long startTime;
    public int speed;
    public long marker;
    public int intervalMillis = 1000;

    @Override
    public void begin(long startBytes) {
        this.startTime = SystemClock.uptimeMillis();
        this.baseBytes = startBytes;
    }

    @Override
    public void setIntervalMillis(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public int getSpeed() {
        return this.speed;
    }

    @Override
    public void sample(long currentBytes) {
        // A non-positive interval turns rolling sampling off.
        if (this.intervalMillis <= 0) {
            return;
        }
        boolean updated = true;
        // The first sample only stores a baseline, since lastSampleTime stays zero until a sample
        // is taken.
        if (this.lastSampleTime != 0) {
            long elapsed = SystemClock.uptimeMillis() - this.lastSampleTime;
            // recompute once per interval, or on the first positive sample while the speed is still zero
            if (elapsed >= (long) this.intervalMillis || this.speed == 0 && elapsed > 0) {
                // Example: 5000 more bytes over 1000 ms gives 5. A negative byte delta clamps to
                // 0.
                this.speed = Math.max(0, (int) ((currentBytes - this.lastSampleBytes) / elapsed));
            } else {
                // Skipped samples keep the old baseline, so the next delta spans the whole gap.
                updated = false;
            }
        }
        if (updated) {
            this.lastSampleBytes = currentBytes;
            this.lastSampleTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void finish(long totalBytes) {
        // Does nothing unless begin has set a positive start time.
        if (this.startTime <= 0L) {
            return;
        }
        long bytesDelta = totalBytes - this.baseBytes;
        // Clearing this makes the next sample start a new baseline.
        this.lastSampleTime = 0L;
        long elapsed = SystemClock.uptimeMillis() - this.startTime;
        if (elapsed <= 0) {
            // With no elapsed time, the whole byte delta stands in as the speed.
            this.speed = (int) bytesDelta;
        } else {
            this.speed = (int) (bytesDelta / elapsed);
        }
    }

    @Override
    public void reset() {
        this.speed = 0;
        this.lastSampleTime = 0L;
    }
}
