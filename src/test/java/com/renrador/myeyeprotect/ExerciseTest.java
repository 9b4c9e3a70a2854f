/*
 * Native graphics lets onDraw paint real pixels into bitmaps that the tests read back. After
 * sizeView, only the tests step the ball: frame runs a chosen mode for some frames and draws, and
 * ball reads the position. Frame calls carry the view's state over, so each continues where the
 * last one stopped. The refresh and thread tests check the menu and the view's loop.
 */
package com.renrador.myeyeprotect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExerciseTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own freshly set up activity
	 * and view.
	 */
	private final RenraDorProtectActivity activity = Robolectric.buildActivity(RenraDorProtectActivity.class).setup().get();
	private final RenraDorProtectView view = activity.findViewById(R.id.myeyeview);
	private final SurfaceHolder holder = holder();

	/** A holder whose surface is 480x800, as Android hands one to surfaceCreated. */
	static SurfaceHolder holder() {
		// Every method but getSurfaceFrame returns null, so lockCanvas yields no canvas and the
		// view's thread draws nothing through this holder.
		return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] {SurfaceHolder.class},
				(proxy, method, args) -> method.getName().equals("getSurfaceFrame") ? new Rect(0, 0, 480, 800) : null);
	}

	/** Gives the view its 480x800 surface and stops its thread, so that only the test moves the ball. */
	private void sizeView() {
		view.surfaceCreated(holder);
		view.surfaceDestroyed(holder);
		// Angle restarts at 1, so the 89 circle frames in the next test end at 90 degrees.
		view.angle = 1;
	}

	private Bitmap frame(int mode, int frames) {
		view.setchooseupdatephysicsid(mode);
		for (int f = 0; f < frames; f++) {
			view.updatePhysicsControl();
		}
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		view.onDraw(new Canvas(bitmap));
		return bitmap;
	}

	private int[] ball() {
		// xPos and yPos are private, so they are read by reflection.
		return new int[] {ReflectionHelpers.getField(view, "xPos"), ReflectionHelpers.getField(view, "yPos")};
	}

	@Test
	public void launchShowsTheExerciseAndItsMenu() {
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		assertEquals(RenraDorProtectActivity.class.getName(), launch.getComponent().getClassName());
		assertNotNull(view);
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(7, menu.size());
	}

	@Test
	public void menuItemsOpenTheirScreensAndRefreshStepsTheMode() {
		int[] items = {R.id.rotepic, R.id.messages, R.id.glpipe, R.id.glrect, R.id.glrecttwo, R.id.testeye};
		Class<?>[] screens = {RotaPicActivity.class, EyeKnowledge.class, GActivity.class, GrectActivity.class,
				GrecttwoActivity.class, TestEyeActivity.class};
		for (int k = 0; k < items.length; k++) {
			shadowOf(activity).clickMenuItem(items[k]);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[k].getName(), started.getComponent().getClassName());
			// resolveActivity checks that the manifest declares each screen, not only that an
			// intent was sent.
			assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
		}
		sizeView();
		for (int mode = 1; mode <= 6; mode++) {
			view.updatePhysicsControl();
			shadowOf(activity).clickMenuItem(R.id.refresh);
			// Each refresh advances the mode by one, wrapping from 5 back to 0.
			assertEquals(mode % 6, view.chooseupdatephysicsid);
			// 240 is the middle of the 480-pixel width.
			assertEquals(240, ball()[0]);
			assertEquals(100, ball()[1]);
		}
	}

	@Test
	public void eachModeMovesTheBallAlongItsDrawnTrack() {
		sizeView();
		int background = activity.getResources().getColor(R.color.myeyecolor);
		// Circle: at 90 degrees the ball is at the bottom; the top of the track is drawn.
		Bitmap bitmap = frame(0, 89);
		// Both points lie 240 from y = 400, the middle of the 800-pixel height: 400 + 240 = 640
		// and 400 - 240 = 160.
		assertEquals(Color.GREEN, bitmap.getPixel(240, 640));
		assertNotEquals(background, bitmap.getPixel(240, 160));
		// Rectangle: clockwise along the top edge, round the corner and down the right edge.
		bitmap = frame(1, 479);
		// 420 and 60 lie 180 either side of x = 240, so the ball and the checked track are on
		// opposite edges.
		assertEquals(Color.GREEN, bitmap.getPixel(420, 400));
		assertNotEquals(background, bitmap.getPixel(60, 400));
		// Oval: from 90 on to 180 degrees, the left end; its bottom is drawn where the ball passes.
		bitmap = frame(2, 90);
		assertEquals(Color.GREEN, bitmap.getPixel(60, 400));
		assertNotEquals(background, bitmap.getPixel(240, 700));
		// Bounce: diagonal, turned back by the right edge after 106 frames.
		bitmap = frame(3, 110);
		assertEquals(442, ball()[0]);
		assertEquals(320, ball()[1]);
		assertEquals(Color.GREEN, bitmap.getPixel(442, 320));
	}

	@Test
	public void rectangleAndCircleTurnAtTheirBounds() {
		sizeView();
		// Width moves by one each frame between 10 and 210: 200 frames from 10 reach 210, and the
		// next frame turns it back to 209.
		frame(4, 200);
		assertEquals(210, view.rectwidth);
		frame(4, 1);
		assertEquals(209, view.rectwidth);
		assertEquals(209, view.rectheight);
		frame(4, 199);
		assertEquals(10, view.rectwidth);
		frame(4, 1);
		assertEquals(11, view.rectwidth);
		frame(5, 228);
		// The inset bounces between 10 and 238: 10 + 228 = 238, and 228 more steps bring it back
		// to 10.
		assertEquals(238, view.circleinset);
		frame(5, 228);
		assertEquals(10, view.circleinset);
		frame(5, 1);
		assertEquals(11, view.circleinset);
	}

	@Test
	public void threadRunsFramesUntilTheSurfaceIsDestroyed() throws InterruptedException {
		view.surfaceCreated(holder);
		// Polls up to 200 times, 10 ms apart, about two seconds, for the thread's physics to move
		// the angle off 1.
		for (int wait = 0; wait < 200 && view.angle == 1; wait++) {
			Thread.sleep(10);
		}
		assertNotEquals(1, view.angle);
		view.surfaceDestroyed(holder);
		// surfaceDestroyed must not return before the thread has ended.
		assertFalse(view.updateThread.isAlive());
	}
}
