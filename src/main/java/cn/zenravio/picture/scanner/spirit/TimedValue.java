/*
 * Pairs a value with a time amount and the TimeUnit that amount is measured in. All three fields
 * are final and public, and equals and hashCode use all three.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import java.util.concurrent.TimeUnit;

/**
 * A value type with a time indicator attached.
 *
 * @param <T> the value type
 */
public final class TimedValue<T> {
    public final T value;
    public final TimeUnit unit;
    public final long time;

    public TimedValue(@NonNull T value, long time, @NonNull TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only unit goes through ObjectHelper.requireNonNull, with the message unit is null.
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    public long getTime() {
        return time;
    }

    public long convertTime(@NonNull TimeUnit unit) {
        // Converts the stored time into the requested unit with TimeUnit.convert, which truncates.
        // For example, time 1500 in MILLISECONDS asked for in SECONDS gives 1.
        return unit.convert(time, this.unit);
    }

    @NonNull
    public TimeUnit getUnit() {
        return unit;
    }

    @NonNull
    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Any object that is not a TimedValue, null included, is unequal. The type argument is
        // erased, so two instances with equal value, time and unit match whatever their declared
        // T.
        if (o instanceof TimedValue) {
            TimedValue<?> v = (TimedValue<?>)o;
            return ObjectHelper.equals(value, v.value)
                    && time == v.time
                    && ObjectHelper.equals(unit, v.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null value adds 0 to the hash instead of having hashCode called on it.
        int h = value != null ? value.hashCode() : 0;
        long ti = time;
        h = h * 31 + (int)(ti ^ (ti >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
