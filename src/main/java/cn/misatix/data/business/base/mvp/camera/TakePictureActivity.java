/*
 * Runs a full-screen capture screen that either shoots a photo from the camera preview or picks
 * one image from the album, then returns that image to the caller. Both routes end in
 * CameraPresenter.processCapturedPhoto, which saves a rotated JPEG and calls onPhotoCaptured;
 * returnResult then puts a one-element FileBean list under "data" with RESULT_OK and finishes.
 * initToolbar reads the extras and binds the views, and initEventAndData uses those views, so it
 * must run afterwards. The accelerometer and magnetometer listeners are active only between
 * onResume and onPause.
 */
package cn.misatix.data.business.base.mvp.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.yanzhenjie.album.Album;
import cn.zenravio.picture.scanner.spirit.BitmapUtils;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import com.otaliastudios.cameraview.CameraListener;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.utils.ListUtils;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.shehuan.niv.NiceImageView;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TakePictureActivity extends BaseActivity<CameraPresenter> implements CameraContract.View2,
        SensorEventListener, View.OnClickListener {

    /**
     * Extra keys read by getBundleData; the FORM values are what KEY_TAKE_FORM can carry into
     * takeForm, which defaults to FORM_0.
     */
    public static final String KEY_TAKE_FORM = "key_take_form";
    /**
     * 标题
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_ID = "key_id";
    public static final String KEY_DATA = "key_data";

    public static final String KEY_PIC_LINE_NUMS = "key_pic_line_nums";
    public static final int FORM_0 = 0;
    public static final int FORM_1 = 1;
    public static final int FORM_2 = 2;
    public static final int FORM_3 = 3;
    public static final int FORM_4 = 4;

    public int takeForm = FORM_0;

    public String titleValue;
    /**
     * Stays 0 when the intent has no extras, but becomes -1 when extras exist without KEY_ID.
     */
    public int dataId = 0;
    public Object serializedData;

    /**
     * Default 3:4 preview size, kept only when no WindowManager is available; otherwise initView
     * recalculates both values.
     */
    public int previewHeight = 1440;
    public int previewWidth = 1080;

    public int cameraMode = 1;
    /**
     * Only the value 1 turns on the 3x3 grid, and it is read once, in initCamera.
     */
    public int gridMode = 0;
    public int lensIndex = 0;

    /**
     * Column count for the album picker; it defaults to 3 and can be overridden by
     * KEY_PIC_LINE_NUMS.
     */
    public int picLineNums = 3;

    public RelativeLayout topTitleLayout;
    public FrameLayout containerLayout;
    public CameraView cameraView;
    public LinearLayout idPhotoLayout;
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    public RelativeLayout takeContainerLayout;
    public ImageView takePhotoButton;
    public ImageView settingsButton;
    public LinearLayout galleryLayout;
    public ImageView galleryButton;
    public TextView galleryText;

    public LinearLayout cameraSwitchLayout;
    public ImageView cameraButton;
    public TextView cameraText;

    public TextView okText;

    public ImageView flashButton;
    public TextView titleText;
    public FrameLayout picContainerLayout;
    public NiceImageView picImageView;
    public TextView picNumText;

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    /**
     * Latest raw sensor readings plus the SensorManager buffers: 9 floats for the 3x3 rotation
     * matrix and 3 for azimuth, pitch and roll.
     */
    public float[] accelValues = new float[3];
    public float[] magneticValues = new float[3];
    public float[] rotationMatrix = new float[9];
    public float[] orientationAngles = new float[3];
    public boolean isReady = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_take_photo;
    }

    @Override
    public void inject() {
        // Creates the presenter only when none is set, so repeated inject calls keep one instance.
        if (mPresenter == null) {
            mPresenter = new CameraPresenter();
        }
    }

    @Override
    public void initEventAndData() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Rounds the thumbnail's outline to 3dp corners; setClipToOutline below makes the image
        // content follow that shape.
        picImageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dpToPx(3.0F));
            }
        });
        picImageView.setClipToOutline(true);
        // Runs after initView has bound cameraView, idPhotoLayout and cameraSwitchLayout, which
        // initCamera uses.
        initCamera();
    }

    public String capturedPath;

    @Override
    public void onPhotoCaptured(FileBean filePath) {
        // Closes the custom dialog opened by the shutter click, then hands the saved file's path
        // back to the caller.
        dismissLoadingCustomDialog();
        File srcFile = new File(filePath.getSrcImgPath());
        returnResult(srcFile);
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // Reached either at once, when storage permission is already held, or after the permission
        // is granted.
        openAlbum();
    }

    public final void openAlbum() {
        // multipleChoice with selectCount(1) allows at most one image, camera(false) hides the
        // album's own camera entry, and cancelling calls onFileSelected, which does nothing.
        Album.image(this)
                .multipleChoice()
                .selectCount(1)
                .camera(false)
                .columnCount(picLineNums)
                .onResult(list -> onAlbumResult(list))
                .onCancel(s -> onFileSelected(s))
                .start();
    }

    /**
     * Uses only the first chosen file: BitmapUtils decodes it and re-encodes it to JPEG bytes,
     * which are sent with the value of readExifRotation, so the presenter rotates it the same way
     * as a camera shot. A null or empty list shows a toast instead.
     */
    private void onAlbumResult(ArrayList list) {
        if (!ListUtils.isNullOrEmpty(list)) {
            AlbumFile albumFile = (AlbumFile) list.get(0);
            BitmapUtils.readExifRotation(albumFile.getPath());
            mPresenter.processCapturedPhoto(
                    BitmapUtils.bitmapToJpegBytes(BitmapUtils.decodeFileRgb565(albumFile.getPath())),
                    BitmapUtils.readExifRotation(albumFile.getPath()));
        } else {
            showToast("图片异常");
        }
    }


    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);
        // getBundleData must run before initView, because initView writes titleValue into the
        // title view.
        getBundleData();
        initView();
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, every field keeps its declared default.
        if (bundle == null) {
            return;
        }

        takeForm = bundle.getInt(KEY_TAKE_FORM, FORM_0);
        titleValue = bundle.getString(KEY_TITLE, "");
        dataId = bundle.getInt(KEY_ID, -1);
        serializedData = bundle.getSerializable(KEY_DATA);
        picLineNums = bundle.getInt(KEY_PIC_LINE_NUMS, 3);
    }

    public final void initCamera() {
        // Picture-only mode without audio; setting the lifecycle owner lets CameraView follow the
        // activity lifecycle, alongside the explicit open and close calls in onResume and onPause.
        cameraView.setMode(Mode.PICTURE);
        cameraView.setAudio(Audio.OFF); // 不启用录音
        cameraView.setLifecycleOwner(this);
        cameraView.setUseDeviceOrientation(false);
        cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM); // 捏合调整变焦
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS); // 单点对焦

        // Hides the ID-photo layout and shows the lens switch for plain capture.
        idPhotoLayout.setVisibility(View.GONE);
        cameraSwitchLayout.setVisibility(View.VISIBLE);
        if (gridMode == 1) {
            cameraView.setGrid(Grid.DRAW_3X3);
        } else {
            cameraView.setGrid(Grid.OFF);
        }

        // Each captured picture goes straight to the presenter with the rotation the camera
        // reports, and compressAndSaveImage applies that rotation before saving.
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                byte[] data = result.getData();
                mPresenter.processCapturedPhoto(data, result.getRotation());
            }
        });
    }

    public final void initView() {
        topTitleLayout = findViewById(R.id.rl_top_title);
        flashButton = findViewById(R.id.iv_flash1);
        // INVISIBLE keeps the flash button's space in the title bar; onClick ignores clicks on it
        // anyway.
        flashButton.setVisibility(View.INVISIBLE);
        titleText = findViewById(R.id.tv_title);
        containerLayout = findViewById(R.id.fl_container);
        cameraView = findViewById(R.id.cameraView);
        idPhotoLayout = findViewById(R.id.ll_idphoto);
        viewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);
        takeContainerLayout = findViewById(R.id.ll_container_take);
        takePhotoButton = findViewById(R.id.iv_btn_take_photo);
        settingsButton = findViewById(R.id.iv_btn_set);
        galleryLayout = findViewById(R.id.ll_gallery);
        galleryButton = findViewById(R.id.iv_btn_gallery);
        galleryText = findViewById(R.id.tv_gallery);

        cameraSwitchLayout = findViewById(R.id.ll_carmera);
        cameraButton = findViewById(R.id.iv_btn_camera);
        cameraText = findViewById(R.id.tv_camera);
        okText = findViewById(R.id.tv_ok);
        picContainerLayout = findViewById(R.id.fl_container_pic);
        picImageView = findViewById(R.id.iv_pic);
        picNumText = findViewById(R.id.tv_pic_num);
        flashButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cameraSwitchLayout.setOnClickListener(this);
        galleryLayout.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        titleText.setText(titleValue);
        WindowManager manager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);

        // 预览区域按 3:4 计算，高度需给底部留出 480px
        if (null != manager) {
            // Example: on a 1200x1920 screen the usable height is 1440, and 1200 x 1.333 = 1599.6
            // exceeds it, so the width shrinks to (int)(1440 / 1.333) = 1080 and the height
            // becomes 1440. On a 1080x2340 screen, the usable height of 1860 is enough and the
            // width stays 1080.
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = manager.getDefaultDisplay();
            display.getRealMetrics(metrics);
            int width = metrics.widthPixels;
            double height = metrics.heightPixels - 480;
            if (height < width * 1.333) {
                width = (int) (height / 1.333);
            }
            previewWidth = width;
            previewHeight = (int) (width * 1.3333334f);
        }

        // The preview and the ID-photo layout get the same size so they cover the same area; the
        // casts require FrameLayout parents.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cameraView.getLayoutParams();
        layoutParams.width = previewWidth;
        layoutParams.height = previewHeight;
        cameraView.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams idPhotoLayoutParams = (FrameLayout.LayoutParams) idPhotoLayout.getLayoutParams();
        idPhotoLayoutParams.width = previewWidth;
        idPhotoLayoutParams.height = previewHeight;
        idPhotoLayout.setLayoutParams(idPhotoLayoutParams);

    }

    @Override
    public void onClick(View v) {

        // Returns early, before any view is checked, for clicks that isFastRepeatClick reports as
        // repeats.
        if (isFastRepeatClick()) {
            return;
        }

        int viewId = v.getId();
        if (viewId != R.id.iv_flash1) {
            if (viewId == R.id.iv_btn_take_photo) {
                //拍照
                showLoadingCustomMsgDialog("拍照中...");
                // The dialog opened here is closed in onPhotoCaptured once the presenter has saved
                // the picture.
                cameraView.takePicture();
            } else if (viewId == R.id.ll_gallery) {
                //相册
                mPresenter.openGallery();
            } else if (viewId == R.id.ll_carmera) {
                // 切换前后镜头
                if (cameraView.getFacing() == Facing.BACK) {
                    cameraView.setFacing(Facing.FRONT);
                } else {
                    cameraView.setFacing(Facing.BACK);
                }
                // After each switch, the flash is forced off and lensIndex is reset to 0,
                // whichever lens is now active.
                cameraView.setFlash(Flash.OFF);
                lensIndex = 0;
            } else if (viewId == R.id.iv_back) {
                finish();
            }
        }
    }

    /**
     * Builds a FileBean with the absolute path and an empty crop-points string and stores the path
     * in capturedPath. The FileBean goes back as a one-element ArrayList under "data" on the
     * launching intent, with RESULT_OK, before the activity finishes.
     */
    public final void returnResult(File file) {
        FileBean fileBean = new FileBean();
        fileBean.setSrcImgPath(file.getAbsolutePath());
        fileBean.setCrop4PointsJson("");
        capturedPath = file.getAbsolutePath();
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        ArrayList<FileBean> list = new ArrayList<>();
        list.add(fileBean);
        bundle.putSerializable("data", list);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public static void onFileSelected(String filePath) {

    }

    public final void showLoading2() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // Called by the presenter after an ID-photo request succeeds or fails.
        dismissLoadingDialog();

    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }


    @Override
    public void onDestroy() {
        // Releases the camera before the base class tears down.
        cameraView.destroy();
        setResult(-2);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // On pause, the sensors are unregistered and the camera closed, matching the open and
        // registration in onResume; onStop unregisters the sensors again.
        sensorManager.unregisterListener(this);
        super.onPause();
        cameraView.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.open();
        // The sensors are fetched again on each resume, then both listeners are registered at
        // normal delay.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values array is cloned because the framework may reuse the event object;
                // each event refreshes only its own sensor's reading.
                accelValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magneticValues = event.values.clone();
                break;
        }
        // The matrix combines the latest accelerometer and magnetometer readings, and
        // getOrientation turns it into angles in radians.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        float azimuth = orientationAngles[0]; //Z轴方向的转向角
        float pitch = orientationAngles[1];//X轴方向的转向角
        float roll = orientationAngles[2];//Y轴方向的转向角
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onStop() {
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void showIdPhotoResult(IdPhotoBean idPhotoBean) {

    }

}
