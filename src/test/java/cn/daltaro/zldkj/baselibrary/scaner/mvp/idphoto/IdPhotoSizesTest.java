package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist.IdPhotoSizeListActivity;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.event.file.PhotoSizeUpdateEvent;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.EventBus;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The ID photo job's size specifications: the size list screen shows the server's sizes, its
 * search asks the server again, and the picked size goes back to the ID photo screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IdPhotoSizesTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theSizeListShowsTheServersSizesSearchesThemAndHandsThePickedOneBack() {
        IdPhotoSizeListActivity activity = Robolectric.buildActivity(IdPhotoSizeListActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> activity.adapter.getData().size() == 12, 15000));
        assertTrue(backend.calls().contains("api/photo/getPhotoSpecifications"));

        activity.searchEdit.setText("二寸");
        activity.findViewById(R.id.tv_search).performClick();
        assertTrue(Screens.waitFor(() -> activity.adapter.getData().size() == 2, 15000));
        List<String> titles = new ArrayList<>();
        for (PhotoSizeBean size : activity.adapter.getData()) {
            titles.add(size.getTitle());
        }
        assertTrue(titles.toString(), titles.contains("二寸") && titles.contains("小二寸"));

        List<PhotoSizeBean> picked = new ArrayList<>();
        Disposable listening = EventBus.getInstance().toObservable(PhotoSizeUpdateEvent.class)
                .subscribe(event -> picked.add(event.getSizeBean()));
        activity.sizeRecyclerView.measure(0, 0);
        activity.sizeRecyclerView.layout(0, 0, 1080, 1920);
        activity.sizeRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_make).performClick();
        listening.dispose();

        assertEquals(1, picked.size());
        assertEquals("二寸", picked.get(0).getTitle());
        assertTrue(activity.isFinishing());
    }
}
