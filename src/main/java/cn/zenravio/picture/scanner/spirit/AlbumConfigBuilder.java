/*
 * Collects an optional image loader style and locale in the nested Builder, whose build method
 * passes the Builder to the AlbumConfigBuilder constructor, which copies both values and fills in
 * a default for any left null. Each setter returns the same Builder, so setter calls can be
 * chained before build.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import java.util.Locale;

/**
 * AlbumConfig
 *
 */
public class AlbumConfigBuilder {
    public AlbumImageLoader style;
    public Locale locale;

    public static Builder createBuilder(Context ctx) {
        return new Builder(ctx);
    }

    public AlbumImageLoader getStyle() {
        return style;
    }

    public Locale getLocale() {
        return locale;
    }

    public AlbumConfigBuilder(Builder builder) {
        // A null style becomes AlbumImageLoader.defaultStyle, and a null locale becomes
        // Locale.getDefault() as read when build runs.
        style = builder.style == null ? AlbumImageLoader.defaultStyle : builder.style;
        locale = builder.locale == null ? Locale.getDefault() : builder.locale;
    }

    public static final class Builder {
        public AlbumImageLoader style;
        public Locale locale;

        public Builder(Context context) {
        }

        public AlbumConfigBuilder build() {
            return new AlbumConfigBuilder(this);
        }

        public Builder setStyle(AlbumImageLoader style) {
            this.style = style;
            return this;
        }

        public Builder setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }
    }
}
