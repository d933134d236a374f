/*
 * Robolectric tests of the city screen. Each test builds Ciudad, taps its buttons through tap,
 * which fails on a hidden view, and reads the next started intent to see which screen opened. The
 * daily-count test writes the counts to the app's preferences file before setup, so the screen
 * reads them when it is built. tapYes answers each confirmation dialog and idles the main looper
 * before any toast or intent is checked. A further test sets up each listed screen on a theme with
 * no action bar.
 */
package com.solronia.soycamellooingles;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The city: the places it opens and the daily counts of the boat, factory and distillery; screens opened without an action bar. */
@RunWith(RobolectricTestRunner.class)
public class CiudadTest {

	/**
	 * Same file and mode the app uses, so values put here before setup are the ones the screen
	 * reads.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
	}

	private static void tap(Ciudad c, int id) {
		View v = c.findViewById(id);
		// performClick would still fire on a view that is not on screen, so visibility is asserted
		// first; the message names the resource entry.
		assertTrue("shown: " + c.getResources().getResourceEntryName(id), v.isShown());
		v.performClick();
	}

	/** Taps a place that asks first, checks what it says is left for today, and answers Yes. */
	private static void tapYes(Ciudad c, int id, String remaining) {
		tap(c, id);
		// The latest dialog is the one the tap just showed; its message ends with the count left
		// for today, for example "0" once the day's runs are used up.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(d).getMessage().toString().endsWith(remaining));
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The Yes handler's work is posted to the main looper; without idling, the caller would
		// read an old toast or no started intent.
		shadowOf(getMainLooper()).idle();
	}

	private static String opened(Ciudad c) {
		// getNextStartedActivity takes the intent off the shadow's queue, so each started screen
		// is matched by exactly one call.
		return shadowOf(c).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void casinoPlantationBingoAndMarketOpen() {
		Ciudad c = Robolectric.buildActivity(Ciudad.class).setup().get();
		int[] buttons = {R.id.entrarcasino, R.id.entrarplantacion, R.id.entrarbingo, R.id.entrarmercado};
		Class<?>[] places = {Casino.class, Plantamaria.class, Bingoinicio.class, Mercado.class};
		// The two arrays are paired by index: the button at i must open the class at i.
		for (int i = 0; i < buttons.length; i++) {
			tap(c, buttons[i]);
			assertEquals(places[i].getName(), opened(c));
		}
		// The city finishes once a place is opened from it.
		assertTrue(c.isFinishing());
	}

	/** A device whose window has no action bar title view: each screen that styles that title still opens. */
	@Test
	public void screensWithATitleOpenOnAWindowWithoutAnActionBar() {
		Class<?>[] screens = {MainActivity.class, MainActivity2.class, Ciudad.class, Casa.class, Movil.class, Mercado.class,
				Plantamaria.class, Frabrica.class, LaboratorioInstru.class, Marinstru.class, Mar.class, Casino.class, Ruleta.class,
				Blackjack.class, Bingoinicio.class, Bingo.class, TiendaCasas.class, TiendaCoches.class, Arrestado.class};
		for (Class<?> screen : screens) {
			// asSubclass is needed because the array holds Class<?> while buildActivity needs an
			// Activity type.
			ActivityController<? extends Activity> c = Robolectric.buildActivity(screen.asSubclass(Activity.class));
			// The theme is set before setup so the window built during create has no action bar.
			c.get().setTheme(android.R.style.Theme_Holo_NoActionBar);
			assertTrue(screen.getSimpleName(), c.setup().get().findViewById(android.R.id.content).isShown());
			// Each screen is torn down before the next is built.
			c.destroy();
		}
	}

	@Test
	public void boatFactoryAndDistilleryCountTheDayAndANewDayStartsThemAgain() {
		// Seeded counts for the same day (NUEVODIA_2 0): boat 1 leaves "0", distillery 2 leaves
		// "0", factory 1 leaves "1", and mission 25 is active.
		prefs().edit().putInt(StringsConstants.NUEVODIA_2, 0).putInt(StringsConstants.BARCOVECES, 1)
				.putInt(StringsConstants.MERCADOVECES, 1).putInt(StringsConstants.DESTILERIAVECES, 2)
				.putInt(StringsConstants.M_25, 1).commit();
		Ciudad c = Robolectric.buildActivity(Ciudad.class).setup().get();

		tapYes(c, R.id.entrarbarco, "0");
		assertEquals(StringsConstants.YOU_VE_BROUGHT_COCAINE_TODAY, ShadowToast.getTextOfLatestToast());
		tapYes(c, R.id.entrardestileria, "0");
		assertEquals(StringsConstants.HAVE_YOU_FINISHED_MAKING_DAILY_OF_ALCOHOL, ShadowToast.getTextOfLatestToast());
		// Both refusals only toast; the city stays open.
		assertFalse(c.isFinishing());

		// The factory at 1 still has a run left: Yes raises its count to 2 and moves mission 25
		// from 1 to 2, then the next tap shows "0".
		tapYes(c, R.id.entrarfabrica, "1");
		assertEquals(2, prefs().getInt(StringsConstants.MERCADOVECES, 0));
		assertEquals(2, prefs().getInt(StringsConstants.M_25, 0));
		// This factory visit shows the instructions panel, and closing it opens the factory.
		tap(c, R.id.cerrarinstru);
		assertEquals(Frabrica.class.getName(), opened(c));
		tapYes(c, R.id.entrarfabrica, "0");
		assertEquals(StringsConstants.HAVE_YOU_FINISHED_MAKING_DAILY, ShadowToast.getTextOfLatestToast());

		// With the new-day flag set, a freshly built city shows each place's full allowance again
		// (boat 1, distillery 2, factory 2), and Yes opens each place.
		prefs().edit().putInt(StringsConstants.NUEVODIA_2, 1).commit();
		c = Robolectric.buildActivity(Ciudad.class).setup().get();
		tapYes(c, R.id.entrarbarco, "1");
		assertEquals(Marinstru.class.getName(), opened(c));
		tapYes(c, R.id.entrardestileria, "2");
		assertEquals(LaboratorioInstru.class.getName(), opened(c));
		tapYes(c, R.id.entrarfabrica, "2");
		assertEquals(Frabrica.class.getName(), opened(c));
	}
}
