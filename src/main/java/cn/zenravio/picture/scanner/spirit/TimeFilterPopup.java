/*
 * Shows a drop-down date filter with four preset rows (all, seven days, one month, one year) and a
 * custom range, picked through two date dialogs and a confirm button. Picking a row, or confirming
 * a valid range, shows that option's check icon and select color and dismisses the popup. It then
 * calls the callback's dismiss, followed by refresh with a fixed row id or by onTimeRangeSelected
 * with the stored bounds. startTime and endTime hold the custom bounds, with 0 meaning unset, and
 * every preset row resets them to 0.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.misatix.data.recover.core.R;

import java.util.Date;

public class TimeFilterPopup extends PopupWindow {
    public Context context;
    public FilterCallback filterCallback;
    public TextView startTimeView;
    public TextView endTimeView;
    /**
     * Both pickers and their dialogs are created lazily, on the first tap of the matching date
     * text, and are reused on later taps.
     */
    public DatePickerDialog2 startPicker;
    public DatePickerDialog2 endPicker;
    public DatePickerView startDialog;
    public DatePickerView endDialog;
    /**
     * Custom range start, 0 when nothing has been picked since the last clear; confirm rejects a 0
     * bound.
     */
    public long startTime = 0;
    /**
     * Custom range end, also 0 until a valid end date is picked or after a clear.
     */
    public long endTime;
    public ImageView allCheckIcon;
    public ImageView sevenDaysCheckIcon;
    public ImageView oneMonthCheckIcon;
    public ImageView oneYearCheckIcon;
    public ImageView customCheckIcon;
    public TextView allLabel;
    public TextView sevenDaysLabel;
    public TextView oneMonthLabel;
    public TextView oneYearLabel;
    public TextView customLabel;

    public interface FilterCallback {
        void onTimeRangeSelected(long startTime, long endTime);
        void dismiss();
        void refresh(int filterId);
    }

    /**
     * Returns the content view's measured width rather than the MATCH_PARENT constant set in the
     * constructor, so the value is 0 until the content view has been measured.
     */
    @Override
    public int getWidth() {
        return getContentView().getMeasuredWidth();
    }

    public TimeFilterPopup(Context context, final FilterCallback callback) {
        this.context = context;
        this.filterCallback = callback;
        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_new_filter_time_popupwindow, null);
        Button confirm = popupView.findViewById(R.id.btn_time_sure);
        startTimeView = popupView.findViewById(R.id.tv_starttime);
        endTimeView = popupView.findViewById(R.id.tv_endtime);

        allCheckIcon = popupView.findViewById(R.id.iv_filter_all_chose);
        sevenDaysCheckIcon = popupView.findViewById(R.id.iv_filter_7days_chose);
        oneMonthCheckIcon = popupView.findViewById(R.id.iv_filter_onemonth_chose);
        oneYearCheckIcon = popupView.findViewById(R.id.iv_filter_oneyear_chose);
        customCheckIcon = popupView.findViewById(R.id.iv_filter_diy_chose);

        allLabel = popupView.findViewById(R.id.tv_filter_all_chose);
        sevenDaysLabel = popupView.findViewById(R.id.tv_filter_7days_chose);
        oneMonthLabel = popupView.findViewById(R.id.tv_filter_onemonth_chose);
        oneYearLabel = popupView.findViewById(R.id.tv_filter_oneyear_chose);
        customLabel = popupView.findViewById(R.id.tv_filter_diy_chose);

        // showAllOption touches every icon, every label and both date texts, so it must run after
        // all the findViewById calls above. It sets the all label color again and starts the popup
        // with no custom range.
        allLabel.setTextColor(this.context.getResources().getColor(R.color.text_piceker_select));
        showAllOption();

        setContentView(popupView);
        // Fills the width and wraps the height of the inflated layout.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is built only on the first tap; its listener stays attached for every
                // later selection.
                if (startPicker == null) {
                    startPicker = new DatePickerDialog2(TimeFilterPopup.this.context, new DatePickerDialog2.OnDateTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View view) {
                            startTimeView.setText(DateFormatUtil2.formatDate(date.getTime()));
                            // Stores the value ScannerAppHelper.startOfDay gives for the picked date
                            // rather than the raw time. The text shows the formatted raw date.
                            startTime = ScannerAppHelper.startOfDay(date);
                        }
                    });
                    startDialog = startPicker.build();
                }
                // The dialog is shown only while getDialog() returns null.
                if (startDialog.getDialog() == null) {
                    startDialog.show();
                }
            }
        });

        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (endPicker == null) {
                    endPicker = new DatePickerDialog2(TimeFilterPopup.this.context, new DatePickerDialog2.OnDateTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View view) {
                            // The picked end is compared with the stored startTime, not the raw
                            // start date. If no start has been picked, startTime is 0 and any date
                            // from the epoch on passes. On rejection, the end text and endTime
                            // keep their earlier values.
                            if (date.getTime() < startTime) {
                                ToastUtil.showBoldMessage("结束时间不能小于最早时间");
                                return;
                            }
                            endTimeView.setText(DateFormatUtil2.formatDate(date.getTime()));
                            // The end bound comes from ScannerAppHelper.endOfDay, pairing with the start
                            // bound taken from startOfDay.
                            endTime = ScannerAppHelper.endOfDay(date);
                        }
                    });
                    endDialog = endPicker.build();
                }
                if (endDialog.getDialog() == null) {
                    endDialog.show();
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both texts are empty when nothing was picked or a preset cleared them; confirm
                // then only dismisses and the callback is not told.
                if (TextUtils.isEmpty(startTimeView.getText()) && TextUtils.isEmpty(endTimeView.getText())) {
                    dismiss();
                    return;
                }
                // Text alone is not enough: both bounds must have been set through a picker, and
                // the start must not fall after the end.
                if (startTime == 0 || endTime == 0 || startTime > endTime) {
                    // Example: a start is picked but no end, so endTime is still 0; this toast
                    // shows and the popup stays open.
                    ToastUtil.showBoldMessage("请选择正确的自定义时间");
                    return;
                }
                // The custom row is marked as selected only after validation passes.
                dismiss();
                allCheckIcon.setVisibility(View.GONE);
                sevenDaysCheckIcon.setVisibility(View.GONE);
                oneMonthCheckIcon.setVisibility(View.GONE);
                oneYearCheckIcon.setVisibility(View.GONE);
                customCheckIcon.setVisibility(View.VISIBLE);
                allLabel.setTextColor(TimeFilterPopup.this.context.getResources().getColor(R.color.text_piceker_unselect));
                sevenDaysLabel.setTextColor(TimeFilterPopup.this.context.getResources().getColor(R.color.text_piceker_unselect));
                oneMonthLabel.setTextColor(TimeFilterPopup.this.context.getResources().getColor(R.color.text_piceker_unselect));
                oneYearLabel.setTextColor(TimeFilterPopup.this.context.getResources().getColor(R.color.text_piceker_unselect));
                customLabel.setTextColor(TimeFilterPopup.this.context.getResources().getColor(R.color.text_piceker_select));
                // callback.dismiss runs before the result is delivered, the same order the preset
                // rows use before refresh.
                if (callback != null) {
                    callback.dismiss();
                    callback.onTimeRangeSelected(startTime, endTime);
                }
            }
        });

        // Shared listener for the all row. showAllOption restores the default selection and clears
        // the custom range before the popup closes.
        View.OnClickListener allClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllOption();
                dismiss();
                if (callback != null) {
                    callback.dismiss();
                    // Each row sends its own fixed id to refresh; this one is for the all row, and
                    // the three rows below send different ids.
                    callback.refresh(2022001);
                }
            }
        };
        popupView.findViewById(R.id.rl_time_filter_all).setOnClickListener(allClickListener);

        popupView.findViewById(R.id.rl_time_filter_7days).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each preset row repeats the same steps: it shows only its own check icon and
                // select color, clears the custom range, dismisses the popup, then notifies the
                // callback.
                allCheckIcon.setVisibility(View.GONE);
                sevenDaysCheckIcon.setVisibility(View.VISIBLE);
                oneMonthCheckIcon.setVisibility(View.GONE);
                oneYearCheckIcon.setVisibility(View.GONE);
                customCheckIcon.setVisibility(View.GONE);
                allLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                sevenDaysLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
                oneMonthLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                oneYearLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                customLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                // Clears the displayed dates and resets startTime and endTime to 0.
                clearTimeTexts();
                dismiss();
                if (callback != null) {
                    callback.dismiss();
                    callback.refresh(2022002);
                }
            }
        });

        popupView.findViewById(R.id.rl_time_filter_onemonth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the seven-day row, with the one-month icon and label selected.
                allCheckIcon.setVisibility(View.GONE);
                sevenDaysCheckIcon.setVisibility(View.GONE);
                oneMonthCheckIcon.setVisibility(View.VISIBLE);
                oneYearCheckIcon.setVisibility(View.GONE);
                customCheckIcon.setVisibility(View.GONE);
                allLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                sevenDaysLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                oneMonthLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
                oneYearLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                customLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                clearTimeTexts();
                dismiss();
                if (callback != null) {
                    callback.dismiss();
                    callback.refresh(2022003);
                }
            }
        });

        popupView.findViewById(R.id.rl_time_filter_oneyear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps again, with the one-year icon and label selected.
                allCheckIcon.setVisibility(View.GONE);
                sevenDaysCheckIcon.setVisibility(View.GONE);
                oneMonthCheckIcon.setVisibility(View.GONE);
                oneYearCheckIcon.setVisibility(View.VISIBLE);
                customCheckIcon.setVisibility(View.GONE);
                allLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                sevenDaysLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                oneMonthLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
                oneYearLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
                customLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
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
     * The numbers are reset as well as the texts, so a later pick of only one date still fails
     * confirm's 0 check instead of pairing with an old bound.
     */
    public final void clearTimeTexts() {
        endTimeView.setText("");
        startTimeView.setText("");
        startTime = 0;
        endTime = 0;
    }

    /**
     * Restores the default state: only the all option is marked and no custom range is kept.
     */
    public final void showAllOption() {
        allCheckIcon.setVisibility(View.VISIBLE);
        sevenDaysCheckIcon.setVisibility(View.GONE);
        oneMonthCheckIcon.setVisibility(View.GONE);
        oneYearCheckIcon.setVisibility(View.GONE);
        customCheckIcon.setVisibility(View.GONE);
        allLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_select));
        sevenDaysLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
        oneMonthLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
        oneYearLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
        customLabel.setTextColor(context.getResources().getColor(R.color.text_piceker_unselect));
        clearTimeTexts();
    }

    public final int dipToPx(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel; for
        // example, 10 dip at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dipValue * density + 0.5f);
    }

    /**
     * The animation style is set before showing, so it applies to this showing. x and y offset the
     * popup from the anchor, and the gravity aligns it at the bottom, centered horizontally.
     */
    public void showAtAnchor(View anchor, int x, int y) {
        setAnimationStyle(R.style.windowAnimTop);
        showAsDropDown(anchor, x, y, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
