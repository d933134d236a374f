package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.StringsConstants.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The memory game for the level Princimemorium saved under NIVELELEGIDOMEMO. Its cards lie face
 * down in pairs: 3 pairs at levels 1 to 5 and one pair more every five levels, 9 at 31 to 35. A
 * countdown of 60 seconds runs; when every pair is up, NIVEL_n is saved as 1, and Princimemorium
 * counts it, pays and moves the missions on its next start. Nothing else is written here.
 */
public class Jugarmemorium extends Activity implements View.OnClickListener {

	/** Card faces, one per pair: a colour and the number shown on it (pair index + 1). */
	static final int[] COLORES = { Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW, Color.MAGENTA, Color.CYAN, 0xFFFF8800, 0xFF8844CC, Color.WHITE };
	/** The colour of the number on each face, chosen to read on it. */
	static final int[] COLORESNUMERO = { Color.BLACK, Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.WHITE, Color.BLACK };

	static final String[] NIVELES = { NIVEL_1, NIVEL_2, NIVEL_3, NIVEL_4, NIVEL_5, NIVEL_6, NIVEL_7, NIVEL_8, NIVEL_9, NIVEL_10, NIVEL_11, NIVEL_12,
			NIVEL_13, NIVEL_14, NIVEL_15, NIVEL_16, NIVEL_17, NIVEL_18, NIVEL_19, NIVEL_20, NIVEL_21, NIVEL_22, NIVEL_23, NIVEL_24, NIVEL_25, NIVEL_26,
			NIVEL_27, NIVEL_28, NIVEL_29, NIVEL_30, NIVEL_31, NIVEL_32, NIVEL_33, NIVEL_34, NIVEL_35 };

	static final int[] IDS = { R.id.carta1, R.id.carta2, R.id.carta3, R.id.carta4, R.id.carta5, R.id.carta6, R.id.carta7, R.id.carta8, R.id.carta9,
			R.id.carta10, R.id.carta11, R.id.carta12, R.id.carta13, R.id.carta14, R.id.carta15, R.id.carta16, R.id.carta17, R.id.carta18 };

	/** Shuffles the cards; a test may replace it before onCreate. */
	Random random = new Random();

	Button[] cartas = new Button[IDS.length];
	/** Pair index of each card, and whether it shows its face. */
	List<Integer> caras = new ArrayList<Integer>();
	boolean[] arriba = new boolean[IDS.length];
	/** The card turned first and still waiting for its match, or -1. */
	int primera = -1;
	int nivelelegidomemo, parejas, parejasarriba = 0;
	/** True while a wrong pair is showing, and once the game has ended: taps are ignored. */
	boolean esperando = false, terminado = false;
	TextView tiempomemo;
	CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_jugarmemorium);

		SharedPreferences prefe = getSharedPreferences(DATOS, Context.MODE_PRIVATE);
		nivelelegidomemo = prefe.getInt(NIVELELEGIDOMEMO, 1);
		// Levels 1-5 give 3 pairs, 6-10 give 4, and so on up to 9 pairs at 31-35.
		parejas = (nivelelegidomemo - 1) / 5 + 3;
		for (int i = 0; i < parejas * 2; i++) {
			// i / 2 gives each pair index twice: 0, 0, 1, 1, …
			caras.add(i / 2);
		}
		Collections.shuffle(caras, random);

		for (int i = 0; i < IDS.length; i++) {
			cartas[i] = (Button) findViewById(IDS[i]);
			// Cards past parejas * 2 are hidden and get no listener, so taps only come from dealt
			// cards.
			if (i < caras.size()) {
				cartas[i].setOnClickListener(this);
				tapar(i);
			} else {
				cartas[i].setVisibility(View.GONE);
			}
		}

		tiempomemo = (TextView) findViewById(R.id.tiempomemo);
		tiempomemo.setText(TIME + 60);
		timer = new CountDownTimer(60000, 1000) {

			public void onTick(long millisUntilFinished) {
				// The figure rounds up: 58,999 ms left shows 59, and 0 appears only in onFinish.
				tiempomemo.setText(TIME + ((millisUntilFinished + 999) / 1000));
			}

			// Time is up: nothing is saved.
			public void onFinish() {
				tiempomemo.setText(TIME + 0);
				// Setting terminado makes any tap after time is up do nothing.
				terminado = true;
				terminar(TIME_IS_UP);
			}
		}.start();
	}

	@Override
	public void onClick(View v) {
		int i = 0;
		while (cartas[i] != v) {
			i++;
		}
		// arriba keeps a face-up card, including the first one, from being paired with itself.
		if (esperando || terminado || arriba[i]) {
			return;
		}
		arriba[i] = true;
		cartas[i].setBackgroundColor(COLORES[caras.get(i)]);
		cartas[i].setText("" + (caras.get(i) + 1));
		cartas[i].setTextColor(COLORESNUMERO[caras.get(i)]);
		if (primera == -1) {
			primera = i;
			return;
		}
		// These are copied because primera is reset before the delayed turn-back runs.
		final int otra = primera;
		final int esta = i;
		primera = -1;
		if (caras.get(otra).equals(caras.get(esta))) {
			// A match stays up; the last one passes the level.
			parejasarriba++;
			if (parejasarriba == parejas) {
				// The clock stops before saving, so onFinish can't follow a passed level.
				timer.cancel();
				terminado = true;
				SharedPreferences prefe = getSharedPreferences(DATOS, Context.MODE_PRIVATE);
				SharedPreferences.Editor prefee = prefe.edit();
				// Level n is saved under NIVELES[n - 1]. Levels must run from 1 to 35.
				prefee.putInt(NIVELES[nivelelegidomemo - 1], 1);
				prefee.commit();
				terminar(LEVEL_PASSED);
			}
		} else {
			// No match: both turn back after a second, and no card can be turned meanwhile.
			esperando = true;
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					tapar(otra);
					tapar(esta);
					esperando = false;
				}
			}, 1000);
		}
	}

	/** Turns card i face down. */
	void tapar(int i) {
		arriba[i] = false;
		cartas[i].setBackgroundColor(Color.GRAY);
		cartas[i].setText("?");
		cartas[i].setTextColor(Color.WHITE);
	}

	/** Shows the end dialog; its button returns to Princimemorium. */
	void terminar(String titulo) {
		AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
		dialogo1.setTitle(titulo);
		dialogo1.setIcon(R.drawable.ic_launcher);
		// Not cancelable: the Continue button is the only way out of the dialog.
		dialogo1.setCancelable(false);
		dialogo1.setPositiveButton(CONTINUE, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				volver();
			}
		});
		dialogo1.show();
	}

	void volver() {
		startActivity(new Intent(this, Princimemorium.class));
		finish();
	}

	/** Back leaves the level unsaved and returns to Princimemorium. */
	@Override
	public void onBackPressed() {
		timer.cancel();
		volver();
	}

	/** A level closed any other way, as when the screen is made anew, stops its clock too. */
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
}
