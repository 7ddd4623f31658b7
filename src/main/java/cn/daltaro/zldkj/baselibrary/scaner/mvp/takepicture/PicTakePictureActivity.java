/*
 * Runs a camera screen that captures one photo, either from the live preview or from a single
 * gallery pick, and hands the bytes to TakePicturePresenterImpl, which saves a rotated JPEG and
 * calls back onFileReady. Intent extras read in getBundleData choose the mode: in ID-photo mode
 * the saved file is sent off for ID-photo making and the result opens IdPhotoPreviewActivity,
 * while every other mode passes the file path to PicScanNewActivity. initToolbar must run before
 * initEventAndData, because the latter uses views looked up in initView. The camera is opened and
 * the tilt sensors registered in onResume and released in onPause, and the sensor readings drive
 * the on-screen LevelView.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture;

import android.graphics.Outline;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.popup.IdPhotoMakingZxhPopup;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview.IdPhotoPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner.PicScanNewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.popup.CameraTopFlashlightPopup;
import cn.daltaro.zldkj.baselibrary.scaner.widget.LevelView;
import com.yanzhenjie.album.Album;
import cn.zenravio.picture.scanner.spirit.BitmapUtils2;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import com.otaliastudios.cameraview.CameraListener;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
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

/**
 * 证件照拍照页面
 */
public class PicTakePictureActivity extends BaseActivity<TakePicturePresenterImpl> implements TakePictureContract.TakePictureView, SensorEventListener, View.OnClickListener {
    /**
     * Intent extra key for the mode; its value is one of the TAKE_FORM_ constants below, and
     * TAKE_FORM_NORMAL is used when the key is absent.
     */
    public static final String KEY_TAKE_FORM = "key_take_form";
    public static final int TAKE_FORM_NORMAL = 0;
    public static final int TAKE_FORM_SCAN = 1;
    public static final int TAKE_FORM_DOCUMENT = 2;
    public static final int TAKE_FORM_ID_PHOTO = 3;
    public static final int TAKE_FORM_OTHER = 4;
    /**
     * Extra keys for the title text shown at the top and for an int id.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_ID = "key_id";

    /**
     * Extra key for the serialized size object; it is read into photoSizeBean and must hold a
     * PhotoSizeBean in ID-photo mode, where it is cast and forwarded to the preview screen.
     */
    public static final String KEY_DATA = "key_data";

    /**
     * Extra key for the number of columns in the gallery picker grid.
     */
    public static final String KEY_PIC_LINE_NUMS = "key_pic_line_nums";
    /**
     * 起始标志
     */
    public int takeForm = TAKE_FORM_NORMAL;
    /**
     * 标题
     */
    public String title;
    /**
     * Overwritten from KEY_ID with a fallback of -1, so this 0 only survives when the intent
     * carries no extras at all.
     */
    public int takeId = 0;
    /**
     * The defaults keep a 3:4 width-to-height ratio (1080 by 1440); initView recomputes both from
     * the real screen size before it sizes the camera view and the ID-photo overlay.
     */
    public int previewHeight = 1440;
    public int previewWidth = 1080;

    /**
     * 是否展示 仪器--》0不展示 1展示
     */
    public int levelEnabled = 1;
    /**
     * 是否展示 辅助线 --》 0不展示 1展示
     */
    public int gridEnabled = 0;

    /**
     * 0关 1开
     */
    public int FlashState = 0;

    public CameraView cameraView;
    public LevelView levelView;
    public SensorManager sensorManager;
    public Sensor accelerometerSensor;
    public Sensor magneticSensor;

    public RelativeLayout topTitleLayout;

    public ImageView flashButton;
    public TextView titleText;
    public FrameLayout containerLayout;

    public LinearLayout idPhotoLayout;

    public ViewPager viewPager;
    public MagicIndicator magicIndicator;

    public RelativeLayout takeContainer;
    public ImageView takePhotoButton;
    public ImageView settingsButton;

    public LinearLayout galleryLayout;
    public ImageView galleryButton;
    public TextView galleryText;

    public LinearLayout cameraLayout;
    public ImageView cameraButton;
    public TextView cameraText;
    public TextView okText;

    public FrameLayout picContainer;
    public NiceImageView picImageView;
    public TextView picNumText;

    /**
     * Both popups are built on first use and reused afterward.
     */
    public CameraTopFlashlightPopup flashlightPopup;
    public IdPhotoMakingZxhPopup idPhotoPopup;

    public float[] accelerometerValues = new float[3]; //加速度传感器的值
    public float[] magneticValues = new float[3];  //地磁传感器的值

    public float[] rotationMatrix = new float[9];   //旋转矩阵
    public float[] orientationAngles = new float[3];   //从旋转矩阵获取的方向值

    /**
     * Absolute path of the last saved capture; showIdPhotoResult deletes this file once the made
     * ID photo arrives.
     */
    public String photoPath;
    /**
     * Holds whatever was serialized under KEY_DATA, possibly null; handleTakenFile and
     * showIdPhotoResult cast it to PhotoSizeBean in ID-photo mode.
     */
    public Object photoSizeBean;

    /**
     * Column count for the gallery picker, replaced from KEY_PIC_LINE_NUMS with the same default
     * of 3.
     */
    public int picLineNums = 3;

    public boolean flag = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_take_photo;
    }

    /**
     * Rounds the thumbnail corners by 3dp through an outline, then configures the camera;
     * picImageView and cameraView must already be bound by initView.
     */
    @Override
    public void initEventAndData() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        picImageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int left = 0;
                int top = 0;
                int right = view.getWidth();
                int bottom = view.getHeight();
                int cornerSize = DensityUtil.dp2px(3.0F);
                outline.setRoundRect(left, top, right, bottom, cornerSize);
            }
        });
        // Without this the outline would only shape shadows; clipping makes the rounded rectangle
        // cut the drawn image, and getOutline uses the view's current size each time.
        picImageView.setClipToOutline(true);

        configureCamera();
    }

    /**
     * Copies the intent extras into fields; with no extras every field keeps its initializer, so
     * takeForm stays TAKE_FORM_NORMAL and title stays null.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        takeForm = bundle.getInt(KEY_TAKE_FORM, TAKE_FORM_NORMAL);
        title = bundle.getString(KEY_TITLE, "");
        takeId = bundle.getInt(KEY_ID, -1);
        photoSizeBean = bundle.getSerializable(KEY_DATA);
        picLineNums = bundle.getInt(KEY_PIC_LINE_NUMS, 3);
    }

    /**
     * Binds the views, routes their clicks to onClick, and fits the preview into the screen at
     * 3:4; the flash button starts out invisible.
     */
    public final void initView() {

        topTitleLayout = (RelativeLayout) findViewById(R.id.rl_top_title);

        flashButton = (ImageView) findViewById(R.id.iv_flash1);
        flashButton.setVisibility(View.INVISIBLE);

        titleText = (TextView) findViewById(R.id.tv_title);
        containerLayout = (FrameLayout) findViewById(R.id.fl_container);

        cameraView = (CameraView) findViewById(R.id.cameraView);

        idPhotoLayout = (LinearLayout) findViewById(R.id.ll_idphoto);

        levelView = (LevelView) findViewById(R.id.levelView);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);

        takeContainer = (RelativeLayout) findViewById(R.id.ll_container_take);
        takePhotoButton = (ImageView) findViewById(R.id.iv_btn_take_photo);
        settingsButton = (ImageView) findViewById(R.id.iv_btn_set);

        galleryLayout = (LinearLayout) findViewById(R.id.ll_gallery);
        galleryButton = (ImageView) findViewById(R.id.iv_btn_gallery);
        galleryText = (TextView) findViewById(R.id.tv_gallery);
        cameraLayout = (LinearLayout) findViewById(R.id.ll_carmera);
        cameraButton = (ImageView) findViewById(R.id.iv_btn_camera);
        cameraText = (TextView) findViewById(R.id.tv_camera);
        okText = (TextView) findViewById(R.id.tv_ok);

        picContainer = (FrameLayout) findViewById(R.id.fl_container_pic);
        picImageView = (NiceImageView) findViewById(R.id.iv_pic);
        picNumText = (TextView) findViewById(R.id.tv_pic_num);

        flashButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        galleryLayout.setOnClickListener(this);

        titleText.setText(title);

        WindowManager wm = (WindowManager) mActivity.getSystemService(WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;

            //动态的设置拍照预览图的宽高
            double realHeight = height - 480;
            // 480 px are held back for the bars above and below; if the rest cannot fit width
            // times 4/3, the width shrinks. Example: a 1080x1800 screen leaves 1320, which is
            // below 1439.6, so the width becomes 990 and the height 1320; a 1080x2340 screen
            // leaves 1860, so the size stays 1080 by 1440.
            if (realHeight < (width * 1.333)) {
                width = (int) (realHeight / 1.333);
            }
            previewWidth = width;
            previewHeight = (int) (width * 1.3333334f);
        }

        // The preview and the ID-photo overlay get identical sizes so the overlay lines up with
        // the preview; both views must sit in FrameLayouts for these casts to hold.
        FrameLayout.LayoutParams cvLP = (FrameLayout.LayoutParams) cameraView.getLayoutParams();
        cvLP.width = previewWidth;
        cvLP.height = previewHeight;
        cameraView.setLayoutParams(cvLP);

        FrameLayout.LayoutParams ipLayoutLayoutParams = (FrameLayout.LayoutParams) idPhotoLayout.getLayoutParams();
        ipLayoutLayoutParams.width = previewWidth;
        ipLayoutLayoutParams.height = previewHeight;
        idPhotoLayout.setLayoutParams(ipLayoutLayoutParams);
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);

        getBundleData();
        initView();
    }

    @Override
    public void inject() {
        // The presenter is created only once, so repeated calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new TakePicturePresenterImpl();
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that isFastRepeatClick reports as coming too soon after the last one, so a
        // double tap does not start two captures or two pickers.
        if (isFastRepeatClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.iv_flash1) { // 闪光灯
            showFlashlightPopup(v);
        } else if (id == R.id.iv_btn_take_photo) { // 拍摄
            // The loading dialog stays up until the presenter finishes saving; takePicture
            // delivers its bytes through the listener added in configureCamera.
            showLoadingCustomMsgDialog("拍照中...");
            cameraView.takePicture();
        } else if (id == R.id.ll_gallery) { // 相册
            // Opens the picker at once if storage access is already granted, otherwise only after
            // a permission request; either way openAlbum is reached through
            // showRegisterReadWritePermissionsSuccess.
            mPresenter.checkPermissionAndPick();
        } else if (id == R.id.ll_carmera) { // 摄像头
            // 切换前后视图
            if (cameraView.getFacing() == Facing.BACK) {
                cameraView.setFacing(Facing.FRONT);
            } else {
                cameraView.setFacing(Facing.BACK);
            }

            // Changing lens turns the torch off in the icon, in the popup tabs and in FlashState,
            // so those three stay in step.
            if (flashlightPopup != null) {
                flashlightPopup.updateFlashIcons(false);
            }
            //关闭闪光灯
            flashButton.setImageResource(R.mipmap.close_flash);
            cameraView.setFlash(Flash.OFF);
            FlashState = 0;
        }
    }

    /**
     * Builds the popup once; its callbacks switch the preview between TORCH, which keeps the light
     * on continuously, and OFF, and they keep FlashState matched to the button icon.
     */
    public final void showFlashlightPopup(View anchorView) {
        if (flashlightPopup == null) {
            flashlightPopup = new CameraTopFlashlightPopup(this);
            flashlightPopup.setWidth(DensityUtil.dp2px(170.0F));
            flashlightPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            flashlightPopup.setOnItemClickListener(new CameraTopFlashlightPopup.FlashSwitchListener() {
                @Override
                public void onOpenFlashClick() {
                    flashButton.setImageResource(R.mipmap.open_flash);
                    cameraView.setFlash(Flash.TORCH);
                    FlashState = 1;
                }

                @Override
                public void onCloseFlashClick() {
                    flashButton.setImageResource(R.mipmap.close_flash);
                    cameraView.setFlash(Flash.OFF);
                    FlashState = 0;
                }
            });
        }

        // 需要根据当前闪光灯状态决定选择哪个tab
        flashlightPopup.updateFlashIcons(FlashState == 1);
        flashlightPopup.showPopupWindow((int) flashButton.getX(), anchorView.getHeight() + 10);
    }

    @Override
    public void onDestroy() {
        // Frees the camera view before the base class tears the activity down.
        cameraView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // 不再需要监听时取消监听
        sensorManager.unregisterListener(this);
        super.onPause();

        // The camera is closed on every pause and opened again in onResume, so it is held only
        // while the screen is in front.
        cameraView.close();
    }

    @Override
    public void onResume() {
        super.onResume();

        cameraView.open();

        // Both sensors are looked up on each resume; both are needed, because the rotation matrix
        // combines gravity from the accelerometer with the magnetic field.
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        //注册监听
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each event replaces only its own sensor's reading; cloning keeps the stored values from
        // changing if the framework reuses the event object.
        int sensorType = event.sensor.getType();
        switch (sensorType) {
            case Sensor.TYPE_ACCELEROMETER:
                accelerometerValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magneticValues = event.values.clone();
                break;
        }

        // The orientation is rebuilt from the latest pair of readings on every event;
        // getOrientation gives azimuth, pitch and roll in radians, and roll is negated before roll
        // and pitch drive the level indicator.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        float azimuth = orientationAngles[0];
        float pitch = orientationAngles[1];
        float roll = -orientationAngles[2];
        levelView.setAngles(roll, pitch);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onStop() {
        //取消监听器
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        openAlbum();
    }

    /**
     * Opens a single-image picker with the configured column count and without a camera entry; a
     * selection goes to onAlbumSelected and a cancel goes to logAlbumError.
     */
    public final void openAlbum() {
        Album.image(this)
                .multipleChoice()
                .selectCount(1)
                .camera(false)
                .columnCount(picLineNums)
                .onResult(this::onAlbumSelected)
                .onCancel(PicTakePictureActivity::logAlbumError)
                .start();
    }

    public static void logAlbumError(String error) {
    }

    /**
     * A gallery pick takes the same path as a camera shot: the image is decoded, turned into bytes
     * and passed with its EXIF rotation to savePhotoData, which later calls onFileReady. A null or
     * empty result only shows an error toast.
     */
    private void onAlbumSelected(ArrayList<AlbumFile> album) {
        if (!ListUtils.isNullOrEmpty(album)) {
            AlbumFile albumFile = album.get(0);
            String path = albumFile.getPath();
            BitmapUtils2.getExifRotation(path);
            mPresenter.savePhotoData(BitmapUtils2.bitmapToBytes(BitmapUtils2.loadBitmap(albumFile.getPath())), BitmapUtils2.getExifRotation(albumFile.getPath()));
        } else {
            showToast("图片异常");
        }
    }


    @Override
    public void onFileReady(FileBean fileBean) {
        dismissLoadingCustomDialog();

        File file = new File(fileBean.getSrcImgPath());
        handleTakenFile(file);
    }

    @Override
    public void hideIdPhotoPopup() {
        idPhotoPopup.dismiss();
    }

    @Override
    public void showIdPhotoResult(IdPhotoBean idPhotoBean) {
        // The intermediate capture is deleted once the made ID photo is available, and the size
        // object goes along so the preview knows which size was chosen.
        FileUtils3.deleteFile(photoPath);

        Bundle bundle = new Bundle();
        bundle.putInt("key_from", TAKE_FORM_ID_PHOTO);
        bundle.putSerializable("key_path_data", idPhotoBean);
        bundle.putSerializable(KEY_DATA, (PhotoSizeBean) photoSizeBean);
        startActivity(IdPhotoPreviewActivity.class, bundle);
        finish();
    }

    public final void configureCamera() {
        // 配置CameraView的模式为拍照
        cameraView.setMode(Mode.PICTURE);
        cameraView.setAudio(Audio.OFF);
        cameraView.setLifecycleOwner(this);  // 将LifecycleOwner传递给CameraView
        // 关闭使用设备方向
        cameraView.setUseDeviceOrientation(false);

        // 配置相机手势的行为
        cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);  // 双指缩放时，相机缩放
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);  // 单指点击时，相机自动对焦

        // 配置证照功能
        if (takeForm == TAKE_FORM_ID_PHOTO) {
            idPhotoLayout.setVisibility(View.VISIBLE);
        } else {
            idPhotoLayout.setVisibility(View.GONE);
        }

        cameraLayout.setVisibility(View.VISIBLE);

        // The 3x3 guide grid is drawn only when gridEnabled is 1; with its default of 0 the grid
        // is off.
        if (gridEnabled == 1) {
            cameraView.setGrid(Grid.DRAW_3X3);
        } else {
            cameraView.setGrid(Grid.OFF);
        }

        // 设置相机监听器，获取拍照数据
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult frame) {
                super.onPictureTaken(frame);
                byte[] data = frame.getData();
                // 将data传给Presenter，进行数据处理
                mPresenter.savePhotoData(data, frame.getRotation());
            }
        });

        // 配置水平仪相关设置
        if (levelEnabled == 0) {
            levelView.setVisibility(View.GONE);
        } else {
            levelView.setVisibility(View.VISIBLE);
        }

        // 配置水平仪相关属性
        if (takeForm == PicTakePictureActivity.TAKE_FORM_ID_PHOTO) {
            levelView.setVisibility(View.GONE);
        } else {
            levelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records the path, then either opens the scan screen with the mode and the path and finishes,
     * or in ID-photo mode shows the progress popup and sends the file with the chosen size's code
     * id; the presenter later calls hideIdPhotoPopup and, on success, showIdPhotoResult.
     */
    public final void handleTakenFile(File file) {
        FileBean fileBean = new FileBean();
        fileBean.setSrcImgPath(file.getAbsolutePath());
        fileBean.setCrop4PointsJson("");

        photoPath = file.getAbsolutePath();
        Bundle bundle = new Bundle();
        if (takeForm != TAKE_FORM_ID_PHOTO) {
            bundle.putInt("key_from", takeForm);
            bundle.putString("key_path_data", fileBean.getSrcImgPath());
            startActivity(PicScanNewActivity.class, bundle);
            finish();
        } else {
            showIdPhotoPopup();

            PhotoSizeBean selectedSizeBean = (PhotoSizeBean) photoSizeBean;
            // 开始制作证件照
            mPresenter.requestIdPhoto(selectedSizeBean.getCode_id(), file);
        }
    }

    /**
     * Built once and set not to close on an outside touch, so it stays up until the presenter
     * hides it after success or failure.
     */
    public final void showIdPhotoPopup() {
        if (idPhotoPopup == null) {
            idPhotoPopup = new IdPhotoMakingZxhPopup(this);
            idPhotoPopup.setOutSideDismiss(false);
        }
        idPhotoPopup.showPopupWindow();
    }
}
