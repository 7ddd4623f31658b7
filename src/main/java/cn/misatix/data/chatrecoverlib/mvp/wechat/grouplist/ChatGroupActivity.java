/*
 * Hosts two tabs in fl_container, the group list (ChatGroupFragment) and the address book
 * (AddressBookFragment), for the WxUserBean passed in the launch intent. initToolbar reads that
 * user first, because both fragments read userBean from this activity. initView reuses fragments
 * the FragmentManager already holds after recreation, creates any that are missing and opens on
 * the message tab. Tab taps switch fragments with show and hide rather than replace, so each
 * fragment keeps its views and state; currentFragment always records the one in front.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;

/**
 * 群组列表
 */
public class ChatGroupActivity extends BaseActivity implements View.OnClickListener {
    public ChatGroupFragment chatGroupFragment;
    public AddressBookFragment addressBookFragment;
    public LinearLayout tabContainer;

    public BaseFragment currentFragment;
    public WxUserBean userBean;

    public static final String KEY_FOR_DATA = "key_for_data";

    /**
     * Pairs with getBundleData under KEY_FOR_DATA; WxUserBean must be Serializable for
     * putSerializable.
     */
    public static Bundle createArguments(WxUserBean userBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_DATA, userBean);
        return bundle;
    }

    public final void getBundleData() {
        // Throws if the intent has no extras.
        userBean = (WxUserBean) getIntent().getExtras().getSerializable(KEY_FOR_DATA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_group;
    }

    @Override
    public void initToolbar() {
        getBundleData();
        initView();
        changStatusDark(true);
    }


    public final void initView() {
        findViewById(R.id.ll_tab_msg).setOnClickListener(this);
        findViewById(R.id.ll_tab_address_book).setOnClickListener(this);
        tabContainer= findViewById(R.id.ll_container_tab);
        // 加载默认的fragment
        for (Object f : getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatGroupFragment) {
                chatGroupFragment = (ChatGroupFragment) f;
            } else if (f instanceof AddressBookFragment) {
                addressBookFragment = (AddressBookFragment) f;
            } else {
                continue;
            }
            if (!((BaseFragment) f).isHidden()) {
                currentFragment = (BaseFragment) f;
            }
        }
        if (null == chatGroupFragment) {
            chatGroupFragment = ChatGroupFragment.newInstance();
        }
        if (null == addressBookFragment) {
            addressBookFragment = AddressBookFragment.newInstance();
        }
        // Always opens on the message tab, even if the address book was in front before
        // recreation.
        switchFragment(chatGroupFragment);
        selectTab((LinearLayout) findViewById(R.id.ll_tab_msg));

    }

    @Override
    public void inject() {
        if (null == mPresenter) {
            mPresenter = new ChatListPresenter();
        }
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps.
        if (isFastRepeatClick()) return;
        if (v.getId() == R.id.ll_tab_msg) {
            resetTabSelection();
            selectTab((LinearLayout) v);
            switchFragment(chatGroupFragment);
        } else if (v.getId() == R.id.ll_tab_address_book) {
            resetTabSelection();
            selectTab((LinearLayout) v);
            switchFragment(addressBookFragment);

        }
    }

    public final void switchFragment(BaseFragment fragment) {
        // An added, visible fragment needs no transaction, so re-tapping the current tab does
        // nothing. An added but hidden one is shown and the current one is hidden.
        if (fragment.isAdded()) {
            if (fragment.isHidden()) {
                getSupportFragmentManager().beginTransaction().show(fragment).hide(currentFragment).commitAllowingStateLoss();
            }
        } else {
            // A fragment not yet added is added, hiding the current one if there is one; the
            // contains check prevents a duplicate add.
            if (!getSupportFragmentManager().getFragments().contains(fragment)) {
                if (null == currentFragment) {
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss();
                } else {
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).hide(currentFragment).commitAllowingStateLoss();
                }
            }
        }
        // Updated even when no transaction ran, so it always names the fragment in front.
        currentFragment = fragment;
    }

    public final void resetTabSelection() {
        // Clears selection on every tab before selectTab marks the tapped one.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            tabContainer.getChildAt(i).setSelected(false);
        }
    }
    public final void selectTab(LinearLayout ll) {
        ll.setSelected(true);
        for (int i = 0; i < ll.getChildCount(); i++) {
            ll.getChildAt(i).setSelected(true);
        }
    }

}
