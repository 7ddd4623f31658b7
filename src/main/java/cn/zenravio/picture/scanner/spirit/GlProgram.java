/*
 * Extends ShaderProgram with a second input: a Bitmap uploaded as a texture on unit 3 and sampled
 * through its own coordinate attribute. The vertex shader passes both coordinate sets through
 * unchanged. setBitmap stores the bitmap and queues a one-time upload with runOnDraw. bindInputs
 * binds that texture and the rotated coordinates for drawing, and destroy deletes the texture and
 * resets textureId to -1 so a later setBitmap uploads again.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.util.Rotation;

public class GlProgram extends ShaderProgram {

    public int inputTextureCoordinate2Location;

    public int inputImageTexture2Location;

    public ByteBuffer textureCoordBuffer;

    public static final String VERTEX_SHADER = "" + "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "attribute vec4 inputTextureCoordinate2;\n" + " \n" +
            "varying vec2 textureCoordinate;\n" +
            "varying vec2 textureCoordinate2;\n" + " \n" + "void main()\n" + "{\n" +
            "    gl_Position = position;\n" + "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "    textureCoordinate2 = inputTextureCoordinate2.xy;\n" + "}";

    public Bitmap bitmap;

    /**
     * -1 means no texture has been uploaded; the queued upload only runs while it holds -1.
     */
    public int textureId = -1;

    public GlProgram(String fragmentShader) {
        this(VERTEX_SHADER, fragmentShader);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void releaseBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void setBitmap(final Bitmap bitmap) {
        // A recycled bitmap is ignored entirely, leaving the previous field value; null clears the
        // field and queues nothing.
        if (bitmap == null || (bitmap != null && !bitmap.isRecycled())) {
            this.bitmap = bitmap;
            if (bitmap == null) return;
            runOnDraw(new Runnable() {
                @Override
                public void run() {
                    // Upload only once, into texture unit 3
                    if (textureId == -1) {
                        // The runnable checks the captured parameter, not the field, so it uploads
                        // the bitmap passed to this call even if the field has changed since.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                            textureId = GlTextureUtils.loadTexture(bitmap, -1, false);
                        }
                    }
                }
            });
        }
    }

    public GlProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
        setRotation(Rotation.NORMAL, false, false);
    }

    /**
     * @param rotation 旋转角度
     * @param flipHorizontal 水平翻转
     * @param flipVertical 垂直反转
     */
    public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] rotatedTex = TextureRotation.coordinatesFor(rotation, flipHorizontal, flipVertical);
        // 32 bytes hold 8 floats, two per vertex for four vertices, so a longer coordinate array
        // would overflow. The ByteBuffer itself is kept, and its position stays 0 because only the
        // float view advanced.
        ByteBuffer bb = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(rotatedTex);
        ((Buffer) fb).flip();
        textureCoordBuffer = bb;
    }

    @Override
    public void destroy() {
        super.destroy();
        GLES20.glDeleteTextures(1, new int[] { textureId }, 0);
        textureId = -1;
    }

    @Override
    public void bindInputs() {
        GLES20.glEnableVertexAttribArray(inputTextureCoordinate2Location);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // The sampler uniform is set to 3 to match the unit the bitmap was uploaded to.
        GLES20.glUniform1i(inputImageTexture2Location, 3);
        ((Buffer) textureCoordBuffer).position(0);
        GLES20.glVertexAttribPointer(inputTextureCoordinate2Location, 2, GLES20.GL_FLOAT, false, 0, textureCoordBuffer);
    }

    @Override
    public void onInit() {
        super.onInit();
        inputTextureCoordinate2Location = GLES20.glGetAttribLocation(getProgram(), "inputTextureCoordinate2");
        inputImageTexture2Location = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        GLES20.glEnableVertexAttribArray(inputTextureCoordinate2Location);
    }

    @Override
    public void reuploadBitmap() {
        super.reuploadBitmap();
        // setBitmap skips its upload while textureId is not -1, so this only re-uploads after the
        // texture was deleted and reset.
        if (bitmap != null && !bitmap.isRecycled()) setBitmap(bitmap);
    }
}
