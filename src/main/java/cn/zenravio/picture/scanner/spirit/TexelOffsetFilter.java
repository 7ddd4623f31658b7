/*
 * Sets per-pass sampling steps for a two-pass shader filter: the first filter steps one texel
 * horizontally and the second steps one texel vertically. The steps are recomputed after the
 * parent's initialize and onSizeChanged, because they depend on the output size.
 */
package cn.zenravio.picture.scanner.spirit;

import android.opengl.GLES20;

public class TexelOffsetFilter extends MultiPassFilter {
    public TexelOffsetFilter(String vertexCodeFirst, String fragmentCodeFirst,
                             String vertexCodeSecond, String fragmentCodeSecond) {
        super(vertexCodeFirst, fragmentCodeFirst,
                vertexCodeSecond, fragmentCodeSecond);
    }

    public void updateTexelOffsets() {
        float firstOffset = getFirstPassAspect();
        ShaderProgram p = (ShaderProgram) getFilters().get(0);
        // Assumes the first two entries of getFilters are ShaderProgram instances; the cast throws
        // ClassCastException otherwise.
        int i0 = GLES20.glGetUniformLocation(p.getProgram(), "texelWidthOffset");
        int i1 = GLES20.glGetUniformLocation(p.getProgram(), "texelHeightOffset");
        // With a factor of 1.0 and an output 720 pixels wide, the first pass steps 1/720, about
        // 0.00139, horizontally and 0 vertically.
        p.setFloat(i0, firstOffset / getOutputWidth());
        p.setFloat(i1, 0f);
        float secondOffset = getSecondPassAspect();
        p = (ShaderProgram) getFilters().get(1);
        i0 = GLES20.glGetUniformLocation(p.getProgram(), "texelWidthOffset");
        i1 = GLES20.glGetUniformLocation(p.getProgram(), "texelHeightOffset");
        p.setFloat(i0, 0f);
        p.setFloat(i1, secondOffset / getOutputHeight());
    }

    @Override
    public void initialize() {
        super.initialize();

        updateTexelOffsets();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);

        updateTexelOffsets();
    }

    /**
     * Both factors are 1.0 here, so each step is exactly one output pixel; overriding them scales
     * the step.
     */
    public float getFirstPassAspect() {
        return 1.0f;
    }

    public float getSecondPassAspect() {
        return 1.0f;
    }
}
