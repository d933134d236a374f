/*
 * Runs the game's main screen: it loads the saved player state from the private DATOS preferences
 * file and shows money, level points, day, name, level badge and the worn outfit. A one-second
 * Timer posts updateTask to the UI thread. That task moves the game day forward whenever the clock
 * enters a new four-hour block or the weekday changes, then applies one random daily event to the
 * money, and some draws lead to the Arrestado screen. Wardrobe buttons buy or wear outfits, and
 * the menu and back dialog cancel the timer before leaving. Fields mirror stored keys, and changes
 * are committed as they happen. One shared AlertDialog.Builder is re-set before each dialog.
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
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fields hold the live copy of values kept in the DATOS preferences. onCreate fills them, and each
 * listener and the clock task update field, view and stored value together, so the screen and
 * storage stay in step while the activity lives.
 */
public class MainActivity extends Activity {
	
	Button aceptarnombre,entendidoinstru,cerrararmario,abrirarmario,ropa1,ropa2,ropa3,ropa4,ropa5,ropa6;	
	
	RelativeLayout elegirnombre,instrucciones;
	
	LinearLayout armarioabierto;
	
	EditText nombreedit;
	ImageView placanivel,muneco;
	
	/**
	 * Outfit now worn, 1 to 6, stored under PUESTA. A value outside that range matches no branch
	 * in onCreate, so the avatar keeps the image the layout gives it.
	 */
	int puesta;
	
	/**
	 * tiempoh, tiempom and tiempos hold the countdown to the end of the current four-hour block.
	 * ultimodiavisto is a Calendar.DAY_OF_WEEK value, 1 to 7, or 0 when nothing is stored, so the
	 * first tick on a fresh install always sees a weekday change. primeravez and primeravezzz stay
	 * 0 until the name prompt and the first daily event have run.
	 */
	int tiempoh,tiempom,tiempos,ultimodiavisto,diass,primeravez,primeravezzz;
	/**
	 * Player level, 1 when nothing is stored; raised by one at launch when the level points reach
	 * 100.
	 */
	int nivelactual;
	
	/**
	 * Drives the one-second tick. The menu and back paths cancel it and set it to null before
	 * leaving, which is why onDestroy checks it for null.
	 */
	Timer timer;	
	
	TextView mostrartiempo,mostrartiempotxt,mostrardia,mostrardiatxt,mostrardinero,nivelplacatxt;
	TextView mostrarpuntos,mostrarpuntostxt,nombreelegido;	
	
	/**
	 * Game day counter shown on screen. The tick raises it by one per new day, and it reaches
	 * storage only through DIAULTIMO once it passes diaultimo.
	 */
	int dia;	
	/**
	 * Money held as a long. Every loss in this class is clamped so the value never drops below
	 * zero, while gains are simply added.
	 */
	long dinerototal;
	/**
	 * Points toward the next level, shown as points out of 100.
	 */
	int puntostotalesnivel;	
	int totalpuntos;	
	
	/**
	 * Each mission value moves from 1 to 2 when its condition holds, and other values are left as
	 * they are. Missions 22, 40 and 57 depend on the day, 23, 61, 67, 70, 73 and 85 depend on
	 * money, and 13, 28 and 41 complete on wearing or buying any outfit.
	 */
	int missionProgress40,missionProgress41,missionProgress28,missionProgress13,missionProgress22,missionProgress23,missionProgress57;
	int missionProgress61,missionProgress67,missionProgress70,missionProgress73,missionProgress85;
	
	/**
	 * Built in onCreate before the timer starts, so the tick and the wardrobe handlers can always
	 * use it.
	 */
	NumberFormat formatter;
	
	/**
	 * 1 once an outfit is bought. Outfit 1 defaults to 1 and is owned from the start; the others
	 * default to 0.
	 */
	int compradoropa1,compradoropa2,compradoropa3,compradoropa4,compradoropa5,compradoropa6;
	
	/**
	 * Single builder reused by every dialog on this screen. Each use sets title, message, icon and
	 * buttons again, because anything left over from the previous dialog would carry into the next
	 * one.
	 */
	AlertDialog.Builder dialogo1;		
	
	/**
	 * Highest day whose daily event has already been applied. The event runs only when dia passes
	 * it, so each day is rewarded once, even across restarts.
	 */
	int diaultimo;
	
	int nuevodia;
	
	/**
	 * nuevodia, nuevodia2 and nuevodia3 are set to 1 and stored on each new day. horaultima is the
	 * hour of the last day change, or of leaving through the back dialog, and the tick compares
	 * the current hour against it.
	 */
	int nuevodia2,horaultima,nuevodia3,numeroconexiones;	
	
	/**
	 * mensajedeldia keeps the last daily event text, which the Share button reads when it is
	 * pressed. mensajenivel holds the text of the latest level-up dialog.
	 */
	String mensajedeldia = "", mensajenivel = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Both typefaces come from files in the app assets. The first styles the title bar and the
		// player name, and the second styles the counters.
		Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);
		Typeface font2 = Typeface.createFromAsset(getAssets(), StringsConstants.CCAPS_TTF);
		
		// The title view is looked up by name in the system resources. When the lookup finds no
		// view, titulobarra is null and the styling is skipped rather than failing.
		int titleId = Resources.getSystem().getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
		TextView titulobarra = (TextView) findViewById(titleId);
		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);
			titulobarra.setGravity(Gravity.CENTER);		
			titulobarra.setTypeface(font);
			titulobarra.setTextSize(30);
		}
		
		armarioabierto	 = (LinearLayout) findViewById(R.id.armariorr);
		
		// The wardrobe starts closed. Only abrirarmario opens it, and only cerrararmario closes it
		// again.
		armarioabierto.setVisibility(View.GONE);
		
		dialogo1 = new AlertDialog.Builder(this);
		
		mostrartiempo			= (TextView) findViewById(R.id.tiemposiguientedia);
		mostrardia				= (TextView) findViewById(R.id.diaactual);
		mostrardinero			= (TextView) findViewById(R.id.dinerototal);		
		mostrarpuntos			= (TextView) findViewById(R.id.totalpuntos);
		mostrartiempotxt			= (TextView) findViewById(R.id.tiemposiguientediatexto);
		mostrardiatxt			= (TextView) findViewById(R.id.diaactualtexto);		
		mostrarpuntostxt			= (TextView) findViewById(R.id.totalpuntostexto);		
		nivelplacatxt				= (TextView) findViewById(R.id.placaniveltxt);	
		
		nombreelegido		= (TextView) findViewById(R.id.nombreelegido);	
		
		elegirnombre			= (RelativeLayout) findViewById(R.id.elegirnombrelayout);
		
		// The name prompt starts hidden and is shown further down only when primeravez is still 0.
		elegirnombre.setVisibility(View.GONE);
		
		aceptarnombre = (Button) findViewById(R.id.elegirnombreaceptar);
		
		nombreedit = (EditText) findViewById(R.id.elegirnombreedit);
		
		instrucciones			= (RelativeLayout) findViewById(R.id.instruccionesmain);
		
		// The instructions stay hidden until a name is accepted.
		instrucciones.setVisibility(View.GONE);
		
		entendidoinstru = (Button) findViewById(R.id.cerrarinstru);
		cerrararmario = (Button) findViewById(R.id.cerrararmario);
		abrirarmario = (Button) findViewById(R.id.armarioabrir);
		ropa1 = (Button) findViewById(R.id.comprarropa1);
		ropa2 = (Button) findViewById(R.id.comprarropa2);
		ropa3 = (Button) findViewById(R.id.comprarropa3);
		ropa4 = (Button) findViewById(R.id.comprarropa4);
		ropa5 = (Button) findViewById(R.id.comprarropa5);
		ropa6 = (Button) findViewById(R.id.comprarropa6);
		muneco = (ImageView) findViewById(R.id.munecoprincipal);		
		
		nombreelegido.setTypeface(font);
		
		nivelplacatxt.setTypeface(font2);
		mostrardia.setTypeface(font2);
		mostrartiempo.setTypeface(font2);
		mostrarpuntos.setTypeface(font2);
		mostrardiatxt.setTypeface(font2);
		mostrartiempotxt.setTypeface(font2);
		mostrarpuntostxt.setTypeface(font2);
		
		placanivel = (ImageView) findViewById(R.id.placanivel);
		
		// Every listener below captures this one editor. Each commit writes all puts made on it so
		// far, so an earlier put is saved by whichever commit comes next.
		SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		final SharedPreferences.Editor prefee = prefe.edit();
		
		// Day 1 when nothing is stored. diaultimo starts equal to it, so no daily event fires
		// until the tick raises dia.
		dia = prefe.getInt(StringsConstants.DIAULTIMO,1);
		
		diaultimo = dia;
		
		mostrardia.setText(""+dia);
		
		missionProgress22	= prefe.getInt(StringsConstants.M_22,0);
		missionProgress23	= prefe.getInt(StringsConstants.M_23,0);
		missionProgress40	= prefe.getInt(StringsConstants.M_40,0);
		missionProgress13	= prefe.getInt(StringsConstants.M_13,0);
		missionProgress28	= prefe.getInt(StringsConstants.M_28,0);
		missionProgress41	= prefe.getInt(StringsConstants.M_41,0);
		missionProgress57	= prefe.getInt(StringsConstants.M_57,0);
		missionProgress61	= prefe.getInt(StringsConstants.M_61,0);
		missionProgress67	= prefe.getInt(StringsConstants.M_67,0);
		missionProgress70	= prefe.getInt(StringsConstants.M_70,0);
		missionProgress73	= prefe.getInt(StringsConstants.M_73,0);
		missionProgress85	= prefe.getInt(StringsConstants.M_85,0);
		
		
		// 0 when absent. DAY_OF_WEEK is never 0, so the weekday test in the tick starts a new day
		// on the first tick of a fresh install.
		ultimodiavisto = prefe.getInt(StringsConstants.ULTIMODIAVISTO,0);
		
		diass = prefe.getInt(StringsConstants.DIASS,0);
		
		Date h = new Date();			
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTime(h);
		final int hora = calendar.get(Calendar.HOUR_OF_DAY);
		// Defaults to the current hour, so a fresh install counts the current block as already
		// seen. Its first new day then comes from the weekday test, not from the block test.
		horaultima = prefe.getInt(StringsConstants.HORAULTIMA, hora);	
		
		// On the first run, values once stored as int are stored again as long
		if(prefe.contains(StringsConstants.DINEROTOTAL)){
			// Runs only while PRIMERA_ENTRADA is absent or true. If DINEROTOTAL is already stored
			// as a long, getInt throws ClassCastException, and the catch prints it and leaves the
			// value unchanged.
			if(prefe.getBoolean(StringsConstants.PRIMERA_ENTRADA, true)){
				try{																			
					long p = prefe.getInt(StringsConstants.DINEROTOTAL,0);
					
					// A negative int becomes its absolute value. Because p is a long, even
					// Integer.MIN_VALUE turns into 2147483648 without overflow.
					if (p < 0){
						p = p*-1;
					}			
					
					// The int entry is removed and saved before the long is written under the same
					// key, so the key never holds both types.
					prefee.remove(StringsConstants.DINEROTOTAL);
					prefee.apply();
					prefee.commit();			
					
					prefee.putLong(StringsConstants.DINEROTOTAL, p);
					prefee.apply();
					prefee.commit();
				} catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		
		// Same one-time int-to-long conversion as above, for the RECORDRULETA value.
		if(prefe.contains(StringsConstants.RECORDRULETA)){
			if(prefe.getBoolean(StringsConstants.PRIMERA_ENTRADA, true)){
				try{																			
					long p = prefe.getInt(StringsConstants.RECORDRULETA,0);
					
					if (p < 0){
						p = p*-1;
					}			
					
					prefee.remove(StringsConstants.RECORDRULETA);
					prefee.apply();
					prefee.commit();			
					
					prefee.putLong(StringsConstants.RECORDRULETA, p);
					prefee.apply();
					prefee.commit();
				} catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		// Cleared whether or not any conversion ran, so later launches skip both conversion
		// blocks.
		prefee.putBoolean(StringsConstants.PRIMERA_ENTRADA, false);
		prefee.apply();
		prefee.commit();
		
			// 500 when nothing is stored, which gives a new player starting money. A stored
			// negative is reset to 0 and saved back.
			dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL,500);
			
			if (dinerototal < 0){
				
				dinerototal = 0;
				
				prefee.putLong(StringsConstants.DINEROTOTAL,dinerototal);
				prefee.apply();
			}
		
			{
			
			// The pattern groups digits in threes using the default locale's separator. For
			// example, 1500000 shows as 1,500,000 in an English locale, and a euro sign is then
			// appended.
			formatter = new DecimalFormat("###,###,###");
			mostrardinero.setText(formatter.format(dinerototal)+"€");
			
		}
		
			puntostotalesnivel = prefe.getInt(StringsConstants.PUNTOSTOTALESNIVEL,0);
			// For example, 40 stored points show as 40/100.
			mostrarpuntos.setText(puntostotalesnivel+"/100");
		
			// Level 1 when nothing is stored.
			nivelactual = prefe.getInt(StringsConstants.NIVELACTUAL,1);
			
		nuevodia = prefe.getInt(StringsConstants.NUEVODIA,1);
		nuevodia2 = prefe.getInt(StringsConstants.NUEVODIA_2,1);
		nuevodia3 = prefe.getInt(StringsConstants.NUEVODIA_3,1);
		
		primeravez = prefe.getInt(StringsConstants.PRIMERAVEZ, 0);
		
		primeravezzz = prefe.getInt(StringsConstants.PRIMERAVEZZZ, 0);
		
		// Shows the stored name, or AVATAR until a name has been chosen.
		nombreelegido.setText(prefe.getString(StringsConstants.NOMBREELEGIDO,StringsConstants.AVATAR));
		
		// Slot 1 is worn by default. Drawable names do not follow the slot numbers: 1 uses ropa22,
		// 2 uses ropa11, 3 uses ropa33, 4 uses ropa66, 5 uses ropa55 and 6 uses ropa44. The
		// wardrobe handlers use the same pairs, so any change must be made in both places.
		puesta = prefe.getInt(StringsConstants.PUESTA, 1);
		
		if (puesta == 1){
			muneco.setImageResource(R.drawable.ropa22);
		}	
		
		if (puesta == 2){
			muneco.setImageResource(R.drawable.ropa11);
		}	
		
		if (puesta == 3){
			muneco.setImageResource(R.drawable.ropa33);
		}
		
		if (puesta == 4){
			muneco.setImageResource(R.drawable.ropa66);
		}
		
		if (puesta == 5){
			muneco.setImageResource(R.drawable.ropa55);
		}
		
		if (puesta == 6){
			muneco.setImageResource(R.drawable.ropa44);
		}
		
		// Only outfit 1 defaults to owned, so a new player can wear it without paying.
		compradoropa1 = prefe.getInt(StringsConstants.COMPRADOROPA_1, 1);
		compradoropa2 = prefe.getInt(StringsConstants.COMPRADOROPA_2, 0);
		compradoropa3 = prefe.getInt(StringsConstants.COMPRADOROPA_3, 0);
		compradoropa4 = prefe.getInt(StringsConstants.COMPRADOROPA_4, 0);
		compradoropa5 = prefe.getInt(StringsConstants.COMPRADOROPA_5, 0);
		compradoropa6 = prefe.getInt(StringsConstants.COMPRADOROPA_6, 0);
		
		// Money missions are checked only here, at launch. Mission 23 needs exactly 10000, while
		// the others need at least their threshold, so a threshold passed during a session is
		// noticed on the next launch.
		if (missionProgress23 == 1 && dinerototal == 10000){
			missionProgress23 = 2;
			
			prefee.putInt(StringsConstants.M_23,missionProgress23);
			prefee.commit();
		}
		
		if (missionProgress61 == 1 && dinerototal >= 190000){
			missionProgress61 = 2;
			
			prefee.putInt(StringsConstants.M_61,missionProgress61);
			prefee.commit();
		}
		
		if (missionProgress67 == 1 && dinerototal >= 490000){
			missionProgress67 = 2;
			
			prefee.putInt(StringsConstants.M_67,missionProgress67);
			prefee.commit();
		}
		
		if (missionProgress70 == 1 && dinerototal >= 1500000){
			missionProgress70 = 2;
			
			prefee.putInt(StringsConstants.M_70,missionProgress70);
			prefee.commit();
		}
		
		if (missionProgress73 == 1 && dinerototal >= 3500000){
			missionProgress73 = 2;
			
			prefee.putInt(StringsConstants.M_73,missionProgress73);
			prefee.commit();
		}
		
		if (missionProgress85 == 1 && dinerototal >= 5000000){
			missionProgress85 = 2;
			
			prefee.putInt(StringsConstants.M_85,missionProgress85);
			prefee.commit();
		}
		
		// The flag is saved before any name is entered, so closing the app during the prompt means
		// the prompt does not appear again.
		if (primeravez == 0){
			
			primeravez = 1;
			prefee.putInt(StringsConstants.PRIMERAVEZ, primeravez);
			prefee.commit();
			
			elegirnombre.setVisibility(View.VISIBLE);
			
		}
		
		// Accepting the name moves the first-run flow on: it stores the name, swaps the name panel
		// for the instructions, and hides the keyboard.
		aceptarnombre.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// Whatever text is typed is used as is, with no length or blank check.
				nombreelegido.setText(nombreedit.getText().toString());
				
				prefee.putString(StringsConstants.NOMBREELEGIDO, nombreelegido.getText().toString());
				prefee.commit();
				
				elegirnombre.setVisibility(View.GONE);
				
				instrucciones.setVisibility(View.VISIBLE);
				
				// Closes the soft keyboard left open from typing, so it does not cover the
				// instructions.
				if(nombreedit != null) {
				   InputMethodManager imm = (InputMethodManager)getSystemService( Context.INPUT_METHOD_SERVICE);
				   imm.hideSoftInputFromWindow(nombreedit.getWindowToken(), 0);
				}
			}
		});
		
		// Closing the instructions ends the first-run flow; no stored flag changes here.
		entendidoinstru.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				
				instrucciones.setVisibility(View.GONE);
				
			}
		});
		
		
		// At most one level is gained per launch. With 250 points the level rises once and 150
		// remain, shown as 150/100, and the next launch raises it again.
		if (puntostotalesnivel >= 100){
			
			puntostotalesnivel = puntostotalesnivel - 100;
			
			prefee.putInt(StringsConstants.PUNTOSTOTALESNIVEL, puntostotalesnivel);
			prefee.commit();
			
			mostrarpuntos.setText(puntostotalesnivel+"/100");
			
			nivelactual = nivelactual + 1;
			
			prefee.putInt(StringsConstants.NIVELACTUAL, nivelactual);
			prefee.commit();
			
			// Starting from a stored level of 1 or more, nivelactual is at least 2 here, so the
			// level 1 branch sets no message. Level 23 and above share one message and the
			// elpadrino badge.
			if (nivelactual == 1){					
				placanivel.setImageResource(R.drawable.traficantealcohol);							
			}
			
			else if (nivelactual == 2){
				mensajenivel = StringsConstants.SNUFF_DEALER_THE_SNUFF_IS_A_GOOD_WAY_TO_START_EARNING_SOME_MONEY_KEEP_IT_YOU_CAN_SELL_CANNABIS;
				placanivel.setImageResource(R.drawable.traficantetabaco);
			}
			
			else if (nivelactual == 3){
				mensajenivel = StringsConstants.CANNABIS_DEALER_YOU_RE_STARTING_TO_HAVE_SOME_LEVEL_COME_ON_YOU_CAN_NOW_SELL_LSD_AND_COCAINE;
				placanivel.setImageResource(R.drawable.traficantemarihuana);
			}						
			
			else if (nivelactual == 4){
				mensajenivel = StringsConstants.MULA_LEVEL_1_YOU_START_TO_BRING_SOME_MERCHANDISE_FOR_YOURSELF_FOLLOW_SO_YOU_CAN_SELL_HEROIN_AND_SPEED;
				placanivel.setImageResource(R.drawable.soldadonivel1);
			}
			
			else if (nivelactual == 5){
				mensajenivel = StringsConstants.MULA_LEVEL_2_YOUR_OWN_MERCHANDISE_BEAR_FRUIT_FOLLOW_SO_YOU_CAN_SELL_EXTASIS;
				placanivel.setImageResource(R.drawable.soldadonivel2);
			}
			
			else if (nivelactual == 6){
				mensajenivel = StringsConstants.MULA_LEVEL_3_NOW_YOU_BRING_ENOUGH_MERCHANDISE_RANGES_GO_UP_SOON_ARE_YOU_READY;
				placanivel.setImageResource(R.drawable.soldadonivel3);
			}
			
			else if (nivelactual == 7){
				mensajenivel = StringsConstants.DEALER_SPEED_THE_SPEED_GIVES_MONEY_BOUGHT_AND_SOLD_UPLOAD_STATUS_OF_YOUR_HOME_AND_CAR_KEEP_IT;	
				placanivel.setImageResource(R.drawable.traficantespeed);						
			}					
				
			else if (nivelactual == 8){
				mensajenivel = StringsConstants.EXTASIS_DEALER_NOW_START_TO_MAKE_REAL_MONEY_YOU_CAN_CHULEAR_WITH_A_GOOD_CAR_KEEP_IT;	
				placanivel.setImageResource(R.drawable.traficanteextasis);
			}
				
			else if (nivelactual == 9){
				mensajenivel = StringsConstants.HEROIN_DEALER_BE_NOTICING_YOUR_LEVEL_IN_SOCIETY_KEEP_IT;	
				placanivel.setImageResource(R.drawable.traficanteheroina);
			}		
				
			else if (nivelactual == 10){
				mensajenivel = StringsConstants.COCAINE_DEALER_BEWARE_COCAINE_TRAFFICKERS_ARE_HIGHLY_SOUGHT_AFTER_BUT_STILL_KEEP_IT;	
				placanivel.setImageResource(R.drawable.traficantecocaina);					
			}			
			
			else if (nivelactual == 11){
				mensajenivel = StringsConstants.ASSOCIATED_LEVEL_1_YOU_FINALLY_ENTERED_THE_MAFIA_AND_SO_STILL_BE_CLIMBING_POSTS_CANST_BE_NARCO;	
				placanivel.setImageResource(R.drawable.asocioadonivel1);
			}
			
			else if (nivelactual == 12){
				mensajenivel = StringsConstants.ASSOCIATED_LEVEL_2_GET_NOTICED_WITH_THE_BOSS_SEEMS_TO_FALL_NOT_BAD_CANST_BE_NARCO;
				placanivel.setImageResource(R.drawable.asocioadonivel2);
			}
			
			else if (nivelactual == 13){
				mensajenivel = StringsConstants.ASSOCIATED_LEVEL_3_ALREADY_HAVE_LITTLE_TO_BE_A_NARCO_ARE_YOU_READY;		
				placanivel.setImageResource(R.drawable.asocioadonivel3);
			}					
			
			else if (nivelactual == 14){
				mensajenivel = StringsConstants.NARCO_COMARCAL_ALREADY_HAVE_YOUR_OWN_SUBJECTS_IT_SEEMS_THAT_THE_CENTRAL_LOVE_YOU_TOO_YOU_GET_TO_SHOW_OFF;	
				placanivel.setImageResource(R.drawable.comarcal);
			}
			
			else if (nivelactual == 15){
				mensajenivel = StringsConstants.NARCO_NATIONAL_IT_SEEMS_THAT_YOUR_STATUS_HAS_RISEN_TOO_YOU_RE_THE_BEST_IN_THE_WORLD_YOU_CONTROL_THE_WHOLE_COUNTRY;
				placanivel.setImageResource(R.drawable.nacional);
			}
			
			else if (nivelactual == 16){
				mensajenivel = StringsConstants.NARCO_INTERNATIONAL_YOUR_NAME_SOUNDS_IN_ALL_COUNTRIES_YOU_RE_THE_CENTER_OF_ATTENTION_AND_THE_BOSS_TREATS_YOU_LIKE_A_CHILD_YOU_LL_GET_TO_BE_BOSS;
				placanivel.setImageResource(R.drawable.internacional);
			}
			
			else if (nivelactual == 17){
				mensajenivel = StringsConstants.MAFIA_COUNSELOR_WITH_THIS_POSITION_IN_THE_MAFIA_AND_YOU_BEGIN_TO_RUB_ELBOWS_WITH_THE_STRONGEST_KEEP_IT;
				placanivel.setImageResource(R.drawable.consejeromafia);
			}
			
			else if (nivelactual == 18){
				mensajenivel = StringsConstants.ASPIRANT_SUCCESSOR_SOON_YOU_WILL_BE_AMONG_THE_ELECT_YOU_ARE_NOW_DEEP_AND_YOU_CAN_NOT_GO_BACK_YOU_CAN;
				placanivel.setImageResource(R.drawable.aspirantesucesor);
			}
			
			else if (nivelactual == 19){
				mensajenivel = StringsConstants.SUCCESSOR_SOON_YOU_WILL_BE_CROWNED_YOU_RE_LIKE_A_SON_TO_THE_BOSS;
				placanivel.setImageResource(R.drawable.sucesor);
			}
			
			else if (nivelactual == 20){
				mensajenivel = StringsConstants.ASPIRANT_CAPO_THE_ELECTION_IS_CLOSE_YOUR_YOU_CAN_BE_THE_ONE;
				placanivel.setImageResource(R.drawable.aspirantecapo);
			}
			
			else if (nivelactual == 21){
				mensajenivel = StringsConstants.CAPO_YOU_VE_MADE_IT_YOU_CAME_TO_THE_VERY_TOP_CONGRATULATIONS_YOU_JUST_HAVE_TO_GET_ALL_THE_BEST_CAR_THE_BEST_HOUSE_THE_BEST_MEN_YOU_VE_GOT_TO_BE_THE_GODFATHER;
				placanivel.setImageResource(R.drawable.capo);
			}
			
			else if (nivelactual == 22){
				mensajenivel = StringsConstants.THE_GODFATHER_YOU_VE_MADE_IT_CONGRATULATIONS_BEING_THE_GODFATHER_IS_THE_HIGHEST_HONOR_OF_THE_GANGSTERS_DRUG_DEALERS_ETC_IN_THE_WORLD_BUT_CAN_YOU_BE_THE_RICHEST_COMPETE_IN_THE_ONLINE_LEAGUE_KEEP_GOING_UNTIL_ALL_MISSIONS;
				placanivel.setImageResource(R.drawable.elpadrino);
			}
			
			else if (nivelactual >= 23){
				mensajenivel = StringsConstants.THE_SUPERIOR_GODFATHER_YOU_RE_BACK_TO_LEVEL_UP_GAINING_MORE_RESPECT_THESE_WITHIN_YOUR_OWN_MAFFIA_CAN_YOU_BE_THE_RICHEST_COMPETE_IN_THE_ONLINE_LEAGUE_KEEP_GOING_UNTIL_ALL_MISSIONS;
				placanivel.setImageResource(R.drawable.elpadrino);
			}							
			
			// The title is the level label followed by the number. Because the dialog can't be
			// cancelled, the player must press OK or Share to close it.
			dialogo1.setTitle(StringsConstants.NEW_LEVEL+nivelactual);
			dialogo1.setMessage(mensajenivel);
			dialogo1.setIcon(R.drawable.ic_launcher);
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(StringsConstants.OK, new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int id) {
					
						dialog.cancel();
						
				}
			});
			// Share sends the new level and the store link as plain text through the system
			// chooser, and the dialog closes like any button press.
			dialogo1.setNegativeButton(StringsConstants.SHARE, new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int id) {
					
						Intent intent = new Intent(android.content.Intent.ACTION_SEND);
						intent.putExtra(Intent.EXTRA_TEXT, StringsConstants.I_VE_GAINED_A_LEVEL_I_AM_LEVEL+nivelactual+StringsConstants.PLAY_IN_HTTPS_PLAY_GOOGLE_COM_STORE_APPS_DETAILS_ID_COM_SOLRONIA_SOYCAMELLOO);		
						intent.setType(StringsConstants.TEXT_PLAIN);
						startActivity(Intent.createChooser(intent, StringsConstants.SHARE_YOUR_LEVEL));												
						
						
				}
			});
			dialogo1.show();	
		}	
		
		// The badge is set again on every launch, with or without a level-up. Levels below 1 keep
		// the layout's image, and 22 and above use elpadrino.
		if (nivelactual == 1){					
			placanivel.setImageResource(R.drawable.traficantealcohol);							
		}
		
		else if (nivelactual == 2){
			placanivel.setImageResource(R.drawable.traficantetabaco);
		}
		
		else if (nivelactual == 3){
			placanivel.setImageResource(R.drawable.traficantemarihuana);
		}						
		
		else if (nivelactual == 4){
			placanivel.setImageResource(R.drawable.soldadonivel1);
		}
		
		else if (nivelactual == 5){
			placanivel.setImageResource(R.drawable.soldadonivel2);
		}
		
		else if (nivelactual == 6){
			placanivel.setImageResource(R.drawable.soldadonivel3);
		}
		
		else if (nivelactual == 7){						
			placanivel.setImageResource(R.drawable.traficantespeed);						
		}					
			
		else if (nivelactual == 8){
			placanivel.setImageResource(R.drawable.traficanteextasis);
		}
			
		else if (nivelactual == 9){	
			placanivel.setImageResource(R.drawable.traficanteheroina);
		}		
			
		else if (nivelactual == 10){
			placanivel.setImageResource(R.drawable.traficantecocaina);					
		}			
		
		else if (nivelactual == 11){	
			placanivel.setImageResource(R.drawable.asocioadonivel1);
		}
		
		else if (nivelactual == 12){
			placanivel.setImageResource(R.drawable.asocioadonivel2);
		}
		
		else if (nivelactual == 13){		
			placanivel.setImageResource(R.drawable.asocioadonivel3);
		}					
		
		else if (nivelactual == 14){		
			placanivel.setImageResource(R.drawable.comarcal);
		}
		
		else if (nivelactual == 15){
			placanivel.setImageResource(R.drawable.nacional);
		}
		
		else if (nivelactual == 16){
			placanivel.setImageResource(R.drawable.internacional);
		}
		
		else if (nivelactual == 17){
			placanivel.setImageResource(R.drawable.consejeromafia);
		}
		
		else if (nivelactual == 18){
			placanivel.setImageResource(R.drawable.aspirantesucesor);
		}
		
		else if (nivelactual == 19){
			placanivel.setImageResource(R.drawable.sucesor);
		}
		
		else if (nivelactual == 20){
			placanivel.setImageResource(R.drawable.aspirantecapo);
		}
		
		else if (nivelactual == 21){
			placanivel.setImageResource(R.drawable.capo);
		}
		
		else if (nivelactual >= 22){
			placanivel.setImageResource(R.drawable.elpadrino);
		}
		
		// Runs once a second on the UI thread. It finds which four-hour block the hour falls in,
		// starts a new day when the last recorded change was in another block or on another
		// weekday, updates the countdown and the day missions, and then applies the daily event
		// once per new day.
		final Runnable updateTask = new Runnable() {
            @Override
            public void run() {                	
            	Date d = new Date();
            	Calendar calendar = GregorianCalendar.getInstance();
            	calendar.setTime(d);
            	// DAY_OF_WEEK gives 1 to 7; it is compared with ultimodiavisto to catch a return
            	// in the same block but on a later day.
            	final int hora = calendar.get(Calendar.HOUR_OF_DAY);
            	int minutos = calendar.get(Calendar.MINUTE);
            	int segundos = calendar.get(Calendar.SECOND);
            	int diaqueestamos = calendar.get(Calendar.DAY_OF_WEEK);
            	// Each tick opens its own editor, and its commits save the day-change values at
            	// once.
            	SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
        		final SharedPreferences.Editor prefee = prefe.edit();        		
            	
            	if (hora >= 0 && hora < 4){	
            		
            		// Whole hours left in the block 0 to 3. For example, at 02:15 this gives 4 - 2
            		// - 1 = 1, and the minutes and seconds make up the rest.
            		tiempoh = 4 - hora - 1;
					// A horaultima outside 0 to 3 means the last change happened in another block,
					// so crossing into this block starts a new day.
					if (horaultima >= 4 && horaultima < 24){
						dia = dia + 1;
						mostrardia.setText(""+dia);
						// Storing the current hour puts horaultima inside this block, so later
						// ticks in the same block add no more days.
						horaultima = hora;
						prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
	            		prefee.commit();
	            		
	            		nuevodia = 1;
	            		nuevodia2 = 1;
	            		nuevodia3 = 1;
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
	            		prefee.commit();
	            		
	            		ultimodiavisto = diaqueestamos;
	            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
	            		prefee.commit();						
					}
					else {
						// Same block as the last change but a different weekday also counts. For
						// example, a last change on Monday at 01:00 and a tick on Tuesday at 02:00
						// adds a day.
						if (diaqueestamos != ultimodiavisto){
							dia = dia + 1;
							mostrardia.setText(""+dia);						
							horaultima = hora;
							prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
		            		prefee.commit();
		            		
		            		nuevodia = 1;
		            		nuevodia2 = 1;
		            		nuevodia3 = 1;
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
		            		prefee.commit();
		            		
		            		ultimodiavisto = diaqueestamos;
		            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
		            		prefee.commit();
						}
					}
            	}
            	else if (hora >= 4 && hora < 8){
            		
            		// Hours left in the block 4 to 7; at 05:40 this is 8 - 5 - 1 = 2.
            		tiempoh = 8 - hora - 1;
					// The block test covers every hour outside 4 to 7. For example, leaving at
					// 23:00 and reopening at 05:00 adds exactly one day, however many blocks
					// passed while away.
					if (( horaultima >= 8 && horaultima < 24) || (horaultima >= 0 && horaultima < 4) ){
						dia = dia + 1;
						mostrardia.setText(""+dia);
						horaultima = hora;
						prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
	            		prefee.commit();
	            		
	            		nuevodia = 1;
	            		nuevodia2 = 1;
	            		nuevodia3 = 1;
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
	            		prefee.commit();
	            		
	            		ultimodiavisto = diaqueestamos;
	            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
	            		prefee.commit();						
					}
					else {
						// Same block, different weekday: a new day, as in the first block.
						if (diaqueestamos != ultimodiavisto){
							dia = dia + 1;
							mostrardia.setText(""+dia);							
							horaultima = hora;
							prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
		            		prefee.commit();
		            		
		            		nuevodia = 1;
		            		nuevodia2 = 1;
		            		nuevodia3 = 1;
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
		            		prefee.commit();
		            		
		            		ultimodiavisto = diaqueestamos;
		            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
		            		prefee.commit();
						}
					}
            	}
            	else if (hora >= 8 && hora < 12){
            		
            		// Hours left in the block 8 to 11; at 09:45 this is 12 - 9 - 1 = 2.
            		tiempoh = 12 - hora - 1;
					// For example, a horaultima of 9 lies inside this block and adds nothing,
					// while 7 or 14 lies outside and starts a new day.
					if (( horaultima >= 12 && horaultima < 24) || (horaultima >= 0 && horaultima < 8) ){
						dia = dia + 1;
						mostrardia.setText(""+dia);
						horaultima = hora;
						prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
	            		prefee.commit();
	            		
	            		nuevodia = 1;
	            		nuevodia2 = 1;
	            		nuevodia3 = 1;
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
	            		prefee.commit();
	            		
	            		ultimodiavisto = diaqueestamos;
	            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
	            		prefee.commit();						
					}
					else {
						// Same block, different weekday: a new day, as in the first block.
						if (diaqueestamos != ultimodiavisto){
							dia = dia + 1;
							mostrardia.setText(""+dia);							
							horaultima = hora;
							prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
		            		prefee.commit();
		            		
		            		nuevodia = 1;
		            		nuevodia2 = 1;
		            		nuevodia3 = 1;
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
		            		prefee.commit();
		            		
		            		ultimodiavisto = diaqueestamos;
		            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
		            		prefee.commit();
						}
					}
            	}
            	else if (hora >= 12 && hora < 16){
            		
            		// Hours left in the block 12 to 15.
            		tiempoh = 16 - hora - 1;
					// Any horaultima below 12 or from 16 upward lies outside this block, so
					// reaching it starts a new day.
					if (( horaultima >= 16 && horaultima < 24) || (horaultima >= 0 && horaultima < 12) ){
						dia = dia + 1;
						mostrardia.setText(""+dia);
						horaultima = hora;
						prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
	            		prefee.commit();
	            		
	            		nuevodia = 1;
	            		nuevodia2 = 1;
	            		nuevodia3 = 1;
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
	            		prefee.commit();
	            		
	            		ultimodiavisto = diaqueestamos;
	            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
	            		prefee.commit();						
					}
					else {
						// Same block, different weekday: a new day, as in the first block.
						if (diaqueestamos != ultimodiavisto){
							dia = dia + 1;
							mostrardia.setText(""+dia);	
							horaultima = hora;
							prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
		            		prefee.commit();
		            		
		            		nuevodia = 1;
		            		nuevodia2 = 1;
		            		nuevodia3 = 1;
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
		            		prefee.commit();
		            		
		            		ultimodiavisto = diaqueestamos;
		            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
		            		prefee.commit();
						}
					}
            	}
            	else if (hora >= 16 && hora < 20){
            		
            		// Hours left in the block 16 to 19.
            		tiempoh = 20 - hora - 1;
					// Any horaultima below 16 or from 20 upward lies outside this block, so
					// reaching it starts a new day.
					if (( horaultima >= 20 && horaultima < 24) || (horaultima >= 0 && horaultima < 16) ){
						dia = dia + 1;
						mostrardia.setText(""+dia);	
						horaultima = hora;
						prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
	            		prefee.commit();
	            		
	            		nuevodia = 1;
	            		nuevodia2 = 1;
	            		nuevodia3 = 1;
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
	            		prefee.commit();
	            		
	            		ultimodiavisto = diaqueestamos;
	            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
	            		prefee.commit();						
					}
					else {
						// Same block, different weekday: a new day, as in the first block.
						if (diaqueestamos != ultimodiavisto){
							dia = dia + 1;
							mostrardia.setText(""+dia);	
							horaultima = hora;
							prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
		            		prefee.commit();
		            		
		            		nuevodia = 1;
		            		nuevodia2 = 1;
		            		nuevodia3 = 1;
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
		            		prefee.commit();
		            		
		            		ultimodiavisto = diaqueestamos;
		            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
		            		prefee.commit();
						}
					}
            	}
            	else if (hora >= 20 && hora < 24){
            		
            		// Hours left in the last block, 20 to 23. At 23:10 this is 0, so the countdown
            		// shows 0:49:50.
            		tiempoh = 24 - hora - 1;
					// Any hour below 20 lies outside this block, which is the last one of the day.
					if ( (horaultima >= 0 && horaultima < 20) ){
						dia = dia + 1;
						mostrardia.setText(""+dia);	
						horaultima = hora;
						prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
	            		prefee.commit();
	            		
	            		nuevodia = 1;
	            		nuevodia2 = 1;
	            		nuevodia3 = 1;
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
	            		prefee.commit();
	            		
	            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
	            		prefee.commit();
	            		
	            		ultimodiavisto = diaqueestamos;
	            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
	            		prefee.commit();						
					}
					else {
						// Same block, different weekday: a new day, as in the first block.
						if (diaqueestamos != ultimodiavisto){
							dia = dia + 1;
							mostrardia.setText(""+dia);	
							horaultima = hora;
							prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
		            		prefee.commit();
		            		
		            		nuevodia = 1;
		            		nuevodia2 = 1;
		            		nuevodia3 = 1;
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_3, nuevodia3);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
		            		prefee.commit();
		            		
		            		prefee.putInt(StringsConstants.NUEVODIA_2, nuevodia2);
		            		prefee.commit();
		            		
		            		ultimodiavisto = diaqueestamos;
		            		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
		            		prefee.commit();
						}
					}
            	}
            	
            	// Minutes range from 0 to 59 and seconds from 1 to 60, shown without padding. For
            	// example, 09:45:30 is shown as 2:14:30.
            	tiempom = 59 - minutos;
            	tiempos = 60 - segundos;	            		
				
					mostrartiempo.setText(tiempoh+":"+tiempom+":"+tiempos);					
					
					// Day missions are checked on every tick, so each one completes as soon as dia
					// reaches its threshold: 5, 15 or 25.
					if (missionProgress22 == 1 && dia >= 5){
						missionProgress22 = 2;
						
						prefee.putInt(StringsConstants.M_22,missionProgress22);
						prefee.commit();
					}
					
					if (missionProgress40 == 1 && dia >= 15){
						missionProgress40 = 2;
						
						prefee.putInt(StringsConstants.M_40,missionProgress40);
						prefee.commit();
					}				
					
					if (missionProgress57 == 1 && dia >= 25){
						missionProgress57 = 2;
						
						prefee.putInt(StringsConstants.M_57,missionProgress57);
						prefee.commit();
					}							
					
					// Only true on a tick that raised dia, since dia grows by one at most per tick
					// and diaultimo follows it at once. Each gained day therefore gets exactly one
					// event and one dialog.
					if (dia > diaultimo){					
					
						diaultimo = dia;
						
						prefee.putInt(StringsConstants.DIAULTIMO, diaultimo);
						prefee.commit();						
							
						Random r = new Random();						
						
						// Draws a value from 1 to 100 inclusive.
						int sorteo = r.nextInt(100) + 1;
						
						// The very first new day always gives the normal pay
						if (primeravezzz == 0){
							primeravezzz = 1;
							prefee.putInt(StringsConstants.PRIMERAVEZZZ, primeravezzz);
							prefee.commit();
							sorteo = 1;
						}
						
						// Kept in a final copy so the Accept listener can still see the draw when
						// the button is pressed.
						final int numero = sorteo;
						
						// Of the 100 draws, 12 (10 to 12, 40 to 42, 50 to 52, 80 to 82) fine the
						// player and lead to arrest on Accept. Another 6 (20, 30, 60, 70, 90, 100)
						// only fine, 10 (2 to 6, 72 to 76) pay a prize, and the remaining 72,
						// including the forced 1, pay 200.
						if (numero >= 10 && numero <= 12){
							mensajedeldia = StringsConstants.OH_NO_THE_CIVIL_GUARD_HAS_GOT_YOU_AND_YOU_HAD_TO_PAY_100_EURO_FINE;
							// A fine larger than the money clamps it to zero. For example, 60 with
							// a 100 fine leaves 0, not -40.
							if (dinerototal >= 100){
								dinerototal = dinerototal - 100;							
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
							
							else {										
								dinerototal = 0;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
						}
						
						else if (numero == 20){								
							// Fine of 100 with no arrest, clamped at zero like the others.
							mensajedeldia = StringsConstants.THAT_HANGOVER_BINGE_YOU_LEFT_AND_YOU_SPEND_100_EUROS_ON_DRINKS_TAKE_CARE;
							if (dinerototal >= 100){
							
								dinerototal = dinerototal - 100;							
								
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
							
							else {							
								dinerototal = 0;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
						}							
						
						else if (numero == 30){								
							// Fine of 200 with no arrest.
							mensajedeldia = StringsConstants.YOU_HAVE_PAID_200_EUROS_TO_YOUR_FRIEND_I_DO_NOT_THINK_YOU_RETURNS;
							if (dinerototal >= 200){
								dinerototal = dinerototal - 200;							
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
							
							else {							
								dinerototal = 0;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
						}
						
						else if (numero >= 40 && numero <= 42){								
							// Fine of 300; Accept then leads to the arrest screen.
							mensajedeldia = StringsConstants.STOP_POLICE_INCREDIBLE_CARGO_PENALTY_300_EUROS;
							if (dinerototal >= 300){
								dinerototal = dinerototal - 300;							
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
							
							else {							
								dinerototal = 0;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
						}
						
						else if (numero >= 50 && numero <= 52){					
						
							// Fine of 200; Accept then leads to the arrest screen.
							mensajedeldia = StringsConstants.HAVE_YOU_CAUGHT_THE_MANUFACTURE_OF_DRUGS_PENALTY_200_€;
							if (dinerototal >= 200){
								dinerototal = dinerototal - 200;							
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
							
							else {							
								dinerototal = 0;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
						 }
						
						else if (numero == 60){					
						
							// Fine of 150 with no arrest.
							mensajedeldia = StringsConstants.TAXES_ARE_PAID_TODAY_YOU_SHOULD_JUST_YOU_DO_EVERYTHING_ILLEGAL_FEE_150_€;
							
							if (dinerototal >= 150){
								
								dinerototal = dinerototal - 150;							
								
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
							
							else {							
								dinerototal = 0;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
						 }
						
						else if (numero == 70){					
						
							// Fine of 400 with no arrest.
							mensajedeldia = StringsConstants.YOUR_WIFE_HAS_BEEN_SPENT_ON_CLOTHING_€_400_IT_IS_WHAT_IT_IS;
							if (dinerototal >= 400){
								dinerototal = dinerototal - 400;							
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
							
							else {							
								dinerototal = 0;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
						 }
						
						else if (numero >= 80 && numero <= 82){					
						
							// The largest fine, 800; Accept then leads to the arrest screen.
							mensajedeldia = StringsConstants.YOU_HAVE_BEEN_CAUGHT_WHEN_YOU_CROSSED_THE_SEA_PENALTY_800_€;
							if (dinerototal >= 800){
								dinerototal = dinerototal - 800;							
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
							
							else {							
								dinerototal = 0;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
							}
						 }	
							
							else if (numero == 90){					
								// Fine of 100 with no arrest.
								mensajedeldia = StringsConstants.YOU_LIKE_ALCOHOL_LUXURY_YOU_VE_SPENT_A_NIGHT_100_€;
								if (dinerototal >= 100){
									dinerototal = dinerototal - 100;							
									mostrardinero.setText(formatter.format(dinerototal)+"€");
									
									prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
									prefee.commit();
								}
								
								else {							
									dinerototal = 0;
									mostrardinero.setText(formatter.format(dinerototal)+"€");
									
									prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
									prefee.commit();
								}
							 }
								
								else if (numero == 100){					
								
									// Fine of 300 with no arrest.
									mensajedeldia = StringsConstants.DO_YOU_LIKE_THE_GOOD_LIFE_RIGHT_THE_HOOKED_UP_IN_A_BAR_PENALTY_300_€;
									if (dinerototal >= 300){
										dinerototal = dinerototal - 300;							
										mostrardinero.setText(formatter.format(dinerototal)+"€");
										
										prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
										prefee.commit();
									}
									
									else {							
										dinerototal = 0;
										mostrardinero.setText(formatter.format(dinerototal)+"€");
										
										prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
										prefee.commit();
									}
								 }	
						
						else if (numero > 1 && numero < 7){								
							// Prize of 1000. Draws 2 to 6 reach here only because no fine range
							// above contains them.
							mensajedeldia = StringsConstants.YOU_CAN_WIN_THE_LOTTERY_ALSO_BONOLOTO_1000_€;
								dinerototal = dinerototal + 1000;							
								
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
									
											}
						
						else if (numero > 71 && numero < 77){						
									
							// Prize of 1500 for draws 72 to 76. The earlier test for exactly 70
							// does not overlap this range.
							mensajedeldia = StringsConstants.YOU_VE_WON_THE_QUINIELA_PRIZE_1500_€;
								
								dinerototal = dinerototal + 1500;							
								
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();									
								
								
										}
						else {
							
							// Normal daily pay of 200 for every draw not listed above, including
							// 1.
							mensajedeldia = StringsConstants.NEW_DAY_YOUR_PAY_IS_200_EUROS;
							
                			dinerototal = dinerototal + 200;							
							
							mostrardinero.setText(formatter.format(dinerototal)+"€");
							
							prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
							prefee.commit();
						}
							
							// Title is the day label plus the new day number. The dialog can't be
							// cancelled, so the event must be acknowledged.
							dialogo1.setTitle(StringsConstants.NEW_DAY+dia);
							dialogo1.setMessage(mensajedeldia);
							dialogo1.setIcon(R.drawable.ic_launcher);
							dialogo1.setCancelable(false);
							dialogo1.setPositiveButton(StringsConstants.ACEPTAR, new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int id) {
									
									// On an arrest draw, the clock is stopped before opening
									// Arrestado and finishing, so no tick runs against the closed
									// screen. On any other draw, Accept only closes the dialog.
									if (numero >= 10 && numero <= 12){								
										
										timer.cancel();
										startActivity(new Intent(MainActivity.this, Arrestado.class));
				        				  finish();
									}
									
									else if (numero >= 40 && numero <= 42){								
										
										timer.cancel();
										startActivity(new Intent(MainActivity.this, Arrestado.class));
				        				  finish();
									}
									
									else if (numero >= 50 && numero <= 52){
										timer.cancel();
										startActivity(new Intent(MainActivity.this, Arrestado.class));
				        				  finish();
									}
									
									else if (numero >= 80 && numero <= 82){
										timer.cancel();
										startActivity(new Intent(MainActivity.this, Arrestado.class));
				        				  finish();
									}
									
									
										dialog.cancel();
										
								}
							});
							dialogo1.setNegativeButton(StringsConstants.SHARE, new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int id) {
									
										Intent intent = new Intent(android.content.Intent.ACTION_SEND);
										// dia and mensajedeldia are read when Share is pressed, so
										// the text matches the latest day and event.
										intent.putExtra(Intent.EXTRA_TEXT, StringsConstants.NEW_DAY+dia+StringsConstants.EVENT+mensajedeldia+StringsConstants.PLAY_IN_HTTPS_PLAY_GOOGLE_COM_STORE_APPS_DETAILS_ID_COM_SOLRONIA_SOYCAMELLOO);		
										intent.setType(StringsConstants.TEXT_PLAIN);
										startActivity(Intent.createChooser(intent, StringsConstants.SHARE_THE_NEW_DAY));
										
										
								}
							});
							dialogo1.show();
					}			

            }
        };
        
        // The timer thread is named after the DIGITAL_CLOCK constant. It only schedules work and
        // never touches views itself.
        timer = new Timer(StringsConstants.DIGITAL_CLOCK);
        // First run after 1 ms, then every 1000 ms. Each run hands updateTask to the UI thread, so
        // views and fields change only there.
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                MainActivity.this.runOnUiThread(updateTask);
            }
        },1,1000);
        
        // Opening and closing swap visibility, so exactly one of the open button and the wardrobe
        // panel shows at a time.
        abrirarmario.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				abrirarmario.setVisibility(View.GONE);
				
				armarioabierto.setVisibility(View.VISIBLE);
				
			}
		});
        
        cerrararmario.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				abrirarmario.setVisibility(View.VISIBLE);
				
				armarioabierto.setVisibility(View.GONE);
				
			}
		});
        
        // Outfit 1 costs 500. It is owned by default, so a click usually goes straight to the
        // wearing branch, while an unowned outfit asks for confirmation first.
        ropa1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (compradoropa1 == 0){
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_MODEL);
					dialogo1.setMessage(StringsConstants.PRECIO_500_€);
					
					dialogo1.setIcon(R.drawable.ic_launcher);
					
					dialogo1.setCancelable(false);
					
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int id) {
							
							// Money is checked when Yes is pressed, not when the dialog opened.
							// For example, with 450 the toast shows and nothing changes.
							if (dinerototal >= 500){
								compradoropa1 = 1;
								prefee.putInt(StringsConstants.COMPRADOROPA_1, compradoropa1);
								prefee.commit();
								
								puesta = 1;								
								prefee.putInt(StringsConstants.PUESTA, puesta);
								prefee.commit();
								
								dinerototal = dinerototal - 500;
								
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								muneco.setImageResource(R.drawable.ropa22);
								
								// Missions 13, 28 and 41 complete on any outfit bought or worn, so
								// each wardrobe branch repeats these checks.
								if (missionProgress13 == 1){
									missionProgress13 = 2;
									
									prefee.putInt(StringsConstants.M_13,missionProgress13);
									prefee.commit();
								}
								
								if (missionProgress28 == 1){
									missionProgress28 = 2;
									
									prefee.putInt(StringsConstants.M_28,missionProgress28);
									prefee.commit();
								}
								
								if (missionProgress41 == 1){
									missionProgress41 = 2;
									
									prefee.putInt(StringsConstants.M_41,missionProgress41);
									prefee.commit();
								}
								
							}
							else {
								nodinero();
							}
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
							
						}
					});
					dialogo1.show();
				}
				else {
					// An owned outfit is worn at no cost; the choice is stored and the avatar
					// updated.
					puesta = 1;								
					prefee.putInt(StringsConstants.PUESTA, puesta);
					prefee.commit();
					
					muneco.setImageResource(R.drawable.ropa22);
					
					if (missionProgress13 == 1){
						missionProgress13 = 2;
						
						prefee.putInt(StringsConstants.M_13,missionProgress13);
						prefee.commit();
					}
					
					if (missionProgress28 == 1){
						missionProgress28 = 2;
						
						prefee.putInt(StringsConstants.M_28,missionProgress28);
						prefee.commit();
					}
					
					if (missionProgress41 == 1){
						missionProgress41 = 2;
						
						prefee.putInt(StringsConstants.M_41,missionProgress41);
						prefee.commit();
					}
				}
				
			}
		});
        
        ropa2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Outfit 2 costs 700 and uses the ropa11 image. Its positive button uses the SI
				// label instead of YES.
				if (compradoropa2 == 0){
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_MODEL);
					dialogo1.setMessage(StringsConstants.PRECIO_700_€);
					
					dialogo1.setIcon(R.drawable.ic_launcher);
					
					dialogo1.setCancelable(false);
					
					dialogo1.setPositiveButton(StringsConstants.SI, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
						
							// For example, with 1000 money the purchase leaves 300, marks the
							// outfit owned and puts it on.
							if (dinerototal >= 700){
								compradoropa2 = 1;
								prefee.putInt(StringsConstants.COMPRADOROPA_2, compradoropa2);
								prefee.commit();							
								
								dinerototal = dinerototal - 700;
								
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								puesta = 2;								
								prefee.putInt(StringsConstants.PUESTA, puesta);
								prefee.commit();
								
								muneco.setImageResource(R.drawable.ropa11);
								
								if (missionProgress13 == 1){
									missionProgress13 = 2;
									
									prefee.putInt(StringsConstants.M_13,missionProgress13);
									prefee.commit();
								}
								
								if (missionProgress28 == 1){
									missionProgress28 = 2;
									
									prefee.putInt(StringsConstants.M_28,missionProgress28);
									prefee.commit();
								}
								
								if (missionProgress41 == 1){
									missionProgress41 = 2;
									
									prefee.putInt(StringsConstants.M_41,missionProgress41);
									prefee.commit();
								}
								
							}
							else {
								nodinero();
							}
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
							
						}
					});
					dialogo1.show();
				}
				
				else {
					// Owned already: worn at no cost, and the same missions are checked.
					puesta = 2;								
					prefee.putInt(StringsConstants.PUESTA, puesta);
					prefee.commit();
					
					muneco.setImageResource(R.drawable.ropa11);
					
					if (missionProgress13 == 1){
						missionProgress13 = 2;
						
						prefee.putInt(StringsConstants.M_13,missionProgress13);
						prefee.commit();
					}
					
					if (missionProgress28 == 1){
						missionProgress28 = 2;
						
						prefee.putInt(StringsConstants.M_28,missionProgress28);
						prefee.commit();
					}
					
					if (missionProgress41 == 1){
						missionProgress41 = 2;
						
						prefee.putInt(StringsConstants.M_41,missionProgress41);
						prefee.commit();
					}
				}
			}
		});
        
        ropa3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Outfit 3 costs 900 and uses the ropa33 image.
				if (compradoropa3 == 0){
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_MODEL);
					dialogo1.setMessage(StringsConstants.PRECIO_900_€);
					
					dialogo1.setIcon(R.drawable.ic_launcher);
					
					dialogo1.setCancelable(false);
					
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// The purchase needs at least 900. Below that, only the toast appears
							// and nothing is stored.
							if (dinerototal >= 900){
								compradoropa3 = 1;
								prefee.putInt(StringsConstants.COMPRADOROPA_3, compradoropa3);
								prefee.commit();								
								
								dinerototal = dinerototal - 900;
								
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								puesta = 3;								
								prefee.putInt(StringsConstants.PUESTA, puesta);
								prefee.commit();
								
								muneco.setImageResource(R.drawable.ropa33);
								
								if (missionProgress13 == 1){
									missionProgress13 = 2;
									
									prefee.putInt(StringsConstants.M_13,missionProgress13);
									prefee.commit();
								}
								
								if (missionProgress28 == 1){
									missionProgress28 = 2;
									
									prefee.putInt(StringsConstants.M_28,missionProgress28);
									prefee.commit();
								}
								
								if (missionProgress41 == 1){
									missionProgress41 = 2;
									
									prefee.putInt(StringsConstants.M_41,missionProgress41);
									prefee.commit();
								}
								
							}
							else {
								nodinero();
							}
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
							
						}
					});
					dialogo1.show();
				}
				else {
					// Owned already: worn at no cost.
					puesta = 3;								
					prefee.putInt(StringsConstants.PUESTA, puesta);
					prefee.commit();
					
					muneco.setImageResource(R.drawable.ropa33);
					
					if (missionProgress13 == 1){
						missionProgress13 = 2;
						
						prefee.putInt(StringsConstants.M_13,missionProgress13);
						prefee.commit();
					}
					
					if (missionProgress28 == 1){
						missionProgress28 = 2;
						
						prefee.putInt(StringsConstants.M_28,missionProgress28);
						prefee.commit();
					}
					
					if (missionProgress41 == 1){
						missionProgress41 = 2;
						
						prefee.putInt(StringsConstants.M_41,missionProgress41);
						prefee.commit();
					}
				}
				}
		});
        
        ropa4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Outfit 4 costs 1100 and uses the ropa66 image.
				if (compradoropa4 == 0){
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_MODEL);
					dialogo1.setMessage(StringsConstants.PRECIO_1_100_€);
					
					dialogo1.setIcon(R.drawable.ic_launcher);
					
					dialogo1.setCancelable(false);
					
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// The purchase needs at least 1100. Owned flag, money and worn outfit
							// are then committed one after another.
							if (dinerototal >= 1100){
								compradoropa4 = 1;
								prefee.putInt(StringsConstants.COMPRADOROPA_4, compradoropa4);
								prefee.commit();								
								
								dinerototal = dinerototal - 1100;
								
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								puesta = 4;								
								prefee.putInt(StringsConstants.PUESTA, puesta);
								prefee.commit();
								
								muneco.setImageResource(R.drawable.ropa66);
								
								if (missionProgress13 == 1){
									missionProgress13 = 2;
									
									prefee.putInt(StringsConstants.M_13,missionProgress13);
									prefee.commit();
								}
								
								if (missionProgress28 == 1){
									missionProgress28 = 2;
									
									prefee.putInt(StringsConstants.M_28,missionProgress28);
									prefee.commit();
								}
								
								if (missionProgress41 == 1){
									missionProgress41 = 2;
									
									prefee.putInt(StringsConstants.M_41,missionProgress41);
									prefee.commit();
								}
								
							}
							else {
								nodinero();
							}
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							dialog.cancel();
						}
					});
					dialogo1.show();
				}
				else {
					// Owned already: worn at no cost.
					puesta = 4;								
					prefee.putInt(StringsConstants.PUESTA, puesta);
					prefee.commit();
					
					muneco.setImageResource(R.drawable.ropa66);
					
					if (missionProgress13 == 1){
						missionProgress13 = 2;
						
						prefee.putInt(StringsConstants.M_13,missionProgress13);
						prefee.commit();
					}
					
					if (missionProgress28 == 1){
						missionProgress28 = 2;
						
						prefee.putInt(StringsConstants.M_28,missionProgress28);
						prefee.commit();
					}
					
					if (missionProgress41 == 1){
						missionProgress41 = 2;
						
						prefee.putInt(StringsConstants.M_41,missionProgress41);
						prefee.commit();
					}
				}
			}
		});
        
        ropa5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Outfit 5 costs 1300 and uses the ropa55 image.
				if (compradoropa5 == 0){
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_MODEL);
					dialogo1.setMessage(StringsConstants.PRECIO_1_300_€);
					
					dialogo1.setIcon(R.drawable.ic_launcher);
					
					dialogo1.setCancelable(false);
					
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// The purchase needs at least 1300; otherwise the toast appears.
							if (dinerototal >= 1300){
								compradoropa5 = 1;
								prefee.putInt(StringsConstants.COMPRADOROPA_5, compradoropa5);
								prefee.commit();								
								
								dinerototal = dinerototal - 1300;
								
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								puesta = 5;								
								prefee.putInt(StringsConstants.PUESTA, puesta);
								prefee.commit();
								
								muneco.setImageResource(R.drawable.ropa55);
								
								if (missionProgress13 == 1){
									missionProgress13 = 2;
									
									prefee.putInt(StringsConstants.M_13,missionProgress13);
									prefee.commit();
								}
								
								if (missionProgress28 == 1){
									missionProgress28 = 2;
									
									prefee.putInt(StringsConstants.M_28,missionProgress28);
									prefee.commit();
								}
								
								if (missionProgress41 == 1){
									missionProgress41 = 2;
									
									prefee.putInt(StringsConstants.M_41,missionProgress41);
									prefee.commit();
								}
								
							}
							else {
								nodinero();
							}
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					dialogo1.show();
				}
				else {
					// Owned already: worn at no cost.
					puesta = 5;								
					prefee.putInt(StringsConstants.PUESTA, puesta);
					prefee.commit();
					
					muneco.setImageResource(R.drawable.ropa55);
					
					if (missionProgress13 == 1){
						missionProgress13 = 2;
						
						prefee.putInt(StringsConstants.M_13,missionProgress13);
						prefee.commit();
					}
					
					if (missionProgress28 == 1){
						missionProgress28 = 2;
						
						prefee.putInt(StringsConstants.M_28,missionProgress28);
						prefee.commit();
					}
					
					if (missionProgress41 == 1){
						missionProgress41 = 2;
						
						prefee.putInt(StringsConstants.M_41,missionProgress41);
						prefee.commit();
					}
				}
			}
		});
        
        ropa6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Outfit 6 costs 1400, the most of the six, and uses the ropa44 image.
				if (compradoropa6 == 0){
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_MODEL);
					dialogo1.setMessage(StringsConstants.PRECIO_1_400_€);
					
					dialogo1.setIcon(R.drawable.ic_launcher);
					
					dialogo1.setCancelable(false);
					
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// The purchase needs at least 1400; otherwise the toast appears.
							if (dinerototal >= 1400){
								compradoropa6 = 1;
								prefee.putInt(StringsConstants.COMPRADOROPA_6, compradoropa6);
								prefee.commit();								
								
								dinerototal = dinerototal - 1400;
								
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								puesta = 6;								
								prefee.putInt(StringsConstants.PUESTA, puesta);
								prefee.commit();
								
								muneco.setImageResource(R.drawable.ropa44);
								
								if (missionProgress13 == 1){
									missionProgress13 = 2;
									
									prefee.putInt(StringsConstants.M_13,missionProgress13);
									prefee.commit();
								}
								
								if (missionProgress28 == 1){
									missionProgress28 = 2;
									
									prefee.putInt(StringsConstants.M_28,missionProgress28);
									prefee.commit();
								}
								
								if (missionProgress41 == 1){
									missionProgress41 = 2;
									
									prefee.putInt(StringsConstants.M_41,missionProgress41);
									prefee.commit();
								}
								
							}
							else {
								nodinero();
							}
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					dialogo1.show();
				}
				else {
					// Owned already: worn at no cost.
					puesta = 6;								
					prefee.putInt(StringsConstants.PUESTA, puesta);
					prefee.commit();
					
					muneco.setImageResource(R.drawable.ropa44);
					
					if (missionProgress13 == 1){
						missionProgress13 = 2;
						
						prefee.putInt(StringsConstants.M_13,missionProgress13);
						prefee.commit();
					}
					
					if (missionProgress28 == 1){
						missionProgress28 = 2;
						
						prefee.putInt(StringsConstants.M_28,missionProgress28);
						prefee.commit();
					}
					
					if (missionProgress41 == 1){
						missionProgress41 = 2;
						
						prefee.putInt(StringsConstants.M_41,missionProgress41);
						prefee.commit();
					}
				}
			}
		});
		
	}	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Fills the action bar with the screen choices from the main menu resource.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Main is this screen, so it does nothing. Every other item cancels and clears the clock
	    // before opening its screen and finishing this one. None of these paths stores horaultima
	    // or ultimodiavisto.
	    switch (item.getItemId()) {
	        case R.id.Main:				
	            return true;
	 
	        case R.id.Casa:				
				
				timer.cancel();
				timer = null;
				
				 startActivity(new Intent(MainActivity.this, Casa.class));
				  finish();
				
	            return true;
	            
	        case R.id.Ciudad:	
				
				timer.cancel();
				timer = null;
				
				 startActivity(new Intent(MainActivity.this, Ciudad.class));
				  finish();
				
	            return true;
	            
	        case R.id.Movil:	            		
				
				timer.cancel();
				timer = null;
				
				 startActivity(new Intent(MainActivity.this, Movil.class));
				  finish();
				
	            return true;
	            
	        case R.id.Online:
	        	timer.cancel();
				timer = null;
				
				 startActivity(new Intent(MainActivity.this, MainActivity2.class));
				  finish();
	        
	            return true;
	        
	 
	        default:
	            // Items this switch does not know go to the default handling.
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	@Override
	public void onBackPressed() {
		
		// Asks before leaving. Yes and Rate store the current hour and weekday, so the next launch
		// compares against the moment of leaving. For example, leaving at 10:00 and reopening the
		// same day at 11:00 adds no day, while reopening at 12:00 adds one.
		dialogo1.setTitle(StringsConstants.IM_DRUG_DEALER);
		dialogo1.setMessage(StringsConstants.DO_YOU_WANT_TO_QUIT);
		dialogo1.setIcon(R.drawable.ic_launcher);
		dialogo1.setCancelable(false);
		// Records the leaving time, stops the clock, then finishes the screen.
		dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int id) {
				
				Date c = new Date();			
		    	Calendar calendar = GregorianCalendar.getInstance();
		        calendar.setTime(c);
		        final int hora = calendar.get(Calendar.HOUR_OF_DAY);
		        int diaqueestamos = calendar.get(Calendar.DAY_OF_WEEK);
		        
		        horaultima = hora;
				
		        ultimodiavisto = diaqueestamos;
		        
		        SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
				SharedPreferences.Editor prefee = prefe.edit();				
		        
		        prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
	    		prefee.commit();
	    		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
	    		prefee.commit();
	    		
					timer.cancel();
					timer = null;
					
		        finish();
			}
		});
		// No only closes the dialog, and the clock keeps running.
		dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int id) {
				
					dialog.cancel();
					
			}
		});
		// Records the leaving time and stops the clock like Yes, then opens the store page, which
		// also finishes this screen.
		dialogo1.setNeutralButton(StringsConstants.RATE, new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int id) {
				
				Date c = new Date();			
		    	Calendar calendar = GregorianCalendar.getInstance();
		        calendar.setTime(c);
		        final int hora = calendar.get(Calendar.HOUR_OF_DAY);
		        int diaqueestamos = calendar.get(Calendar.DAY_OF_WEEK);
		        
		        horaultima = hora;
				
		        ultimodiavisto = diaqueestamos;
		        
		        SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
				SharedPreferences.Editor prefee = prefe.edit();				
		        
		        prefee.putInt(StringsConstants.HORAULTIMA, horaultima);
	    		prefee.commit();
	    		prefee.putInt(StringsConstants.ULTIMODIAVISTO, ultimodiavisto);
	    		prefee.commit();
	    		
					timer.cancel();
					timer = null;
					
		        invokeWebSearch(MainActivity.this);				
					
			}
		});
		dialogo1.show();
		// The builder is shared with the other dialogs, which have no Rate button.
		dialogo1.setNeutralButton(null, null);
	}
	
	/**
	 * A screen closed any other way, as when it is made anew, stops its clock too, so no tick
	 * reaches it afterwards.
	 */
	@Override
	protected void onDestroy() {
		// timer is already null after the menu and back paths, which cancelled it themselves.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
	
	/**
	 * Short toast shown when a purchase is confirmed without enough money; nothing is stored.
	 */
	void nodinero(){
		Toast.makeText(this, StringsConstants.NOT_ENOUGH_MONEY, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Static, so the caller passes the activity. It opens the store page in a viewer app through
	 * ACTION_VIEW and then finishes that activity.
	 */
	public static void invokeWebSearch(Activity activity) {
	    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringsConstants.HTTPS_PLAY_GOOGLE_COM_STORE_APPS_DETAILS_ID_COM_SOLRONIA_SOYCAMELLOOINGLES));
	    
	    activity.startActivity(browserIntent);
	    activity.finish();
	}	
	
}
