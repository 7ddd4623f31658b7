/*
 * Lets the user pick recovery goals from a fixed list of nine names and passes the chosen names on
 * to CoderListActivity. initToolbar binds the views and hands the adapter the filterItems list,
 * while initEventAndData fills that same list with unselected items. Tapping a cell flips its
 * selected flag in place. The next button reads the selected names back from the adapter and
 * refuses to continue when there are none.
 */
package cn.misatix.data.ordercoder.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.CoderFilterBean;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.ordercoder.R;
import cn.misatix.data.ordercoder.adapter.CoderFilterAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CoderFileterActivity extends BaseActivity implements View.OnClickListener {


    public TextView titleTextView;
    public RecyclerView filterRecyclerView;
    /**
     * Passed to the adapter with setNewData in initView; loadFilterItems adds to this same list
     * object.
     */
    public List<CoderFilterBean> filterItems = new ArrayList<>();
    public CoderFilterAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coder_filter;
    }

    @Override
    public void initEventAndData() {
        loadFilterItems();
    }

    @Override
    public void initToolbar() {
        initView();
        titleTextView.setText("人工数据恢复");
    }

    public final void initView() {
        titleTextView = findViewById(R.id.tv_navigation_bar_center);
        filterRecyclerView = findViewById(R.id.rv_filter);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);

        // Two columns, so the nine items fill four full rows and one half row.
        filterRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));


        adapter = new CoderFilterAdapter();
        filterRecyclerView.setAdapter(adapter);
        adapter.setNewData(filterItems);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            toggleItem(adapter1, view, position);
        });

    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_next) {
            List<String> selectedNames = adapter.getSelectedNames();
            // A null or empty selection shows a toast and keeps the user on this screen.
            if (ListUtils.isNullOrEmpty(selectedNames)) {
                Toast.makeText(mActivity, "请选择匹配条件", Toast.LENGTH_SHORT).show();
                return;
            }
            // No from value is sent, so the list screen reads 0; this screen stays open
            // underneath.
            startActivity(CoderListActivity.class, CoderListActivity.createFilterBundle(selectedNames));
        }
    }

    public final void loadFilterItems() {
        filterItems.add(new CoderFilterBean("找回微信好友", false));
        filterItems.add(new CoderFilterBean("找回微信聊天记录", false));
        filterItems.add(new CoderFilterBean("找回图片/视频", false));
        filterItems.add(new CoderFilterBean("找回微信转账记录", false));
        filterItems.add(new CoderFilterBean("找回音频", false));
        filterItems.add(new CoderFilterBean("找回附件", false));
        filterItems.add(new CoderFilterBean("找回短信", false));
        filterItems.add(new CoderFilterBean("找回通讯录", false));
        filterItems.add(new CoderFilterBean("找回备忘录", false));
    }


    /**
     * Looks up the tapped bean in the adapter's own data, inverts its selected flag, and redraws
     * only that position. It uses nothing but its arguments.
     */
    public static void toggleItem(BaseQuickAdapter adapter, View view, int position) {
        CoderFilterBean item = (CoderFilterBean) adapter.getData().get(position);
        item.setSelected(!item.isSelected());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void inject() {
    }
}
