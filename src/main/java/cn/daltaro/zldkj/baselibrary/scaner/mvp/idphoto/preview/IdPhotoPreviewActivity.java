/*
 * Previews the background-colour variants of a generated ID photo, lets the user pick one, and on
 * save hands every variant to the presenter to download. getBundleData reads the photo and size
 * beans from the intent. fillColorList then builds the swatch list and idcList in the same order,
 * so an adapter position is also an index into idcList. curIndex follows the picked swatch and is
 * passed on when the presenter calls onGoToResult, which opens the result screen and closes this
 * one. The back key and the left icon both go through the same exit-confirmation dialog.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.PhotoColorAdapter;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result.IdPhotoResultActivity;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.PhotoColors;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class IdPhotoPreviewActivity extends BaseActivity<IdPhotoPreviewPresenter> implements PreviewContract.PreviewView, View.OnClickListener {

    /**
     * KEY_PATH_DATA carries the IdPhotoBean holding one URL per background colour, and KEY_DATA
     * carries the PhotoSizeBean that is forwarded to the result screen.
     */
    public static final String KEY_PATH_DATA = "key_path_data";
    public static final String KEY_DATA = "key_data";

    public PhotoSizeBean sizeBean;
    public IdPhotoBean photoBean;
    /**
     * Holds one entry per non-empty colour URL, in the fixed order of fillColorList, so index i
     * matches swatch position i.
     */
    public List<IdcBean> idcList = new ArrayList<>();
    public PhotoColorAdapter colorAdapter;
    /**
     * Starts at 0 to match setSelected(0) in fillColorList, and is updated only by
     * onColorItemClick.
     */
    public int curIndex = 0;
    public ConfirmDialog exitDialog;

    public RelativeLayout navigationBar;
    public ImageView backIcon;
    public TextView titleView;
    public TextView saveButton;
    public ImageView photoView;
    public ImageView enlargedPhotoView;
    public RecyclerView colorRecycler;

    /**
     * Expects both serializable extras to be present. getExtras returns null when the intent has
     * no extras, and the next line then throws.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        photoBean = (IdPhotoBean) bundle.getSerializable(KEY_PATH_DATA);
        sizeBean = (PhotoSizeBean) bundle.getSerializable(KEY_DATA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_preview;
    }

    @Override
    public void initEventAndData() {
        // Order matters here: fillColorList reads photoBean set by getBundleData, and it uses
        // colorAdapter, which only initColorRecycler creates.
        getBundleData();
        initColorRecycler();//初始化下方选择颜色列表
        fillColorList();//填充颜色列表
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(this, this.getWindow(), R.color.bg_app, R.color.bg_app);
        // The views must be bound before their text is set on the next lines.
        initView();
        titleView.setText("证件照预览");
        saveButton.setText("保存");
    }

    public final void initView() {
        navigationBar = (RelativeLayout) findViewById(R.id.rl_navigation_bar);
        backIcon = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        titleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        saveButton = (TextView) findViewById(R.id.tv_navigation_bar_right);
        photoView = (ImageView) findViewById(R.id.iv_photo);
        enlargedPhotoView = (ImageView) findViewById(R.id.iv_photox10);
        colorRecycler = (RecyclerView) findViewById(R.id.rv_color);

        backIcon.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new IdPhotoPreviewPresenter();
        }
    }

    @Override
    public void onClick(View view) {
        if (isFastRepeatClick()) return;
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            showExitDialog();
        } else if (id == R.id.tv_navigation_bar_right) {
            // Passes every variant, not just the selected one. The presenter downloads them all
            // and reports back through onGoToResult.
            mPresenter.makeResultPhotos(idcList);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听实体返回键
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onGoToResult(List<IdcBean> idcList) {
        // The list received here carries the local paths set by the presenter. It is sent as JSON
        // together with curIndex, so the result screen can open on the chosen colour. Finishing
        // afterwards means going back from the result screen does not return here.
        Bundle bundle = new Bundle();
        bundle.putInt("key_pic_cur_index", curIndex);
        bundle.putString("key_pic_ids", JsonParser.toJson(idcList));
        bundle.putString("key_pic_size", JsonParser.toJson(sizeBean));
        startActivity(IdPhotoResultActivity.class, bundle);
        finish();
    }

    public final void fillColorList() {
        final List<Integer> colors = new ArrayList<>();

        // Each colour keeps a fixed palette slot but takes the next free list position. For
        // example, if blue is empty and white is set, white becomes position 0 with swatch
        // PhotoColors.colors[1], and idcList.get(0) is the white URL.
        if (!TextUtils.isEmpty(photoBean.getBlue())) {
            colors.add(PhotoColors.colors[0]);
            IdcBean idcBean = new IdcBean();
            idcBean.setColor("blue");
            idcBean.setUrl(photoBean.getBlue());
            idcList.add(idcBean);
        }
        if (!TextUtils.isEmpty(photoBean.getWhite())) {
            colors.add(PhotoColors.colors[1]);
            IdcBean idcBean = new IdcBean();
            idcBean.setColor("white");
            idcBean.setUrl(photoBean.getWhite());
            idcList.add(idcBean);
        }
        if (!TextUtils.isEmpty(photoBean.getRed())) {
            colors.add(PhotoColors.colors[2]);
            IdcBean idcBean = new IdcBean();
            idcBean.setColor("red");
            idcBean.setUrl(photoBean.getRed());
            idcList.add(idcBean);
        }
        if (!TextUtils.isEmpty(photoBean.getTint())) {
            colors.add(PhotoColors.colors[3]);
            IdcBean idcBean = new IdcBean();
            idcBean.setColor("tint");
            idcBean.setUrl(photoBean.getTint());
            idcList.add(idcBean);
        }
        if (!TextUtils.isEmpty(photoBean.getGrey())) {
            colors.add(PhotoColors.colors[4]);
            IdcBean idcBean = new IdcBean();
            idcBean.setColor("grey");
            idcBean.setUrl(photoBean.getGrey());
            idcList.add(idcBean);
        }
        if (!TextUtils.isEmpty(photoBean.getGradient())) {
            colors.add(PhotoColors.colors[5]);
            IdcBean idcBean = new IdcBean();
            idcBean.setColor("gradient");
            idcBean.setUrl(photoBean.getGradient());
            idcList.add(idcBean);
        }
        if (!TextUtils.isEmpty(photoBean.getDark_blue())) {
            colors.add(PhotoColors.colors[6]);
            IdcBean idcBean = new IdcBean();
            idcBean.setColor("dark_blue");
            idcBean.setUrl(photoBean.getDark_blue());
            idcList.add(idcBean);
        }
        if (!TextUtils.isEmpty(photoBean.getGray())) {
            colors.add(PhotoColors.colors[7]);
            IdcBean idcBean = new IdcBean();
            idcBean.setColor("gray");
            idcBean.setUrl(photoBean.getGray());
            idcList.add(idcBean);
        }

        // Position 0 is marked selected even when no colour was added, in which case the list is
        // empty.
        colorAdapter.setNewData(colors);
        colorAdapter.setSelected(0);

        // Loads the first variant into the preview only when at least one colour URL was present.
        if (idcList.size() > 0) {
            Glide.with(this)
                    .load(idcList.get(0).getUrl())
                    .into(photoView);
        }
    }

    public final void initColorRecycler() {
        // Seven columns per row, so when all eight colours are present the eighth swatch wraps to
        // a second row.
        colorRecycler.setLayoutManager(new GridLayoutManager(this, 7));
        colorAdapter = new PhotoColorAdapter();
        colorRecycler.setAdapter(colorAdapter);
        colorAdapter.setOnItemChildClickListener((adapter, view, position) -> onColorItemClick(adapter, view, position));
    }

    @Override
    public void onPhotoSaved(String photoPath) {
    }

    @Override
    public void onFinishRequested(String className) {

        // Every FinishActyEvent reaches this method through the presenter, and only the event
        // naming this class finishes it.
        if (className.equals(IdPhotoPreviewActivity.class.getSimpleName()))
            finish();
    }

    /**
     * Because the adapter and idcList were filled in parallel, the clicked position picks the
     * matching URL. It is stored in curIndex so that saving carries the choice forward.
     */
    private void onColorItemClick(BaseQuickAdapter adapter, View view, int position) {
        colorAdapter.setSelected(position);
        Glide.with(IdPhotoPreviewActivity.this)
                .load(idcList.get(position).getUrl())
                .into(photoView);
        curIndex = position;
    }

    public final void showExitDialog() {
        // The dialog is created once and reused. Its listener is set again on every call, so it
        // always refers to the current dialog.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "照片还未保存，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Confirm dismisses the dialog and then closes the screen without saving, while
                // cancel only dismisses it.
                exitDialog.dismiss();
                finish();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }
}
