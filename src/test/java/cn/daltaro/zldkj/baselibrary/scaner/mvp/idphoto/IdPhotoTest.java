package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderdetail.IdcOrderDetailActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderlist.IdcOrderListActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.photofinal.IdPhotoFinalActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview.IdPhotoPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result.IdPhotoResultActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture.PicTakePictureActivity;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.backend.IdPhotoRoutes;
import cn.zenravio.imagetotext.ocr.AlbumPicker;
import cn.zenravio.imagetotext.ocr.PhoneMedia;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.PathConstants;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The ID photo job: the size specifications from the server, the chosen size handed to the camera,
 * and an order that is saved only once the server says it is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class IdPhotoTest {

    private final Application app = RuntimeEnvironment.getApplication();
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
    public void theSizesComeFromTheServerAndThePickedSizeGoesToTheCamera() throws Exception {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        IdPhotoCreateActivity activity = Robolectric.buildActivity(IdPhotoCreateActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> activity.sizeAdapter.getData().size() == 12, 15000));

        activity.sizeAdapter.setSelectedPosition(1);
        activity.findViewById(R.id.tv_take).performClick();

        Intent camera = Screens.nextStarted(activity, 5000);
        assertNotNull(camera);
        assertEquals(PicTakePictureActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(PicTakePictureActivity.TAKE_FORM_ID_PHOTO, camera.getIntExtra(PicTakePictureActivity.KEY_TAKE_FORM, -1));
        PhotoSizeBean size = (PhotoSizeBean) camera.getSerializableExtra(PicTakePictureActivity.KEY_DATA);
        assertEquals("二寸", size.getTitle());
        assertEquals(2, size.getCode_id());

        // On the camera screen the user takes the picture from the gallery; the ID photo server
        // makes the photo in the chosen size and the preview opens with it.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        PhoneMedia.holding(portrait());
        PicTakePictureActivity take = Robolectric.buildActivity(PicTakePictureActivity.class, camera).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        take.findViewById(R.id.ll_gallery).performClick();
        Intent album = Screens.nextStarted(take, 5000);
        assertNotNull("the gallery opens", album);
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        AlbumPicker.pick(album, 1);

        Intent preview = Screens.nextStarted(take, 15000);
        assertNotNull("the ID photo preview opens", preview);
        assertEquals(IdPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        IdPhotoBean made = (IdPhotoBean) preview.getSerializableExtra("key_path_data");
        assertNotNull(made);
        assertEquals(2, ((PhotoSizeBean) preview.getSerializableExtra(PicTakePictureActivity.KEY_DATA)).getCode_id());

        // Saving in the preview downloads each background colour (FileDownloader's service, run
        // here in the test's process) and opens the result screen; the blue photo is the 二寸
        // size (413x579) on blue.
        bindDownloader();
        IdPhotoPreviewActivity previewScreen = Robolectric.buildActivity(IdPhotoPreviewActivity.class, preview).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        previewScreen.findViewById(R.id.tv_navigation_bar_right).performClick();
        // The downloader hands its progress to the main thread on short delays, so the clock moves on.
        Intent[] started = new Intent[1];
        Screens.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (started[0] = Shadows.shadowOf(previewScreen).getNextStartedActivity()) != null;
        }, 15000);
        Intent result = started[0];
        assertNotNull("the result screen opens", result);
        assertEquals(IdPhotoResultActivity.class.getName(), result.getComponent().getClassName());
        List<IdcBean> photos = JsonParser.fromJson(result.getStringExtra(IdPhotoResultActivity.photoIdsKey),
                new com.google.gson.reflect.TypeToken<List<IdcBean>>() {
                }.getType());
        assertEquals("blue", photos.get(0).getColor());
        BufferedImage blue = ImageIO.read(new File(photos.get(0).getPath()));
        assertEquals(413, blue.getWidth());
        assertEquals(579, blue.getHeight());
        Color corner = new Color(blue.getRGB(2, 2));
        assertTrue("blue background " + corner, corner.getBlue() > 180 && corner.getRed() < 110);

        // The result screen saves the blue photo to the gallery folder and the final screen opens.
        File[] old = new File(PathConstants.SAVE_DIR).listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        IdPhotoResultActivity resultScreen = Robolectric.buildActivity(IdPhotoResultActivity.class, result).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The screen builds the print sheet of the photo in the background; saving copies both.
        assertTrue("the print sheet is made", Screens.waitFor(() -> !resultScreen.photoUrl.isEmpty(), 15000));
        resultScreen.findViewById(R.id.tv_save).performClick();
        Intent done = Screens.nextStarted(resultScreen, 15000);
        assertNotNull("the final screen opens", done);
        assertEquals(IdPhotoFinalActivity.class.getName(), done.getComponent().getClassName());
        File[] saved = new File(PathConstants.SAVE_DIR).listFiles();
        assertEquals(2, saved.length);
        java.util.Arrays.sort(saved, (a, b) -> Long.compare(a.length(), b.length()));
        BufferedImage savedPhoto = ImageIO.read(saved[0]);
        assertEquals(413, savedPhoto.getWidth());
        assertEquals(579, savedPhoto.getHeight());
        assertEquals(blue.getRGB(2, 2), savedPhoto.getRGB(2, 2));
    }

    /** The size list ticks the picked size only (the first, until the user picks another). */
    @Test
    public void onlyThePickedSizeShowsItsTick() {
        IdPhotoCreateActivity activity = Robolectric.buildActivity(IdPhotoCreateActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> activity.sizeAdapter.getData().size() == 12, 15000));
        activity.sizeRecyclerView.measure(0, 0);
        activity.sizeRecyclerView.layout(0, 0, 1080, 1920);

        assertEquals(View.VISIBLE, activity.sizeRecyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.iv_selec).getVisibility());
        assertEquals(View.GONE, activity.sizeRecyclerView.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.iv_selec).getVisibility());
    }

    /** A tap on "save all" while the order's detail is still loading is ignored (it crashed). */
    @Test
    public void savingAnOrderBeforeItsDetailHasLoadedDoesNothing() {
        IdcOrderDetailActivity detail = Robolectric.buildActivity(IdcOrderDetailActivity.class,
                new Intent(app, IdcOrderDetailActivity.class).putExtra(IdcOrderDetailActivity.keyId, "1")).setup().get();
        detail.findViewById(R.id.tv_btn_all).performClick();
        assertEquals(null, Shadows.shadowOf(detail).getNextStartedActivity());
        assertTrue(!detail.isFinishing());
    }

    /** A 400x560 picture: a light background with a dark head-and-shoulders shape. */
    private File portrait() throws Exception {
        BufferedImage image = new BufferedImage(400, 560, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(220, 225, 230));
        g.fillRect(0, 0, 400, 560);
        g.setColor(new Color(60, 50, 45));
        g.fillOval(130, 90, 140, 180);
        g.fillRect(80, 300, 240, 260);
        g.dispose();
        File photo = new File(app.getCacheDir(), "portrait.jpg");
        ImageIO.write(image, "jpg", photo);
        return photo;
    }

    @Test
    public void anOrderIsSavedOnlyAfterTheServerSaysItIsPaid() throws Exception {
        BufferedImage image = new BufferedImage(295, 413, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 295, 413);
        g.dispose();
        File photo = new File(app.getCacheDir(), "idc_white.jpg");
        ImageIO.write(image, "jpg", photo);
        IdcBean idc = new IdcBean();
        idc.setColor("white");
        idc.setPath(photo.getAbsolutePath());
        List<IdcBean> idcList = new ArrayList<>();
        idcList.add(idc);
        PhotoSizeBean size = JsonParser.fromJson("{\"code_id\":1,\"title\":\"一寸\",\"print_size\":\"25x35mm\",\"pixel_size\":\"295*413 px\",\"resolution\":\"300dpi\",\"file_size\":\"\"}",
                JsonParser.type(PhotoSizeBean.class));
        Bundle extras = new Bundle();
        extras.putInt(IdPhotoResultActivity.curIndexKey, 0);
        extras.putString(IdPhotoResultActivity.photoIdsKey, JsonParser.toJson(idcList));
        extras.putString(IdPhotoResultActivity.photoSizeKey, JsonParser.toJson(size));
        IdPhotoResultActivity activity = Robolectric.buildActivity(IdPhotoResultActivity.class,
                new Intent(app, IdPhotoResultActivity.class).putExtras(extras)).setup().get();

        activity.mPresenter.makeOrderOfIdPhoto("11", "1", "1", JsonParser.toJson(idcList));
        assertTrue(Screens.waitFor(() -> activity.orderSn != null, 10000));
        IdPhotoRoutes.State state = IdPhotoRoutes.state(backend);
        assertEquals(1, state.orders.get(activity.orderSn).get("pay_status"));

        activity.checkOrderStatus();
        assertTrue(Screens.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
        // The order list (nothing in the app opens it) shows the order unpaid; an unpaid row opens nothing.
        IdcOrderListActivity list = orderList();
        assertEquals("未支付", rowStatus(list));
        list.recyclerView.getChildAt(0).performClick();
        assertEquals(null, Screens.nextStarted(list, 500));

        state.markPaid(activity.orderSn);
        activity.checkOrderStatus();
        Intent done = Screens.nextStarted(activity, 15000);
        assertNotNull("the saved photo did not lead to the final screen", done);
        assertEquals(IdPhotoFinalActivity.class.getName(), done.getComponent().getClassName());
        // Paid, its row opens the order's detail.
        IdcOrderListActivity paidList = orderList();
        assertEquals("支付成功", rowStatus(paidList));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        paidList.recyclerView.getChildAt(0).performClick();
        Intent detail = Screens.nextStarted(paidList, 5000);
        assertNotNull("the order detail opens", detail);
        assertEquals(IdcOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(state.orders.get(activity.orderSn).get("id"), detail.getStringExtra(IdcOrderDetailActivity.keyId));
    }

    /** FileDownloader's service, run here in the test's process. */
    private void bindDownloader() {
        ComponentName downloads = new ComponentName(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(downloads,
                service.onBind(new Intent().setComponent(downloads)));
    }

    private static IdcOrderListActivity orderList() {
        IdcOrderListActivity list = Robolectric.buildActivity(IdcOrderListActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> list.recyclerView.getChildCount() == 1, 10000));
        return list;
    }

    private static String rowStatus(IdcOrderListActivity list) {
        return ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.tv_status)).getText().toString();
    }
}
