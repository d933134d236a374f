/*
 * Runs a car dealership screen where the player buys, sells and selects cars 2 to 6, with each car
 * on its own page of a ViewFlipper that is paged by horizontal swipes. onCreate loads the balance,
 * the ownership flags, the mission states and the selected car from the DATOS SharedPreferences,
 * then attaches a buy and a sell handler to each car. Every handler confirms through one shared
 * AlertDialog.Builder, updates the in-memory field and button label, and writes the new value back
 * through one editor with commit. Menu items and the back key start another activity and finish
 * this one.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class TiendaCoches extends Activity {
	
	/**
	 * Toast text shown when a purchase is confirmed but the balance is below the car's price.
	 */
	protected static final String DINERO_INSUFICIENTE = "¡Dinero Insuficiente!";

	/**
	 * Toast text shown when buy is tapped on a car already owned, after that car has been made the
	 * selected one.
	 */
	protected static final String COCHE_ELEGIDO = "¡Coche Elegido!";
	
	/**
	 * X position of the last ACTION_DOWN on the flipper. The listener reads it on ACTION_UP to
	 * decide the swipe direction.
	 */
	public float init_x;

	/**
	 * Holds one page per car. Only the swipe listener changes which page is shown.
	 */
	private ViewFlipper vf;
	
	/**
	 * Ownership flags for cars 2 to 6: 0 means not owned and 1 means owned. Each is mirrored to
	 * its COMPRADOCOCHE_n preference, set to 1 by a confirmed purchase and back to 0 by a
	 * confirmed sale.
	 */
	int compradocoche2=0;
	int compradocoche3=0;
	int compradocoche4=0;
	int compradocoche5=0;
	int compradocoche6=0;
	
	/**
	 * Mission states read with default 0. The handlers only move a value from 1 to 2 and leave
	 * every other value alone. Car 5 has no such field, so its buy and sell handlers touch no
	 * mission.
	 */
	int missionCar2;
	int missionCar3;
	int missionCar4;
	int missionCar6;
	
	/**
	 * Moved from 1 to 2, and saved under M_78, when it is 1 and all five ownership flags are 1.
	 * The check runs at startup and after every purchase.
	 */
	int missionAllCars;
	
	/**
	 * Number of the selected car. It reads as 1 when nothing is saved, buy on an owned car sets it
	 * to 2 to 6, and selling the selected car resets it to 1.
	 */
	int cochepuesta;
	
	/**
	 * Player balance in euros, kept in memory and saved under DINEROTOTAL after every change. It
	 * starts at 500 when no value has been saved yet.
	 */
	long dinerototal;
	
	NumberFormat formatter;
	
	TextView titulo;
	TextView mostrardinero;
	
	Button comprar2;
	Button comprar3;
	Button comprar4;
	Button comprar5;
	Button comprar6;
	
	Button vender2;
	Button vender3;
	Button vender4;
	Button vender5;
	Button vender6;
	
	/**
	 * One builder is shared by all ten buy and sell buttons. Each handler sets the title, message,
	 * icon and both buttons again before show(), so listeners from an earlier dialog are replaced
	 * rather than reused.
	 */
	AlertDialog.Builder dialogo1;
	
	/**
	 * Reused by yaestacomprado so repeated taps replace the shown text instead of queuing new
	 * toasts. It is cancelled in onStop and onDestroy.
	 */
	private Toast toast=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tienda_coches);
		
		// Created with empty text; yaestacomprado sets the text before each show().
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		

		// Built with the activity as context because dialogs need an activity window to attach to.
		dialogo1=new AlertDialog.Builder(this);

		Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);

		// This looks up the system action bar title view by name. findViewById returns null if the
		// id or view is absent, and then the title keeps its own look.
		int titleId = Resources.getSystem().getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
		TextView titulobarra = (TextView) findViewById(titleId);
		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);
			titulobarra.setTypeface(font);
			titulobarra.setTextSize(30);
		}

		// Groups digits in threes with the default locale's grouping separator and shows no
		// decimals, so 12500 appears as 12,500 or 12.500 depending on the locale.
		formatter= new DecimalFormat("###,###,###");
		
		titulo = (TextView) findViewById(R.id.tituloconcesionario);
		titulo.setTypeface(font);
		
		mostrardinero = (TextView) findViewById(R.id.dinerototal);
		
		comprar2 = (Button) findViewById(R.id.comprarcoche2);
		vender2 = (Button) findViewById(R.id.vendercoche2);
		
		comprar3 = (Button) findViewById(R.id.comprarcoche3);
		vender3 = (Button) findViewById(R.id.vendercoche3);
		
		comprar4 = (Button) findViewById(R.id.comprarcoche4);
		vender4 = (Button) findViewById(R.id.vendercoche4);
		
		comprar5 = (Button) findViewById(R.id.comprarcoche5);
		vender5 = (Button) findViewById(R.id.vendercoche5);
		
		comprar6 = (Button) findViewById(R.id.comprarcoche6);
		vender6 = (Button) findViewById(R.id.vendercoche6);
		
		// The editor is final because the anonymous listeners below capture it. Every write in
		// this activity goes through this one editor.
		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS,Context.MODE_PRIVATE);
		final SharedPreferences.Editor prefee=prefe.edit();
		
		// When DINEROTOTAL is absent the balance starts at 500, which is below every price here,
		// so a new player cannot buy any car.
		dinerototal=prefe.getLong(StringsConstants.DINEROTOTAL, 500);
		
		mostrardinero.setText(formatter.format(dinerototal)+"€");

		// Each key holds a 0/1/2 mission state. Only the handlers tied to cars 2, 3, 4 and 6
		// advance these.
		missionCar2=prefe.getInt(StringsConstants.M_6, 0);
		missionCar3=prefe.getInt(StringsConstants.M_27, 0);
		missionCar4=prefe.getInt(StringsConstants.M_51, 0);
		missionCar6=prefe.getInt(StringsConstants.M_58, 0);
		
		missionAllCars=prefe.getInt(StringsConstants.M_78, 0);
		
		// Owned cars get the PUT label so their buy button selects the car instead. Unowned cars
		// keep the label from the layout.
		compradocoche2=prefe.getInt(StringsConstants.COMPRADOCOCHE_2, 0);
		if(compradocoche2==1)
			comprar2.setText(StringsConstants.PUT);
		compradocoche3=prefe.getInt(StringsConstants.COMPRADOCOCHE_3, 0);
		if(compradocoche3==1)
			comprar3.setText(StringsConstants.PUT);
		compradocoche4=prefe.getInt(StringsConstants.COMPRADOCOCHE_4, 0);
		if(compradocoche4==1)
			comprar4.setText(StringsConstants.PUT);
		compradocoche5=prefe.getInt(StringsConstants.COMPRADOCOCHE_5, 0);
		if(compradocoche5==1)
			comprar5.setText(StringsConstants.PUT);
		compradocoche6=prefe.getInt(StringsConstants.COMPRADOCOCHE_6, 0);
		if(compradocoche6==1)
			comprar6.setText(StringsConstants.PUT);
		
		// Checked at startup so the mission still completes when every car was already owned
		// before its state became 1.
		if(missionAllCars==1 && compradocoche2==1 && compradocoche3==1 && compradocoche4==1 && compradocoche5==1 && compradocoche6==1){
			missionAllCars=2;
			prefee.putInt(StringsConstants.M_78, missionAllCars);
			prefee.commit();
		}
		
		// Default 1 means none of cars 2 to 6 is selected.
		cochepuesta=prefe.getInt(StringsConstants.COCHEPUESTA, 1);
		
		vf = (ViewFlipper) findViewById(R.id.viewFlipper);
		vf.setOnTouchListener(new ListenerTouchViewFlipper());
		
		// If car 2 is unowned, this asks to buy it for 5000. If it is owned, it selects car 2 as
		// the current car.
		comprar2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				if(compradocoche2==0){
					
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_CAR);
					dialogo1.setMessage(StringsConstants.COST_5_000_€);
					dialogo1.setIcon(R.drawable.ic_launcher);
					dialogo1.setCancelable(false);
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							// The test uses >=, so an exact balance is enough; for example, 5000
							// leaves 0 after the purchase.
							if(dinerototal>=5000){
								
								compradocoche2=1;
								comprar2.setText(StringsConstants.PUT);
								
								// Runs after this car's flag is set to 1, so buying the last
								// missing car is what completes the all-cars mission.
								if(missionAllCars==1 && compradocoche2==1 && compradocoche3==1 && compradocoche4==1 && compradocoche5==1 && compradocoche6==1){
										missionAllCars=2;
										prefee.putInt(StringsConstants.M_78, missionAllCars);
										prefee.commit();
								}
								
								// Every put is followed by commit, which writes synchronously, so
								// each value is on disk before the next step runs.
								prefee.putInt(StringsConstants.COMPRADOCOCHE_2, compradocoche2);
								prefee.commit();
								
								// Example: a balance of 7200 becomes 7200 - 5000 = 2200, which is
								// shown as 2,200€ and saved.
								dinerototal=dinerototal-5000;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								// This mission advances on a purchase of car 2. The sell handler
								// below also advances it.
								if(missionCar2==1){
									missionCar2=2;
									prefee.putInt(StringsConstants.M_6, missionCar2);
									prefee.commit();
								}
							}else
								nodinero();
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Closes the dialog without changing any state.
							dialog.cancel();
						}
					});
					dialogo1.show();
				}else{
					cochepuesta=2;
					prefee.putInt(StringsConstants.COCHEPUESTA, cochepuesta);
					prefee.commit();
					yaestacomprado();
				}
			}
		});
		// Sells car 2 for 2500, half its 5000 price, and is allowed only when the car is owned.
		vender2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(compradocoche2==1){
					dialogo1.setTitle(StringsConstants.WANT_TO_SELL_THIS_CAR);
					dialogo1.setMessage(StringsConstants.PRICE_INFORMATION_2_500_€);
					dialogo1.setIcon(R.drawable.ic_launcher);
					dialogo1.setCancelable(false);
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
								
								// Example: a balance of 100 becomes 2600 after the sale.
								dinerototal=dinerototal+2500;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								// Clears ownership and restores the BUY label, so the next tap on
								// the buy button opens the purchase dialog again.
								compradocoche2=0;
								comprar2.setText(StringsConstants.BUY);
								prefee.putInt(StringsConstants.COMPRADOCOCHE_2, compradocoche2);
								prefee.commit();
								
								// The same mission state also moves from 1 to 2 when the car is
								// sold.
								if(missionCar2==1){
									missionCar2=2;
									prefee.putInt(StringsConstants.M_6, missionCar2);
									prefee.commit();
								}
								// Selling the selected car falls back to car 1, so the saved
								// selection never points at a car that is no longer owned.
								if(cochepuesta==2){
									cochepuesta=1;
									prefee.putInt(StringsConstants.COCHEPUESTA, cochepuesta);
									prefee.commit();
								}
							
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
					dialogo1.show();
				}else{
					nopuedesvender();
				}
			}
		});
		
		// Same flow as car 2 with price 8000, selection value 3 and mission key M_27.
		comprar3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(compradocoche3==0){
					
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_CAR);
					dialogo1.setMessage(StringsConstants.COST_8_000_€);
					dialogo1.setIcon(R.drawable.ic_launcher);
					dialogo1.setCancelable(false);
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							
							// Example: a balance of 8000 passes the test and drops to 0.
							if(dinerototal>=8000){
									compradocoche3=1;
									comprar3.setText(StringsConstants.PUT);
									
									if(missionAllCars==1 && compradocoche2==1 && compradocoche3==1 && compradocoche4==1 && compradocoche5==1 && compradocoche6==1){
										missionAllCars=2;
										prefee.putInt(StringsConstants.M_78, missionAllCars);
										prefee.commit();
									}
									
									prefee.putInt(StringsConstants.COMPRADOCOCHE_3, compradocoche3);
									prefee.commit();
									
									dinerototal=dinerototal-8000;
									mostrardinero.setText(formatter.format(dinerototal)+"€");
									prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
									prefee.commit();
									
									if(missionCar3==1){
										missionCar3=2;
										prefee.putInt(StringsConstants.M_27, missionCar3);
										prefee.commit();
									}
								}else
									nodinero();
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
					dialogo1.show();
				}else{
					cochepuesta=3;
					prefee.putInt(StringsConstants.COCHEPUESTA, cochepuesta);
					prefee.commit();
					yaestacomprado();
				}
			}
		});
		// Sells car 3 for 4000, half of 8000, and resets the selection to 1 if car 3 was selected.
		vender3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(compradocoche3==1){
					dialogo1.setTitle(StringsConstants.WANT_TO_SELL_THIS_CAR);
					dialogo1.setMessage(StringsConstants.PRICE_INFORMATION_4_000_€);
					dialogo1.setIcon(R.drawable.ic_launcher);
					dialogo1.setCancelable(false);
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
								
								dinerototal=dinerototal+4000;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								compradocoche3=0;
								comprar3.setText(StringsConstants.BUY);
								prefee.putInt(StringsConstants.COMPRADOCOCHE_3, compradocoche3);
								prefee.commit();
								
								if(missionCar3==1){
									missionCar3=2;
									prefee.putInt(StringsConstants.M_27, missionCar3);
									prefee.commit();
								}
								if(cochepuesta==3){
									cochepuesta=1;
									prefee.putInt(StringsConstants.COCHEPUESTA, cochepuesta);
									prefee.commit();
								}
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
					dialogo1.show();
				}else{
					nopuedesvender();
				}
			}
		});
		
		// Same flow as car 2 with price 15000, selection value 4 and mission key M_51.
		comprar4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(compradocoche4==0){
					
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_CAR);
					dialogo1.setMessage(StringsConstants.COST_15_000_€);
					dialogo1.setIcon(R.drawable.ic_launcher);
					dialogo1.setCancelable(false);
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							if(dinerototal>=15000){
									compradocoche4=1;
									comprar4.setText(StringsConstants.PUT);
									
									if(missionAllCars==1 && compradocoche2==1 && compradocoche3==1 && compradocoche4==1 && compradocoche5==1 && compradocoche6==1){
										missionAllCars=2;
										prefee.putInt(StringsConstants.M_78, missionAllCars);
										prefee.commit();
									}									
									
									prefee.putInt(StringsConstants.COMPRADOCOCHE_4, compradocoche4);
									prefee.commit();
									
									dinerototal=dinerototal-15000;
									mostrardinero.setText(formatter.format(dinerototal)+"€");
									prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
									prefee.commit();
									
									if(missionCar4==1){
										missionCar4=2;
										prefee.putInt(StringsConstants.M_51, missionCar4);
										prefee.commit();
									}
								}else
									nodinero();
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
					dialogo1.show();
				}else{
					cochepuesta=4;
					prefee.putInt(StringsConstants.COCHEPUESTA, cochepuesta);
					prefee.commit();
					yaestacomprado();
				}
			}
		});
		// Sells car 4 for 7500, half of 15000, and resets the selection to 1 if car 4 was
		// selected.
		vender4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(compradocoche4==1){
					dialogo1.setTitle(StringsConstants.WANT_TO_SELL_THIS_CAR);
					dialogo1.setMessage(StringsConstants.PRICE_INFORMATION_7_500_€);
					dialogo1.setIcon(R.drawable.ic_launcher);
					dialogo1.setCancelable(false);
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

								dinerototal=dinerototal+7500;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								
								compradocoche4=0;
								comprar4.setText(StringsConstants.BUY);
								prefee.putInt(StringsConstants.COMPRADOCOCHE_4, compradocoche4);
								prefee.commit();
								
								if(missionCar4==1){
									missionCar4=2;
									prefee.putInt(StringsConstants.M_51, missionCar4);
									prefee.commit();
								}
								if(cochepuesta==4){
									cochepuesta=1;
									prefee.putInt(StringsConstants.COCHEPUESTA, cochepuesta);
									prefee.commit();
								}
							
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
					dialogo1.show();
				}else{
					nopuedesvender();
				}
			}
		});
		
		// Same flow as car 2 with price 22000 and selection value 5. A purchase advances only the
		// all-cars mission.
		comprar5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(compradocoche5==0){
					
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_CAR);
					dialogo1.setMessage(StringsConstants.COST_22_000_€);
					dialogo1.setIcon(R.drawable.ic_launcher);
					dialogo1.setCancelable(false);
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							if(dinerototal>=22000){
									compradocoche5=1;
									comprar5.setText(StringsConstants.PUT);
									
									if(missionAllCars==1 && compradocoche2==1 && compradocoche3==1 && compradocoche4==1 && compradocoche5==1 && compradocoche6==1){
										missionAllCars=2;
										prefee.putInt(StringsConstants.M_78, missionAllCars);
										prefee.commit();
									}
									
									prefee.putInt(StringsConstants.COMPRADOCOCHE_5, compradocoche5);
									prefee.commit();
									
									dinerototal=dinerototal-22000;
									mostrardinero.setText(formatter.format(dinerototal)+"€");
									prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
									prefee.commit();
									
								}else
									nodinero();
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
					dialogo1.show();
				}else{
					cochepuesta=5;
					prefee.putInt(StringsConstants.COCHEPUESTA, cochepuesta);
					prefee.commit();
					yaestacomprado();
				}
			}
		});
		// Sells car 5 for 11000, half of 22000. No mission state changes on this sale.
		vender5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(compradocoche5==1){
					dialogo1.setTitle(StringsConstants.WANT_TO_SELL_THIS_CAR);
					dialogo1.setMessage(StringsConstants.PRICE_INFORMATION_11_000_€);
					dialogo1.setIcon(R.drawable.ic_launcher);
					dialogo1.setCancelable(false);
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
								
								dinerototal=dinerototal+11000;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								compradocoche5=0;
								comprar5.setText(StringsConstants.BUY);
								prefee.putInt(StringsConstants.COMPRADOCOCHE_5, compradocoche5);
								prefee.commit();
								
								if(cochepuesta==5){
									cochepuesta=1;
									prefee.putInt(StringsConstants.COCHEPUESTA, cochepuesta);
									prefee.commit();
								}
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
					dialogo1.show();
				}else{
					nopuedesvender();
				}
			}
		});
		
		// Same flow as car 2 with price 30000, selection value 6 and mission key M_58.
		comprar6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(compradocoche6==0){
					
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_CAR);
					dialogo1.setMessage(StringsConstants.COST_30_000_€);
					dialogo1.setIcon(R.drawable.ic_launcher);
					dialogo1.setCancelable(false);
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							if(dinerototal>=30000){
									compradocoche6=1;
									comprar6.setText(StringsConstants.PUT);
									
									if(missionAllCars==1 && compradocoche2==1 && compradocoche3==1 && compradocoche4==1 && compradocoche5==1 && compradocoche6==1){
										missionAllCars=2;
										prefee.putInt(StringsConstants.M_78, missionAllCars);
										prefee.commit();
									}									
									
									prefee.putInt(StringsConstants.COMPRADOCOCHE_6, compradocoche6);
									prefee.commit();
									
									dinerototal=dinerototal-30000;	
									mostrardinero.setText(formatter.format(dinerototal)+"€");
									prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
									prefee.commit();
									
									if(missionCar6==1){
										missionCar6=2;
										prefee.putInt(StringsConstants.M_58, missionCar6);
										prefee.commit();
									}
								}else
									nodinero();
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
					dialogo1.show();
				}else{
					cochepuesta=6;
					prefee.putInt(StringsConstants.COCHEPUESTA, cochepuesta);
					prefee.commit();
					yaestacomprado();
				}
			}
		});
		// Sells car 6 for 15000, half of 30000, and resets the selection to 1 if car 6 was
		// selected.
		vender6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(compradocoche6==1){
					dialogo1.setTitle(StringsConstants.WANT_TO_SELL_THIS_CAR);
					dialogo1.setMessage(StringsConstants.PRICE_INFORMATION_15_000_€);
					dialogo1.setIcon(R.drawable.ic_launcher);
					dialogo1.setCancelable(false);
					dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
								
								dinerototal=dinerototal+15000;
								mostrardinero.setText(formatter.format(dinerototal)+"€");
								prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
								prefee.commit();
								
								
								compradocoche6=0;
								comprar6.setText(StringsConstants.BUY);
								prefee.putInt(StringsConstants.COMPRADOCOCHE_6, compradocoche6);
								prefee.commit();
								
								if(missionCar6==1){
									missionCar6=2;
									prefee.putInt(StringsConstants.M_58, missionCar6);
									prefee.commit();
								}
								if(cochepuesta==6){
									cochepuesta=1;
									prefee.putInt(StringsConstants.COCHEPUESTA, cochepuesta);
									prefee.commit();
								}
							
						}
					});
					dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
					dialogo1.show();
				}else{
					nopuedesvender();
				}
			}
		});
	}
	
	/**
	 * Slides the incoming page from one parent width to the right (+1.0) to its place (0.0) over
	 * 500 ms, speeding up as it moves.
	 */
	private Animation inFromRightAnimation() {

		Animation inFromRight = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		inFromRight.setDuration(500);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
		}
		/**
		 * Slides the outgoing page from its place to one parent width to the left, with the same
		 * 500 ms accelerating timing as the other three animations.
		 */
		private Animation outToLeftAnimation() {
		Animation outtoLeft = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  -1.0f,
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		outtoLeft.setDuration(500);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
		}
		/**
		 * Slides the incoming page in from one parent width to the left.
		 */
		private Animation inFromLeftAnimation() {
		Animation inFromLeft = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		inFromLeft.setDuration(500);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
		}
		/**
		 * Slides the outgoing page out to one parent width to the right.
		 */
		private Animation outToRightAnimation() {
		Animation outtoRight = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  +1.0f,
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		outtoRight.setDuration(500);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
		}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tienda_coches, menu);
		return true;
	}

	/**
	 * Each known item starts its activity and then finishes this one, so the dealership is not
	 * left on the back stack. Other ids go to the default handling.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.Online:
                startActivity(new Intent(this, MainActivity2.class));
                finish();
                return true;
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
            default:
                return super.onOptionsItemSelected(item);
        }
    }
	
	/**
	 * Back always goes to Casa and finishes this screen, instead of returning to whatever screen
	 * opened it.
	 */
	@Override
	public void onBackPressed() {
	  	startActivity(new Intent(this, Casa.class));
	  	finish();
	}
		
	/**
	 * Turns a finger press and release on the flipper into a page change. Only the horizontal
	 * difference between the two points counts.
	 */
	private class ListenerTouchViewFlipper implements View.OnTouchListener {

		@Override
		 public boolean onTouch(View v, MotionEvent event) {
		 	switch (event.getAction()) {
				// Returning true on the press is what makes the matching ACTION_UP reach this
				// listener.
				case MotionEvent.ACTION_DOWN:
					init_x = event.getX();
					return true;
			 	case MotionEvent.ACTION_UP:
					// Positive when the finger moved left. Example: down at 300 and up at 100
					// gives 200, so the previous page slides in from the right. A release at the
					// same x gives 0 and changes nothing.
					float distance = init_x - event.getX();
					if (distance > 0){
						vf.setInAnimation(inFromRightAnimation());
						vf.setOutAnimation(outToLeftAnimation());
						vf.showPrevious();
					}
					if (distance < 0){
						vf.setInAnimation(inFromLeftAnimation());
						vf.setOutAnimation(outToRightAnimation());
						vf.showNext();
					}
					break;
			 	}
		 	// Every event other than the press, including the release, is reported as not
		 	// consumed.
		 	return false;
		 }
	}
	
	/**
	 * Creates a new toast on each call instead of reusing the shared one.
	 */
	void nodinero() {
        Toast.makeText(this, DINERO_INSUFICIENTE,
           Toast.LENGTH_SHORT).show();
     }
	/**
	 * Uses the shared toast, so a burst of taps updates one message instead of stacking several.
	 */
	public void yaestacomprado() {
		toast.setText(COCHE_ELEGIDO);
		toast.show();
	}
	public void nopuedesvender() {
        Toast.makeText(this, StringsConstants.NO_TIENES_ESTE_COCHE,Toast.LENGTH_SHORT).show();
     }
	/**
	 * Cancels the shared toast so it does not stay on screen after the activity is gone.
	 */
	@Override
	protected void onDestroy() {
		toast.cancel();
		super.onDestroy();
	}
	@Override
	protected void onStop() {
		// Hides the shared toast when the screen is no longer visible, for example after a menu
		// item starts another activity.
		super.onStop();
		toast.cancel();
	}

}
