/*
 * Reads hidden Android view fields through reflection. getAttachInfo locates the attach-info
 * object, and getContentInsets and getVisibleInsets each read an inset Rect from it, returning
 * null when any step finds nothing or throws. setOverlayType separately picks a window type for
 * layout params based on the API level.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ViewAttachInfoUtils {
    public static Object getAttachInfo(@NonNull View v) {
        Field mAttachInfoField;
        Object mAttachInfo = null;
        // Above API 28, the field is read from the root view's parent object; on 28 and below, it
        // is read from the view itself using the field that View declares.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            View rootView = v.getRootView();
            if (rootView != null) {
                ViewParent mViewParent = rootView.getParent();//获取父组件
                // With no parent, nothing is read and null is returned.
                if (mViewParent != null) {
                    try {
                        Class<?> mCls = mViewParent.getClass();
                        // getDeclaredField looks only at the parent's exact runtime class, not its
                        // superclasses. If that class does not declare mAttachInfo, the exception
                        // is swallowed and the result stays null.
                        mAttachInfoField = mCls.getDeclaredField("mAttachInfo");
                        mAttachInfoField.setAccessible(true);
                        mAttachInfo = mAttachInfoField.get(mViewParent);
                    } catch (Throwable igone) {
                    }
                }
            }
        } else {
            try {
                // The field is looked up on View.class, so it is found for any View subclass
                // passed in.
                mAttachInfoField = View.class.getDeclaredField("mAttachInfo");
                mAttachInfoField.setAccessible(true);
                mAttachInfo = mAttachInfoField.get(v);
            } catch (Throwable igone) {
            }
        }
        return mAttachInfo;
    }

    public static void setOverlayType(WindowManager.LayoutParams layoutParams) {
        // KITKAT and later get TYPE_TOAST, and older releases get TYPE_PHONE. The params object is
        // changed in place and nothing is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    @Nullable
    public static Rect getContentInsets(@NonNull View view) {
        // The reflective lookup runs again on every call with nothing cached, so the result
        // reflects the view at the time of the call.
        Object mAttachInfo = getAttachInfo(view);
        if (mAttachInfo == null) {
            return null;
        }
        try {
            // The field is looked up on the attach-info object's runtime class. A value that is
            // not a Rect, null included, falls through to the null return.
            Field mContentInsetsField = mAttachInfo.getClass().getDeclaredField("mContentInsets");
            mContentInsetsField.setAccessible(true);
            Object mContentInsets = mContentInsetsField.get(mAttachInfo);
            // This is the Rect object stored in the field, not a copy, so changing it changes that
            // field.
            if (mContentInsets instanceof Rect) {
                return (Rect) mContentInsets;
            }

        } catch (Throwable igone) {
        }
        return null;
    }

    @Nullable
    public static Rect getVisibleInsets(@NonNull View view) {
        // Works exactly like getContentInsets, but reads mVisibleInsets.
        Object mAttachInfo = getAttachInfo(view);
        if (mAttachInfo == null) {
            return null;
        }
        try {
            Field mVisibleInsetsField = mAttachInfo.getClass().getDeclaredField("mVisibleInsets");
            mVisibleInsetsField.setAccessible(true);
            Object mVisibleInsets = mVisibleInsetsField.get(mAttachInfo);
            if (mVisibleInsets instanceof Rect) {
                return (Rect) mVisibleInsets;
            }

        } catch (Throwable igone) {
        }
        return null;
    }
}
