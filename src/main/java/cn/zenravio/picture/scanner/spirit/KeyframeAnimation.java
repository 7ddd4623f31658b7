package cn.zenravio.picture.scanner.spirit;

import java.util.List;

/**
 * Interface for static and animated keyframes.
 */
public interface KeyframeAnimation<K, A> {
  /**
   * Returns the keyframe currently in effect for the animation.
   */
  Keyframe3<K, A> getCurrentKeyframe();

  /**
   * True when the value does not change over time.
   */
  boolean isStatic();
  List<Keyframe2<K>> getKeyframes();
}
