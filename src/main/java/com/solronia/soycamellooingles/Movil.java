/*
 * Runs the mission screen, where the player collects rewards for tasks tracked as 93 integer
 * states in the private DATOS SharedPreferences file. Missions fall into three slots by index:
 * slot one holds 1, 4, 7 … 91, slot two holds 2, 5 … 92, and slot three holds 3, 6 … 93. onCreate
 * loads every state along with the money and the level points, seeds the first three missions on
 * the first visit, sets each slot's button text, and enables a button only when one of its
 * missions is in state 2. A click credits a fixed amount of money and points, moves the first
 * mission in state 2 in that slot to state 3, and activates the mission three indices later,
 * committing each change at once. Once level points reach 100, a click returns to MainActivity
 * after 1.5 seconds; the back key always goes there.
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
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Movil extends Activity {

	/**
	 * Groups digits in threes with the default locale's grouping separator and shows no decimals.
	 * For example, 1500 becomes 1,500 under an English locale. It is created in onCreate and
	 * reused by all three click handlers whenever the money text is refreshed.
	 */
	NumberFormat formatter;
	/**
	 * titulo gets the asset font, and mostrardinero shows the money with a euro sign appended.
	 * mostrardinero is rewritten on every collected reward.
	 */
	TextView titulo, mostrardinero;
	/**
	 * Level points, loaded from PUNTOSTOTALESNIVEL with a default of 0. Each collected reward adds
	 * 25, 30 or 35 depending on the slot, and any click that leaves the total at 100 or more
	 * schedules the return to MainActivity. This class only ever adds to it.
	 */
	int puntostotalesnivel;
	/**
	 * Money in whole euros, kept as a long under DINEROTOTAL. It defaults to 500 when the key is
	 * absent and grows by 150, 200 or 300 for each collected reward in slot one, two or three.
	 */
	long dinerototal;
	/**
	 * Mirrors PRIMERAVEZMISIONES. A value of 0 means the first-visit seeding and instruction
	 * dialog in onCreate still have to run; afterwards the value is stored as 1.
	 */
	int primeravezmisiones = 0;
	/**
	 * Mission states, one per key M_1 to M_93. The values this class tests are 0 (default, not yet
	 * activated), 1 (active, its text shown on the slot), 2 (reward waiting) and 3 (collected).
	 * This class writes 1 and 3 but only reads 2. The initializer on this declaration applies only
	 * to missionProgress12; every other field starts at 0 as a Java int field, and onCreate
	 * overwrites all of them.
	 */
	int missionProgress1, missionProgress2, missionProgress3,
			missionProgress4, missionProgress5, missionProgress6,
			missionProgress7, missionProgress8, missionProgress9,
			missionProgress10, missionProgress11, missionProgress12 = 0;
	/**
	 * Each slot forms a chain with steps of three: collecting mission n activates mission n+3 in
	 * the same slot. Missions 1, 2 and 3 start the three chains, and 91, 92 and 93 end them.
	 */
	int missionProgress13, missionProgress14, missionProgress15,
			missionProgress16, missionProgress17, missionProgress18,
			missionProgress19, missionProgress20, missionProgress21;
	int missionProgress22, missionProgress23, missionProgress24,
			missionProgress25, missionProgress26, missionProgress27,
			missionProgress28, missionProgress29, missionProgress30;
	int missionProgress31, missionProgress32, missionProgress33,
			missionProgress34, missionProgress35, missionProgress36,
			missionProgress37, missionProgress38, missionProgress39;
	int missionProgress40, missionProgress41, missionProgress42,
			missionProgress43, missionProgress44, missionProgress45,
			missionProgress46, missionProgress47, missionProgress48;
	int missionProgress49, missionProgress50, missionProgress51,
			missionProgress52, missionProgress53, missionProgress54,
			missionProgress55, missionProgress56, missionProgress57;
	int missionProgress58, missionProgress59, missionProgress60,
			missionProgress61, missionProgress62, missionProgress63,
			missionProgress64, missionProgress65, missionProgress66;
	int missionProgress67, missionProgress68, missionProgress69,
			missionProgress70, missionProgress71, missionProgress72,
			missionProgress73, missionProgress74, missionProgress75;
	int missionProgress76, missionProgress77, missionProgress78,
			missionProgress79, missionProgress80, missionProgress81,
			missionProgress82, missionProgress83, missionProgress84;
	/**
	 * Missions 91 to 93 carry no reward. No click branch tests them for 2, and the reward checks
	 * in onCreate stop at 88, 89 and 90, so these three only ever show END_MISSIONS.
	 */
	int missionProgress85, missionProgress86, missionProgress87,
			missionProgress88, missionProgress89, missionProgress90, missionProgress91, missionProgress92, missionProgress93;
	/**
	 * One button per slot. Each starts disabled, is enabled only when a mission of its slot is in
	 * state 2, and is disabled again on click, so one click collects at most one reward per visit.
	 */
	Button textomis1, textomis2, textomis3;
	/**
	 * Status image per slot. It switches to misioncumplida when a reward is waiting and back to
	 * misionprogreso right after collection.
	 */
	ImageView progre1, progre2, progre3;
	/**
	 * Builder for the first-visit instructions dialog. It is assigned only inside that branch, so
	 * on later visits the field stays null.
	 */
	AlertDialog.Builder dialogo1;

	/**
	 * Sets up the screen in a fixed order: style the titles, load money and points, read all 93
	 * mission states, run the first-visit seeding, apply three late unlocks, set the slot texts,
	 * let the reward checks overwrite them, then attach the click handlers that share these
	 * fields. The unlocks come before the text step so a freshly activated mission shows its text
	 * on the same visit. The reward step comes after the text step so GET_REWARD replaces any
	 * mission text.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below; otherwise they would find
		// no views.
		setContentView(R.layout.activity_movil);

		// The font loaded from assets is shared by the action bar title and the on-screen title.
		Typeface font = Typeface.createFromAsset(getAssets(),
				StringsConstants.ARIZONIA_REGULAR_TTF);
		// Looks up the framework's own action bar title view id by name through the system
		// resources instead of the app's. If the name is not found, getIdentifier returns 0, and
		// the null check below covers the case where no matching view exists.
		int titleId = Resources
				.getSystem()
				.getIdentifier(
						StringsConstants.ACTION_BAR_TITLE,
						StringsConstants.ID,
						StringsConstants.ANDROID);
		TextView titulobarra = (TextView) findViewById(titleId);
		// Styling is skipped when findViewById returned null, so a missing title view does not
		// throw here.
		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);
			titulobarra.setTypeface(font);
			// 30 is in scaled pixels, the unit setTextSize uses when none is given.
			titulobarra.setTextSize(30);
		}

		formatter = new DecimalFormat("###,###,###");
		titulo = (TextView) findViewById(R.id.titulomovil);
		titulo.setTypeface(font);

		mostrardinero = (TextView) findViewById(R.id.dinerototal);
		
		// All three buttons start disabled. Only the reward checks further down can enable them,
		// so a slot with no mission in state 2 cannot be clicked on this visit.
		textomis1 = (Button)findViewById(R.id.textomision1);
		textomis1.setEnabled(false);
		textomis2 = (Button)findViewById(R.id.textomision2);
		textomis2.setEnabled(false);
		textomis3 = (Button)findViewById(R.id.textomision3);
		textomis3.setEnabled(false);
		
		progre1 = (ImageView)findViewById(R.id.progresomision1);
		progre2 = (ImageView)findViewById(R.id.progresomision2);
		progre3 = (ImageView)findViewById(R.id.progresomision3);

		// Every value on this screen comes from the private DATOS preferences. prefee is final so
		// the first-visit and unlock writes below can use it; the click handlers open their own
		// editors.
		SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		final SharedPreferences.Editor prefee = prefe.edit();

		// 500 is the starting money when DINEROTOTAL has never been stored. The amount is shown at
		// once through the grouping formatter with a euro sign appended.
		dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);
		puntostotalesnivel = prefe.getInt(StringsConstants.PUNTOSTOTALESNIVEL, 0);
		mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");

		// Missions 1 to 3 default to 1 so each slot has an active mission on an empty store; the
		// rest default to 0. Stored values take precedence, so missions 1 to 3 can also come back
		// as 2 or 3.
		missionProgress1 = prefe.getInt(StringsConstants.M_1, 1);
		missionProgress2 = prefe.getInt(StringsConstants.M_2, 1);
		missionProgress3 = prefe.getInt(StringsConstants.M_3, 1);
		missionProgress4 = prefe.getInt(StringsConstants.M_4, 0);
		missionProgress5 = prefe.getInt(StringsConstants.M_5, 0);
		missionProgress6 = prefe.getInt(StringsConstants.M_6, 0);
		missionProgress7 = prefe.getInt(StringsConstants.M_7, 0);
		missionProgress8 = prefe.getInt(StringsConstants.M_8, 0);
		missionProgress9 = prefe.getInt(StringsConstants.M_9, 0);
		missionProgress10 = prefe.getInt(StringsConstants.M_10, 0);
		missionProgress11 = prefe.getInt(StringsConstants.M_11, 0);
		missionProgress12 = prefe.getInt(StringsConstants.M_12, 0);
		missionProgress13 = prefe.getInt(StringsConstants.M_13, 0);
		missionProgress14 = prefe.getInt(StringsConstants.M_14, 0);
		missionProgress15 = prefe.getInt(StringsConstants.M_15, 0);
		missionProgress16 = prefe.getInt(StringsConstants.M_16, 0);
		missionProgress17 = prefe.getInt(StringsConstants.M_17, 0);
		missionProgress18 = prefe.getInt(StringsConstants.M_18, 0);
		missionProgress19 = prefe.getInt(StringsConstants.M_19, 0);
		missionProgress20 = prefe.getInt(StringsConstants.M_20, 0);
		missionProgress21 = prefe.getInt(StringsConstants.M_21, 0);
		missionProgress22 = prefe.getInt(StringsConstants.M_22, 0);
		missionProgress23 = prefe.getInt(StringsConstants.M_23, 0);
		missionProgress24 = prefe.getInt(StringsConstants.M_24, 0);
		missionProgress25 = prefe.getInt(StringsConstants.M_25, 0);
		missionProgress26 = prefe.getInt(StringsConstants.M_26, 0);
		missionProgress27 = prefe.getInt(StringsConstants.M_27, 0);
		missionProgress28 = prefe.getInt(StringsConstants.M_28, 0);
		missionProgress29 = prefe.getInt(StringsConstants.M_29, 0);
		missionProgress30 = prefe.getInt(StringsConstants.M_30, 0);
		missionProgress31 = prefe.getInt(StringsConstants.M_31, 0);
		missionProgress32 = prefe.getInt(StringsConstants.M_32, 0);
		missionProgress33 = prefe.getInt(StringsConstants.M_33, 0);
		missionProgress34 = prefe.getInt(StringsConstants.M_34, 0);
		missionProgress35 = prefe.getInt(StringsConstants.M_35, 0);
		missionProgress36 = prefe.getInt(StringsConstants.M_36, 0);
		missionProgress37 = prefe.getInt(StringsConstants.M_37, 0);
		missionProgress38 = prefe.getInt(StringsConstants.M_38, 0);
		missionProgress39 = prefe.getInt(StringsConstants.M_39, 0);
		missionProgress40 = prefe.getInt(StringsConstants.M_40, 0);
		missionProgress41 = prefe.getInt(StringsConstants.M_41, 0);
		missionProgress42 = prefe.getInt(StringsConstants.M_42, 0);
		missionProgress43 = prefe.getInt(StringsConstants.M_43, 0);
		missionProgress44 = prefe.getInt(StringsConstants.M_44, 0);
		missionProgress45 = prefe.getInt(StringsConstants.M_45, 0);
		missionProgress46 = prefe.getInt(StringsConstants.M_46, 0);
		missionProgress47 = prefe.getInt(StringsConstants.M_47, 0);
		missionProgress48 = prefe.getInt(StringsConstants.M_48, 0);
		missionProgress49 = prefe.getInt(StringsConstants.M_49, 0);
		missionProgress50 = prefe.getInt(StringsConstants.M_50, 0);
		missionProgress51 = prefe.getInt(StringsConstants.M_51, 0);
		missionProgress52 = prefe.getInt(StringsConstants.M_52, 0);
		missionProgress53 = prefe.getInt(StringsConstants.M_53, 0);
		missionProgress54 = prefe.getInt(StringsConstants.M_54, 0);
		missionProgress55 = prefe.getInt(StringsConstants.M_55, 0);
		missionProgress56 = prefe.getInt(StringsConstants.M_56, 0);
		missionProgress57 = prefe.getInt(StringsConstants.M_57, 0);
		missionProgress58 = prefe.getInt(StringsConstants.M_58, 0);
		missionProgress59 = prefe.getInt(StringsConstants.M_59, 0);
		missionProgress60 = prefe.getInt(StringsConstants.M_60, 0);
		missionProgress61 = prefe.getInt(StringsConstants.M_61, 0);
		missionProgress62 = prefe.getInt(StringsConstants.M_62, 0);
		missionProgress63 = prefe.getInt(StringsConstants.M_63, 0);
		missionProgress64 = prefe.getInt(StringsConstants.M_64, 0);
		missionProgress65 = prefe.getInt(StringsConstants.M_65, 0);
		missionProgress66 = prefe.getInt(StringsConstants.M_66, 0);
		missionProgress67 = prefe.getInt(StringsConstants.M_67, 0);
		missionProgress68 = prefe.getInt(StringsConstants.M_68, 0);
		missionProgress69 = prefe.getInt(StringsConstants.M_69, 0);
		missionProgress70 = prefe.getInt(StringsConstants.M_70, 0);
		missionProgress71 = prefe.getInt(StringsConstants.M_71, 0);
		missionProgress72 = prefe.getInt(StringsConstants.M_72, 0);
		missionProgress73 = prefe.getInt(StringsConstants.M_73, 0);
		missionProgress74 = prefe.getInt(StringsConstants.M_74, 0);
		missionProgress75 = prefe.getInt(StringsConstants.M_75, 0);
		missionProgress76 = prefe.getInt(StringsConstants.M_76, 0);
		missionProgress77 = prefe.getInt(StringsConstants.M_77, 0);
		missionProgress78 = prefe.getInt(StringsConstants.M_78, 0);
		missionProgress79 = prefe.getInt(StringsConstants.M_79, 0);
		missionProgress80 = prefe.getInt(StringsConstants.M_80, 0);
		missionProgress81 = prefe.getInt(StringsConstants.M_81, 0);
		missionProgress82 = prefe.getInt(StringsConstants.M_82, 0);
		missionProgress83 = prefe.getInt(StringsConstants.M_83, 0);
		missionProgress84 = prefe.getInt(StringsConstants.M_84, 0);
		missionProgress85 = prefe.getInt(StringsConstants.M_85, 0);
		missionProgress86 = prefe.getInt(StringsConstants.M_86, 0);
		missionProgress87 = prefe.getInt(StringsConstants.M_87, 0);
		missionProgress88 = prefe.getInt(StringsConstants.M_88, 0);
		missionProgress89 = prefe.getInt(StringsConstants.M_89, 0);
		missionProgress90 = prefe.getInt(StringsConstants.M_90, 0);
		missionProgress91 = prefe.getInt(StringsConstants.M_91, 0);
		missionProgress92 = prefe.getInt(StringsConstants.M_92, 0);
		missionProgress93 = prefe.getInt(StringsConstants.M_93, 0);
		
		// Read after the mission states because the branch below may overwrite the first three of
		// them.
		primeravezmisiones = prefe.getInt(StringsConstants.PRIMERAVEZMISIONES, 0);
		
		// First visit only: missions 1 to 3 are forced to 1 and saved, then the flag is stored as
		// 1, so this block does not run again while the flag stays stored. If the mission keys
		// were already stored while the flag was still 0, their values are replaced by 1 here.
		// Each put is followed by commit, which writes synchronously before the next step.
		if (primeravezmisiones == 0){
			
			missionProgress1 = 1;
			prefee.putInt(StringsConstants.M_1, missionProgress1);
			prefee.commit();
			missionProgress2 = 1;
			prefee.putInt(StringsConstants.M_2, missionProgress2);
			prefee.commit();
			missionProgress3 = 1;
			prefee.putInt(StringsConstants.M_3, missionProgress3);
			prefee.commit();
			
			// The flag is written last, after the three missions, so its stored value of 1 goes
			// with missions that have already been seeded.
			primeravezmisiones = 1;
			prefee.putInt(StringsConstants.PRIMERAVEZMISIONES, primeravezmisiones);
			prefee.commit();
			
			// The dialog is non-cancelable, so the only way out is the OK button, whose listener
			// just cancels it. show() returns at once, and the rest of onCreate keeps running
			// behind the dialog.
			dialogo1 = new AlertDialog.Builder(this);
			dialogo1.setTitle(StringsConstants.INSTRUCTIONS);
			dialogo1.setMessage(StringsConstants.HERE_ARE_THE_MISSIONS_TO_BE_PERFORMED_EACH_TIME_YOU_COMPLETE_A_MISSION_YOU_WILL_HAVE_TO_RETURN_HERE_TO_COLLECT_MONEY_AND_POINTS);
			dialogo1.setIcon(R.drawable.ic_launcher);
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(StringsConstants.OK, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			dialogo1.show();
		}

		// Sets each slot's text to its active mission, checking from low to high index. Missions
		// n, n+3, n+6 … all write the same button, so if several were in state 1 the highest index
		// would win. Missions 1 to 3 have no branch here, so while they are active the buttons
		// keep the text from the layout.
		if (missionProgress4 == 1) {
			textomis1.setText(StringsConstants.WATER_YOUR_CANNABIS_PLANT_150€_25_POINTS);
		}
		if (missionProgress5 == 1) {
			textomis2.setText(StringsConstants.BRING_3_GRAMS_OF_COCAINE_WITH_YOUR_BOAT_200€_30_POINTS);
		}
		if (missionProgress6 == 1) {
			textomis3.setText(StringsConstants.BUY_OR_SELL_BLUE_CAR_ON_CAR_STORE_300€_35_POINTS);
		}
		if (missionProgress7 == 1) {
			textomis1.setText(StringsConstants.GET_7_POINTS_ON_SMASH_COPS_150€_25_POINTS);
		}
		if (missionProgress8 == 1) {
			textomis2.setText(StringsConstants.REACH_LEVEL_12_MEMORIUM_200€_30_POINTS);
		}
		if (missionProgress9 == 1) {
			textomis3.setText(StringsConstants.GET_200_€_PROFIT_IN_BLACKJACK_300€_35_POINTS);
		}
		// Example: with missionProgress7 = 3 and missionProgress10 = 1, slot one shows this
		// branch's text. No later slot-one check matches unless another slot-one state is also 1.
		if (missionProgress10 == 1) {
			textomis1.setText(StringsConstants.BUY_10_GRAMS_OF_LSD_150€_25_POINTS);
		}
		if (missionProgress11 == 1) {
			textomis2.setText(StringsConstants.GET_A_NEW_RECORD_IN_THE_LABORATORY_200€_30_POINTS);
		}
		if (missionProgress12 == 1) {
			textomis3.setText(StringsConstants.GROW_YOUR_CANNABIS_PLANT_300€_35_POINTS);
		}
		if (missionProgress13 == 1) {
			textomis1.setText(StringsConstants.CHANGE_YOUR_LOOK_150€_25_POINTS);
		}
		if (missionProgress14 == 1) {
			textomis2.setText(StringsConstants.GET_€_2000_EARNINGS_ROULETTE_200€_30_POINTS);
		}
		if (missionProgress15 == 1) {
			textomis3.setText(StringsConstants.BUY_OR_SELL_THE_HOUSE_OF_FORTY_THOUSAND_EUROS_300€_35_POINTS);
		}
		if (missionProgress16 == 1) {
			textomis1.setText(StringsConstants.REACH_LEVEL_15_MEMORIUM_150€_25_POINTS);
		}
		if (missionProgress17 == 1) {
			textomis2.setText(StringsConstants.GET_21_POINTS_IN_BLACKJACK_AND_WIN_200€_30_POINTS);
		}
		if (missionProgress18 == 1) {
			textomis3.setText(StringsConstants.BUY_A_SHIP_TO_BRING_MORE_COCAINE_300€_35_POINTS);
		}
		if (missionProgress19 == 1) {
			textomis1.setText(StringsConstants.GET_A_NEW_RECORD_IN_SMASH_COPS_150€_25_POINTS);
		}
		if (missionProgress20 == 1) {
			textomis2.setText(StringsConstants.GET_10_GRAMS_OF_COCAINE_200€_30_POINTS);
		}
		if (missionProgress21 == 1) {
			textomis3.setText(StringsConstants.INSECTICIDE_YOUR_PLANT_300€_35_POINTS);
		}
		if (missionProgress22 == 1) {
			textomis1.setText(StringsConstants.PLAY_5_VIRTUAL_DAYS_OR_MORE_150€_25_POINTS);
		}
		if (missionProgress23 == 1) {
			textomis2.setText(StringsConstants.GET_EXACTLY_HAVE_10_000_€_AND_GO_TO_MAIN_SCREEN_200€_30_POINTS);
		}
		if (missionProgress24 == 1) {
			textomis3.setText(StringsConstants.BUY_A_NEW_BOAT_ENGINE_300€_35_POINTS);
		}
		if (missionProgress25 == 1) {
			textomis1.setText(StringsConstants.SPEND_2_FABRICATIONS_HEROINE_OF_THE_DAY_150€_25_POINTS);
		}
		if (missionProgress26 == 1) {
			textomis2.setText(StringsConstants.BUY_15_GRAMS_OF_EXTASIS_200€_30_POINTS);
		}
		if (missionProgress27 == 1) {
			textomis3.setText(StringsConstants.BUY_OR_SELL_THE_CAR_OF_8000€_300€_35_POINTS);
		}
		if (missionProgress28 == 1) {
			textomis1.setText(StringsConstants.CHANGE_YOUR_LOOK_AGAIN_150€_25_POINTS);
		}
		if (missionProgress29 == 1) {
			textomis2.setText(StringsConstants.HOLDS_70_OR_MORE_GRAMS_OF_HEROIN_200€_30_POINTS);
		}
		if (missionProgress30 == 1) {
			textomis3.setText(StringsConstants.BLACK_JACK_NEW_RECORD_300€_35_POINTS);
		}
		if (missionProgress31 == 1) {
			textomis1.setText(StringsConstants.LIGHT_TO_YOUR_CANNABIS_PLANT_150€_25_POINTS);
		}
		if (missionProgress32 == 1) {
			textomis2.setText(StringsConstants.GIVE_YOUR_PLANT_BLOOM_200€_30_POINTS);
		}
		if (missionProgress33 == 1) {
			textomis3.setText(StringsConstants.MAKE_FINISH_GROWING_YOUR_PLANT_AND_COLLECT_300€_35_POINTS);
		}
		if (missionProgress34 == 1) {
			textomis1.setText(StringsConstants.BEAT_YOUR_BEST_RECORD_ON_ROULETTE_150€_25_POINTS);
		}
		if (missionProgress35 == 1) {
			textomis2.setText(StringsConstants.GET_16_POINTS_IN_SMASH_COPS_EXACTLY_200€_30_POINTS);
		}
		if (missionProgress36 == 1) {
			textomis3.setText(StringsConstants.BUY_OR_SELL_A_HOME_€_60_000_300€_35_POINTS);
		}
		if (missionProgress37 == 1) {
			textomis1.setText(StringsConstants.HOLDS_5_GRAMS_OR_MORE_OF_EACH_DRUG_150€_25_POINTS);
		}
		if (missionProgress38 == 1) {
			textomis2.setText(StringsConstants.GET_20_GRAMS_OF_COCA_IN_THE_PORT_200€_30_POINTS);
		}
		if (missionProgress39 == 1) {
			textomis3.setText(StringsConstants.REACH_LEVEL_25_MEMORIUM_300€_35_POINTS);
		}
		if (missionProgress40 == 1) {
			textomis1.setText(StringsConstants.PLAY_15_VIRTUAL_DAYS_OR_MORE_150€_25_POINTS);
		}
		if (missionProgress41 == 1) {
			textomis2.setText(StringsConstants.CHANGE_YOUR_CLOTHING_200€_30_POINTS);
		}
		if (missionProgress42 == 1) {
			textomis3.setText(StringsConstants.GET_€_2_000_GAINS_BETTING_ON_ROULETTE_NUMBERS_ONLY_300€_35_POINTS);
		}
		if (missionProgress43 == 1) {
			textomis1.setText(StringsConstants.UPLOAD_ROULETTE_SCORE_NOW_IN_ONLINE_MODE_150€_25_POINTS);
		}
		if (missionProgress44 == 1) {
			textomis2.setText(StringsConstants.REACH_LEVEL_30_MEMORIUM_200€_30_POINTS);
		}
		if (missionProgress45 == 1) {
			textomis3.setText(StringsConstants.EARN_20_POINTS_AT_BLACK_JACK_300€_35_POINTS);
		}
		if (missionProgress46 == 1) {
			textomis1.setText(StringsConstants.GET_40_GRAMS_OR_MORE_OF_COCAINE_IN_THE_PORT_150€_25_POINTS);
		}
		if (missionProgress47 == 1) {
			textomis2.setText(StringsConstants.GET_MANUFACTURE_30_GRAMS_OF_HEROIN_200€_30_POINTS);
		}
		if (missionProgress48 == 1) {
			textomis3.setText(StringsConstants.GET_19_POINTS_IN_SMASH_COPS_EXACTLY_300€_35_POINTS);
		}
		if (missionProgress49 == 1) {
			textomis1.setText(StringsConstants.BUY_UP_TO_HAVE_50_GRAMS_OF_EXTASIS_150€_25_POINTS);
		}
		if (missionProgress50 == 1) {
			textomis2.setText(StringsConstants.BEAT_YOUR_BEST_RECORD_IN_BLACK_JACK_200€_30_POINTS);
		}
		if (missionProgress51 == 1) {
			textomis3.setText(StringsConstants.BUY_OR_SELL_A_CAR_15_000€_300€_35_POINTS);
		}
		if (missionProgress52 == 1) {
			textomis1.setText(StringsConstants.BEAT_YOUR_RECORD_IN_THE_LABORATORY_150€_25_POINTS);
		}
		if (missionProgress53 == 1) {
			textomis2.setText(StringsConstants.BEAT_YOUR_RECORD_IN_THE_ROULETTE_200€_30_POINTS);
		}
		if (missionProgress54 == 1) {
			textomis3.setText(StringsConstants.REACH_LEVEL_35_MEMORIUM_300€_35_POINTS);
		}
		if (missionProgress55 == 1) {
			textomis1.setText(StringsConstants.BUY_AN_OTHER_BOAT_150€_25_POINTS);
		}
		if (missionProgress56 == 1) {
			textomis2.setText(StringsConstants.BOY_OR_SELL_A_HOUSE_70_000€_200€_30_POINTS);
		}
		if (missionProgress57 == 1) {
			textomis3.setText(StringsConstants.PLAY_25_VIRTUAL_DAYS_OR_MORE_300€_35_POINTS);
		}
		if (missionProgress58 == 1) {
			textomis1.setText(StringsConstants.BUY_OR_SELL_A_CAR_30_000€_150€_25_POINTS);
		}
		if (missionProgress59 == 1) {
			textomis2.setText(StringsConstants.BUY_OR_SELL_A_HOUSE_100_000€_200€_30_POINTS);
		}
		if (missionProgress60 == 1) {
			textomis3.setText(StringsConstants.GET_HOLD_100_GRAMS_OF_EACH_DRUG_300€_35_POINTS);
		}
		// Late unlocks. When mission 58, 59 or 60 has been collected (state 3) and its follower
		// 61, 62 or 63 is still 0, the follower is activated and saved. The inner test on 0 keeps
		// a follower that is already 1, 2 or 3 from being reset. These blocks sit before the text
		// checks for 61 to 63, so the activated mission's text appears on this same visit.
		if (missionProgress58 == 3) {
			if (missionProgress61 == 0) {
				missionProgress61 = 1;
				prefee.putInt(StringsConstants.M_61, missionProgress61);
				prefee.commit();
			}
		}
		if (missionProgress59 == 3) {
			if (missionProgress62 == 0) {
				missionProgress62 = 1;
				prefee.putInt(StringsConstants.M_62, missionProgress62);
				prefee.commit();
			}
		}
		if (missionProgress60 == 3) {
			if (missionProgress63 == 0) {
				missionProgress63 = 1;
				prefee.putInt(StringsConstants.M_63, missionProgress63);
				prefee.commit();
			}
		}
		// From here on, the text checks cover the missions that the late unlocks and the click
		// chains activate from 61 upward, in the same three-slot pattern.
		if (missionProgress61 == 1) {
			textomis1.setText(StringsConstants.GET_GET_€_190_000_OR_MORE_AND_YOU_SEE_THE_MAIN_SCREEN_150€_25_POINTS);
		}
		if (missionProgress62 == 1) {
			textomis2.setText(StringsConstants.BET_€_20_000_AND_WIN_AT_BLACKJACK_EXACTLY_200€_30_POINTS);
		}
		if (missionProgress63 == 1) {
			textomis3.setText(StringsConstants.GET_80_GRAMS_OF_COCA_IN_THE_PORT_300€_35_POINTS);
		}
		if (missionProgress64 == 1) {
			textomis1.setText(StringsConstants.HOLDS_AT_LEAST_600_GRAMS_OF_LSD_150€_25_POINTS);
		}
		if (missionProgress65 == 1) {
			textomis2.setText(StringsConstants.SELL_ONE_GRAM_OF_EXTASIS_OVER_340_€_200€_30_POINTS);
		}
		if (missionProgress66 == 1) {
			textomis3.setText(StringsConstants.REACH_ALL_LEVELS_MEMORIUM_300€_35_POINTS);
		}
		if (missionProgress67 == 1) {
			textomis1.setText(StringsConstants.GET_HOLD_€_490_000_OR_MORE_AND_YOU_SEE_THE_START_SCREEN_150€_25_POINTS);
		}
		if (missionProgress68 == 1) {
			textomis2.setText(StringsConstants.GET_IN_ROULETTE_EARNINGS_OF_MORE_THAN_30_000_€_200€_30_POINTS);
		}
		if (missionProgress69 == 1) {
			textomis3.setText(StringsConstants.HOLDS_300_GRAMS_OF_EACH_DRUG_300€_35_POINTS);
		}
		if (missionProgress70 == 1) {
			textomis1.setText(StringsConstants.GET_GET_€_1_500_000_OR_MORE_AND_YOU_SEE_THE_MAIN_SCREEN_150€_25_POINTS);
		}
		if (missionProgress71 == 1) {
			textomis2.setText(StringsConstants.BET_€_35_000_AND_WIN_AT_BLACKJACK_EXACTLY_200€_30_POINTS);
		}
		if (missionProgress72 == 1) {
			textomis3.setText(StringsConstants.GET_BRING_100_GRAMS_OR_MORE_OF_COCAINE_300€_35_POINTS);
		}
		if (missionProgress73 == 1) {
			textomis1.setText(StringsConstants.GET_GET_€_3_500_000_OR_MORE_AND_YOU_SEE_THE_MAIN_SCREEN_150€_25_POINTS);
		}
		if (missionProgress74 == 1) {
			textomis2.setText(StringsConstants.BEAT_YOUR_RECORD_IN_BLACK_JACK_200€_30_POINTS);
		}
		if (missionProgress75 == 1) {
			textomis3.setText(StringsConstants.BEAT_YOUR_BEST_RECORD_ON_ROULETTE_300€_35_POINTS);
		}
		if (missionProgress76 == 1) {
			textomis1.setText(StringsConstants.GET_MANUFACTURE_100_GRAMS_IN_THE_DISTILLERY_150€_25_POINTS);
		}
		if (missionProgress77 == 1) {
			textomis2.setText(StringsConstants.GET_A_LINE_ON_THE_BINGO_200€_30_POINTS);
		}
		if (missionProgress78 == 1) {
			textomis3.setText(StringsConstants.GET_ALL_CARS_BOUGHT_HAVING_300€_35_POINTS);
		}
		if (missionProgress79 == 1) {
			textomis1.setText(StringsConstants.GET_A_NEW_RECORD_IN_THE_DISTILLERY_150€_25_POINTS);
		}
		if (missionProgress80 == 1) {
			textomis2.setText(StringsConstants.GET_120_GRAMS_OF_COCA_IN_THE_PORT_200€_30_POINTS);
		}
		if (missionProgress81 == 1) {
			textomis3.setText(StringsConstants.GET_ALL_HOUSES_HAVE_BOUGHT_300€_35_POINTS);
		}
		if (missionProgress82 == 1) {
			textomis1.setText(StringsConstants.BUY_A_NEW_BONUS_IN_DISTILLERY_150€_25_POINTS);
		}
		if (missionProgress83 == 1) {
			textomis2.setText(StringsConstants.GET_A_PROFIT_OF_€_100_000_BINGO_200€_30_POINTS);
		}
		if (missionProgress84 == 1) {
			textomis3.setText(StringsConstants.MAKE_FINISH_GROWING_YOUR_PLANT_AND_COLLECT_300€_35_POINTS);
		}
		if (missionProgress85 == 1) {
			textomis1.setText(StringsConstants.GET_€_5_MILLION_OR_MORE_HAVE_AND_YOU_SEE_THE_MAIN_SCREEN_150€_25_POINTS);
		}
		if (missionProgress86 == 1) {
			textomis2.setText(StringsConstants.GET_BINGO_BETTING_MORE_THAN_20_000_€_200€_30_POINTS);
		}
		if (missionProgress87 == 1) {
			textomis3.setText(StringsConstants.BUY_MORE_TIME_IN_THE_DISTILLERY_300€_35_POINTS);
		}
		if (missionProgress88 == 1) {
			textomis1.setText(StringsConstants.GET_A_NEW_RECORD_IN_SMASH_COPS_150€_25_POINTS);
		}
		if (missionProgress89 == 1) {
			textomis2.setText(StringsConstants.GET_MANUFACTURE_MORE_THAN_480_GRAMS_IN_THE_DISTILLERY_200€_30_POINTS);
		}
		if (missionProgress90 == 1) {
			textomis3.setText(StringsConstants.GET_A_PROFIT_OF_€_200_000_IN_BINGO_300€_35_POINTS);
		}
		// Missions 91 to 93 mark the end of each chain and only display END_MISSIONS.
		if (missionProgress91 == 1) {
			textomis1.setText(StringsConstants.END_MISSIONS);
		}
		if (missionProgress92 == 1) {
			textomis2.setText(StringsConstants.END_MISSIONS);
		}
		if (missionProgress93 == 1) {
			textomis3.setText(StringsConstants.END_MISSIONS);
		}

		// Reward check for slot one. If any slot-one mission from 1 to 88 is in state 2, the
		// misioncumplida image, the enabled state and the GET_REWARD text replace whatever the
		// text step set. Example: missionProgress13 = 2 makes this true, and the next click will
		// collect mission 13.
		if (missionProgress1 == 2 || missionProgress4 == 2
				|| missionProgress7 == 2 || missionProgress10 == 2
				|| missionProgress13 == 2 || missionProgress16 == 2
				|| missionProgress19 == 2 || missionProgress22 == 2
				|| missionProgress25 == 2 || missionProgress28 == 2
				|| missionProgress31 == 2 || missionProgress34 == 2
				|| missionProgress37 == 2 || missionProgress40 == 2
				|| missionProgress43 == 2 || missionProgress46 == 2
				|| missionProgress49 == 2 || missionProgress52 == 2
				|| missionProgress55 == 2 || missionProgress58 == 2 || missionProgress61 == 2
				|| missionProgress64 == 2 || missionProgress67 == 2 || missionProgress70 == 2
				|| missionProgress73 == 2 || missionProgress76 == 2 || missionProgress79 == 2
				|| missionProgress82 == 2 || missionProgress85 == 2 || missionProgress88 == 2) {
			progre1.setImageResource(R.drawable.misioncumplida);
			textomis1.setEnabled(true);
			textomis1.setText(StringsConstants.GET_REWARD);
		}
		// The same check for slot two, covering missions 2 to 89. It is independent of the other
		// slots, so two or three buttons can be enabled at once.
		if (missionProgress2 == 2 || missionProgress5 == 2
				|| missionProgress8 == 2 || missionProgress11 == 2
				|| missionProgress14 == 2 || missionProgress17 == 2
				|| missionProgress20 == 2 || missionProgress23 == 2
				|| missionProgress26 == 2 || missionProgress29 == 2
				|| missionProgress32 == 2 || missionProgress35 == 2
				|| missionProgress38 == 2 || missionProgress41 == 2
				|| missionProgress44 == 2 || missionProgress47 == 2
				|| missionProgress50 == 2 || missionProgress53 == 2 
				|| missionProgress56 == 2 || missionProgress59 == 2 || missionProgress62 == 2 || missionProgress65 == 2 
				|| missionProgress68 == 2 || missionProgress71 == 2 || missionProgress74 == 2 || missionProgress77 == 2 
				|| missionProgress80 == 2 || missionProgress83 == 2 || missionProgress86 == 2 || missionProgress89 == 2) {
			progre2.setImageResource(R.drawable.misioncumplida);
			textomis2.setEnabled(true);
			textomis2.setText(StringsConstants.GET_REWARD);
		}
		// Slot three, covering missions 3 to 90. When no reward is waiting, nothing in onCreate
		// touches this image, so it keeps what the layout defines.
		if (missionProgress3 == 2 || missionProgress6 == 2
				|| missionProgress9 == 2 || missionProgress12 == 2
				|| missionProgress15 == 2 || missionProgress18 == 2
				|| missionProgress21 == 2 || missionProgress24 == 2
				|| missionProgress27 == 2 || missionProgress30 == 2
				|| missionProgress33 == 2 || missionProgress36 == 2
				|| missionProgress39 == 2 || missionProgress42 == 2
				|| missionProgress45 == 2 || missionProgress48 == 2
				|| missionProgress51 == 2 || missionProgress54 == 2 
				|| missionProgress57 == 2 || missionProgress60 == 2 || missionProgress63 == 2 || missionProgress66 == 2 
				|| missionProgress69 == 2 || missionProgress72 == 2 || missionProgress75 == 2 || missionProgress78 == 2 
				|| missionProgress81 == 2 || missionProgress84 == 2 || missionProgress87 == 2 || missionProgress90 == 2) {
			progre3.setImageResource(R.drawable.misioncumplida);
			textomis3.setEnabled(true);
			textomis3.setText(StringsConstants.GET_REWARD);
		}
		
		// Loaded once and shared by all three click handlers: agrandar is attached to the money
		// text and textos to the clicked button on each collection.
		final Animation textos = AnimationUtils.loadAnimation(this, R.anim.rotate3);
		final Animation agrandar = AnimationUtils.loadAnimation(this, R.anim.anim_scale);

		// Collects the slot-one reward. Money and points are credited before the state chain is
		// examined, so every click credits them. The button is disabled at once, and only the next
		// onCreate can enable it again. The else-if chain advances only the lowest-numbered
		// slot-one mission in state 2. If two were waiting, the second stays 2 and shows as a
		// reward on the next visit.
		textomis1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: 500 + 150 = 650, which is shown as 650€ and committed under DINEROTOTAL
				// before the points change.
				dinerototal = dinerototal + 150;
				mostrardinero.setAnimation(agrandar);
				mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
				// Opens a fresh handle and editor; this local prefee shadows the one from
				// onCreate. Each commit writes synchronously on the UI thread.
				SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
				SharedPreferences.Editor prefee = prefe.edit();
				prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
				prefee.commit();
				// Points are committed separately from the money. At 25 per slot-one collection,
				// four slot-one rewards starting from 0 reach exactly 100.
				puntostotalesnivel = puntostotalesnivel + 25;
				prefee.putInt(StringsConstants.PUNTOSTOTALESNIVEL, puntostotalesnivel);
				prefee.commit();
				
				// The button is disabled right away because it alone gates collection; the chain
				// below does not stop a click when no mission is in state 2.
				textomis1.setEnabled(false);
				textomis1.setAnimation(textos);
				
				// State chain: the first branch whose mission is 2 marks it collected (3), shows
				// the next slot-one mission's text, resets the image to in-progress and stores the
				// follower as 1. Each mission is saved as 3 before its follower is saved as 1, and
				// the checks run from low to high index.
				if (missionProgress1 == 2) {
					missionProgress1 = 3;
					prefee.putInt(StringsConstants.M_1, missionProgress1);
					prefee.commit();
					textomis1
							.setText(StringsConstants.WATER_YOUR_CANNABIS_PLANT_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					// Storing mission 4 as 1 is what the text step in onCreate reads on later
					// visits to show this same text.
					missionProgress4 = 1;
					prefee.putInt(StringsConstants.M_4, missionProgress4);
					prefee.commit();
				} else if (missionProgress4 == 2) {
					missionProgress4 = 3;
					prefee.putInt(StringsConstants.M_4, missionProgress4);
					prefee.commit();
					textomis1
							.setText(StringsConstants.GET_7_POINTS_ON_SMASH_COPS_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress7 = 1;
					prefee.putInt(StringsConstants.M_7, missionProgress7);
					prefee.commit();
				} else if (missionProgress7 == 2) {
					missionProgress7 = 3;
					prefee.putInt(StringsConstants.M_7, missionProgress7);
					prefee.commit();
					textomis1.setText(StringsConstants.BUY_10_GRAMS_OF_LSD_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress10 = 1;
					prefee.putInt(StringsConstants.M_10, missionProgress10);
					prefee.commit();
				} else if (missionProgress10 == 2) {
					missionProgress10 = 3;
					prefee.putInt(StringsConstants.M_10, missionProgress10);
					prefee.commit();
					textomis1.setText(StringsConstants.CHANGE_YOUR_LOOK_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress13 = 1;
					prefee.putInt(StringsConstants.M_13, missionProgress13);
					prefee.commit();
				} else if (missionProgress13 == 2) {
					missionProgress13 = 3;
					prefee.putInt(StringsConstants.M_13, missionProgress13);
					prefee.commit();
					textomis1.setText(StringsConstants.REACH_LEVEL_15_MEMORIUM_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress16 = 1;
					prefee.putInt(StringsConstants.M_16, missionProgress16);
					prefee.commit();
				} else if (missionProgress16 == 2) {
					missionProgress16 = 3;
					prefee.putInt(StringsConstants.M_16, missionProgress16);
					prefee.commit();
					textomis1
							.setText(StringsConstants.GET_A_NEW_RECORD_IN_SMASH_COPS_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress19 = 1;
					prefee.putInt(StringsConstants.M_19, missionProgress19);
					prefee.commit();
				} else if (missionProgress19 == 2) {
					missionProgress19 = 3;
					prefee.putInt(StringsConstants.M_19, missionProgress19);
					prefee.commit();
					textomis1.setText(StringsConstants.PLAY_5_VIRTUAL_DAYS_OR_MORE_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress22 = 1;
					prefee.putInt(StringsConstants.M_22, missionProgress22);
					prefee.commit();
				} else if (missionProgress22 == 2) {
					missionProgress22 = 3;
					prefee.putInt(StringsConstants.M_22, missionProgress22);
					prefee.commit();
					textomis1
							.setText(StringsConstants.SPEND_2_FABRICATIONS_HEROINE_OF_THE_DAY_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress25 = 1;
					prefee.putInt(StringsConstants.M_25, missionProgress25);
					prefee.commit();
				} else if (missionProgress25 == 2) {
					missionProgress25 = 3;
					prefee.putInt(StringsConstants.M_25, missionProgress25);
					prefee.commit();
					textomis1.setText(StringsConstants.CHANGE_YOUR_LOOK_AGAIN_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress28 = 1;
					prefee.putInt(StringsConstants.M_28, missionProgress28);
					prefee.commit();
				} else if (missionProgress28 == 2) {
					missionProgress28 = 3;
					prefee.putInt(StringsConstants.M_28, missionProgress28);
					prefee.commit();
					textomis1.setText(StringsConstants.LIGHT_TO_YOUR_CANNABIS_PLANT_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress31 = 1;
					prefee.putInt(StringsConstants.M_31, missionProgress31);
					prefee.commit();
				} else if (missionProgress31 == 2) {
					missionProgress31 = 3;
					prefee.putInt(StringsConstants.M_31, missionProgress31);
					prefee.commit();
					textomis1
							.setText(StringsConstants.BEAT_YOUR_BEST_RECORD_ON_ROULETTE_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress34 = 1;
					prefee.putInt(StringsConstants.M_34, missionProgress34);
					prefee.commit();
				} else if (missionProgress34 == 2) {
					missionProgress34 = 3;
					prefee.putInt(StringsConstants.M_34, missionProgress34);
					prefee.commit();
					textomis1.setText(StringsConstants.HOLDS_5_GRAMS_OR_MORE_OF_EACH_DRUG_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress37 = 1;
					prefee.putInt(StringsConstants.M_37, missionProgress37);
					prefee.commit();
				} else if (missionProgress37 == 2) {
					missionProgress37 = 3;
					prefee.putInt(StringsConstants.M_37, missionProgress37);
					prefee.commit();
					textomis1.setText(StringsConstants.PLAY_15_VIRTUAL_DAYS_OR_MORE_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress40 = 1;
					prefee.putInt(StringsConstants.M_40, missionProgress40);
					prefee.commit();
				} else if (missionProgress40 == 2) {
					missionProgress40 = 3;
					prefee.putInt(StringsConstants.M_40, missionProgress40);
					prefee.commit();
					textomis1
							.setText(StringsConstants.UPLOAD_ROULETTE_SCORE_NOW_IN_ONLINE_MODE_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress43 = 1;
					prefee.putInt(StringsConstants.M_43, missionProgress43);
					prefee.commit();
				} else if (missionProgress43 == 2) {
					missionProgress43 = 3;
					prefee.putInt(StringsConstants.M_43, missionProgress43);
					prefee.commit();
					textomis1
							.setText(StringsConstants.GET_40_GRAMS_OR_MORE_OF_COCAINE_IN_THE_PORT_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress46 = 1;
					prefee.putInt(StringsConstants.M_46, missionProgress46);
					prefee.commit();
				} else if (missionProgress46 == 2) {
					missionProgress46 = 3;
					prefee.putInt(StringsConstants.M_46, missionProgress46);
					prefee.commit();
					textomis1
							.setText(StringsConstants.BUY_UP_TO_HAVE_50_GRAMS_OF_EXTASIS_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress49 = 1;
					prefee.putInt(StringsConstants.M_49, missionProgress49);
					prefee.commit();
				} else if (missionProgress49 == 2) {
					missionProgress49 = 3;
					prefee.putInt(StringsConstants.M_49, missionProgress49);
					prefee.commit();
					textomis1
							.setText(StringsConstants.BEAT_YOUR_BEST_RECORD_IN_THE_LABORATORY_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress52 = 1;
					prefee.putInt(StringsConstants.M_52, missionProgress52);
					prefee.commit();
				} else if (missionProgress52 == 2) {
					missionProgress52 = 3;
					prefee.putInt(StringsConstants.M_52, missionProgress52);
					prefee.commit();
					textomis1.setText(StringsConstants.BUY_AN_OTHER_SHIP_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress55 = 1;
					prefee.putInt(StringsConstants.M_55, missionProgress55);
					prefee.commit();
				} else if (missionProgress55 == 2) {
					missionProgress55 = 3;
					prefee.putInt(StringsConstants.M_55, missionProgress55);
					prefee.commit();
					textomis1
							.setText(StringsConstants.BUY_OR_SELL_A_CAR_OF_30_000€_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress58 = 1;
					prefee.putInt(StringsConstants.M_58, missionProgress58);
					prefee.commit();
				} else if (missionProgress58 == 2) {
					missionProgress58 = 3;
					prefee.putInt(StringsConstants.M_58, missionProgress58);
					prefee.commit();
					textomis1
							.setText(StringsConstants.GET_HOLD_€_190_000_OR_MORE_AND_YOU_SEE_THE_START_SCREEN_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress61 = 1;
					prefee.putInt(StringsConstants.M_61, missionProgress61);
					prefee.commit();
				} else if (missionProgress61 == 2) {
					missionProgress61 = 3;
					prefee.putInt(StringsConstants.M_61, missionProgress61);
					prefee.commit();
					textomis1.setText(StringsConstants.HOLDS_AT_LEAST_600_GRAMS_OF_LSD_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress64 = 1;
					prefee.putInt(StringsConstants.M_64, missionProgress64);
					prefee.commit();
				} else if (missionProgress64 == 2) {
					missionProgress64 = 3;
					prefee.putInt(StringsConstants.M_64, missionProgress64);
					prefee.commit();
					textomis1
							.setText(StringsConstants.GET_HOLD_€_490_000_OR_MORE_AND_YOU_SEE_THE_START_SCREEN_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress67 = 1;
					prefee.putInt(StringsConstants.M_67, missionProgress67);
					prefee.commit();
				} else if (missionProgress67 == 2) {
					missionProgress67 = 3;
					prefee.putInt(StringsConstants.M_67, missionProgress67);
					prefee.commit();
					textomis1
							.setText(StringsConstants.GET_HOLD_€_1_5_MILLION_OR_MORE_AND_YOU_SEE_THE_MAIN_SCREEN_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress70 = 1;
					prefee.putInt(StringsConstants.M_70, missionProgress70);
					prefee.commit();
				} else if (missionProgress70 == 2) {
					missionProgress70 = 3;
					prefee.putInt(StringsConstants.M_70, missionProgress70);
					prefee.commit();
					textomis1
							.setText(StringsConstants.GET_HOLD_€_3_5_MILLION_OR_MORE_AND_YOU_SEE_THE_MAIN_SCREEN_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress73 = 1;
					prefee.putInt(StringsConstants.M_73, missionProgress73);
					prefee.commit();
				} else if (missionProgress73 == 2) {
					missionProgress73 = 3;
					prefee.putInt(StringsConstants.M_73, missionProgress73);
					prefee.commit();
					textomis1
							.setText(StringsConstants.GET_MANUFACTURE_100_GRAMS_IN_THE_DISTILLERY_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress76 = 1;
					prefee.putInt(StringsConstants.M_76, missionProgress76);
					prefee.commit();
				} else if (missionProgress76 == 2) {
					missionProgress76 = 3;
					prefee.putInt(StringsConstants.M_76, missionProgress76);
					prefee.commit();
					textomis1
							.setText(StringsConstants.GET_A_NEW_RECORD_IN_THE_DISTILLERY_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress79 = 1;
					prefee.putInt(StringsConstants.M_79, missionProgress79);
					prefee.commit();
				} else if (missionProgress79 == 2) {
					missionProgress79 = 3;
					prefee.putInt(StringsConstants.M_79, missionProgress79);
					prefee.commit();
					textomis1
							.setText(StringsConstants.BUY_A_NEW_BONUS_IN_DISTILLERY_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress82 = 1;
					prefee.putInt(StringsConstants.M_82, missionProgress82);
					prefee.commit();
				} else if (missionProgress82 == 2) {
					missionProgress82 = 3;
					prefee.putInt(StringsConstants.M_82, missionProgress82);
					prefee.commit();
					textomis1
							.setText(StringsConstants.GET_€_5_MILLION_OR_MORE_HAVE_AND_YOU_SEE_THE_MAIN_SCREEN_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress85 = 1;
					prefee.putInt(StringsConstants.M_85, missionProgress85);
					prefee.commit();
				} else if (missionProgress85 == 2) {
					missionProgress85 = 3;
					prefee.putInt(StringsConstants.M_85, missionProgress85);
					prefee.commit();
					textomis1
							.setText(StringsConstants.GET_A_NEW_RECORD_IN_SMASH_COPS_150€_25_POINTS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress88 = 1;
					prefee.putInt(StringsConstants.M_88, missionProgress88);
					prefee.commit();
				} else if (missionProgress88 == 2) {
					// Last rewarded mission of slot one. After it the button shows END_MISSIONS
					// and mission 91 is stored as 1, which no branch ever advances.
					missionProgress88 = 3;
					prefee.putInt(StringsConstants.M_88, missionProgress88);
					prefee.commit();
					textomis1.setText(StringsConstants.END_MISSIONS);
					progre1.setImageResource(R.drawable.misionprogreso);
					missionProgress91 = 1;
					prefee.putInt(StringsConstants.M_91, missionProgress91);
					prefee.commit();
				}
				// Checked after every collection. Starting from 0 points, one reward each from
				// slots one, two and three gives 25 + 30 + 35 = 90, so nothing happens. The next
				// slot-one reward brings the total to 115 and schedules the jump. Because this
				// class never lowers the points, each collection schedules it again while the
				// total stays at 100 or more.
				if (puntostotalesnivel >= 100) {
					// The Handler is bound to the current thread's Looper, the UI thread here, so
					// the Runnable runs there after 1500 ms. It starts MainActivity and finishes
					// this screen. Each qualifying click posts its own Runnable, so with all three
					// buttons enabled up to three can be pending.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							startActivity(new Intent(Movil.this,
									MainActivity.class));
							finish();
						}
					}, 1500);
				}
			}
		});
		// Slot-two handler, with the same shape as slot one but worth 200 money and 30 points. It
		// advances missions 2, 5, 8 … 89 to their followers.
		textomis2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: with 650 stored, the total becomes 850, and the points then rise by 30.
				dinerototal = dinerototal + 200;
				mostrardinero.setAnimation(agrandar);
				mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
				SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
				SharedPreferences.Editor prefee = prefe.edit();
				prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
				prefee.commit();
				puntostotalesnivel = puntostotalesnivel + 30;
				prefee.putInt(StringsConstants.PUNTOSTOTALESNIVEL, puntostotalesnivel);
				prefee.commit();
				
				// Disabled first, as in slot one, so a second tap on this visit cannot credit
				// again.
				textomis2.setEnabled(false);
				textomis2.setAnimation(textos);
				
				// Only the lowest slot-two mission in state 2 is collected; its follower three
				// indices up becomes 1.
				if (missionProgress2 == 2) {
					missionProgress2 = 3;
					prefee.putInt(StringsConstants.M_2, missionProgress2);
					prefee.commit();
					textomis2
							.setText(StringsConstants.BRING_3_GRAMS_OF_COCAINE_WITH_YOUR_BOAT_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress5 = 1;
					prefee.putInt(StringsConstants.M_5, missionProgress5);
					prefee.commit();
				} else if (missionProgress5 == 2) {
					missionProgress5 = 3;
					prefee.putInt(StringsConstants.M_5, missionProgress5);
					prefee.commit();
					textomis2.setText(StringsConstants.REACH_LEVEL_12_MEMORIUM_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress8 = 1;
					prefee.putInt(StringsConstants.M_8, missionProgress8);
					prefee.commit();
				} else if (missionProgress8 == 2) {
					missionProgress8 = 3;
					prefee.putInt(StringsConstants.M_8, missionProgress8);
					prefee.commit();
					textomis2
							.setText(StringsConstants.GET_A_NEW_RECORD_IN_THE_LABORATORY_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress11 = 1;
					prefee.putInt(StringsConstants.M_11, missionProgress11);
					prefee.commit();
				} else if (missionProgress11 == 2) {
					missionProgress11 = 3;
					prefee.putInt(StringsConstants.M_11, missionProgress11);
					prefee.commit();
					textomis2.setText(StringsConstants.GET_€_2000_EARNINGS_ROULETTE_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress14 = 1;
					prefee.putInt(StringsConstants.M_14, missionProgress14);
					prefee.commit();
				} else if (missionProgress14 == 2) {
					missionProgress14 = 3;
					prefee.putInt(StringsConstants.M_14, missionProgress14);
					prefee.commit();
					textomis2
							.setText(StringsConstants.GET_21_POINTS_IN_BLACKJACK_AND_WIN_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress17 = 1;
					prefee.putInt(StringsConstants.M_17, missionProgress17);
					prefee.commit();
				} else if (missionProgress17 == 2) {
					missionProgress17 = 3;
					prefee.putInt(StringsConstants.M_17, missionProgress17);
					prefee.commit();
					textomis2.setText(StringsConstants.GET_10_GRAMS_OF_COCAINE_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress20 = 1;
					prefee.putInt(StringsConstants.M_20, missionProgress20);
					prefee.commit();
				} else if (missionProgress20 == 2) {
					missionProgress20 = 3;
					prefee.putInt(StringsConstants.M_20, missionProgress20);
					prefee.commit();
					textomis2
							.setText(StringsConstants.GET_EXACTLY_HAVE_10_000_€_AND_GO_TO_MAIN_SCREEN_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress23 = 1;
					prefee.putInt(StringsConstants.M_23, missionProgress23);
					prefee.commit();
				} else if (missionProgress23 == 2) {
					missionProgress23 = 3;
					prefee.putInt(StringsConstants.M_23, missionProgress23);
					prefee.commit();
					textomis2.setText(StringsConstants.BUY_15_GRAMS_OF_EXTASIS_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress26 = 1;
					prefee.putInt(StringsConstants.M_26, missionProgress26);
					prefee.commit();
				} else if (missionProgress26 == 2) {
					missionProgress26 = 3;
					prefee.putInt(StringsConstants.M_26, missionProgress26);
					prefee.commit();
					textomis2
							.setText(StringsConstants.HOLDS_70_OR_MORE_GRAMS_OF_HEROIN_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress29 = 1;
					prefee.putInt(StringsConstants.M_29, missionProgress29);
					prefee.commit();
				} else if (missionProgress29 == 2) {
					missionProgress29 = 3;
					prefee.putInt(StringsConstants.M_29, missionProgress29);
					prefee.commit();
					textomis2.setText(StringsConstants.GIVE_YOUR_PLANT_BLOOM_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress32 = 1;
					prefee.putInt(StringsConstants.M_32, missionProgress32);
					prefee.commit();
				} else if (missionProgress32 == 2) {
					missionProgress32 = 3;
					prefee.putInt(StringsConstants.M_32, missionProgress32);
					prefee.commit();
					textomis2
							.setText(StringsConstants.GET_16_POINTS_IN_SMASH_COPS_EXACTLY_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress35 = 1;
					prefee.putInt(StringsConstants.M_35, missionProgress35);
					prefee.commit();
				} else if (missionProgress35 == 2) {
					missionProgress35 = 3;
					prefee.putInt(StringsConstants.M_35, missionProgress35);
					prefee.commit();
					textomis2
							.setText(StringsConstants.GET_20_GRAMS_OF_COCA_IN_THE_PORT_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress38 = 1;
					prefee.putInt(StringsConstants.M_38, missionProgress38);
					prefee.commit();
				} else if (missionProgress38 == 2) {
					missionProgress38 = 3;
					prefee.putInt(StringsConstants.M_38, missionProgress38);
					prefee.commit();
					textomis2.setText(StringsConstants.CHANGE_YOUR_LOOK_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress41 = 1;
					prefee.putInt(StringsConstants.M_41, missionProgress41);
					prefee.commit();
				} else if (missionProgress41 == 2) {
					missionProgress41 = 3;
					prefee.putInt(StringsConstants.M_41, missionProgress41);
					prefee.commit();
					textomis2.setText(StringsConstants.REACH_LEVEL_30_MEMORIUM_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress44 = 1;
					prefee.putInt(StringsConstants.M_44, missionProgress44);
					prefee.commit();
				} else if (missionProgress44 == 2) {
					missionProgress44 = 3;
					prefee.putInt(StringsConstants.M_44, missionProgress44);
					prefee.commit();
					textomis2
							.setText(StringsConstants.GET_MANUFACTURE_30_GRAMS_OF_HEROIN_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress47 = 1;
					prefee.putInt(StringsConstants.M_47, missionProgress47);
					prefee.commit();
				} else if (missionProgress47 == 2) {
					missionProgress47 = 3;
					prefee.putInt(StringsConstants.M_47, missionProgress47);
					prefee.commit();
					textomis2
							.setText(StringsConstants.BEAT_YOUR_RECORD_IN_BLACK_JACK_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress50 = 1;
					prefee.putInt(StringsConstants.M_50, missionProgress50);
					prefee.commit();
				} else if (missionProgress50 == 2) {
					missionProgress50 = 3;
					prefee.putInt(StringsConstants.M_50, missionProgress50);
					prefee.commit();
					textomis2
							.setText(StringsConstants.BEAT_YOUR_BEST_RECORD_ON_ROULETTE_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress53 = 1;
					prefee.putInt(StringsConstants.M_53, missionProgress53);
					prefee.commit();
				} else if (missionProgress53 == 2) {
					missionProgress53 = 3;
					prefee.putInt(StringsConstants.M_53, missionProgress53);
					prefee.commit();
					textomis2.setText(StringsConstants.BUY_OR_SELL_A_HOUSE_OF_70_000€_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress56 = 1;
					prefee.putInt(StringsConstants.M_56, missionProgress56);
					prefee.commit();
				} else if (missionProgress56 == 2) {
					missionProgress56 = 3;
					prefee.putInt(StringsConstants.M_56, missionProgress56);
					prefee.commit();
					textomis2
							.setText(StringsConstants.BUY_OR_SELL_A_HOUSE_OF_100_000€_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress59 = 1;
					prefee.putInt(StringsConstants.M_59, missionProgress59);
					prefee.commit();
				} else if (missionProgress59 == 2) {
					missionProgress59 = 3;
					prefee.putInt(StringsConstants.M_59, missionProgress59);
					prefee.commit();
					textomis2
							.setText(StringsConstants.BET_€_20_000_EXACTLY_BLACK_JACK_AND_WIN_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress62 = 1;
					prefee.putInt(StringsConstants.M_62, missionProgress62);
					prefee.commit();
				} else if (missionProgress62 == 2) {
					missionProgress62 = 3;
					prefee.putInt(StringsConstants.M_62, missionProgress62);
					prefee.commit();
					textomis2
							.setText(StringsConstants.SELL_ONE_GRAM_OF_EXTASIS_OVER_340_€_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress65 = 1;
					prefee.putInt(StringsConstants.M_65, missionProgress65);
					prefee.commit();
				} else if (missionProgress65 == 2) {
					missionProgress65 = 3;
					prefee.putInt(StringsConstants.M_65, missionProgress65);
					prefee.commit();
					textomis2
							.setText(StringsConstants.GET_IN_ROULETTE_EARNINGS_OF_MORE_THAN_30_000_€_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress68 = 1;
					prefee.putInt(StringsConstants.M_68, missionProgress68);
					prefee.commit();
				} else if (missionProgress68 == 2) {
					missionProgress68 = 3;
					prefee.putInt(StringsConstants.M_68, missionProgress68);
					prefee.commit();
					textomis2
							.setText(StringsConstants.BET_€_35_000_AND_WIN_AT_BLACKJACK_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress71 = 1;
					prefee.putInt(StringsConstants.M_71, missionProgress71);
					prefee.commit();
				} else if (missionProgress71 == 2) {
					missionProgress71 = 3;
					prefee.putInt(StringsConstants.M_71, missionProgress71);
					prefee.commit();
					textomis2.setText(StringsConstants.BEAT_YOUR_RECORD_IN_BLACK_JACK_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress74 = 1;
					prefee.putInt(StringsConstants.M_74, missionProgress74);
					prefee.commit();
				} else if (missionProgress74 == 2) {
					missionProgress74 = 3;
					prefee.putInt(StringsConstants.M_74, missionProgress74);
					prefee.commit();
					textomis2.setText(StringsConstants.GET_A_LINE_ON_THE_BINGO_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress77 = 1;
					prefee.putInt(StringsConstants.M_77, missionProgress77);
					prefee.commit();
				} else if (missionProgress77 == 2) {
					missionProgress77 = 3;
					prefee.putInt(StringsConstants.M_77, missionProgress77);
					prefee.commit();
					textomis2
							.setText(StringsConstants.GET_MORE_OF_120_GRAMS_OF_COCA_IN_THE_PORT_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress80 = 1;
					prefee.putInt(StringsConstants.M_80, missionProgress80);
					prefee.commit();
				} else if (missionProgress80 == 2) {
					missionProgress80 = 3;
					prefee.putInt(StringsConstants.M_80, missionProgress80);
					prefee.commit();
					textomis2.setText(StringsConstants.GET_A_PROFIT_OF_€_100_000_BINGO_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress83 = 1;
					prefee.putInt(StringsConstants.M_83, missionProgress83);
					prefee.commit();
				} else if (missionProgress83 == 2) {
					missionProgress83 = 3;
					prefee.putInt(StringsConstants.M_83, missionProgress83);
					prefee.commit();
					textomis2
							.setText(StringsConstants.GET_BINGO_BETTING_MORE_THAN_20_000_€_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress86 = 1;
					prefee.putInt(StringsConstants.M_86, missionProgress86);
					prefee.commit();
				} else if (missionProgress86 == 2) {
					missionProgress86 = 3;
					prefee.putInt(StringsConstants.M_86, missionProgress86);
					prefee.commit();
					textomis2
							.setText(StringsConstants.GET_MANUFACTURE_MORE_THAN_480_GRAMS_IN_THE_DISTILLERY_200€_30_POINTS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress89 = 1;
					prefee.putInt(StringsConstants.M_89, missionProgress89);
					prefee.commit();
				} else if (missionProgress89 == 2) {
					missionProgress89 = 3;
					prefee.putInt(StringsConstants.M_89, missionProgress89);
					prefee.commit();
					textomis2.setText(StringsConstants.END_MISSIONS);
					progre2.setImageResource(R.drawable.misionprogreso);
					missionProgress92 = 1;
					prefee.putInt(StringsConstants.M_92, missionProgress92);
					prefee.commit();
				}
				// Same threshold as slot one. Example: 90 points plus 30 gives 120, so the return
				// to MainActivity is posted.
				if (puntostotalesnivel >= 100) {
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							startActivity(new Intent(Movil.this,
									MainActivity.class));
							finish();
						}
					}, 1500);
				}
			}
		});
		// Slot-three handler: 300 money and 35 points per collection, advancing missions 3, 6, 9 …
		// 90 to their followers.
		textomis3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: 850 + 300 = 1150, shown as 1,150€ under an English locale.
				dinerototal = dinerototal + 300;
				mostrardinero.setAnimation(agrandar);
				mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
				SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
				SharedPreferences.Editor prefee = prefe.edit();
				prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
				prefee.commit();
				puntostotalesnivel = puntostotalesnivel + 35;
				prefee.putInt(StringsConstants.PUNTOSTOTALESNIVEL, puntostotalesnivel);
				prefee.commit();
				
				// Disabled before the chain runs, so the button stays off for the rest of this
				// visit whatever branch matches.
				textomis3.setEnabled(false);
				textomis3.setAnimation(textos);
				
				// Only the lowest slot-three mission in state 2 is collected; its follower three
				// indices up becomes 1.
				if (missionProgress3 == 2) {
					missionProgress3 = 3;
					prefee.putInt(StringsConstants.M_3, missionProgress3);
					prefee.commit();
					textomis3
							.setText(StringsConstants.BUY_OR_SELL_BLUE_CAR_ON_CAR_STORE_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress6 = 1;
					prefee.putInt(StringsConstants.M_6, missionProgress6);
					prefee.commit();
				} else if (missionProgress6 == 2) {
					missionProgress6 = 3;
					prefee.putInt(StringsConstants.M_6, missionProgress6);
					prefee.commit();
					textomis3
							.setText(StringsConstants.GET_200_€_PROFIT_IN_BLACKJACK_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress9 = 1;
					prefee.putInt(StringsConstants.M_9, missionProgress9);
					prefee.commit();
				} else if (missionProgress9 == 2) {
					missionProgress9 = 3;
					prefee.putInt(StringsConstants.M_9, missionProgress9);
					prefee.commit();
					textomis3.setText(StringsConstants.GROW_YOUR_CANNABIS_PLANT_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress12 = 1;
					prefee.putInt(StringsConstants.M_12, missionProgress12);
					prefee.commit();
				} else if (missionProgress12 == 2) {
					missionProgress12 = 3;
					prefee.putInt(StringsConstants.M_12, missionProgress12);
					prefee.commit();
					textomis3
							.setText(StringsConstants.BUY_OR_SELL_THE_HOUSE_OF_FORTY_THOUSAND_EUROS_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress15 = 1;
					prefee.putInt(StringsConstants.M_15, missionProgress15);
					prefee.commit();
				} else if (missionProgress15 == 2) {
					missionProgress15 = 3;
					prefee.putInt(StringsConstants.M_15, missionProgress15);
					prefee.commit();
					textomis3.setText(StringsConstants.BUY_A_SHIP_TO_BRING_MORE_COCAINE_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress18 = 1;
					prefee.putInt(StringsConstants.M_18, missionProgress18);
					prefee.commit();
				} else if (missionProgress18 == 2) {
					missionProgress18 = 3;
					prefee.putInt(StringsConstants.M_18, missionProgress18);
					prefee.commit();
					textomis3.setText(StringsConstants.INSECTICIDE_YOUR_PLANT_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress21 = 1;
					prefee.putInt(StringsConstants.M_21, missionProgress21);
					prefee.commit();
				} else if (missionProgress21 == 2) {
					missionProgress21 = 3;
					prefee.putInt(StringsConstants.M_21, missionProgress21);
					prefee.commit();
					textomis3.setText(StringsConstants.BUY_A_NEW_BOAT_ENGINE_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress24 = 1;
					prefee.putInt(StringsConstants.M_24, missionProgress24);
					prefee.commit();
				} else if (missionProgress24 == 2) {
					missionProgress24 = 3;
					prefee.putInt(StringsConstants.M_24, missionProgress24);
					prefee.commit();
					textomis3.setText(StringsConstants.BUY_OR_SELL_THE_CAR_OF_8000€_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress27 = 1;
					prefee.putInt(StringsConstants.M_27, missionProgress27);
					prefee.commit();
				} else if (missionProgress27 == 2) {
					missionProgress27 = 3;
					prefee.putInt(StringsConstants.M_27, missionProgress27);
					prefee.commit();
					textomis3.setText(StringsConstants.BLACK_JACK_NEW_RECORD_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress30 = 1;
					prefee.putInt(StringsConstants.M_30, missionProgress30);
					prefee.commit();
				} else if (missionProgress30 == 2) {
					missionProgress30 = 3;
					prefee.putInt(StringsConstants.M_30, missionProgress30);
					prefee.commit();
					textomis3
							.setText(StringsConstants.MAKE_FINISH_GROWING_YOUR_PLANT_AND_COLLECT_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress33 = 1;
					prefee.putInt(StringsConstants.M_33, missionProgress33);
					prefee.commit();
				} else if (missionProgress33 == 2) {
					missionProgress33 = 3;
					prefee.putInt(StringsConstants.M_33, missionProgress33);
					prefee.commit();
					textomis3.setText(StringsConstants.BUY_OR_SELL_A_HOUSE_OF_60_000€_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress36 = 1;
					prefee.putInt(StringsConstants.M_36, missionProgress36);
					prefee.commit();
				} else if (missionProgress36 == 2) {
					missionProgress36 = 3;
					prefee.putInt(StringsConstants.M_36, missionProgress36);
					prefee.commit();
					textomis3.setText(StringsConstants.REACH_LEVEL_25_MEMORIUM_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress39 = 1;
					prefee.putInt(StringsConstants.M_39, missionProgress39);
					prefee.commit();
				} else if (missionProgress39 == 2) {
					missionProgress39 = 3;
					prefee.putInt(StringsConstants.M_39, missionProgress39);
					prefee.commit();
					textomis3
							.setText(StringsConstants.GET_€_2_000_GAINS_BETTING_ON_ROULETTE_NUMBERS_ONLY_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress42 = 1;
					prefee.putInt(StringsConstants.M_42, missionProgress42);
					prefee.commit();
				} else if (missionProgress42 == 2) {
					missionProgress42 = 3;
					prefee.putInt(StringsConstants.M_42, missionProgress42);
					prefee.commit();
					textomis3.setText(StringsConstants.GET_20_POINTS_IN_BLACK_JACK_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress45 = 1;
					prefee.putInt(StringsConstants.M_45, missionProgress45);
					prefee.commit();
				} else if (missionProgress45 == 2) {
					missionProgress45 = 3;
					prefee.putInt(StringsConstants.M_45, missionProgress45);
					prefee.commit();
					textomis3
							.setText(StringsConstants.GET_19_POINTS_IN_SMASH_COPS_EXACTLY_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress48 = 1;
					prefee.putInt(StringsConstants.M_48, missionProgress48);
					prefee.commit();
				} else if (missionProgress48 == 2) {
					missionProgress48 = 3;
					prefee.putInt(StringsConstants.M_48, missionProgress48);
					prefee.commit();
					textomis3.setText(StringsConstants.BUY_OR_SELL_A_CAR_OF_15_000€_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress51 = 1;
					prefee.putInt(StringsConstants.M_51, missionProgress51);
					prefee.commit();
				} else if (missionProgress51 == 2) {
					missionProgress51 = 3;
					prefee.putInt(StringsConstants.M_51, missionProgress51);
					prefee.commit();
					textomis3.setText(StringsConstants.REACH_LEVEL_35_MEMORIUM_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress54 = 1;
					prefee.putInt(StringsConstants.M_54, missionProgress54);
					prefee.commit();
				} else if (missionProgress54 == 2) {
					missionProgress54 = 3;
					prefee.putInt(StringsConstants.M_54, missionProgress54);
					prefee.commit();
					textomis3.setText(StringsConstants.PLAY_25_VIRTUAL_DAYS_OR_MORE_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress57 = 1;
					prefee.putInt(StringsConstants.M_57, missionProgress57);
					prefee.commit();
				} else if (missionProgress57 == 2) {
					missionProgress57 = 3;
					prefee.putInt(StringsConstants.M_57, missionProgress57);
					prefee.commit();
					textomis3.setText(StringsConstants.GET_HOLD_100_GRAMS_OF_EACH_DRUG_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress60 = 1;
					prefee.putInt(StringsConstants.M_60, missionProgress60);
					prefee.commit();
				} else if (missionProgress60 == 2) {
					missionProgress60 = 3;
					prefee.putInt(StringsConstants.M_60, missionProgress60);
					prefee.commit();
					textomis3.setText(StringsConstants.GET_80_GRAMS_OR_MORE_OF_COCA_IN_THE_PORT_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress63 = 1;
					prefee.putInt(StringsConstants.M_63, missionProgress63);
					prefee.commit();
				} else if (missionProgress63 == 2) {
					missionProgress63 = 3;
					prefee.putInt(StringsConstants.M_63, missionProgress63);
					prefee.commit();
					textomis3.setText(StringsConstants.REACH_ALL_LEVELS_MEMORIUM_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress66 = 1;
					prefee.putInt(StringsConstants.M_66, missionProgress66);
					prefee.commit();
				} else if (missionProgress66 == 2) {
					missionProgress66 = 3;
					prefee.putInt(StringsConstants.M_66, missionProgress66);
					prefee.commit();
					textomis3.setText(StringsConstants.HOLDS_300_GRAMS_EACH_DRUG_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress69 = 1;
					prefee.putInt(StringsConstants.M_69, missionProgress69);
					prefee.commit();
				} else if (missionProgress69 == 2) {
					missionProgress69 = 3;
					prefee.putInt(StringsConstants.M_69, missionProgress69);
					prefee.commit();
					textomis3.setText(StringsConstants.GET_100_GRAMS_OR_MORE_OF_COCAINE_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress72 = 1;
					prefee.putInt(StringsConstants.M_72, missionProgress72);
					prefee.commit();
				} else if (missionProgress72 == 2) {
					missionProgress72 = 3;
					prefee.putInt(StringsConstants.M_72, missionProgress72);
					prefee.commit();
					textomis3
							.setText(StringsConstants.BEAT_YOUR_BEST_RECORD_ON_ROULETTE_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress75 = 1;
					prefee.putInt(StringsConstants.M_75, missionProgress75);
					prefee.commit();
				} else if (missionProgress75 == 2) {
					missionProgress75 = 3;
					prefee.putInt(StringsConstants.M_75, missionProgress75);
					prefee.commit();
					textomis3.setText(StringsConstants.GET_ALL_CARS_HAVE_BOUGHT_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress78 = 1;
					prefee.putInt(StringsConstants.M_78, missionProgress78);
					prefee.commit();
				} else if (missionProgress78 == 2) {
					missionProgress78 = 3;
					prefee.putInt(StringsConstants.M_78, missionProgress78);
					prefee.commit();
					textomis3.setText(StringsConstants.GET_ALL_HOUSES_HAVE_BOUGHT_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress81 = 1;
					prefee.putInt(StringsConstants.M_81, missionProgress81);
					prefee.commit();
				} else if (missionProgress81 == 2) {
					missionProgress81 = 3;
					prefee.putInt(StringsConstants.M_81, missionProgress81);
					prefee.commit();
					textomis3
							.setText(StringsConstants.MAKE_FINISH_GROWING_YOUR_PLANT_AND_COLLECT_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress84 = 1;
					prefee.putInt(StringsConstants.M_84, missionProgress84);
					prefee.commit();
				} else if (missionProgress84 == 2) {
					missionProgress84 = 3;
					prefee.putInt(StringsConstants.M_84, missionProgress84);
					prefee.commit();
					textomis3
							.setText(StringsConstants.BUY_MORE_TIME_IN_THE_DISTILLERY_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress87 = 1;
					prefee.putInt(StringsConstants.M_87, missionProgress87);
					prefee.commit();
				} else if (missionProgress87 == 2) {
					missionProgress87 = 3;
					prefee.putInt(StringsConstants.M_87, missionProgress87);
					prefee.commit();
					textomis3.setText(StringsConstants.GET_A_PROFIT_OF_€_200_000_IN_BINGO_300€_35_POINTS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress90 = 1;
					prefee.putInt(StringsConstants.M_90, missionProgress90);
					prefee.commit();
				} else if (missionProgress90 == 2) {
					missionProgress90 = 3;
					prefee.putInt(StringsConstants.M_90, missionProgress90);
					prefee.commit();
					textomis3.setText(StringsConstants.END_MISSIONS);
					progre3.setImageResource(R.drawable.misionprogreso);
					missionProgress93 = 1;
					prefee.putInt(StringsConstants.M_93, missionProgress93);
					prefee.commit();
				}
				// 35 is the largest step: from 65 points, one slot-three reward reaches exactly
				// 100, which already meets the test.
				if (puntostotalesnivel >= 100) {
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							startActivity(new Intent(Movil.this,
									MainActivity.class));
							finish();
						}
					}, 1500);
				}
			}
		});
	}

	/**
	 * Adds the movil menu's navigation items; returning true makes the menu shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.movil, menu);
		return true;
	}

	/**
	 * Each navigation item starts its screen and finishes this one, so the mission screen does not
	 * stay beneath it. Choosing Movil itself does nothing but still reports the item as handled;
	 * unknown ids fall through to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean hemosentrado = true;
		switch (item.getItemId()) {
		case R.id.Main:
			startActivity(new Intent(this, MainActivity.class));
			finish();
			break;
		case R.id.Online:
			startActivity(new Intent(this, MainActivity2.class));
			finish();
			break;
		case R.id.Casa:
			startActivity(new Intent(this, Casa.class));
			finish();
			break;
		case R.id.Ciudad:
			startActivity(new Intent(this, Ciudad.class));
			finish();
			break;
		case R.id.Movil:
			break;
		default:
			hemosentrado = super.onOptionsItemSelected(item);
			break;
		}
		return hemosentrado;
	}

	/**
	 * Back does not return to the previous activity. It opens MainActivity and finishes this
	 * screen, the same target as the 100-point jump.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(Movil.this, MainActivity.class));
		finish();
	}

}
