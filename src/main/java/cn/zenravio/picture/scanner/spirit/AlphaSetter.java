package cn.zenravio.picture.scanner.spirit;

import android.view.View;

/**
 * Applies only alpha to the view. The title argument is ignored.
 */
public class AlphaSetter extends ViewAttributeSetter {
    @Override
    public void applyAlpha(@NonNull3 View view, @NonNull3 String title, float alpha) {
        view.setAlpha(alpha);
    }
}
