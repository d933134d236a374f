/*
 * Lets the player stake money on one roulette spin at a time. The click handler checks the typed
 * stake against the saved money; girar then takes the stake, draws a pocket, pays by the chosen
 * bet type, saves the money, and checks the record and missions. Money and record are loaded once
 * in onCreate and kept in fields that girar updates. cumplirmision reads and writes each mission
 * straight from shared preferences on every call, so no mission state is cached.
 */
package com.solronia.soycamellooingles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;

/**
 * European roulette. The stake goes on one number from 0 to 36, on red or on black; a number pays
 * 36 times the stake, a colour 2 times, and 0 is neither colour. The record is the largest gain of
 * one spin.
 */
public class Ruleta extends Activity {
TextView mostrardinero, mostrarrecordrule, resultado;
EditText dinerapostado;
NumberPicker numeroapostado;
RadioGroup tipoapuesta;
Button girar;
NumberFormat formatter;
/**
 * recordRuleta starts at 500 when never saved, so the first record needs a spin that gains more
 * than 500.
 */
long dinerototal, recordRuleta;
/** Draws the number of each spin. */
Random random = new Random();
private Toast toast = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ruleta);
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		 Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);
		 // Título del actionbar con la fuente cargada arriba
		 int titleId = Resources.getSystem().
				 getIdentifier( StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
		 TextView titulobarra = (TextView) findViewById(titleId);
		 if (titulobarra != null) {
			 titulobarra.setTextColor(Color.WHITE);
			 titulobarra.setTypeface(font);
			 titulobarra.setTextSize(30);
		 }
		 setTitle(StringsConstants.ROULETTE);
		 formatter = new DecimalFormat("###,###,###");
		 mostrardinero = (TextView)findViewById(R.id.dinerototal);
		 mostrarrecordrule = (TextView)findViewById(R.id.recordruleta);
		 resultado = (TextView)findViewById(R.id.resultadoruleta);
		 dinerapostado = (EditText)findViewById(R.id.editapostadoruleta);
		 numeroapostado = (NumberPicker)findViewById(R.id.numeroruleta);
		 // The picker spans the same 0 to 36 as the draw.
		 numeroapostado.setMinValue(0);
		 numeroapostado.setMaxValue(36);
		 tipoapuesta = (RadioGroup)findViewById(R.id.tipoapuesta);
		 girar = (Button)findViewById(R.id.girarruleta);
		 SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		 dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);
		 mostrardinero.setText(formatter.format(dinerototal)+"€");
		 recordRuleta = prefe.getLong(StringsConstants.RECORDRULETA, 500);
		 mostrarrecordrule.setText(StringsConstants.ROULETTE_RECORD+": "+formatter.format(recordRuleta)+" €");
		 girar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String texto = dinerapostado.getText().toString().trim();
					// Empty text leaves 0, which is reported as no bet, the same as a typed 0.
					long apostado = 0;
					if (texto.length() > 0){
						// Only digits can be typed; a number too long for a long is more than
						// anyone holds.
						try{
							apostado = Long.parseLong(texto);
						}catch(NumberFormatException e){
							apostado = Long.MAX_VALUE;
						}
					}
					// The checks run in order, no stake first and then more than the saved money,
					// so a stake equal to all the money is accepted.
					if (apostado <= 0){
						nohasapostao();
					}
					else if (apostado > dinerototal){
						nodinero();
					}
					else{
						girar(apostado);
					}
				}
		 });
	}
	/** Takes the stake, draws a number, pays the bet, saves the money and checks the record. */
	void girar(long apostado){
		// The stake leaves first and the payout is added back, so a loss changes the money by
		// minus the stake.
		dinerototal = dinerototal - apostado;
		int salido = random.nextInt(37);
		boolean rojo = esrojo(salido);
		// With no bet type checked the id is -1, which matches no branch, so the spin pays
		// nothing.
		int tipo = tipoapuesta.getCheckedRadioButtonId();
		long pagado = 0;
		// Example: 100 on number 17 with 17 drawn pays 3600, a gain of 3500.
		if (tipo == R.id.apuestanumero && salido == numeroapostado.getValue()){
			pagado = apostado * 36;
		}
		// Example: 100 on red with 3 drawn pays 200, a gain of 100. 0 is not red, so it loses.
		if (tipo == R.id.apuestarojo && rojo){
			pagado = apostado * 2;
		}
		if (tipo == R.id.apuestanegro && salido != 0 && !rojo){
			pagado = apostado * 2;
		}
		dinerototal = dinerototal + pagado;
		// Equals minus the stake on a loss, so only a winning spin can pass the record check.
		long ganancia = pagado - apostado;
		resultado.setText(StringsConstants.NUMBER_DRAWN+": "+salido+"  "+StringsConstants.PAID+": "+formatter.format(pagado)+"€");
		mostrardinero.setText(formatter.format(dinerototal)+"€");
		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefee=prefe.edit();
		prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
		prefee.commit();
		// Missions M_34, M_53 and M_75 complete only on a new record. The gain thresholds below
		// are checked on every spin.
		if (ganancia > recordRuleta){
			recordRuleta = ganancia;
			prefee.putLong(StringsConstants.RECORDRULETA, recordRuleta);
			prefee.commit();
			mostrarrecordrule.setText(StringsConstants.ROULETTE_RECORD+": "+formatter.format(recordRuleta)+" €");
			cumplirmision(StringsConstants.M_34);
			cumplirmision(StringsConstants.M_53);
			cumplirmision(StringsConstants.M_75);
		}
		// A gain of 2000 or more needs a stake of 2000 on a colour, or 58 on a number (58 × 35 =
		// 2030, while 57 gives only 1995). A number bet also completes M_42.
		if (ganancia >= 2000){
			cumplirmision(StringsConstants.M_14);
			if (tipo == R.id.apuestanumero){
				cumplirmision(StringsConstants.M_42);
			}
		}
		if (ganancia > 30000){
			cumplirmision(StringsConstants.M_68);
		}
		// M_3 needs any payout, which means any winning spin.
		if (pagado > 0){
			cumplirmision(StringsConstants.M_3);
		}
	}
	/** Red numbers of a European wheel; 0 is neither red nor black. */
	static boolean esrojo(int numero){
		// 18 of the numbers 1 to 36 are red.
		switch (numero){
		case 1: case 3: case 5: case 7: case 9: case 12: case 14: case 16: case 18:
		case 19: case 21: case 23: case 25: case 27: case 30: case 32: case 34: case 36:
			return true;
		default:
			return false;
		}
	}
	/** Only an active mission (1) becomes done (2). */
	void cumplirmision(String mision){
		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		// Because the value is read on each call, a mission not yet active (0) or already done (2)
		// is left as it is.
		if (prefe.getInt(mision, 0) == 1){
			SharedPreferences.Editor prefee=prefe.edit();
			prefee.putInt(mision, 2);
			prefee.commit();
		}
	}
	@Override
	public void onBackPressed() {
	   // Back always goes to Casino.
	   startActivity(new Intent(this, Casino.class));
	   finish();
	  }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.casino, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean bol=true;
		switch (item.getItemId()) {
	    case R.id.Main:
	     bol= true;
	     // Each menu target replaces this screen and finishes it.
	     startActivity(new Intent(this, MainActivity.class));
	    finish();
	     break;
	    case R.id.Movil:
	     bol= true;
	     startActivity(new Intent(this, Movil.class));
	    finish();
	     break;
	    case R.id.Ciudad:
	     bol= true;
	     startActivity(new Intent(this, Ciudad.class));
	    finish();
	     break;
	    case R.id.Casa:
	     bol= true;
	     startActivity(new Intent(this, Casa.class));
	    finish();
	     break;
	    case R.id.Online:
	     bol= true;
	     startActivity(new Intent(this, MainActivity2.class));
	    finish();
	     break;
	    default:
	     bol = super.onOptionsItemSelected(item);
	    }
	    return bol;
	   }
	void nohasapostao(){
		// The single shared toast replaces any message already showing.
		toast.setText(StringsConstants.BET_SOME_MONEY);
		toast.show();
	}
	void nodinero(){
		toast.setText(StringsConstants.YOU_DO_NOT_HAVE_ENOUGH_MONEY);
		toast.show();
	}
	@Override
	protected void onStop() {
		super.onStop();
		toast.cancel();
	}
}
