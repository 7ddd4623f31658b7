/*
 * Configures the transition used when a Bitmap result is shown. Each static factory creates a
 * fresh instance and calls the matching instance method. The cross-fade and Drawable paths all end
 * in withDrawableTransition, which wraps the Drawable factory in DrawableTransitionWrapper before
 * passing it to transition(). Builder paths build the CrossFadeFactory first: ofCrossFade(300)
 * runs withCrossFade(300), then withFactory(new Builder(300)), then
 * withDrawableTransition(builder.build()).
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class BitmapTransitionOptions
        extends BaseTransitionOptions<BitmapTransitionOptions, Bitmap> {

    @NonNull
    public static BitmapTransitionOptions ofTransition(
            @NonNull TransitionFactory<Bitmap> transitionFactory) {
        // The factory here already produces Bitmap transitions, so it goes straight to
        // transition() without the Drawable wrapper.
        return new BitmapTransitionOptions().transition(transitionFactory);
    }

    @NonNull
    public static BitmapTransitionOptions defaultTransition() {
        return new BitmapTransitionOptions().withDefaultCrossFade();
    }

    @NonNull
    public static BitmapTransitionOptions ofCrossFade(int duration) {
        return new BitmapTransitionOptions()
                .withCrossFade(duration);
    }

    @NonNull
    public static BitmapTransitionOptions ofFactory(
            @NonNull CrossFadeFactory.Builder builder) {
        return new BitmapTransitionOptions()
                .withFactory(builder);
    }

    @NonNull
    public static BitmapTransitionOptions ofTransitionFactory(
            @NonNull CrossFadeFactory factory) {
        return new BitmapTransitionOptions()
                .withTransitionFactory(factory);
    }

    @NonNull
    public static BitmapTransitionOptions ofDrawableTransition(
            @NonNull TransitionFactory<Drawable> transitionFactory) {
        return new BitmapTransitionOptions()
                .withDrawableTransition(transitionFactory);
    }

    @NonNull
    public BitmapTransitionOptions withDefaultCrossFade() {
        // Uses whatever settings the Builder's no-argument constructor gives.
        return withFactory(new CrossFadeFactory.Builder());
    }

    @NonNull
    public BitmapTransitionOptions withCrossFade(int duration) {
        return withFactory(new CrossFadeFactory.Builder(duration));
    }

    @NonNull
    public BitmapTransitionOptions withFactory(
            @NonNull CrossFadeFactory.Builder builder) {
        return withDrawableTransition(builder.build());
    }

    @NonNull
    public BitmapTransitionOptions withTransitionFactory(
            @NonNull CrossFadeFactory factory) {
        // A ready CrossFadeFactory is accepted as a Drawable transition factory, so it takes the
        // same wrapping path as a built one.
        return withDrawableTransition(factory);
    }

    @NonNull
    public BitmapTransitionOptions withDrawableTransition(
            @NonNull TransitionFactory<Drawable> transitionFactory) {
        // The wrapper lets a Drawable-typed factory serve these Bitmap-typed options, and the
        // options returned by transition() allow calls to chain.
        return transition(new DrawableTransitionWrapper(transitionFactory));
    }
}
