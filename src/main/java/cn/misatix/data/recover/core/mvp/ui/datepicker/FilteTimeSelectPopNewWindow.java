/*
 * Shows a pop-up that slides down from above and lets the user pick a time filter: one of four
 * preset rows, or a custom start-to-end date range. A click on a preset row redraws the row
 * highlights, clears any custom dates, closes the pop-up and reports a fixed code through
 * TimeSelectListener.refresh. The start and end text views open DatePickerDialogs that are built
 * on first use; each pick writes both the shown date text and the startTime or endTime millisecond
 * field. The confirm button reads those fields, checks the range and reports it through
 * onTimeRangeSelected.
 */
package cn.misatix.data.recover.core.mvp.ui.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import cn.misatix.data.recover.core.R;

import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;

/**
 * 筛选时间弹窗 （新）
 *
 */

public class FilteTimeSelectPopNewWindow extends BasePopupWindow {
    public Context mContext;
    /**
     * Both dialogs are built on first use and then reused, so a later opening starts from the date
     * last left in the dialog, not from today.
     */
    public DatePickerDialog endDatePicker;
    public DatePickerDialog startDatePicker;
    public TextView startTimeView, endTimeView;
    /**
     * Each state change rewrites all five icons and all five texts, so that exactly one row shows
     * as chosen.
     */
    public ImageView allChoseIcon,sevenDaysChoseIcon,oneMonthChoseIcon,oneYearChoseIcon,diyChoseIcon;
    public TextView allChoseText,sevenDaysChoseText,oneMonthChoseText,oneYearChoseText,diyChoseText;
    // 开始时间
    public long startTime = 0;
    // 结束时间
    public long endTime;
    public TimeSelectListener mListener;
    public FilteTimeSelectPopNewWindow(Context context, TimeSelectListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        // Every lookup below runs on this inflated view and must finish before resetFilterState,
        // which uses every icon and text field.
        View contentView = createPopupById(R.layout.layout_new_filter_time_popupwindow);
        setContentView(contentView);
        Button okayBtn = contentView.findViewById(R.id.btn_time_sure);
        startTimeView = contentView.findViewById(R.id.tv_starttime);
        endTimeView = contentView.findViewById(R.id.tv_endtime);

        allChoseIcon = contentView.findViewById(R.id.iv_filter_all_chose);
        sevenDaysChoseIcon = contentView.findViewById(R.id.iv_filter_7days_chose);
        oneMonthChoseIcon = contentView.findViewById(R.id.iv_filter_onemonth_chose);
        oneYearChoseIcon = contentView.findViewById(R.id.iv_filter_oneyear_chose);
        diyChoseIcon = contentView.findViewById(R.id.iv_filter_diy_chose);

        allChoseText = contentView.findViewById(R.id.tv_filter_all_chose);
        sevenDaysChoseText = contentView.findViewById(R.id.tv_filter_7days_chose);
        oneMonthChoseText = contentView.findViewById(R.id.tv_filter_onemonth_chose);
        oneYearChoseText = contentView.findViewById(R.id.tv_filter_oneyear_chose);
        diyChoseText = contentView.findViewById(R.id.tv_filter_diy_chose);

        // 全部筛选
        allChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_select));
        // Starts in the "all" state with both date texts empty and both millisecond fields at 0,
        // so a confirm before any pick just closes the pop-up.
        resetFilterState();

        startTimeView.setOnClickListener(v -> {
            showStartDatePicker();
        });

        endTimeView.setOnClickListener(v -> {
            showEndDatePicker();
        });

        okayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When nothing was picked, or a preset row cleared both dates, the pop-up closes
                // with no callback and the current filter stays as it is.
                if(TextUtils.isEmpty(startTimeView.getText()) && TextUtils.isEmpty(endTimeView.getText())){
                    dismiss();
                    return;
                }
                // A value of 0 means that end was never picked. Clearing the texts also resets
                // startTime and endTime to 0.
                if (startTime == 0 || endTime == 0) {
                    ToastUtil.show("请选择正确的自定义时间");
                } else if (endTime < startTime) {
                    ToastUtil.show("结束时间不能小于最早时间");
                } else {
                    dismiss();
                    // The custom row is marked as chosen only after the range passes; invalid
                    // input leaves the previous highlight in place.
                    allChoseIcon.setVisibility(View.GONE);
                    sevenDaysChoseIcon.setVisibility(View.GONE);
                    oneMonthChoseIcon.setVisibility(View.GONE);
                    oneYearChoseIcon.setVisibility(View.GONE);
                    diyChoseIcon.setVisibility(View.VISIBLE);

                    allChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                    sevenDaysChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                    oneMonthChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                    oneYearChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                    diyChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_select ));

                    if (listener != null) {
                        // The listener's dismiss is called before the range is delivered, the same
                        // order the preset rows use with refresh.
                        listener.dismiss();
                        listener.onTimeRangeSelected(startTime, endTime);
                    }
                }
            }
        });
        // 全部筛选点击
        contentView.findViewById(R.id.rl_time_filter_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilterState();
                dismiss();
                if (listener != null) {
                    listener.dismiss();
                    // Each preset row passes its own fixed code to refresh; these four literals
                    // are the only values this class sends there.
                    listener.refresh(2022001);
                }
            }
        });
        // 7天筛选点击
        contentView.findViewById(R.id.rl_time_filter_7days).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allChoseIcon.setVisibility(View.GONE);
                sevenDaysChoseIcon.setVisibility(View.VISIBLE);
                oneMonthChoseIcon.setVisibility(View.GONE);
                oneYearChoseIcon.setVisibility(View.GONE);
                diyChoseIcon.setVisibility(View.GONE);

                allChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                sevenDaysChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_select));
                oneMonthChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                oneYearChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                diyChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect ));

                // The date texts are cleared and startTime and endTime are reset to 0.
                clearTimeTexts();
                dismiss();
                if (listener != null) {
                    listener.dismiss();
                    listener.refresh(2022002);
                }
            }
        });

        // 一月筛选点击
        contentView.findViewById(R.id.rl_time_filter_onemonth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allChoseIcon.setVisibility(View.GONE);
                sevenDaysChoseIcon.setVisibility(View.GONE);
                oneMonthChoseIcon.setVisibility(View.VISIBLE);
                oneYearChoseIcon.setVisibility(View.GONE);
                diyChoseIcon.setVisibility(View.GONE);

                allChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                sevenDaysChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                oneMonthChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_select));
                oneYearChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                diyChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect ));

                // With the dates cleared, a later confirm without new picks closes the pop-up and
                // does not override this preset.
                clearTimeTexts();
                dismiss();
                if (listener != null) {
                    listener.dismiss();
                    listener.refresh(2022003);
                }
            }
        });

        // 一年筛选点击
        contentView.findViewById(R.id.rl_time_filter_oneyear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allChoseIcon.setVisibility(View.GONE);
                sevenDaysChoseIcon.setVisibility(View.GONE);
                oneMonthChoseIcon.setVisibility(View.GONE);
                oneYearChoseIcon.setVisibility(View.VISIBLE);
                diyChoseIcon.setVisibility(View.GONE);

                allChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                sevenDaysChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                oneMonthChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
                oneYearChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_select));
                diyChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect ));

                clearTimeTexts();
                dismiss();
                if (listener != null) {
                    listener.dismiss();
                    listener.refresh(2022004);
                }
            }
        });
    }
    /**
     * Clears both texts and zeroes both millisecond fields together, so the text and the value
     * stay in step; the confirm button checks the texts first and the numbers second.
     */
    public final void clearTimeTexts() {
        endTimeView.setText("");
        startTimeView.setText("");
        startTime = 0;
        endTime = 0;
    }
    /**
     * Selects "all" and clears the date texts. The stored millisecond values are reset to 0.
     */
    public final void resetFilterState() {
        allChoseIcon.setVisibility(View.VISIBLE);
        sevenDaysChoseIcon.setVisibility(View.GONE);
        oneMonthChoseIcon.setVisibility(View.GONE);
        oneYearChoseIcon.setVisibility(View.GONE);
        diyChoseIcon.setVisibility(View.GONE);
        allChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_select));
        sevenDaysChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
        oneMonthChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
        oneYearChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect));
        diyChoseText.setTextColor(mContext.getResources().getColor(R.color.text_piceker_unselect ));
        clearTimeTexts();
    }
    /**
     * 结束时间
     */
    public final void showEndDatePicker() {
        if (mContext == null) {
            return;
        }
        // Today's date is read on every call but is used only when the dialog is first built.
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DAY_OF_MONTH);
        if (endDatePicker == null) {
            int themeRes = R.style.dialog_date;
            // 选择器初始显示时间默认显示今天
            endDatePicker = new DatePickerDialog(mContext,themeRes,new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker dp, int year,int month, int dayOfMonth) {
                    // DatePicker months are 0-based, so 1 is added before padding. Month 8 with
                    // day 3 becomes "09" and "03", which fits the yyyy-MM-dd pattern parsed below.
                    String montStr = ((month + 1) < 10 ? "0" + (month + 1) : (month + 1) + "");
                    String dayStr = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
                    String dateStr =  year + "-" +montStr + "-" + dayStr;
                    // The end is taken as the last second of the chosen day, so a range inside a
                    // single day is not empty.
                    long timeInMillis = DateFormatUtil.parseToMillis(dateStr + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
                    // The end is compared only against a start that was already picked; with
                    // startTime at 0, any parsed end date passes. On rejection, the previous end
                    // text and value are kept.
                    if(timeInMillis<startTime){
                        ToastUtil.show("结束时间不能小于最早时间");
                    }else {
                        endTimeView.setText(dateStr);
                        endTime = timeInMillis;
                    }
                }
            }, year, month, day);
        }
        // Tapping the text view again while the dialog is showing closes it instead of opening it
        // again.
        if (!endDatePicker.isShowing()) {
            endDatePicker.show();
            // AlertDialog creates its buttons during show, so the button colors can only be set
            // after this call.
            Button nbutton = endDatePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE);
            nbutton.setTextColor(Color.GRAY);
            Button pbutton = endDatePicker.getButton(DatePickerDialog.BUTTON_POSITIVE);
            pbutton.setTextColor(Color.BLACK);
        } else {
            endDatePicker.dismiss();
        }
    }

    /**
     * 开始时间
     */

    public final void showStartDatePicker() {
        if (mContext == null) {
            return;
        }
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DAY_OF_MONTH);
        if (startDatePicker == null) {
            int themeRes = R.style.dialog_date;
            // 选择器初始显示时间默认显示今天
            startDatePicker = new DatePickerDialog(mContext, themeRes,new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                    String montStr = ((month + 1) < 10 ? "0" + (month + 1) : (month + 1) + "");
                    String dayStr = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
                    String dateStr =  year + "-" +montStr + "-" + dayStr;
                    // Same formatting as the end picker. The start is not checked against the end
                    // here; the confirm button compares the two.
                    startTimeView.setText(dateStr);
                    // Start of the chosen day in milliseconds, parsed with the same pattern as the
                    // end.
                    startTime = DateFormatUtil.parseToMillis(dateStr + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
                }
            }, year, month, day);
        }
        if (startDatePicker == null) {
            return;
        }
        if (!startDatePicker.isShowing()) {
            startDatePicker.show();
            Button nbutton = startDatePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE);
            nbutton.setTextColor(Color.GRAY);
            Button pbutton = startDatePicker.getButton(DatePickerDialog.BUTTON_POSITIVE);
            pbutton.setTextColor(Color.BLACK);
        } else {
            startDatePicker.dismiss();
        }
    }

    @Override
    public int getWidth() {
        // Reports the content view's measured width, which is 0 until the view has been measured.
        return getContentView().getMeasuredWidth();
    }

    public final int dipToPx(Context context, float dip) {
        // Converts dp to pixels and rounds to the nearest pixel for positive input: 10 dip at
        // density 2.75 gives 27.5 + 0.5 = 28.0, which is cast to 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Y moves from -1 to 0 parent heights, so the pop-up slides down from above into place
        // over 200 ms and slows as it arrives.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f
        );
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(200);
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Reverses the show animation: the pop-up slides up from its place by one parent height.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f
        );
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(200);
        return animation;
    }
    /**
     * Callbacks from the pop-up. In this class, dismiss is always called first, followed by
     * exactly one of onTimeRangeSelected or refresh; the range values are in milliseconds.
     */
    public interface TimeSelectListener {
        void onTimeRangeSelected(long startTime, long endTime);
        void refresh(int filterType);
        void dismiss();
    }
}
