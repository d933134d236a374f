/*
 * Shows the upgrade shop for the distillery game and starts it. Purchases and the play count go to
 * the same DATOS preferences that Laboratorio2 reads, so maxvelocidad sets that game's round
 * length and maxcantidad its grams per bottle. Each buy button fills the shared dialog builder
 * with its price and OK handler before showing it. That handler checks the level cap and the
 * money, then writes the new level and balance.
 */
package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.StringsConstants.*;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LaboratorioInstru extends Activity{
	LinearLayout layout2;
	Button comprarmotor,comprarbarco,jugar;
	AlertDialog.Builder dialogo1;
	long dinerototal;
	/**
	 * destileriaveces counts how often the game was started; its initializer is replaced by the
	 * stored value in onCreate.
	 */
	int maxvelocidad,maxcantidad,destileriaveces = 0,m82,m87;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_laboratorio_instru);
		Typeface font = Typeface.createFromAsset(getAssets(), ARIZONIA_REGULAR_TTF);
		// Looks up the platform action bar title view by name so its font can be changed; this
		// is skipped on a window without one.
		int titleId = Resources.getSystem().getIdentifier(
				ACTION_BAR_TITLE, ID, ANDROID);
		TextView titulobarra = (TextView) findViewById(titleId);
		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);    
			titulobarra.setTypeface(font);
			titulobarra.setTextSize(30);
		}
		adView = (AdView) this.findViewById(R.id.publilayout9);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		comprarmotor = (Button) findViewById(R.id.masmotorAA);
		comprarbarco = (Button) findViewById(R.id.nuevobarcoAA);
		jugar = (Button) findViewById(R.id.jugaryabarcoAA);
		dialogo1 = new AlertDialog.Builder(this);


		SharedPreferences prefe=getSharedPreferences(DATOS,Context.MODE_PRIVATE);
		// This editor is used by the play handler and the max-level branches; the purchase paths
		// open their own editor on the same file.
		final SharedPreferences.Editor prefee=prefe.edit();
		dinerototal = prefe.getLong(DINEROTOTAL, 500);
		maxvelocidad = prefe.getInt(MAXVELO_AA,0);
		maxcantidad = prefe.getInt(MAXCANTI_AA,1);
		destileriaveces = prefe.getInt(DESTILERIAVECES,0);
		m82 = prefe.getInt(M_82,0);
		m87 = prefe.getInt(M_87,0);

		jugar.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The play count is saved before the game opens, and finish removes this screen
				// from the back stack.
				destileriaveces = destileriaveces +1;
				prefee.putInt(DESTILERIAVECES, destileriaveces);
				prefee.commit();
				startActivity(new Intent(LaboratorioInstru.this,Laboratorio2.class));
				finish();
			}
		});

		comprarmotor.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialogo1.setTitle(BUY_5_SECONDS);
				// The next speed level costs (maxvelocidad + 1) * 1200; at level 3 the fourth
				// costs 4800.
				dialogo1.setMessage(COST + (((maxvelocidad +1) * 1200 )  + "\u20AC" ));
				dialogo1.setIcon(R.drawable.ic_launcher);
				dialogo1.setCancelable(false);
				dialogo1.setPositiveButton(OK, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The cost is subtracted after the increment, so maxvelocidad * 1200
						// equals the price that was checked and shown.
						if (maxvelocidad < 10 && dinerototal >= ((maxvelocidad +1) * 1200)){
							
							maxvelocidad = maxvelocidad +1;
							dinerototal = dinerototal - (maxvelocidad * 1200);
							SharedPreferences prefe=getSharedPreferences(DATOS,Context.MODE_PRIVATE);
			    			SharedPreferences.Editor prefee1=prefe.edit();
			    			prefee1.putLong(DINEROTOTAL, dinerototal);
			    			prefee1.commit();
			    			prefee1.putInt(MAXVELO_AA, maxvelocidad);
			    			prefee1.commit();
			    			if (m87 == 1){
			    				m87 = 2;
			    				prefee1.putInt(M_87, m87);
				    			prefee1.commit();
			    			}
						}
						else if (maxvelocidad == 10){cantmax();
						// At the cap only a toast is shown, but m87 still moves from 1 to 2 as it
						// does on a purchase.
						if (m87 == 1){
		    				m87 = 2;
		    				prefee.putInt(M_87, m87);
			    			prefee.commit();
		    			}
						}else{nodinero();}
						// The dialog is closed after every outcome, including a refused purchase.
						dialog.cancel();
					}
				});
				dialogo1.setNegativeButton(CANCEL, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id){
						dialog.cancel();
					}
				});
				dialogo1.show();
			}
		});
		comprarbarco.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Cargo levels cost (maxcantidad + 1) * 800 and stop at 8; from the starting level
				// 1, level 2 costs 1600.
				dialogo1.setTitle(BUY_LEVEL_X + (maxcantidad+1) + "?");
				dialogo1.setMessage(COST +((maxcantidad+1) * 800 + "\u20AC"));
				dialogo1.setIcon(R.drawable.ic_launcher);
				dialogo1.setCancelable(false);
				dialogo1.setPositiveButton(OK, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Level and balance are committed separately, and the deduction uses the
						// raised maxcantidad, which equals the price checked.
						if (maxcantidad < 8 && dinerototal >= ((maxcantidad + 1) * 800)){
							maxcantidad = maxcantidad +1;
							SharedPreferences prefe=getSharedPreferences(DATOS,Context.MODE_PRIVATE);
			    			SharedPreferences.Editor prefee1=prefe.edit();
			    			prefee1.putInt(MAXCANTI_AA, maxcantidad);
			    			prefee1.commit();
			    			dinerototal = dinerototal - (maxcantidad * 800);
			    			prefee1.putLong(DINEROTOTAL, dinerototal);
			    			prefee1.commit();
							if (m82 == 1){
			    				m82 = 2;
			    				prefee1.putInt(M_82, m82);
				    			prefee1.commit();
			    			}
						}
						else if (maxcantidad == 8){cantmax();
						// As with speed, reaching the cap moves m82 from 1 to 2 even though
						// nothing is bought.
						if (m82 == 1){
		    				m82 = 2;
		    				prefee.putInt(M_82, m82);
			    			prefee.commit();
		    			}
						}else{nodinero();}
						dialog.cancel();
					}
				});
				dialogo1.setNegativeButton(CANCEL, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id){
						dialog.cancel();
					}
				});
				dialogo1.show();
			}
		});

	}
	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mar, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each entry opens its screen and finishes this one so the shop does not stay underneath.
		switch (item.getItemId()) {
		case R.id.Main:
			startActivity(new Intent(this,MainActivity.class));
			finish();
			return true;
		case R.id.Casa:
			startActivity(new Intent(this,Casa.class));
			finish();
			return true;
		case R.id.Ciudad:
			startActivity(new Intent(this,Ciudad.class));
			finish();
			return true;
		case R.id.Movil:
			startActivity(new Intent(this,Movil.class));
			finish();
			return true;
		case R.id.Online:
			startActivity(new Intent(this,MainActivity2.class));
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this,Ciudad.class));
		finish();
	}
	void nodinero(){
		Toast.makeText(this,NOT_ENOUGH_MONEY,Toast.LENGTH_SHORT).show();
	}
	void cantmax(){
		Toast.makeText(this,LEVEL_MAX, Toast.LENGTH_SHORT).show();
	}
}
