/*
 * Renders a source texture into a destination with one of four right-angle rotations, optionally
 * mirrored, by baking the chosen coordinate swap into the vertex shader source. initRotate (or
 * init, which fixes the choice) must run before doRender, because it picks the position expression
 * and hands the resulting shader to BaseRenderer.init. doRender then lets BaseRenderer prepare the
 * target and vertices, draws, and passes the result on to saveToBuffer.
 */
package com.elmerex.trtc.utils.magic;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

public class RotateRenderer extends BaseRenderer {
    private static final String TAG = "RotateRenderer";

    @Override
    public void init() {
        // The default setup is 270 degrees with only a horizontal flip, which selects the
        // expression -position.y, -position.x.
        initRotate(270, false, true);
    }

    public void initRotate(int rotateDegree, boolean flipVertical, boolean flipHorizontal) {
        String positionTransform;

        // The degree is reduced modulo 360, so 450 lands in case 90. Any other remainder, such as
        // 45, or -90 (Java keeps the sign of the dividend), reaches default and leaves the
        // transform null, which is passed on to getVertShader as is.
        switch (rotateDegree % 360) {
            case 90:
                if (flipVertical && flipHorizontal) {
                    // Each string swaps and negates the two position components. Flipping both
                    // axes equals an extra half turn, so 90 with both flips gives the same
                    // expression as 270 with none.
                    positionTransform = "position.y, -position.x\n";
                } else if (flipHorizontal) {
                    positionTransform = "position.y, position.x\n";
                } else if (flipVertical) {
                    positionTransform = "-position.y, -position.x\n";
                } else {
                    positionTransform = "-position.y, position.x\n";
                }
                break;
            case 180:
                if (flipVertical && flipHorizontal) {
                    positionTransform = "position.x, position.y\n";
                } else if (flipHorizontal) {
                    positionTransform = "position.x, -position.y\n";
                } else if (flipVertical) {
                    positionTransform = "-position.x, position.y\n";
                } else {
                    positionTransform = "-position.x, -position.y\n";
                }
                break;
            case 270:
                if (flipVertical && flipHorizontal) {
                    positionTransform = "-position.y, position.x\n";
                } else if (flipHorizontal) {
                    positionTransform = "-position.y, -position.x\n";
                } else if (flipVertical) {
                    positionTransform = "position.y, position.x\n";
                } else {
                    positionTransform = "position.y, -position.x\n";
                }
                break;
            case 0:
                if (flipVertical && flipHorizontal) {
                    positionTransform = "-position.x, -position.y\n";
                } else if (flipHorizontal) {
                    positionTransform = "-position.x, position.y\n";
                } else if (flipVertical) {
                    positionTransform = "position.x, -position.y\n";
                } else {
                    positionTransform = "position.x, position.y\n";
                }
                break;
            default:
                positionTransform = null;
                break;
        }

        super.init(getVertShader(positionTransform));
    }

    public void doRender(int srcTextureId, int desTextureName, int desWidth, int desHeight, float[] srcMatrix, float[] desMatrix, ByteBuffer dst) {
        super.beforeRender(desTextureName, desWidth, desHeight, srcMatrix, desMatrix);
        super.setVertex();

        // The source texture goes to unit 0 and six vertices are drawn as two triangles. The draw
        // has to follow beforeRender and setVertex, and dst is handed to saveToBuffer only after
        // the draw.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, srcTextureId);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
        saveToBuffer(dst);
    }

}
