package com.renrador.myeyeprotect;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

/**
 * A simple class to control the animation you require.
 */ 
public class ViewAnimator extends Handler {
    /**
     * The delay between frames in milliseconds.
     */
    int diff;
    /**
     * Whether or not the animator should be running.
     */
    boolean running = false;
    /**
     * The next time a frame will be requested.
     */
    long nextTime;
    /**
     * The view that will be refreshed
     */
    View view;

    /**
     * The code that represents that the view was ordered to refresh
     */
    public static final int NEXT = 0;
    
    /**
     * Create a new instance of a view animator at 30 frames per second
     * @param view the view to repaint each frame
     */
    public ViewAnimator(View view) {
        this(view, 30);
    }

    /**
     * Create a new instance of a view animator
     * @param view the View to repaint each frame
     * @param fps the frames per second
     */
    public ViewAnimator(View view, int fps) {
        this.view = view;
        // Integer division: 30 fps gives 33 ms, and fps 0 throws.
        this.diff = 1000 / fps;
    }

    /**
     * Start the animator.
     */
    public void start() {
        if(!running) {
            running = true;
            Message msg = obtainMessage(NEXT);
            // The first frame fires immediately, and handleMessage schedules the rest.
            sendMessageAtTime(msg, SystemClock.uptimeMillis());
        }
    }
    
    /**
     * Stop the animator.
     */
    public void stop() {
        // Drop the pending message, so that a quick restart does not run a second chain of frames.
        running = false;
        removeMessages(NEXT);
    }
    
    /**
     * Handle a request to repaint the view.
     * @param msg the request to repaint
     */
    @Override
    public void handleMessage(Message msg) {
        if(running && msg.what == NEXT) {
            view.invalidate();
            
            Message nxtMsg = obtainMessage(NEXT);
            long now = SystemClock.uptimeMillis();
            // When behind, restart from now rather than firing a burst to catch up. With diff 33
            // and now 1000, the next frame is at 1033 and the one after is aimed at 1066.
            if(nextTime < now) { 
                nextTime = diff + now;
            }
            sendMessageAtTime(nxtMsg, nextTime);
            nextTime += diff;
        }
    }
}
