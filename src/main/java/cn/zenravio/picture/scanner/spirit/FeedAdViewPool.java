/*
 * Keeps weakly held pools of three kinds of feed ad view and hands out a reusable one per request.
 * Each obtain method prunes references whose view has been garbage-collected, returns the first
 * remaining view that has no parent, and otherwise builds a new view from the given context and
 * records it. The three lists are separate and created lazily on first use, so a kind that is
 * never requested keeps a null list. Because the pool holds only weak references, it never keeps a
 * view alive on its own.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import com.alimm.tanx.core.ad.ad.template.rendering.feed.view.TanxFeedAdInteractionView;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.view.TanxFeedAdNativeView;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.view.TanxFeedAdView;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.view.TanxFeedAdWebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedAdViewPool {
    /**
     * Weak references to every native view this pool has created; an entry is removed only once
     * its view has been collected, not when the view is handed out.
     */
    public List<WeakReference<TanxFeedAdNativeView>> nativeViewRefs;
    public List<WeakReference<TanxFeedAdWebView>> webViewRefs;
    public List<WeakReference<TanxFeedAdInteractionView>> interactionViewRefs;

    /**
     * Returns null for a null slot before the pool is touched. A view counts as in use only while
     * it has a parent, so two calls made before the first result is attached return the same
     * instance.
     */
    public TanxFeedAdView obtainNativeView(FeedAdSlot feedAdSlot, Context context) {
        if (feedAdSlot == null) {
            return null;
        }
        if (nativeViewRefs == null) {
            nativeViewRefs = new ArrayList<>();
        }
        feedAdSlot.remove();
        TanxFeedAdNativeView tanxFeedAdView = null;
        Iterator<WeakReference<TanxFeedAdNativeView>> iterator = nativeViewRefs.iterator();
        while (iterator.hasNext()) {
            WeakReference<TanxFeedAdNativeView> weakReference = iterator.next();
            TanxFeedAdNativeView value = weakReference.get();
            if (value == null) {
                iterator.remove();
                continue;
            }
            // The loop keeps going after a match so that every cleared reference in the list is
            // pruned in the same pass.
            if (tanxFeedAdView == null && value.getParent() == null) {
                tanxFeedAdView = value;
            }
        }
        if (tanxFeedAdView == null) {
            // The context is used only here, to build a fresh view.
            tanxFeedAdView = new TanxFeedAdNativeView(context);
            nativeViewRefs.add(new WeakReference<>(tanxFeedAdView));
        }
        return tanxFeedAdView;
    }

    /**
     * Same steps as obtainNativeView, applied to the web view list.
     */
    public TanxFeedAdView obtainWebView(FeedAdSlot feedAdSlot, Context context) {
        if (feedAdSlot == null) {
            return null;
        }
        if (webViewRefs == null) {
            webViewRefs = new ArrayList<>();
        }
        feedAdSlot.remove();
        TanxFeedAdWebView tanxFeedAdView = null;
        Iterator<WeakReference<TanxFeedAdWebView>> iterator = webViewRefs.iterator();
        while (iterator.hasNext()) {
            WeakReference<TanxFeedAdWebView> weakReference = iterator.next();
            TanxFeedAdWebView value = weakReference.get();
            if (value == null) {
                iterator.remove();
                continue;
            }
            if (tanxFeedAdView == null && value.getParent() == null) {
                tanxFeedAdView = value;
            }
        }
        if (tanxFeedAdView == null) {
            tanxFeedAdView = new TanxFeedAdWebView(context);
            webViewRefs.add(new WeakReference<>(tanxFeedAdView));
        }
        return tanxFeedAdView;
    }

    /**
     * Same steps as obtainNativeView, applied to the interaction view list.
     */
    public TanxFeedAdView obtainInteractionView(FeedAdSlot feedAdSlot, Context context) {
        if (feedAdSlot == null) {
            return null;
        }
        if (interactionViewRefs == null) {
            interactionViewRefs = new ArrayList<>();//初始化集合储存空间
        }
        feedAdSlot.remove();
        TanxFeedAdInteractionView tanxFeedAdView = null;
        Iterator<WeakReference<TanxFeedAdInteractionView>> iterator = interactionViewRefs.iterator();//通过弱引用指向从缓存中拿广告view
        while (iterator.hasNext()) {
            WeakReference<TanxFeedAdInteractionView> weakReference = iterator.next();
            TanxFeedAdInteractionView value = weakReference.get();
            if (value == null) {
                iterator.remove();//弱引用已被回收，移除
                continue;
            }
            if (tanxFeedAdView == null && value.getParent() == null) {
                tanxFeedAdView = value;//如果缓存中存在就重复用
            }
        }
        if (tanxFeedAdView == null) {
            tanxFeedAdView = new TanxFeedAdInteractionView(context);//广告缓冲池没有就去创建
            interactionViewRefs.add(new WeakReference<>(tanxFeedAdView));
        }
        return tanxFeedAdView;
    }

}
