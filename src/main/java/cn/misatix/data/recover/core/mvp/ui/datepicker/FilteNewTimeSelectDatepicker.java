/*
 * Popup for choosing a time filter: four preset rows and a custom range built from two date
 * pickers and confirmed by a button. A preset row marks itself as the only selected row, clears
 * the date labels, closes the popup and reports its own fixed code through refresh. The custom
 * path stores the picked start and end in startTime and endTime, which both pickers and the
 * confirm button share. Confirming reports the stored range through onTimeSelected. Before each of
 * refresh and onTimeSelected, the listener's dismiss is called first.
 */
package cn.misatix.data.recover.core.mvp.ui.datepicker;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.AnimationBuilder;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.DatePickerView;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.AnimationType;
import cn.misatix.data.recover.core.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 时间选择
 */
public class FilteNewTimeSelectDatepicker extends BasePopupWindow {
    /**
     * Each dialog is created on the first tap of its text view and then reused, so later taps
     * reopen the same picker.
     */
    public DatePickerDialog2 startTimePicker, endTimePicker;
    public DatePickerView startPickerView, endPickerView;
    public View contentView;
    public Context context;
    public TextView startTimeView, endTimeView;
    /**
     * May be null; every call made through it below checks for null first.
     */
    public TimeSelectListener callback;

    public FilteNewTimeSelectDatepicker(Context context, TimeSelectListener callback) {
        super(context);
        // createPopupById inflates the layout that every findViewById below searches, so it must
        // run before those lookups.
        contentView = createPopupById(R.layout.layout_new_filter_time_popupwindow);
        setContentView(contentView);
        this.context = context;
        this.callback = callback;
        startTimeView = contentView.findViewById(R.id.tv_starttime);
        endTimeView = contentView.findViewById(R.id.tv_endtime);
        Button sureBtn = contentView.findViewById(R.id.btn_time_sure);
        ImageView ivAllChose = contentView.findViewById(R.id.iv_filter_all_chose);
        ImageView iv7DaysChose = contentView.findViewById(R.id.iv_filter_7days_chose);
        ImageView ivOneMonthChose = contentView.findViewById(R.id.iv_filter_onemonth_chose);
        ImageView ivOneYearChose = contentView.findViewById(R.id.iv_filter_oneyear_chose);
        ImageView ivDIYChose = contentView.findViewById(R.id.iv_filter_diy_chose);
        TextView tv_filter_all_chose = contentView.findViewById(R.id.tv_filter_all_chose);
        TextView tv_filter_7days_chose = contentView.findViewById(R.id.tv_filter_7days_chose);
        TextView tv_filter_onemonth_chose = contentView.findViewById(R.id.tv_filter_onemonth_chose);
        TextView tv_filter_oneyear_chose = contentView.findViewById(R.id.tv_filter_oneyear_chose);
        TextView tv_filter_diy_chose = contentView.findViewById(R.id.tv_filter_diy_chose);
        // At start only the first preset's label gets the selected color; the icons keep whatever
        // visibility the layout gives them.
        tv_filter_all_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startTimePicker == null) {
                    startTimePicker = new DatePickerDialog2(context, (time, clickView) -> {
                        // The label shows the raw picked time, but startTime stores
                        // ScannerAppHelper.startOfDay of it, and that value is what the end
                        // picker's check and the confirm button read.
                        startTimeView.setText(DateFormatUtil2.formatDate(time.getTime()));
                        startTime = ScannerAppHelper.startOfDay(time);
                    });
                    startPickerView = startTimePicker.build();
                }
                // The picker view is shown only while its getDialog() returns null.
                if (startPickerView.getDialog() == null) {
                    startPickerView.show();
                }
            }
        });
        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endTimePicker == null) {
                    endTimePicker = new DatePickerDialog2(context, (time, clickView) -> {
                        // An end earlier than startTime gets a toast and returns, leaving both
                        // endTime and its label unchanged. While startTime is still 0, any date
                        // after the epoch passes. Example: with startTime at midnight of day 10,
                        // picking day 9 is rejected and picking day 10 passes.
                        if (time.getTime() < startTime) {
                            ToastUtil.show("请选择正确的最晚时间");
                            return;
                        }
                        endTimeView.setText(DateFormatUtil2.formatDate(time.getTime()));
                        // The stored end is ScannerAppHelper.endOfDay of the pick, so the range
                        // covers the whole last day.
                        endTime = ScannerAppHelper.endOfDay(time);
                    });
                    endPickerView = endTimePicker.build();
                }
                if (endPickerView.getDialog() == null) {
                    endPickerView.show();
                }
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // endTime starts at the construction time, not 0, so in practice this check only
                // needs a start date. Example: if only a start is picked, confirming passes, and
                // the end is the moment the popup was built.
                if (startTime != 0 && endTime != 0) {
                    // The popup is dismissed first, but the views below remain referenced, so
                    // their new state is still there the next time it is shown.
                    dismiss();
                    // 颜色
                    ivAllChose.setVisibility(View.GONE);
                    iv7DaysChose.setVisibility(View.GONE);
                    ivOneMonthChose.setVisibility(View.GONE);
                    ivOneYearChose.setVisibility(View.GONE);
                    // The custom row becomes the only one with a visible icon and the selected
                    // label color; all four preset rows are reset.
                    ivDIYChose.setVisibility(View.VISIBLE);
                    tv_filter_all_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                    tv_filter_7days_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                    tv_filter_onemonth_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                    tv_filter_oneyear_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                    tv_filter_diy_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_select));


                    // The values passed on run from the start of the first picked day to the end
                    // of the last one.
                    if (callback != null) {
                        callback.dismiss();
                        callback.onTimeSelected(startTime, endTime);
                    }
                } else {
                    ToastUtil.show("请选择正确的自定义时间");
                }
            }
        });

        // Each of the four preset rows runs the same steps. It shows only its own icon and colors
        // only its own label, clears the date labels, dismisses, and then sends its fixed code:
        // 2022001 to 2022004 in row order.
        contentView.findViewById(R.id.rl_time_filter_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 颜色
                ivAllChose.setVisibility(View.VISIBLE);
                iv7DaysChose.setVisibility(View.GONE);
                ivOneMonthChose.setVisibility(View.GONE);
                ivOneYearChose.setVisibility(View.GONE);
                ivDIYChose.setVisibility(View.GONE);
                tv_filter_all_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
                tv_filter_7days_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_onemonth_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_oneyear_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_diy_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));

                // Only the labels are cleared; startTime and endTime keep earlier picks, so a
                // later confirm with no new pick reuses them.
                clearTimeTexts();
                dismiss();
                if (callback != null) {
                    callback.dismiss();
                    callback.refresh(2022001);
                }
            }
        });
        contentView.findViewById(R.id.rl_time_filter_7days).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 颜色
                ivAllChose.setVisibility(View.GONE);
                iv7DaysChose.setVisibility(View.VISIBLE);
                ivOneMonthChose.setVisibility(View.GONE);
                ivOneYearChose.setVisibility(View.GONE);
                ivDIYChose.setVisibility(View.GONE);
                tv_filter_all_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_7days_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
                tv_filter_onemonth_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_oneyear_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_diy_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));

                clearTimeTexts();
                dismiss();
                if (callback != null) {
                    callback.dismiss();
                    // Same steps as the first row, with the second code.
                    callback.refresh(2022002);
                }
            }
        });
        contentView.findViewById(R.id.rl_time_filter_onemonth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 颜色
                ivAllChose.setVisibility(View.GONE);
                iv7DaysChose.setVisibility(View.GONE);
                ivOneMonthChose.setVisibility(View.VISIBLE);
                ivOneYearChose.setVisibility(View.GONE);
                ivDIYChose.setVisibility(View.GONE);
                tv_filter_all_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_7days_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_onemonth_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
                tv_filter_oneyear_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_diy_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));

                clearTimeTexts();
                dismiss();
                if (callback != null) {
                    callback.dismiss();
                    callback.refresh(2022003);
                }
            }
        });
        contentView.findViewById(R.id.rl_time_filter_oneyear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 颜色
                ivAllChose.setVisibility(View.GONE);
                iv7DaysChose.setVisibility(View.GONE);
                ivOneMonthChose.setVisibility(View.GONE);
                ivOneYearChose.setVisibility(View.VISIBLE);
                ivDIYChose.setVisibility(View.GONE);
                tv_filter_all_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_7days_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_onemonth_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                tv_filter_oneyear_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
                tv_filter_diy_chose.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));

                clearTimeTexts();
                dismiss();
                if (callback != null) {
                    callback.dismiss();
                    callback.refresh(2022004);
                }
            }
        });
    }

    /**
     * Converts dp to pixels, rounding half up for positive input. Example: 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28.0, which becomes 28.
     */
    public final int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    @Override
    public int getWidth() {
        // Uses the content view's measured width, which is 0 until the view has been measured.
        return getContentView().getMeasuredWidth();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // The exit and enter animations both come from the shared AnimationBuilder, differing only
        // in AnimationType.
        return AnimationBuilder.get().withAnimation(AnimationType.EXIT).build();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationBuilder.get().withAnimation(AnimationType.ENTER).build();
    }

    /**
     * Empties the two date labels without touching the stored times.
     */
    public final void clearTimeTexts() {
        endTimeView.setText("");
        startTimeView.setText("");
    }

    /**
     * These initializers run right after super(context) returns, before the rest of the
     * constructor, so the click listeners always see them set.
     */
    public long startTime = 0, endTime = System.currentTimeMillis();

    /**
     * refresh carries a preset code, and onTimeSelected carries a custom range in milliseconds. In
     * both paths dismiss is called just before.
     */
    public interface TimeSelectListener {
        void refresh(int selectType);

        void dismiss();

        void onTimeSelected(long startTime, long endTime);
    }

}
