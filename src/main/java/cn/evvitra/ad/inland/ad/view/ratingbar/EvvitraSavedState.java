/*
 * Carries a view's float rating through saved instance state: the parent state is written first
 * and the rating after it. The Parcel constructor reads them back in the same order, and CREATOR
 * lets the framework rebuild instances from a Parcel.
 */
package cn.evvitra.ad.inland.ad.view.ratingbar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * 用于保存和还原自定义views的状态
 */
public class EvvitraSavedState extends View.BaseSavedState {
    public float rating;

    public EvvitraSavedState(Parcelable superState) {
        super(superState);
    }

    public EvvitraSavedState(Parcel in) {
        super(in);
        // This read must follow super(in), which consumes the parent state, mirroring
        // writeToParcel; changing the order on only one side would misread the float.
        rating = in.readFloat();
    }

    @Override public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(rating);
    }

    public static final Parcelable.Creator<EvvitraSavedState> CREATOR =
            new Parcelable.Creator<EvvitraSavedState>() {
                public EvvitraSavedState createFromParcel(Parcel in) {
                    return new EvvitraSavedState(in);
                }

                public EvvitraSavedState[] newArray(int size) {
                    return new EvvitraSavedState[size];
                }
            };
}
