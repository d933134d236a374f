/*
 * Runs the city hub screen. It loads saved money and daily usage counters from the DATOS
 * preferences, shows the money, and links each place button to another activity. The boat, factory
 * and distillery buttons first open a shared confirmation dialog. Each dialog checks a per-day
 * counter (boat 1, factory and distillery 2) and either moves on or calls one of the gastadas
 * methods to show a toast. When the saved new-day flag is set, onCreate clears the three counters
 * before any button can be pressed. Each path that opens another activity also finishes this one.
 */
package com.solronia.soycamellooingles;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Ciudad extends Activity {

	Button casino;
	Button bingo;
	Button plantacion;
	
	Button fabrica;
	Button mercado;
	Button puerto;
	/**
	 * The factory dialog only increments this while it is below 2.
	 */
	int factoryCount = 0;

	Button destileria;
	/**
	 * Only read and reset in this class; the boat dialog allows a trip while it is below 1.
	 */
	int boatCount = 0;
	/**
	 * One builder is shared by three buttons. Each click sets the title, message and both buttons
	 * again before show, so no earlier button's handlers remain.
	 */
	AlertDialog.Builder dialog;

	long totalMoney;
	/**
	 * A value of 1 means the daily counters must be cleared. It defaults to 1, so a first launch
	 * also starts with cleared counters.
	 */
	int newDayFlag;
	/**
	 * The factory dialog only moves this mission value from 1 to 2; other values are left alone.
	 */
	int cityMissionProgress25;
	/**
	 * Stays 0 until the first factory run, so the instructions overlay appears on that run only.
	 */
	int firstFactoryFlag;

	int distilleryCount = 0;

	RelativeLayout instrucciones;
	Button entendidoinstru;

	TextView moneyText;
	TextView cityNameText;

	NumberFormat formatter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ciudad);
		dialog = new AlertDialog.Builder(this);
		// This font is used for both the action bar title and the city name.
		Typeface font = Typeface.createFromAsset(getAssets(),
				StringsConstants.ARIZONIA_REGULAR_TTF);

		// Read action bar title resource id
		int titleId = Resources.getSystem().getIdentifier(
				StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID,
				StringsConstants.ANDROID);
		// The title view is found by its name in system resources, and this may find no view, so
		// the null check guards the styling.
		TextView titulobarra = (TextView) findViewById(titleId);
		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);
			titulobarra.setTypeface(font);
			titulobarra.setTextSize(30);
		}

		instrucciones = (RelativeLayout) findViewById(R.id.instruccionesmain);
		// Hidden at start; only the first factory run makes it visible.
		instrucciones.setVisibility(View.GONE);
		entendidoinstru = (Button) findViewById(R.id.cerrarinstru);

		// Groups digits in threes, so 1234567 shows as 1,234,567, using the grouping separator of
		// the default locale.
		formatter = new DecimalFormat("###,###,###");
		cityNameText = (TextView) findViewById(R.id.titulociudad);
		cityNameText.setTypeface(font);
		casino = (Button) findViewById(R.id.entrarcasino);
		fabrica = (Button) findViewById(R.id.entrarfabrica);
		mercado = (Button) findViewById(R.id.entrarmercado);
		puerto = (Button) findViewById(R.id.entrarbarco);
		destileria = (Button) findViewById(R.id.entrardestileria);
		plantacion = (Button) findViewById(R.id.entrarplantacion);
		bingo = (Button) findViewById(R.id.entrarbingo);

		moneyText = (TextView) findViewById(R.id.dinerototal);
		SharedPreferences preferences = getSharedPreferences(
				StringsConstants.DATOS, MODE_PRIVATE);
		// Declared final so the listeners below can write through it; every change is committed
		// right away.
		final SharedPreferences.Editor editor = preferences.edit();
		// A fresh install with no saved value starts with 500.
		totalMoney = preferences.getLong(StringsConstants.DINEROTOTAL, 500);
		moneyText.setText(formatter.format(totalMoney) + "€");
		factoryCount = preferences.getInt(StringsConstants.MERCADOVECES, 0);
		distilleryCount = preferences.getInt(StringsConstants.DESTILERIAVECES,
				0);
		boatCount = preferences.getInt(StringsConstants.BARCOVECES, 0);
		cityMissionProgress25 = preferences.getInt(StringsConstants.M_25, 0);
		newDayFlag = preferences.getInt(StringsConstants.NUEVODIA_2, 1);
		firstFactoryFlag = preferences.getInt(StringsConstants.PRIMERICAVEZ_8, 0);

		// The overlay's button finishes the first-run path by opening the factory that the factory
		// dialog skipped.
		entendidoinstru.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				instrucciones.setVisibility(View.GONE);
				startActivity(new Intent(Ciudad.this, Frabrica.class));
				finish();
			}
		});

		// Clears the boat, factory and distillery counters and saves the cleared flag, so the
		// limits start fresh until the flag is set to 1 again.
		if (newDayFlag == 1) {
			newDayFlag = 0;
			editor.putInt(StringsConstants.NUEVODIA_2, newDayFlag);
			editor.commit();
			boatCount = 0;
			editor.putInt(StringsConstants.BARCOVECES, boatCount);
			editor.commit();
			factoryCount = 0;
			editor.putInt(StringsConstants.MERCADOVECES, factoryCount);
			editor.commit();
			distilleryCount = 0;
			editor.putInt(StringsConstants.DESTILERIAVECES, distilleryCount);
			editor.commit();
		}

		casino.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Ciudad.this, Casino.class));
				finish();

			}

		});

		plantacion.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Ciudad.this, Plantamaria.class));
				finish();

			}

		});

		bingo.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Ciudad.this, Bingoinicio.class));
				finish();

			}

		});

		puerto.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The message appends the remaining trips as 1 - boatCount, so a count of 0 shows
				// 1.
				dialog.setTitle(StringsConstants.WANT_TO_BRING_YOUR_BOAT_WITH_COCAINE);
				dialog.setMessage(StringsConstants.YOU_CAN_ONLY_BRING_1_TIME_PER_DAY_TODAY_REMAINING
						+ (1 - boatCount));
				dialog.setIcon(R.drawable.ic_launcher);
				dialog.setCancelable(false);
				dialog.setPositiveButton(StringsConstants.YES,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialogInterface, int id) {
								// This listener reads boatCount but never changes it.
								if (boatCount < 1) {
									startActivity(new Intent(Ciudad.this,
											Marinstru.class));
									finish();
								} else {
									gastadasbarco();
								}
							}
						});
				dialog.setNegativeButton(StringsConstants.NO,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				dialog.show();

			}

		});

		fabrica.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				// factoryCount is stored under MERCADOVECES. The limit is 2 per day, so the
				// remaining count is 2 - factoryCount (after one run, 2 - 1 = 1).
				dialog.setTitle(StringsConstants.WANT_TO_MAKE_HEROIN);
				dialog.setMessage(StringsConstants.YOU_CAN_ONLY_MAKE_2_TIMES_A_DAY_TODAY_REMAINING
						+ (2 - factoryCount));
				dialog.setIcon(R.drawable.ic_launcher);
				dialog.setCancelable(false);
				dialog.setPositiveButton(StringsConstants.YES,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialogInterface, int id) {
								// The run is counted and committed as soon as Yes is pressed,
								// before the factory screen opens. Example: from 1 it becomes 2,
								// and the next press reaches gastadasfabrica.
								if (factoryCount < 2) {
									factoryCount++;
									editor.putInt(StringsConstants.MERCADOVECES, factoryCount);
									editor.commit();
									// With progress at 1, the second run of the day, which raises
									// factoryCount from 1 to 2, advances the mission to 2.
									if (cityMissionProgress25 == 1
											&& factoryCount >= 2) {
										cityMissionProgress25 = 2;
										editor.putInt(StringsConstants.M_25, cityMissionProgress25);
										editor.commit();
									}
									// On the very first run the overlay is shown instead of
									// opening the factory, and this activity stays open until its
									// button is pressed.
									if (firstFactoryFlag == 0) {
										firstFactoryFlag = 1;
										editor.putInt(
												StringsConstants.PRIMERICAVEZ_8,
												firstFactoryFlag);
										editor.commit();
										instrucciones
												.setVisibility(View.VISIBLE);
									} else {
										startActivity(new Intent(Ciudad.this,
												Frabrica.class));
										finish();
									}

									if (factoryCount >= 3) {
									}

								} else {
									gastadasfabrica();
								}
							}

						});
				dialog.setNegativeButton(StringsConstants.NO,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				dialog.show();

			}

		});

		// Works like the factory dialog, except that Yes opens LaboratorioInstru without
		// incrementing distilleryCount.
		destileria.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.setTitle(StringsConstants.WANT_TO_MAKE_ALCOHOL);
				dialog.setMessage(StringsConstants.YOU_CAN_ONLY_MAKE_2_TIMES_A_DAY_TODAY_REMAINING
						+ (2 - distilleryCount));
				dialog.setIcon(R.drawable.ic_launcher);
				dialog.setCancelable(false);
				dialog.setPositiveButton(StringsConstants.YES,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialogInterface, int id) {
								if (distilleryCount < 2) {
									startActivity(new Intent(Ciudad.this,
											LaboratorioInstru.class));
									finish();

								} else {
									gastadasdestileria();
								}
							}
						});
				dialog.setNegativeButton(StringsConstants.NO,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				dialog.show();

			}
		});

		// The market opens directly, with no daily limit or dialog.
		mercado.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {

				startActivity(new Intent(Ciudad.this, Mercado.class));
				finish();

			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ciudad, menu);
		return true;
	}

	/**
	 * Menu items other than Ciudad open their screen and finish this one. Ciudad returns true
	 * without doing anything, since this screen is already showing.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.Main:
			startActivity(new Intent(Ciudad.this, MainActivity.class));
			finish();
			return true;
		case R.id.Casa:
			startActivity(new Intent(Ciudad.this, Casa.class));
			finish();
			return true;
		case R.id.Online:
			startActivity(new Intent(Ciudad.this, MainActivity2.class));
			finish();
			return true;
		case R.id.Movil:
			startActivity(new Intent(Ciudad.this, Movil.class));
			finish();
			return true;
		case R.id.Ciudad:
			return true;
		default:
			return super.onOptionsItemSelected(item);

		}

	}

	/**
	 * Back always opens MainActivity instead of returning to whatever screen came before.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(Ciudad.this, MainActivity.class));
		finish();
	}

	/**
	 * Called when a dialog's Yes finds its daily limit reached. This method and the two below it
	 * only show a short toast and change no state.
	 */
	public void gastadasfabrica() {
		Toast.makeText(this,
				StringsConstants.HAVE_YOU_FINISHED_MAKING_DAILY, Toast.LENGTH_SHORT).show();
		
	}

	public void gastadasbarco() {
		Toast.makeText(this,
				StringsConstants.YOU_VE_BROUGHT_COCAINE_TODAY, Toast.LENGTH_SHORT).show();

	}

	public void gastadasdestileria() {
		Toast.makeText(this,
				StringsConstants.HAVE_YOU_FINISHED_MAKING_DAILY_OF_ALCOHOL, Toast.LENGTH_SHORT).show();
	}

}
