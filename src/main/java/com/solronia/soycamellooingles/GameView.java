/*
 * Draws one sprite over a background scaled to fill the view, choosing both images from the kind
 * number passed in. Kind 1 and unknown kinds use bad1 on casadrogas1, and kinds 2 to 7 use a boat
 * image on olas. A GameLoopThread drives the view. The surface callback creates and starts a new
 * loop each time the surface appears, and stops and joins it when the surface is destroyed.
 */
package com.solronia.soycamellooingles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameView extends SurfaceView {

    /**
     * Replaced with a new thread in every surfaceCreated.
     */
    private GameLoopThread gameLoopThread;
    private SurfaceHolder holder;
    private Sprite sprite;
    /**
     * Kind number chosen by the creator; it picks the sprite image here and the background in
     * onDraw.
     */
    int elegido;
    private Bitmap bmp;
    
    public GameView(Context context, int elegido) {
		super(context);
			try{
	                this.elegido = elegido;
	                gameLoopThread = new GameLoopThread(this);
	                holder = getHolder();
	                holder.addCallback(new SurfaceHolder.Callback() {
	
	                        @Override
	                        public void surfaceDestroyed(SurfaceHolder holder) {
	                                // The join is retried after interruption so this callback
	                                // returns only once the loop thread has ended and stopped
	                                // drawing onto the surface.
	                                boolean retry = true;
	                                gameLoopThread.setRunning(false);
	                                while (retry) {
	                                        try {
	                                                gameLoopThread.join();
	                                                retry = false;
	                                        } catch (InterruptedException e) {
	                                                e.printStackTrace();
	                                        }
	                                }
	                        }
	
	                        @Override
	                        public void surfaceCreated(SurfaceHolder holder) {
	                                // A Java thread can be started only once, so each new surface
	                                // gets a new loop thread; the one a destroyed surface ended is
	                                // not started again.
	                                try {
	                                        gameLoopThread = new GameLoopThread(GameView.this);
	                                        gameLoopThread.setRunning(true);
	                                        gameLoopThread.start();
	                                } catch (Exception e) {
	                                        e.printStackTrace();
	                                }
	                        }
	
	                        @Override
	                        public void surfaceChanged(SurfaceHolder holder, int format,
	                                        int width, int height) {
	
	                        }
	                });
	                // Kinds 2 to 7 map to barcos1, barcos2, barcos3, barcos4, barcos and barcos5
	                // in that order; kind 1 and any other value fall back to bad1.
	                if (elegido == 1){
	            		bmp = BitmapFactory.decodeResource(getResources(),R.drawable.bad1);
	                }
	                else if (elegido == 2){
	                	 bmp = BitmapFactory.decodeResource(getResources(),R.drawable.barcos1);
	                }
	                else if (elegido == 3){
	               	 bmp = BitmapFactory.decodeResource(getResources(),R.drawable.barcos2);
	                }
	                else if (elegido == 4){
	                	 bmp = BitmapFactory.decodeResource(getResources(),R.drawable.barcos3);
	                }
	                else if (elegido == 5){
	                	 bmp = BitmapFactory.decodeResource(getResources(),R.drawable.barcos4);
	                }
	                else if (elegido == 6){
	                	bmp = BitmapFactory.decodeResource(getResources(),R.drawable.barcos);
	                }
	                else if (elegido == 7){
	               	 bmp = BitmapFactory.decodeResource(getResources(),R.drawable.barcos5);
	                }
	                else{
	                	 bmp = BitmapFactory.decodeResource(getResources(),R.drawable.bad1);
	                }
	    	        // The sprite receives this view and the chosen bitmap.
	    	        sprite = new Sprite(this, bmp);
	                }catch(Exception e){
	                	e.printStackTrace();
	                }
	
		}
	
	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap fondo;
		// Kinds 2 to 7 get the waves background, and any other kind, including 1, gets
		// casadrogas1.
		if (elegido == 1){
       	 	fondo = BitmapFactory.decodeResource(getResources(),R.drawable.casadrogas1);
        }
        else if (elegido >= 2 && elegido <= 7){
        	fondo = BitmapFactory.decodeResource(getResources(),R.drawable.olas);
        }
        else{
        	fondo = BitmapFactory.decodeResource(getResources(),R.drawable.casadrogas1);
        }
		try{
			// The background is decoded and scaled to the view's current size on each draw, so it
			// fills the view after a resize. Filtering is off, so scaling uses nearest-neighbour
			// sampling.
			Bitmap resized = Bitmap.createScaledBitmap(fondo, getWidth(), getHeight(), false);
			canvas.drawBitmap(resized, 0, 0, null);
			// Drawn after the background so the sprite appears on top.
			sprite.onDraw(canvas);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
