/*
 * Shows the closing prompt screen of the ID-photo flow, whose two navigation controls either close
 * just this screen or close the whole flow. initToolbar sets the status bar colours and binds the
 * views through initView, and initEventAndData then sets the title text. The title step needs
 * initView to have run first, or centerTitle is still null. The back button posts events on the
 * shared EventBus so that the earlier screens close themselves, then finishes this one.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.photofinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create.IdPhotoCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview.IdPhotoPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result.IdPhotoResultActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.sizelist.IdPhotoSizeListActivity;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.TabEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;

public class IdPhotoFinalActivity  extends BaseActivity implements View.OnClickListener   {

    public ImageView leftIcon;
    public TextView centerTitle;
    public TextView rightTitle;
    public RelativeLayout navigationBar;
    public TextView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_final;
    }

    @Override
    public void initEventAndData() {
        centerTitle.setText("提示");
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(this, this.getWindow(), R.color.bg_app, R.color.bg_app);
        initView();
    }

    /**
     * Looks up the navigation-bar views and registers this activity as click listener on only two
     * of them: the left icon and the back button.
     */
    public final void initView() {
        leftIcon = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        centerTitle = (TextView) findViewById(R.id.tv_navigation_bar_center);
        rightTitle = (TextView) findViewById(R.id.tv_navigation_bar_right);
        navigationBar = (RelativeLayout) findViewById(R.id.rl_navigation_bar);
        backButton = (TextView) findViewById(R.id.btn_back);

        leftIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void inject() {
        // Creates a plain BasePresenter2 only when none is set yet, so repeated calls keep the
        // same presenter.
        if (mPresenter == null) {
            mPresenter = new BasePresenter2<>();
        }
    }

    @Override
    public void onClick(View view) {
        // Taps arriving too soon after the previous one are dropped, so a double tap cannot post
        // the finish events twice.
        if (isFastRepeatClick()) return;
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.btn_back) {
            // TabEvent(0) is posted first, then one FinishActyEvent per earlier screen, keyed by
            // its simple class name. Each receiver compares that name with its own, as
            // IdPhotoPreviewActivity.onFinishRequested does, and finishes itself if they match.
            EventBus.getDefault().post(new TabEvent(0));
            EventBus.getDefault().post(new FinishActyEvent(IdPhotoCreateActivity.class.getSimpleName()));
            EventBus.getDefault().post(new FinishActyEvent(IdPhotoPreviewActivity.class.getSimpleName()));
            EventBus.getDefault().post(new FinishActyEvent(IdPhotoResultActivity.class.getSimpleName()));
            EventBus.getDefault().post(new FinishActyEvent(IdPhotoSizeListActivity.class.getSimpleName()));
            finish();
        }
    }
}
