/*
 * Image filter whose 3x3 kernel is rebuilt from one strength value by setStrength; refresh
 * reapplies that kernel after the superclass refresh.
 */
package cn.zenravio.picture.scanner.spirit;

public class SharpenKernelFilter extends ImageFilter
{
  public float strength;

  public SharpenKernelFilter()
  {
    this(1.0F);
  }

  public float getStrength()
  {
    return this.strength;
  }

  public void setStrength(float strength) {
    this.strength = strength;
    // For strength 1 the entries in index order are -2, -1, 0, -1, 1, 1, 0, 1, 2; the entries sum
    // to 1 for any strength because the strength terms cancel.
    float[] matrix = new float[9];
    matrix[0] = (-2.0F * strength);
    matrix[1] = (-strength);
    matrix[2] = 0.0F;
    matrix[3] = (-strength);
    matrix[4] = 1.0F;
    matrix[5] = strength;
    matrix[6] = 0.0F;
    matrix[7] = strength;
    matrix[8] = (strength * 2.0F);
    setKernel(matrix);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public void refresh() {
    super.refresh();
    setStrength(this.strength);
  }

  public SharpenKernelFilter(float strength) {
    // Only stores the value; no kernel is set until setStrength or refresh is called.
    this.strength = strength;
  }
}
