package cn.zenravio.picture.scanner.spirit;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The look of the backup guide's picture pager: pages beside the current one shrink to the
 * minimum scale, fade to the given alpha and turn by the rotation, with a margin between pages.
 */
public class PagerEffect implements ViewPager.PageTransformer {
    public float maxAlpha;
    public float minScale;
    public float rotation;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        page.setScaleX(1f - (1f - minScale) * offset);
        page.setScaleY(1f - (1f - minScale) * offset);
        page.setAlpha(1f - (1f - maxAlpha) * offset);
        page.setRotationY(rotation * Math.max(-1f, Math.min(1f, position)));
    }

    public static class Builder {
        public ViewPager viewPager;
        public final PagerEffect effect = new PagerEffect();
        public int spacing;

        public Builder setViewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder setMaxAlpha(float maxAlpha) {
            effect.maxAlpha = maxAlpha;
            return this;
        }

        public Builder setMinScale(float minScale) {
            effect.minScale = minScale;
            return this;
        }

        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder setRotation(float rotation) {
            effect.rotation = rotation;
            return this;
        }

        public PagerEffect build() {
            viewPager.setPageMargin(spacing);
            viewPager.setPageTransformer(false, effect);
            return effect;
        }
    }
}
