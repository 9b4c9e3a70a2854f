package com.renrador.myeyeprotect;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A GLSurfaceView that is its own renderer and draws one frame each time its ViewAnimator
 * repaints it.
 */
public abstract class GLTutorialBase extends GLSurfaceView implements GLSurfaceView.Renderer {
	/** The surface's size, set before init. */
	protected int width;
	protected int height;
	private ViewAnimator animator;

	public GLTutorialBase(Context context, int fps) {
		super(context);
		animator = new ViewAnimator(this, fps);
		setRenderer(this);
		setRenderMode(RENDERMODE_WHEN_DIRTY);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		animator.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		animator.stop();
		super.onDetachedFromWindow();
	}

	/** The animator repaints by invalidate, so each of its frames renders once. */
	@Override
	public void invalidate() {
		super.invalidate();
		requestRender();
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		this.width = width;
		this.height = height;
		init(gl);
	}

	public void onDrawFrame(GL10 gl) {
		drawFrame(gl);
	}

	protected abstract void init(GL10 gl);

	protected abstract void drawFrame(GL10 gl);

	/**
	 * Uploads the bitmap into a new texture with linear filtering and returns its name.
	 */
	protected int loadTexture(GL10 gl, Bitmap bmp) {
		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
		return textures[0];
	}
}
