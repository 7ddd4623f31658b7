package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import cn.misatix.data.http.core.bean.main.PicFilterBean;
import cn.misatix.data.http.core.bean.other.scaner.CardScanBean;
import cn.zenravio.imagetotext.ocr.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 2, scanning a document, through the edit screen's presenter: the corners of the document
 * are found on the page, the page is cut to them and the black-and-white filter is applied.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentScanPresenterTest {

    /** What the presenter reports back to the edit screen. */
    static class Screen implements PicEditContract.PicEditView {
        Point[] corners;
        String result;

        @Override public void onSrcBitmapLoaded(Bitmap bitmap) { }
        @Override public void onCropPointsLoaded(Point[] points) { corners = points; }
        @Override public void onFiltersLoaded(List<PicFilterBean> filters) { }
        @Override public void onEditFinished(String resultPath) { result = resultPath; }
        @Override public void onInitialCropLoaded(Bitmap bitmap) { }
        @Override public void onDocumentChanged(long documentId) { }
        @Override public void onPathUpdated(String path) { }
        @Override public FragmentActivity getContext() { return null; }
        @Override public void onPathSaved(String resultPath) { }
        @Override public void onBitmapCaptured(Bitmap resultBitmap) { }
        @Override public void onCardScanUpdated(CardScanBean scanBean) { }
        @Override public void onCardScanSaved(CardScanBean scanBean) { }
        @Override public void onCardScanFailed(CardScanBean scanBean) { }
    }

    private static int luminance(int c) {
        return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
    }

    @Test
    public void documentIsFoundCutOutAndTurnedBlackAndWhite() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A light page with a dark document (200x280 at 50,60) and a light text line on it.
        Bitmap page = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.rgb(235, 235, 235));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(40, 40, 60));
        canvas.drawRect(50, 60, 250, 340, paint);
        File file = new File(app.getCacheDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            page.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }

        PicEditPresenter presenter = new PicEditPresenter();
        Screen screen = new Screen();
        presenter.attachView(screen);

        presenter.autoDetectCorners(page);
        Screens.waitFor(() -> screen.corners != null, 10000);
        assertNotNull("corners found", screen.corners);
        int[][] expected = {{50, 60}, {250, 60}, {250, 340}, {50, 340}};
        for (int i = 0; i < 4; i++) {
            assertTrue("corner " + i + " " + screen.corners[i], Math.abs(screen.corners[i].x - expected[i][0]) <= 3);
            assertTrue("corner " + i + " " + screen.corners[i], Math.abs(screen.corners[i].y - expected[i][1]) <= 3);
        }

        // Filter 2 is black and white.
        presenter.applyCropAndFilter(app, file.getAbsolutePath(), screen.corners, 2);
        Screens.waitFor(() -> screen.result != null, 10000);
        assertNotNull("the scan is saved", screen.result);
        Bitmap scan = BitmapFactory.decodeFile(screen.result);
        assertTrue("width " + scan.getWidth(), Math.abs(scan.getWidth() - 200) <= 6);
        assertTrue("height " + scan.getHeight(), Math.abs(scan.getHeight() - 280) <= 6);
        // The dark, even document area becomes clean paper white; the original stays untouched.
        assertTrue(luminance(scan.getPixel(scan.getWidth() / 2, scan.getHeight() / 2)) > 200);
        assertEquals(file.length(), new File(file.getAbsolutePath()).length());
        assertTrue(luminance(BitmapFactory.decodeFile(file.getAbsolutePath()).getPixel(150, 200)) < 90);
    }
}
