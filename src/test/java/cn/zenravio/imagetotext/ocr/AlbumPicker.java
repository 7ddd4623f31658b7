package cn.zenravio.imagetotext.ocr;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.album.R;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.robolectric.Robolectric;

/** Picks pictures in the album picker (album's AlbumActivity) by tapping them, as a user does. */
public final class AlbumPicker {
    private static final long WAIT = 15000;

    private AlbumPicker() {
    }

    /** Opens the album screen the app started and picks its first count pictures. */
    public static void pick(Intent album, int count) {
        pick(Robolectric.buildActivity(AlbumActivity.class, album).setup().get(), count);
    }

    /**
     * Once the album lists the phone's pictures, ticks the first count of them and taps the confirm
     * item of its bar; where the album takes one picture (no check box), taps the picture itself.
     * Returns when the album has handed the pictures over and closed.
     */
    public static void pick(AlbumActivity album, int count) {
        RecyclerView list = album.findViewById(R.id.recycler_view);
        assertTrue("the album lists the pictures", Screens.waitFor(() -> list.getChildCount() >= count, WAIT));
        boolean ticked = false;
        for (int i = 0; i < count; i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            View check = item.findViewById(R.id.check_box);
            ticked = check.getVisibility() == View.VISIBLE;
            (ticked ? check : item).performClick();
        }
        if (ticked) {
            View confirm = menuItem(album.findViewById(R.id.toolbar), R.id.album_menu_finish);
            assertNotNull("the album's confirm item", confirm);
            confirm.performClick();
        }
        assertTrue("the album hands the pictures over", Screens.waitFor(album::isFinishing, WAIT));
    }

    private static View menuItem(View view, int id) {
        if (view instanceof ActionMenuItemView && ((ActionMenuItemView) view).getItemData().getItemId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = menuItem(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
