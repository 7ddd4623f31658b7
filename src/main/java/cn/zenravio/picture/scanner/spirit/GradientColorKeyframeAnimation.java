/*
 * Interpolates gradient colors across keyframes into one preallocated GradientColor sized from the
 * first keyframe's start value; getValue returns that same object on every call, so each result is
 * overwritten by the next.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.List;

public class GradientColorKeyframeAnimation extends BaseKeyframeAnimation<GradientColor> {
  public final GradientColor gradientColor;

  public GradientColorKeyframeAnimation(List<Keyframe2<GradientColor>> keyframes) {
    super(keyframes);
    int numColors = 0;
    // An empty list makes get(0) throw; a null start value leaves both arrays at length zero.
    GradientColor firstGradientColor = keyframes.get(0).startValue;
    if (firstGradientColor != null) {
      numColors = firstGradientColor.getSize();
    }
    // Initialize empty color so we don't allocate on each interpolation
    gradientColor = new GradientColor(new float[numColors], new int[numColors]);
  }

  @Override
  public GradientColor getValue(Keyframe2<GradientColor> keyframe, float keyframeProgress) {
    gradientColor.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return gradientColor;
  }
}
