/*
 * Runs the market screen of the game. It loads money, grams held, per-gram prices, level and
 * mission flags from one SharedPreferences file and shows them. The player can buy or sell each of
 * eight goods in batches whose size a cycling multiplier sets. Each successful trade updates the
 * in-memory field, the on-screen label and the stored value together, committing at once, so
 * fields and preferences stay in step. Prices are rerolled into fixed ranges only while a stored
 * new-day flag is 1. Purchases also advance mission flags from 1 to 2 and can reveal a promotional
 * panel, most sales are gated by the stored level, and refused trades report through one reused
 * toast.
 */
package com.solronia.soycamellooingles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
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

/**
 * All market state lives in instance fields that onCreate loads before wiring the listeners; every
 * listener reads and writes these same fields directly, so the fields must be filled before any
 * button can be tapped.
 */
public class Mercado extends Activity {
	
	/**
	 * Banner view loaded once in onCreate and released in onDestroy.
	 */
	private AdView adView; 
	
	/**
	 * Buy buttons, one per good; each gets its own listener in onCreate following the same check,
	 * debit, add, milestone and mission sequence.
	 */
	Button comalcohol,comtabaco,commaria,comspeed,comcocaina,comextasis,comheroina,comlsd;
	/**
	 * Sell buttons; all of them except alcohol and tobacco check nivelactual before anything else.
	 */
	Button venalcohol,ventabaco,venmaria,venspeed,vencocaina,venextasis,venheroina,venlsd;
	/**
	 * Grams held per good. A sale is refused unless the holding is at least the trade size, so
	 * selling on this screen cannot take a value below zero.
	 */
	int cantalcohol,canttabaco,cantmaria,cantspeed,cantextasis,cantheroina,cantcocaina,cantlsd;
	/**
	 * Per-gram prices for the current virtual day, read from preferences and possibly rerolled in
	 * onCreate; every trade multiplies one of these by multiplicapor.
	 */
	int preciolsd,preciospeed,preciomaria,precioheroina,precioextasis,precioalcohol,preciococaina,preciotabaco;
	/**
	 * Used only to render the money label with thousands grouping.
	 */
	NumberFormat formatter;
	/**
	 * Player money, kept as a long and stored with putLong rather than putInt; a buy needs it
	 * strictly greater than the cost.
	 */
	long dinerototal;
	/**
	 * Stored level, read once in onCreate; sales need marijuana 2, LSD and cocaine 3, speed and
	 * heroin 4, ecstasy 5.
	 */
	int nivelactual;
	/**
	 * Trade size: grams moved per tap and the factor on cost or income. The multiplier button lets
	 * it take only 1, 10, 100, 1000, 10000 or 100000, starting at 1 on every visit because it is
	 * never stored.
	 */
	int multiplicapor=1;
	Button multiplicador;
	/**
	 * First-visit flag: 0 means the instructions dialog has not been shown; it is stored as 1 just
	 * before the dialog appears.
	 */
	int primericavez3;
	/**
	 * Mission flags read with default 0. This screen acts on a flag only when it is 1, moving it
	 * to 2 and writing it back under the key it was read from; any other value is left untouched.
	 */
	int tobaccoMission, lsdMission, ecstasyMission, heroinMission, allDrugsMissionLow,ecstasyMissionLarge,allDrugsMissionMid,lsdMissionLarge,ecstasyPriceMission,allDrugsMissionHigh;
	
	LinearLayout layout2;
	/**
	 * Hides the promotional panel again; nothing else on this screen hides it after it is shown.
	 */
	Button cerrarpublicidad;
	/**
	 * Promotional panel hidden at start and made visible when a trade lands on certain holdings.
	 */
	RelativeLayout publicidadfabrica;
	/**
	 * New-day flag; its default of 1 means a first visit rolls prices.
	 */
	int nuevodia;
	/**
	 * Builder kept as a field and used only for the first-visit instructions dialog.
	 */
	AlertDialog.Builder dialogo1;
	TextView mostrardinero,mostraralcohol,mostrartabaco,mostrarmaria,mostrarlsd,mostrarspeed,mostrarextasis,mostrarheroina,mostrarcocaina,titulo;
	TextView mostrarprecioalcohol,mostrarpreciotabaco,mostrarpreciomaria,mostrarpreciolsd,mostrarpreciospeed,mostrarprecioextasis,mostrarpreciococaina,mostrarprecioheroina;
	/**
	 * Single toast reused by nodinero, nonivel and nocantidad so each new message replaces the
	 * text of the last one instead of stacking separate toasts.
	 */
	private Toast toast =  null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mercado);
		
		// Created with empty text; each helper sets the text right before show, so this value is
		// never displayed.
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);  

		Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);
		// Looks up the platform action bar title view by resource name; the lookup may find no
		// view, so the styling below runs only when one is returned.
		int titleId = Resources.getSystem().getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
		TextView titulobarra = (TextView)findViewById(titleId);
		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);
			titulobarra.setTypeface(font);
			titulobarra.setTextSize(30);
		}
		
		// The ad view is loaded once per creation of the activity with a default request.
		adView = (AdView)this.findViewById(R.id.publilayout9); 
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		cerrarpublicidad = (Button)findViewById(R.id.cerrarpublifabrica);
		publicidadfabrica = (RelativeLayout)findViewById(R.id.publicidadfabrica);
		// Hidden from the start; only the trade listeners make it visible.
		publicidadfabrica.setVisibility(View.GONE);
		
		// Groups digits by thousands with the default locale's separator and prints no decimals,
		// e.g. 1234567 shows as 1,234,567 in an English locale and 1.234.567 in a Spanish one.
		formatter = new DecimalFormat("###,###,###");
		titulo = (TextView)findViewById(R.id.titulomercadonegro);
		titulo.setTypeface(font);
		
		comalcohol = (Button)findViewById(R.id.comprardrograalcohol);
		comtabaco = (Button)findViewById(R.id.comprardrogratabaco);
		commaria = (Button)findViewById(R.id.comprardrogramaria);
		comspeed = (Button)findViewById(R.id.comprardrograspeed);
		comcocaina = (Button)findViewById(R.id.comprardrogracoca);
		comextasis = (Button)findViewById(R.id.comprardrograexta);
		comheroina = (Button)findViewById(R.id.comprardrograheroina);
		comlsd = (Button)findViewById(R.id.comprardrogralsd);
		
		venalcohol = (Button)findViewById(R.id.venderdrogaalcochol);
		ventabaco = (Button)findViewById(R.id.venderdrogatabaco);
		venmaria = (Button)findViewById(R.id.venderdrogamaria);
		venspeed = (Button)findViewById(R.id.venderdrogaspeed);
		vencocaina = (Button)findViewById(R.id.venderdrogacoca);
		venextasis = (Button)findViewById(R.id.venderdrogaexta);
		venheroina = (Button)findViewById(R.id.venderdrogaheroina);
		venlsd = (Button)findViewById(R.id.venderdrogalsd);
		
		multiplicador = (Button)findViewById(R.id.multiplicadormercado);
		// Cycles the trade size 1 → 10 → 100 → 1000 → 10000 → 100000 → 1 and updates the button
		// label to match. Only these six values have a branch, so a new size must be linked into
		// this chain or the button stops advancing once it holds it.
		multiplicador.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(multiplicapor==100000){
					multiplicapor = 1;
					multiplicador.setText(StringsConstants.MULTIPLIER_X1);
				}else if(multiplicapor==1){
					multiplicapor=10;
					multiplicador.setText(StringsConstants.MULTIPLIER_X10);
				}else if(multiplicapor==10){
					multiplicapor=100;
					multiplicador.setText(StringsConstants.MULTIPLIER_X100);
				}else if(multiplicapor==100){
					multiplicapor=1000;
					multiplicador.setText(StringsConstants.MULTIPLIER_X1000);
				}else if(multiplicapor==1000){
					multiplicapor=10000;
					multiplicador.setText(StringsConstants.MULTIPLIER_X10000);
				}else if(multiplicapor==10000){
					multiplicapor=100000;
					multiplicador.setText(StringsConstants.MULTIPLIER_X100000);
				}
			}

		});
		

		mostrardinero = (TextView)findViewById(R.id.dinerototal);
		mostraralcohol = (TextView)findViewById(R.id.CantAlcohol);
		mostrarmaria = (TextView)findViewById(R.id.CantMarihuana);
		mostrartabaco = (TextView)findViewById(R.id.CantTabaco);
		mostrarspeed = (TextView)findViewById(R.id.CantSpeed);
		mostrarextasis = (TextView)findViewById(R.id.CantExtasis);
		mostrarheroina = (TextView)findViewById(R.id.CantHeroina);
		mostrarcocaina = (TextView)findViewById(R.id.CantCocaina);
		mostrarlsd = (TextView)findViewById(R.id.CantLsd);
		
		mostrarprecioalcohol = (TextView)findViewById(R.id.PrecioAlcohol);
		mostrarpreciomaria = (TextView)findViewById(R.id.PrecioMaria);
		mostrarpreciotabaco = (TextView)findViewById(R.id.PrecioTabaco);
		mostrarpreciospeed = (TextView)findViewById(R.id.PrecioSpeed);
		mostrarprecioextasis = (TextView)findViewById(R.id.PrecioExtasis);
		mostrarprecioheroina = (TextView)findViewById(R.id.PrecioHeroina);
		mostrarpreciococaina = (TextView)findViewById(R.id.PrecioCoca);
		mostrarpreciolsd = (TextView)findViewById(R.id.PrecioLSD);

		
		// All game state shares this one private preferences file. The editor is final because
		// every anonymous listener below writes through it, and each write is committed at once.
		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE); 
		final Editor prefee=prefe.edit();

		// Read before the dialog logic further down, which decides from this value whether to show
		// the instructions.
		primericavez3 = prefe.getInt(StringsConstants.PRIMERICAVEZ_3, 0);
		// First-run defaults: 500 money, 10 g each of alcohol and tobacco, and 0 g of the other
		// six goods.
		dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500L);
		mostrardinero.setText(formatter.format(dinerototal)+"€");
		
		cantalcohol = prefe.getInt(StringsConstants.CANTALCOHOL, 10);
		mostraralcohol.setText(cantalcohol + StringsConstants.G);
		
		canttabaco = prefe.getInt(StringsConstants.CANTTABACO, 10);
		mostrartabaco.setText(canttabaco + StringsConstants.G);
		
		cantmaria = prefe.getInt(StringsConstants.CANTMARIA, 0);
		mostrarmaria.setText(cantmaria + StringsConstants.G);
		
		cantlsd = prefe.getInt(StringsConstants.CANTLSD, 0);
		mostrarlsd.setText(cantlsd + StringsConstants.G);
		
		cantspeed = prefe.getInt(StringsConstants.CANTSPEED, 0);
		mostrarspeed.setText(cantspeed + StringsConstants.G);
		
		cantextasis = prefe.getInt(StringsConstants.CANTEXTASIS, 0);
		mostrarextasis.setText(cantextasis + StringsConstants.G);

		cantheroina = prefe.getInt(StringsConstants.CANTHEROINA, 0);
		mostrarheroina.setText(cantheroina + StringsConstants.G);
		
		cantcocaina = prefe.getInt(StringsConstants.CANTCOCAINA, 0);
		mostrarcocaina.setText(cantcocaina + StringsConstants.G);
		
		// Stored prices default to 50 for alcohol and tobacco and 0 for the rest, but because the
		// new-day flag also defaults to 1, a first visit replaces all eight before any button can
		// be used.
		precioalcohol = prefe.getInt(StringsConstants.PRECIOALCOHOL, 50);
		mostrarprecioalcohol.setText(precioalcohol+StringsConstants.€_G);
		
		preciotabaco = prefe.getInt(StringsConstants.PRECIOTABACO, 50);
		mostrarpreciotabaco.setText(preciotabaco+StringsConstants.€_G);
		
		preciomaria = prefe.getInt(StringsConstants.PRECIOMARIA, 0);
		mostrarpreciomaria.setText(preciomaria+StringsConstants.€_G);
		
		preciolsd = prefe.getInt(StringsConstants.PRECIOLSD, 0);
		mostrarpreciolsd.setText(preciolsd+StringsConstants.€_G);
		
		preciospeed = prefe.getInt(StringsConstants.PRECIOSPEED, 0);
		mostrarpreciospeed.setText(preciospeed+StringsConstants.€_G);
		
		precioextasis = prefe.getInt(StringsConstants.PRECIOEXTASIS, 0);
		mostrarprecioextasis.setText(precioextasis+StringsConstants.€_G);
		
		precioheroina = prefe.getInt(StringsConstants.PRECIOHEROINA, 0);
		mostrarprecioheroina.setText(precioheroina+StringsConstants.€_G);
		
		preciococaina = prefe.getInt(StringsConstants.PRECIOCOCAINA, 0);
		mostrarpreciococaina.setText(preciococaina+StringsConstants.€_G);
		
		// Each mission field maps to one stored key; the same key is written back whenever that
		// field moves from 1 to 2.
		tobaccoMission = prefe.getInt(StringsConstants.M_2, 0);
		lsdMission = prefe.getInt(StringsConstants.M_10, 0);
		ecstasyMission = prefe.getInt(StringsConstants.M_26, 0);
		heroinMission = prefe.getInt(StringsConstants.M_29, 0);
		allDrugsMissionLow = prefe.getInt(StringsConstants.M_37, 0);
		ecstasyMissionLarge = prefe.getInt(StringsConstants.M_49, 0);
		allDrugsMissionMid = prefe.getInt(StringsConstants.M_60, 0);
    	lsdMissionLarge = prefe.getInt(StringsConstants.M_64, 0);
    	ecstasyPriceMission = prefe.getInt(StringsConstants.M_65, 0);
    	allDrugsMissionHigh = prefe.getInt(StringsConstants.M_69, 0);

		// Level defaults to 1, which allows selling only alcohol and tobacco.
		nivelactual = prefe.getInt(StringsConstants.NIVELACTUAL, 1);
		// Scale animation attached to a quantity label after each successful trade.
		final Animation agrandar = AnimationUtils.loadAnimation(this, R.anim.anim_scale2);

		nuevodia = prefe.getInt(StringsConstants.NUEVODIA, 1);
		
		// Prices are rerolled only when the new-day flag is 1. The flag is set to 0 and committed
		// before any price changes, so leaving and reopening the screen keeps the same prices
		// until the stored flag becomes 1 again.
		if(nuevodia ==1){
			nuevodia = 0;
			prefee.putInt(StringsConstants.NUEVODIA, nuevodia);
			prefee.commit();
			
			// nextInt(n) returns 0 to n-1, so each price is offset plus that: alcohol 10–49,
			// tobacco 15–79, marijuana 20–69, LSD 40–99, speed 50–119, ecstasy 190–399, heroin
			// 80–179, cocaine 100–249. For example nextInt(40) returning 39 gives an alcohol price
			// of 49.
			Random r = new Random();
	    	precioalcohol = r.nextInt(40) + 10;
	    	mostrarprecioalcohol.setText(precioalcohol+StringsConstants.€_G);
	    	// Each new price updates field, label and stored value together so the next visit
	    	// shows the same price without rolling.
	    	prefee.putInt(StringsConstants.PRECIOALCOHOL, precioalcohol);
			prefee.commit();
			
			preciotabaco = r.nextInt(65)+ 15;
			mostrarpreciotabaco.setText(preciotabaco+StringsConstants.€_G);
			prefee.putInt(StringsConstants.PRECIOTABACO, preciotabaco);
			prefee.commit();
			
			preciomaria = r.nextInt(50) + 20;
			mostrarpreciomaria.setText(preciomaria+StringsConstants.€_G);
			prefee.putInt(StringsConstants.PRECIOMARIA, preciomaria);
			prefee.commit();
			
			preciolsd = r.nextInt(60) + 40;
			mostrarpreciolsd.setText(preciolsd+StringsConstants.€_G);
			prefee.putInt(StringsConstants.PRECIOLSD, preciolsd);
			prefee.commit();
			
			preciospeed = r.nextInt(70) + 50;
			mostrarpreciospeed.setText(preciospeed+StringsConstants.€_G);
			prefee.putInt(StringsConstants.PRECIOSPEED, preciospeed);
			prefee.commit();
			
			precioextasis = r.nextInt(210) + 190;
			mostrarprecioextasis.setText(precioextasis + StringsConstants.€_G);
			prefee.putInt(StringsConstants.PRECIOEXTASIS, precioextasis);
			prefee.commit();
			
			precioheroina = r.nextInt(100) + 80;
			mostrarprecioheroina.setText(precioheroina + StringsConstants.€_G);
			prefee.putInt(StringsConstants.PRECIOHEROINA, precioheroina);
			prefee.commit();
			
			preciococaina = r.nextInt(150) + 100;
			mostrarpreciococaina.setText(preciococaina + StringsConstants.€_G);
			prefee.putInt(StringsConstants.PRECIOCOCAINA, preciococaina);
			prefee.commit();
		}
		
		
		/*
		 * MISION HEROINA
		 */
		if(heroinMission==1&&cantheroina>=70){
			// Checked on entry as well as after heroin purchases, so holdings of 70 g or more
			// complete this mission as soon as the screen opens while its flag is 1.
			heroinMission = 2;
			prefee.putInt(StringsConstants.M_29, heroinMission);
    		prefee.commit();
		}
		
		/*
		 * MISION LSD PERO CON CANTIDAD MAYOR O IGUAL QUE 600G
		 */
		if(lsdMissionLarge==1&&cantlsd>=600){
			// Completes with 600 g of LSD held; the smaller 10 g LSD mission is not checked here,
			// only after an LSD purchase.
			lsdMissionLarge=2;
    		prefee.putInt(StringsConstants.M_64, lsdMissionLarge);
    		prefee.commit();
		}
		
		/*
		 * MISION EXTASIS
		 */
		if(ecstasyMissionLarge==1&&cantextasis>=50){
			// Needs 50 g of ecstasy; the 15 g ecstasy mission and the ecstasy price mission are
			// not checked on entry.
			ecstasyMissionLarge = 2;
			prefee.putInt(StringsConstants.M_49, ecstasyMissionLarge);
    		prefee.commit();
		}
		
		/*
		 * MISION DE TODAS LAS DROGAS >= 5G
		 */
		if(allDrugsMissionLow==1&&cantheroina>=5&&cantalcohol>=5&&cantcocaina>=5&&cantextasis>=5&&cantlsd>=5&&cantmaria>=5&&cantspeed>=5&&canttabaco>=5){
			// All eight holdings must be at least 5 g; a single good below 5 g keeps the flag at
			// 1.
			allDrugsMissionLow = 2;
			prefee.putInt(StringsConstants.M_37, allDrugsMissionLow);
    		prefee.commit();
		}
		
		// The 300 g and 100 g all-goods missions have separate flags and separate checks, so
		// holdings of 300 g of everything complete both in the same pass when both flags are 1.
		if(allDrugsMissionHigh==1&&cantheroina>=300&&cantalcohol>=300&&cantcocaina>=300
    			&&cantextasis>=300&&cantlsd>=300&&cantmaria>=300&&cantspeed>=300&&canttabaco>=300){
			allDrugsMissionHigh = 2;
			prefee.putInt(StringsConstants.M_69, allDrugsMissionHigh);
    		prefee.commit();
		}
		
		if(allDrugsMissionMid==1&&cantheroina>=100&&cantalcohol>=100&&cantcocaina>=100
    			&&cantextasis>=100&&cantlsd>=100&&cantmaria>=100&&cantspeed>=100&&canttabaco>=100){
			allDrugsMissionMid = 2;
			prefee.putInt(StringsConstants.M_60, allDrugsMissionMid);
    		prefee.commit();
		}
		
		// Built on every creation but shown only on the first visit below.
		dialogo1 = new AlertDialog.Builder(this);

		// The flag is stored as 1 before the dialog is shown, so the instructions appear once even
		// if the app is closed while the dialog is open.
		if(primericavez3 == 0){
			primericavez3 = 1;
			prefee.putInt(StringsConstants.PRIMERICAVEZ_3, primericavez3);
			prefee.commit();

			dialogo1.setTitle(StringsConstants.INSTRUCTIONS);

			dialogo1.setMessage(StringsConstants.HERE_YOU_CAN_BUY_AND_SELL_DRUGS_PRICES_CHANGE_EVERY_VIRTUAL_DAY);
			dialogo1.setIcon(R.drawable.ic_launcher);
			// Not cancelable, so the OK button is the only way to close it.
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(StringsConstants.OK, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) { 
					dialog.cancel();
				}
			});
			dialogo1.show();
		}
		
		cerrarpublicidad.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				publicidadfabrica.setVisibility(View.GONE);
			}
		});
		
		//COMPRAR ALCOHOL
		comalcohol.setOnClickListener(new OnClickListener() {
			// Buy flow shared by all eight buy buttons: check money, debit and commit money, add
			// and commit grams, maybe show the panel, then re-check missions. A refused buy
			// changes nothing and only shows the toast.
			public void onClick(View v) {

				// Strictly greater: with 100 money and a price of 20 at x5 the cost is exactly 100
				// and the buy is refused, so money cannot be spent down to zero.
				if (dinerototal > multiplicapor*precioalcohol){

					dinerototal = dinerototal - multiplicapor*precioalcohol;
					mostrardinero.setText(formatter.format(dinerototal)+"€");
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();

					// Grams rise by the trade size, e.g. x100 adds 100 g.
					cantalcohol = cantalcohol + multiplicapor*1;
					mostraralcohol.setText(cantalcohol + StringsConstants.G);
					mostraralcohol.setAnimation(agrandar);
					prefee.putInt(StringsConstants.CANTALCOHOL, cantalcohol);
					prefee.commit();
					
					// Exact equality, so the panel appears only when the new total lands on one of
					// these values; buying x10 from 995 g reaches 1005 g and skips 1000.
					if (cantalcohol == 1000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantalcohol == 7000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantalcohol == 12000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantalcohol == 18000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantalcohol == 40000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantalcohol == 100000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantalcohol == 200000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS (NIVELES ALTOS)
					 */
					if(allDrugsMissionHigh==1&&cantheroina>=300&&cantalcohol>=300&&cantcocaina>=300
			    			&&cantextasis>=300&&cantlsd>=300&&cantmaria>=300&&cantspeed>=300&&canttabaco>=300){
						// Only the good just bought has changed, so this fires only if the other
						// seven holdings already meet 300 g; sales never run these checks.
						allDrugsMissionHigh = 2;
						prefee.putInt(StringsConstants.M_69, allDrugsMissionHigh);
			    		prefee.commit();
					}
					
					if(allDrugsMissionMid==1&&cantheroina>=100&&cantalcohol>=100&&cantcocaina>=100
			    			&&cantextasis>=100&&cantlsd>=100&&cantmaria>=100&&cantspeed>=100&&canttabaco>=100){
						allDrugsMissionMid = 2;
						prefee.putInt(StringsConstants.M_60, allDrugsMissionMid);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS >= 5G
					 */
					if(allDrugsMissionLow==1&&cantheroina>=5&&cantalcohol>=5&&cantcocaina>=5&&cantextasis>=5&&cantlsd>=5&&cantmaria>=5&&cantspeed>=5&&canttabaco>=5){
						allDrugsMissionLow = 2;
						prefee.putInt(StringsConstants.M_37, allDrugsMissionLow);
			    		prefee.commit();
					}
					
				} else {
					// Reached when the cost is at least the current money.
					nodinero();
				}
			}
		});
		//VENDER ALCOHOL
		venalcohol.setOnClickListener(new OnClickListener() {
			// Alcohol and tobacco sales have no level check. A sale needs at least the trade size
			// in stock: 15 g at x10 sells 10 g and leaves 5 g, while 5 g at x10 is refused.
			public void onClick(View v) {
				if(cantalcohol >= multiplicapor){
					// Income is trade size times today's price, e.g. x10 at a price of 30 adds
					// 300.
					dinerototal = dinerototal + multiplicapor*precioalcohol;
					mostrardinero.setText(formatter.format(dinerototal)+"€");
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();

					cantalcohol = cantalcohol - multiplicapor*1;
					mostraralcohol.setText(cantalcohol + StringsConstants.G);
					mostraralcohol.setAnimation(agrandar);
					prefee.putInt(StringsConstants.CANTALCOHOL, cantalcohol);
					prefee.commit();
					// Selling down to exactly zero shows the promotional panel; sales do not
					// re-check any mission.
					if (cantalcohol == 0){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}
				}else{
					nocantidad();
				}
			}
		});
		//COMPRAR TABACO
		comtabaco.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Same purchase flow as alcohol; only the field, key, milestones and the extra
				// tobacco mission differ.
				if (dinerototal > multiplicapor*preciotabaco){

					dinerototal = dinerototal - multiplicapor*preciotabaco;
					mostrardinero.setText(formatter.format(dinerototal)+"€");
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();

					canttabaco = canttabaco + multiplicapor*1;
					mostrartabaco.setText(canttabaco + StringsConstants.G);
					mostrartabaco.setAnimation(agrandar);
					prefee.putInt(StringsConstants.CANTTABACO, canttabaco);
					prefee.commit();
					
					// Tobacco uses its own milestone set (1000, 4000, 8000, 40000, 100000,
					// 200000), again matched only by exact equality.
					if (canttabaco == 1000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (canttabaco == 4000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (canttabaco == 8000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (canttabaco == 40000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (canttabaco == 100000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (canttabaco == 200000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}
					
					// Completes at 3 g; tobacco starts at 10 g by default, so any tobacco purchase
					// made while this flag is 1 completes it unless holdings were sold below 3 g
					// first.
					if(tobaccoMission==1&&canttabaco>=3){
						tobaccoMission = 2;
						prefee.putInt(StringsConstants.M_2, tobaccoMission);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS (NIVELES ALTOS)
					 */
					if(allDrugsMissionHigh==1&&cantheroina>=300&&cantalcohol>=300&&cantcocaina>=300
			    			&&cantextasis>=300&&cantlsd>=300&&cantmaria>=300&&cantspeed>=300&&canttabaco>=300){
						allDrugsMissionHigh = 2;
						prefee.putInt(StringsConstants.M_69, allDrugsMissionHigh);
			    		prefee.commit();
					}
					
					if(allDrugsMissionMid==1&&cantheroina>=100&&cantalcohol>=100&&cantcocaina>=100
			    			&&cantextasis>=100&&cantlsd>=100&&cantmaria>=100&&cantspeed>=100&&canttabaco>=100){
						allDrugsMissionMid = 2;
						prefee.putInt(StringsConstants.M_60, allDrugsMissionMid);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS >= 5G
					 */
					if(allDrugsMissionLow==1&&cantheroina>=5&&cantalcohol>=5&&cantcocaina>=5&&cantextasis>=5&&cantlsd>=5&&cantmaria>=5&&cantspeed>=5&&canttabaco>=5){
						allDrugsMissionLow = 2;
						prefee.putInt(StringsConstants.M_37, allDrugsMissionLow);
			    		prefee.commit();
					}
				} else {
					nodinero();
				}
			}
		});
		//VENDER TABACO
		ventabaco.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Same stock rule as alcohol: the holding must be at least the trade size.
				if(canttabaco >= multiplicapor){
					dinerototal = dinerototal + multiplicapor*preciotabaco;
					mostrardinero.setText(formatter.format(dinerototal)+"€");
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();

					canttabaco = canttabaco - multiplicapor*1;
					mostrartabaco.setText(canttabaco + StringsConstants.G);
					mostrartabaco.setAnimation(agrandar);
					prefee.putInt(StringsConstants.CANTTABACO, canttabaco);
					prefee.commit();
					if (canttabaco == 0){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}
				}else{
					nocantidad();
				}
			}
		});
		//COMPRAR MARIHUANA
		commaria.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// A price of 0 would make the cost 0, and the buy would still pass whenever money
				// is above zero.
				if (dinerototal > multiplicapor*preciomaria){

					dinerototal = dinerototal - multiplicapor*preciomaria;
					mostrardinero.setText(formatter.format(dinerototal)+"€");
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();

					cantmaria = cantmaria + multiplicapor*1;
					mostrarmaria.setText(cantmaria + StringsConstants.G);
					mostrarmaria.setAnimation(agrandar);
					prefee.putInt(StringsConstants.CANTMARIA, cantmaria);
					prefee.commit();
					
					// Marijuana milestones are 1000, 5000, 9000, 15000, 100000 and 200000.
					if (cantmaria == 1000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantmaria == 5000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantmaria == 9000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantmaria == 15000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantmaria == 100000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantmaria == 200000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS (NIVELES ALTOS)
					 */
					if(allDrugsMissionHigh==1&&
							cantheroina>=300&&cantalcohol>=300&&cantcocaina>=300
			    			&&cantextasis>=300&&cantlsd>=300&&cantmaria>=300&&cantspeed>=300&&canttabaco>=300){
						allDrugsMissionHigh = 2;
						prefee.putInt(StringsConstants.M_69, allDrugsMissionHigh);
			    		prefee.commit();
					}
					
					if(allDrugsMissionMid==1&&cantheroina>=100&&cantalcohol>=100&&cantcocaina>=100
			    			&&cantextasis>=100&&cantlsd>=100&&cantmaria>=100&&cantspeed>=100&&canttabaco>=100){
						allDrugsMissionMid = 2;
						prefee.putInt(StringsConstants.M_60, allDrugsMissionMid);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS >= 5G
					 */
					if(allDrugsMissionLow==1&&cantheroina>=5&&cantalcohol>=5&&cantcocaina>=5&&cantextasis>=5&&cantlsd>=5&&cantmaria>=5&&cantspeed>=5&&canttabaco>=5){
						allDrugsMissionLow = 2;
						prefee.putInt(StringsConstants.M_37, allDrugsMissionLow);
			    		prefee.commit();
					}
				} else {
					nodinero();
				}
			}
		});
		//VENDER MARIHUANA
		venmaria.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Requires level 2. The level is read only in onCreate, so a level stored
				// elsewhere while this screen is open takes effect only after the screen is
				// created again.
				if (nivelactual >= 2){

					if(cantmaria >= multiplicapor){
						dinerototal = dinerototal + multiplicapor*preciomaria;
						mostrardinero.setText(formatter.format(dinerototal)+"€");
						prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
						prefee.commit();

						cantmaria = cantmaria - multiplicapor*1;
						mostrarmaria.setText(cantmaria + StringsConstants.G);
						mostrarmaria.setAnimation(agrandar);
						prefee.putInt(StringsConstants.CANTMARIA, cantmaria);
						prefee.commit();
						if (cantmaria == 0){
							publicidadfabrica.setVisibility(View.VISIBLE);
						}
					}else{
						nocantidad();
					}
				}else{
					nonivel();
				}
			}
		});

		//COMPRAR LSD
		comlsd.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Same purchase flow; LSD adds two LSD-specific mission checks before the
				// all-goods ones.
				if (dinerototal > multiplicapor*preciolsd){

					dinerototal = dinerototal - multiplicapor*preciolsd;
					mostrardinero.setText(formatter.format(dinerototal)+"€");
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();

					cantlsd = cantlsd + multiplicapor*1;
					mostrarlsd.setText(cantlsd + StringsConstants.G);
					mostrarlsd.setAnimation(agrandar);
					prefee.putInt(StringsConstants.CANTLSD, cantlsd);
					prefee.commit();
					
					if (cantlsd == 1000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantlsd == 4000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantlsd == 9000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantlsd == 15000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantlsd == 40000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantlsd == 100000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantlsd == 200000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}
					
					// The 10 g and 600 g LSD missions are checked separately, so one large
					// purchase, e.g. 1000 g at x1000, can complete both on the same tap.
					if(lsdMission==1&&cantlsd>=10){
						lsdMission = 2;
						prefee.putInt(StringsConstants.M_10, lsdMission);
			    		prefee.commit();
					}
					
					if(lsdMissionLarge==1&&cantlsd>=600){
						lsdMissionLarge = 2;
						prefee.putInt(StringsConstants.M_64, lsdMissionLarge);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS (NIVELES ALTOS)
					 */
					if(allDrugsMissionHigh==1&&
							cantheroina>=300&&cantalcohol>=300&&cantcocaina>=300
			    			&&cantextasis>=300&&cantlsd>=300&&cantmaria>=300&&cantspeed>=300&&canttabaco>=300){
						allDrugsMissionHigh = 2;
						prefee.putInt(StringsConstants.M_69, allDrugsMissionHigh);
			    		prefee.commit();
					}
					
					if(allDrugsMissionMid==1&&cantheroina>=100&&cantalcohol>=100&&cantcocaina>=100
			    			&&cantextasis>=100&&cantlsd>=100&&cantmaria>=100&&cantspeed>=100&&canttabaco>=100){
						allDrugsMissionMid = 2;
						prefee.putInt(StringsConstants.M_60, allDrugsMissionMid);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS >= 5G
					 */
					if(allDrugsMissionLow==1&&cantheroina>=5&&cantalcohol>=5&&cantcocaina>=5&&cantextasis>=5&&cantlsd>=5&&cantmaria>=5&&cantspeed>=5&&canttabaco>=5){
						allDrugsMissionLow = 2;
						prefee.putInt(StringsConstants.M_37, allDrugsMissionLow);
			    		prefee.commit();
					}
				} else {
					nodinero();
				}
			}
		});
		//VENDER LSD
		venlsd.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Requires level 3 before the stock check, so a player below level 3 sees the
				// level message even with no LSD held.
				if (nivelactual >= 3){

					if(cantlsd >= multiplicapor){
						dinerototal = dinerototal + multiplicapor*preciolsd;
						mostrardinero.setText(formatter.format(dinerototal)+"€");
						prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
						prefee.commit();

						cantlsd = cantlsd - multiplicapor*1;
						mostrarlsd.setText(cantlsd + StringsConstants.G);
						mostrarlsd.setAnimation(agrandar);
						prefee.putInt(StringsConstants.CANTLSD, cantlsd);
						prefee.commit();
						if (cantlsd == 0){
							publicidadfabrica.setVisibility(View.VISIBLE);
						}
					}else{
						nocantidad();
					}
				}else{
					nonivel();
				}
			}
		});

		//COMPRAR SPEED
		comspeed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Same purchase flow; speed has only the all-goods missions.
				if (dinerototal > multiplicapor*preciospeed){

					dinerototal = dinerototal - multiplicapor*preciospeed;
					mostrardinero.setText(formatter.format(dinerototal)+"€");
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();

					cantspeed = cantspeed + multiplicapor*1;
					mostrarspeed.setText(cantspeed + StringsConstants.G);
					mostrarspeed.setAnimation(agrandar);
					prefee.putInt(StringsConstants.CANTSPEED, cantspeed);
					prefee.commit();
					
					// Speed milestones are 1000, 6000, 10000, 40000, 100000 and 200000.
					if (cantspeed == 1000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantspeed == 6000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantspeed == 10000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantspeed == 40000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantspeed == 100000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantspeed == 200000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS (NIVELES ALTOS)
					 */
					if(allDrugsMissionHigh==1&&
							cantheroina>=300&&cantalcohol>=300&&cantcocaina>=300
			    			&&cantextasis>=300&&cantlsd>=300&&cantmaria>=300
			    			&&cantspeed>=300&&canttabaco>=300){
						allDrugsMissionHigh = 2;
						prefee.putInt(StringsConstants.M_69, allDrugsMissionHigh);
			    		prefee.commit();
					}
					
					if(allDrugsMissionMid==1&&cantheroina>=100&&cantalcohol>=100&&cantcocaina>=100
			    			&&cantextasis>=100&&cantlsd>=100&&cantmaria>=100&&cantspeed>=100&&canttabaco>=100){
						allDrugsMissionMid = 2;
						prefee.putInt(StringsConstants.M_60, allDrugsMissionMid);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS >= 5G
					 */
					if(allDrugsMissionLow==1&&cantheroina>=5&&cantalcohol>=5&&cantcocaina>=5&&cantextasis>=5&&cantlsd>=5&&cantmaria>=5&&cantspeed>=5&&canttabaco>=5){
						allDrugsMissionLow = 2;
						prefee.putInt(StringsConstants.M_37, allDrugsMissionLow);
			    		prefee.commit();
					}
				} else {
					nodinero();
				}
			}
		});
		//VENDER SPEED
		venspeed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Requires level 4.
				if (nivelactual >= 4){
					if(cantspeed >= multiplicapor){
						dinerototal = dinerototal + multiplicapor*preciospeed;
						mostrardinero.setText(formatter.format(dinerototal)+"€");
						prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
						prefee.commit();

						cantspeed = cantspeed - multiplicapor*1;
						mostrarspeed.setText(cantspeed + StringsConstants.G);
						mostrarspeed.setAnimation(agrandar);
						prefee.putInt(StringsConstants.CANTSPEED, cantspeed);
						prefee.commit();
						if (cantspeed == 0){
							publicidadfabrica.setVisibility(View.VISIBLE);
						}
					}else{
						nocantidad();
					}
				}else{
					nonivel();
				}
			}
		});
		


		//COMPRAR EXTASIS
		comextasis.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Same purchase flow; ecstasy adds its two quantity missions.
				if (dinerototal > multiplicapor*precioextasis){

					dinerototal = dinerototal - multiplicapor*precioextasis;
					mostrardinero.setText(formatter.format(dinerototal)+"€");
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();

					cantextasis = cantextasis + multiplicapor*1;
					mostrarextasis.setText(cantextasis + StringsConstants.G);
					mostrarextasis.setAnimation(agrandar);
					prefee.putInt(StringsConstants.CANTEXTASIS, cantextasis);
					prefee.commit();
					
					if (cantextasis == 1000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantextasis == 5000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantextasis == 10000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantextasis == 40000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantextasis == 100000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantextasis == 200000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}
					
					// 15 g completes the small ecstasy mission and 50 g the large one; both can
					// complete on the same tap.
					if(ecstasyMission==1&&cantextasis>=15){
						ecstasyMission = 2;
						prefee.putInt(StringsConstants.M_26, ecstasyMission);
			    		prefee.commit();
					}
					
					if(ecstasyMissionLarge==1&&cantextasis>=50){
						ecstasyMissionLarge = 2;
						prefee.putInt(StringsConstants.M_49, ecstasyMissionLarge);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS (NIVELES ALTOS)
					 */
					if(allDrugsMissionHigh==1&&
							cantheroina>=300&&cantalcohol>=300&&cantcocaina>=300
			    			&&cantextasis>=300&&cantlsd>=300&&cantmaria>=300&&cantspeed>=300&&canttabaco>=300){
						allDrugsMissionHigh = 2;
						prefee.putInt(StringsConstants.M_69, allDrugsMissionHigh);
			    		prefee.commit();
					}
					
					if(allDrugsMissionMid==1&&cantheroina>=100&&cantalcohol>=100&&cantcocaina>=100
			    			&&cantextasis>=100&&cantlsd>=100&&cantmaria>=100&&cantspeed>=100&&canttabaco>=100){
						allDrugsMissionMid = 2;
						prefee.putInt(StringsConstants.M_60, allDrugsMissionMid);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS >= 5G
					 */
					if(allDrugsMissionLow==1&&cantheroina>=5&&cantalcohol>=5&&cantcocaina>=5&&cantextasis>=5&&cantlsd>=5&&cantmaria>=5&&cantspeed>=5&&canttabaco>=5){
						allDrugsMissionLow = 2;
						prefee.putInt(StringsConstants.M_37, allDrugsMissionLow);
			    		prefee.commit();
					}
				} else {
					nodinero();
				}
			}
		});
		//VENDER EXTASIS
		venextasis.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Requires level 5, the highest level this screen checks.
				if (nivelactual >= 5){
					if(cantextasis >= multiplicapor){
						dinerototal = dinerototal + multiplicapor*precioextasis;
						mostrardinero.setText(formatter.format(dinerototal)+"€");
						prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
						prefee.commit();

						cantextasis = cantextasis - multiplicapor*1;
						mostrarextasis.setText(cantextasis + StringsConstants.G);
						mostrarextasis.setAnimation(agrandar);
						prefee.putInt(StringsConstants.CANTEXTASIS, cantextasis);
						prefee.commit();
						
						// Depends on price, not amount: it completes on any successful ecstasy
						// sale while today's price is at least 340, which the 190–399 reroll range
						// allows on some days. It is checked after the sale is committed.
						if(ecstasyPriceMission==1&&precioextasis>=340){
							ecstasyPriceMission = 2;
							prefee.putInt(StringsConstants.M_65, ecstasyPriceMission);
				    		prefee.commit();
						}
						
						// As with the other goods, reaching zero shows the panel.
						if (cantextasis == 0){
							publicidadfabrica.setVisibility(View.VISIBLE);
						}
					}else{
						nocantidad();
					}
				}else{
					nonivel();
				}
			}
		});

		
		
		//COMPRAR HEROINA
		comheroina.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Same purchase flow; heroin adds the 70 g heroin mission.
				if (dinerototal > multiplicapor*precioheroina){

					dinerototal = dinerototal - multiplicapor*precioheroina;
					mostrardinero.setText(formatter.format(dinerototal)+"€");
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();

					cantheroina = cantheroina + multiplicapor*1;
					mostrarheroina.setText(cantheroina + StringsConstants.G);
					mostrarheroina.setAnimation(agrandar);
					prefee.putInt(StringsConstants.CANTHEROINA, cantheroina);
					prefee.commit();
					
					// Heroin milestones are 1000, 5000, 8000, 40000, 100000 and 200000.
					if (cantheroina == 1000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantheroina == 5000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantheroina == 8000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantheroina == 40000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantheroina == 100000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantheroina == 200000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}
					
					// Same 70 g rule as the check made on entry.
					if(heroinMission==1&&cantheroina>=70){
						heroinMission = 2;
						prefee.putInt(StringsConstants.M_29, heroinMission);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS (NIVELES ALTOS)
					 */
					if(allDrugsMissionHigh==1&&
							cantheroina>=300&&cantalcohol>=300&&cantcocaina>=300
			    			&&cantextasis>=300&&cantlsd>=300&&cantmaria>=300&&cantspeed>=300&&canttabaco>=300){
						allDrugsMissionHigh = 2;
						prefee.putInt(StringsConstants.M_69, allDrugsMissionHigh);
			    		prefee.commit();
					}
					
					if(allDrugsMissionMid==1&&cantheroina>=100&&cantalcohol>=100&&cantcocaina>=100
			    			&&cantextasis>=100&&cantlsd>=100&&cantmaria>=100&&cantspeed>=100&&canttabaco>=100){
						allDrugsMissionMid = 2;
						prefee.putInt(StringsConstants.M_60, allDrugsMissionMid);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS >= 5G
					 */
					if(allDrugsMissionLow==1&&cantheroina>=5&&cantalcohol>=5&&cantcocaina>=5&&cantextasis>=5&&cantlsd>=5&&cantmaria>=5&&cantspeed>=5&&canttabaco>=5){
						allDrugsMissionLow = 2;
						prefee.putInt(StringsConstants.M_37, allDrugsMissionLow);
			    		prefee.commit();
					}
				} else {
					nodinero();
				}
			}
		});
		//VENDER HEROINA
		venheroina.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Requires level 4.
				if (nivelactual >= 4){

					if(cantheroina >= multiplicapor){
						dinerototal = dinerototal + multiplicapor*precioheroina;
						mostrardinero.setText(formatter.format(dinerototal)+"€");
						prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
						prefee.commit();

						cantheroina = cantheroina - multiplicapor*1;
						mostrarheroina.setText(cantheroina + StringsConstants.G);
						mostrarheroina.setAnimation(agrandar);
						prefee.putInt(StringsConstants.CANTHEROINA, cantheroina);
						prefee.commit();
						if (cantheroina == 0){
							publicidadfabrica.setVisibility(View.VISIBLE);
						}
					}else{
						nocantidad();
					}
				}else{
					nonivel();
				}
			}
		});



		//COMPRAR COCAINA
		comcocaina.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Same purchase flow; cocaine has only the all-goods missions.
				if (dinerototal > multiplicapor*preciococaina){

					dinerototal = dinerototal - multiplicapor*preciococaina;
					mostrardinero.setText(formatter.format(dinerototal)+"€");
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();

					cantcocaina = cantcocaina + multiplicapor*1;
					mostrarcocaina.setText(cantcocaina + StringsConstants.G);
					mostrarcocaina.setAnimation(agrandar);
					prefee.putInt(StringsConstants.CANTCOCAINA, cantcocaina);
					prefee.commit();
					
					// Cocaine milestones are 1000, 6000, 8000, 15000, 40000, 100000 and 200000.
					if (cantcocaina == 1000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantcocaina == 6000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantcocaina == 8000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantcocaina == 15000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantcocaina == 40000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantcocaina == 100000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}else if (cantcocaina == 200000){
						publicidadfabrica.setVisibility(View.VISIBLE);
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS (NIVELES ALTOS)
					 */
					if(allDrugsMissionHigh==1&&
							cantheroina>=300&&cantalcohol>=300&&cantcocaina>=300
			    			&&cantextasis>=300&&cantlsd>=300&&cantmaria>=300&&cantspeed>=300&&canttabaco>=300){
						allDrugsMissionHigh = 2;
						prefee.putInt(StringsConstants.M_69, allDrugsMissionHigh);
			    		prefee.commit();
					}
					
					if(allDrugsMissionMid==1&&cantheroina>=100&&cantalcohol>=100&&cantcocaina>=100
			    			&&cantextasis>=100&&cantlsd>=100&&cantmaria>=100&&cantspeed>=100&&canttabaco>=100){
						allDrugsMissionMid = 2;
						prefee.putInt(StringsConstants.M_60, allDrugsMissionMid);
			    		prefee.commit();
					}
					
					/*
					 * MISION DE TODAS LAS DROGAS >= 5G
					 */
					if(allDrugsMissionLow==1&&cantheroina>=5&&cantalcohol>=5&&cantcocaina>=5&&cantextasis>=5&&cantlsd>=5&&cantmaria>=5&&cantspeed>=5&&canttabaco>=5){
						allDrugsMissionLow = 2;
						prefee.putInt(StringsConstants.M_37, allDrugsMissionLow);
			    		prefee.commit();
					}
				} else {
					nodinero();
				}
			}
		});
		//VENDER COCA
		vencocaina.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Requires level 3.
				if (nivelactual >= 3){
					if(cantcocaina >= multiplicapor){
						dinerototal = dinerototal + multiplicapor*preciococaina;
						mostrardinero.setText(formatter.format(dinerototal)+"€");
						prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
						prefee.commit();

						cantcocaina = cantcocaina - multiplicapor*1;
						mostrarcocaina.setText(cantcocaina + StringsConstants.G);
						mostrarcocaina.setAnimation(agrandar);
						prefee.putInt(StringsConstants.CANTCOCAINA, cantcocaina);
						prefee.commit();
						if (cantcocaina == 0){
							publicidadfabrica.setVisibility(View.VISIBLE);
						}
					}else{
						nocantidad();
					}
				}else{
					nonivel();
				}
			}
		});
		
	}

	/**
	 * Inflates the market menu; its item ids are handled in onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mercado, menu);
		return true;
	}
	/**
	 * Each navigation item starts its target screen and finishes this one, so the market never
	 * stays on the back stack; ids not listed fall through to the default handler.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
	 * Back always opens the main screen and finishes this activity instead of returning to
	 * whatever screen came before.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, MainActivity.class));
        finish();
	}
	
	/**
	 * Shown when a buy costs at least the current money.
	 */
	void nodinero(){
		toast.setText(StringsConstants.NOT_ENOUGH_MONEY);
		toast.show();
	}
	/**
	 * Shown when the stored level is below the one a sell button needs.
	 */
	void nonivel(){
		toast.setText(StringsConstants.YOU_NEED_TO_PASS_MORE_LEVELS_TO_SELL_THIS_DRUG);
		toast.show();
	}
	/**
	 * Shown when the holding is smaller than the current trade size.
	 */
	public void nocantidad(){
		toast.setText(StringsConstants.EXHAUSTED_GRAMS);
		toast.show();
	}

			/**
			 * Cancels the shared toast and releases the ad view before the activity is torn down.
			 */
			@Override
	protected void onDestroy() {
				toast.cancel();
				adView.destroy();
		super.onDestroy();
	}

			/**
			 * Cancels any visible toast when the screen leaves the foreground so its message does
			 * not stay over the next screen.
			 */
			@Override
	protected void onStop() {

				super.onStop();
				toast.cancel();

	}
}
