/*
 * Checks of the market screen, reached from the start screen through the city with the FromStart
 * helpers, with all state in the preferences from data(). Helpers skip the first-visit
 * instructions, seed fixed prices, and reopen the market through its menu so a new instance
 * reloads from preferences. The checks cover the daily price draw, the multiplier cycle, buying
 * and its money toast, selling gated by NIVELACTUAL, the missions that buying moves, and the ad
 * panel that blocks touches.
 */
package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.FromStart.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MercadoTest {

	/** Start → City → Market, past the first-visit instructions. */
	private static Mercado market() {
		// Marks the first-visit instructions as seen so no dialog covers the market.
		data().edit().putInt(StringsConstants.PRIMERICAVEZ_3, 1).commit();
		return market(FromStart.city());
	}

	private static Mercado market(Ciudad city) {
		city.findViewById(R.id.entrarmercado).performClick();
		return FromStart.next(city, Mercado.class);
	}

	/** The market's menu → City → Market again. */
	private static Mercado again(Mercado market) {
		// Leaving through the menu and coming back builds a new Mercado that reloads prices, stock
		// and level.
		shadowOf(market).clickMenuItem(R.id.Ciudad);
		return market(FromStart.next(market, Ciudad.class));
	}

	private static String text(Mercado market, int id) {
		return ((TextView) market.findViewById(id)).getText().toString();
	}

	/** Known prices, no new day. */
	private static void prices() {
		// NUEVODIA 0 keeps these prices as they are; with 1 the market draws new ones, as the
		// first check shows.
		data().edit().putInt(StringsConstants.NUEVODIA, 0).putInt(StringsConstants.PRECIOALCOHOL, 20)
				.putInt(StringsConstants.PRECIOTABACO, 40).putInt(StringsConstants.PRECIOMARIA, 30)
				.putInt(StringsConstants.PRECIOLSD, 50).putInt(StringsConstants.PRECIOSPEED, 60)
				.putInt(StringsConstants.PRECIOEXTASIS, 200).putInt(StringsConstants.PRECIOHEROINA, 90)
				.putInt(StringsConstants.PRECIOCOCAINA, 100).commit();
	}

	@Test
	public void aNewDayDrawsTheEightPricesAndSavesThem() {
		String[] keys = {StringsConstants.PRECIOALCOHOL, StringsConstants.PRECIOTABACO, StringsConstants.PRECIOMARIA,
				StringsConstants.PRECIOLSD, StringsConstants.PRECIOSPEED, StringsConstants.PRECIOEXTASIS,
				StringsConstants.PRECIOHEROINA, StringsConstants.PRECIOCOCAINA};
		int[] labels = {R.id.PrecioAlcohol, R.id.PrecioTabaco, R.id.PrecioMaria, R.id.PrecioLSD, R.id.PrecioSpeed,
				R.id.PrecioExtasis, R.id.PrecioHeroina, R.id.PrecioCoca};
		// low[i] and high[i] are the inclusive range for keys[i].
		int[] low = {10, 15, 20, 40, 50, 190, 80, 100};
		int[] high = {49, 79, 69, 99, 119, 399, 179, 249};
		// Every price starts at 1, below all ranges, which proves the market replaced each one.
		for (String key : keys) {
			data().edit().putInt(key, 1).commit();
		}
		data().edit().putInt(StringsConstants.NUEVODIA, 1).commit();
		Mercado market = market();
		// The draw clears NUEVODIA, which is why reopening the same day shows the same prices.
		assertEquals(0, data().getInt(StringsConstants.NUEVODIA, 1));
		for (int i = 0; i < keys.length; i++) {
			int price = data().getInt(keys[i], 0);
			assertTrue(keys[i] + " " + price, price >= low[i] && price <= high[i]);
			assertEquals(price + StringsConstants.€_G, text(market, labels[i]));
		}
		// The same day keeps them.
		assertEquals(text(market, R.id.PrecioHeroina), text(again(market), R.id.PrecioHeroina));
	}

	@Test
	public void theMultiplierStepsUpToX100000AndBackToX1() {
		Mercado market = market();
		String[] steps = {StringsConstants.MULTIPLIER_X10, StringsConstants.MULTIPLIER_X100,
				StringsConstants.MULTIPLIER_X1000, StringsConstants.MULTIPLIER_X10000,
				StringsConstants.MULTIPLIER_X100000, StringsConstants.MULTIPLIER_X1};
		for (String step : steps) {
			market.findViewById(R.id.multiplicadormercado).performClick();
			assertEquals(step, text(market, R.id.multiplicadormercado));
		}
	}

	@Test
	public void buyingTakesThePriceAndAddsTheGramsElseAToast() {
		prices();
		data().edit().putLong(StringsConstants.DINEROTOTAL, 1000).commit();
		Mercado market = market();
		// One click moves the multiplier from x1 to x10: tobacco at 40 × 10 takes 400, leaving
		// 1000 - 400 = 600, and adds 20 g.
		market.findViewById(R.id.multiplicadormercado).performClick();
		market.findViewById(R.id.comprardrogratabaco).performClick();
		assertEquals(600, data().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(20, data().getInt(StringsConstants.CANTTABACO, 0));
		assertEquals("20" + StringsConstants.G, text(market, R.id.CantTabaco));
		assertEquals("600€", text(market, R.id.dinerototal));

		// Now at x100 the buy would cost 4000 against 600 left, so only the toast appears and
		// money and grams stay as they were.
		market.findViewById(R.id.multiplicadormercado).performClick();
		market.findViewById(R.id.comprardrogratabaco).performClick();
		assertEquals(StringsConstants.NOT_ENOUGH_MONEY, ShadowToast.getTextOfLatestToast());
		assertEquals(600, data().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(20, data().getInt(StringsConstants.CANTTABACO, 0));
	}

	@Test
	public void sellingNeedsTheLevelTheDrugAsksAndTheGrams() {
		String[] keys = {StringsConstants.CANTALCOHOL, StringsConstants.CANTTABACO, StringsConstants.CANTMARIA,
				StringsConstants.CANTLSD, StringsConstants.CANTCOCAINA, StringsConstants.CANTSPEED,
				StringsConstants.CANTHEROINA, StringsConstants.CANTEXTASIS};
		int[] sell = {R.id.venderdrogaalcochol, R.id.venderdrogatabaco, R.id.venderdrogamaria, R.id.venderdrogalsd,
				R.id.venderdrogacoca, R.id.venderdrogaspeed, R.id.venderdrogaheroina, R.id.venderdrogaexta};
		// level[i] is the NIVELACTUAL that the drug in keys[i] needs before it can be sold.
		int[] level = {1, 1, 2, 3, 3, 4, 4, 5};
		prices();
		Mercado market = market();
		// For each level 1–5 the stock is reset to 5 g and the market reopened so it reads the new
		// level.
		for (int now = 1; now <= 5; now++) {
			data().edit().putInt(StringsConstants.NIVELACTUAL, now).commit();
			for (String key : keys) {
				data().edit().putInt(key, 5).commit();
			}
			market = again(market);
			// At x1 each allowed sale takes 1 g and pays one price: level 1 sells alcohol 20 +
			// tobacco 40 = 60, level 2 adds marijuana 30 for 90, level 3 adds LSD 50 and cocaine
			// 100 for 240, level 4 adds speed 60 and heroin 90 for 390, level 5 adds ecstasy 200
			// for 590.
			for (int i = 0; i < keys.length; i++) {
				market.findViewById(sell[i]).performClick();
				// Allowed drugs drop from 5 to 4; locked ones keep 5 and show the level toast.
				assertEquals(keys[i] + " at level " + now, now >= level[i] ? 4 : 5, data().getInt(keys[i], 0));
				if (now < level[i]) {
					assertEquals(StringsConstants.YOU_NEED_TO_PASS_MORE_LEVELS_TO_SELL_THIS_DRUG,
							ShadowToast.getTextOfLatestToast());
				}
			}
		}
		// 500 to start, then 60, 90, 240, 390 and 590 sold at levels 1 to 5.
		assertEquals(500 + 60 + 90 + 240 + 390 + 590, data().getLong(StringsConstants.DINEROTOTAL, 0));
		// 4 g of ecstasy are too few at x10.
		market = again(market);
		// At x10 the sale needs 10 g, but only 4 g of ecstasy are left, so the grams stay at 4 and
		// the exhausted toast shows.
		market.findViewById(R.id.multiplicadormercado).performClick();
		market.findViewById(R.id.venderdrogaexta).performClick();
		assertEquals(StringsConstants.EXHAUSTED_GRAMS, ShadowToast.getTextOfLatestToast());
		assertEquals(4, data().getInt(StringsConstants.CANTEXTASIS, 0));
	}

	@Test
	public void buyingMovesTheMissionsItChecks() {
		prices();
		// The money is ample, so each buy succeeds and only the mission check is under test.
		data().edit().putLong(StringsConstants.DINEROTOTAL, 100000).putInt(StringsConstants.CANTTABACO, 4)
				.putInt(StringsConstants.CANTLSD, 9).putInt(StringsConstants.CANTEXTASIS, 14)
				.putInt(StringsConstants.CANTALCOHOL, 5).putInt(StringsConstants.CANTMARIA, 5)
				.putInt(StringsConstants.CANTSPEED, 5).putInt(StringsConstants.CANTCOCAINA, 5)
				.putInt(StringsConstants.CANTHEROINA, 4).putInt(StringsConstants.M_2, 1).putInt(StringsConstants.M_10, 1)
				.putInt(StringsConstants.M_26, 1).putInt(StringsConstants.M_37, 1).commit();
		Mercado market = market();
		int[] buy = {R.id.comprardrogratabaco, R.id.comprardrogralsd, R.id.comprardrograexta, R.id.comprardrograheroina};
		String[] missions = {StringsConstants.M_2, StringsConstants.M_10, StringsConstants.M_26, StringsConstants.M_37};
		// Checking state 1 before each buy shows that no earlier buy moved a later mission.
		for (int i = 0; i < buy.length; i++) {
			assertEquals(missions[i], 1, data().getInt(missions[i], 0));
			market.findViewById(buy[i]).performClick();
			assertEquals(missions[i], 2, data().getInt(missions[i], 0));
		}
	}

	@Test
	public void theAdPanelShowsAtAMilestoneAndCloses() {
		prices();
		// The buy that takes alcohol from 999 to 1000 g is what brings up the panel.
		data().edit().putLong(StringsConstants.DINEROTOTAL, 1000).putInt(StringsConstants.CANTALCOHOL, 999).commit();
		Mercado market = market();
		View panel = market.findViewById(R.id.publicidadfabrica);
		assertEquals(View.GONE, panel.getVisibility());
		market.findViewById(R.id.comprardrograalcohol).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		// A finger on the panel, where the buy button lies beneath, buys nothing.
		shadowOf(Looper.getMainLooper()).idle();
		// Idling first lets layout run, so the buy button has a real position and size in the
		// window.
		View buy = market.findViewById(R.id.comprardrograalcohol);
		int[] at = new int[2];
		buy.getLocationInWindow(at);
		float x = at[0] + buy.getWidth() / 2f;
		float y = at[1] + buy.getHeight() / 2f;
		// Real touch events at the button's centre go to whatever lies on top; the panel takes
		// them, so alcohol stays at 1000.
		market.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		market.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1000, data().getInt(StringsConstants.CANTALCOHOL, 0));
		// The close button hides the panel again.
		market.findViewById(R.id.cerrarpublifabrica).performClick();
		assertEquals(View.GONE, panel.getVisibility());
	}
}
