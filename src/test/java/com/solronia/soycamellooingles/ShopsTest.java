/*
 * Exercises the home screen and the house and car shops with Robolectric, seeding money, owned
 * items and missions in the shared preferences the screens read. Buying and selling go through a
 * confirmation dialog; the helpers press its Yes button and idle the main looper so that work
 * posted by the answer has run before preferences are checked. Each shop test follows one item
 * through a refused sale, purchase, choosing it, selling it and a refused rebuy. Four other items
 * are seeded as owned, so the purchase makes a fifth.
 */
package com.solronia.soycamellooingles;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home with its house and car, and the two shops it opens. */
@RunWith(RobolectricTestRunner.class)
public class ShopsTest {

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
	}

	private static void tap(Activity a, int id) {
		View v = a.findViewById(id);
		// Fails with the view's resource name if the view is not shown, so a button on a hidden
		// flipper page or gone from the layout is caught rather than clicked.
		assertTrue("shown: " + a.getResources().getResourceEntryName(id), v.isShown());
		v.performClick();
	}

	/** Taps a buy or sell button and answers Yes. */
	private static void tapYes(Activity a, int id) {
		tap(a, id);
		// Takes whichever dialog opened last, so the tap before it must have opened one; idle then
		// runs the work posted after Yes.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void swipe(ViewFlipper vf, float fromX, float toX) {
		// Sends a down at fromX and an up at toX 10 ms later, both 20 px above the flipper's
		// bottom; fromX smaller than toX is a swipe to the right.
		vf.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, vf.getHeight() - 20, 0));
		vf.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, vf.getHeight() - 20, 0));
	}

	/** Swiping right turns to the next page, swiping left back to the page before. */
	private static void turnsPages(Activity a, int flipper) {
		ViewFlipper vf = a.findViewById(flipper);
		assertEquals(5, vf.getChildCount());
		swipe(vf, 50, 250);
		assertEquals(1, vf.getDisplayedChild());
		swipe(vf, 250, 50);
		assertEquals(0, vf.getDisplayedChild());
	}

	@Test
	public void homeShowsTheOwnedHouseAndCarAndOpensBothShops() {
		// CASAPUESTA 3 and COCHEPUESTA 4 pick which house and car the home draws, casa3 and
		// coche4lado2.
		prefs().edit().putInt(StringsConstants.PRIMERICAVEZ_5, 1).putInt(StringsConstants.CASAPUESTA, 3)
				.putInt(StringsConstants.COCHEPUESTA, 4).commit();
		Casa c = Robolectric.buildActivity(Casa.class).setup().get();
		assertEquals(R.drawable.casa3, shadowOf(c.findViewById(R.id.lacasatuya).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.coche4lado2, shadowOf(c.findViewById(R.id.elcochetuyo).getBackground()).getCreatedFromResId());

		tap(c, R.id.garaje);
		// getNextStartedActivity returns started intents in order, so each tap's intent is checked
		// before the next tap.
		assertEquals(TiendaCoches.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
		tap(c, R.id.inmobiliaria);
		assertEquals(TiendaCasas.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
		// The home has finished itself after opening the shops.
		assertTrue(c.isFinishing());
	}

	@Test
	public void houseShopBuysUsesAndSellsAndTheFifthHouseMovesMission81() {
		// 45000 money with houses 3 to 6 owned, so buying house 2 makes five owned houses.
		prefs().edit().putLong(StringsConstants.DINEROTOTAL, 45000).putInt(StringsConstants.M_15, 1).putInt(StringsConstants.M_81, 1)
				.putInt(StringsConstants.COMPRADOCASA_3, 1).putInt(StringsConstants.COMPRADOCASA_4, 1)
				.putInt(StringsConstants.COMPRADOCASA_5, 1).putInt(StringsConstants.COMPRADOCASA_6, 1).commit();
		TiendaCasas t = Robolectric.buildActivity(TiendaCasas.class).setup().get();
		turnsPages(t, R.id.viewFlippercasas);

		// Selling a house that is not owned shows a toast at once with no dialog, which is why
		// plain tap is used here.
		tap(t, R.id.vendercasa2);
		assertEquals(StringsConstants.YOU_HAVE_NOT_THIS_HOUSE, ShadowToast.getTextOfLatestToast());

		// House 2 costs 40000, so 45000 falls to 5000, shown with a grouping comma. M_15 is met,
		// and so is M_81 with this fifth house.
		tapYes(t, R.id.comprarcasa2);
		assertEquals("5,000€", text(t, R.id.dinerototal));
		assertEquals(5000, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(1, prefs().getInt(StringsConstants.COMPRADOCASA_2, 0));
		assertEquals(2, prefs().getInt(StringsConstants.M_15, 0));
		assertEquals(2, prefs().getInt(StringsConstants.M_81, 0));

		// Buy on an owned house chooses that house instead, with no dialog, and stores it as the
		// chosen house.
		tap(t, R.id.comprarcasa2);
		assertEquals(StringsConstants.HOUSE_BUILT, ShadowToast.getTextOfLatestToast());
		assertEquals(2, prefs().getInt(StringsConstants.CASAPUESTA, 0));

		// Selling returns half the price, 20000, making 25000. It also clears the ownership flag
		// and sets the chosen house back to 1.
		tapYes(t, R.id.vendercasa2);
		assertEquals(25000, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(0, prefs().getInt(StringsConstants.COMPRADOCASA_2, 1));
		assertEquals(1, prefs().getInt(StringsConstants.CASAPUESTA, 0));

		// 25000 is short of 40000, so Yes only shows a toast and money is unchanged.
		tapYes(t, R.id.comprarcasa2);
		assertEquals(StringsConstants.NOT_ENOUGH_MONEY, ShadowToast.getTextOfLatestToast());
		assertEquals(25000, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
	}

	@Test
	public void carShopBuysUsesAndSellsAndTheFifthCarMovesMission78() {
		// 7000 money with cars 3 to 6 owned. Car 2 costs 5000 and makes five owned cars, meeting
		// M_6 and M_78.
		prefs().edit().putLong(StringsConstants.DINEROTOTAL, 7000).putInt(StringsConstants.M_6, 1).putInt(StringsConstants.M_78, 1)
				.putInt(StringsConstants.COMPRADOCOCHE_3, 1).putInt(StringsConstants.COMPRADOCOCHE_4, 1)
				.putInt(StringsConstants.COMPRADOCOCHE_5, 1).putInt(StringsConstants.COMPRADOCOCHE_6, 1).commit();
		TiendaCoches t = Robolectric.buildActivity(TiendaCoches.class).setup().get();
		turnsPages(t, R.id.viewFlipper);

		tap(t, R.id.vendercoche2);
		assertEquals(StringsConstants.NO_TIENES_ESTE_COCHE, ShadowToast.getTextOfLatestToast());

		tapYes(t, R.id.comprarcoche2);
		assertEquals("2,000€", text(t, R.id.dinerototal));
		assertEquals(2000, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(1, prefs().getInt(StringsConstants.COMPRADOCOCHE_2, 0));
		assertEquals(2, prefs().getInt(StringsConstants.M_6, 0));
		assertEquals(2, prefs().getInt(StringsConstants.M_78, 0));

		tap(t, R.id.comprarcoche2);
		// The toast texts in this test are constants of TiendaCoches, not StringsConstants.
		assertEquals(TiendaCoches.COCHE_ELEGIDO, ShadowToast.getTextOfLatestToast());
		assertEquals(2, prefs().getInt(StringsConstants.COCHEPUESTA, 0));

		// Selling returns half the price, 2500, so 2000 becomes 4500 and the chosen car falls back
		// to 1. A rebuy at 5000 is then refused.
		tapYes(t, R.id.vendercoche2);
		assertEquals(4500, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(0, prefs().getInt(StringsConstants.COMPRADOCOCHE_2, 1));
		assertEquals(1, prefs().getInt(StringsConstants.COCHEPUESTA, 0));

		tapYes(t, R.id.comprarcoche2);
		assertEquals(TiendaCoches.DINERO_INSUFICIENTE, ShadowToast.getTextOfLatestToast());
		assertEquals(4500, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
	}
}
