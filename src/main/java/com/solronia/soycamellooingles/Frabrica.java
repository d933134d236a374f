/*
 * Runs a one-minute production round in which the player taps three buttons, each showing a random
 * counter from 2 to 9. Each tap lowers that button's counter. When all three reach zero together,
 * the grams made go up by the current multiplier and new counters are drawn. A Timer posts a
 * UI-thread task each second that counts down and raises the multiplier at gram thresholds. When
 * the countdown ends, the task saves the high score and the kept grams, turns stored flags from 1
 * to 2, and shows a result dialog. Back before acceptance runs the same save. Accepting the dialog
 * disables play and shows an ad panel whose close button opens Ciudad.
 */
package com.solronia.soycamellooingles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Frabrica extends Activity {
	/**
	 * Set to null once the round ends, by the last tick or by back, so onDestroy only cancels a
	 * clock that is still live.
	 */
	Timer timer;
	NumberFormat formatter;
	AlertDialog.Builder dialogo1;
	private AdView adView;
	TextView mostrardinero, mostrarcant, mostrargramos, mostrartiempo,
			mostrarcanttexto, mostrargramostexto, mostrartiempotexto,
			mostrardinerotexto, titulo;
	/**
	 * cantidadcreada is grams made this round and maxcantidad the grams each completed set adds;
	 * it starts at 1 and five thresholds can lift it to 6. uno, dos and tres are the live counters
	 * of the three buttons, and m1, m11, m47 and m52 are stored flags that this screen only moves
	 * from 1 to 2.
	 */
	int cantidadcreada = 0, maxcantidad = 1, tiempoquequeda = 59, uno = 0,
			dos = 0, tres = 0, cantheroina, record, m1, m11, m47, m52;
	long dinerototal;
	Button botonprimero, botonsegundo, botontercero, cerrarpublicidad;
	/**
	 * ya1 to ya5 make each multiplier threshold fire once. publicidadsaliendo becomes 1 when the
	 * result dialog is accepted, and from then on back presses are ignored.
	 */
	int ya1 = 0, ya2 = 0, ya3 = 0, ya4 = 0, ya5 = 0,
			publicidadsaliendo = 0;
	RelativeLayout publicidadfabrica;
	LinearLayout liner;
	LinearLayout layout2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frabrica);

		// Set on the grams label each time a set completes, so the new total is shown with this
		// animation.
		Animation agrandar = AnimationUtils.loadAnimation(this,
				R.anim.anim_scale2);
		Typeface font2 = Typeface.createFromAsset(getAssets(), StringsConstants.CCAPS_TTF);
		Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);

		// The platform action bar title is looked up by name and may not exist in this layout,
		// hence the null check before styling it.
		int titleId = Resources.getSystem().getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
		TextView titulobarra = (TextView) findViewById(titleId);
		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);
			titulobarra.setTypeface(font);
			titulobarra.setTextSize(30);
		}

		// Groups digits in threes with the default locale's separator, e.g. 1234567 becomes
		// 1,234,567 in an English locale.
		formatter = new DecimalFormat("###,###,###");
		
		titulo = (TextView) findViewById(R.id.titulofabrica);
		titulo.setTypeface(font);

		liner = (LinearLayout) findViewById(R.id.linearpintar);
		// Kind 1 makes GameView draw the bad1 sprite over the casadrogas1 background.
		liner.addView(new GameView(this, 1));

		dialogo1 = new AlertDialog.Builder(this);
		
		mostrardinero = (TextView) findViewById(R.id.dinerototal);
		mostrarcant = (TextView) findViewById(R.id.cantimax);
		mostrargramos = (TextView) findViewById(R.id.cantidadcocainafrabricada);
		mostrartiempo = (TextView) findViewById(R.id.tiempoproximogramo);
		mostrarcanttexto = (TextView) findViewById(R.id.cantimaxtexto);
		mostrargramostexto = (TextView) findViewById(R.id.cantidadcocainafrabricadatexto);
		mostrartiempotexto = (TextView) findViewById(R.id.tiempoproximogramotexto);
		
		botonprimero = (Button) findViewById(R.id.primerboton);
		botonsegundo = (Button) findViewById(R.id.segundoboton);
		botontercero = (Button) findViewById(R.id.tercerboton);
		
		mostrarcant.setTypeface(font2);
		mostrargramos.setTypeface(font2);
		mostrartiempo.setTypeface(font2);
		mostrarcanttexto.setTypeface(font2);
		mostrargramostexto.setTypeface(font2);
		mostrartiempotexto.setTypeface(font2);
		
		botonprimero.setTypeface(font2);
		botonsegundo.setTypeface(font2);
		botontercero.setTypeface(font2);

		adView = (AdView) this.findViewById(R.id.publilayout9);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		cerrarpublicidad = (Button) findViewById(R.id.cerrarpublifabrica);
		publicidadfabrica = (RelativeLayout) findViewById(R.id.publicidadfabrica);
		// Hidden until the result dialog is accepted; it then becomes the screen's only way out.
		publicidadfabrica.setVisibility(View.GONE);

		SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		// Falls back to 500 when nothing is stored yet; this screen only displays the amount and
		// never changes it.
		dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);
		mostrardinero.setText(formatter.format(dinerototal) + "€");

		cantheroina = prefe.getInt(StringsConstants.CANTHEROINA, 0);
		record = prefe.getInt(StringsConstants.RECORDHEROINA, 0);
		m1 = prefe.getInt(StringsConstants.M_1, 0);
		m11 = prefe.getInt(StringsConstants.M_11, 0);
		m47 = prefe.getInt(StringsConstants.M_47, 0);
		m52 = prefe.getInt(StringsConstants.M_52, 0);
		mostrarcant.setText(StringsConstants.X + maxcantidad);

		try {
			// Executed through runOnUiThread, so it shares the round fields with the click
			// listeners on one thread and may touch views directly.
			final Runnable updateTask = new Runnable() {
			    @Override
			    public void run() {
			        // The value is shown before the decrement, so ticks show 00:59 down to 00:1,
			        // without zero padding below ten, and the round ends on the 59th tick.
			        mostrartiempo.setText("00:" + tiempoquequeda);
			        tiempoquequeda = tiempoquequeda - 1;
			        if (tiempoquequeda == 0){
			        	timer.cancel();
			        	timer = null;
			        	// The high score and flags m11 and m52 change only when this round beats
			        	// the stored record.
			        	if (cantidadcreada > record){
			        		record = cantidadcreada;
			        	    SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
					        SharedPreferences.Editor prefee = prefe.edit();
			                	 prefee.putInt(StringsConstants.RECORDHEROINA, record);
			                	 prefee.commit();
			                	 if (m11 == 1){
			                		 m11 = 2;
			                		 prefee.putInt(StringsConstants.M_11, m11);
			                         prefee.commit();
			                	 }
			                	 if (m52 == 1){
			                		 m52 = 2;
			                		 prefee.putInt(StringsConstants.M_52, m52);
			                         prefee.commit();
			                	 }
			        	}
			        	// A quarter of the grams, rounded down by integer division, is deducted
			        	// before adding to the stock: 10 grams keeps 10 - 2 = 8, and 3 grams keeps
			        	// all 3.
			        	cantheroina = cantheroina + (cantidadcreada - (cantidadcreada / 4));
			        	SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
				        SharedPreferences.Editor prefee = prefe.edit();
		                 	 prefee.putInt(StringsConstants.CANTHEROINA, cantheroina);
		                 	 prefee.commit();
		                 	 // Flags m47 and m1 are set by grams made this round (at least 30, at
		                 	 // least 3), whether or not a record was set.
		                 	 if (m47 == 1 && cantidadcreada >= 30){
		                		 m47 = 2;
		                		 prefee.putInt(StringsConstants.M_47, m47);
			                     prefee.commit();
		                	 }
		                 	if (m1 == 1 && cantidadcreada >= 3){
		                		m1 = 2;
		                		prefee.putInt(StringsConstants.M_1, m1);
			                    prefee.commit();
		                	 }
		                	 dialogo1.setTitle(StringsConstants.MANUFACTURING_FINISHED);
		                	 dialogo1.setMessage(StringsConstants.MADE_HEROIN
		                			 			+ cantidadcreada
		                			 			+ StringsConstants.G_YOUR_HIGH_SCORE
		                			 			+ record
		                			 			+ StringsConstants.G_25_EXPENSES_TOTAL
		                			 			+ (cantidadcreada - (cantidadcreada / 4))
		                			 			+ StringsConstants.G);
		                	 dialogo1.setIcon(R.drawable.ic_launcher);
		                	 // Not cancelable, so the dialog closes only through its accept
		                	 // button, which is what reveals the ad panel.
		                	 dialogo1.setCancelable(false);
		                	 dialogo1.setPositiveButton(StringsConstants.ACEPTAR, new DialogInterface.OnClickListener() {
		                		 @Override
		                		 public void onClick(DialogInterface dialog, int id) {
		                			 // Disabling the buttons stops further grams after the total
		                			 // has been saved, and setting the flag makes back a no-op.
		                			 publicidadfabrica.setVisibility(View.VISIBLE);
		                			 botonprimero.setEnabled(false);
		               				 botonsegundo.setEnabled(false);
		               				 botontercero.setEnabled(false);
		               				 publicidadsaliendo = 1;
		                		 }
		                		 });
			                        dialogo1.show();
			        }
			        // Checked every tick. The else-if chain raises the multiplier by at most one
			        // step per tick, so a jump from 4 to 20 grams passes the 5 threshold on one
			        // tick and the 15 threshold on the next.
			        if (cantidadcreada > 5 && ya1 == 0){
			    		ya1 = 1;
			    		maxcantidad++;
			    		mostrarcant.setText(StringsConstants.X + maxcantidad);
			    	}
			    	else if (cantidadcreada > 15 && ya2 == 0){
			    		ya2 = 1;
			    		maxcantidad++;
			    		mostrarcant.setText(StringsConstants.X + maxcantidad);
			    	}
			    	else if (cantidadcreada > 30 && ya3 == 0){
			    		ya3 = 1;
			    		maxcantidad++;
			    		mostrarcant.setText(StringsConstants.X + maxcantidad);
			    	}
			    	else if (cantidadcreada > 50 && ya4 == 0){
			    	  	 ya4 = 1;
			    	  	 maxcantidad++;
			    	  	 mostrarcant.setText(StringsConstants.X + maxcantidad);
			    	}
			        else if (cantidadcreada > 70 && ya5 == 0){
			    	  		ya5 = 1;
			    	  		maxcantidad++;
			    	  		mostrarcant.setText(StringsConstants.X + maxcantidad);
			    	}

			    }
			};
			// The TimerTask runs on the timer's own thread, so it only posts updateTask. The first
			// tick comes after 1 ms, then one every 1000 ms.
			timer = new Timer(StringsConstants.DIGITAL_CLOCK);
	        timer.scheduleAtFixedRate(new TimerTask() {

	        @Override
	        public void run() {
	            	Frabrica.this.runOnUiThread(updateTask);
	        } }, 1, 1000);
			 }catch(Exception e){
		    	  // If setting up the clock throws, the round is abandoned and the player is sent
		    	  // back to Ciudad.
		    	  startActivity(new Intent(this, Ciudad.class));
		          finish();
		          }

		 Random r = new Random();
		 // nextInt(8) yields 0 to 7, so each counter starts between 2 and 9.
		 uno=r.nextInt(8) + 2;
		 dos=r.nextInt(8) + 2;
		 tres=r.nextInt(8) + 2;
		 
		 botonprimero.setText("" + uno);
		 botonsegundo.setText("" + dos);
		 botontercero.setText("" + tres);
		
		// A set scores only when all three counters are exactly zero after a tap. For example, at
		// 2,0,0, two taps on the first button score maxcantidad grams. Tapping a button already at
		// zero drives it to -1, and all three are redrawn with no credit.
		botonprimero.setOnClickListener(new View.OnClickListener() {
			     @Override
			     public void onClick(View v) {
			    	 uno = uno - 1;
			    	 botonprimero.setText("" + uno);
			    	 if (uno == 0 && dos == 0 && tres== 0){
			    		 Random r = new Random();
					     uno=r.nextInt(8) + 2;
					     dos=r.nextInt(8) + 2;
					     tres=r.nextInt(8) + 2;
					     botonprimero.setText("" + uno);
					     botonsegundo.setText("" + dos);
						 botontercero.setText("" + tres);
						 // Adds the current multiplier, e.g. after the 15-gram threshold has
						 // passed, maxcantidad is 3 and each set adds 3 grams.
						 cantidadcreada = cantidadcreada + maxcantidad;
					     mostrargramos.setAnimation(agrandar);
					     mostrargramos.setText(cantidadcreada + StringsConstants.G);
					     }
			    	 else if (uno < 0){
					     Random r = new Random();
					     uno=r.nextInt(8) + 2;
					     dos=r.nextInt(8) + 2;
					     tres=r.nextInt(8) + 2;
					     botonprimero.setText("" + uno);
					     botonsegundo.setText("" + dos);
						 botontercero.setText("" + tres);
					     }
					 }
		 });
		
		// Same rule as the first button, applied to dos.
		botonsegundo.setOnClickListener(new View.OnClickListener() {
			     @Override
			     public void onClick(View v) {
			    	 dos = dos - 1;
			    	 botonsegundo.setText("" + dos);
			    	 if (uno == 0 && dos == 0 && tres== 0){
			    		 Random r = new Random();
					     uno=r.nextInt(8) + 2;
					     dos=r.nextInt(8) + 2;
					     tres=r.nextInt(8) + 2;
					     botonprimero.setText("" + uno);
					     botonsegundo.setText("" + dos);
						 botontercero.setText("" + tres);
						 cantidadcreada = cantidadcreada + maxcantidad;
					     mostrargramos.setAnimation(agrandar);
					     mostrargramos.setText(cantidadcreada + StringsConstants.G);
					     }
			    	 else if (dos < 0){
					     Random r = new Random();
					     uno=r.nextInt(8) + 2;
					     dos=r.nextInt(8) + 2;
					     tres=r.nextInt(8) + 2;
					     botonprimero.setText("" + uno);
					     botonsegundo.setText("" + dos);
						 botontercero.setText("" + tres);
					     }
					 }
		 });
		
		// Same rule as the first button, applied to tres.
		botontercero.setOnClickListener(new View.OnClickListener() {
			     @Override
			     public void onClick(View v) {
			    	 tres = tres - 1;
			    	 botontercero.setText("" + tres);
			    	 if (uno == 0 && dos == 0 && tres== 0){
			    		 Random r = new Random();
					     uno=r.nextInt(8) + 2;
					     dos=r.nextInt(8) + 2;
					     tres=r.nextInt(8) + 2;
					     botonprimero.setText("" + uno);
					     botonsegundo.setText("" + dos);
						 botontercero.setText("" + tres);
						 cantidadcreada = cantidadcreada + maxcantidad;
					     mostrargramos.setAnimation(agrandar);
					     mostrargramos.setText(cantidadcreada + StringsConstants.G);
					     }
			    	 else if (tres < 0){
					     Random r = new Random();
					     uno=r.nextInt(8) + 2;
					     dos=r.nextInt(8) + 2;
					     tres=r.nextInt(8) + 2;
					     botonprimero.setText("" + uno);
					     botonsegundo.setText("" + dos);
						 botontercero.setText("" + tres);
					     }
					 }
		 });
		
		// The panel's close button is the exit after a finished round; it opens Ciudad and closes
		// this screen.
		cerrarpublicidad.setOnClickListener(new View.OnClickListener() {
		     @Override
		     public void onClick(View v) {
		    	 Frabrica.this.startActivity(new Intent(Frabrica.this, Ciudad.class));
			     Frabrica.this.finish();
		     }
		});
		
	}

	@Override
	public void onBackPressed() {
		if (publicidadsaliendo == 0){
	       timer.cancel();
	       timer = null;
	       if (cantidadcreada > record){
	    	    record = cantidadcreada;
	    	    SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
			    SharedPreferences.Editor prefee = prefe.edit();
	            	 prefee.putInt(StringsConstants.RECORDHEROINA, record);
	            	 prefee.commit();
	            	 if (m11 == 1){
	            		 m11 = 2;
	            		 prefee.putInt(StringsConstants.M_11, m11);
	                     prefee.commit();
	            	 }
	            	 if (m52 == 1){
	            		 m52 = 2;
	            		 prefee.putInt(StringsConstants.M_52, m52);
	                     prefee.commit();
	            	 }
	       }
	       // Same kept-grams rule as the timer end: cantidadcreada minus its integer quarter is
	       // added to the stored stock.
	       cantheroina = cantheroina + (cantidadcreada - (cantidadcreada / 4));
	       SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
	       SharedPreferences.Editor prefee = prefe.edit();
           	 prefee.putInt(StringsConstants.CANTHEROINA, cantheroina);
           	 prefee.commit();
           	 if (m47 == 1 && cantidadcreada >= 30){
            		 m47 = 2;
            		 prefee.putInt(StringsConstants.M_47, m47);
                     prefee.commit();
           	 }
           	 if (m1 == 1 && cantidadcreada >= 3){
           		m1 = 2;
           		prefee.putInt(StringsConstants.M_1, m1);
	            prefee.commit();
	       	 }
           	 dialogo1.setTitle(StringsConstants.MANUFACTURING_FINISHED);
           	 dialogo1.setMessage(StringsConstants.MADE_HEROIN
           			 			+ cantidadcreada
           			 			+ StringsConstants.G_YOUR_HIGH_SCORE
           			 			+ record
           			 			+ StringsConstants.G_25_EXPENSES_TOTAL
           			 			+ (cantidadcreada - (cantidadcreada / 4))
           			 			+ StringsConstants.G);
           	 dialogo1.setIcon(R.drawable.ic_launcher);
           	 dialogo1.setCancelable(false);
           	 dialogo1.setPositiveButton(StringsConstants.ACEPTAR, new DialogInterface.OnClickListener() {
           		 @Override
           		 public void onClick(DialogInterface dialog, int id) {
           			 publicidadfabrica.setVisibility(View.VISIBLE);
           			 botonprimero.setEnabled(false);
          				 botonsegundo.setEnabled(false);
          				 botontercero.setEnabled(false);
          				 publicidadsaliendo = 1;
           		 }
           		 });
	                    dialogo1.show();
	    }
	}
	
	/**
	 * Shows a short not-enough-money toast.
	 */
	void nodinero(){
		Toast.makeText(this, StringsConstants.NOT_ENOUGH_MONEY, Toast.LENGTH_SHORT)
		.show();
	}
	
	/**
	 * Shows a short maximum-level toast.
	 */
	void cantmax(){
		Toast.makeText(this, StringsConstants.LEVEL_MAX, Toast.LENGTH_SHORT)
		.show();
	}

	@Override
	public void onDestroy() {
	  // A screen closed mid-round stops its clock, so no later tick saves grams or shows a dialog.
	  if (timer != null) {
		  timer.cancel();
	  }
	  // Releases the banner ad along with the screen.
	  adView.destroy();
	  super.onDestroy();
	}
}
