/*
 * Popup pinned to the top of the screen that lists permission items in a vertical RecyclerView and
 * offers two buttons. Either button first dismisses the popup and then forwards the press to an
 * optional HintClickListener. With no listener set, a press only closes it.
 */
package cn.misatix.data.business.base.utils.permission;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.PermissionItem;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.misatix.data.business.base.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PermissionApplyHintPop extends BasePopupWindow {
    public Context context;
    public TextView leftButton;
    public TextView rightButton;
    public View contentView;
    public List<PermissionItem> permissions;
    public PermissionAdapter adapter;
    public RecyclerView recyclerView;

    public boolean autoDismiss = true;
    public HintClickListener listener;

    /**
     * permissions is assigned before initView, because initView hands that list to the adapter.
     */
    public PermissionApplyHintPop(Context context, List<PermissionItem> permissions) {
        super(context);
        this.context = context;
        this.permissions = permissions;
        initView();
    }

    public List<PermissionItem> getPermissions() {
        return permissions;
    }

    public final void initView() {
        contentView = createPopupById(R.layout.dialog_permission_apply_pop);
        setContentView(contentView);
        setPopupGravity(Gravity.TOP);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        leftButton = contentView.findViewById(R.id.tv_dialog_left_btn);
        rightButton = contentView.findViewById(R.id.tv_dialog_right_btn);

        // The adapter starts with the constructor's list; later changes go through setPermissions.
        adapter = new PermissionAdapter(permissions);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // The popup is dismissed before the listener runs, so the listener is called with the
        // popup already closing.
        rightButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                if (getListener() != null) {
                    getListener().onRightClick();
                }
            }
        });

        leftButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                if (getListener() != null) {
                    getListener().onLeftClick();
                }
            }
        });
    }

    /**
     * Replaces only the adapter's rows. The permissions field keeps the constructor's list, so
     * getPermissions still returns that list.
     */
    public void setPermissions(List<PermissionItem> permissions) {
        if (adapter != null) {
            adapter.setList(permissions);
        }
    }

    /**
     * Passing null clears the listener, after which both buttons only dismiss.
     */
    public void setOnDialogClickListener(HintClickListener mListener) {
        this.listener = mListener;
    }


    public interface HintClickListener {
        void onRightClick();

        void onLeftClick();
    }

    public HintClickListener getListener() {
        return listener;
    }


}
