/*
 * Shows the WEWORK cleanup menu on the activity_wx_items layout and opens a deletion screen for
 * the tapped row. initToolbar sets up the status bar and then calls initView, which hides the
 * friend-circle row, attaches this activity as listener and sets the title. onClick then maps each
 * row id to a photo, video or file deletion screen with ChatAppType.WEWORK as the only app type.
 * Unlike the QQ screen, no storage permission check runs before navigation.
 */
package cn.misatix.data.clearbaselibary.ui.activity;

import android.view.View;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.misatix.data.business.base.base.BaseActivity;

import com.zhilianda.clearbaselibary.R;

import java.util.Arrays;

/**
 * @描述 管理企业微信界面
 * @包名 cn.misatix.data.clearbaselibary.ui.activity
 */
public class QywxItemsActivity extends BaseActivity<BasePresenter2> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_items;
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void initToolbar() {
        StatusBarUtil.initStatusBar(this);
        changStatusDark(true);
        initView();
    }
    /**
     * Holds the navigation-bar title view; it is assigned in initView and stays null until
     * initToolbar has run.
     */
    public TextView titleView;
    public final void initView() {
        // The friend-circle row is hidden both before and after its listener is set, so it stays
        // gone and its onClick branch runs only if the row is shown elsewhere.
        findViewById(R.id.ll_item_friendcircle).setVisibility(View.GONE);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_item_chat).setOnClickListener(this);
        findViewById(R.id.ll_item_friendcircle).setOnClickListener(this);
        findViewById(R.id.ll_item_friendcircle).setVisibility(View.GONE);
        findViewById(R.id.ll_item_emoji).setOnClickListener(this);
        findViewById(R.id.ll_item_favorite).setOnClickListener(this);
        findViewById(R.id.ll_item_video).setOnClickListener(this);
        findViewById(R.id.ll_item_doc).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        titleView.setText("企业微信管理");
    }

    @Override
    public void inject() {
        // A presenter is created only when none is set, so a repeated inject call keeps the
        // existing one.
        if (mPresenter == null) {
            mPresenter = new BasePresenter2<>();
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that isFastRepeatClick reports as repeats are dropped before any navigation.
        if (isFastRepeatClick()) {
            return;
        }
        int id = view.getId();
        // No permission check comes before these launches; each row goes straight to its deletion
        // screen.
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_item_chat) {
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.WEWORK), "聊天图片", "/imagecache/"));
        } else if (id == R.id.ll_item_friendcircle) {
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.WEWORK), "朋友圈图片", ""));
        } else if (id == R.id.ll_item_emoji) {
            // Emoji and favorite get different path strings here, while the QQ and Tim menus give
            // both the same one.
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.WEWORK), "表情图片", "/wxSearchExpressionImage/"));
        } else if (id == R.id.ll_item_favorite) {
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.WEWORK), "收藏图片", "/imagemsg2/"));
        } else if (id == R.id.ll_item_video) {
            startActivity(VideoDelActivity.class, VideoDelActivity.newBundle(Arrays.asList(ChatAppType.WEWORK), "企业微信视频"));
        } else if (id == R.id.ll_item_doc) {
            // The document screen gets the document formats and 0L as its last argument, the same
            // as QQ and Tim.
            startActivity(FileDelActivity.class, FileDelActivity.newBundle(Arrays.asList(ChatAppType.WEWORK), Arrays.asList(VideoFormats.DOCUMENT), "企业微信文档", 0L));
        }
    }
}
