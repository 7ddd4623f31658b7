/*
 * Bottom-anchored popup that shows where exported pictures, videos, audio and documents are saved.
 * The constructor inflates the layout, installs it as content and then runs initViews, which wires
 * the close button and looks up the four path text views that the setters later fill. Show and
 * dismiss animations are both built from the same root view.
 */
package cn.misatix.data.recover.core.mvp.ui.common.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.PopupAnimUtil;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.misatix.data.recover.core.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 导出路径弹窗
 */
public class ExportPathPop extends BasePopupWindow {
    public final View rootView;
    public TextView picPathView;
    public TextView videoPathView;
    public TextView audioPathView;
    public TextView docPathView;

    public ExportPathPop(Context context) {
        super(context);
        rootView = createPopupById(R.layout.pop_export_path);
        setContentView(rootView);
        setPopupGravity(Gravity.BOTTOM);
        // Must run before any setter is called, since the setters write to the views it looks up.
        initViews();
    }

    public final void initViews() {
        rootView.findViewById(R.id.iv_close).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        picPathView = rootView.findViewById(R.id.tv_pic_path);
        videoPathView = rootView.findViewById(R.id.tv_v_path);
        audioPathView = rootView.findViewById(R.id.tv_a_path);
        docPathView = rootView.findViewById(R.id.tv_doc_path);
    }

    @Override
    public Animator onCreateShowAnimator() {
        return PopupAnimUtil.createShowAnimator(rootView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return PopupAnimUtil.createDismissAnimator(rootView);
    }

    /**
     * Each setter only replaces the text of its view; it neither shows nor refreshes the popup.
     */
    public void setPicPath(String picPath) {
        picPathView.setText(picPath);
    }

    public void setVideoPath(String videoPath) {
        videoPathView.setText(videoPath);
    }

    public void setAudioPath(String audioPath) {
        audioPathView.setText(audioPath);
    }

    public void setDocPath(String docPath) {
        docPathView.setText(docPath);
    }
}
