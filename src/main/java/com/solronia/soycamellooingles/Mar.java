/*
 * Runs one timed round of a colour-matching tap game and saves what the round produced. onCreate
 * reads the saved totals and upgrade levels from the shared preferences file, sets the countdown
 * from the speed level, and wires four colour buttons that count down a five-tap streak whenever
 * the tapped colour matches a random target. A Timer posts a tick to the UI thread each second.
 * When the countdown hits zero, when back is pressed during play, or when llegastealmaximo() is
 * called, the round's grams are added to the stored total and qualifying milestone flags are
 * advanced. A non-cancelable dialog then leads to an overlay whose button opens Ciudad. onDestroy
 * stops the timer and releases the ad view.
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

/**
 * Screen for one timed run: four colour buttons feed a tap streak, and the grams made are added to
 * the saved total when time runs out, on back press, or through llegastealmaximo().
 */
public class Mar extends Activity {

	/**
	 * Read from preferences with a default of 500 and only displayed here, never changed or saved
	 * by this class.
	 */
	long dinerototal;

	/**
	 * Groups digits in thousands with the default locale's separator, so 1234567 prints as
	 * 1,234,567 in an English locale.
	 */
	NumberFormat formatter;
	
	private AdView adView;

	/**
	 * liner hosts the GameView added in onCreate.
	 */
	LinearLayout liner, layout2;
	/**
	 * Overlay kept GONE during play and made visible only from the end dialog's OK button.
	 */
	RelativeLayout publicidadfabrica;
	
	
	/**
	 * One builder is reused by all three end paths; each path sets the title, message and button
	 * again before show().
	 */
	AlertDialog.Builder dialogo1;
	
	TextView mostrardinero,mostrarcant,mostrargramos,mostrartiempo;
	
	/**
	 * Saved running total of grams across rounds; each end path adds cantidadcreada to it and
	 * commits it.
	 */
	int cantcocaina;
	
	/**
	 * Grams made in the current round, grown by maxcantidad for each completed five-tap streak.
	 */
	int cantidadcreada = 0;
	
	/**
	 * Seconds left; the 59 only survives if maxvelocidad is outside 0..10, because onCreate
	 * overwrites it for those levels.
	 */
	int tiempoquequeda = 59;
	
	Timer timer;
	
	
	TextView titulo, colorquetoca;
	Button josamarillo, josrojo, josazul, josverde, cerrarpublicidad;
	
	/**
	 * Correct taps still needed in the current streak: it counts from 5 down to 0, and any wrong
	 * tap puts it back to 5.
	 */
	int numerocir = 5;
	/**
	 * Target colour code, 1 to 4, compared against the code each button handler checks.
	 */
	int colorobjetivo;
	/**
	 * 0 while the round is playable; set to 1 by the end dialog's OK, after which onBackPressed
	 * does nothing.
	 */
	int publicidadsaliendo = 0;
	
	/**
	 * maxvelocidad selects the starting seconds; maxcantidad is the grams added per completed
	 * streak.
	 */
	int maxvelocidad;
	int maxcantidad;
	
	/**
	 * Milestone flags read with a default of 0. The end paths only move a flag from 1 to 2, once
	 * the round's grams reach its threshold: 3, 10, 20, 40, 80, 100 and 120 for m5, m20, m38, m46,
	 * m63, m72 and m80.
	 */
	int m5, m20, m46, m63
	    , m72, m80, m38;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mar);
				
		// The same font is used for the action bar title and the screen title.
		Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);
		
		// Looks up the platform action bar title by name. findViewById returns null if no view has
		// that id, and then the title keeps its own look.
		int titleId = Resources.getSystem().getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);

        TextView titulobarra = (TextView) findViewById(titleId);

        if (titulobarra != null) {
            titulobarra.setTextColor(Color.WHITE);
            titulobarra.setTypeface(font);
            titulobarra.setTextSize(30);
        }
		
        formatter =  new DecimalFormat("###,###,###");
        
        titulo = (TextView) findViewById(R.id.titulomar);
        titulo.setTypeface(font);
        
    	liner=(LinearLayout)findViewById(R.id.linearpintar2);
    	
    // Look up the AdView as a resource and load a request.
		adView = (AdView) this.findViewById(R.id.publilayout9);
		AdRequest adRequest = new AdRequest.Builder()
		    .build();
		adView.loadAd(adRequest);
		
		cerrarpublicidad = (Button) findViewById(R.id.cerrarpublifabrica);
		publicidadfabrica = (RelativeLayout) findViewById(R.id.publicidadfabrica);
		// Hidden at start so the colour buttons under it stay usable until the round ends.
		publicidadfabrica.setVisibility(View.GONE);
		
        dialogo1 = new AlertDialog.Builder(this);
		
        mostrardinero = (TextView) findViewById(R.id.dinerototal);
        mostrarcant = (TextView) findViewById(R.id.cantimax1);
        mostrargramos = (TextView) findViewById(R.id.cantidadcocainafrabricada1);
        mostrartiempo = (TextView) findViewById(R.id.tiempoproximogramo1);
        colorquetoca = (TextView) findViewById(R.id.colorquetoca);
        
        josamarillo = (Button) findViewById(R.id.josamarillo);
        josrojo = (Button) findViewById(R.id.josrojo);
        josazul = (Button) findViewById(R.id.josazul);
        josverde = (Button) findViewById(R.id.josverde);
        
        
        // Scale animation set on the grams counter after each completed streak.
        Animation agrandar = AnimationUtils.loadAnimation(this, R.anim.anim_scale2);
        
        SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		
		// With no saved value the display starts at 500.
		dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);
		
		mostrardinero.setText(formatter.format(dinerototal)
							  + "\u20ac");
		
		m5 = prefe.getInt(StringsConstants.M_5, 0);
		m20 = prefe.getInt(StringsConstants.M_20, 0);
		m38 = prefe.getInt(StringsConstants.M_38, 0);
		m46 = prefe.getInt(StringsConstants.M_46, 0);
		m63 = prefe.getInt(StringsConstants.M_63, 0);
		m72 = prefe.getInt(StringsConstants.M_72, 0);
		m80 = prefe.getInt(StringsConstants.M_80, 0);
		
		

		
        cantcocaina = prefe.getInt(StringsConstants.CANTCOCAINA, 0);
        maxvelocidad = prefe.getInt(StringsConstants.MAXVELO_1, 0);
        // Defaults to 1 so a fresh save still earns one gram per completed streak.
        maxcantidad = prefe.getInt(StringsConstants.MAXCANTI_1, 1);
        
        mostrarcant.setText(StringsConstants.X + maxcantidad);
        
        // GameView is given one more than the capacity level.
        liner.addView(new GameView(this,maxcantidad+1));
        
        // Starting seconds are 20 + 5 × level for levels 0 to 10, so level 3 gives 35 and level 10
        // gives 70.
        if (maxvelocidad == 0) {
			tiempoquequeda = 20;
		}
		else if (maxvelocidad == 1) {
			tiempoquequeda = 25;
		}
		else if (maxvelocidad == 2) {
			tiempoquequeda = 30;
		}
		else if (maxvelocidad == 3) {
			tiempoquequeda = 35;
		}
		else if (maxvelocidad == 4) {
			tiempoquequeda = 40;
		}
		else if (maxvelocidad == 5) {
			tiempoquequeda = 45;
		}
		else if (maxvelocidad == 6) {
			tiempoquequeda = 50;
		}
		else if (maxvelocidad == 7) {
			tiempoquequeda = 55;
		}
		else if (maxvelocidad == 8) {
			tiempoquequeda = 60;
		}
		else if (maxvelocidad == 9) {
			tiempoquequeda = 65;
		}
		else if (maxvelocidad == 10) {
			tiempoquequeda = 70;
		}
		
        // If timer setup throws, the round is abandoned: Marinstru opens and this screen finishes.
        try {
        	
        	// Touches views, so it must run on the UI thread; the TimerTask below only forwards it
        	// there.
        	final Runnable updateTask = new Runnable() {
		        @Override
		        public void run() {
		        	
		        	// The value is shown before it is decremented. At level 0 the label reads 20
		        	// down to 1, and the round ends on the tick that takes it from 1 to 0, after
		        	// 20 ticks.
		        	mostrartiempo.setText("00:" + tiempoquequeda);
		        	
		        	tiempoquequeda = tiempoquequeda - 1;
		        	
		        	if (tiempoquequeda == 0) { //se acabo el tiempo
		        		
		        	    // Cancelled and nulled first, so no later tick can save the round a second
		        	    // time or open another dialog.
		        	    timer.cancel();
		        	    timer = null; //destroy timer
		        	    
		        	    //sumo y guardo lo que fabrique
		        	    
		        	    cantcocaina = cantcocaina + cantidadcreada;
		        	    
		        	    // The editor accumulates puts, so each later commit() also rewrites the
		        	    // values put before it; commit() writes synchronously on the UI thread.
		        	    SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		            	SharedPreferences.Editor prefee = prefe.edit();
		        	    
		        	    prefee.putInt(StringsConstants.CANTCOCAINA, cantcocaina);
		                prefee.commit();
		                
		                // Only flags stored as 1 advance; flags at 0 or 2 are left alone. For
		                // example, m20 == 1 with 12 grams saves m20 = 2, while 8 grams leaves it
		                // at 1.
		                if(m5 == 1 && cantidadcreada >= 3){
		            	    m5 = 2;
		            	    prefee.putInt(StringsConstants.M_5, m5);
		                    prefee.commit();
		            		}
		        		
		        		if(m20 == 1 && cantidadcreada >= 10){
		        			m20 = 2;
		        			prefee.putInt(StringsConstants.M_20, m20);
		                    prefee.commit();
		        		}
		        		
		        		if(m46 == 1 && cantidadcreada >= 40){
		        			m46 = 2;
		        			prefee.putInt(StringsConstants.M_46, m46);
		                    prefee.commit();
		        		}
		        		
		        		if(m63 == 1 && cantidadcreada >= 80){
		        			m63 = 2;
		        			prefee.putInt(StringsConstants.M_63, m63);
		                    prefee.commit();
		        		}
		        		
		        		if(m72 == 1 && cantidadcreada >= 100){
		        			m72 = 2;
		        			prefee.putInt(StringsConstants.M_72, m72);
		                    prefee.commit();
		        		}
		        		
		        		if(m80 == 1 && cantidadcreada >= 120){
		        			m80 = 2;
		        			prefee.putInt(StringsConstants.M_80, m80);
		                    prefee.commit();
		        		}
		        		
		        		if(m38 == 1 && cantidadcreada >= 20){
		        			m38 = 2;
		        			prefee.putInt(StringsConstants.M_38, m38);
		                    prefee.commit();
		        		}
		                
		                //alert dialog, terminaste y te vas (ok)
		                
		                dialogo1.setTitle(StringsConstants.YOU_ARRIVED_AT_YOUR_DESTINATION);
			            dialogo1.setMessage(StringsConstants.BROUGHT_COCAINE + cantidadcreada + StringsConstants.G);
			            dialogo1.setIcon(R.drawable.ic_launcher);
						// Not cancelable, so OK is the only way past the dialog. That keeps the
						// overlay step and the publicidadsaliendo switch from being skipped.
						dialogo1.setCancelable(false);
						dialogo1.setPositiveButton(StringsConstants.OK, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								
								publicidadfabrica.setVisibility(View.VISIBLE);
								//deshabilitar debajo
								
								josamarillo.setEnabled(false);
								josazul.setEnabled(false);
								josrojo.setEnabled(false);
								josverde.setEnabled(false);
								
								publicidadsaliendo = 1;
								
							}
						});
						dialogo1.show();
		        		
		        	}
		        	
		        }
        	};
        	
		    // The first tick comes 1 ms after scheduling, then one every 1000 ms. Ticks run on the
		    // timer's own thread, which is why runOnUiThread is needed.
		    timer = new Timer(StringsConstants.DIGITAL_CLOCK);
		    
		    timer.scheduleAtFixedRate(new TimerTask() {//Every 1000 millisecond it will change to the next position
		        @Override
		        public void run() {
			        runOnUiThread(updateTask);
			        
		        }
	  
		    }, 1, 1000);
 	
     } catch(Exception e) {
            
     	startActivity(new Intent(this, Marinstru.class));	 
         finish();	 
     }
        
        // color target
        
        Random rand = new Random();
        // nextInt(4) gives 0 to 3, so the target is 1 to 4.
        colorobjetivo = rand.nextInt(4) + 1;
        
      //Yellow: 1
        //Red: 2
        //Blue: 3
        //Green: 4
        
        //set Target
        
        if(colorobjetivo == 1){
			colorquetoca.setBackgroundResource(R.drawable.amarillocir);
		}
		else if(colorobjetivo == 2){
			colorquetoca.setBackgroundResource(R.drawable.rojocir);
		}
		else if(colorobjetivo == 3){
			colorquetoca.setBackgroundResource(R.drawable.azulcir);
		}
		else if(colorobjetivo == 4){
			colorquetoca.setBackgroundResource(R.drawable.verdecir);
		}
		
        // Yellow matches code 1. A correct tap lowers the streak and draws a new target. On the
        // fifth correct tap the streak resets to 5 and maxcantidad grams are added, so with
        // maxcantidad 3, two full streaks give 6 g.
        josamarillo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(colorobjetivo == 1) { //le pongo amarillo y si es correcto anda
					
					numerocir = numerocir - 1;
					colorquetoca.setText(""+numerocir);
					
					Random r = new Random();
					// The new target can repeat the previous colour, with a 1 in 4 chance.
					colorobjetivo = r.nextInt(4) + 1;
			        
					if(colorobjetivo == 1){
						colorquetoca.setBackgroundResource(R.drawable.amarillocir);
					}
					else if(colorobjetivo == 2){
						colorquetoca.setBackgroundResource(R.drawable.rojocir);
					}
					else if(colorobjetivo == 3){
						colorquetoca.setBackgroundResource(R.drawable.azulcir);
					}
					else if(colorobjetivo == 4){
						colorquetoca.setBackgroundResource(R.drawable.verdecir);
					}
					
					// Reached only on the fifth consecutive correct tap.
					if(numerocir == 0){
						
						numerocir = 5;
						colorquetoca.setText(""+numerocir);
						
						//se creo, sumo la cant a gramos creados y actualizo
						
						cantidadcreada = cantidadcreada + maxcantidad * 1;
						
						mostrargramos.setText(""+ cantidadcreada + StringsConstants.G);
						
						mostrargramos.setAnimation(agrandar); //animacion de agrandado
						
					}
					
				}
				else { 
					//le pongo que no y reseteo
					numerocir = 5;
					colorquetoca.setText(""+numerocir);
				}
				
			}
		});
        
        // Red matches code 2; otherwise the steps are the same as the yellow handler's.
        josrojo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(colorobjetivo == 2) { //le pongo rojo y si es correcto anda
					
					numerocir = numerocir - 1;
					colorquetoca.setText(""+numerocir);
					
					Random r = new Random();
					colorobjetivo = r.nextInt(4) + 1;
			        
					if(colorobjetivo == 1){
						colorquetoca.setBackgroundResource(R.drawable.amarillocir);
					}
					else if(colorobjetivo == 2){
						colorquetoca.setBackgroundResource(R.drawable.rojocir);
					}
					else if(colorobjetivo == 3){
						colorquetoca.setBackgroundResource(R.drawable.azulcir);
					}
					else if(colorobjetivo == 4){
						colorquetoca.setBackgroundResource(R.drawable.verdecir);
					}
					
					if(numerocir == 0){
						numerocir = 5;
						colorquetoca.setText(""+numerocir);
						
						//se creo, sumo la cant a gramos creados y actualizo
						
						cantidadcreada = cantidadcreada + maxcantidad * 1;
						
						mostrargramos.setText(""+ cantidadcreada + StringsConstants.G);
						
						mostrargramos.setAnimation(agrandar); //animacion de agrandado
						
					}
					
				}
				else { 
					//le pongo que no y reseteo
					numerocir = 5;
					colorquetoca.setText(""+numerocir);
				}
				
			}
		});
        
        // Blue matches code 3; otherwise the steps are the same as the yellow handler's.
        josazul.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(colorobjetivo == 3) { //le pongo azul y si es correcto anda
					
					numerocir = numerocir - 1;
					colorquetoca.setText(""+numerocir);
					
					Random r = new Random();
					colorobjetivo = r.nextInt(4) + 1;
			        
					if(colorobjetivo == 1){
						colorquetoca.setBackgroundResource(R.drawable.amarillocir);
					}
					else if(colorobjetivo == 2){
						colorquetoca.setBackgroundResource(R.drawable.rojocir);
					}
					else if(colorobjetivo == 3){
						colorquetoca.setBackgroundResource(R.drawable.azulcir);
					}
					else if(colorobjetivo == 4){
						colorquetoca.setBackgroundResource(R.drawable.verdecir);
					}
					
					if(numerocir == 0){
						numerocir = 5;
						colorquetoca.setText(""+numerocir);
						
						//se creo, sumo la cant a gramos creados y actualizo
						
						cantidadcreada = cantidadcreada + maxcantidad * 1;
						
						mostrargramos.setText(""+ cantidadcreada + StringsConstants.G);
						
						mostrargramos.setAnimation(agrandar); //animacion de agrandado
						
					}
					
				}
				else { 
					//le pongo que no y reseteo
					numerocir = 5;
					colorquetoca.setText(""+numerocir);
				}
				
			}
		});
        
        // Green matches code 4; otherwise the steps are the same as the yellow handler's.
        josverde.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(colorobjetivo == 4) { //le pongo verde y si es correcto anda
					
					numerocir = numerocir - 1;
					colorquetoca.setText(""+numerocir);
					
					Random r = new Random();
					colorobjetivo = r.nextInt(4) + 1;
			        
					if(colorobjetivo == 1){
						colorquetoca.setBackgroundResource(R.drawable.amarillocir);
					}
					else if(colorobjetivo == 2){
						colorquetoca.setBackgroundResource(R.drawable.rojocir);
					}
					else if(colorobjetivo == 3){
						colorquetoca.setBackgroundResource(R.drawable.azulcir);
					}
					else if(colorobjetivo == 4){
						colorquetoca.setBackgroundResource(R.drawable.verdecir);
					}
					
					if(numerocir == 0){
						numerocir = 5;
						colorquetoca.setText(""+numerocir);
						
						//se creo, sumo la cant a gramos creados y actualizo
						
						cantidadcreada = cantidadcreada + maxcantidad * 1;
						
						mostrargramos.setText(""+ cantidadcreada + StringsConstants.G);
						
						mostrargramos.setAnimation(agrandar); //animacion de agrandado
						
					}
					
				}
				else { 
					//le pongo que no y reseteo
					numerocir = 5;
					colorquetoca.setText(""+numerocir);
				}
				
			}
		});
	      
	     // Leaves the round for Ciudad and finishes this screen, so back cannot return to the
	     // finished round.
	     cerrarpublicidad.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					startActivity(new Intent(Mar.this, Ciudad.class));
			        finish();
					
					
				}
			});
	}

	
	/**
	 * Shows a short toast with the not-enough-money text.
	 */
	void nodinero(){
		Toast.makeText(this, StringsConstants.NOT_ENOUGH_MONEY, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Shows a short toast with the maximum-level text.
	 */
	void cantmax(){
		Toast.makeText(this, StringsConstants.LEVEL_MAX, Toast.LENGTH_SHORT).show(); 
	}

	/**
	 * During play, back ends the round with the same saving and dialog as the timeout. Because
	 * super is never called, back never closes this screen; once publicidadsaliendo is 1 it does
	 * nothing at all.
	 */
	@Override
    public void onBackPressed() {
		//salvo todo
		if(publicidadsaliendo == 0){	
		
			// timer must still be non-null here.
			timer.cancel();
			timer = null; //destroy timer
    	    
    	    //sumo y guardo lo que fabrique
    	    
    	    cantcocaina = cantcocaina + cantidadcreada;
    	    
    	    SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
        	SharedPreferences.Editor prefee = prefe.edit();
    	    
    	    prefee.putInt(StringsConstants.CANTCOCAINA, cantcocaina);
            prefee.commit();
            
            if(m5 == 1 && cantidadcreada >= 3){
        	    m5 = 2;
        	    prefee.putInt(StringsConstants.M_5, m5);
                prefee.commit();
        		}
    		
    		if(m20 == 1 && cantidadcreada >= 10){
    			m20 = 2;
    			prefee.putInt(StringsConstants.M_20, m20);
                prefee.commit();
    		}
    		
    		if(m46 == 1 && cantidadcreada >= 40){
    			m46 = 2;
    			prefee.putInt(StringsConstants.M_46, m46);
                prefee.commit();
    		}
    		
    		if(m63 == 1 && cantidadcreada >= 80){
    			m63 = 2;
    			prefee.putInt(StringsConstants.M_63, m63);
                prefee.commit();
    		}
    		
    		if(m72 == 1 && cantidadcreada >= 100){
    			m72 = 2;
    			prefee.putInt(StringsConstants.M_72, m72);
                prefee.commit();
    		}
    		
    		if(m80 == 1 && cantidadcreada >= 120){
    			m80 = 2;
    			prefee.putInt(StringsConstants.M_80, m80);
                prefee.commit();
    		}
    		
    		if(m38 == 1 && cantidadcreada >= 20){
    			m38 = 2;
    			prefee.putInt(StringsConstants.M_38, m38);
                prefee.commit();
    		}
            
            //alert dialog, terminaste y te vas (ok)
            
            dialogo1.setTitle(StringsConstants.YOU_ARRIVED_AT_YOUR_DESTINATION);
            dialogo1.setMessage(StringsConstants.BROUGHT_COCAINE + cantidadcreada + StringsConstants.G);
            dialogo1.setIcon(R.drawable.ic_launcher);
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(StringsConstants.OK, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					
					publicidadfabrica.setVisibility(View.VISIBLE);
					//deshabilitar debajo
					
					josamarillo.setEnabled(false);
					josazul.setEnabled(false);
					josrojo.setEnabled(false);
					josverde.setEnabled(false);
					
					publicidadsaliendo = 1;
					
				}
			});
			dialogo1.show();

		}
        
    }
	

	
	/**
	 * Ends the round early with the same saving and milestone steps as the timeout; only the
	 * dialog message differs. It needs timer to still be non-null, so it can run only once and
	 * only before the timeout.
	 */
	public void llegastealmaximo(){
		
		timer.cancel();
	    timer = null; //destroy timer

	    //sumo y guardo lo que fabrique
	    
	    cantcocaina = cantcocaina + cantidadcreada;
	    
	    SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
    	SharedPreferences.Editor prefee = prefe.edit();
	    
	    prefee.putInt(StringsConstants.CANTCOCAINA, cantcocaina);
        prefee.commit();
        
        if(m5 == 1 && cantidadcreada >= 3){
    	    m5 = 2;
    	    prefee.putInt(StringsConstants.M_5, m5);
            prefee.commit();
    		}
		
		if(m20 == 1 && cantidadcreada >= 10){
			m20 = 2;
			prefee.putInt(StringsConstants.M_20, m20);
            prefee.commit();
		}
		
		if(m46 == 1 && cantidadcreada >= 40){
			m46 = 2;
			prefee.putInt(StringsConstants.M_46, m46);
            prefee.commit();
		}
		
		if(m63 == 1 && cantidadcreada >= 80){
			m63 = 2;
			prefee.putInt(StringsConstants.M_63, m63);
            prefee.commit();
		}
		
		if(m72 == 1 && cantidadcreada >= 100){
			m72 = 2;
			prefee.putInt(StringsConstants.M_72, m72);
            prefee.commit();
		}
		
		if(m80 == 1 && cantidadcreada >= 120){
			m80 = 2;
			prefee.putInt(StringsConstants.M_80, m80);
            prefee.commit();
		}
		
		if(m38 == 1 && cantidadcreada >= 20){
			m38 = 2;
			prefee.putInt(StringsConstants.M_38, m38);
            prefee.commit();
		}
        
        dialogo1.setTitle(StringsConstants.YOU_ARRIVED_AT_YOUR_DESTINATION);
        // The message reports that the maximum was brought, along with the grams made this round.
        dialogo1.setMessage(StringsConstants.YOU_BROUGHT_THE_MAX_OF_COCAINE + cantidadcreada + StringsConstants.G);
        dialogo1.setIcon(R.drawable.ic_launcher);
		dialogo1.setCancelable(false);
		dialogo1.setPositiveButton(StringsConstants.OK, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				
				publicidadfabrica.setVisibility(View.VISIBLE);
				//deshabilitar debajo
				
				josamarillo.setEnabled(false);
				josazul.setEnabled(false);
				josrojo.setEnabled(false);
				josverde.setEnabled(false);
				
				publicidadsaliendo = 1;
				
			}
		});
		dialogo1.show();
		
	}
		  @Override
		  public void onDestroy() {
		    // A screen closed mid-run stops its clock, so no later tick saves grams or shows a dialog.
		    if (timer != null) {
		    	timer.cancel();
		    }
		    // Releases the ad view when the screen is destroyed, before the superclass cleanup.
		    adView.destroy();
		    super.onDestroy();
		  }
}
