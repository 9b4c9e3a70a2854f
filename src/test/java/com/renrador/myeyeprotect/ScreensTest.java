/*
 * Drives the tips pager, the swipe-to-rotate picture screen and the eye test screen through real
 * clicks and touch events, then reads the views back. It checks page text and scroll position, the
 * drawable's resource id through its shadow, and the rotation's target angle from
 * RotateAnimation's private mToDegrees field.
 */
package com.renrador.myeyeprotect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void tipsPageForwardAndBackWithinTheirBounds() {
		EyeKnowledge activity = Robolectric.buildActivity(EyeKnowledge.class).setup().get();
		String[] tips = activity.getResources().getStringArray(R.array.knowledgearr);
		int n = tips.length;
		TextView content = activity.findViewById(R.id.tvcontent);
		TextView page = activity.findViewById(R.id.tvpage);
		ScrollView scroll = activity.findViewById(R.id.myeyesv);
		View back = activity.findViewById(R.id.btback);
		View next = activity.findViewById(R.id.btnext);
		// At least two tips are needed, so that next and the final back have somewhere to go.
		assertTrue(n > 1);
		assertEquals(tips[0], content.getText().toString());
		assertEquals("1/" + n, page.getText().toString());
		// Back on the first page leaves it there.
		back.performClick();
		assertEquals("1/" + n, page.getText().toString());
		// p runs to n + 1, so the last press of next is past the end and must keep the last tip.
		for (int p = 2; p <= n + 1; p++) {
			// Text taller than the screen, scrolled down.
			content.layout(0, 0, 480, 5000);
			scroll.scrollTo(0, 50);
			assertEquals(50, scroll.getScrollY());
			next.performClick();
			assertEquals(tips[Math.min(p, n) - 1], content.getText().toString());
			assertEquals(Math.min(p, n) + "/" + n, page.getText().toString());
			// Each new page starts scrolled to the top.
			assertEquals(0, scroll.getScrollY());
		}
		back.performClick();
		assertEquals(tips[n - 2], content.getText().toString());
		assertEquals((n - 1) + "/" + n, page.getText().toString());
	}

	@Test
	public void eachSwipeStepsThePictureAndItsTurn() {
		RotaPicActivity activity = Robolectric.buildActivity(RotaPicActivity.class).setup().get();
		ImageView picture = activity.findViewById(R.id.rota_iv);
		assertEquals(R.drawable.plants03, shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertEquals(360f, ReflectionHelpers.getField(picture.getAnimation(), "mToDegrees"), 0);
		int[] pictures = {R.drawable.xuanzhuan, R.drawable.plants03, R.drawable.ringbg, R.drawable.xuanzhuan2,
				R.drawable.zhu, R.drawable.xuanzhuan};
		float[] turns = {360, -360, 360, -360, 360, 360};
		for (int k = 0; k < pictures.length; k++) {
			Animation before = picture.getAnimation();
			for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
				// Down and up are consumed but change neither the picture nor the rotation.
				assertTrue(activity.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, 20, 0)));
				assertSame(before, picture.getAnimation());
			}
			// Only a move steps to the next picture; after zhu the cycle returns to xuanzhuan.
			assertTrue(activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 20, 0)));
			assertEquals(pictures[k], shadowOf(picture.getDrawable()).getCreatedFromResId());
			assertEquals(turns[k], ReflectionHelpers.getField(picture.getAnimation(), "mToDegrees"), 0);
		}
	}

	@Test
	public void eyeTestShowsTheChartAndHowToTakeIt() {
		TestEyeActivity activity = Robolectric.buildActivity(TestEyeActivity.class).setup().get();
		// The layout's root is the first child of content; its first two children are the chart
		// and the text.
		ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		ImageView chart = (ImageView) screen.getChildAt(0);
		// getCreatedFromResId tells which drawable resource the image was loaded from.
		assertEquals(R.drawable.eyetest, shadowOf(chart.getDrawable()).getCreatedFromResId());
		assertEquals(activity.getString(R.string.testeyestr), ((TextView) screen.getChildAt(1)).getText().toString());
	}
}
