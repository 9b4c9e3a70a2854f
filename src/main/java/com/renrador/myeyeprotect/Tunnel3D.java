package com.renrador.myeyeprotect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A tube of radius 1 from z = 0 along -z, in depth segments of revolution sides each.
 */
public class Tunnel3D {
	FloatBuffer vertexBuffer;
	FloatBuffer colorBuffer;
	FloatBuffer texBuffer;
	ShortBuffer indexBuffer;
	/** How far the texture has moved along the tube, from 0 to 1. */
	float offset = 0;

	public Tunnel3D(int revolution, int depth) {
		// One more column than sides: the seam's vertices repeat with u = 1 so the picture wraps.
		int columns = revolution + 1;
		int count = columns * (depth + 1);
		vertexBuffer = floatBuffer(count * 3);
		colorBuffer = floatBuffer(count * 4);
		texBuffer = floatBuffer(count * 2);
		for (int d = 0; d <= depth; d++) {
			// White at the mouth, black at the far end.
			float c = 1 - (float) d / depth;
			for (int r = 0; r < columns; r++) {
				double a = 2 * Math.PI * r / revolution;
				vertexBuffer.put((float) Math.cos(a)).put((float) Math.sin(a)).put(-d);
				colorBuffer.put(c).put(c).put(c).put(1);
				texBuffer.put((float) r / revolution).put((float) d / depth);
			}
		}
		indexBuffer = ByteBuffer.allocateDirect(revolution * depth * 12)
				.order(ByteOrder.nativeOrder()).asShortBuffer();
		for (int d = 0; d < depth; d++) {
			for (int r = 0; r < revolution; r++) {
				short a = (short) (d * columns + r);
				short b = (short) (a + 1);
				short c = (short) (a + columns);
				short e = (short) (c + 1);
				// Counter-clockwise as seen from inside the tube, so back-face culling keeps them.
				indexBuffer.put(a).put(b).put(c).put(b).put(e).put(c);
			}
		}
		vertexBuffer.position(0);
		colorBuffer.position(0);
		texBuffer.position(0);
		indexBuffer.position(0);
	}

	private static FloatBuffer floatBuffer(int size) {
		return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	public void render(GL10 gl, float z) {
		gl.glTranslatef(0, 0, z);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texBuffer);
		gl.glMatrixMode(GL10.GL_TEXTURE);
		gl.glLoadIdentity();
		gl.glTranslatef(0, offset, 0);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_SHORT, indexBuffer);
	}

	/** Moves the texture a step along the tube, so the walls stream towards the viewer. */
	public void nextFrame() {
		offset += 0.01f;
		if (offset >= 1) {
			offset -= 1;
		}
	}
}
