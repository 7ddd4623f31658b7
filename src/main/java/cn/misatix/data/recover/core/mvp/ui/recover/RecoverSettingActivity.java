/*
 * Settings screen for the recovery scanner: it restores each stored option into its control and
 * writes every change straight back through SPSetConfigUtil. The picture and video switches store
 * 1 or 0. The minimum picture size field also pushes a byte limit into ImageScanDataDao. Each
 * format row opens a menu dialog, and the pick is shown in the row and saved under that row's key.
 * All wiring happens in initView, which initToolbar calls before setting the title, so the view
 * fields stay null until then.
 */
package cn.misatix.data.recover.core.mvp.ui.recover;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.DialogListeners;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.sp.SPSetConfigUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class RecoverSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references assigned in initView.
     */
    public TextView titleView;
    public RelativeLayout navigationBar;
    public Switch picSwitch;
    public TextView picSizeView;
    public TextView picFormatView;
    public Switch videoSwitch;
    public TextView videoFormatView;
    public TextView audioFormatView;
    public TextView docFormatView;
    public EditText picSizeEdit;

    public final void initView() {
        titleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        navigationBar = (RelativeLayout) findViewById(R.id.rl_navigation_bar);
        picSwitch = (Switch) findViewById(R.id.sw_pic);
        picSizeView = (TextView) findViewById(R.id.tv_pic_size);
        picFormatView = (TextView) findViewById(R.id.tv_pic_format);
        videoSwitch = (Switch) findViewById(R.id.sw_video);
        videoFormatView = (TextView) findViewById(R.id.tv_video_format);
        audioFormatView = (TextView) findViewById(R.id.tv_audio_format);
        docFormatView = (TextView) findViewById(R.id.tv_doc_format);
        picSizeEdit = (EditText) findViewById(R.id.et_pic_size);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_pic_size).setOnClickListener(this);
        findViewById(R.id.ll_pic_format).setOnClickListener(this);
        findViewById(R.id.ll_video_format).setOnClickListener(this);
        findViewById(R.id.ll_audio_format).setOnClickListener(this);
        findViewById(R.id.ll_doc_format).setOnClickListener(this);

        // Listeners are attached before the stored state is applied, so restoring can fire them;
        // setChecked calls the listener only when the checked state really changes, and it then
        // writes the same value back.
        picSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPSetConfigUtil.set("scanner_pic_gallery", isChecked ? 1 : 0);
        });
        // Any nonzero stored value counts as on.
        picSwitch.setChecked(SimplifySetConfigUtil.getScanerPicGalley() != 0);
        picSizeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The DAO gets the number times 1024, while the preference keeps the number as
                // typed, so "50" stores 50 and sets the minimum to 51200. Empty text, non-digits
                // or a number beyond long range throws, and both then fall back to 0.
                try {
                    long size = Long.valueOf(s.toString());
                    ImageScanDataDao.getInstance(RecoverSettingActivity.this.getApplication()).setMinFileSize(size * 1024);
                    SPSetConfigUtil.set("scanner_pic_min_size", size);
                } catch (Exception e) {
                    ImageScanDataDao.getInstance(RecoverSettingActivity.this.getApplication()).setMinFileSize(0L);
                    SPSetConfigUtil.set("scanner_pic_min_size", 0L);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This setText fires onTextChanged, which is how the stored minimum reaches
        // ImageScanDataDao each time the screen opens.
        picSizeEdit.setText("" + SimplifySetConfigUtil.getScanerPicMinSzie());
        videoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPSetConfigUtil.set("scanner_video_gallery", isChecked ? 1 : 0);
        });
        videoSwitch.setChecked(SimplifySetConfigUtil.getScanerVideoGalley() != 0);
        picFormatView.setText(SimplifySetConfigUtil.getScanerPicForamt());
        videoFormatView.setText(SimplifySetConfigUtil.getScanerVideoForamt());
        audioFormatView.setText(SimplifySetConfigUtil.getScanerAudioForamt());
        docFormatView.setText(SimplifySetConfigUtil.getScanerDocForamt());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recover_setting;
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void initToolbar() {
        changStatusDark(true);
        // initView must run first because it assigns titleView.
        initView();
        titleView.setText("扫描设置");
    }

    @Override
    public void inject() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each format row passes its own format array, label view and preference key to the shared
        // dialog method.
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_pic_format) {
            showFormatDialog(ChatAppType.PIC_FORMATS, picFormatView, "scanner_pic_format");
        } else if (id == R.id.ll_video_format) {
            showFormatDialog(ChatAppType.VIDEO_FORMATS, videoFormatView, "scanner_video_format");
        } else if (id == R.id.ll_audio_format) {
            showFormatDialog(ChatAppType.AUDIO_FORMATS, audioFormatView, "scanner_audio_format");
        } else if (id == R.id.ll_doc_format) {
            showFormatDialog(ChatAppType.DOC_FORMATS, docFormatView, "scanner_doc_format");
        }
    }

    public final void showFormatDialog(String[] formatList, TextView typeView, String typeKey) {
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(formatList, (dialog, which) -> {
                    dialog.dismiss();
                    typeView.setText(formatList[which]);
                    SPSetConfigUtil.set(typeKey, formatList[which]);
                }).setOnDecorationListener(DialogListeners.INSTANCE).show();
    }
}
