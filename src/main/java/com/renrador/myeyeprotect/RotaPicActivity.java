/*
 * Shows an image spinning endlessly around the screen centre. Each touch-move event puts the next
 * of five images in the view and restarts the spin around the touch point. roteid tracks the
 * position in that cycle, and the spin direction alternates clockwise and anticlockwise from one
 * image to the next.
 */
package com.renrador.myeyeprotect;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class RotaPicActivity extends Activity {
	private ImageView iv;
	private Animation am;
	/**
	 * Position in the image cycle, 0 to 4, wrapping back to 0 after the fifth image.
	 */
	int roteid = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.view_rotapicactivity);
		Display display = getWindowManager().getDefaultDisplay();
		iv = findViewById(R.id.rota_iv);
		iv.setImageResource(R.drawable.plants03);
		// 绕屏幕中心旋转
		am = new RotateAnimation(0, 360, display.getWidth() / 2,
				display.getHeight() / 2);
		// Each full turn takes 4000 ms and repeats without end.
		am.setDuration(4000);
		am.setRepeatCount(Animation.INFINITE);
		iv.setAnimation(am);
		am.startNow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float xpos = event.getX();
		float ypos = event.getY();
		if (action == MotionEvent.ACTION_DOWN) {
			Log.v("RotaPic", "ACTION_DOWN");
		} else if (action == MotionEvent.ACTION_UP) {
			Log.v("RotaPic", "ACTION_UP");
		} else if (action == MotionEvent.ACTION_MOVE) {
			Log.v("RotaPic", "ACTION_MOVE");
			// Move events arrive many times during one drag, so a single swipe can step through
			// several images.
			am.reset();
			// 每次滑动切换图片，并绕触摸点交替正反方向旋转
			if (roteid == 0) {
				roteid = 1;
				iv.setImageResource(R.drawable.xuanzhuan);
				am = new RotateAnimation(0, 360, xpos, ypos);
			} else if (roteid == 1) {
				roteid = 2;
				iv.setImageResource(R.drawable.plants03);
				am = new RotateAnimation(0, -360, xpos, ypos);
			} else if (roteid == 2) {
				roteid = 3;
				iv.setImageResource(R.drawable.ringbg);
				am = new RotateAnimation(0, 360, xpos, ypos);
			} else if (roteid == 3) {
				roteid = 4;
				iv.setImageResource(R.drawable.xuanzhuan2);
				am = new RotateAnimation(0, -360, xpos, ypos);
			} else if (roteid == 4) {
				roteid = 0;
				iv.setImageResource(R.drawable.zhu);
				am = new RotateAnimation(0, 360, xpos, ypos);
			}

			// The new animation gets the same duration and repeat settings as the first one before
			// it is attached and started.
			am.setDuration(4000);
			am.setRepeatCount(Animation.INFINITE);
			iv.setAnimation(am);
			am.startNow();
		}
		// Every touch event is consumed, whatever its action.
		return true;
	}
}
