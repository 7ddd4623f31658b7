/*
 * Static helpers for the soft keyboard: one hides it for a view's window, and the other says
 * whether a touch lies outside an EditText's box in window coordinates.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void hideKeyboard(View v) {
        try {
            // Any exception from the service lookup or the hide call is printed and swallowed, so
            // callers never see a failure.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null){
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The comparisons are strict, so a touch on an edge counts as outside. For example, a
            // 300x50 field at (100,200) treats x=400 as outside. Null or non-EditText views give
            // false.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else return true;
        }
        return false;
    }

}
