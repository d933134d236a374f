/*
 * Shows the entry screen that leads to Aplastapolisjugar: a banner ad, a play button that swaps
 * this screen for the game screen, and an instructions panel. Whether that panel has been shown is
 * kept as an int in shared preferences, so it appears only on the first visit. The back key asks
 * for confirmation before going to the casino screen.
 */
package com.solronia.soycamellooingles;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Aplastapolis extends Activity {
	Button play;
	LinearLayout layout2;
	RelativeLayout instrucciones;
	Button entendidoinstru;
	/**
	 * First-visit flag read from preferences: 0 (the default when nothing is stored) means the
	 * instructions were never shown, and 1 means they were.
	 */
	int primericavez2;
	Dialog customDialog=null;	 
	
	  private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_aplastapolis);
		
		instrucciones=(RelativeLayout)findViewById(R.id.instruccionesmain);
		instrucciones.setVisibility(View.GONE);
		entendidoinstru=(Button)findViewById(R.id.cerrarinstru);

		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor prefee = prefe.edit();
		primericavez2=prefe.getInt(StringsConstants.PRIMERICAVEZ_2, 0);
		
		 adView = (AdView) this.findViewById(R.id.publilayout9);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		  
		play=(Button)findViewById(R.id.play);
		Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.SERIFA_COMICA_TTF);
		play.setTypeface(font);
		play.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Aplastapolis.this, Aplastapolisjugar.class));
				// Finishing here means this screen is not left beneath the game screen.
				Aplastapolis.this.finish();
			}
		});
		
		// Show the instructions only the first time this screen is opened
		if (primericavez2==0) {
			// The flag is saved before the panel appears, so leaving without tapping the close
			// button still counts as seen.
			primericavez2=1;
			prefee.putInt(StringsConstants.PRIMERICAVEZ_2, primericavez2);
			prefee.commit();
			
			
				instrucciones.setVisibility(View.VISIBLE);
			
		}
		
		// The close button is wired on every visit, though the panel is only made visible on the
		// first one.
		entendidoinstru.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				instrucciones.setVisibility(View.GONE);
			}
		});
		
		
	}
	
	@Override
	public void onDestroy() {
	  // Releases the banner ad loaded in onCreate before the activity goes away.
	  adView.destroy();
	  super.onDestroy();
	}
	
	public void setNextMediaPlayer(MediaPlayer next) {
		}
	
	protected void onStop() {
	super.onStop();
	}
	
	
	  /**
	   * Replaces the default back action with a confirmation dialog. Because setCancelable(false)
	   * is set, only its buttons close it: Yes opens the casino screen and finishes this one, and
	   * No just dismisses the dialog.
	   */
	  public void onBackPressed() {
		  
		  AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
		  	dialogo1.setTitle(StringsConstants.SMASH_COPS);
			dialogo1.setMessage(StringsConstants.DO_YO_WANT_TO_QUIT);
			dialogo1.setIcon(R.drawable.ic_launcher);
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {

					startActivity(new Intent(Aplastapolis.this, Casino.class));
					Aplastapolis.this.finish();
				}
			});
			dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			dialogo1.show();
	  }
}
