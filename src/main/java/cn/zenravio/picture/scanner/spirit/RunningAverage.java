package cn.zenravio.picture.scanner.spirit;

/**
 * Running average of float samples; sum and count are halved once the count
 * reaches {@link Integer#MAX_VALUE}.
 */
public class RunningAverage {
    public float sum;
    public int count;

    public RunningAverage() {

    }

    public void add(float x) {
        sum += x;
        ++count;
        // Integer.MAX_VALUE is odd, so count drops to 1073741823 while sum is halved exactly. The
        // average shifts very slightly.
        if (count == Integer.MAX_VALUE) {
            sum = sum / 2.0f;
            count = count / 2;
        }
    }

    public float getAverage() {
        // With no samples this returns 0 instead of NaN.
        return (count == 0) ? 0.0f : sum / count;
    }
}
