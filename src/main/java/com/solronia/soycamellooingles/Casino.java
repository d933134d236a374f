/*
 * Casino lobby that shows the saved balance and the records for roulette, blackjack and the
 * smasher game, and opens four games. The ACABADESALIR_2 flag in the DATOS preferences is set when
 * the player leaves for roulette or Princimemorium. The next time this activity is created, it
 * clears that flag and requests an interstitial ad, showing it once it has loaded. So an ad needs
 * that order: leave through one of those two buttons, then come back here. Every navigation path
 * finishes this activity.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Casino extends Activity {
TextView titulo, mostrardinero, mostrarrecordrule, mostrarrecordblack, mostrarrecordaplasta;
NumberFormat formatter;
long dinerototal, recordRuleta;
/**
 * acabadesalir2 is 1 from leaving for roulette or Princimemorium until the next onCreate clears
 * it.
 */
int recordBlackjack, maxPuntoAplastapolis, acabadesalir2 = 0;
Button ruleta, blackjack, smasher, relaciona;
/**
 * The interstitial is built only when the flag is set on creation; otherwise it stays null.
 */
private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casino);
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
		 formatter = new DecimalFormat("###,###,###");
		 titulo = (TextView)findViewById(R.id.titulocasino);
		 titulo.setTypeface(font);
		 mostrardinero = (TextView)findViewById(R.id.dinerototal);
		 ruleta = (Button)findViewById(R.id.entrarruleta);
		 blackjack = (Button)findViewById(R.id.entrarblack);
		 smasher = (Button)findViewById(R.id.entrarsmasher);
		 relaciona = (Button)findViewById(R.id.entrarrelaciona);
		 mostrarrecordaplasta = (TextView)findViewById(R.id.recordaplastax);
		 mostrarrecordblack = (TextView)findViewById(R.id.recordblackjackx);
		 mostrarrecordrule = (TextView)findViewById(R.id.recordruletax);
		 SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);   
		 SharedPreferences.Editor prefee=prefe.edit();
		 dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);	
		 mostrardinero.setText(formatter.format(dinerototal)+"€");
		 // Each record defaults to 500 when none is saved. The roulette record is read as a long,
		 // and the blackjack and smasher records as ints. Each key must be stored with that same
		 // type, since SharedPreferences throws ClassCastException on a type mismatch.
		 recordRuleta = prefe.getLong(StringsConstants.RECORDRULETA, 500);
		 mostrarrecordrule.setText(formatter.format(recordRuleta)+" €");	
		 recordBlackjack = prefe.getInt(StringsConstants.RECORDBLACKJACK, 500);
		 mostrarrecordblack.setText(formatter.format(recordBlackjack)+" €");	 	
		 maxPuntoAplastapolis = prefe.getInt(StringsConstants.MAXPUNTO_1_X, 500);
		 mostrarrecordaplasta.setText(formatter.format(maxPuntoAplastapolis)+StringsConstants.PUNTOS);
		 acabadesalir2 = prefe.getInt(StringsConstants.ACABADESALIR_2, 0);
		 // The flag is cleared and committed before the ad request, so each return from those
		 // games triggers only one request.
		 if(acabadesalir2==1){
			acabadesalir2=0;
			prefee.putInt(StringsConstants.ACABADESALIR_2, acabadesalir2);
			prefee.commit();
			try{
			 interstitial = new InterstitialAd(this);
			 interstitial.setAdUnitId(StringsConstants.CA_APP_PUB_3884364496784778_1639339535);
			 AdRequest adRequest = new AdRequest.Builder().build();
		     interstitial.loadAd(adRequest);
		     // The ad is shown from onAdLoaded rather than right after loadAd, because loading
		     // finishes later. The isLoaded check confirms it is ready.
		     interstitial.setAdListener(new AdListener() {
		     public void onAdLoaded(){
		       if (interstitial.isLoaded()) {
		          interstitial.show();	
		         }
		       }
		     });
			}catch(Exception e){
		
			}
	     }
		 ruleta.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					startActivity(new Intent(Casino.this, Ruleta.class)); 
					// finish does not end this handler, so the flag is still written and committed
					// after it.
					finish();	
					acabadesalir2=1;
					prefee.putInt(StringsConstants.ACABADESALIR_2, acabadesalir2);
					prefee.commit();
				}
		 });
		 blackjack.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					// Blackjack and smasher leave the flag untouched, so returning from them shows
					// no interstitial.
					startActivity(new Intent(Casino.this, Blackjack.class)); 
					finish();		
				}
		 });
		 smasher.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					startActivity(new Intent(Casino.this, Aplastapolis.class)); 
					finish();		
				}
		 });
		 relaciona.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					startActivity(new Intent(Casino.this, Princimemorium.class)); 
					finish();	
					acabadesalir2=1;
					prefee.putInt(StringsConstants.ACABADESALIR_2, acabadesalir2);
					prefee.commit();		
				}
		 });
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.casino, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each listed item starts its screen and finishes this one. Other ids go to the
		// superclass.
		boolean bol=true;
		switch (item.getItemId()) {
	    case R.id.Main:
	     bol= true;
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
	@Override
	public void onBackPressed() {
	  // Back leads to MainActivity and closes the lobby.
	  startActivity(new Intent(this, MainActivity.class));
	  finish();
	  }
}
