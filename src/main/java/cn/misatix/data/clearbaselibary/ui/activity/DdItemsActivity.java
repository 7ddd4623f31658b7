/*
 * Shows a static menu for one chat app, with one row for each content type. Each row opens a
 * deletion list through a bundle scoped to ChatAppType.DEFAULT. Picture rows open
 * PhotoDelActivity, the video row opens VideoDelActivity, and the audio and document rows open
 * FileDelActivity with a VideoFormats filter. Nothing is loaded at start; all the work happens in
 * onClick.
 */
package cn.misatix.data.clearbaselibary.ui.activity;

import android.view.View;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.misatix.data.business.base.base.BaseActivity;

import com.zhilianda.clearbaselibary.R;

import java.util.Arrays;

/**
 * 钉钉管理
 */
public class DdItemsActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dd_items;
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void initToolbar() {
        StatusBarUtil.applyTransparentStatusBar(this);
        changStatusDark(true);
        initView();
    }

    public final void initView() {
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_item_chat).setOnClickListener(this);
        findViewById(R.id.ll_item_emoji).setOnClickListener(this);
        findViewById(R.id.ll_item_favorite).setOnClickListener(this);
        // The favorite row keeps its listener but is set to GONE, so the user cannot tap it.
        findViewById(R.id.ll_item_favorite).setVisibility(View.GONE);
        findViewById(R.id.ll_item_video).setOnClickListener(this);
        findViewById(R.id.ll_item_doc).setOnClickListener(this);
        findViewById(R.id.ll_item_cache).setOnClickListener(this);

        titleView = (TextView)findViewById(R.id.tv_navigation_bar_center);
        titleView.setText("钉钉管理");
    }

    @Override
    public void inject() {
        // This screen needs no presenter logic, so a plain BasePresenter2 is created only when
        // none is set.
        if(mPresenter == null)
            this.mPresenter = new BasePresenter2<>();
    }

    @Override
    public void onClick(View v) {
        if(isFastRepeatClick()) return;

        int vId = v.getId();
        // The navigation icon closes the screen; every other branch only starts another activity
        // and leaves this one on the back stack.
        if(vId  == R.id.iv_navigation_bar_left) {
            finish();
        } else if(vId == R.id.ll_item_chat) {
            // Chat images and cached images send the same app list and differ only in title and
            // third argument, which is "/image/" here and empty for the cache row.
            startActivity(PhotoDelActivity.class ,PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.DEFAULT) ,"聊天图片"
                    ,"/image/"));
        } else if(vId == R.id.ll_item_cache) {
            startActivity(PhotoDelActivity.class ,PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.DEFAULT) ,"缓存图片" ,""));
        } else if(vId == R.id.ll_item_emoji) {
            // The emoji item opens the audio list, not emoji; the final 0L is passed as-is to
            // newBundle.
            startActivity(FileDelActivity.class, FileDelActivity.newBundle(Arrays.asList(ChatAppType.DEFAULT),
                    Arrays.asList(VideoFormats.AUDIO), "钉钉音频", 0L));
        } else if(vId == R.id.ll_item_favorite) {
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.DEFAULT),
                    "收藏图片", ""));
        } else if(vId == R.id.ll_item_video) {
            // The video row goes to VideoDelActivity, whose bundle takes only the app list and
            // title, without a format list.
            startActivity(VideoDelActivity.class, VideoDelActivity.newBundle(Arrays.asList(ChatAppType.DEFAULT),
                    "钉钉视频"));
        } else if(vId == R.id.ll_item_doc) {
            startActivity(FileDelActivity.class, FileDelActivity.newBundle(Arrays.asList(ChatAppType.DEFAULT),
                    Arrays.asList(VideoFormats.DOCUMENT), "钉钉文档", 0L));
        }
    }
}
