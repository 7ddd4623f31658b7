/*
 * Fluent builder that adds mode, timeout and limit settings to OptionsBuilder. Each setter stores
 * its value and returns this cast to Returner, so chained calls keep the concrete subclass type.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import androidx.annotation.IntRange;

public abstract class ConfigBuilder<Returner extends ConfigBuilder, Result, Cancel, Checked>
        extends OptionsBuilder<Returner, Result, Cancel, Checked> {
    public int mode = 1;
    /**
     * Both defaults are Integer.MAX_VALUE widened to long, not Long.MAX_VALUE.
     */
    public long timeout = Integer.MAX_VALUE;
    public long limit = Integer.MAX_VALUE;

    public ConfigBuilder(Context context) {
        super(context);
    }

    public Returner setLimit(@IntRange(from = 1) long limit) {
        this.limit = limit;
        return (Returner) this;
    }

    public Returner setTimeout(@IntRange(from = 1) long timeout) {
        this.timeout = timeout;
        return (Returner) this;
    }

    public Returner setMode(@IntRange(from = 0, to = 1) int mode) {
        this.mode = mode;
        return (Returner) this;
    }
}
