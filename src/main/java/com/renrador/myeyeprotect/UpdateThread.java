/*
 * Drives the ball view: each pass steps its physics, draws and posts a frame if a canvas is
 * available, then sleeps 10 ms, until setRunning(false).
 */
package com.renrador.myeyeprotect;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * 循环更新小球位置并重画界面
 */
public class UpdateThread extends Thread {
	private RenraDorProtectView view;
	/**
	 * Volatile so that the loop sees a stop set from another thread.
	 */
	private volatile boolean running = false;

	public UpdateThread(RenraDorProtectView view) {
		this.view = view;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		SurfaceHolder holder = view.getHolder();
		while (running) {
			view.updatePhysicsControl();
			// lockCanvas gives null while no surface is ready.
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				view.onDraw(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
			try {
				sleep(10);
			} catch (InterruptedException e) {
			}
		}
	}
}
