package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist.IdPhotoSizeListActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist.PhotoSizeAdapter;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture.PicTakePictureActivity;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.widget.SpacesItemDecoration;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Start of the ID photo flow: the user picks a size specification (from the common sizes here or
 * from the searchable size list), then takes the photo; the camera screen sends it to the ID photo
 * server and opens the preview with the background colours.
 */
public class IdPhotoCreateActivity extends BaseActivity<IdPhotoCreatePresenter> implements IdPhotoCreateContract.IdPhotoCreateView, View.OnClickListener {

    public TextView titleView;
    public RecyclerView sizeRecyclerView;
    public PhotoSizeAdapter sizeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_create;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(this, this.getWindow(), R.color.bg_app, R.color.bg_app);
        initView();
        titleView.setText("证件照");
    }

    public final void initView() {
        titleView = findViewById(R.id.tv_navigation_bar_center);
        sizeRecyclerView = findViewById(R.id.rv_size);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_more_size).setOnClickListener(this);
        findViewById(R.id.tv_take).setOnClickListener(this);
        findViewById(R.id.tv_album).setVisibility(View.GONE);
    }

    @Override
    public void initEventAndData() {
        sizeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sizeAdapter = new PhotoSizeAdapter();
        sizeRecyclerView.setAdapter(sizeAdapter);
        sizeRecyclerView.addItemDecoration(new SpacesItemDecoration(10));
        sizeAdapter.setOnItemChildClickListener(this::onSizeItemClick);
        mPresenter.loadAllPhotoSizes("");
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new IdPhotoCreatePresenter();
        }
    }

    private void onSizeItemClick(BaseQuickAdapter adapter, View view, int position) {
        sizeAdapter.setSelectedPosition(position);
    }

    /** The size the photo will be made in, or null while no size is listed. */
    public final PhotoSizeBean getSelectedSize() {
        int position = sizeAdapter.getSelectedPosition();
        if (position < 0 || position >= sizeAdapter.getData().size()) {
            return null;
        }
        return sizeAdapter.getItem(position);
    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_more_size) {
            startActivity(IdPhotoSizeListActivity.class);
        } else if (id == R.id.tv_take) {
            if (getSelectedSize() == null) {
                showToast("请选择证件照规格");
                return;
            }
            mPresenter.checkCameraPermission();
        }
    }

    @Override
    public void showPhotoSizes(List<PhotoSizeBean> data) {
        sizeAdapter.setSelectedPosition(0);
        sizeAdapter.setList(data);
    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {
        PhotoSizeBean size = getSelectedSize();
        if (size == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(PicTakePictureActivity.KEY_TAKE_FORM, PicTakePictureActivity.TAKE_FORM_ID_PHOTO);
        bundle.putString(PicTakePictureActivity.KEY_TITLE, size.getTitle());
        bundle.putSerializable(PicTakePictureActivity.KEY_DATA, size);
        startActivity(PicTakePictureActivity.class, bundle);
    }

    /**
     * A size picked on the size list is selected here; it is put first when it is not listed yet.
     */
    @Override
    public void showPhotoSizeResult(PhotoSizeBean model) {
        int index = sizeAdapter.getData().indexOf(model);
        if (index < 0) {
            sizeAdapter.addData(0, model);
            index = 0;
        }
        sizeAdapter.setSelectedPosition(index);
        sizeRecyclerView.scrollToPosition(index);
    }

    @Override
    public void onActyFinished(String acty) {
        if (acty.equals(IdPhotoCreateActivity.class.getSimpleName())) {
            finish();
        }
    }

    @Override
    public void showStandardResult(CheckStandardBean model) {
    }

    @Override
    public void showStandardAdPrompt(CheckStandardBean model) {
    }

    @Override
    public void showPhotoDetail(PhotoSizeBean model) {
    }

    @Override
    public void showEmptyState() {
    }
}
