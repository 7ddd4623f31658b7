/*
 * Produces integer animation values from keyframes: getCurrentValue and the i override both route
 * through computeValue, which asks e for an interpolated value when e is set and otherwise lerps
 * between the keyframe's start and end ints.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer> {
  public IntegerKeyframeAnimation(List<Keyframe2<Integer>> keyframes) {
    super(keyframes);
  }

  public int getCurrentValue() {
    return computeValue(b(), d());
  }

  public int computeValue(Keyframe2<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    if (e != null) {
      Integer value = e.getInterpolatedValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
          keyframe.endValue, keyframeProgress, e(), f());
      // A null from e falls through to the linear interpolation below.
      if (value != null) {
        return value;
      }
    }
    return InterpolationUtils.lerp(keyframe.getStartValueInt(),
                                   keyframe.getEndValueInt(), keyframeProgress);
  }

  @Override
  public Integer i(Keyframe2<Integer> keyframe, float keyframeProgress) {
    return computeValue(keyframe, keyframeProgress);
  }
}
