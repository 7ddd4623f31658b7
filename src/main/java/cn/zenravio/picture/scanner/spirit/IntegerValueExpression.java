/*
 * Produces an integer for a keyframe by interpolating its start and end values at its progress,
 * then adding the inherited value as a fixed offset.
 */
package cn.zenravio.picture.scanner.spirit;

public class IntegerValueExpression extends AnimatedValueBase<Integer> {

  @Override
  public Integer getValue(Keyframe<Integer> keyframe) {
    return InterpolationUtils.lerp(keyframe.getStartValue(), keyframe.getEndValue(), keyframe.getProgress()) + resolveStaticValue(keyframe);
  }

  public Integer resolveStaticValue(Keyframe<Integer> keyframe) {
    // An unset value makes this throw, so getValue fails as well.
    if (value != null) {
      return value;
    } else {
      throw new IllegalArgumentException("You must provide a static value in the constructor , "
              + "call setValue, or override getValue.");
    }
  }
}
