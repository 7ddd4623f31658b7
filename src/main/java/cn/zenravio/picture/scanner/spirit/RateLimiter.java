/*
 * Hands out reservation timestamps in microseconds for num permits at rate permits per second,
 * keeping a tally of pending permits that a long enough gap resets. Times come from
 * System.nanoTime(), so they compare only with each other, and rate must be nonzero.
 */
package cn.zenravio.picture.scanner.spirit;

public class RateLimiter {

    public int rate;

    public long nextTime;

    public long lastDelay;

    public long pendingCount;

    public RateLimiter(int rate) {
        this.rate = rate;
    }

    public static long intervalMillis(long num, int rate) {
        return 1000 * num / rate;
    }

    public static long intervalMicros(long num, int rate) {
        return 1000 * 1000 * num / rate;
    }

    public int permitsForDelay(int num) {
        if (lastDelay == 0) {
            return 0;
        }

        long interval = intervalMicros(num, rate);
        return (int)(lastDelay / interval);
    }

    public long subtractDelay(long delay) {
        return delay - lastDelay;
    }

    public long reserveTimestamp(int num) {
        long interval = intervalMicros(num, rate);

        long currentTime = System.nanoTime() / 1000 - interval;
        if (pendingCount == 0) {
            nextTime = currentTime;
        }
        long baseTime = nextTime + intervalMicros(pendingCount, rate);
        long delay = currentTime - baseTime;

        // At rate 100 and num 1 the interval is 10000. After one reservation, a second call 100 ms
        // later sees a delay of 90000, which is at least 20000, so the tally restarts and
        // permitsForDelay(1) returns 9. A shorter gap returns baseTime and sets lastDelay back to
        // 0.
        if (delay >= 2 * interval) {
            nextTime = currentTime;
            pendingCount = num;
            lastDelay = delay;
            return currentTime;
        } else {
            lastDelay = 0;
            pendingCount += num;
            return baseTime;
        }
    }
}
