/*
 * GL shader program that adds one float uniform, mixturePercent, with a default of 0.5. The value
 * is stored on the Java side and sent again each time applyUniforms runs.
 */
package cn.zenravio.picture.scanner.spirit;

import android.opengl.GLES20;

public class MixtureProgram extends GlProgram {
    public int mixtureLocation;
    public float mixturePercent;

    public MixtureProgram(String vertexPath) {
        this(vertexPath, 0.5f);
    }

    public MixtureProgram(String vertexPath, float mixturePercent) {
        super(vertexPath);
        this.mixturePercent = mixturePercent;
    }

    public void setMixturePercent(float mixturePercent) {
        this.mixturePercent = mixturePercent;
        setFloat(mixtureLocation, mixturePercent);
    }

    @Override public void initUniformLocations() {
        super.initUniformLocations();
        // This lookup runs after the base class finds its locations. GL returns -1 when the linked
        // shader has no active uniform with this name.
        mixtureLocation = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
    }

    @Override public void applyUniforms() {
        super.applyUniforms();
        setMixturePercent(mixturePercent);
    }
}
