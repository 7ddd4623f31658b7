package cn.misatix.data.pictool.mvp.splicing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.BitmapTool;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.StoragePaths;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.pictool.R;
import cn.misatix.data.pictool.mvp.splicing.adapter.PicsSplicingAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stitch result screen: shows the chosen pictures one after the other (type 0 top to bottom,
 * type 1 left to right), lets the user drop some, and saves them as one JPEG picture to the
 * gallery folder.
 */
public class PicsSplicingActivity extends BaseActivity<BasePresenter2> implements View.OnClickListener {

    public static final int TYPE_VERTICAL = 0;
    public static final int TYPE_HORIZONTAL = 1;
    /** Longest side of the saved picture, so a long strip of many pictures stays within memory. */
    public static final int MAX_SIDE = 8192;

    public TextView titleView;
    public RecyclerView picsRecyclerView;
    public PicsSplicingAdapter adapter;
    public List<FileBean> fileList = new ArrayList<>();
    public int type = TYPE_VERTICAL;
    public ConfirmDialog deleteDialog;
    public Disposable saveTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pics_splicing;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.bg_app, R.color.bg_app);
        titleView = findViewById(R.id.tv_navigation_bar_center);
        picsRecyclerView = findViewById(R.id.rv_pics);
        titleView.setText("拼接预览");
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_container_save).setOnClickListener(this);
    }

    @Override
    public void initEventAndData() {
        List<FileBean> data = (List<FileBean>) getIntent().getSerializableExtra("data");
        if (data != null) {
            fileList = data;
        }
        type = getIntent().getIntExtra("type", TYPE_VERTICAL);
        picsRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                type == TYPE_HORIZONTAL ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        adapter = new PicsSplicingAdapter();
        picsRecyclerView.setAdapter(adapter);
        adapter.setList(fileList);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.tv_del) {
                showDeleteConfirm(position);
            }
        });
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BasePresenter2();
        }
    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_container_save) {
            if (ListUtils.isNullOrEmpty(fileList)) {
                showToast("请添加图片");
                return;
            }
            save();
        }
    }

    public final void showDeleteConfirm(final int position) {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mActivity, "确定删除吗？", "取消", "确定");
        }
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                fileList.remove(position);
                adapter.setList(fileList);
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    /** Stitches off the main thread, then lets the gallery know about the new picture. */
    public final void save() {
        showLoadingDialog();
        String dir = StoragePaths.saveDir;
        String outPath = dir + File.separator + "拼图_" + System.currentTimeMillis() + ".jpg";
        List<FileBean> files = new ArrayList<>(fileList);
        saveTask = Observable.<String>create(emitter -> {
                    FileUtils3.createOrExistsDir(dir);
                    if (!splice(files, type, outPath)) {
                        throw new IllegalStateException("splice failed");
                    }
                    emitter.onNext(outPath);
                    emitter.onComplete();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(path -> {
                    dismissLoadingDialog();
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                    showToast("保存成功，请前往相册查看");
                }, throwable -> {
                    dismissLoadingDialog();
                    showToast("保存失败");
                });
    }

    @Override
    public void onDestroy() {
        if (saveTask != null) {
            saveTask.dispose();
        }
        super.onDestroy();
    }

    /**
     * Draws the pictures (the edited one where there is one) into one picture: top to bottom at
     * the widest picture's width, or left to right at the tallest one's height, each scaled to
     * keep its proportions, then the whole scaled down if its long side passes MAX_SIDE. Pictures
     * that can't be decoded are left out; false when none can be.
     */
    public static boolean splice(List<FileBean> files, int type, String outPath) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (FileBean file : files) {
            String path = !TextUtils.isEmpty(file.getOpImgPath()) && new File(file.getOpImgPath()).isFile()
                    ? file.getOpImgPath() : file.getSrcImgPath();
            Bitmap bitmap = BitmapTool.decodeSampledFile(path);
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        if (bitmaps.isEmpty()) {
            return false;
        }
        boolean vertical = type != TYPE_HORIZONTAL;
        int side = 0;
        for (Bitmap b : bitmaps) {
            side = Math.max(side, vertical ? b.getWidth() : b.getHeight());
        }
        long length = 0;
        for (Bitmap b : bitmaps) {
            length += vertical ? (long) b.getHeight() * side / b.getWidth() : (long) b.getWidth() * side / b.getHeight();
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(side, length));
        int outSide = Math.max(1, Math.round(side * scale));
        int outLength = Math.max(1, Math.round(length * scale));
        Bitmap result = Bitmap.createBitmap(vertical ? outSide : outLength, vertical ? outLength : outSide, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int offset = 0;
        for (Bitmap b : bitmaps) {
            int along = vertical ? Math.round((float) b.getHeight() * outSide / b.getWidth())
                    : Math.round((float) b.getWidth() * outSide / b.getHeight());
            Rect dst = vertical ? new Rect(0, offset, outSide, offset + along) : new Rect(offset, 0, offset + along, outSide);
            canvas.drawBitmap(b, null, dst, null);
            offset += along;
            BitmapTool.recycleBitmap(b);
        }
        boolean saved = BitmapTool.saveAsJpeg(result, outPath, 95);
        BitmapTool.recycleBitmap(result);
        return saved;
    }
}
