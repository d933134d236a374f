/*
 * Lets the player stake part of their saved money on bingo, then opens the Bingo screen. The
 * balance is read from the shared DATOS preferences when the screen is created. A typed stake is
 * checked against an upper limit and against that balance. If it passes, the reduced balance and
 * the stake are saved and Bingo starts. Invalid input shows a message through one reused toast
 * instead. The balance key is the one the Casa and Casino screens read, so a deduction here shows
 * up there.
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigInteger;

public class Bingoinicio extends Activity {
	/**
	 * The balance is loaded in onCreate and lowered in place when a stake is accepted.
	 */
	long dinerototal = 0;
	EditText dinerapostata;
	/**
	 * The last accepted stake, saved under the bingo stake key just before Bingo starts.
	 */
	int dineroapostado=0;
	Button empezar;
	/**
	 * A single toast is created once in onCreate with empty text. Each message method sets its
	 * text and shows it, and onStop and onDestroy cancel it.
	 */
	private Toast toast = null;
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bingoinicio);
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		 Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);
		// Título del actionbar con la fuente cargada arriba
		int titleId = Resources.getSystem().
		     getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
		// The system action bar title view is looked up by name. findViewById gives null when this
		// layout has no such view, hence the null check before styling it.
		TextView titulobarra = (TextView) findViewById(titleId);
		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);
			titulobarra.setTypeface(font);
			titulobarra.setTextSize(30);
			titulobarra.setText(StringsConstants.BINGO);
		}
		adView = (AdView)findViewById(R.id.publilayout9);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE); 
		// 500 is the starting balance when nothing has been saved yet.
		dinerototal=prefe.getLong(StringsConstants.DINEROTOTAL, 500);		
		dinerapostata = (EditText)findViewById(R.id.editapostadobingo);
		empezar = (Button)findViewById(R.id.empezarbingo);
		empezar.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				// Empty or whitespace-only input skips every check and asks the player to bet
				// something.
				if (dinerapostata.getText().toString().trim().length() > 0){
					// The text is compared whole first, however many digits it has. A stake is
					// accepted only up to 1,000,000,000, which fits in an int (max 2,147,483,647),
					// so the int parses below only run on values in that range.
					if (new BigInteger(dinerapostata.getText().toString()).compareTo(BigInteger.valueOf(1000000000)) <= 0){
					   // The stake is compared with the balance. For example, with a balance of
					   // 500, a stake of 600 shows the not-enough-money message, while a stake of
					   // 500 is accepted and leaves 0.
					   if (Integer.parseInt(dinerapostata.getText().toString()) <= dinerototal){
					      dineroapostado= Integer.parseInt(dinerapostata.getText().toString()); 
					      // For example, a balance of 500 and a stake of 200 leave 300 to be
					      // saved.
					      dinerototal=dinerototal-dineroapostado;                                  
					      SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);   
					      SharedPreferences.Editor prefee=prefe.edit();
					      prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					      // commit writes synchronously, so the new balance is stored before the
					      // stake is added.
					      prefee.commit();	
					      prefee.putInt(StringsConstants.DINERAPOSTADOBINGO, dineroapostado);
					      // The second commit stores the stake, so both values are saved before
					      // Bingo is started.
					      prefee.commit();
					      startActivity(new Intent(Bingoinicio.this, Bingo.class)); 
					      finish();
					   }
					   else{
					     nodinero();					
					   }
					 }
					else{
						maxcantidad();
					}   
				}
			 else{
			    nohasapostao();
			   }		
			}
		});
	}
	@Override
	public void onBackPressed() {
	   // Back always leads to Ciudad and closes this screen, rather than returning to whatever was
	   // open before.
	   startActivity(new Intent(this, Ciudad.class));
	   finish();
	  }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mercado, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean bol=true;
		// Each listed item starts its screen and finishes this one, returning true. Unknown ids
		// are passed to the superclass.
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
	void nohasapostao(){
		toast.setText(StringsConstants.BET_SOME_MONEY);
		toast.show();
	}
	void nodinero(){
		toast.setText(StringsConstants.YOU_DO_NOT_HAVE_ENOUGH_MONEY);
		toast.show();
	}
	public void maxcantidad(){
		toast.setText(StringsConstants.MAX_CANT_APOSTADA_BINGO);
	    toast.show();
	  }
	@Override
	protected void onDestroy() {
	    // The toast is cancelled and the ad view destroyed before the superclass teardown.
	    toast.cancel();
	    adView.destroy();
	    super.onDestroy();
	}
	@Override
	protected void onStop() {
		super.onStop();
		// Cancelling here keeps a pending message from staying on screen after the player leaves.
		toast.cancel();
	}
}
