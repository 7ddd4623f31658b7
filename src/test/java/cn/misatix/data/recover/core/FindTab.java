package cn.misatix.data.recover.core;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.doorxxx.Door1Activity;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.FindFragment;

import org.robolectric.Robolectric;

/** The app's tools tab (FindFragment) on a screen of the app, and a tap on one of its entries. */
final class FindTab {

    private FindTab() {
    }

    /** Taps the entry with the given id on the tools tab and returns the screen it opened. */
    static Intent tap(int id) {
        Door1Activity host = Robolectric.buildActivity(Door1Activity.class).setup().get();
        FindFragment page = FindFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // the account's details arrive after start-up; the tab takes its page state from them
        cn.zenravio.picture.scanner.spirit.EventBus.getDefault().post(
                new cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent());
        Screens.waitFor(() -> false, 600);
        page.getView().findViewById(id).performClick();
        Intent next = Screens.nextStarted(host, 3000);
        assertNotNull("nothing opened", next);
        return next;
    }
}
