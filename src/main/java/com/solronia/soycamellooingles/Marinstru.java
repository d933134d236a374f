/*
 * Shop screen where the player spends saved money on two capped upgrades, a motor level
 * (maxvelocidad, up to 10) and a boat level (maxcantidad, up to 6), before starting the Mar
 * activity. onCreate loads money, both levels, three mission states and a play counter from one
 * SharedPreferences file into fields. The click handlers then change those fields and write each
 * change straight back to the file. Buying, or trying to buy past the cap, moves a mission state
 * from 1 to 2. The menu, back key and play button all leave by starting another activity and
 * finishing this one.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Marinstru extends Activity {

	/**
	 * Number of times the play button has been pressed, loaded from and saved to preferences.
	 */
	int barcoveces = 0;
	
	Button comprarmotor;
	Button comprarbarco;
	Button jugar;
	
	/**
	 * A single builder is shared by both buy buttons; each click sets its own title, message and
	 * button listeners again before show, so the last button pressed decides what OK does.
	 */
	AlertDialog.Builder dialogo1;
	
	private AdView adView;
	
	LinearLayout layout2;
	long dinerototal;
	int maxcantidad;
	int maxvelocidad;
	
	int mission18State;
	int mission24State;
	int mission55State;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_marinstru);
		Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);

		// Looks up a platform resource id from the names in StringsConstants; the null check skips
		// styling when no view with that id exists in this window.
		int titleId = Resources.getSystem().getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
		TextView titulobarra = (TextView) findViewById(titleId);
		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);
			titulobarra.setTypeface(font);
			titulobarra.setTextSize(30);
		}
		
		adView = (AdView) this.findViewById(R.id.publilayout9);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		comprarmotor = (Button) findViewById(R.id.masmotor);
		comprarbarco = (Button) findViewById(R.id.nuevobarco);
		jugar = (Button) findViewById(R.id.jugaryabarco);
		
		dialogo1 = new AlertDialog.Builder(this);
		
		SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS,Context.MODE_PRIVATE);
		
		// Declared final so the play button's anonymous listener can use it.
		final SharedPreferences.Editor prefee = prefe.edit();
		
		// A player with no saved money starts with 500.
		dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);
		
		mission18State = prefe.getInt(StringsConstants.M_18, 0);
		mission24State = prefe.getInt(StringsConstants.M_24, 0);
		mission55State = prefe.getInt(StringsConstants.M_55, 0);
		

        maxvelocidad = prefe.getInt (StringsConstants.MAXVELO_1, 0);
        // The boat level starts at 1 and the motor level at 0, so the first boat purchase is for
        // level 2.
        maxcantidad = prefe.getInt (StringsConstants.MAXCANTI_1, 1);
        
        
        barcoveces = prefe.getInt(StringsConstants.BARCOVECES, 0);
		
		jugar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The counter is increased and committed before leaving, so each press is counted
				// even though this activity finishes right after.
				barcoveces = barcoveces+1;
				prefee.putInt(StringsConstants.BARCOVECES, barcoveces);
				prefee.commit();
				
				startActivity(new Intent(Marinstru.this,Mar.class));
				finish();
			}
		});
		
		comprarmotor.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The price shown is for the next motor level, for example 3600 when maxvelocidad
				// is 2.
				dialogo1.setTitle(StringsConstants.BUY_5_SECONDS);
				dialogo1.setMessage(StringsConstants.COST+ (maxvelocidad+1)*1200 +"€");
				dialogo1.setIcon(R.drawable.ic_launcher);
				dialogo1.setCancelable(false);
				dialogo1.setPositiveButton(StringsConstants.OK, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Buys only below the cap of 10 and when the money covers the next price.
						// From level 2 with 4000, the check against 3600 passes, the level becomes
						// 3 and 3*1200 = 3600 is taken, leaving 400.
						if(maxvelocidad<10 && dinerototal >= (maxvelocidad+1)*1200) {
							maxvelocidad = maxvelocidad +1;
							// The level is raised first, so maxvelocidad*1200 here equals the
							// price shown in the dialog.
							dinerototal = dinerototal - maxvelocidad*1200;
							SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS,Context.MODE_PRIVATE);
							SharedPreferences.Editor prefee = prefe.edit();
							prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
							prefee.commit();
							
							prefee.putInt(StringsConstants.MAXVELO_1, maxvelocidad);
							prefee.commit();
							
							if(mission24State == 1){
								mission24State = 2;
								prefee.putInt(StringsConstants.M_24, mission24State);
								prefee.commit();
							}
							
						} else if(maxvelocidad==10) {
							// Reached only when the motor is already at level 10. Mission 24 still
							// advances from 1 to 2, as it does after a purchase.
							cantmax();
							if(mission24State == 1){
								mission24State = 2;
								SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS,Context.MODE_PRIVATE);
								SharedPreferences.Editor prefee = prefe.edit();
								prefee.putInt(StringsConstants.M_24, mission24State);
								prefee.commit();
							}
						} else {
							// Below the cap but short of the price.
							nodinero();
						}
						
						dialog.cancel();
						
					}
				});
				dialogo1.setNegativeButton(StringsConstants.CANCEL, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						
					}
				});
				dialogo1.show();
					
				}
			
		});
		comprarbarco.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Title and price use the next boat level; from level 1 the offer is level 2 for
				// 1600.
				dialogo1.setTitle(StringsConstants.BUY_LEVEL_X +(maxcantidad+1)+"?");
				dialogo1.setMessage(StringsConstants.COST + (maxcantidad+1)*800 +"€");
				dialogo1.setIcon(R.drawable.ic_launcher);
				dialogo1.setCancelable(false);
				dialogo1.setPositiveButton(StringsConstants.OK, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Buys only below level 6 with enough money. From level 5 with 5000, the
						// price is 6*800 = 4800, the level becomes 6 and 200 remains.
						if(maxcantidad<6 && dinerototal >= (maxcantidad+1)*800) {
							
							maxcantidad = maxcantidad +1;

							SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS,Context.MODE_PRIVATE);
							SharedPreferences.Editor prefee = prefe.edit();
							prefee.putInt(StringsConstants.MAXCANTI_1, maxcantidad);
							prefee.commit();
							
							
							// The level was already raised, so maxcantidad*800 matches the price
							// shown in the dialog.
							dinerototal = dinerototal - maxcantidad*800;
							prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
							prefee.commit();
							
							// A boat purchase moves missions 18 and 55 from state 1 to 2; other
							// states are left as they are.
							if(mission18State == 1){
								mission18State = 2;
								prefee.putInt(StringsConstants.M_18, mission18State);
								prefee.commit();
							}
							
							if(mission55State == 1){
								mission55State = 2;
								prefee.putInt(StringsConstants.M_55, mission55State);
								prefee.commit();
							}
							
							
							
						} else if(maxcantidad==6) {
							// At level 6 no money is taken, but missions 18 and 55 still advance
							// as after a purchase.
							cantmax();
							SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS,Context.MODE_PRIVATE);
							SharedPreferences.Editor prefee = prefe.edit();
							
							if(mission18State == 1){
								mission18State = 2;
								prefee.putInt(StringsConstants.M_18, mission18State);
								prefee.commit();
							}
							
							if(mission55State == 1){
								mission55State = 2;
								prefee.putInt(StringsConstants.M_55, mission55State);
								prefee.commit();
							}
							
							
							
							
						} else {
							nodinero();
						}
						
						dialog.cancel();
						
					}
				});
				dialogo1.setNegativeButton(StringsConstants.CANCEL, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						
					}
				});
				dialogo1.show(); 
				
			}
		
		});
	
	}//onCreate
	
	
	@Override
	public void onDestroy() {
		// The ad view is destroyed before the superclass call so its resources are released with
		// the activity.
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
        // ACTION BAR
        boolean ret;
        // Each known menu item opens its screen and finishes this one; any other item goes to the
        // default handling.
        switch (item.getItemId()) {
            case R.id.Online:
                startActivity(new Intent(this, MainActivity2.class));
                finish();
                ret = true;
                break; 
            case R.id.Main:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                ret = true;
                break;  
                
            case R.id.Casa:
                startActivity(new Intent(this, Casa.class));
                finish();
                ret = true;
                break;
            
                case R.id.Movil:
            	startActivity(new Intent(this, Movil.class));
                finish();
                ret = true;
                break;
                
                case R.id.Ciudad:
                	startActivity(new Intent(this, Ciudad.class));
                    finish();
                    ret = true;
                    break;

            default:
                // Si no tiene nada que ver con lo que hemos explicado se
                // encarga de ello
                // el sistema operativo
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
     }//onOptionsItemSelected


	@Override
	public void onBackPressed() {
		// Back leads to Ciudad instead of returning to whatever screen lies below in the stack.
		startActivity(new Intent(this, Ciudad.class));
		finish();
		
	}
	
	
	/**
	 * Short notice shown when the upgrade is not at its cap but the player lacks the money.
	 */
	void nodinero(){
		Toast.makeText(this, StringsConstants.NOT_ENOUGH_MONEY, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Short notice shown when the upgrade is already at its highest level.
	 */
	void cantmax(){
		Toast.makeText(this, StringsConstants.LEVEL_MAX, Toast.LENGTH_SHORT).show();
	}
	
}
