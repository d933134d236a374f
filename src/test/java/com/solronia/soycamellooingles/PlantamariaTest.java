/*
 * Checks of the plantation: eight care actions each take their cost, lock every action button
 * while their tool animates, then raise one of three bars (water, buds, soil) kept in preferences.
 * With all three bars full the plant grows one stage and the bars reset; past stage nine the
 * harvest button appears instead, adding marijuana and sending the plant back to stage 1. steps()
 * advances 2000 ms, long enough here for an action to finish and unlock the buttons.
 */
package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.FromStart.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlantamariaTest {

	/**
	 * The order here matches the parallel arrays in the first check.
	 */
	private static final int[] ACTIONS = {R.id.regarplanta, R.id.rociarplanta, R.id.floracionplanta,
			R.id.insecticidaplanta, R.id.fungicidaplanta, R.id.fertilizanteplanta, R.id.sustratoplanta, R.id.luzplanta};

	/** Start → City → Plantation, past the first-visit instructions. */
	private static Plantamaria plantation() {
		// Marks the plantation instructions as seen so no dialog covers the screen.
		data().edit().putInt(StringsConstants.PRIMERICAVEZ_4, 1).commit();
		Ciudad city = FromStart.city();
		city.findViewById(R.id.entrarplantacion).performClick();
		return FromStart.next(city, Plantamaria.class);
	}

	private static void steps() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
	}

	private static void assertButtons(Plantamaria plant, boolean enabled) {
		for (int id : ACTIONS) {
			assertEquals(enabled, plant.findViewById(id).isEnabled());
		}
	}

	@Test
	public void eachCareActionTakesItsCostLocksTheButtonsAnimatesItsToolAndRaisesItsBar() {
		// tools, bars, labels and keys line up with ACTIONS: the first two actions fill water, the
		// next three buds, the last three soil.
		int[] tools = {R.id.regadera, R.id.rociador, R.id.floracion, R.id.insecticida, R.id.fungicida,
				R.id.fertilizante, R.id.sustrato, R.id.bombilla};
		int[] bars = {R.id.riegoprogre, R.id.riegoprogre, R.id.cogollosprogre, R.id.cogollosprogre,
				R.id.cogollosprogre, R.id.tierraprogreso, R.id.tierraprogreso, R.id.tierraprogreso};
		int[] labels = {R.id.riegoprogreporcen, R.id.riegoprogreporcen, R.id.cogollosprogreporcen,
				R.id.cogollosprogreporcen, R.id.cogollosprogreporcen, R.id.tierraprogresoporcen,
				R.id.tierraprogresoporcen, R.id.tierraprogresoporcen};
		String[] keys = {StringsConstants.PROGRESOAGUA, StringsConstants.PROGRESOAGUA, StringsConstants.PROGRESOCOGOLLO,
				StringsConstants.PROGRESOCOGOLLO, StringsConstants.PROGRESOCOGOLLO, StringsConstants.PROGRESOTIERRA,
				StringsConstants.PROGRESOTIERRA, StringsConstants.PROGRESOTIERRA};
		// The costs add up to 1380, exactly the money given, so the last action leaves 0.
		int[] cost = {100, 200, 400, 200, 100, 80, 100, 200};
		// Values build on each bar: water 24 then 51 (+27), buds 27, 46, 63, soil 22, 46, 74 (+28
		// for the light).
		int[] bar = {24, 51, 27, 46, 63, 22, 46, 74};
		data().edit().putLong(StringsConstants.DINEROTOTAL, 1380).commit();
		Plantamaria plant = plantation();
		long money = 1380;
		for (int i = 0; i < ACTIONS.length; i++) {
			plant.findViewById(ACTIONS[i]).performClick();
			money -= cost[i];
			assertEquals(money, data().getLong(StringsConstants.DINEROTOTAL, 0));
			assertButtons(plant, false);
			View tool = plant.findViewById(tools[i]);
			assertEquals(View.VISIBLE, tool.getVisibility());
			assertNotNull(tool.getAnimation());
			steps();
			assertEquals(bar[i], ((ProgressBar) plant.findViewById(bars[i])).getProgress());
			assertEquals(bar[i] + "%", ((TextView) plant.findViewById(labels[i])).getText().toString());
			assertEquals(bar[i], data().getInt(keys[i], 0));
			assertEquals(View.GONE, tool.getVisibility());
			assertButtons(plant, true);
		}
		// No money left: watering does nothing.
		plant.findViewById(R.id.regarplanta).performClick();
		// With no money the click starts nothing: the buttons stay enabled and the money stays at
		// 0.
		assertButtons(plant, true);
		assertEquals(0, data().getLong(StringsConstants.DINEROTOTAL, -1));
	}

	@Test
	public void withTheThreeBarsFullThePlantGrowsAStage() {
		// Water at 96 with the other bars full, so one watering fills the last bar.
		data().edit().putInt(StringsConstants.PROGRESOAGUA, 96).putInt(StringsConstants.PROGRESOCOGOLLO, 100)
				.putInt(StringsConstants.PROGRESOTIERRA, 100).putInt(StringsConstants.ESTADOCRECIMIENTO, 3)
				.putInt(StringsConstants.M_12, 1).commit();
		Plantamaria plant = plantation();
		plant.findViewById(R.id.regarplanta).performClick();
		steps();
		// Growing sets stage 4, moves M_12 to 2, zeroes all three bars and keeps the harvest
		// hidden.
		assertEquals(4, data().getInt(StringsConstants.ESTADOCRECIMIENTO, 0));
		assertEquals(2, data().getInt(StringsConstants.M_12, 0));
		assertEquals(0, data().getInt(StringsConstants.PROGRESOAGUA, -1));
		assertEquals(0, data().getInt(StringsConstants.PROGRESOCOGOLLO, -1));
		assertEquals(0, data().getInt(StringsConstants.PROGRESOTIERRA, -1));
		assertEquals(0, ((ProgressBar) plant.findViewById(R.id.cogollosprogre)).getProgress());
		assertEquals("0%", ((TextView) plant.findViewById(R.id.tierraprogresoporcen)).getText().toString());
		assertEquals(View.GONE, plant.findViewById(R.id.Recogermarihuana).getVisibility());
	}

	@Test
	public void pastStageNineTheHarvestAddsMarijuanaAndResetsThePlant() {
		// Soil at 96 at stage 9; the light fills it, and instead of a new stage the harvest shows
		// while actions stay locked.
		data().edit().putInt(StringsConstants.PROGRESOAGUA, 100).putInt(StringsConstants.PROGRESOCOGOLLO, 100)
				.putInt(StringsConstants.PROGRESOTIERRA, 96).putInt(StringsConstants.ESTADOCRECIMIENTO, 9)
				.putInt(StringsConstants.CANTMARIA, 5).putInt(StringsConstants.M_33, 1).commit();
		Plantamaria plant = plantation();
		plant.findViewById(R.id.luzplanta).performClick();
		steps();
		View harvest = plant.findViewById(R.id.Recogermarihuana);
		assertEquals(View.VISIBLE, harvest.getVisibility());
		assertButtons(plant, false);

		harvest.performClick();
		int grams = data().getInt(StringsConstants.CANTMARIA, 0) - 5;
		// The harvest adds between 1200 and 1799 g on top of the 5 g seeded.
		assertTrue("" + grams, grams >= 1200 && grams < 1800);
		assertEquals(2, data().getInt(StringsConstants.M_33, 0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog names the amount; confirming it sets stage 1, hides the harvest and unlocks
		// the buttons.
		assertTrue(shadowOf(dialog).getMessage().toString().contains("" + grams));
		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, data().getInt(StringsConstants.ESTADOCRECIMIENTO, 0));
		assertEquals(View.GONE, harvest.getVisibility());
		assertButtons(plant, true);
		assertFalse(dialog.isShowing());
	}
}
