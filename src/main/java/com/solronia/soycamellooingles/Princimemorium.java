/*
 * Level-select screen with 35 level buttons, backed by the DATOS shared preferences. When it is
 * created it loads progress and marks every level whose NIVEL key is 1 with OK. It counts each
 * newly passed level once into one of three group tallies and pays a money bonus when a group is
 * full. Once all three bonuses have been paid, it wipes all level progress and sends the player to
 * Casino. Tapping a level stores its number and opens Jugarmemorium, while Back clears the intro
 * flag and returns to Casino; every change is committed to preferences straight away.
 */
package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.StringsConstants.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

public class Princimemorium extends Activity implements View.OnClickListener {

	/**
	 * Per-level flags, one for each level 1 to 35: 0 means that level's pass has not yet been
	 * counted into its group tally, 1 means it has. They keep a level that is already passed from
	 * being counted again on every visit.
	 */
	int ya1, ya2, ya3, ya4, ya5, ya6, ya7, ya8, ya9, ya10, ya11, ya12, ya13, ya14, ya15, ya16, ya17, ya18, ya19, ya20, ya21, ya22, ya23, ya24, ya25, ya26, ya27, ya28, ya29, ya30,
			ya31, ya32, ya33, ya34, ya35;
	/**
	 * First-visit flag for the instructions panel: 0 until the panel has been shown once, then 1
	 * for good.
	 */
	int primericavez;

	/**
	 * Intro-dialog flag: 0 makes onCreate show the prize explanation and set it to 1.
	 * onBackPressed puts it back to 0, so the explanation appears again on the next entry after
	 * leaving with Back.
	 */
	int hasentraomemo;

	/**
	 * Values read from preferences that onCreate only ever moves from 1 to 2. Each moves when one
	 * specific level is passed, or for m66 when all three group bonuses are done; any other value
	 * is left as it is.
	 */
	int m8, m16, m39, m44, m54, m66;

	/**
	 * Group tallies of counted passes: niveles1 for levels 1 to 10 (bonus at 10), niveles2 for 11
	 * to 25 (bonus at 15), niveles3 for 26 to 35 (bonus at 10).
	 */
	int niveles1, niveles2, niveles3;

	/**
	 * Level number stored for Jugarmemorium to read; it defaults to 1 when the key has never been
	 * written.
	 */
	int nivelelegidomemo = 0;

	/**
	 * Level buttons in rows uno to siete with five buttons each, so row r, column c is level
	 * (r-1)*5+c; for example cuatro3 is (4-1)*5+3 = 18.
	 */
	Button uno1, uno2, uno3, uno4, uno5, dos1, dos2, dos3, dos4, dos5, tres1, tres2, tres3, tres4, tres5, cuatro1, cuatro2, cuatro3, cuatro4, cuatro5, cinco1, cinco2, cinco3, cinco4, cinco5;
	Button seis1, seis2, seis3, seis4, seis5, siete1, siete2, siete3, siete4, siete5, entendidoinstru;

	/**
	 * Group-bonus flags: 1 once that group's money has been paid. They are all reset to 0 together
	 * when the three groups are complete.
	 */
	int ya1al10, ya11al25, ya26al35;
	/**
	 * Accumulated money, stored as a long under DINEROTOTAL; bonuses add 10000, 20000 or 30000 to
	 * it.
	 */
	long dinerototal;
	/**
	 * Single builder shared by every dialog in onCreate.
	 */
	AlertDialog.Builder dialogo1;

	/**
	 * Instructions overlay, closed by the entendidoinstru button.
	 */
	RelativeLayout instrucciones;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title request has to come before setContentView, because Android refuses window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_princimemorium);

		instrucciones = (RelativeLayout) findViewById(R.id.instruccionesmain);
		// The panel starts hidden and is only made visible on the very first visit, further down.
		instrucciones.setVisibility(RelativeLayout.GONE);
		entendidoinstru = (Button) findViewById(R.id.cerrarinstru);

		// Cojo los datos de mi aplicacion.
		SharedPreferences prefe = getSharedPreferences(DATOS, Context.MODE_PRIVATE);
		// One editor serves every write in onCreate. Each commit() writes all pending edits
		// synchronously, so every value is saved before any dialog appears.
		final SharedPreferences.Editor prefee = prefe.edit();

		nivelelegidomemo = prefe.getInt(NIVELELEGIDOMEMO, 1);

		// The tallies are loaded rather than recomputed, so they only grow through the per-level
		// checks below and survive between visits.
		niveles1 = prefe.getInt(NIVELES_1, 0);
		niveles2 = prefe.getInt(NIVELES_2, 0);
		niveles3 = prefe.getInt(NIVELES_3, 0);

		hasentraomemo = prefe.getInt(HASENTRAOMEMO, 0);

		m8 = prefe.getInt(M_8, 0);
		m16 = prefe.getInt(M_16, 0);
		m39 = prefe.getInt(M_39, 0);
		m44 = prefe.getInt(M_44, 0);
		m54 = prefe.getInt(M_54, 0);
		m66 = prefe.getInt(M_66, 0);

		// These flags stop a group bonus from being paid twice while the tally stays at its full
		// value across visits.
		ya1al10 = prefe.getInt(YA_1_AL_10, 0);
		ya11al25 = prefe.getInt(YA_11_AL_25, 0);
		ya26al35 = prefe.getInt(YA_26_AL_35, 0);

		dinerototal = prefe.getLong(DINEROTOTAL, 0);

		// These flags are all loaded before the level checks, because each check reads its own
		// flag to decide whether to count the level.
		ya1 = prefe.getInt(YA_1, 0);
		ya2 = prefe.getInt(YA_2, 0);
		ya3 = prefe.getInt(YA_3, 0);
		ya4 = prefe.getInt(YA_4, 0);
		ya5 = prefe.getInt(YA_5, 0);
		ya6 = prefe.getInt(YA_6, 0);
		ya7 = prefe.getInt(YA_7, 0);
		ya8 = prefe.getInt(YA_8, 0);
		ya9 = prefe.getInt(YA_9, 0);
		ya10 = prefe.getInt(YA_10, 0);
		ya11 = prefe.getInt(YA_11, 0);
		ya12 = prefe.getInt(YA_12, 0);
		ya13 = prefe.getInt(YA_13, 0);
		ya14 = prefe.getInt(YA_14, 0);
		ya15 = prefe.getInt(YA_15, 0);
		ya16 = prefe.getInt(YA_16, 0);
		ya17 = prefe.getInt(YA_17, 0);
		ya18 = prefe.getInt(YA_18, 0);
		ya19 = prefe.getInt(YA_19, 0);
		ya20 = prefe.getInt(YA_20, 0);
		ya21 = prefe.getInt(YA_21, 0);
		ya22 = prefe.getInt(YA_22, 0);
		ya23 = prefe.getInt(YA_23, 0);
		ya24 = prefe.getInt(YA_24, 0);
		ya25 = prefe.getInt(YA_25, 0);
		ya26 = prefe.getInt(YA_26, 0);
		ya27 = prefe.getInt(YA_27, 0);
		ya28 = prefe.getInt(YA_28, 0);
		ya29 = prefe.getInt(YA_29, 0);
		ya30 = prefe.getInt(YA_30, 0);
		ya31 = prefe.getInt(YA_31, 0);
		ya32 = prefe.getInt(YA_32, 0);
		ya33 = prefe.getInt(YA_33, 0);
		ya34 = prefe.getInt(YA_34, 0);
		ya35 = prefe.getInt(YA_35, 0);

		// Read after the other values but acted on before the level checks; it only controls the
		// instructions panel.
		primericavez = prefe.getInt(PRIMERICAVEZ, 0);

		// The builder is created once. Each show() below builds a new dialog from whatever title,
		// message and button the builder holds at that moment. When several conditions hold in one
		// visit, several dialogs open, and the last one shown sits on top.
		dialogo1 = new AlertDialog.Builder(this);

		// Every level button sends its clicks to this activity's onClick, which tells them apart
		// by view id.
		uno1 = (Button) findViewById(R.id.uno1);
		uno1.setOnClickListener(this);

		uno2 = (Button) findViewById(R.id.uno2);
		uno2.setOnClickListener(this);

		uno3 = (Button) findViewById(R.id.uno3);
		uno3.setOnClickListener(this);

		uno4 = (Button) findViewById(R.id.uno4);
		uno4.setOnClickListener(this);

		uno5 = (Button) findViewById(R.id.uno5);
		uno5.setOnClickListener(this);

		dos1 = (Button) findViewById(R.id.dos1);
		dos1.setOnClickListener(this);

		dos2 = (Button) findViewById(R.id.dos2);
		dos2.setOnClickListener(this);

		dos3 = (Button) findViewById(R.id.dos3);
		dos3.setOnClickListener(this);

		dos4 = (Button) findViewById(R.id.dos4);
		dos4.setOnClickListener(this);

		dos5 = (Button) findViewById(R.id.dos5);
		dos5.setOnClickListener(this);

		tres1 = (Button) findViewById(R.id.tres1);
		tres1.setOnClickListener(this);

		tres2 = (Button) findViewById(R.id.tres2);
		tres2.setOnClickListener(this);

		tres3 = (Button) findViewById(R.id.tres3);
		tres3.setOnClickListener(this);

		tres4 = (Button) findViewById(R.id.tres4);
		tres4.setOnClickListener(this);

		tres5 = (Button) findViewById(R.id.tres5);
		tres5.setOnClickListener(this);

		cuatro1 = (Button) findViewById(R.id.cuatro1);
		cuatro1.setOnClickListener(this);

		cuatro2 = (Button) findViewById(R.id.cuatro2);
		cuatro2.setOnClickListener(this);

		cuatro3 = (Button) findViewById(R.id.cuatro3);
		cuatro3.setOnClickListener(this);

		cuatro4 = (Button) findViewById(R.id.cuatro4);
		cuatro4.setOnClickListener(this);

		cuatro5 = (Button) findViewById(R.id.cuatro5);
		cuatro5.setOnClickListener(this);

		cinco1 = (Button) findViewById(R.id.cinco1);
		cinco1.setOnClickListener(this);

		cinco2 = (Button) findViewById(R.id.cinco2);
		cinco2.setOnClickListener(this);

		cinco3 = (Button) findViewById(R.id.cinco3);
		cinco3.setOnClickListener(this);

		cinco4 = (Button) findViewById(R.id.cinco4);
		cinco4.setOnClickListener(this);

		cinco5 = (Button) findViewById(R.id.cinco5);
		cinco5.setOnClickListener(this);

		seis1 = (Button) findViewById(R.id.seis1);
		seis1.setOnClickListener(this);

		seis2 = (Button) findViewById(R.id.seis2);
		seis2.setOnClickListener(this);

		seis3 = (Button) findViewById(R.id.seis3);
		seis3.setOnClickListener(this);

		seis4 = (Button) findViewById(R.id.seis4);
		seis4.setOnClickListener(this);

		seis5 = (Button) findViewById(R.id.seis5);
		seis5.setOnClickListener(this);

		siete1 = (Button) findViewById(R.id.siete1);
		siete1.setOnClickListener(this);

		siete2 = (Button) findViewById(R.id.siete2);
		siete2.setOnClickListener(this);

		siete3 = (Button) findViewById(R.id.siete3);
		siete3.setOnClickListener(this);

		siete4 = (Button) findViewById(R.id.siete4);
		siete4.setOnClickListener(this);

		siete5 = (Button) findViewById(R.id.siete5);
		siete5.setOnClickListener(this);

		/** Aqui lo de si es la primera vez que entras */
		if (primericavez == 0) {
			// The flag is saved before the panel is shown, so the panel appears only on the first
			// visit even if the user leaves without closing it.
			primericavez = 1;
			prefee.putInt(PRIMERICAVEZ, primericavez);
			prefee.commit();
			instrucciones.setVisibility(RelativeLayout.VISIBLE);
		}

		// Comparo los datos, si la preferencia existe (dibujo OK) //////////////
		/** NIVELES DEL 1 AL 10 */
		if (prefe.getInt(NIVEL_1, 0) == 1) {
			uno1.setText(OK);
			if (ya1 == 0) {
				ya1 = 1;
				prefee.putInt(YA_1, ya1);
				prefee.commit();
				// Example: on the first visit after passing levels 1 and 2, both flags go from 0
				// to 1 and niveles1 goes from 0 to 2. On the next visit both flags are already 1,
				// so niveles1 stays at 2.
				niveles1++;
				prefee.putInt(NIVELES_1, niveles1);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_2, 0) == 1) {
			uno2.setText(OK);
			if (ya2 == 0) {
				ya2 = 1;
				prefee.putInt(YA_2, ya2);
				prefee.commit();
				niveles1++;
				prefee.putInt(NIVELES_1, niveles1);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_3, 0) == 1) {
			uno3.setText(OK);
			if (ya3 == 0) {
				ya3 = 1;
				prefee.putInt(YA_3, ya3);
				prefee.commit();
				niveles1++;
				prefee.putInt(NIVELES_1, niveles1);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_4, 0) == 1) {
			uno4.setText(OK);
			if (ya4 == 0) {
				ya4 = 1;
				prefee.putInt(YA_4, ya4);
				prefee.commit();
				niveles1++;
				prefee.putInt(NIVELES_1, niveles1);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_5, 0) == 1) {
			uno5.setText(OK);
			if (ya5 == 0) {
				ya5 = 1;
				prefee.putInt(YA_5, ya5);
				prefee.commit();
				niveles1++;
				prefee.putInt(NIVELES_1, niveles1);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_6, 0) == 1) {
			dos1.setText(OK);
			if (ya6 == 0) {
				ya6 = 1;
				prefee.putInt(YA_6, ya6);
				prefee.commit();
				niveles1++;
				prefee.putInt(NIVELES_1, niveles1);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_7, 0) == 1) {
			dos2.setText(OK);
			if (ya7 == 0) {
				ya7 = 1;
				prefee.putInt(YA_7, ya7);
				prefee.commit();
				niveles1++;
				prefee.putInt(NIVELES_1, niveles1);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_8, 0) == 1) {
			dos3.setText(OK);
			if (ya8 == 0) {
				ya8 = 1;
				prefee.putInt(YA_8, ya8);
				prefee.commit();
				niveles1++;
				prefee.putInt(NIVELES_1, niveles1);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_9, 0) == 1) {
			dos4.setText(OK);
			if (ya9 == 0) {
				ya9 = 1;
				prefee.putInt(YA_9, ya9);
				prefee.commit();
				niveles1++;
				prefee.putInt(NIVELES_1, niveles1);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_10, 0) == 1) {
			dos5.setText(OK);
			if (ya10 == 0) {
				ya10 = 1;
				prefee.putInt(YA_10, ya10);
				prefee.commit();
				niveles1++;
				prefee.putInt(NIVELES_1, niveles1);
				prefee.commit();
			}
		}

		/** NIVELES DEL 11 AL 25 ** 11 12(8) 13 14 15(16) 16 17 18 19 20 21 22 23 24 25(39) */
		if (prefe.getInt(NIVEL_11, 0) == 1) {
			tres1.setText(OK);
			if (ya11 == 0) {
				ya11 = 1;
				prefee.putInt(YA_11, ya11);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_12, 0) == 1) {
			// The promotion runs whenever level 12 is passed, whether or not its pass was counted
			// this visit. A stored 1 becomes 2 and is saved, while 0 or 2 is left unchanged; the
			// same pattern applies to m16, m39, m44 and m54 on their levels.
			if (m8 == 1) {
				m8 = 2;
				prefee.putInt(M_8, m8);
				prefee.commit();
			}

			tres2.setText(OK);
			if (ya12 == 0) {
				ya12 = 1;
				prefee.putInt(YA_12, ya12);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_13, 0) == 1) {
			tres3.setText(OK);
			if (ya13 == 0) {
				ya13 = 1;
				prefee.putInt(YA_13, ya13);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_14, 0) == 1) {
			tres4.setText(OK);
			if (ya14 == 0) {
				ya14 = 1;
				prefee.putInt(YA_14, ya14);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_15, 0) == 1) {
			if (m16 == 1) {
				m16 = 2;
				prefee.putInt(M_16, m16);
				prefee.commit();
			}

			tres5.setText(OK);
			if (ya15 == 0) {
				ya15 = 1;
				prefee.putInt(YA_15, ya15);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_16, 0) == 1) {
			cuatro1.setText(OK);
			if (ya16 == 0) {
				ya16 = 1;
				prefee.putInt(YA_16, ya16);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_17, 0) == 1) {
			cuatro2.setText(OK);
			if (ya17 == 0) {
				ya17 = 1;
				prefee.putInt(YA_17, ya17);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_18, 0) == 1) {
			cuatro3.setText(OK);
			if (ya18 == 0) {
				ya18 = 1;
				prefee.putInt(YA_18, ya18);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_19, 0) == 1) {
			cuatro4.setText(OK);
			if (ya19 == 0) {
				ya19 = 1;
				prefee.putInt(YA_19, ya19);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_20, 0) == 1) {
			cuatro5.setText(OK);
			if (ya20 == 0) {
				ya20 = 1;
				prefee.putInt(YA_20, ya20);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_21, 0) == 1) {
			cinco1.setText(OK);
			if (ya21 == 0) {
				ya21 = 1;
				prefee.putInt(YA_21, ya21);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_22, 0) == 1) {
			cinco2.setText(OK);
			if (ya22 == 0) {
				ya22 = 1;
				prefee.putInt(YA_22, ya22);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_23, 0) == 1) {
			cinco3.setText(OK);
			if (ya23 == 0) {
				ya23 = 1;
				prefee.putInt(YA_23, ya23);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_24, 0) == 1) {
			cinco4.setText(OK);
			if (ya24 == 0) {
				ya24 = 1;
				prefee.putInt(YA_24, ya24);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_25, 0) == 1) {
			cinco5.setText(OK);
			// Here the button text is set before the promotion; the order makes no difference to
			// the result.
			if (m39 == 1) {
				m39 = 2;
				prefee.putInt(M_39, m39);
				prefee.commit();
			}
			if (ya25 == 0) {
				ya25 = 1;
				prefee.putInt(YA_25, ya25);
				prefee.commit();
				niveles2++;
				prefee.putInt(NIVELES_2, niveles2);
				prefee.commit();
			}
		}

		/** NIVELES DEL 26 AL 35 ** 26 27 28 29 30(44) 31 32 33 34 35(54) */
		if (prefe.getInt(NIVEL_26, 0) == 1) {
			seis1.setText(OK);
			if (ya26 == 0) {
				ya26 = 1;
				prefee.putInt(YA_26, ya26);
				prefee.commit();
				niveles3++;
				prefee.putInt(NIVELES_3, niveles3);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_27, 0) == 1) {
			seis2.setText(OK);
			if (ya27 == 0) {
				ya27 = 1;
				prefee.putInt(YA_27, ya27);
				prefee.commit();
				niveles3++;
				prefee.putInt(NIVELES_3, niveles3);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_28, 0) == 1) {
			seis3.setText(OK);
			if (ya28 == 0) {
				ya28 = 1;
				prefee.putInt(YA_28, ya28);
				prefee.commit();
				niveles3++;
				prefee.putInt(NIVELES_3, niveles3);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_29, 0) == 1) {
			seis4.setText(OK);
			if (ya29 == 0) {
				ya29 = 1;
				prefee.putInt(YA_29, ya29);
				prefee.commit();
				niveles3++;
				prefee.putInt(NIVELES_3, niveles3);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_30, 0) == 1) {
			seis5.setText(OK);
			if (m44 == 1) {
				m44 = 2;
				prefee.putInt(M_44, m44);
				prefee.commit();
			}
			if (ya30 == 0) {
				ya30 = 1;
				prefee.putInt(YA_30, ya30);
				prefee.commit();
				niveles3++;
				prefee.putInt(NIVELES_3, niveles3);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_31, 0) == 1) {
			siete1.setText(OK);
			if (ya31 == 0) {
				ya31 = 1;
				prefee.putInt(YA_31, ya31);
				prefee.commit();
				niveles3++;
				prefee.putInt(NIVELES_3, niveles3);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_32, 0) == 1) {
			siete2.setText(OK);
			if (ya32 == 0) {
				ya32 = 1;
				prefee.putInt(YA_32, ya32);
				prefee.commit();
				niveles3++;
				prefee.putInt(NIVELES_3, niveles3);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_33, 0) == 1) {
			siete3.setText(OK);
			if (ya33 == 0) {
				ya33 = 1;
				prefee.putInt(YA_33, ya33);
				prefee.commit();
				niveles3++;
				prefee.putInt(NIVELES_3, niveles3);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_34, 0) == 1) {
			siete4.setText(OK);
			if (ya34 == 0) {
				ya34 = 1;
				prefee.putInt(YA_34, ya34);
				prefee.commit();
				niveles3++;
				prefee.putInt(NIVELES_3, niveles3);
				prefee.commit();
			}
		}
		if (prefe.getInt(NIVEL_35, 0) == 1) {
			if (m54 == 1) {
				m54 = 2;
				prefee.putInt(M_54, m54);
				prefee.commit();
			}
			siete5.setText(OK);
			if (ya35 == 0) {
				ya35 = 1;
				prefee.putInt(YA_35, ya35);
				prefee.commit();
				niveles3++;
				prefee.putInt(NIVELES_3, niveles3);
				prefee.commit();
			}
		}

		// La cantidad de niveles del 1 al 10 hechos es diez.
		if (niveles1 == 10 && ya1al10 == 0) {
			ya1al10 = 1;
			prefee.putInt(YA_1_AL_10, ya1al10);
			prefee.commit();
			// The flag is committed before the money, and both are committed before the dialog
			// shows, so closing the app at the dialog cannot lead to paying the bonus again.
			dinerototal += 10000;
			prefee.putLong(DINEROTOTAL, dinerototal);
			prefee.commit();
			dialogo1.setTitle(EARNED_LEVELS_1_10);
			dialogo1.setMessage(EARNED_10_000€);
			dialogo1.setIcon(R.drawable.ic_launcher);
			// The dialog cannot be dismissed by Back or by tapping outside it; only CONTINUE
			// closes it.
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(CONTINUE, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// cancel() only closes this dialog and has no other effect on the screen.
					dialog.cancel();
				}
			});
			dialogo1.show();
		}

		// Same scheme for levels 11 to 25, which need all 15 levels counted and pay 20000.
		if (niveles2 == 15 && ya11al25 == 0) { // La cantidad de niveles del 11 al 25 hechos es quince.
			ya11al25 = 1;
			prefee.putInt(YA_11_AL_25, ya11al25);
			prefee.commit();
			dinerototal += 20000;
			prefee.putLong(DINEROTOTAL, dinerototal);
			prefee.commit();
			dialogo1.setTitle(EARNED_LEVELS_11_25);
			dialogo1.setMessage(EARNED_20_000€);
			dialogo1.setIcon(R.drawable.ic_launcher);
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(CONTINUE, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			dialogo1.show();
		}

		// Same scheme for levels 26 to 35, which need 10 levels and pay 30000.
		if (niveles3 == 10 && ya26al35 == 0) { // La cantidad de niveles del 26 al 35 hechos es diez.
			ya26al35 = 1;
			prefee.putInt(YA_26_AL_35, ya26al35);
			prefee.commit();
			dinerototal += 30000;
			prefee.putLong(DINEROTOTAL, dinerototal);
			prefee.commit();
			dialogo1.setTitle(EARNED_LEVELS_26_35);
			dialogo1.setMessage(EARNED_30_000€);
			dialogo1.setIcon(R.drawable.ic_launcher);
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(CONTINUE, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			dialogo1.show();
		}

		// Checked after the bonus dialogs, so when both apply in one visit this explanation is
		// shown last and appears on top of the bonus dialog.
		if (hasentraomemo == 0) {
			hasentraomemo = 1;
			prefee.putInt(HASENTRAOMEMO, hasentraomemo);
			prefee.commit();
			dialogo1.setTitle(GET_THE_FINAL_PRIZE);
			dialogo1.setMessage(PASS_LEVELS_1_10_10_000_€_11_25_20_000€_26_35_30_000€_IF_YOU_PASS_ALL_LEVELS_YOU_LL_BE_ABLE_TO_WIN_PRIZES_AGAIN);
			dialogo1.setIcon(R.drawable.ic_launcher);
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(CONTINUE, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			dialogo1.show();
		}

		// Runs in the same onCreate that paid the last missing bonus. Example: passing the final
		// level of 26 to 35 pays 30000, sets ya26al35 to 1 and then enters this reset at once, so
		// the bonus dialog and the final dialog are both opened.
		if (ya11al25 == 1 && ya26al35 == 1 && ya1al10 == 1) { // Si has hecho los niveles, vuelve a recomenzar.
			// m66 moves from 1 to 2 only here, at the point where every group has been completed.
			if (m66 == 1) {
				m66 = 2;
				prefee.putInt(M_66, m66);
				prefee.commit();
			}
			// Clearing the tallies and the bonus flags together lets all three bonuses be earned
			// again in the next round; dinerototal is not touched.
			niveles1 = 0;
			prefee.putInt(NIVELES_1, niveles1);
			prefee.commit();
			niveles2 = 0;
			prefee.putInt(NIVELES_2, niveles2);
			prefee.commit();
			niveles3 = 0;
			prefee.putInt(NIVELES_3, niveles3);
			prefee.commit();
			ya26al35 = 0;
			prefee.putInt(YA_26_AL_35, ya26al35);
			prefee.commit();
			ya11al25 = 0;
			prefee.putInt(YA_11_AL_25, ya11al25);
			prefee.commit();
			ya1al10 = 0;
			prefee.putInt(YA_1_AL_10, ya1al10);
			prefee.commit();

			// The fields are zeroed and then saved below, so the next visit starts with no level
			// counted.
			ya1 = 0;
			ya2 = 0;
			ya3 = 0;
			ya4 = 0;
			ya5 = 0;
			ya6 = 0;
			ya7 = 0;
			ya8 = 0;
			ya9 = 0;
			ya10 = 0;
			ya11 = 0;
			ya12 = 0;
			ya13 = 0;
			ya14 = 0;
			ya15 = 0;
			ya16 = 0;
			ya17 = 0;
			ya18 = 0;
			ya19 = 0;
			ya20 = 0;
			ya21 = 0;
			ya22 = 0;
			ya23 = 0;
			ya24 = 0;
			ya25 = 0;
			ya26 = 0;
			ya27 = 0;
			ya28 = 0;
			ya29 = 0;
			ya30 = 0;
			ya31 = 0;
			ya32 = 0;
			ya33 = 0;
			ya34 = 0;
			ya35 = 0;

			// Each key is committed right after it is set; the result is the same as committing
			// once after all the puts.
			prefee.putInt(YA_1, ya1);
			prefee.commit();
			prefee.putInt(YA_2, ya2);
			prefee.commit();
			prefee.putInt(YA_3, ya3);
			prefee.commit();
			prefee.putInt(YA_4, ya4);
			prefee.commit();
			prefee.putInt(YA_5, ya5);
			prefee.commit();
			prefee.putInt(YA_6, ya6);
			prefee.commit();
			prefee.putInt(YA_7, ya7);
			prefee.commit();
			prefee.putInt(YA_8, ya8);
			prefee.commit();
			prefee.putInt(YA_9, ya9);
			prefee.commit();
			prefee.putInt(YA_10, ya10);
			prefee.commit();
			prefee.putInt(YA_11, ya11);
			prefee.commit();
			prefee.putInt(YA_12, ya12);
			prefee.commit();
			prefee.putInt(YA_13, ya13);
			prefee.commit();
			prefee.putInt(YA_14, ya14);
			prefee.commit();
			prefee.putInt(YA_15, ya15);
			prefee.commit();
			prefee.putInt(YA_16, ya16);
			prefee.commit();
			prefee.putInt(YA_17, ya17);
			prefee.commit();
			prefee.putInt(YA_18, ya18);
			prefee.commit();
			prefee.putInt(YA_19, ya19);
			prefee.commit();
			prefee.putInt(YA_20, ya20);
			prefee.commit();
			prefee.putInt(YA_21, ya21);
			prefee.commit();
			prefee.putInt(YA_22, ya22);
			prefee.commit();
			prefee.putInt(YA_23, ya23);
			prefee.commit();
			prefee.putInt(YA_24, ya24);
			prefee.commit();
			prefee.putInt(YA_25, ya25);
			prefee.commit();
			prefee.putInt(YA_26, ya26);
			prefee.commit();
			prefee.putInt(YA_27, ya27);
			prefee.commit();
			prefee.putInt(YA_28, ya28);
			prefee.commit();
			prefee.putInt(YA_29, ya29);
			prefee.commit();
			prefee.putInt(YA_30, ya30);
			prefee.commit();
			prefee.putInt(YA_31, ya31);
			prefee.commit();
			prefee.putInt(YA_32, ya32);
			prefee.commit();
			prefee.putInt(YA_33, ya33);
			prefee.commit();
			prefee.putInt(YA_34, ya34);
			prefee.commit();
			prefee.putInt(YA_35, ya35);
			prefee.commit();

			// Como el jugador ya ha jugado todos los niveles y ganado, le borro los niveles superados
			prefee.putInt(NIVEL_1, 0);
			prefee.commit();
			prefee.putInt(NIVEL_2, 0);
			prefee.commit();
			prefee.putInt(NIVEL_3, 0);
			prefee.commit();
			prefee.putInt(NIVEL_4, 0);
			prefee.commit();
			prefee.putInt(NIVEL_5, 0);
			prefee.commit();
			prefee.putInt(NIVEL_6, 0);
			prefee.commit();
			prefee.putInt(NIVEL_7, 0);
			prefee.commit();
			prefee.putInt(NIVEL_8, 0);
			prefee.commit();
			prefee.putInt(NIVEL_9, 0);
			prefee.commit();
			prefee.putInt(NIVEL_10, 0);
			prefee.commit();
			prefee.putInt(NIVEL_11, 0);
			prefee.commit();
			prefee.putInt(NIVEL_12, 0);
			prefee.commit();
			prefee.putInt(NIVEL_13, 0);
			prefee.commit();
			prefee.putInt(NIVEL_14, 0);
			prefee.commit();
			prefee.putInt(NIVEL_15, 0);
			prefee.commit();
			prefee.putInt(NIVEL_16, 0);
			prefee.commit();
			prefee.putInt(NIVEL_17, 0);
			prefee.commit();
			prefee.putInt(NIVEL_18, 0);
			prefee.commit();
			prefee.putInt(NIVEL_19, 0);
			prefee.commit();
			prefee.putInt(NIVEL_20, 0);
			prefee.commit();
			prefee.putInt(NIVEL_21, 0);
			prefee.commit();
			prefee.putInt(NIVEL_22, 0);
			prefee.commit();
			prefee.putInt(NIVEL_23, 0);
			prefee.commit();
			prefee.putInt(NIVEL_24, 0);
			prefee.commit();
			prefee.putInt(NIVEL_25, 0);
			prefee.commit();
			prefee.putInt(NIVEL_26, 0);
			prefee.commit();
			prefee.putInt(NIVEL_27, 0);
			prefee.commit();
			prefee.putInt(NIVEL_28, 0);
			prefee.commit();
			prefee.putInt(NIVEL_29, 0);
			prefee.commit();
			prefee.putInt(NIVEL_30, 0);
			prefee.commit();
			prefee.putInt(NIVEL_31, 0);
			prefee.commit();
			prefee.putInt(NIVEL_32, 0);
			prefee.commit();
			prefee.putInt(NIVEL_33, 0);
			prefee.commit();
			prefee.putInt(NIVEL_34, 0);
			prefee.commit();
			prefee.putInt(NIVEL_35, 0);
			prefee.commit();

			// This dialog is also non-cancelable, so the player has to press START_AGAIN, which
			// leaves this screen. The buttons still show OK from earlier in this onCreate, but the
			// saved NIVEL values are now 0.
			dialogo1.setTitle(YOU_PASSED_ALL_LEVELS);
			dialogo1.setMessage(CONGRATULATIONS_YOU_CAN_NOW_RETURN_TO_WIN_PRIZES_THANKS_FOR_PLAYING);
			dialogo1.setIcon(R.drawable.ic_launcher);
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(START_AGAIN, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Going to Casino and finishing means the grid is rebuilt from the cleared
					// preferences the next time it is opened.
					startActivity(new Intent(Princimemorium.this, Casino.class));
					finish();
				}
			});
			dialogo1.show();
		}

		// The close button has its own listener, so it never reaches the level switch in onClick.
		entendidoinstru.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				instrucciones.setVisibility(RelativeLayout.GONE);
			}
		});

	}

	/**
	 * Shared handler for the 35 level buttons. It saves the chosen level number and then always
	 * opens Jugarmemorium and finishes this screen, without looking at whether the level is
	 * already passed.
	 */
	@Override
	public void onClick(View v) {
		// Preferences are opened again here because the editor from onCreate is a local there and
		// no longer available.
		SharedPreferences prefe = getSharedPreferences(DATOS, Context.MODE_PRIVATE);
		final SharedPreferences.Editor prefee = prefe.edit();

		// Each id maps to its level number by the row and column rule: uno1 to uno5 give 1 to 5,
		// dos1 to dos5 give 6 to 10, and so on up to siete5 giving 35.
		switch (v.getId()) {
		case R.id.uno1:
			nivelelegidomemo = 1;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.uno2:
			nivelelegidomemo = 2;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.uno3:
			nivelelegidomemo = 3;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.uno4:
			nivelelegidomemo = 4;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.uno5:
			nivelelegidomemo = 5;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.dos1:
			nivelelegidomemo = 6;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.dos2:
			nivelelegidomemo = 7;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.dos3:
			nivelelegidomemo = 8;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.dos4:
			nivelelegidomemo = 9;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.dos5:
			nivelelegidomemo = 10;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.tres1:
			nivelelegidomemo = 11;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.tres2:
			nivelelegidomemo = 12;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.tres3:
			nivelelegidomemo = 13;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.tres4:
			nivelelegidomemo = 14;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.tres5:
			nivelelegidomemo = 15;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.cuatro1:
			nivelelegidomemo = 16;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.cuatro2:
			nivelelegidomemo = 17;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.cuatro3:
			nivelelegidomemo = 18;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.cuatro4:
			nivelelegidomemo = 19;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.cuatro5:
			nivelelegidomemo = 20;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.cinco1:
			nivelelegidomemo = 21;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.cinco2:
			nivelelegidomemo = 22;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.cinco3:
			nivelelegidomemo = 23;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.cinco4:
			nivelelegidomemo = 24;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.cinco5:
			nivelelegidomemo = 25;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.seis1:
			nivelelegidomemo = 26;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.seis2:
			nivelelegidomemo = 27;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.seis3:
			nivelelegidomemo = 28;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.seis4:
			nivelelegidomemo = 29;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.seis5:
			nivelelegidomemo = 30;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.siete1:
			nivelelegidomemo = 31;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.siete2:
			nivelelegidomemo = 32;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.siete3:
			nivelelegidomemo = 33;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.siete4:
			nivelelegidomemo = 34;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;
		case R.id.siete5:
			nivelelegidomemo = 35;
			prefee.putInt(NIVELELEGIDOMEMO, nivelelegidomemo);
			prefee.commit();
			break;

		// An id with no case leaves the stored level unchanged, so Jugarmemorium opens with the
		// previously chosen level.
		default:
			break;
		}
		// The level is committed before this call, so the next activity can read the new
		// NIVELELEGIDOMEMO from preferences.
		startActivity(new Intent(this, Jugarmemorium.class));
		finish();
	}

	/**
	 * Back leaves for Casino instead of the default back behaviour. Resetting the intro flag makes
	 * the prize explanation appear again on the next entry.
	 */
	@Override
	public void onBackPressed() {
		SharedPreferences prefe = getSharedPreferences(DATOS, Context.MODE_PRIVATE);
		final SharedPreferences.Editor prefee = prefe.edit();
		hasentraomemo = 0;
		prefee.putInt(HASENTRAOMEMO, hasentraomemo);
		prefee.commit();

		// finish() removes this screen, so Back from Casino does not return to a level grid that
		// may be out of date.
		startActivity(new Intent(this, Casino.class));
		finish();
	}
}
