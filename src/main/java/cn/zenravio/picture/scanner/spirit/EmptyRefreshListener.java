/*
 * Gives each of the eleven refresh listener callbacks an empty body, so an instance ignores every
 * header, footer, pull and state event passed to it, and a subclass can override only the
 * callbacks it needs.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Has no fields, so one instance can be registered on any number of refresh layouts.
 */
public class EmptyRefreshListener implements MultiRefreshListener {
    @Override
    public void onRefreshEnd(@NonNull RefreshLayoutApi refreshLayout) {

    }

    @Override
    public void onHeaderStart(DigestAlgorithm digestAlgorithm, int i, int i1) {

    }

    @Override
    public void onHeaderEnd(DigestAlgorithm digestAlgorithm, int i, int i1) {

    }

    @Override
    public void onFooterStart(Toggleable digestAlgorithm, int i, int i1) {

    }

    @Override
    public void onFooterEnd(Toggleable digestAlgorithm, int i, int i1) {

    }

    @Override
    public void onRefreshStart(@NonNull RefreshLayoutApi refreshLayout) {

    }

    @Override
    public void onFooterFinish(Toggleable footer, boolean b) {

    }

    @Override
    public void onHeaderPulling(DigestAlgorithm header, boolean b, float v, int i, int i1, int i2) {

    }

    @Override
    public void onFooterPulling(Toggleable footer, boolean b, float v, int i, int i1, int i2) {

    }

    /**
     * The old and new RefreshState values are not read, so state changes cause nothing here.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayoutApi refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onHeaderFinish(DigestAlgorithm header, boolean b) {

    }
}
