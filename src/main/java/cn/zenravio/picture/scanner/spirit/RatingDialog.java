package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.recover.core.R;

/**
 * 给应用打分（1~5 星），提交后把分数交给页面：低分转意见反馈，高分转好评
 */
public class RatingDialog {
    public final Activity activity;
    public final AlertDialog dialog;
    public final RatingBar ratingBar;
    public RatingListener listener;

    public RatingDialog(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_recover_rating, null);
        ratingBar = view.findViewById(R.id.rating_bar);
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            if (listener != null) {
                float rating = ratingBar.getRating();
                listener.onRate(rating);
                listener.onRated(rating);
                listener.onRating(rating);
                listener.onRatingSelected(rating);
            }
        });
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void setOnDialogClickListener(RatingListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        ratingBar.setRating(0);
        dialog.show();
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    public interface RatingListener {
        default void onRate(float rating) {
        }

        default void onRated(float rating) {
        }

        default void onRating(float rating) {
        }

        default void onRatingSelected(float rating) {
        }

        void cancel();
    }
}
