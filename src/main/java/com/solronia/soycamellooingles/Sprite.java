package com.solronia.soycamellooingles;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A bitmap that moves across its GameView and back, a few pixels each frame. The view may have no
 * size yet when the sprite is built, so the bounds are read on every draw.
 */
public class Sprite {

	private static final int SPEED = 5;

	private final GameView gameView;
	private final Bitmap bmp;
	private int x = 0;
	private int xSpeed = SPEED;

	public Sprite(GameView gameView, Bitmap bmp) {
		this.gameView = gameView;
		this.bmp = bmp;
	}

	private void update() {
		int maxX = gameView.getWidth() - bmp.getWidth();
		if (x + xSpeed > maxX) {
			xSpeed = -SPEED;
		}
		if (x + xSpeed < 0) {
			xSpeed = SPEED;
		}
		// Clamps x to 0..maxX. When the bitmap is wider than the view, maxX is negative and x
		// stays at 0.
		x = Math.max(0, Math.min(x + xSpeed, Math.max(maxX, 0)));
	}

	public void onDraw(Canvas canvas) {
		update();
		// Centred vertically, or at the top when the bitmap is taller than the view.
		int y = Math.max(0, (gameView.getHeight() - bmp.getHeight()) / 2);
		canvas.drawBitmap(bmp, x, y, null);
	}
}
