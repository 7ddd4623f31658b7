/*
 * Shows the Tim cleanup menu on the activity_qq_items layout, with the title replaced by Tim管理,
 * and opens a deletion screen for the tapped row with ChatAppType.TIM. initToolbar sets up the
 * status bar and calls initView, which binds the seven clickable views to this activity. onClick
 * then picks the photo, video or file screen by view id. Navigation happens directly, without the
 * storage permission flow that the QQ screen runs first.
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
 * @描述 管理Tim界面
 * @包名 cn.misatix.data.clearbaselibary.ui.activity
 */
public class TimItemsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        // Reuses the QQ menu layout, so the same row ids, including ll_item_cache, are looked up
        // here.
        return R.layout.activity_qq_items;
    }

    @Override
    public void initEventAndData() {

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
    public void initToolbar() {
        StatusBarUtil.initStatusBar(this);
        changStatusDark(true);
        initView();
    }
    /**
     * Holds the navigation-bar title view, assigned in initView so that the shared layout shows
     * this screen's own title.
     */
    public TextView titleView;
    public final void initView() {
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_item_chat).setOnClickListener(this);
        findViewById(R.id.ll_item_emoji).setOnClickListener(this);
        findViewById(R.id.ll_item_favorite).setOnClickListener(this);
        findViewById(R.id.ll_item_video).setOnClickListener(this);
        findViewById(R.id.ll_item_doc).setOnClickListener(this);
        findViewById(R.id.ll_item_cache).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        titleView.setText("Tim管理");
    }

    @Override
    public void onClick(View view) {
        // Taps that isFastRepeatClick reports as repeats are dropped before any navigation.
        if (isFastRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_item_chat) {
            // The chat and cache rows use the same path strings as the QQ screen and differ only
            // in app type.
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.TIM), "聊天图片", "/chatpic/"));
        } else if (id == R.id.ll_item_cache) {
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.TIM), "缓存图片", "/head/"));
        } else if (id == R.id.ll_item_emoji) {
            // Emoji and favorite both pass /TIM_Favorite/ and differ only in title.
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.TIM), "表情图片", "/TIM_Favorite/"));
        } else if (id == R.id.ll_item_favorite) {
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.TIM), "收藏图片", "/TIM_Favorite/"));
        } else if (id == R.id.ll_item_video) {
            startActivity(VideoDelActivity.class, VideoDelActivity.newBundle(Arrays.asList(ChatAppType.TIM), "Tim视频"));
        } else if (id == R.id.ll_item_doc) {
            // The document row passes the document formats and 0L, as the QQ and WEWORK menus do.
            startActivity(FileDelActivity.class, FileDelActivity.newBundle(Arrays.asList(ChatAppType.TIM), Arrays.asList(VideoFormats.DOCUMENT), "TIM文档", 0L));
        }
    }
}
