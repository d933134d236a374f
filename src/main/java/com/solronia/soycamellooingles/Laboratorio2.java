/*
 * Runs a timed mini-game in which swiping across a touch area moves a bottle along a belt and a
 * button collects it. The touch listener raises contadoruno each time the finger reaches the left
 * edge after the right edge, and the fill button turns a count of 11 or more into grams. A Timer
 * posts a once-a-second UI task that counts tiempoquequeda down. When it reaches zero, or the
 * player backs out first, the grams are saved to the preferences and a dialog reports them. Its OK
 * button reveals a panel whose button opens Ciudad.
 */
package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.StringsConstants.*;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class Laboratorio2 extends Activity {
	Button cerrarpublicidad;
	RelativeLayout publicidadfabrica;
	LinearLayout layout2;
	private int puntox;
	int cantalcohol;
	int alto,ancho,maxcantidad,maxvelocidad,record,m76,m79,m89;
	private AdView adView;
	Timer timer;
	AlertDialog.Builder dialogo1;

	/**
	 * contadoruno counts steps of the current bottle and is reset to 0 by the fill button;
	 * controlarsubida is 0 while a left-edge hit may count and 3 after one has counted, until the
	 * right edge is reached.
	 */
	int contadoruno = 0;
	int controlarsubida = 0;
	/**
	 * tiempoquequeda is replaced in onCreate from maxvelocidad. publicidadsaliendo becomes 1 once
	 * the closing panel is shown, after which onBackPressed does nothing.
	 */
	int tiempoquequeda = 60;
	int gramosfabricados = 0;
	int publicidadsaliendo = 0;
	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_laboratorio2);
		dialogo1 = new AlertDialog.Builder(this);
		adView = (AdView) this.findViewById(R.id.publilayout9);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		final RelativeLayout zonadeslizar = (RelativeLayout) findViewById(R.id.deslizardedo);
		final LinearLayout cinta = (LinearLayout) findViewById(R.id.cintabotella);
		final Button llenar = (Button) findViewById(R.id.llenardestileria);
		llenar.setTextColor(Color.RED);
		final TextView mostrartiempo = (TextView) findViewById(R.id.tiempodesti);
		final TextView mostrargramos = (TextView) findViewById(R.id.fabricadodesti);
		cerrarpublicidad = (Button) findViewById(R.id.cerrarpublifabrica);
		publicidadfabrica =(RelativeLayout) findViewById(R.id.publicidadfabrica);
		publicidadfabrica.setVisibility(View.GONE);
		
		SharedPreferences prefe=getSharedPreferences(DATOS,Context.MODE_PRIVATE);
		cantalcohol = prefe.getInt(CANTALCOHOL, 10);
		record = prefe.getInt(RECORDDESTILERIA, 0);
		maxvelocidad = prefe.getInt(MAXVELO_AA,0);
		maxcantidad = prefe.getInt(MAXCANTI_AA,1);
		m76 = prefe.getInt(M_76,0);
		m79 = prefe.getInt(M_79,0);
		m89 = prefe.getInt(M_89,0);

		// Each level of maxvelocidad adds 5 seconds: 0 gives 20, 4 gives 40, 10 gives 70; any
		// other stored value keeps the 60 from the field initializer.
		if (maxvelocidad == 0){tiempoquequeda = 20;}
		else if (maxvelocidad == 1){tiempoquequeda = 25;}
		else if (maxvelocidad == 2){tiempoquequeda = 30;}
		else if (maxvelocidad == 3){tiempoquequeda = 35;}
		else if (maxvelocidad == 4){tiempoquequeda = 40;}
		else if (maxvelocidad == 5){tiempoquequeda = 45;}
		else if (maxvelocidad == 6){tiempoquequeda = 50;}
		else if (maxvelocidad == 7){tiempoquequeda = 55;}
		else if (maxvelocidad == 8){tiempoquequeda = 60;}
		else if (maxvelocidad == 9){tiempoquequeda = 65;}
		else if (maxvelocidad == 10){tiempoquequeda = 70;}

		// The screen width sets the two swipe edge thresholds used by the touch listener.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		ancho = size.x;
		alto = size.y;

		zonadeslizar.setOnTouchListener(new OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) { 
				case MotionEvent.ACTION_DOWN:
					
					break;
				case MotionEvent.ACTION_MOVE:  
					// The horizontal position is kept in puntox; only X matters for the swipe.
					puntox = (int) event.getX();

					// Reaching the left edge counts one step; the right edge re-arms the counter
					if (puntox <= ancho / 6 - 1) {
						// With a 1080-pixel width the left zone is x <= 179 and the right zone x
						// >= 900. Because controlarsubida flips to 3 here, many move events at the
						// left edge add only one step.
						if (controlarsubida == 0){controlarsubida = 3; contadoruno = contadoruno + 1;}
					}else if (puntox >= ancho / 6  * 5){
						if (controlarsubida == 3){controlarsubida = 0;}
					}
					// Steps 1 to 11 each show the next belt frame, and step 11 also turns the
					// button green. Counts above 11 keep the last frame.
					if (contadoruno == 1){
						cinta.setBackgroundResource(R.drawable.des000000);
					}
					if (contadoruno == 2){
						cinta.setBackgroundResource(R.drawable.des00000);
					}
					if (contadoruno == 3){
						cinta.setBackgroundResource(R.drawable.des0000);
					}
					if (contadoruno == 4){
						cinta.setBackgroundResource(R.drawable.des000);
					}
					if (contadoruno == 5){
						cinta.setBackgroundResource(R.drawable.des00);
					}
					if (contadoruno == 6){
						cinta.setBackgroundResource(R.drawable.des0);
					}
					if (contadoruno == 7){
						cinta.setBackgroundResource(R.drawable.des1);
					}
					if (contadoruno == 8){
						cinta.setBackgroundResource(R.drawable.des2);
					} 
					if (contadoruno == 9){
						cinta.setBackgroundResource(R.drawable.des3);
					}
					if (contadoruno == 10){
						cinta.setBackgroundResource(R.drawable.des4);
					}
					if (contadoruno == 11){
						cinta.setBackgroundResource(R.drawable.des5);
						llenar.setTextColor(Color.GREEN);
					}

					break;

				case MotionEvent.ACTION_UP:
					// Returning true consumes the whole gesture, so the click is reported here on
					// release instead.
					v.performClick();
					break;


				}
				return true; 
			}

		});


		llenar.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// A full bottle pays maxcantidad * 4 grams after a 500 ms animation; pressing
				// early empties the belt with no reward. The count is emptied at once, so a
				// second press during the animation does not pay the bottle again.
				if (contadoruno >= 11){	 
					cinta.setBackgroundResource(R.drawable.desfinal);
					llenar.setTextColor(Color.RED);
					contadoruno = 0;
					Handler handler = new Handler(); 
					handler.postDelayed(new Runnable() { 
						public void run() { 
							cinta.setBackgroundResource(R.drawable.desinicio);
							// With maxcantidad 3, for example, each bottle adds 12 grams.
							gramosfabricados = gramosfabricados + maxcantidad * 4;
							mostrargramos.setText(MADE + gramosfabricados + G);
						} 
					}, 500); 
				}else{
					cinta.setBackgroundResource(R.drawable.desinicio);
					contadoruno = 0;
					llenar.setTextColor(Color.RED);
				}
			}
		});

		
		
		// The time shown is the value before the decrement, so a 20-second round shows 20 down to
		// 1 and ends on the tick that reaches 0.
		final Runnable updateTask = new Runnable() {
			public void run() {
				mostrartiempo.setText(TIME + tiempoquequeda + S);
				tiempoquequeda = tiempoquequeda - 1;
				if (tiempoquequeda == 0){
					// Cancelling and clearing timer stops further ticks and lets onDestroy see
					// that the clock is already gone.
					timer.cancel();
					timer = null;
					// The record is only rewritten when it is beaten, and only then does m79 move
					// from 1 to 2.
					if (gramosfabricados > record){
						record = gramosfabricados;
						SharedPreferences prefe=getSharedPreferences(DATOS,Context.MODE_PRIVATE);
		    			SharedPreferences.Editor prefee=prefe.edit();
		    			prefee.putInt(RECORDDESTILERIA, record);
		    			prefee.commit();
		    			if (m79 == 1){
		    				m79 = 2;
		    				prefee.putInt(M_79, m79);
			    			prefee.commit();
		    			}
					}
					// Three quarters of the grams, rounded up, go to cantalcohol, since
					// gramosfabricados / 4 truncates: 100 grams adds 75 and 10 grams adds 8.
					cantalcohol = cantalcohol + (gramosfabricados - (gramosfabricados / 4));
					SharedPreferences prefe=getSharedPreferences(DATOS,Context.MODE_PRIVATE);
	    			SharedPreferences.Editor prefee=prefe.edit();
	    			prefee.putInt(CANTALCOHOL, cantalcohol);
	    			prefee.commit();
	    			// m76 and m89 move from 1 to 2 only when the round reached 100 and 480 grams
	    			// respectively; other values are left alone.
	    			if (m76 == 1){
	    				if (gramosfabricados >= 100){
	    					m76 = 2;
		    				prefee.putInt(M_76, m76);
			    			prefee.commit();
	    				}
	    			}
	    			if (m89 == 1){
	    				if (gramosfabricados >= 480){
	    					m89 = 2;
		    				prefee.putInt(M_89, m89);
			    			prefee.commit();
	    				}
	    			}
	    			dialogo1.setTitle(MANUFACTURING_FINISHED);
	    			dialogo1.setMessage(MADE_ALCOHOL + gramosfabricados + G_YOUR_HIGH_SCORE + record + G_25_EXPENSES_TOTAL + (gramosfabricados - (gramosfabricados / 4)) + G);
	    			dialogo1.setIcon(R.drawable.ic_launcher);
	    			// The dialog cannot be dismissed without OK, whose handler shows the panel and
	    			// disables the fill button.
	    			dialogo1.setCancelable(false);
	    			dialogo1.setPositiveButton(OK, new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int id) {
	    			publicidadfabrica.setVisibility(View.VISIBLE);
	    			llenar.setEnabled(false);
	    			publicidadsaliendo = 1;
	    				}
	    			});
	    			dialogo1.show();

				}
			}
		};

		timer = new Timer(DIGITAL_CLOCK);
		// The first tick fires after 1 ms, so the starting time appears at once. TimerTask runs
		// off the UI thread, hence runOnUiThread before views are touched.
		timer.scheduleAtFixedRate(new TimerTask(){
			public void run() {
				runOnUiThread(updateTask) ;
			}
		}, 1, 1000 );

		// This is the way out after a round: it opens Ciudad and finishes this screen.
		cerrarpublicidad.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Laboratorio2.this,Ciudad.class));
				finish();
			}
		});
	}
	/**
	 * Backing out mid-round ends it early with the same saving and dialog as the timer. super is
	 * never called, so the back key alone never closes this screen.
	 */
	public void onBackPressed() {
		if (publicidadsaliendo == 0){
		timer.cancel();
		timer = null;
		if (gramosfabricados > record){
			record = gramosfabricados;
			SharedPreferences prefe=getSharedPreferences(DATOS,Context.MODE_PRIVATE);
			SharedPreferences.Editor prefee=prefe.edit();
			prefee.putInt(RECORDDESTILERIA, record);
			prefee.commit();
			if (m79 == 1){
				m79 = 2;
				prefee.putInt(M_79, m79);
    			prefee.commit();
			}
		}
		cantalcohol = cantalcohol + (gramosfabricados - (gramosfabricados / 4));
		SharedPreferences prefe=getSharedPreferences(DATOS,Context.MODE_PRIVATE);
		SharedPreferences.Editor prefee=prefe.edit();
		prefee.putInt(CANTALCOHOL, cantalcohol);
		prefee.commit();
		if (m76 == 1){
			if (gramosfabricados >= 100){
				m76 = 2;
				prefee.putInt(M_76, m76);
    			prefee.commit();
			}
		}
		if (m89 == 1){
			if (gramosfabricados >= 480){
				m89 = 2;
				prefee.putInt(M_89, m89);
    			prefee.commit();
			}
		}
		dialogo1.setTitle(MANUFACTURING_FINISHED);
  		dialogo1.setMessage(MADE_ALCOHOL + gramosfabricados + G_YOUR_HIGH_SCORE + record + G_25_EXPENSES_TOTAL + (gramosfabricados - (gramosfabricados / 4)) + G);
  		dialogo1.setIcon(R.drawable.ic_launcher);
  		dialogo1.setCancelable(false);
  		dialogo1.setPositiveButton(OK, new DialogInterface.OnClickListener() {
  		public void onClick(DialogInterface dialog, int id) {
  		publicidadfabrica.setVisibility(View.VISIBLE);
  		publicidadsaliendo = 1;
  			}
  		});
  		dialogo1.show();
		}
		
	}
	@Override
	public void onDestroy() {
		// A screen closed mid-round stops its clock, so no later tick saves the total or shows a dialog.
		if (timer != null) {
			timer.cancel();
		}
		adView.destroy();
		super.onDestroy();
	}
}
