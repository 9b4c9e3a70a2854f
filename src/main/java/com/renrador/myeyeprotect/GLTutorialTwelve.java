/*
 * Draws a textured tunnel with OpenGL ES. init sets the depth, texture, culling and projection
 * state once and uploads the bitmap decoded in the constructor. After that, each drawFrame clears
 * the buffers, resets the modelview matrix, renders the tunnel and then advances it by one frame.
 */
package com.renrador.myeyeprotect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLU;

import javax.microedition.khronos.opengles.GL10;

public class GLTutorialTwelve extends GLTutorialBase {

	Tunnel3D tunnel;
	Bitmap bmp;
	int tex;
	
	public GLTutorialTwelve(Context context) {
		super(context, 20);
		bmp = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.plants03);
		tunnel = new Tunnel3D(10, 20);		
	}
	
	@Override
	protected void init(final GL10 gl) {		


		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0);
		gl.glClearDepthf(1.0f);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnable(GL10.GL_CULL_FACE);
	    gl.glShadeModel(GL10.GL_SMOOTH);
		
		// The cast makes the division floating point. A 480x800 surface gives 0.6, while integer
		// division would give 0.
		final float ratio = (float) width / height;		
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glViewport(0, 0, width, height);
		GLU.gluPerspective(gl, 45.0f, ratio, 1, 100);
		// The texture is uploaded here rather than in the constructor because loadTexture needs
		// the live GL context.
		tex = loadTexture(gl, bmp);
	}
	
	@Override
	protected void drawFrame(GL10 gl) {		
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// The frame is drawn before nextFrame is called, so the first frame shows the tunnel in
		// its initial state.
		tunnel.render(gl, -1.2f);
		tunnel.nextFrame();
	}
}
