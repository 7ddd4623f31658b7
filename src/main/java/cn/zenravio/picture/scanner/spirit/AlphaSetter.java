/*
 * Sets the given view's alpha directly to the supplied value; the title argument is not used.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import android.view.View;

public class AlphaSetter extends ViewAttributeSetter {
    @Override
    public void applyAlpha(@NonNull View view, @NonNull String title, float alpha) {
        view.setAlpha(alpha);
    }
}
