/*
 * Shows a searchable, paged list of ID photo sizes and hands the tapped size back through the
 * event bus. initToolbar binds the views through initView, and initEventAndData then builds the
 * list and makes the first request with an empty keyword, so initToolbar has to run first. The
 * search key, the search button and the load-more callback all call requestSizes with the shared
 * page counter, and the presenter answers through showPhotoSizes. A new search resets page to 1
 * and load-more increments it; showPhotoSizes reads it to decide between replacing and appending
 * rows.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreateContract;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreatePresenter;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.KeyboardUtil;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.widget.SpacesItemDecoration;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.event.file.PhotoSizeUpdateEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.xw.repo.XEditText;

import java.util.List;

public class IdPhotoSizeListActivity extends BaseActivity<IdPhotoCreatePresenter> implements IdPhotoCreateContract.IdPhotoCreateView, View.OnClickListener {


    public TextView centerTitleView;
    public TextView rightTitleView;
    public RelativeLayout navigationBar;
    public TextView emptyHintView;
    public XEditText searchEdit;
    public RecyclerView sizeRecyclerView;
    public ImageView emptyIcon;
    public LinearLayout emptyContainer;

    /**
     * Created in setupRecyclerView and null until then, so showPhotoSizes depends on that setup
     * having run.
     */
    public PhotoSizeListAdapter adapter;

    /**
     * One-based page number sent with every request. Search, load-more and showPhotoSizes all read
     * and write it, so it has to match the request whose result is being shown.
     */
    public int page = 1;
    /**
     * Number of items asked for per request; a reply with fewer than this marks the last page.
     */
    public int pageSize = 30;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a touch-down can dismiss the keyboard, and only when KeyboardUtil decides this
        // touch should hide input for the focused view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (KeyboardUtil.isShouldHideInput(view, event)) {
                KeyboardUtil.hideKeyboard(view);
            }
        }
        // The event is always passed on, so the tap that hides the keyboard still reaches the view
        // it landed on.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_size_list;
    }

    @Override
    public void initEventAndData() {
        setupRecyclerView();
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action starts a fresh search from page 1, the same as the
                // search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    requestSizes(searchEdit.getTrimmedString());
                }
                // Returning false leaves the editor's own action handling in place as well.
                return false;
            }
        });
        // First load uses an empty keyword and the initial page of 1.
        requestSizes("");
    }

    private void onSizeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the field rather than the parameter of the same name. The tapped bean is posted as
        // a PhotoSizeUpdateEvent and the screen closes right after.
        EventBus.getInstance().post(new PhotoSizeUpdateEvent(this.adapter.getItem(position)));
        finish();
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setColor(this, getWindow(), R.color.bg_app, R.color.bg_app);
        initView();
        centerTitleView.setText("证件照规格");
        emptyHintView.setText("暂无规格");
    }

    /**
     * The back icon and the search label both go to onClick, which tells them apart by view id.
     */
    public final void initView() {
        centerTitleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        rightTitleView = (TextView) findViewById(R.id.tv_navigation_bar_right);
        navigationBar = (RelativeLayout) findViewById(R.id.rl_navigation_bar);
        emptyHintView = (TextView) findViewById(R.id.tv_hit);
        searchEdit = (XEditText) findViewById(R.id.et_search);
        sizeRecyclerView = (RecyclerView) findViewById(R.id.rv_size);
        emptyIcon = (ImageView) findViewById(R.id.iv_empty_icon);
        emptyContainer = (LinearLayout) findViewById(R.id.ll_container_empty);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
    }

    @Override
    public void inject() {
        // Creates the presenter only when none is set yet, so an existing one is kept.
        if (mPresenter == null) {
            mPresenter = new IdPhotoCreatePresenter();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showPhotoSizes(List<PhotoSizeBean> data) {
        // Clears the loading state first so the load-more footer can fire again on the next
        // scroll.
        adapter.getLoadMoreModule().loadMoreComplete();
        // Page 1 means the first load or a new search, so the rows are replaced; later pages are
        // appended. For example, a second page of 30 after a first page of 30 leaves 60 rows.
        if (page == 1) {
            adapter.replaceData(data);
        } else {
            adapter.addData(data);
        }
        // Checks the merged list rather than this reply, so an empty later page does not hide rows
        // already shown.
        if (adapter.getData().size() == 0) {
            sizeRecyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            sizeRecyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
        // A short page stops load-more. For example, pages of 30 and then 12 leave 42 rows and no
        // further requests; a first page of 0 also ends it.
        if (data.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showStandardResult(CheckStandardBean model) {
    }

    @Override
    public void showRegisterCameraPermissionsSuccess() {
    }

    @Override
    public void onActyFinished(String acty) {
        // Finishes only when the event names this screen exactly.
        if (acty.equals("IdPhotoSizeListActivity")) {
            finish();
        }
    }

    @Override
    public void showStandardAdPrompt(CheckStandardBean model) {
    }

    @Override
    public void showPhotoSizeResult(PhotoSizeBean model) {
    }

    @Override
    public void showPhotoDetail(PhotoSizeBean model) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void onClick(View v) {
        // Clicks the base class reports as rapid repeats are dropped.
        if (isFastRepeatClick())
            return;
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_search) {
            // A search button tap restarts paging at 1 with the trimmed text.
            page = 1;
            requestSizes(searchEdit.getTrimmedString());
        }
    }

    public final void setupRecyclerView() {
        sizeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PhotoSizeListAdapter();
        sizeRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page moves forward before the request. The keyword is read again from the
                // box, so text edited without searching is used for the following pages.
                page++;
                requestSizes(searchEdit.getTrimmedString());
            }
        });
        sizeRecyclerView.addItemDecoration(new SpacesItemDecoration(10));
        // Only taps on the child views the adapter registers reach onSizeItemClick; a tap
        // elsewhere on the row does nothing.
        adapter.setOnItemChildClickListener(this::onSizeItemClick);
        adapter.setEmptyView(R.layout.m_layout_empty_list);
    }

    public final void requestSizes(String keyWord) {
        // The presenter receives the current value of page at the moment of the call.
        mPresenter.loadPhotoSizes(keyWord, page, pageSize);
    }
}
