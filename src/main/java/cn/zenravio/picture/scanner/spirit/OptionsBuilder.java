/*
 * Abstract fluent builder that adds visibility, enabled state, a level, and name and timestamp
 * providers on top of BaseBuilder. Each setter returns this, cast to Returner, for chaining.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import androidx.annotation.IntRange;

public abstract class OptionsBuilder<Returner extends OptionsBuilder, Result, Cancel, Checked>
        extends BaseBuilder<Returner, Result, Cancel, Checked> {
    public boolean visible;
    public boolean enabled;
    public ValueProvider<String> nameProvider;
    public ValueProvider<Long> timestampProvider;
    public int level;

    /**
     * Defaults are enabled and visible true and level 2; both providers start null.
     */
    public OptionsBuilder(Context context) {
        super(context);
        this.enabled = true;
        this.level = 2;
        this.visible = true;
    }

    public Returner setVisible(final boolean visible) {
        this.visible = visible;
        return (Returner) this;
    }

    public Returner setEnabled(final boolean enabled) {
        this.enabled = enabled;
        return (Returner) this;
    }

    public Returner setLevel(@IntRange(from = 2L, to = 4L) final int level) {
        this.level = level;
        return (Returner) this;
    }

    public Returner setNameProvider(final ValueProvider<String> nameProvider) {
        this.nameProvider = nameProvider;
        return (Returner) this;
    }

    public Returner setTimestampProvider(final ValueProvider<Long> timestampProvider) {
        this.timestampProvider = timestampProvider;
        return (Returner) this;
    }
}
