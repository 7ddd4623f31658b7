/*
 * Lets the user reorder the images passed in the "data" extra by dragging rows, and returns the
 * new order to the caller. The adapter shows fileList and asks for a drag through onStartDrag,
 * which starts an ItemTouchHelper drag. Long-press dragging is turned off, so that request is how
 * a drag begins. Each move swaps entries in fileList step by step and notifies the adapter. The
 * done text returns the reordered list with RESULT_OK, while the back icon finishes without
 * setting a result.
 */
package cn.misatix.data.pictool.mvp.splicing.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.pictool.R;
import cn.misatix.data.pictool.mvp.splicing.adapter.PicsSortAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PicsSortActivity extends BaseActivity<BasePresenter2> implements PicsSortAdapter.ItemDragListener, View.OnClickListener {
    public ImageView navigationLeftIcon;
    public TextView navigationTitle;
    public TextView navigationRightText;
    public RelativeLayout navigationBar;



    public PicsSortAdapter sortAdapter;
    public RecyclerView sortRecyclerView;
    public ItemTouchHelper itemTouchHelper;
    public List<FileBean>  fileList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_pics_sort;
    }

    @Override
    public void initEventAndData() {
        // Unchecked cast of the caller's list; this same list object is reordered in place by
        // onMove.
        fileList = (List<FileBean>) getIntent().getSerializableExtra("data");
        setupRecyclerView();

    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(PicsSortActivity.this, getWindow(),R.color.bg_app,R.color.bg_app);
        initView();
        navigationTitle.setText("排序");
        // The right text becomes the done action that returns the new order.
        navigationRightText.setText("完成");
        navigationRightText.setVisibility(View.VISIBLE);
    }

    public final void initView() {
        navigationLeftIcon = findViewById(R.id.iv_navigation_bar_left);
        navigationTitle = findViewById(R.id.tv_navigation_bar_center);
        navigationRightText = findViewById(R.id.tv_navigation_bar_right);
        navigationBar = findViewById(R.id.rl_navigation_bar);
        sortRecyclerView = findViewById(R.id.rv_file);
        navigationLeftIcon.setOnClickListener(this);
        navigationRightText.setOnClickListener(this);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BasePresenter2();
        }
    }



    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter through ItemDragListener; it relies on itemTouchHelper having been
        // created in setupRecyclerView.
        itemTouchHelper.startDrag(viewHolder);
    }


    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) return;
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            // Finishing without setResult gives the caller RESULT_CANCELED, so it keeps its old
            // order.
            finish();
        } else if (id == R.id.tv_navigation_bar_right) {
            // Reuses the incoming intent as the result and overwrites its "data" extra with the
            // reordered list.
            Intent intent = getIntent();
            intent.putExtra("data", (Serializable) fileList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public final void setupRecyclerView() {
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter = new PicsSortAdapter();
        sortRecyclerView.setAdapter(sortAdapter);
        // The adapter shares fileList, so the swaps made in onMove are exactly what it displays.
        sortAdapter.setNewData(fileList);
        sortAdapter.setDragListener(this);
        itemTouchHelper = new ItemTouchHelper(new CustomItemTouchCallback());
        itemTouchHelper.attachToRecyclerView(sortRecyclerView);
    }

    public class CustomItemTouchCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A vertical linear list drags up and down with no swipe. A horizontal one drags left
            // and right and also reports up and down swipes, which onSwiped leaves unhandled. Any
            // other layout manager drags in all four directions.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
                int dragFlags = 0;
                int swipeFlags = 0;
                if (orientation == LinearLayoutManager.VERTICAL) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                } else {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // Example: a move from 4 to 1 swaps (4,3), (3,2) and (2,1). This shifts the old items
            // 1 to 3 down by one and lands the dragged item at 1, matching notifyItemMoved; a
            // single swap would only exchange items 4 and 1.
            if (fromPosition > toPosition) {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(fileList, i, i - 1);
                }
            } else {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(fileList, i, i + 1);
                }
            }
            sortAdapter.notifyItemMoved(fromPosition, toPosition);
            // Returning true tells the helper the move was applied, so dragging continues from the
            // new position.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            // With long press off, drags start only when the adapter calls onStartDrag.
            return false;
        }
    }
}
