/*
 * Opens a GLTutorialTwelve full screen with no title; subclasses change its tunnel or picture by
 * overriding createView, which onCreate calls last.
 */
package com.renrador.myeyeprotect;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * 圆形隧道
 */
public class GActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(createView());
	}

	GLTutorialTwelve createView() {
		return new GLTutorialTwelve(this);
	}
}
