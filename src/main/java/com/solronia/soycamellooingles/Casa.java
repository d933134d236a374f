/*
 * Shows the player's home screen: the saved balance, the owned house and car as background
 * pictures, and buttons to the car shop and the estate agency. All values come from the shared
 * DATOS preferences. Indexes 1 to 6 stored under the house and car keys select the drawables. An
 * instructions dialog appears on the first visit only, guarded by a flag kept in the same
 * preferences. Every way out, whether a shop button, Back or a menu item, starts another screen
 * and finishes this one.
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
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Casa extends Activity {
Button garaje, inmobiliaria;
TextView titulo, mostrardinero, lacasatuya, elcochetuyo;
NumberFormat formatter;
long dinerototal;
/**
 * primericavez5 is 0 until the instructions have been shown. casapuesta and cochepuesta are
 * picture indexes from 1 to 6.
 */
int primericavez5, casapuesta, cochepuesta;
AlertDialog.Builder dialogo1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casa);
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
		 // The pattern groups digits in threes with the default locale's grouping separator. For
		 // example, 1234567 becomes 1,234,567 in an English locale, and a euro sign is appended
		 // after it.
		 formatter = new DecimalFormat("###,###,###");
		 titulo = (TextView)findViewById(R.id.titulocasa);
		 titulo.setTypeface(font);
		 garaje = (Button)findViewById(R.id.garaje);
		 inmobiliaria = (Button)findViewById(R.id.inmobiliaria);
		 mostrardinero = (TextView)findViewById(R.id.dinerototal);
		 lacasatuya = (TextView)findViewById(R.id.lacasatuya);
		 elcochetuyo = (TextView)findViewById(R.id.elcochetuyo);
		 SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);  
		 // The editor is used only to store the first-visit flag.
		 SharedPreferences.Editor prefee= prefe.edit();
		 dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);		   
		 mostrardinero.setText(formatter.format(dinerototal)+"€");
		 // The default of 1 gives a new player the first house. Values outside 1 to 6 match no
		 // branch and leave the background as the layout set it.
		 casapuesta = prefe.getInt(StringsConstants.CASAPUESTA, 1);
		 if(casapuesta==1){
			 lacasatuya.setBackgroundResource(R.drawable.casa1);	
		 }else{
		    if(casapuesta==2){
			    lacasatuya.setBackgroundResource(R.drawable.casa2);
			}else{
			   if(casapuesta==3){
				  lacasatuya.setBackgroundResource(R.drawable.casa3);
			   }else{
				if(casapuesta==4){
				  lacasatuya.setBackgroundResource(R.drawable.casa4);	
		         }else{
			      if(casapuesta==5){
				     lacasatuya.setBackgroundResource(R.drawable.casa5);
			      }else{
			        if(casapuesta==6){
				         lacasatuya.setBackgroundResource(R.drawable.casa6);
			      }
			    }	
			  }
			}		
		  }
		 } 
		 // The car uses the same 1 to 6 mapping onto the "lado2" car drawables, also with a
		 // default of 1.
		 cochepuesta = prefe.getInt(StringsConstants.COCHEPUESTA, 1);
		 if(cochepuesta == 1){
				 elcochetuyo.setBackgroundResource(R.drawable.coche1lado2);	
		 }else{
		       if(cochepuesta == 2){
			       elcochetuyo.setBackgroundResource(R.drawable.coche2lado2);
			    }else{
			       if(cochepuesta == 3){
				      elcochetuyo.setBackgroundResource(R.drawable.coche3lado2);
			        }else{
			          if(cochepuesta == 4){
				        elcochetuyo.setBackgroundResource(R.drawable.coche4lado2);	
		              }else{
			             if(cochepuesta == 5){
				           elcochetuyo.setBackgroundResource(R.drawable.coche5lado2);
			             }else{
			            	 if(cochepuesta == 6){
			             		elcochetuyo.setBackgroundResource(R.drawable.coche6lado2);
			             } 
			          }	
		            }
			    }    
			} 
		 }
		 primericavez5 = prefe.getInt(StringsConstants.PRIMERICAVEZ_5, 0);
		 dialogo1 = new AlertDialog.Builder(this);
		 // The flag is set to 1 and committed before the dialog is shown, so the instructions
		 // appear at most once, even if the screen closes while the dialog is open.
		 if(primericavez5==0){
			 primericavez5 = 1;
			 prefee.putInt(StringsConstants.PRIMERICAVEZ_5, primericavez5);
			 prefee.commit();
			 dialogo1.setTitle(StringsConstants.INSTRUCTIONS);
		     dialogo1.setMessage(StringsConstants.THIS_IS_YOUR_HOME_AND_YOU_CAN_BUY_NEW_HOMES_IN_REAL_ESTATE_AND_NEW_CARS_IN_THE_GARAGE);
		     dialogo1.setIcon(R.drawable.ic_launcher);
		     // The dialog cannot be dismissed by Back or an outside tap. Only the OK button, which
		     // just cancels it, closes it.
		     dialogo1.setCancelable(false);
		     dialogo1.setPositiveButton(StringsConstants.OK, new DialogInterface.OnClickListener() {
		     public void onClick(DialogInterface dialog, int id) {
		    	dialog.cancel();
		        }
		     });
		    dialogo1.show();
		 }
		 
		 garaje.setOnClickListener(new View.OnClickListener() {				
				
				@Override
				public void onClick(View v) {
					// Both shop buttons finish this screen after starting the shop.
					startActivity(new Intent(Casa.this, TiendaCoches.class)); 
					finish();		
				}
			});
		 inmobiliaria.setOnClickListener(new View.OnClickListener() {				
				
				@Override
				public void onClick(View v) {
					startActivity(new Intent(Casa.this, TiendaCasas.class)); 
					finish();		
				}
			});			
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.casa, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
	    // The player is already on this screen, so the item is consumed without navigating
	    // anywhere.
	    case R.id.Casa:
	     bol= true;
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
	   // Back leads to MainActivity, not to the previous screen.
	   startActivity(new Intent(this, MainActivity.class));
	   finish();
	}
}
