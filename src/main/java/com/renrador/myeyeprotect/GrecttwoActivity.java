/*
 * Keeps the square tunnel from its parent and swaps the view's bitmap for the decoded ringbg
 * drawable.
 */
package com.renrador.myeyeprotect;

import android.graphics.BitmapFactory;

/**
 * 方形隧道，换一张图
 */
public class GrecttwoActivity extends GrectActivity {
	@Override
	GLTutorialTwelve createView() {
		GLTutorialTwelve view = super.createView();
		view.bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ringbg);
		return view;
	}
}
