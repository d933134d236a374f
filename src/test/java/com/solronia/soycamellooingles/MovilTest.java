/*
 * Checks of the missions phone: three slots, each showing a mission's text and icon from mission
 * states kept in the DATOS preferences. In these checks state 1 shows the mission in progress with
 * the slot disabled, 2 shows GET_REWARD, and tapping a slot at 2 pays money and points, sets 3 and
 * starts the next mission at 1. Other screens complete missions, as the plantation harvest does
 * for mission 84. seen() skips the instructions dialog and tap() clicks only views a player could
 * reach.
 */
package com.solronia.soycamellooingles;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The missions phone: its three slots, collecting rewards, and the joins with the screens that complete missions. */
@RunWith(RobolectricTestRunner.class)
public class MovilTest {

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
	}

	private static SharedPreferences.Editor seen() {
		// Returns the editor unsaved, so a check can chain its own values before commit.
		return prefs().edit().putInt(StringsConstants.PRIMERAVEZMISIONES, 1);
	}

	private static Movil start() {
		return Robolectric.buildActivity(Movil.class).setup().get();
	}

	private static void tap(Activity a, int id) {
		View v = a.findViewById(id);
		// Fails when the view is hidden or disabled, so a tap only goes where a player could make
		// it.
		assertTrue("shown and enabled: " + a.getResources().getResourceEntryName(id), v.isShown() && v.isEnabled());
		v.performClick();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int icon(Activity a, int id) {
		// Reads the resource id the drawable was made from, so icons compare against R.drawable
		// values.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void freshSlotsShowMissionsOneToThreeAfterTheInstructions() {
		// Without seen() the instructions dialog opens, and missions 1–3 are started at 1.
		Movil m = start();
		assertEquals(StringsConstants.INSTRUCTIONS, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals("Make 3 grams of heroin in the factory 150€ 25 points", text(m, R.id.textomision1));
		assertEquals("Hold 3 grams of tobacco 200€ 30 points", text(m, R.id.textomision2));
		assertEquals("Win a bet at the roulette 300€ 35 points", text(m, R.id.textomision3));
		for (String mission : new String[] {StringsConstants.M_1, StringsConstants.M_2, StringsConstants.M_3}) {
			assertEquals(mission, 1, prefs().getInt(mission, 0));
		}
		assertFalse(m.findViewById(R.id.textomision1).isEnabled());
		assertEquals(R.drawable.misionprogreso, icon(m, R.id.progresomision1));
	}

	@Test
	public void collectingEachSlotPaysMovesToTheNextMissionAndAtHundredPointsGoesToMain() {
		// All three missions wait at state 2, with 10 points and 500 money.
		seen().putInt(StringsConstants.M_1, 2).putInt(StringsConstants.M_2, 2).putInt(StringsConstants.M_3, 2)
				.putInt(StringsConstants.PUNTOSTOTALESNIVEL, 10).putLong(StringsConstants.DINEROTOTAL, 500).commit();
		Movil m = start();
		assertEquals(StringsConstants.GET_REWARD, text(m, R.id.textomision2));
		assertEquals(R.drawable.misioncumplida, icon(m, R.id.progresomision2));

		// Each row gives text id, icon id, money after and points after: slot 1 pays 150 and 25
		// (650, 35), slot 2 200 and 30 (850, 65), slot 3 300 and 35 (1150, 100).
		int[][] slots = {{R.id.textomision1, R.id.progresomision1, 650, 35}, {R.id.textomision2, R.id.progresomision2, 850, 65},
				{R.id.textomision3, R.id.progresomision3, 1150, 100}};
		// Each row gives the mission collected, the one that replaces it and its new text.
		String[][] missions = {{StringsConstants.M_1, StringsConstants.M_4, StringsConstants.WATER_YOUR_CANNABIS_PLANT_150€_25_POINTS},
				{StringsConstants.M_2, StringsConstants.M_5, StringsConstants.BRING_3_GRAMS_OF_COCAINE_WITH_YOUR_BOAT_200€_30_POINTS},
				{StringsConstants.M_3, StringsConstants.M_6, StringsConstants.BUY_OR_SELL_BLUE_CAR_ON_CAR_STORE_300€_35_POINTS}};
		for (int i = 0; i < 3; i++) {
			tap(m, slots[i][0]);
			assertEquals(slots[i][2], prefs().getLong(StringsConstants.DINEROTOTAL, 0));
			assertEquals(slots[i][3], prefs().getInt(StringsConstants.PUNTOSTOTALESNIVEL, 0));
			assertEquals(3, prefs().getInt(missions[i][0], 0));
			assertEquals(1, prefs().getInt(missions[i][1], 0));
			assertEquals(missions[i][2], text(m, slots[i][0]));
			assertEquals(R.drawable.misionprogreso, icon(m, slots[i][1]));
			assertFalse(m.findViewById(slots[i][0]).isEnabled());
		}
		assertEquals("1,150€", text(m, R.id.dinerototal));

		// Reaching 100 points leads to the main screen, but only after 1500 ms, and the phone
		// finishes.
		assertNull(shadowOf(m).getNextStartedActivity());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals(MainActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		assertTrue(m.isFinishing());
	}

	@Test
	public void missionTextsOf43_67_81AndTheIconAfter70ReadRight() {
		// M_67 and M_81 at 1 pick the texts shown in slots 1 and 3.
		seen().putInt(StringsConstants.M_67, 1).putInt(StringsConstants.M_81, 1).commit();
		Movil m = start();
		assertEquals(StringsConstants.GET_HOLD_€_490_000_OR_MORE_AND_YOU_SEE_THE_START_SCREEN_150€_25_POINTS, text(m, R.id.textomision1));
		assertEquals(StringsConstants.GET_ALL_HOUSES_HAVE_BOUGHT_300€_35_POINTS, text(m, R.id.textomision3));

		// Clearing those and putting M_43 at 2 lets a tap on slot 1 collect it and show the
		// mission that follows.
		seen().putInt(StringsConstants.M_67, 0).putInt(StringsConstants.M_81, 0).putInt(StringsConstants.M_43, 2).commit();
		m = start();
		tap(m, R.id.textomision1);
		assertEquals(StringsConstants.GET_40_GRAMS_OR_MORE_OF_COCAINE_IN_THE_PORT_150€_25_POINTS, text(m, R.id.textomision1));

		// The earlier states stay in the file, because seen() writes to the same preferences each
		// time.
		seen().putInt(StringsConstants.M_70, 2).commit();
		m = start();
		tap(m, R.id.textomision1);
		assertEquals(StringsConstants.GET_HOLD_€_3_5_MILLION_OR_MORE_AND_YOU_SEE_THE_MAIN_SCREEN_150€_25_POINTS, text(m, R.id.textomision1));
		assertEquals(R.drawable.misionprogreso, icon(m, R.id.progresomision1));
	}

	@Test
	public void mission84IsStartedHereCompletedByAHarvestAndPaidHere() {
		// M_81 at 2 lets slot 3 start mission 84; the plant is at stage 9 with full bars and its
		// instructions are seen.
		seen().putInt(StringsConstants.M_81, 2).putInt(StringsConstants.PRIMERICAVEZ_4, 1)
				.putInt(StringsConstants.ESTADOCRECIMIENTO, 9).putInt(StringsConstants.PROGRESOAGUA, 100)
				.putInt(StringsConstants.PROGRESOTIERRA, 100).putInt(StringsConstants.PROGRESOCOGOLLO, 100).commit();
		tap(start(), R.id.textomision3);

		Plantamaria p = Robolectric.buildActivity(Plantamaria.class).setup().get();
		// Watering past full bars brings up the harvest after 3 s, and the harvest is what moves
		// M_84 to 2.
		tap(p, R.id.regarplanta);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		tap(p, R.id.Recogermarihuana);
		assertEquals(2, prefs().getInt(StringsConstants.M_84, 0));

		Movil m = start();
		// Collecting on the phone then sets M_84 to 3 and starts M_87.
		tap(m, R.id.textomision3);
		assertEquals(3, prefs().getInt(StringsConstants.M_84, 0));
		assertEquals(1, prefs().getInt(StringsConstants.M_87, 0));
		assertEquals(StringsConstants.BUY_MORE_TIME_IN_THE_DISTILLERY_300€_35_POINTS, text(m, R.id.textomision3));
	}
}
