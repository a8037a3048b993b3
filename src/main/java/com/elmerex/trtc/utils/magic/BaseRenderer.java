/*
 * Draws one source texture into a destination texture with OpenGL ES 2.0 and can copy the result
 * into memory. init(String) builds the program, its handles and one frame buffer, and keeps them
 * in fields that every frame reuses. Each frame runs beforeRender, then setVertex and the draw,
 * then saveToBuffer, which reads the pixels back and unbinds. The target size set in beforeRender
 * reaches saveToBuffer through width and height. Every GLES20 call here needs a current GL context
 * on the calling thread.
 */
package com.elmerex.trtc.utils.magic;

import android.opengl.GLES20;

import com.syremex.base.utils.LogUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Base of the GL passes that draw one texture into another. The subclass gives the vertex shader
 * (its position swizzle turns or flips the picture); this class links it with a plain texture
 * fragment shader, draws into the destination texture through a frame buffer, feeds the
 * two-triangle quad and can read the result back.
 */
public abstract class BaseRenderer {
    private static final String TAG = "BaseRenderer";

    /**
     * Copies each sample with no change to its color. beforeRender points inputImageTexture at
     * texture unit 0, so the source texture must be bound to that unit.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}\n";

    // Two triangles covering the quad, as position (x, y) and texture coordinate (s, t).
    private static final float[] POSITIONS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, -1f, 1f, 1f, -1f, 1f};
    /**
     * Each (s, t) pairs with the (x, y) at the same index, so corner -1 maps to 0 and corner 1
     * maps to 1. With identity matrices the whole source therefore covers the whole target.
     */
    private static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 0f, 1f, 1f, 0f, 1f};

    /**
     * These are direct buffers in native byte order because glVertexAttribPointer reads their
     * memory as it is.
     */
    private final FloatBuffer positionBuffer = toBuffer(POSITIONS);
    private final FloatBuffer textureCoordBuffer = toBuffer(TEXTURE_COORDS);

    protected int program;
    private int frameBuffer;
    /**
     * Each handle is looked up by name after linking; a name that the linked program lacks gives
     * -1.
     */
    private int positionHandle;
    private int textureCoordHandle;
    private int srcMatrixHandle;
    private int desMatrixHandle;
    private int textureHandle;
    private int width;
    private int height;

    public abstract void init();

    /**
     * positionTransform is placed inside vec4(..., 0.0, 1.0), so it must yield two components; for
     * example, position.yx swaps the axes. desMatrix then transforms the clip position and
     * srcMatrix the texture coordinate, of which only xy is kept.
     */
    protected String getVertShader(String positionTransform) {
        return "attribute vec4 position;\n"
                + "attribute vec4 inputTextureCoordinate;\n"
                + "uniform mat4 srcMatrix;\n"
                + "uniform mat4 desMatrix;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "    gl_Position = desMatrix * vec4(" + positionTransform + ", 0.0, 1.0);\n"
                + "    textureCoordinate = (srcMatrix * inputTextureCoordinate).xy;\n"
                + "}\n";
    }

    protected void init(String vertShader) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertShader);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // A failed link is only logged, and the handle lookups and frame buffer creation below
        // still run.
        if (linked[0] == 0) {
            LogUtils.e(TAG, "link program failed: " + GLES20.glGetProgramInfoLog(program));
        }
        positionHandle = GLES20.glGetAttribLocation(program, "position");
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        srcMatrixHandle = GLES20.glGetUniformLocation(program, "srcMatrix");
        desMatrixHandle = GLES20.glGetUniformLocation(program, "desMatrix");
        textureHandle = GLES20.glGetUniformLocation(program, "inputImageTexture");
        int[] buffers = new int[1];
        GLES20.glGenFramebuffers(1, buffers, 0);
        frameBuffer = buffers[0];
    }

    /**
     * Binds the destination texture as the frame buffer's target and sets the program up for one
     * draw of desWidth x desHeight.
     */
    protected void beforeRender(int desTextureName, int desWidth, int desHeight, float[] srcMatrix, float[] desMatrix) {
        width = desWidth;
        height = desHeight;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        // The destination texture must already have storage, because nothing here allocates it.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, desTextureName, 0);
        GLES20.glViewport(0, 0, desWidth, desHeight);
        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(srcMatrixHandle, 1, false, srcMatrix, 0);
        GLES20.glUniformMatrix4fv(desMatrixHandle, 1, false, desMatrix, 0);
        GLES20.glUniform1i(textureHandle, 0);
    }

    protected void setVertex() {
        // Each buffer is rewound first because glVertexAttribPointer starts at the buffer's
        // current position; stride 0 means tightly packed x, y pairs.
        positionBuffer.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, positionBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        textureCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureCoordBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
    }

    /**
     * Reads the drawn frame as RGBA into dst (when given) and releases the frame buffer.
     */
    protected void saveToBuffer(ByteBuffer dst) {
        // dst needs width*height*4 bytes from position 0, which is 3,686,400 for 1280x720. When
        // dst is null the read is skipped, but the cleanup below still runs.
        if (dst != null) {
            dst.position(0);
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, dst);
        }
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
        // The unbind comes after the read, because glReadPixels takes its pixels from whichever
        // frame buffer is bound at that moment.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            LogUtils.e(TAG, "compile shader failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    private static FloatBuffer toBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
