/*
 * Runs a plant-growing screen whose whole state lives in one private SharedPreferences file: a
 * money balance, three progress counters (water, buds, soil), a growth stage and a running
 * harvested total. Eight paid action buttons each subtract a fixed price, lock every action, and
 * post four delayed steps on a Handler that raise one counter and save it after each step. The
 * step at 2000 ms unlocks the buttons and, when all three counters are at least 100, zeroes them
 * and advances the stage. From stage 7 upward that growth step may instead reveal a harvest
 * button, whose dialog adds a random amount to the total and returns the stage to 1. onCreate must
 * load every stored value before any listener runs, because all listeners read and write the same
 * fields through one shared editor.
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
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;

/**
 * Keeps the game state in instance fields that mirror preference keys. Every listener built in
 * onCreate closes over these fields and over the single editor created there, so a value changed
 * by one action's delayed steps is the value the next action and the next growth check see.
 */
public class Plantamaria extends Activity {
	
	/**
	 * Built in onCreate with the pattern ###,###,### and used for every balance display. Grouping
	 * symbols follow the default locale, so with comma grouping a balance of 1234567 shows as
	 * 1,234,567 followed by the euro sign.
	 */
	NumberFormat formatter;
	
	TextView mostrardinero;
	/**
	 * Current balance. It is loaded with a default of 500 and every action compares it with its
	 * price before subtracting, so these buttons never take it below zero. Each change is
	 * committed at once, before the action's delayed steps run.
	 */
	long dinerototal = 0;
	
	/**
	 * The eight action buttons are always switched together: an action disables all eight before
	 * posting its steps and its last step enables them again, while a revealed harvest keeps them
	 * disabled until its dialog is confirmed.
	 */
	Button regar;
	Button rociar;
	Button florar;
	Button fertilizar;
	Button darluz;
	Button dartierra;
	Button fungizar;
	Button insectizar;
	/**
	 * Harvest button. onCreate hides it, and only the growth check at stage 7 or above makes it
	 * visible; the harvest dialog hides it again.
	 */
	Button recoger;
	
	/**
	 * Progress bars for soil, water and buds. They hold no state of their own; each is set from
	 * its int counter every time that counter changes or is reset.
	 */
	ProgressBar raices;
	ProgressBar agua;
	ProgressBar cogollos;
	/**
	 * Counters in percent points. An increment is applied only while the counter is at most 100,
	 * so the counter can end above 100: 98 plus 7 gives 105, and later steps leave 105 in place
	 * until the growth reset sets it back to 0.
	 */
	int	progresoagua = 0;
	int	progresocogollo = 0;
	int progresotierra = 0;

	/**
	 * Labels that show each counter followed by a percent sign, rewritten together with the
	 * matching bar so the two never disagree on screen.
	 */
	TextView percenagua;
	TextView percencogollo;
	TextView percentierra;
	
	/**
	 * plantamaria shows the picture for the current stage. The other eight images are tool
	 * pictures, each hidden in onCreate and shown only while its own action's steps are pending.
	 */
	ImageView plantamaria;
	ImageView regadera;
	ImageView rociador;
	ImageView floracion;
	ImageView fertilizante;
	ImageView bombilla;
	ImageView sustrato;
	ImageView fungicida;
	ImageView insecticida;
	
	/**
	 * Busy label, shown when an action starts and hidden in that action's 2000 ms step.
	 */
	TextView trabajando;
	
	/**
	 * First-visit flag read from preferences. A stored 0 means the instructions dialog has not
	 * been shown; onCreate stores 1 before showing it, so the dialog appears once even if the
	 * screen is left without pressing OK.
	 */
	int primericavez4;
	
	/**
	 * Growth stage, 1 on a fresh start and after each harvest. Stages 1 to 9 each have a picture;
	 * above 9 onCreate shows the stage 1 picture, and the growth check always reveals the harvest
	 * button.
	 */
	int estadocrecimiento = 1;
	/**
	 * Running harvested total. Each harvest adds a stage-dependent random amount to it and commits
	 * the new sum; nothing on this screen lowers it.
	 */
	int cantmaria;
	
	/**
	 * Stored flags that this screen only ever moves from 1 to 2, each on a particular event, and
	 * commits at once; a flag holding 0, 2 or any other value is left as it is. m4 changes on
	 * watering, m12 on growth, m21 on insecticide, m31 on light, m32 on flowering, m33 and m84 on
	 * harvest.
	 */
	int m4;
	int m12;
	int m21;
	int m31;	
	int m32;
	int m33;
	int m84;
	
	/**
	 * One builder reused for the instructions dialog and every harvest dialog. Each use sets
	 * title, message, icon, cancelability and positive button again before show, so the latest
	 * settings replace those of an earlier dialog.
	 */
	AlertDialog.Builder dialogo1;
	
    /**
     * Restores the saved game and wires every listener. The order matters: preferences and the
     * editor come first, the fields are filled before any view text is set from them, and every
     * view is looked up before the listeners that touch it can run.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plantamaria);
        
        // Styles the action bar title with the custom font. The title view is found by an
        // identifier looked up in the system resources; when that lookup yields no view, the
        // styling is skipped and the screen still opens.
        Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);
        int titleId = Resources.getSystem().getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
        TextView titulobarra = (TextView) findViewById(titleId);
        if (titulobarra != null) {
            titulobarra.setTextColor(Color.WHITE);
            titulobarra.setTypeface(font);
            titulobarra.setTextSize(30f);
        }
       
    	formatter = new DecimalFormat("###,###,###");
    	
    	// Private preferences file holding all keys used here. prefee is the one editor that
    	// onCreate, every listener and every delayed step commit through; commit writes
    	// synchronously, so each saved value is on disk when the call returns.
    	SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS,Context.MODE_PRIVATE); 
	    SharedPreferences.Editor prefee = prefe.edit();
	    
	    mostrardinero = (TextView)findViewById(R.id.dinerototal);
	    trabajando = (TextView)findViewById(R.id.trabajandomaria);
	    // Nothing is running yet, so the busy label starts hidden.
	    trabajando.setVisibility(View.GONE);
	    
	    // A balance of 500 is used when no value has been stored yet, which is the starting money
	    // on a first run.
	    dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);	    
	    mostrardinero.setText(formatter.format(dinerototal)+"€");
	    
	    // Stage defaults to 1 and the harvested total to 0 when the keys are absent.
	    estadocrecimiento=prefe.getInt(StringsConstants.ESTADOCRECIMIENTO,1);
	    cantmaria=prefe.getInt(StringsConstants.CANTMARIA,0);
	    
	    // All flags default to 0, so on a first run none of the 1-to-2 changes in the listeners
	    // fire.
	    m4=prefe.getInt(StringsConstants.M_4,0);
	    m12=prefe.getInt(StringsConstants.M_12,0);
	    m21=prefe.getInt(StringsConstants.M_21,0);
	    m31=prefe.getInt(StringsConstants.M_31,0);
	    m32=prefe.getInt(StringsConstants.M_32,0);
	    m33=prefe.getInt(StringsConstants.M_33,0);
	    m84=prefe.getInt(StringsConstants.M_84,0);
	    
	    primericavez4=prefe.getInt(StringsConstants.PRIMERICAVEZ_4,0);
	    
	    dialogo1 = new AlertDialog.Builder(this);
	    // First-visit path: the flag is stored as 1 and committed before the dialog is built, so a
	    // crash or exit during the dialog still counts as having seen it.
	    if (primericavez4==0) {
	    	primericavez4=1;
	    	prefee.putInt(StringsConstants.PRIMERICAVEZ_4, primericavez4);	    	
	    	prefee.commit();
	    	dialogo1.setTitle(StringsConstants.INSTRUCTIONS);
	    	dialogo1.setMessage(StringsConstants.WATCH_YOUR_PLANT_DAILY_WHENEVER_ALL_PERCENTAGES_TOTAL_100_LEFT_THE_PLANT_WILL_GROW_WILL_YOU_GET_MANY_GRAMS);
	    	dialogo1.setIcon(R.drawable.ic_launcher);
	    	// The dialog cannot be dismissed by back or an outside touch; only the OK button,
	    	// which simply cancels it, closes it.
	    	dialogo1.setCancelable(false);
	    	dialogo1.setPositiveButton(StringsConstants.OK, new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int id) {
	    			dialog.cancel();
	    		}   
	    	});
	    	dialogo1.show();
	    }
	    
	    // Looks up the three bars and the eight action buttons. These must be set before the
	    // listeners below are attached, because every listener and delayed step disables and
	    // enables all eight through these fields.
	    raices = (ProgressBar)findViewById(R.id.tierraprogreso);
	    agua = (ProgressBar)findViewById(R.id.riegoprogre);
	    cogollos = (ProgressBar)findViewById(R.id.cogollosprogre);
	    regar = (Button)findViewById(R.id.regarplanta);
	    rociar = (Button)findViewById(R.id.rociarplanta);
	    florar = (Button)findViewById(R.id.floracionplanta);
	    fertilizar = (Button)findViewById(R.id.fertilizanteplanta);
	    darluz = (Button)findViewById(R.id.luzplanta);
	    dartierra = (Button)findViewById(R.id.sustratoplanta);
	    fungizar = (Button)findViewById(R.id.fungicidaplanta);
	    insectizar = (Button)findViewById(R.id.insecticidaplanta);
	    
	    percenagua = (TextView)findViewById(R.id.riegoprogreporcen);
	    percencogollo = (TextView)findViewById(R.id.cogollosprogreporcen);
	    percentierra = (TextView)findViewById(R.id.tierraprogresoporcen);
	    
	    plantamaria = (ImageView)findViewById(R.id.plantademarihuana);
	    regadera = (ImageView)findViewById(R.id.regadera);
	    // Each tool picture starts hidden; an action shows its own picture and its last step hides
	    // it again.
	    regadera.setVisibility(View.GONE);
	    rociador = (ImageView)findViewById(R.id.rociador);
	    rociador.setVisibility(View.GONE);
	    floracion = (ImageView)findViewById(R.id.floracion);
	    floracion.setVisibility(View.GONE);
	    fertilizante = (ImageView)findViewById(R.id.fertilizante);
	    fertilizante.setVisibility(View.GONE);
	    bombilla = (ImageView)findViewById(R.id.bombilla);
	    bombilla.setVisibility(View.GONE);
	    sustrato = (ImageView)findViewById(R.id.sustrato);
	    sustrato.setVisibility(View.GONE);
	    fungicida = (ImageView)findViewById(R.id.fungicida);
	    fungicida.setVisibility(View.GONE);
	    insecticida = (ImageView)findViewById(R.id.insecticida);
	    insecticida.setVisibility(View.GONE);
	    recoger = (Button)findViewById(R.id.Recogermarihuana);
	    // The harvest button always starts hidden here, whatever the stored stage; it is shown
	    // only by a growth check.
	    recoger.setVisibility(View.GONE);
	    
	    // Maps the stored stage to a picture: 1 to 5 use marihu1 to marihu5 and 6 to 9 use the
	    // variants ending in a. Any stage above 9 falls back to marihu1, and a stage of 0 or below
	    // matches no branch, leaving whatever image the layout declares.
	    if (estadocrecimiento==1) {
	    	plantamaria.setImageResource(R.drawable.marihu1);
	    } else if (estadocrecimiento==2) {
	    	plantamaria.setImageResource(R.drawable.marihu2);
	    } else if (estadocrecimiento==3) {
	    	plantamaria.setImageResource(R.drawable.marihu3);
	    } else if (estadocrecimiento==4) {
	    	plantamaria.setImageResource(R.drawable.marihu4);
	    } else if (estadocrecimiento==5) {
	    	plantamaria.setImageResource(R.drawable.marihu5);
	    } else if (estadocrecimiento==6) {
	    	plantamaria.setImageResource(R.drawable.marihu6a);
	    } else if (estadocrecimiento==7) {
	    	plantamaria.setImageResource(R.drawable.marihu7a);
	    } else if (estadocrecimiento==8) {
	    	plantamaria.setImageResource(R.drawable.marihu8a);
	    } else if (estadocrecimiento==9) {
	    	plantamaria.setImageResource(R.drawable.marihu9a);
	    } else if (estadocrecimiento>9) {
	    	plantamaria.setImageResource(R.drawable.marihu1);
	    }
	    
	    // Restores each counter with a default of 0 and writes it to its label first; the bars are
	    // filled just after.
	    progresoagua = prefe.getInt(StringsConstants.PROGRESOAGUA, 0);
		percenagua.setText(progresoagua+"%");
		progresocogollo =prefe.getInt(StringsConstants.PROGRESOCOGOLLO, 0);
		percencogollo.setText(progresocogollo+"%");
		progresotierra = prefe.getInt(StringsConstants.PROGRESOTIERRA, 0);
		percentierra.setText(progresotierra+"%");
		
		// The bars take the restored counters directly; a stored value above 100, such as 105, is
		// handed to the bar as it is.
		agua.setProgress(progresoagua);
		raices.setProgress(progresotierra);
		cogollos.setProgress(progresocogollo);
		
	    // Three animations are loaded once and shared by the tool pictures: mover for watering,
	    // spraying, insecticide and fungicide, agrandar for soil and light, and girar for
	    // flowering and fertilizer.
	    final Animation mover = AnimationUtils.loadAnimation(this,
	             R.anim.marihuana);
	    
		final Animation agrandar = AnimationUtils.loadAnimation(this,
	             R.anim.marihuana3);
	    
		final Animation girar = AnimationUtils.loadAnimation(this,
	             R.anim.marihuana2);

	        // Watering: costs 100 and adds 6 to water in each of four steps posted at 500, 500,
	        // 1500 and 2000 ms, 24 points in all while the counter stays at or below 100. From 0
	        // it takes five uses: four give 96, and the fifth adds 6 once to reach 102 and then
	        // stops adding.
	        regar.setOnClickListener(new View.OnClickListener() {
		    	public void onClick(View v) {
		    		// With a balance under 100 the click does nothing at all and shows no message.
		    		if (dinerototal>=100)
		    		{
		    			dinerototal=dinerototal-100;
		    			mostrardinero.setText(formatter.format(dinerototal)+"€");
		    			// The charge is committed right away, before any step runs, so leaving the
		    			// screen after the click keeps the balance already paid.
		    			prefee.putLong(StringsConstants.DINEROTOTAL,dinerototal);
		    			prefee.commit();
		    			
		    			// Only a flag that currently holds 1 is moved to 2; a watering with the
		    			// flag at 0 or 2 changes nothing.
		    			if (m4==1) {
		    				m4=2;
		    				prefee.putInt(StringsConstants.M_4, m4);
		    				prefee.commit();
		    			}
		    			
		    			// Every action is disabled while this watering's steps are pending, so no
		    			// second action can post steps that interleave with these and change the
		    			// counters or buttons under them.
		    			regar.setEnabled(false);
		    			rociar.setEnabled(false);
		    			florar.setEnabled(false);
		    			fertilizar.setEnabled(false);
		    			darluz.setEnabled(false);
		    			dartierra.setEnabled(false);
		    			fungizar.setEnabled(false);
		    			insectizar.setEnabled(false);
		    			regadera.setVisibility(View.VISIBLE);
		    			regadera.setAnimation(mover);
		    			trabajando.setVisibility(View.VISIBLE);
		    			
		    			// The Handler is created in a click callback on the main thread, so its
		    			// posted steps run on the main thread and may update views directly. Each
		    			// delay is measured from this click, not from the previous step.
		    			Handler handler = new Handler();
		    	        // First water step. The first two steps share the 500 ms delay, so they
		    	        // run back to back and the bar jumps 12 points at once; from 90 they give
		    	        // 96 and then 102.
		    	        handler.postDelayed(new Runnable() {
		    	          public void run() {
		    	        	  if (progresoagua<=100)
			      			  {
		    	        		  progresoagua=progresoagua+6;
			      			  }
			      			  // Bar, label and stored value are all updated in every step, so the
			      			  // stored counter matches the screen even if later steps never run.
			      			  agua.setProgress(progresoagua);
			      			  percenagua.setText(progresoagua+"%");

			      			  prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
			      			  prefee.commit();
		    	          }
		    	        }, 500);
		    	        
		    	        // Second step, also at 500 ms; because the check comes before the add, a
		    	        // counter of exactly 100 still gains 6 here and ends at 106.
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		if (progresoagua<=100)
				      			{
				      				progresoagua=progresoagua+6;
				      			}
				      			agua.setProgress(progresoagua);
				      			percenagua.setText(progresoagua+"%");

				      			prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
					       		prefee.commit();
			    	        }
			    	    }, 500);
		    	        
		    	        // Third step at 1500 ms; a counter already above 100 is left unchanged,
		    	        // only shown and saved again.
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		if (progresoagua<=100)
				      			{
				      				progresoagua=progresoagua+6;
				      			}
				      			agua.setProgress(progresoagua);
				      			percenagua.setText(progresoagua+"%");

			       				prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
				           		prefee.commit();
			    	        }
			    	    }, 1500);
		    	        
		    	        // Last step at 2000 ms: after the final increment it ends the action by
		    	        // hiding the watering can and busy label and enabling the eight buttons,
		    	        // then runs the growth check.
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		if (progresoagua<=100)
				      			{
				      				progresoagua=progresoagua+6;
				      			}
				      			agua.setProgress(progresoagua);
				      			percenagua.setText(progresoagua+"%");

			       				prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
				           		prefee.commit();
								
			       				regadera.setVisibility(View.GONE);
				           		trabajando.setVisibility(View.GONE);
				           		regar.setEnabled(true);
					       		rociar.setEnabled(true);
					       		florar.setEnabled(true);
					       		fertilizar.setEnabled(true);
					       		darluz.setEnabled(true);
					       		dartierra.setEnabled(true);
					       		fungizar.setEnabled(true);
					       		insectizar.setEnabled(true);
			    	          
					       		// Growth needs all three counters at 100 or more after this
					       		// action. Watering changes only water, so buds and soil must
					       		// already be full; for example water 102, buds 101 and soil 105
					       		// passes, while soil 98 leaves everything as it is.
					       		if (progresoagua>=100 && progresocogollo>=100 && progresotierra>=100) {
									// All three counters are zeroed and each is committed
									// separately, so a new growth cycle starts from 0, 0, 0 on
									// screen and in storage.
									progresoagua=0;
					      			agua.setProgress(progresoagua);
					      			percenagua.setText(progresoagua+"%");

					      			prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
						       		prefee.commit();

					      			progresotierra=0;
									raices.setProgress(progresotierra);
									percentierra.setText(progresotierra+"%");
									
									prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       		prefee.commit();

					      			progresocogollo=0;
									cogollos.setProgress(progresocogollo);
									percencogollo.setText(progresocogollo+"%");

									prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
						       		prefee.commit();			
						       		
						       		// Growth moves this flag from 1 to 2; in this listener the
						       		// same check appears again after the stage is saved and then
						       		// finds 2, so the flag changes once per growth.
						       		if (m12==1) {
						       			m12=2;
							       		prefee.putInt(StringsConstants.M_12, m12);
							       		prefee.commit();
						       		}
						       		
						       		// The new stage is committed before its picture or the harvest
						       		// button is chosen, so reopening the screen later shows the
						       		// stage reached here.
						       		estadocrecimiento=estadocrecimiento+1;
						       		
						       		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
						       		prefee.commit();
						       		
						       		if (m12==1) {
						       			m12=2;
							       		prefee.putInt(StringsConstants.M_12, m12);
							       		prefee.commit();
						       		}
						       		
						       		// Picks the picture for the new stage. Stages up to 6 only
						       		// change the picture; from 7 on the stage may be ready to
						       		// harvest.
						       		if (estadocrecimiento==1) {
						    	    	plantamaria.setImageResource(R.drawable.marihu1);
						    	    } else if (estadocrecimiento==2) {
						    	    	plantamaria.setImageResource(R.drawable.marihu2);
						    	    } else if (estadocrecimiento==3) {
						    	    	plantamaria.setImageResource(R.drawable.marihu3);
						    	    } else if (estadocrecimiento==4) {
						    	    	plantamaria.setImageResource(R.drawable.marihu4);
						    	    } else if (estadocrecimiento==5) {
						    	    	plantamaria.setImageResource(R.drawable.marihu5);
						    	    } else if (estadocrecimiento==6) {
						    	    	plantamaria.setImageResource(R.drawable.marihu6a);
						    	    } else if (estadocrecimiento==7) {
						    	    	// At stage 7 nextInt(10) returns 0 to 9 and only 5 reveals
						    	    	// the harvest, a 1 in 10 chance. On the other nine values
						    	    	// the picture advances and growth continues as usual.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu7a);
					    		    	} else {
					    		    		// On a harvest draw the picture is not changed and all
					    		    		// actions stay disabled, so the only thing the player
					    		    		// can press is the harvest button until its dialog is
					    		    		// confirmed.
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==8) {
						    	    	
						    	    	// Stage 8 uses the same 1 in 10 draw; on any value other
						    	    	// than 5 the picture advances to marihu8a.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu8a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==9) {
						    	    	
						    	    	// Stage 9 uses the same 1 in 10 draw with marihu9a as the
						    	    	// picture when the harvest is not revealed.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu9a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento>9) {
						    	    	// Above stage 9 there is no draw: the harvest button is
						    	    	// always shown and the actions are disabled, with the
						    	    	// picture left unchanged.
						    	    	recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
									}
					       		}
			    	        }
			    	    }, 2000);
		    		}
		    	}
	        });
	        	    
	        // Harvest: the yield is drawn from a range that grows with the stage, added to the
	        // total and committed, then a non-cancelable dialog reports it. A stage below 7
	        // matches no branch, so a click then does nothing.
	        recoger.setOnClickListener(new View.OnClickListener() {
		    	public void onClick(View v) {
		    		if (estadocrecimiento==7) {
		    			Random rnd = new Random();
		    	    	// nextInt(150) gives 0 to 149, so stage 7 yields 650 to 799; a draw of 37
		    	    	// adds 687 to the total.
		    	    	int numero = rnd.nextInt(150)+650;
		    	    	cantmaria=cantmaria+numero;
		    	    	
		    	    	// The new total is committed before the dialog is shown, so the yield
		    	    	// counts even if the Continue button is never pressed.
		    	    	prefee.putInt(StringsConstants.CANTMARIA, cantmaria);
		       			prefee.commit();
		    	    	
		    	    	// Both harvest flags move from 1 to 2 on the first harvest made while they
		    	    	// hold 1, and each is committed on its own.
		    	    	if (m33==1) {
		    	    		m33=2;
		    	    		prefee.putInt(StringsConstants.M_33, m33);
		    				prefee.commit();
		    	    	}
		    	    	
		    	    	if (m84==1) {
		    	    		m84=2;
		    	    		prefee.putInt(StringsConstants.M_84, m84);
		    				prefee.commit();
		    	    	}
		    	    	
		    	    	// The builder is reset with harvest text, the drawn yield placed between
		    	    	// two stored text pieces, replacing what an earlier dialog set.
		    	    	dialogo1.setTitle(StringsConstants.IT_HAS_PAID_OFF);
		        		dialogo1.setMessage(StringsConstants.CANNABIS_COLLECTED+numero+StringsConstants.G_SELL_EARN_MONEY_AND_REPLANTED);
		        		dialogo1.setIcon(R.drawable.ic_launcher);
		        		dialogo1.setCancelable(false);
		        		// Continue returns the plant to stage 1 with the first picture, commits
		        		// the stage, hides the harvest button and enables the eight actions. The
		        		// counters are not touched here because the growth step that revealed the
		        		// harvest already zeroed them.
		        		dialogo1.setPositiveButton(StringsConstants.CONTINUE, new DialogInterface.OnClickListener() {
		        			public void onClick(DialogInterface dialog, int id) {
		        	    		plantamaria.setImageResource(R.drawable.marihu1);
		        	    		
		        	    		estadocrecimiento=1;
		        	    		
		        	    		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
		        	    		prefee.commit();
		        	    		
		        	    		recoger.setVisibility(View.GONE);
		        	    		regar.setEnabled(true);
				       			rociar.setEnabled(true);
					       		florar.setEnabled(true);
					       		fertilizar.setEnabled(true);
					       		darluz.setEnabled(true);
					       		dartierra.setEnabled(true);
					       		fungizar.setEnabled(true);
					       		insectizar.setEnabled(true);  		  
		        				dialog.cancel();
		        			}   
		        		});
		        		dialogo1.show();
		    		} else if (estadocrecimiento==8) {
		    			Random rnd = new Random();
		    	    	// nextInt(200) plus 800 gives 800 to 999 for a stage 8 harvest.
		    	    	int numero = rnd.nextInt(200)+800;
		    	    	cantmaria=cantmaria+numero;
		    	    	
		    	    	prefee.putInt(StringsConstants.CANTMARIA, cantmaria);
		       			prefee.commit();
		    	    	
		    	    	if (m33==1) {
		    	    		m33=2;
		    	    		prefee.putInt(StringsConstants.M_33, m33);
		    				prefee.commit();
		    	    	}
		    	    	
		    	    	if (m84==1) {
		    	    		m84=2;
		    	    		prefee.putInt(StringsConstants.M_84, m84);
		    				prefee.commit();
		    	    	}
		    	    	
		    	    	dialogo1.setTitle(StringsConstants.IT_HAS_PAID_OFF);
		        		dialogo1.setMessage(StringsConstants.CANNABIS_COLLECTED+numero+StringsConstants.G_SELL_EARN_MONEY_AND_REPLANTED);
		        		dialogo1.setIcon(R.drawable.ic_launcher);
		        		dialogo1.setCancelable(false);
		        		// Same Continue path as stage 7: stage back to 1, harvest button hidden,
		        		// actions enabled, in that order.
		        		dialogo1.setPositiveButton(StringsConstants.CONTINUE, new DialogInterface.OnClickListener() {
		        			public void onClick(DialogInterface dialog, int id) {
		        	    		plantamaria.setImageResource(R.drawable.marihu1);
		        	    		
		        	    		estadocrecimiento=1;
		        	    		
		        	    		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
		        	    		prefee.commit();
		        	    		
		        	    		recoger.setVisibility(View.GONE);
		        	    		regar.setEnabled(true);
				       			rociar.setEnabled(true);
					       		florar.setEnabled(true);
					       		fertilizar.setEnabled(true);
					       		darluz.setEnabled(true);
					       		dartierra.setEnabled(true);
					       		fungizar.setEnabled(true);
					       		insectizar.setEnabled(true);  		  
		        				dialog.cancel();
		        			}   
		        		});
		        		dialogo1.show();
		    		} else if (estadocrecimiento==9) {
		    			Random rnd = new Random();
		    	    	// nextInt(200) plus 1000 gives 1000 to 1199 for a stage 9 harvest.
		    	    	int numero = rnd.nextInt(200)+1000;
		    	    	cantmaria=cantmaria+numero;
		    	    	
		    	    	prefee.putInt(StringsConstants.CANTMARIA, cantmaria);
		       			prefee.commit();
		    	    	
		    	    	if (m33==1) {
		    	    		m33=2;
		    	    		prefee.putInt(StringsConstants.M_33, m33);
		    				prefee.commit();
		    	    	}
		    	    	
		    	    	if (m84==1) {
		    	    		m84=2;
		    	    		prefee.putInt(StringsConstants.M_84, m84);
		    				prefee.commit();
		    	    	}
		    	    	
		    	    	dialogo1.setTitle(StringsConstants.IT_HAS_PAID_OFF);
		        		dialogo1.setMessage(StringsConstants.CANNABIS_COLLECTED+numero+StringsConstants.G_SELL_EARN_MONEY_AND_REPLANTED);
		        		dialogo1.setIcon(R.drawable.ic_launcher);
		        		dialogo1.setCancelable(false);
		        		// Same Continue path again; the stage commit happens before the buttons
		        		// are enabled, so the stored stage is 1 by the time any action can run.
		        		dialogo1.setPositiveButton(StringsConstants.CONTINUE, new DialogInterface.OnClickListener() {
		        			public void onClick(DialogInterface dialog, int id) {
		        	    		plantamaria.setImageResource(R.drawable.marihu1);
		        	    		
		        	    		estadocrecimiento=1;
		        	    		
		        	    		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
		        	    		prefee.commit();
		        	    		
		        	    		recoger.setVisibility(View.GONE);
		        	    		regar.setEnabled(true);
				       			rociar.setEnabled(true);
					       		florar.setEnabled(true);
					       		fertilizar.setEnabled(true);
					       		darluz.setEnabled(true);
					       		dartierra.setEnabled(true);
					       		fungizar.setEnabled(true);
					       		insectizar.setEnabled(true);  		  
		        				dialog.cancel();
		        			}   
		        		});
		        		dialogo1.show();
		    		} else if (estadocrecimiento>9) {
		    			Random rnd = new Random();
		    	    	// Above stage 9 the range is widest: nextInt(600) plus 1200 gives 1200 to
		    	    	// 1799.
		    	    	int numero = rnd.nextInt(600)+1200;
		    	    	cantmaria=cantmaria+numero;
		    	    	
		    	    	prefee.putInt(StringsConstants.CANTMARIA, cantmaria);
		       			prefee.commit();
		    	    	
		    	    	if (m33==1) {
		    	    		m33=2;
		    	    		prefee.putInt(StringsConstants.M_33, m33);
		    				prefee.commit();
		    	    	}
		    	    	
		    	    	if (m84==1) {
		    	    		m84=2;
		    	    		prefee.putInt(StringsConstants.M_84, m84);
		    				prefee.commit();
		    	    	}
		    	    	
		    	    	dialogo1.setTitle(StringsConstants.IT_HAS_PAID_OFF);
		        		dialogo1.setMessage(StringsConstants.CANNABIS_COLLECTED+numero+StringsConstants.G_SELL_EARN_MONEY_AND_REPLANTED);
		        		dialogo1.setIcon(R.drawable.ic_launcher);
		        		dialogo1.setCancelable(false);
		        		// Continue here also resets to stage 1, which is the only way on this
		        		// screen to leave a stage above 9.
		        		dialogo1.setPositiveButton(StringsConstants.CONTINUE, new DialogInterface.OnClickListener() {
		        			public void onClick(DialogInterface dialog, int id) {
		        	    		plantamaria.setImageResource(R.drawable.marihu1);
		        	    		
		        	    		estadocrecimiento=1;
		        	    		
		        	    		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
		        	    		prefee.commit();
		        	    		
		        	    		recoger.setVisibility(View.GONE);
		        	    		regar.setEnabled(true);
				       			rociar.setEnabled(true);
					       		florar.setEnabled(true);
					       		fertilizar.setEnabled(true);
					       		darluz.setEnabled(true);
					       		dartierra.setEnabled(true);
					       		fungizar.setEnabled(true);
					       		insectizar.setEnabled(true);  		  
		        				dialog.cancel();
		        			}   
		        		});
		        		dialogo1.show();
		    		}
		    	}
	        });
	        
	        // Spraying: costs 200 and adds 7, 6, 7 and 7 to water at 500, 1000, 1500 and 2000 ms,
	        // 27 points per use. From 0 it needs four uses: three give 81, and the fourth gives
	        // 88, 94, 101 and then stops adding.
	        rociar.setOnClickListener(new View.OnClickListener() {
		    	public void onClick(View v) {
		    		// A balance under 200 makes the click a silent no-op; unlike watering, no flag
		    		// is changed.
		    		if (dinerototal>=200)
		    		{
		    			dinerototal=dinerototal-200;
		    			mostrardinero.setText(formatter.format(dinerototal)+"€");
		    			prefee.putLong(StringsConstants.DINEROTOTAL,dinerototal);
		    			prefee.commit();
		    			
		    			// All actions are locked for the two seconds the spray steps take, the
		    			// same lock every action uses.
		    			regar.setEnabled(false);
		    			rociar.setEnabled(false);
		    			florar.setEnabled(false);
		    			fertilizar.setEnabled(false);
		    			darluz.setEnabled(false);
		    			dartierra.setEnabled(false);
		    			fungizar.setEnabled(false);
		    			insectizar.setEnabled(false);
		    			rociador.setVisibility(View.VISIBLE);
		    			rociador.setAnimation(mover);
		    			trabajando.setVisibility(View.VISIBLE);
		    			
		    			// Steps are spaced 500 ms apart, so the water bar rises smoothly rather
		    			// than in the doubled first jump that watering shows.
		    			Handler handler = new Handler();
		    	        handler.postDelayed(new Runnable() {
		    	          public void run() {

		    	        	  if (progresoagua<=100)
			      			  {
		    	        		  progresoagua=progresoagua+7;
			      			  }
			      			  agua.setProgress(progresoagua);
			      			  percenagua.setText(progresoagua+"%");

			      			  prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
			      			  prefee.commit();
		    	          }
		    	        }, 500);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		
			    	     		// The 6-point step sits between the 7-point ones; the check before
			    	     		// the add still lets 100 become 106 here.
			    	     		if (progresoagua<=100)
				      			{
				      				progresoagua=progresoagua+6;
				      			}
				      			agua.setProgress(progresoagua);
				      			percenagua.setText(progresoagua+"%");

				      			prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
					       		prefee.commit();
			    	        }
			    	    }, 1000);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		
			    	     		if (progresoagua<=100)
				      			{
				      				progresoagua=progresoagua+7;
				      			}
				      			agua.setProgress(progresoagua);
				      			percenagua.setText(progresoagua+"%");

			       				prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
				           		prefee.commit();
			    	        }
			    	    }, 1500);
		    	        
		    	        // Last spray step: applies the final increment, hides the sprayer and busy
		    	        // label, enables the actions and runs the shared growth check.
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		
			    	     		if (progresoagua<=100)
				      			{
				      				progresoagua=progresoagua+7;
				      			}
				      			agua.setProgress(progresoagua);
				      			percenagua.setText(progresoagua+"%");

			       				prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
				           		prefee.commit();
								
			       				rociador.setVisibility(View.GONE);
				           		trabajando.setVisibility(View.GONE);
				           		regar.setEnabled(true);
					       		rociar.setEnabled(true);
					       		florar.setEnabled(true);
					       		fertilizar.setEnabled(true);
					       		darluz.setEnabled(true);
					       		dartierra.setEnabled(true);
					       		fungizar.setEnabled(true);
					       		insectizar.setEnabled(true);
			    	          
					       		// Same growth rule as watering: water was the only counter this
					       		// action could move, so buds and soil must already be at 100 or
					       		// more.
					       		if (progresoagua>=100 && progresocogollo>=100 && progresotierra>=100) {
									progresoagua=0;
					      			agua.setProgress(progresoagua);
					      			percenagua.setText(progresoagua+"%");

					      			prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
						       		prefee.commit();

					      			progresotierra=0;
									raices.setProgress(progresotierra);
									percentierra.setText(progresotierra+"%");
									
									prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       		prefee.commit();

					      			progresocogollo=0;
									cogollos.setProgress(progresocogollo);
									percencogollo.setText(progresocogollo+"%");

									prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
						       		prefee.commit();			
						       			
						       		// In this listener the stage is advanced and committed first,
						       		// and the growth flag is updated right after.
						       		estadocrecimiento=estadocrecimiento+1;
						       		
						       		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
						       		prefee.commit();
						       		
						       		if (m12==1) {
						       			m12=2;
							       		prefee.putInt(StringsConstants.M_12, m12);
							       		prefee.commit();
						       		}
						       		
						       		// Same stage-to-picture choice as after watering, including
						       		// the 1 in 10 harvest draw from stage 7 to 9.
						       		if (estadocrecimiento==1) {
						    	    	plantamaria.setImageResource(R.drawable.marihu1);
						    	    } else if (estadocrecimiento==2) {
						    	    	plantamaria.setImageResource(R.drawable.marihu2);
						    	    } else if (estadocrecimiento==3) {
						    	    	plantamaria.setImageResource(R.drawable.marihu3);
						    	    } else if (estadocrecimiento==4) {
						    	    	plantamaria.setImageResource(R.drawable.marihu4);
						    	    } else if (estadocrecimiento==5) {
						    	    	plantamaria.setImageResource(R.drawable.marihu5);
						    	    } else if (estadocrecimiento==6) {
						    	    	plantamaria.setImageResource(R.drawable.marihu6a);
						    	    } else if (estadocrecimiento==7) {
						    	    	// nextInt(10) equal to 5 reveals the harvest at stage 7;
						    	    	// the other values show marihu7a.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu7a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==8) {
						    	    	
						    	    	// Stage 8 draw: one value in ten reveals the harvest, the
						    	    	// rest show marihu8a.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu8a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==9) {
						    	    	
						    	    	// Stage 9 draw: one value in ten reveals the harvest, the
						    	    	// rest show marihu9a.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu9a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento>9) {
						    	    	// Above stage 9 the harvest is always revealed and actions
						    	    	// stay off until its dialog is confirmed.
						    	    	recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
									}
					       		}
			    	        }
			    	    }, 2000);
		    		}
		    	}
	        });
	        
	        // Flowering: the most expensive action at 400, adding 7, 6, 7 and 7 to buds for 27
	        // points per use. From 0 four uses reach 101, at a cost of 1600.
	        florar.setOnClickListener(new View.OnClickListener() {
		    	public void onClick(View v) {
		    		if (dinerototal>=400)
		    		{
		    			dinerototal=dinerototal-400;
		    			mostrardinero.setText(formatter.format(dinerototal)+"€");
		    			prefee.putLong(StringsConstants.DINEROTOTAL,dinerototal);
		    			prefee.commit();
		    			
		    			// Flowering moves this flag from 1 to 2 once the price has been paid.
		    			if (m32==1) {
		    				m32=2;
		    				prefee.putInt(StringsConstants.M_32, m32);
		    				prefee.commit();
		    			}
		    			
		    			regar.setEnabled(false);
		    			rociar.setEnabled(false);
		    			florar.setEnabled(false);
		    			fertilizar.setEnabled(false);
		    			darluz.setEnabled(false);
		    			dartierra.setEnabled(false);
		    			fungizar.setEnabled(false);
		    			insectizar.setEnabled(false);
		    			// The flowering tool uses the girar animation while the bud steps run.
		    			floracion.setVisibility(View.VISIBLE);
		    			floracion.setAnimation(girar);
		    			trabajando.setVisibility(View.VISIBLE);
		    			
		    			Handler handler = new Handler();
		    	        // First bud step at 500 ms; like every step it adds only while the counter
		    	        // is at most 100.
		    	        handler.postDelayed(new Runnable() {
		    	          public void run() {

		    	        	  if (progresocogollo<=100)
			      			  {
		    	        		  progresocogollo=progresocogollo+7;
			      			  }
		    	        	  cogollos.setProgress(progresocogollo);
			      			  percencogollo.setText(progresocogollo+"%");

			      			  prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
			      			  prefee.commit();
		    	          }
		    	        }, 500);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {

			    	     		if (progresocogollo<=100)
				      			{
				      				progresocogollo=progresocogollo+6;
				      			}
			    	     		cogollos.setProgress(progresocogollo);
				      			percencogollo.setText(progresocogollo+"%");

				      			prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
					       		prefee.commit();
			    	        }
			    	    }, 1000);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {

			    	     		if (progresocogollo<=100)
				      			{
				      				progresocogollo=progresocogollo+7;
				      			}
			    	     		cogollos.setProgress(progresocogollo);
				      			percencogollo.setText(progresocogollo+"%");

				      			prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
					       		prefee.commit();
			    	        }
			    	    }, 1500);
		    	        
		    	        // Last flowering step: final bud increment, then the tool and busy label
		    	        // are hidden, actions are enabled and growth is checked.
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
								
			    	     		if (progresocogollo<=100)
				      			{
				      				progresocogollo=progresocogollo+7;
				      			}
			    	     		cogollos.setProgress(progresocogollo);
				      			percencogollo.setText(progresocogollo+"%");

				      			prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
					       		prefee.commit();
			       				
			       				floracion.setVisibility(View.GONE);
				           		trabajando.setVisibility(View.GONE);
				           		regar.setEnabled(true);
					       		rociar.setEnabled(true);
					       		florar.setEnabled(true);
					       		fertilizar.setEnabled(true);
					       		darluz.setEnabled(true);
					       		dartierra.setEnabled(true);
					       		fungizar.setEnabled(true);
					       		insectizar.setEnabled(true);
			    	          
					       		// Flowering changes only buds, so growth here needs water and soil
					       		// already at 100 or more.
					       		if (progresoagua>=100 && progresocogollo>=100 && progresotierra>=100) {
									progresoagua=0;
					      			agua.setProgress(progresoagua);
					      			percenagua.setText(progresoagua+"%");

					      			prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
						       		prefee.commit();

					      			progresotierra=0;
									raices.setProgress(progresotierra);
									percentierra.setText(progresotierra+"%");
									
									prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       		prefee.commit();

					      			progresocogollo=0;
									cogollos.setProgress(progresocogollo);
									percencogollo.setText(progresocogollo+"%");

									prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
						       		prefee.commit();			
						       			
						       		// The stage is incremented and committed, then the growth flag
						       		// may move from 1 to 2.
						       		estadocrecimiento=estadocrecimiento+1;
						       		
						       		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
						       		prefee.commit();
						       		
						       		if (m12==1) {
						       			m12=2;
							       		prefee.putInt(StringsConstants.M_12, m12);
							       		prefee.commit();
						       		}

						       		// Picture choice and harvest draw for the new stage, identical
						       		// to the other actions.
						       		if (estadocrecimiento==1) {
						    	    	plantamaria.setImageResource(R.drawable.marihu1);
						    	    } else if (estadocrecimiento==2) {
						    	    	plantamaria.setImageResource(R.drawable.marihu2);
						    	    } else if (estadocrecimiento==3) {
						    	    	plantamaria.setImageResource(R.drawable.marihu3);
						    	    } else if (estadocrecimiento==4) {
						    	    	plantamaria.setImageResource(R.drawable.marihu4);
						    	    } else if (estadocrecimiento==5) {
						    	    	plantamaria.setImageResource(R.drawable.marihu5);
						    	    } else if (estadocrecimiento==6) {
						    	    	plantamaria.setImageResource(R.drawable.marihu6a);
						    	    } else if (estadocrecimiento==7) {
						    	    	// At stage 7 a draw of 5 out of 0 to 9 reveals the harvest
						    	    	// instead of changing the picture.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu7a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==8) {
						    	    	
						    	    	// At stage 8 the same single value in ten reveals the
						    	    	// harvest.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu8a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==9) {
						    	    	
						    	    	// At stage 9 the same single value in ten reveals the
						    	    	// harvest.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu9a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento>9) {
						    	    	// Above stage 9 the harvest always appears and the actions
						    	    	// remain disabled.
						    	    	recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
									}
					       		}
			    	        }
			    	    }, 2000);
		    		}
		    	}
	        });
	        
	        // Insecticide: costs 200 and adds 5, 4, 5 and 5 to buds, 19 points per use. From 0
	        // five uses give 95, and a sixth gives 100, then 104 because 100 still passes the
	        // check, then stops; six uses cost 1200.
	        insectizar.setOnClickListener(new View.OnClickListener() {
		    	public void onClick(View v) {
		    		if (dinerototal>=200)
		    		{
		    			dinerototal=dinerototal-200;
		    			mostrardinero.setText(formatter.format(dinerototal)+"€");
		    			prefee.putLong(StringsConstants.DINEROTOTAL,dinerototal);
		    			prefee.commit();
		    			
		    			// Insecticide moves this flag from 1 to 2 when it holds 1.
		    			if (m21==1) {
		    				m21=2;
		    				prefee.putInt(StringsConstants.M_21, m21);
		    				prefee.commit();
		    			}
		    			
		    			regar.setEnabled(false);
		    			rociar.setEnabled(false);
		    			florar.setEnabled(false);
		    			fertilizar.setEnabled(false);
		    			darluz.setEnabled(false);
		    			dartierra.setEnabled(false);
		    			fungizar.setEnabled(false);
		    			insectizar.setEnabled(false);
		    			// The insecticide picture runs the shared mover animation during the
		    			// steps.
		    			insecticida.setVisibility(View.VISIBLE);
		    			insecticida.setAnimation(mover);
		    			trabajando.setVisibility(View.VISIBLE);
		    			
		    			Handler handler = new Handler();
		    	        // Step sizes alternate between 5 and 4, all gated by the same at-most-100
		    	        // check.
		    	        handler.postDelayed(new Runnable() {
		    	          public void run() {
		    	          
		    	        	  if (progresocogollo<=100)
			      			  {
		    	        		  progresocogollo=progresocogollo+5;
			      			  }
			      			  cogollos.setProgress(progresocogollo);
			      			  percencogollo.setText(progresocogollo+"%");

			      			  prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
			      			  prefee.commit();
		    	          }
		    	        }, 500);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		
			    	     		if (progresocogollo<=100)
				      			{
				      				progresocogollo=progresocogollo+4;
				      			}
				      			cogollos.setProgress(progresocogollo);
				      			percencogollo.setText(progresocogollo+"%");

				      			prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
					       		prefee.commit();
			    	        }
			    	    }, 1000);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		
			    	     		if (progresocogollo<=100)
				      			{
				      				progresocogollo=progresocogollo+5;
				      			}
				      			cogollos.setProgress(progresocogollo);
				      			percencogollo.setText(progresocogollo+"%");

				      			prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
					       		prefee.commit();
			    	        }
			    	    }, 1500);
		    	        
		    	        // Last insecticide step: final increment, then the picture and busy label
		    	        // are hidden, actions enabled, and growth checked.
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
								
			    	     		if (progresocogollo<=100)
				      			{
				      				progresocogollo=progresocogollo+5;
				      			}
				      			cogollos.setProgress(progresocogollo);
				      			percencogollo.setText(progresocogollo+"%");

				      			prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
					       		prefee.commit();

			       				insecticida.setVisibility(View.GONE);
				           		trabajando.setVisibility(View.GONE);
				           		regar.setEnabled(true);
					       		rociar.setEnabled(true);
					       		florar.setEnabled(true);
					       		fertilizar.setEnabled(true);
					       		darluz.setEnabled(true);
					       		dartierra.setEnabled(true);
					       		fungizar.setEnabled(true);
					       		insectizar.setEnabled(true);
			    	          
					       		// Growth here again needs water and soil already full, since only
					       		// buds moved.
					       		if (progresoagua>=100 && progresocogollo>=100 && progresotierra>=100) {
									progresoagua=0;
					      			agua.setProgress(progresoagua);
					      			percenagua.setText(progresoagua+"%");

					      			prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
						       		prefee.commit();

					      			progresotierra=0;
									raices.setProgress(progresotierra);
									percentierra.setText(progresotierra+"%");
									
									prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       		prefee.commit();

					      			progresocogollo=0;
									cogollos.setProgress(progresocogollo);
									percencogollo.setText(progresocogollo+"%");

									prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
						       		prefee.commit();			
						       			
						       		// Stage advance and commit, followed by the growth flag
						       		// update.
						       		estadocrecimiento=estadocrecimiento+1;
						       		
						       		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
						       		prefee.commit();
						       		
						       		if (m12==1) {
						       			m12=2;
							       		prefee.putInt(StringsConstants.M_12, m12);
							       		prefee.commit();
						       		}

						       		// Same picture choice and 1 in 10 harvest draw for stages 7 to
						       		// 9.
						       		if (estadocrecimiento==1) {
						    	    	plantamaria.setImageResource(R.drawable.marihu1);
						    	    } else if (estadocrecimiento==2) {
						    	    	plantamaria.setImageResource(R.drawable.marihu2);
						    	    } else if (estadocrecimiento==3) {
						    	    	plantamaria.setImageResource(R.drawable.marihu3);
						    	    } else if (estadocrecimiento==4) {
						    	    	plantamaria.setImageResource(R.drawable.marihu4);
						    	    } else if (estadocrecimiento==5) {
						    	    	plantamaria.setImageResource(R.drawable.marihu5);
						    	    } else if (estadocrecimiento==6) {
						    	    	plantamaria.setImageResource(R.drawable.marihu6a);
						    	    } else if (estadocrecimiento==7) {
						    	    	// Stage 7 draw; 5 reveals the harvest, anything else shows
						    	    	// marihu7a.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu7a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==8) {
						    	    	
						    	    	// Stage 8 draw with the same single winning value.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu8a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==9) {
						    	    	
						    	    	// Stage 9 draw with the same single winning value.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu9a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento>9) {
						    	    	// Above stage 9 the harvest is shown without a draw.
						    	    	recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
									}
					       		}
			    	        }
			    	    }, 2000);
		    		}
		    	}
	        });
	        
	        // Fungicide: costs 100 and adds 4, 5, 4 and 4 to buds, 17 points per use. From 0 five
	        // uses give 85 and a sixth gives 89, 94, 98 and 102, so six uses at 600 fill buds more
	        // cheaply than flowering at 1600.
	        fungizar.setOnClickListener(new View.OnClickListener() {
		    	public void onClick(View v) {
		    		// No flag is changed by fungicide; with a balance under 100 nothing happens.
		    		if (dinerototal>=100)
		    		{
		    			dinerototal=dinerototal-100;
		    			mostrardinero.setText(formatter.format(dinerototal)+"€");
		    			prefee.putLong(StringsConstants.DINEROTOTAL,dinerototal);
		    			prefee.commit();
		    			
		    			regar.setEnabled(false);
		    			rociar.setEnabled(false);
		    			florar.setEnabled(false);
		    			fertilizar.setEnabled(false);
		    			darluz.setEnabled(false);
		    			dartierra.setEnabled(false);
		    			fungizar.setEnabled(false);
		    			insectizar.setEnabled(false);
		    			// The fungicide picture uses mover, the same animation as watering,
		    			// spraying and insecticide.
		    			fungicida.setVisibility(View.VISIBLE);
		    			fungicida.setAnimation(mover);
		    			trabajando.setVisibility(View.VISIBLE);
		    			
		    			Handler handler = new Handler();
		    	        // First fungicide step at 500 ms, adding 4 while buds are at most 100.
		    	        handler.postDelayed(new Runnable() {
		    	          public void run() {

		    	        	  if (progresocogollo<=100)
			      			  {
		    	        		  progresocogollo=progresocogollo+4;
			      			  }
			      			  cogollos.setProgress(progresocogollo);
			      			  percencogollo.setText(progresocogollo+"%");

			      			  prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
			      			  prefee.commit();
		    	          }
		    	        }, 500);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		
			    	     		if (progresocogollo<=100)
				      			{
				      				progresocogollo=progresocogollo+5;
				      			}
				      			cogollos.setProgress(progresocogollo);
				      			percencogollo.setText(progresocogollo+"%");

				      			prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
					       		prefee.commit();
			    	        }
			    	    }, 1000);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		
			    	     		if (progresocogollo<=100)
				      			{
				      				progresocogollo=progresocogollo+4;
				      			}
				      			cogollos.setProgress(progresocogollo);
				      			percencogollo.setText(progresocogollo+"%");

				      			prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
					       		prefee.commit();
			    	        }
			    	    }, 1500);
		    	        
		    	        // Last fungicide step: final 4-point increment, saved before the picture
		    	        // and busy label are hidden and the actions enabled.
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
								
			    	     		if (progresocogollo<=100)
				      			{
				      				progresocogollo=progresocogollo+4;
				      			}
				      			cogollos.setProgress(progresocogollo);
				      			percencogollo.setText(progresocogollo+"%");
					       		prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
					       		prefee.commit();
			    	          
					       		fungicida.setVisibility(View.GONE);
				           		trabajando.setVisibility(View.GONE);
				           		regar.setEnabled(true);
					       		rociar.setEnabled(true);
					       		florar.setEnabled(true);
					       		fertilizar.setEnabled(true);
					       		darluz.setEnabled(true);
					       		dartierra.setEnabled(true);
					       		fungizar.setEnabled(true);
					       		insectizar.setEnabled(true);
			    	          
					       		// Growth here needs water and soil already at 100 or more, since
					       		// fungicide moves only buds.
					       		if (progresoagua>=100 && progresocogollo>=100 && progresotierra>=100) {
									progresoagua=0;
					      			agua.setProgress(progresoagua);
					      			percenagua.setText(progresoagua+"%");

					      			prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
						       		prefee.commit();

					      			progresotierra=0;
									raices.setProgress(progresotierra);
									percentierra.setText(progresotierra+"%");
									
									prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       		prefee.commit();

					      			progresocogollo=0;
									cogollos.setProgress(progresocogollo);
									percencogollo.setText(progresocogollo+"%");

									prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
						       		prefee.commit();			
						       			
						       		// Stage advance and commit, followed by the growth flag
						       		// update.
						       		estadocrecimiento=estadocrecimiento+1;
						       		
						       		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
						       		prefee.commit();
						       		
						       		if (m12==1) {
						       			m12=2;
							       		prefee.putInt(StringsConstants.M_12, m12);
							       		prefee.commit();
						       		}

						       		// Same picture selection for the new stage.
						       		if (estadocrecimiento==1) {
						    	    	plantamaria.setImageResource(R.drawable.marihu1);
						    	    } else if (estadocrecimiento==2) {
						    	    	plantamaria.setImageResource(R.drawable.marihu2);
						    	    } else if (estadocrecimiento==3) {
						    	    	plantamaria.setImageResource(R.drawable.marihu3);
						    	    } else if (estadocrecimiento==4) {
						    	    	plantamaria.setImageResource(R.drawable.marihu4);
						    	    } else if (estadocrecimiento==5) {
						    	    	plantamaria.setImageResource(R.drawable.marihu5);
						    	    } else if (estadocrecimiento==6) {
						    	    	plantamaria.setImageResource(R.drawable.marihu6a);
						    	    } else if (estadocrecimiento==7) {
						    	    	// Stage 7 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu7a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==8) {
						    	    	
						    	    	// Stage 8 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu8a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==9) {
						    	    	
						    	    	// Stage 9 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu9a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento>9) {
						    	    	// Above stage 9 the harvest always appears.
						    	    	recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
									}
					       		}
			    	        }
			    	    }, 2000);
		    		}
		    	}
	        });
	        
	        // Fertilizer: the cheapest action at 80, adding 5, 6, 6 and 5 to soil for 22 points
	        // per use, about 3.6 per point. From 0 four uses give 88 and a fifth gives 93, 99, 105
	        // and stops, five uses for 400.
	        fertilizar.setOnClickListener(new View.OnClickListener() {
		    	public void onClick(View v) {
		    		// With a balance under 80 the click is ignored; no flag is tied to fertilizer.
		    		if (dinerototal>=80)
		    		{
		    			dinerototal=dinerototal-80;
		    			mostrardinero.setText(formatter.format(dinerototal)+"€");
		    			prefee.putLong(StringsConstants.DINEROTOTAL,dinerototal);
		    			prefee.commit();
		    			
		    			regar.setEnabled(false);
		    			rociar.setEnabled(false);
		    			florar.setEnabled(false);
		    			fertilizar.setEnabled(false);
		    			darluz.setEnabled(false);
		    			dartierra.setEnabled(false);
		    			fungizar.setEnabled(false);
		    			insectizar.setEnabled(false);
		    			// The fertilizer picture uses the girar animation, shared with flowering.
		    			fertilizante.setVisibility(View.VISIBLE);
		    			fertilizante.setAnimation(girar);
		    			trabajando.setVisibility(View.VISIBLE);
		    			
		    			Handler handler = new Handler();
		    	        // Soil steps follow the same pattern: check at most 100, add, update bar
		    	        // and label, commit.
		    	        handler.postDelayed(new Runnable() {
		    	          public void run() {
		    	        	  if (progresotierra<=100)
			      			  {
		    	        		  progresotierra=progresotierra+5;
			      			  }
			    	     	  raices.setProgress(progresotierra);
			      			  percentierra.setText(progresotierra+"%");

			      			  prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
			      			  prefee.commit();  
		    	          }
		    	        }, 500);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		if (progresotierra<=100)
				      			{
				      				progresotierra=progresotierra+6;
				      			}
			    	     		raices.setProgress(progresotierra);
				      			percentierra.setText(progresotierra+"%");

						      	prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       	prefee.commit();
			    	        }
			    	    }, 1000);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		if (progresotierra<=100)
				      			{
				      				progresotierra=progresotierra+6;
				      			}
			    	     		raices.setProgress(progresotierra);
				      			percentierra.setText(progresotierra+"%");

						      	prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       	prefee.commit();
			    	        }
			    	    }, 1500);
		    	        
		    	        // Last fertilizer step: final increment, then the picture and busy label
		    	        // are hidden, actions enabled, and growth checked.
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
								
			    	     		if (progresotierra<=100)
				      			{
				      				progresotierra=progresotierra+5;
				      			}
			    	     		raices.setProgress(progresotierra);
				      			percentierra.setText(progresotierra+"%");

						      	prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       	prefee.commit();
			    	          
						    	fertilizante.setVisibility(View.GONE);
						    	trabajando.setVisibility(View.GONE);
			           			regar.setEnabled(true);
			           			rociar.setEnabled(true);
				           		florar.setEnabled(true);
				           		fertilizar.setEnabled(true);
				           		darluz.setEnabled(true);
				           		dartierra.setEnabled(true);
				           		fungizar.setEnabled(true);
				           		insectizar.setEnabled(true);
			    	          
				           		// Fertilizer moves only soil, so growth here needs water and buds
				           		// already at 100 or more.
				           		if (progresoagua>=100 && progresocogollo>=100 && progresotierra>=100) {
									progresoagua=0;
					      			agua.setProgress(progresoagua);
					      			percenagua.setText(progresoagua+"%");

					      			prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
						       		prefee.commit();

					      			progresotierra=0;
									raices.setProgress(progresotierra);
									percentierra.setText(progresotierra+"%");
									
									prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       		prefee.commit();

					      			progresocogollo=0;
									cogollos.setProgress(progresocogollo);
									percencogollo.setText(progresocogollo+"%");

									prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
						       		prefee.commit();			
						       			
						       		// Stage advance and commit, then the growth flag may move from
						       		// 1 to 2.
						       		estadocrecimiento=estadocrecimiento+1;
						       		
						       		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
						       		prefee.commit();
						       		
						       		if (m12==1) {
						       			m12=2;
							       		prefee.putInt(StringsConstants.M_12, m12);
							       		prefee.commit();
						       		}

						       		// Same picture selection for the new stage.
						       		if (estadocrecimiento==1) {
						    	    	plantamaria.setImageResource(R.drawable.marihu1);
						    	    } else if (estadocrecimiento==2) {
						    	    	plantamaria.setImageResource(R.drawable.marihu2);
						    	    } else if (estadocrecimiento==3) {
						    	    	plantamaria.setImageResource(R.drawable.marihu3);
						    	    } else if (estadocrecimiento==4) {
						    	    	plantamaria.setImageResource(R.drawable.marihu4);
						    	    } else if (estadocrecimiento==5) {
						    	    	plantamaria.setImageResource(R.drawable.marihu5);
						    	    } else if (estadocrecimiento==6) {
						    	    	plantamaria.setImageResource(R.drawable.marihu6a);
						    	    } else if (estadocrecimiento==7) {
						    	    	// Stage 7 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu7a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==8) {
						    	    	
						    	    	// Stage 8 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu8a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==9) {
						    	    	
						    	    	// Stage 9 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu9a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento>9) {
						    	    	// Above stage 9 the harvest is always revealed.
						    	    	recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    	regar.setEnabled(false);
							    		rociar.setEnabled(false);
							    		florar.setEnabled(false);
							    		fertilizar.setEnabled(false);
							    		darluz.setEnabled(false);
							    		dartierra.setEnabled(false);
							    		fungizar.setEnabled(false);
							    		insectizar.setEnabled(false);
									}
					       		}
			    	        }
			    	    }, 2000);
		    		}
		    	}
	        });
	        
	        // Soil: costs 100 and adds 6 to soil in each of four steps at 500, 1000, 1500 and 2000
	        // ms, 24 points per use. From 0 five uses reach 102 (96, then 102 and no further
	        // adds), costing 500.
	        dartierra.setOnClickListener(new View.OnClickListener() {
		    	public void onClick(View v) {
		    		if (dinerototal>=100)
		    		{
		    			dinerototal=dinerototal-100;
		    			mostrardinero.setText(formatter.format(dinerototal)+"€");
		    			prefee.putLong(StringsConstants.DINEROTOTAL,dinerototal);
		    			prefee.commit();
		    			
		    			regar.setEnabled(false);
		    			rociar.setEnabled(false);
		    			florar.setEnabled(false);
		    			fertilizar.setEnabled(false);
		    			darluz.setEnabled(false);
		    			dartierra.setEnabled(false);
		    			fungizar.setEnabled(false);
		    			insectizar.setEnabled(false);
		    			// The soil picture uses the agrandar animation, shared with the light
		    			// action.
		    			sustrato.setVisibility(View.VISIBLE);
		    			sustrato.setAnimation(agrandar);
		    			trabajando.setVisibility(View.VISIBLE);

		    			Handler handler = new Handler();
		    	        // First soil step; each of the four steps adds the same 6.
		    	        handler.postDelayed(new Runnable() {
		    	          public void run() {
				      			if (progresotierra<=100)
				      			{
				      				progresotierra=progresotierra+6;
				      			}
			    	     		raices.setProgress(progresotierra);
				      			percentierra.setText(progresotierra+"%");

						      	prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       	prefee.commit();
		    	          }
		    	        }, 500);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		if (progresotierra<=100)
				      			{
				      				progresotierra=progresotierra+6;
				      			}
			    	     		raices.setProgress(progresotierra);
				      			percentierra.setText(progresotierra+"%");

						      	prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       	prefee.commit();
			    	        }
			    	    }, 1000);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		if (progresotierra<=100)
				      			{
				      				progresotierra=progresotierra+6;
				      			}
			    	     		raices.setProgress(progresotierra);
				      			percentierra.setText(progresotierra+"%");

						      	prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       	prefee.commit();
			    	        }
			    	    }, 1500);
		    	        
		    	        // Last soil step: final increment, then the picture and busy label are
		    	        // hidden, actions enabled, and growth checked.
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
								
			    	     		if (progresotierra<=100)
				      			{
				      				progresotierra=progresotierra+6;
				      			}
			    	     		raices.setProgress(progresotierra);
				      			percentierra.setText(progresotierra+"%");

						      	prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       	prefee.commit();
			    	          
						    	sustrato.setVisibility(View.GONE);
						    	trabajando.setVisibility(View.GONE);
			           			regar.setEnabled(true);
			           			rociar.setEnabled(true);
				           		florar.setEnabled(true);
				           		fertilizar.setEnabled(true);
				           		darluz.setEnabled(true);
				           		dartierra.setEnabled(true);
				           		fungizar.setEnabled(true);
				           		insectizar.setEnabled(true);
			    	          
				           		// Soil is the only counter moved here, so water and buds must
				           		// already be full for growth.
				           		if (progresoagua>=100 && progresocogollo>=100 && progresotierra>=100) {
									progresoagua=0;
					      			agua.setProgress(progresoagua);
					      			percenagua.setText(progresoagua+"%");

					      			prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
						       		prefee.commit();

					      			progresotierra=0;
									raices.setProgress(progresotierra);
									percentierra.setText(progresotierra+"%");
									
									prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       		prefee.commit();

					      			progresocogollo=0;
									cogollos.setProgress(progresocogollo);
									percencogollo.setText(progresocogollo+"%");

									prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
						       		prefee.commit();			
						       			
						       		// Stage advance and commit, then the growth flag update.
						       		estadocrecimiento=estadocrecimiento+1;
						       		
						       		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
						       		prefee.commit();
						       		
						       		if (m12==1) {
						       			m12=2;
							       		prefee.putInt(StringsConstants.M_12, m12);
							       		prefee.commit();
						       		}
						       		
						       		// Same picture selection for the new stage.
						       		if (estadocrecimiento==1) {
						    	    	plantamaria.setImageResource(R.drawable.marihu1);
						    	    } else if (estadocrecimiento==2) {
						    	    	plantamaria.setImageResource(R.drawable.marihu2);
						    	    } else if (estadocrecimiento==3) {
						    	    	plantamaria.setImageResource(R.drawable.marihu3);
						    	    } else if (estadocrecimiento==4) {
						    	    	plantamaria.setImageResource(R.drawable.marihu4);
						    	    } else if (estadocrecimiento==5) {
						    	    	plantamaria.setImageResource(R.drawable.marihu5);
						    	    } else if (estadocrecimiento==6) {
						    	    	plantamaria.setImageResource(R.drawable.marihu6a);
						    	    } else if (estadocrecimiento==7) {
						    	    	// Stage 7 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu7a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==8) {
						    	    	
						    	    	// Stage 8 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu8a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==9) {
						    	    	
						    	    	// Stage 9 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu9a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento>9) {
						    	    	// Above stage 9 the harvest is always revealed.
						    	    	recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
									}
					       		}
			    	        }
			    	    }, 2000);
		    		}
		    	}
	        });
	        
	        // Light: costs 200 and adds 7 to soil in each of four steps, 28 points per use. From 0
	        // three uses give 84 and a fourth gives 91, 98, 105 and stops, so four uses at 800
	        // fill soil, twice what fertilizer costs for the same result.
	        darluz.setOnClickListener(new View.OnClickListener() {
		    	public void onClick(View v) {
		    		if (dinerototal>=200)
		    		{
		    			dinerototal=dinerototal-200;
		    			mostrardinero.setText(formatter.format(dinerototal)+"€");
		    			prefee.putLong(StringsConstants.DINEROTOTAL,dinerototal);
		    			prefee.commit();
		    			
		    			// Light moves this flag from 1 to 2 when it holds 1.
		    			if (m31==1) {
		    				m31=2;
		    				prefee.putInt(StringsConstants.M_31, m31);
		    				prefee.commit();
		    			}
		    			
		    			regar.setEnabled(false);
		    			rociar.setEnabled(false);
		    			florar.setEnabled(false);
		    			fertilizar.setEnabled(false);
		    			darluz.setEnabled(false);
		    			dartierra.setEnabled(false);
		    			fungizar.setEnabled(false);
		    			insectizar.setEnabled(false);
		    			// The lamp picture uses agrandar while the light steps run.
		    			bombilla.setVisibility(View.VISIBLE);
		    			bombilla.setAnimation(agrandar);
		    			trabajando.setVisibility(View.VISIBLE);

		    			Handler handler = new Handler();
		    	        // First light step at 500 ms, adding 7 while soil is at most 100.
		    	        handler.postDelayed(new Runnable() {
		    	          public void run() {
				      			if (progresotierra<=100)
				      			{
				      				progresotierra=progresotierra+7;
				      			}
			    	     		raices.setProgress(progresotierra);
				      			percentierra.setText(progresotierra+"%");

						      	prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       	prefee.commit(); 	          }
		    	        }, 500);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		if (progresotierra<=100)
				      			{
				      				progresotierra=progresotierra+7;
				      			}
			    	     		raices.setProgress(progresotierra);
				      			percentierra.setText(progresotierra+"%");

						      	prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       	prefee.commit();
			    	        }
			    	    }, 1000);
		    	        
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
			    	     		if (progresotierra<=100)
				      			{
				      				progresotierra=progresotierra+7;
				      			}
			    	     		raices.setProgress(progresotierra);
				      			percentierra.setText(progresotierra+"%");

						      	prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       	prefee.commit();
			    	        }
			    	    }, 1500);
		    	        
		    	        // Last light step: final increment, then the lamp and busy label are
		    	        // hidden, actions enabled, and growth checked.
		    	        handler.postDelayed(new Runnable() {
			    	     	public void run() {
								
			    	     		if (progresotierra<=100)
				      			{
				      				progresotierra=progresotierra+7;
				      			}
			    	     		raices.setProgress(progresotierra);
				      			percentierra.setText(progresotierra+"%");

						      	prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       	prefee.commit();
			    	          
						    	bombilla.setVisibility(View.GONE);
						    	trabajando.setVisibility(View.GONE);
			           			regar.setEnabled(true);
			           			rociar.setEnabled(true);
				           		florar.setEnabled(true);
				           		fertilizar.setEnabled(true);
				           		darluz.setEnabled(true);
				           		dartierra.setEnabled(true);
				           		fungizar.setEnabled(true);
				           		insectizar.setEnabled(true);
			    	          
				           		// Growth here needs water and buds already at 100 or more, since
				           		// light moves only soil.
				           		if (progresoagua>=100 && progresocogollo>=100 && progresotierra>=100) {
									progresoagua=0;
					      			agua.setProgress(progresoagua);
					      			percenagua.setText(progresoagua+"%");

					      			prefee.putInt(StringsConstants.PROGRESOAGUA, progresoagua);
						       		prefee.commit();

					      			progresotierra=0;
									raices.setProgress(progresotierra);
									percentierra.setText(progresotierra+"%");
									
									prefee.putInt(StringsConstants.PROGRESOTIERRA, progresotierra);
						       		prefee.commit();

					      			progresocogollo=0;
									cogollos.setProgress(progresocogollo);
									percencogollo.setText(progresocogollo+"%");

									prefee.putInt(StringsConstants.PROGRESOCOGOLLO, progresocogollo);
						       		prefee.commit();			
						       			
						       		// Stage advance and commit, then the growth flag update.
						       		estadocrecimiento=estadocrecimiento+1;
						       		
						       		prefee.putInt(StringsConstants.ESTADOCRECIMIENTO, estadocrecimiento);
						       		prefee.commit();
						       		
						       		if (m12==1) {
						       			m12=2;
							       		prefee.putInt(StringsConstants.M_12, m12);
							       		prefee.commit();
						       		}

						       		// Same picture selection for the new stage.
						       		if (estadocrecimiento==1) {
						    	    	plantamaria.setImageResource(R.drawable.marihu1);
						    	    } else if (estadocrecimiento==2) {
						    	    	plantamaria.setImageResource(R.drawable.marihu2);
						    	    } else if (estadocrecimiento==3) {
						    	    	plantamaria.setImageResource(R.drawable.marihu3);
						    	    } else if (estadocrecimiento==4) {
						    	    	plantamaria.setImageResource(R.drawable.marihu4);
						    	    } else if (estadocrecimiento==5) {
						    	    	plantamaria.setImageResource(R.drawable.marihu5);
						    	    } else if (estadocrecimiento==6) {
						    	    	plantamaria.setImageResource(R.drawable.marihu6a);
						    	    } else if (estadocrecimiento==7) {
						    	    	// Stage 7 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu7a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==8) {
						    	    	
						    	    	// Stage 8 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu8a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento==9) {
						    	    	
						    	    	// Stage 9 harvest draw, one value in ten.
						    	    	Random rnd = new Random();
					    		    	int numero = rnd.nextInt(10);
					    		    	if (numero!=5) {
					    		    		plantamaria.setImageResource(R.drawable.marihu9a);
					    		    	} else {
					    		    		recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
					    		    	}
						    	    } else if (estadocrecimiento>9) {
						    	    	// Above stage 9 the harvest is always revealed.
						    	    	recoger.setVisibility(View.VISIBLE);
					    		    		
					    		    		regar.setEnabled(false);
							    			rociar.setEnabled(false);
							    			florar.setEnabled(false);
							    			fertilizar.setEnabled(false);
							    			darluz.setEnabled(false);
							    			dartierra.setEnabled(false);
							    			fungizar.setEnabled(false);
							    			insectizar.setEnabled(false);
									}
					       		}
			    	        }
			    	    }, 2000);
		    		}
		    	}
	        });
    }

	/**
	 * Returning true makes the inflated menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.plantamaria, menu);
		return true;
	}
	
	/**
	 * Each known menu item starts its screen and finishes this one, so the next visit rebuilds
	 * everything from preferences in onCreate. Any other item falls through to the default
	 * handling.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.Main:
            	startActivity(new Intent(this, MainActivity.class));
	            finish();
                return true;
                
            case R.id.Casa:
            	startActivity(new Intent(this, Casa.class));
	            finish();
                return true;
                
            case R.id.Ciudad:
            	startActivity(new Intent(this, Ciudad.class));
	            finish();
                return true;
                
            case R.id.Movil:
            	startActivity(new Intent(this, Movil.class));
	            finish();
                return true;
                
            case R.id.Online:
            	startActivity(new Intent(this, MainActivity2.class));
	            finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
	
	/**
	 * Back always opens Ciudad and finishes this screen, whatever screen led here.
	 */
	public void onBackPressed() {
		startActivity(new Intent(this, Ciudad.class));
	    finish();
   	}
}
