/*
 * Tests the tunnel screens against a GL10 proxy that records each call as its name and argument
 * text, so assertions match strings such as glBindTexture[3553, 7]. screen builds a tunnel
 * activity and returns its view. The tests then call onSurfaceChanged and onDrawFrame by hand,
 * inspect Tunnel3D's buffers for geometry and winding, and count requestRender calls to see the
 * animator follow attachment.
 */
package com.renrador.myeyeprotect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GLTest {
	private final List<String> calls = new ArrayList<>();
	/** Records each call, as the host's GL driver would receive it; texture names start at 7. */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> {
				// The caller reads the name back from args[1], so loadTexture returns 7.
				if (method.getName().equals("glGenTextures")) {
					((int[]) args[1])[0] = 7;
				}
				calls.add(method.getName() + Arrays.toString(args));
				return null;
			});

	private GLTutorialTwelve screen(Class<? extends GActivity> activity) {
		ViewGroup content = Robolectric.buildActivity(activity).setup().get().findViewById(android.R.id.content);
		// setContentView places the activity's view as the first child of android.R.id.content.
		return (GLTutorialTwelve) content.getChildAt(0);
	}

	@Test
	public void tunnelScreenSetsUpItsProjectionAndTextureAndDrawsEachFrame() {
		GLTutorialTwelve view = screen(GActivity.class);
		view.onSurfaceChanged(gl, 480, 800);
		assertTrue(calls.contains("glViewport[0, 0, 480, 800]"));
		assertTrue(calls.stream().anyMatch(call -> call.startsWith("glFrustumf")));
		// 3553 is GL_TEXTURE_2D; 7 is the name the recording GL handed out.
		assertTrue(calls.contains("glBindTexture[3553, 7]"));
		assertEquals(7, view.tex);
		calls.clear();
		view.onDrawFrame(gl);
		view.onDrawFrame(gl);
		// 1200 indices are 10 sides by 20 segments by 6, so the round tunnel has 10 sides.
		assertEquals(2, calls.stream().filter(call -> call.startsWith("glDrawElements[4, 1200,")).count());
		assertEquals(2, Collections.frequency(calls, "glTranslatef[0.0, 0.0, -1.2]"));
	}

	@Test
	public void tubeRingsLieOnTheCircleAndFacesFrontFromInside() {
		Tunnel3D tunnel = new Tunnel3D(10, 20);
		FloatBuffer v = tunnel.vertexBuffer;
		for (int k = 0; k < v.capacity(); k += 3) {
			// The x and y of each vertex lie on the unit circle; z stays within the 20 segments'
			// depth.
			assertEquals(1, Math.hypot(v.get(k), v.get(k + 1)), 1e-5);
			assertTrue(v.get(k + 2) <= 0 && v.get(k + 2) >= -20);
		}
		ShortBuffer faces = tunnel.indexBuffer;
		// Each side of each segment takes 6 indices, which make two triangles.
		assertEquals(10 * 20 * 6, faces.capacity());
		for (int t = 0; t < faces.capacity(); t += 3) {
			int a = faces.get(t) * 3, b = faces.get(t + 1) * 3, c = faces.get(t + 2) * 3;
			float[] ab = {v.get(b) - v.get(a), v.get(b + 1) - v.get(a + 1), v.get(b + 2) - v.get(a + 2)};
			float[] ac = {v.get(c) - v.get(a), v.get(c + 1) - v.get(a + 1), v.get(c + 2) - v.get(a + 2)};
			// The face's normal, by its winding, points at the tube's axis, where the viewer is.
			float nx = ab[1] * ac[2] - ab[2] * ac[1], ny = ab[2] * ac[0] - ab[0] * ac[2];
			// The three vertices' summed x and y are three times the centroid's, which points away
			// from the axis, so a negative dot means the normal points inward.
			assertTrue(nx * (v.get(a) + v.get(b) + v.get(c)) + ny * (v.get(a + 1) + v.get(b + 1) + v.get(c + 1)) < 0);
		}
	}

	@Test
	public void nextFrameMovesTheTextureAlongTheTubeAndWraps() {
		Tunnel3D tunnel = new Tunnel3D(10, 20);
		boolean wrapped = false;
		// 150 steps of 0.01 pass 1, so at least one wrap must show as a drop in offset.
		for (int f = 0; f < 150; f++) {
			float before = tunnel.offset;
			tunnel.nextFrame();
			wrapped |= tunnel.offset < before;
			assertTrue(tunnel.offset >= 0 && tunnel.offset < 1);
		}
		assertTrue(wrapped);
		tunnel.render(gl, -1.2f);
		// render feeds the offset into the texture matrix as a y translation.
		assertTrue(calls.contains("glTranslatef[0.0, " + tunnel.offset + ", 0.0]"));
	}

	@Test
	public void squareTunnelScreensHaveFourSides() {
		assertEquals(4 * 20 * 6, screen(GrectActivity.class).tunnel.indexBuffer.capacity());
		GLTutorialTwelve two = screen(GrecttwoActivity.class);
		assertEquals(4 * 20 * 6, two.tunnel.indexBuffer.capacity());
		// sameAs compares pixels, so the view must hold a bitmap equal to ringbg, not just any
		// bitmap.
		assertTrue(two.bmp.sameAs(BitmapFactory.decodeResource(two.getResources(), R.drawable.ringbg)));
	}

	@Test
	public void animatorRequestsFramesOnlyWhileAttached() {
		GActivity activity = Robolectric.buildActivity(GActivity.class).setup().get();
		int[] renders = {0};
		// Counting requestRender shows each animator frame without a real GL thread.
		activity.setContentView(new GLTutorialTwelve(activity) {
			@Override
			public void requestRender() {
				renders[0]++;
			}
		});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(renders[0] >= 5);
		// Replacing the content detaches the tunnel view, which must stop its animator.
		activity.setContentView(new View(activity));
		int seen = renders[0];
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(seen, renders[0]);
		// The one-argument animator paces its frames too: the frame after the first is not due at once.
		ViewAnimator animator = new ViewAnimator(new View(activity));
		animator.start();
		shadowOf(Looper.getMainLooper()).runOneTask();
		// A nextTime more than 1 ms past now means the next frame was scheduled ahead, not run at
		// once.
		assertTrue(animator.nextTime > SystemClock.uptimeMillis() + 1);
		animator.stop();
	}
}
