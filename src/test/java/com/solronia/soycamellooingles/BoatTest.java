/*
 * Walks the boat trip under Robolectric, from the city through the port, where the engine and boat
 * are bought, to the sea game of tapping the asked colour. The port and sea helpers click through
 * each screen and take the activity that was started. tap reads which circle drawable the
 * asked-colour view was built from, then clicks the matching button or another one. Tests set
 * preferences first and check prices, saved levels, grams, missions, the day's trip count, and the
 * end dialog and ad panel.
 */
package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.FromStart.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoatTest {

	/**
	 * The drawable at index i of CIRCLES is the one shown when the button at index i of COLOURS is
	 * the one asked for.
	 */
	private static final int[] CIRCLES = {R.drawable.amarillocir, R.drawable.rojocir, R.drawable.azulcir,
			R.drawable.verdecir};
	private static final int[] COLOURS = {R.id.josamarillo, R.id.josrojo, R.id.josazul, R.id.josverde};

	/** Start → City → Port (Yes). */
	private static Marinstru port() {
		Ciudad city = FromStart.city();
		city.findViewById(R.id.entrarbarco).performClick();
		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		return FromStart.next(city, Marinstru.class);
	}

	private static Mar sea() {
		Marinstru port = port();
		port.findViewById(R.id.jugaryabarco).performClick();
		return FromStart.next(port, Mar.class);
	}

	/** Taps the colour asked for, or one that is not. */
	private static void tap(Mar sea, boolean asked) {
		// The asked colour comes from the resource the background was created from, because the
		// view's text holds a number, not the colour.
		int circle = shadowOf(sea.findViewById(R.id.colorquetoca).getBackground()).getCreatedFromResId();
		for (int i = 0; i < CIRCLES.length; i++) {
			// This picks the first index whose match with the asked circle equals asked, so a
			// wrong tap goes to the first other colour.
			if ((CIRCLES[i] == circle) == asked) {
				sea.findViewById(COLOURS[i]).performClick();
				return;
			}
		}
	}

	private static String text(Mar sea, int id) {
		return ((TextView) sea.findViewById(id)).getText().toString();
	}

	private static void buy(Marinstru port, int button, String price) {
		port.findViewById(button).performClick();
		assertEquals(StringsConstants.COST + price + "€",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
	}

	@After
	public void stopClocks() {
		FromStart.stopClocks();
	}

	@Test
	public void theEngineAndTheBoatAreBoughtByLevelAtTheirPrices() {
		// 3,000 covers the 1,200 engine and the 1,600 boat but not the 2,400 second engine.
		data().edit().putLong(StringsConstants.DINEROTOTAL, 3000).putInt(StringsConstants.M_24, 1)
				.putInt(StringsConstants.M_18, 1).putInt(StringsConstants.M_55, 1).commit();
		Marinstru port = port();
		buy(port, R.id.masmotor, "1200");
		assertEquals(1800, data().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(1, data().getInt(StringsConstants.MAXVELO_1, 0));
		assertEquals(2, data().getInt(StringsConstants.M_24, 0));
		buy(port, R.id.nuevobarco, "1600");
		assertEquals(200, data().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(2, data().getInt(StringsConstants.MAXCANTI_1, 0));
		assertEquals(2, data().getInt(StringsConstants.M_18, 0));
		assertEquals(2, data().getInt(StringsConstants.M_55, 0));
		buy(port, R.id.masmotor, "2400");
		// A refused purchase shows its toast and changes neither the money nor the engine level.
		assertEquals(StringsConstants.NOT_ENOUGH_MONEY, ShadowToast.getTextOfLatestToast());
		assertEquals(200, data().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(1, data().getInt(StringsConstants.MAXVELO_1, 0));
	}

	@Test
	public void playCountsTheDaysTripAndOpensTheSeaWithItsTime() throws Exception {
		data().edit().putInt(StringsConstants.NUEVODIA_2, 0).putInt(StringsConstants.MAXVELO_1, 1).commit();
		Mar sea = sea();
		assertEquals(1, data().getInt(StringsConstants.BARCOVECES, 0));
		FromStart.tick();
		// 25 s at engine level 1 (20 s without), counted down from the first tick.
		int shown = Integer.parseInt(text(sea, R.id.tiempoproximogramo1).substring(3));
		// The countdown is read after one tick, so it is above 20 and at most 25.
		assertTrue("" + shown, shown > 20 && shown <= 25);
		// One trip a day.
		FromStart.city().findViewById(R.id.entrarbarco).performClick();
		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(StringsConstants.YOU_VE_BROUGHT_COCAINE_TODAY, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fiveRightTapsInARowBringGramsByBoatLevelAndAWrongTapStartsAgain() {
		// Boat level 3 brings 3 g for each completed run of five taps.
		data().edit().putInt(StringsConstants.MAXCANTI_1, 3).commit();
		Mar sea = sea();
		for (int i = 0; i < 4; i++) {
			tap(sea, true);
		}
		// The counter shows the taps left in the run, so four right taps leave 1.
		assertEquals("1", text(sea, R.id.colorquetoca));
		tap(sea, false);
		// A wrong tap resets the counter to 5 and drops the run.
		assertEquals("5", text(sea, R.id.colorquetoca));
		for (int i = 0; i < 5; i++) {
			tap(sea, true);
		}
		// Five more right taps land 3 g and start a new run at 5.
		assertEquals("3" + StringsConstants.G, text(sea, R.id.cantidadcocainafrabricada1));
		assertEquals("5", text(sea, R.id.colorquetoca));
	}

	@Test
	public void theEndSavesTheCocaineAndMovesTheGramMissionsThenTheAdPanel() throws Exception {
		data().edit().putInt(StringsConstants.MAXCANTI_1, 6).putInt(StringsConstants.CANTCOCAINA, 5)
				.putInt(StringsConstants.M_5, 1).putInt(StringsConstants.M_20, 1).putInt(StringsConstants.M_38, 1).commit();
		Mar sea = sea();
		for (int i = 0; i < 10; i++) {
			tap(sea, true);
		}
		// Setting the remaining time to 1 ends the trip at the next tick.
		sea.tiempoquequeda = 1;
		AlertDialog end = FromStart.dialogAfterTicks();
		// Ten right taps make two runs of 6 g, which is 12 g, so the 5 g held becomes 17.
		assertEquals(17, data().getInt(StringsConstants.CANTCOCAINA, 0));
		assertEquals(2, data().getInt(StringsConstants.M_5, 0));
		assertEquals(2, data().getInt(StringsConstants.M_20, 0));
		// M_38 stays at 1 after 12 g, while M_5 and M_20 move.
		assertEquals(1, data().getInt(StringsConstants.M_38, 0));
		assertEquals(StringsConstants.BROUGHT_COCAINE + 12 + StringsConstants.G, shadowOf(end).getMessage().toString());

		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(View.VISIBLE, sea.findViewById(R.id.publicidadfabrica).getVisibility());
		// The colour buttons are disabled while the ad panel is shown.
		assertFalse(sea.findViewById(R.id.josrojo).isEnabled());
		sea.findViewById(R.id.cerrarpublifabrica).performClick();
		FromStart.next(sea, Ciudad.class);
	}

	@Test
	public void aSeaClosedMidRunStopsItsClock() throws Exception {
		FromStart.clockStopsWhenClosed(Mar.class, sea -> sea.tiempoquequeda);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theBoatSailsOnTheWaves() {
		Mar sea = sea();
		GameView view = (GameView) ((LinearLayout) sea.findViewById(R.id.linearpintar2)).getChildAt(0);
		int before = FromStart.spriteLeft(view);
		// Sprite clamps its left edge to 0 or more and moves it five pixels on each draw, so a
		// second read differs from the first.
		assertTrue(before >= 0);
		assertNotEquals(before, FromStart.spriteLeft(view));
	}
}
