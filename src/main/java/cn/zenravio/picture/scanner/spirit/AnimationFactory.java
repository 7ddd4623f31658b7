/*
 * Declares how to build an AnimationSpec from an Android Animation and duration, width and height
 * differences, an index, or defaults.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.animation.Animation;

/**
 * 创建动画描述的工厂类接口
 */
public interface AnimationFactory {

    @Deprecated
    AnimationSpec<?, ?, ?, ?> createAnimated(Animation anim, int duration);

    AnimationSpec<?, ?, ?, ?> createWithSize(int widthDiff, int heightDiff);

    AnimationSpec<?, ?, ?, ?> createByIndex(int index);

    AnimationSpec<?, ?, ?, ?> createDefault();
}
