package com.solronia.soycamellooingles;

import android.annotation.SuppressLint;
import android.graphics.Canvas;

/**
 * Draw loop of a GameView: while running, it locks the view's canvas, lets the view draw on it and
 * posts it, about FPS times a second. setRunning(false) ends the loop at its next turn.
 */
public class GameLoopThread extends Thread {

	static final long FPS = 10;

	private final GameView view;
	/**
	 * volatile so a setRunning call from another thread is seen by the loop.
	 */
	private volatile boolean running = false;

	public GameLoopThread(GameView view) {
		this.view = view;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@SuppressLint("WrongCall")
	@Override
	public void run() {
		// At 10 FPS a frame lasts 100 ms.
		long frameMillis = 1000 / FPS;
		while (running) {
			long startTime = System.currentTimeMillis();
			Canvas c = null;
			try {
				c = view.getHolder().lockCanvas();
				if (c != null) {
					synchronized (view.getHolder()) {
						view.onDraw(c);
					}
				}
			} finally {
				// The canvas is posted in finally, so it is unlocked even if onDraw throws.
				if (c != null) {
					view.getHolder().unlockCanvasAndPost(c);
				}
			}
			// A frame that took longer than frameMillis starts the next one without sleeping.
			long sleepTime = frameMillis - (System.currentTimeMillis() - startTime);
			try {
				if (sleepTime > 0) {
					sleep(sleepTime);
				}
			} catch (InterruptedException e) {
				// An interrupt ends the thread, just as setRunning(false) does.
				return;
			}
		}
	}
}
