/*
 * Hosts each subclass screen inside a shared base layout that also carries a floating
 * customer-service entry. setContentView sets that base layout. initViews then inflates the
 * subclass layout from getLayoutId() beneath it and hides the entry, and refreshServiceConfig
 * shows or hides the entry from the configuration for position 5. An UpdateServiceConfigEvent on
 * the app event bus re-runs the same refresh on the main thread. Each refresh also re-installs the
 * drag handler that keeps the entry inside mBaseLayout's bounds.
 */
package cn.misatix.data.business.base.base;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.bean.other.CustomerServiceBean;
import cn.misatix.data.http.core.event.ShowCustomServiceEvent;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;

public abstract class BaseServiceActivity<T extends BasePresenter> extends BaseActivity<T> {

    /**
     * Root container from R.id.rl_base; the drag code reads its width and height as the movement
     * bounds.
     */
    public RelativeLayout mBaseLayout;
    public RelativeLayout mCustomServiceRl;
    public Unbinder unbinder;
    public TextView mCustomServiceTitle;

    public final void subscribeServiceConfigEvents() {
        // Subscriptions are registered through the presenter, so nothing is subscribed while there
        // is no presenter; both onViewCreated and setContentView call this.
        if (mPresenter == null) return;
        mPresenter.addRxBindingSubscribe(AppEventBus.getInstance().toObservable(UpdateServiceConfigEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe
                        (event -> onServiceConfigUpdated(event)));
    }

    /**
     * 展示客服条目
     */
    public void showCustomerService() {
        if (mCustomServiceRl == null) {
            return;
        }

        // Visibility and text both come from configuration position 5; the click listener captures
        // this entry, so the text it posts is the one read at the latest refresh.
        CustomerServiceBean.ServiceConfigBean showServiceEntry = AppConfigHelper.getServiceEntryByPosition(5);;
        mCustomServiceRl.setVisibility(AppConfigHelper.isCustomerServiceShown(5) ? View.VISIBLE : View.GONE);
        mCustomServiceRl.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                AppEventBus.getInstance().post(new ShowCustomServiceEvent(BaseServiceActivity.this, showServiceEntry.getShow_text()));
            }
        });
        if (mCustomServiceTitle != null && showServiceEntry != null) {
            mCustomServiceTitle.setText(showServiceEntry.getShow_text());
        }

        // Installed again on every refresh; each call creates a new touch listener whose gesture
        // fields start at zero.
        makeCustomerServiceDraggable();
    }

    private void onServiceConfigUpdated(UpdateServiceConfigEvent event) throws Exception {
        refreshServiceConfig();
    }

    private void refreshServiceConfig() {
        showCustomerService();
    }

    /**
     * 添加可以拖动的功能
     */
    public void makeCustomerServiceDraggable() {
        // 添加触摸事件监听器
        mCustomServiceRl.setOnTouchListener(new View.OnTouchListener() {
            // Raw screen coordinates: down* mark where the gesture began, lastTouch* the previous
            // event, so each move applies only the change since the last event.
            public float downX, downY;
            public float lastTouchX, lastTouchY;
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录初始触摸位置
                        lastTouchX = (int) event.getRawX();
                        downX = (int) event.getRawX();
                        lastTouchY = (int) event.getRawY();
                        downY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 计算移动距离
                        float dx = event.getRawX() - lastTouchX;
                        float dy = event.getRawY() - lastTouchY;

                        // 更新视图位置
                        float newX = view.getX() + dx;
                        float newY = view.getY() + dy;

                        // Horizontal clamp: a position strictly between 0 and root width minus
                        // entry width is applied, a negative one leaves X unchanged, and one past
                        // the right limit snaps to it, e.g. root 1080, entry 200, newX 900 sets X
                        // to 880.
                        if (newX > 0 && newX < getRootLayout(BaseServiceActivity.this).getWidth() - mCustomServiceRl.getWidth()) {
                            view.setX(newX);
                        } else if (newX < 0) {

                        } else {
                            mCustomServiceRl.setX(getRootLayout(BaseServiceActivity.this).getWidth() - mCustomServiceRl.getWidth());
                        }

                        // Vertical clamp uses the same rule against the root height.
                        if (newY > 0 && newY < getRootLayout(BaseServiceActivity.this).getHeight() - mCustomServiceRl.getHeight()) {
                            view.setY(newY);
                        } else if (newY < 0) {

                        } else {
                            mCustomServiceRl.setY(getRootLayout(BaseServiceActivity.this).getHeight() - mCustomServiceRl.getHeight());
                        }

                        // 更新上次触摸位置
                        lastTouchX = event.getRawX();
                        lastTouchY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // If either axis moved more than 10 px from the down point, returning true
                        // consumes the release so the click listener does not fire; a smaller
                        // movement returns false and the tap is handled as a click.
                        if (Math.abs(lastTouchX - downX) > 10 || Math.abs(lastTouchY - downY) > 10) {
                            return true;
                        }

                        break;
                }
                return false;
            }
        });
    }

    public static RelativeLayout getRootLayout(BaseServiceActivity activity){
        return activity.mBaseLayout;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        subscribeServiceConfigEvents();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The passed layout ID is not used: the base layout is always set, and the subclass layout
        // comes from getLayoutId() inside initViews.
        super.setContentView(R.layout.activity_base_service);
        initViews();
        subscribeServiceConfigEvents();
        refreshServiceConfig();
    }

    public final void initViews() {
        mBaseLayout = findViewById(R.id.rl_base);
        // Inflated with mBaseLayout as parent for layout params but added at index 0, so it is
        // drawn beneath the floating entry.
        View root = LayoutInflater.from(this).inflate(getLayoutId(), mBaseLayout, false);
        mBaseLayout.addView(root, 0);

        mCustomServiceRl = findViewById(R.id.rl_customer_service);
        mCustomServiceTitle = findViewById(R.id.tv_service_float_title);
        if (mCustomServiceRl != null) {
            mCustomServiceRl.setVisibility(View.GONE);
        }
        // The activity is bound first and then the inflated content root; unbinder keeps only the
        // second binding.
        unbinder = ButterKnife.bind(this);
        unbinder = ButterKnife.bind(root);
        mActivity = this;
    }
}
