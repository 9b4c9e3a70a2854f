/*
 * Gives the parent's view a Tunnel3D of 4 sides and 20 segments, making the tunnel square.
 */
package com.renrador.myeyeprotect;

/**
 * 方形隧道
 */
public class GrectActivity extends GActivity {
	@Override
	GLTutorialTwelve createView() {
		GLTutorialTwelve view = super.createView();
		view.tunnel = new Tunnel3D(4, 20);
		return view;
	}
}
