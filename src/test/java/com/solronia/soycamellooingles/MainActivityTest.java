/*
 * Robolectric tests of MainActivity from the app's start. Each test writes the app's preferences
 * before start builds the screen. returning() stores the current hour and weekday so no new day is
 * counted, and otherBlock() moves the hour into another four-hour block so the clock's next tick
 * counts one. The clock is a java.util.Timer whose thread posts ticks to the main looper, so
 * tickUntil sleeps and idles in turns, and @After cancels the timer of every screen start() built.
 * Dialogs are answered through press, which idles the looper so the handler's work has run before
 * assertions.
 */
package com.solronia.soycamellooingles;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen from the app's start: name, day clock, level, wardrobe, Back, and the clock after an arrest. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Every screen built by start(), kept so the clocks can be cancelled after the test.
	 */
	private final List<MainActivity> started = new ArrayList<>();

	/** The clock is a java.util.Timer that outlives a test unless stopped. */
	@After
	public void stopClocks() {
		for (MainActivity m : started) {
			if (m.timer != null) {
				m.timer.cancel();
			}
		}
	}

	/**
	 * start(null) is used where the starting intent does not matter.
	 */
	private MainActivity start(Intent intent) {
		MainActivity m = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		started.add(m);
		return m;
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
	}

	/** A player who has chosen a name and was last here in this block of hours today. */
	private static SharedPreferences.Editor returning() {
		Calendar now = Calendar.getInstance();
		// Returns the editor uncommitted so a caller can add or override keys before committing.
		return prefs().edit().putInt(StringsConstants.PRIMERAVEZ, 1)
				.putInt(StringsConstants.HORAULTIMA, now.get(Calendar.HOUR_OF_DAY))
				.putInt(StringsConstants.ULTIMODIAVISTO, now.get(Calendar.DAY_OF_WEEK));
	}

	/** An hour in another four-hour block, so the clock's next tick counts a new day. */
	private static int otherBlock() {
		// Twelve hours is three four-hour blocks, so the result is always in another block: 9
		// gives 21 and 20 gives 8.
		return (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 12) % 24;
	}

	/** Lets the clock's timer thread post its ticks and runs them, until the condition holds. */
	private static void tickUntil(BooleanSupplier done) throws InterruptedException {
		// Gives up after 500 rounds of 10 ms, about 5 s, without failing; the caller's assertions
		// then report it.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	private static void tap(MainActivity m, int id) {
		View v = m.findViewById(id);
		// performClick would also fire on a hidden view, so visibility is asserted first, naming
		// the resource.
		assertTrue("shown: " + m.getResources().getResourceEntryName(id), v.isShown());
		v.performClick();
	}

	/** A dialog's button acts through the main looper. */
	private static void press(AlertDialog d, int button) {
		d.getButton(button).performClick();
		// The button's handler posts its work to the main looper, which is run here.
		shadowOf(getMainLooper()).idle();
	}

	private static String text(MainActivity m, int id) {
		return ((TextView) m.findViewById(id)).getText().toString();
	}

	private static int picture(MainActivity m, int id) {
		// Gives the drawable resource the image was created from, so it can be compared with
		// R.drawable ids.
		return shadowOf(((ImageView) m.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startAsksForTheNameStoresItThenShowsTheInstructions() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The package's launcher entry resolves to MainActivity.
		assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0).activityInfo.name);
		MainActivity m = start(main);

		// With no first-run flag stored, the name prompt shows.
		assertTrue(m.findViewById(R.id.elegirnombrelayout).isShown());
		((EditText) m.findViewById(R.id.elegirnombreedit)).setText("Tony");
		tap(m, R.id.elegirnombreaceptar);

		assertEquals(View.GONE, m.findViewById(R.id.elegirnombrelayout).getVisibility());
		assertEquals("Tony", text(m, R.id.nombreelegido));
		assertEquals("Tony", prefs().getString(StringsConstants.NOMBREELEGIDO, null));
		tap(m, R.id.cerrarinstru);
		assertEquals(View.GONE, m.findViewById(R.id.instruccionesmain).getVisibility());
	}

	@Test
	public void aNewBlockOfHoursAddsADayPaysAndMovesMission22() throws Exception {
		// The stored hour is in another block and the last day was 4, so the first tick counts day
		// 5 and moves active mission 22 from 1 to 2.
		returning().putInt(StringsConstants.HORAULTIMA, otherBlock()).putInt(StringsConstants.DIAULTIMO, 4)
				.putInt(StringsConstants.M_22, 1).commit();
		MainActivity m = start(null);
		tickUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(StringsConstants.NEW_DAY + 5, shadowOf(d).getTitle().toString());
		assertEquals(StringsConstants.NEW_DAY_YOUR_PAY_IS_200_EUROS, shadowOf(d).getMessage().toString());
		assertEquals("5", text(m, R.id.diaactual));
		// With no money seeded, the total after the day's pay is 700€.
		assertEquals("700€", text(m, R.id.dinerototal));
		assertEquals(700, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(5, prefs().getInt(StringsConstants.DIAULTIMO, 0));
		assertEquals(2, prefs().getInt(StringsConstants.M_22, 0));

		String countdown = text(m, R.id.tiemposiguientedia);
		// The countdown reads hours:minutes:seconds, with hours 0 to 3 since a block is four
		// hours.
		assertTrue(countdown, countdown.matches("[0-3]:\\d+:\\d+"));
		tickUntil(() -> !text(m, R.id.tiemposiguientedia).equals(countdown));
		assertNotEquals(countdown, text(m, R.id.tiemposiguientedia));
		// Later ticks change the countdown but show no second new-day dialog.
		assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void theClockStopsWithTheScreen() throws Exception {
		returning().commit();
		// The state compared before and after the wait is the countdown text.
		FromStart.clockStopsWhenClosed(MainActivity.class, m -> text(m, R.id.tiemposiguientedia));
	}

	@Test
	public void hundredPointsRaiseTheLevelKeepTheRestAndShareSendsIt() {
		// Worked: 130 points is one level of 100 with 30 left, so the screen shows level 2 and
		// "30/100" and stores 30.
		returning().putInt(StringsConstants.PUNTOSTOTALESNIVEL, 130).commit();
		MainActivity m = start(null);

		assertEquals("30/100", text(m, R.id.totalpuntos));
		assertEquals(30, prefs().getInt(StringsConstants.PUNTOSTOTALESNIVEL, 0));
		assertEquals(2, prefs().getInt(StringsConstants.NIVELACTUAL, 0));
		assertEquals(R.drawable.traficantetabaco, picture(m, R.id.placanivel));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(StringsConstants.NEW_LEVEL + 2, shadowOf(d).getTitle().toString());

		press(d, AlertDialog.BUTTON_NEGATIVE);
		// The negative button shares: the started intent wraps the send intent in EXTRA_INTENT.
		Intent send = shadowOf(m).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(StringsConstants.I_VE_GAINED_A_LEVEL_I_AM_LEVEL + 2));
	}

	@Test
	public void wardrobeBuysWithEnoughMoneyRefusesWithoutAndWearsAnOwnedOutfit() {
		// 1000 euros and three active missions, all of which a purchase completes.
		returning().putLong(StringsConstants.DINEROTOTAL, 1000).putInt(StringsConstants.M_13, 1)
				.putInt(StringsConstants.M_28, 1).putInt(StringsConstants.M_41, 1).commit();
		MainActivity m = start(null);
		tap(m, R.id.armarioabrir);

		tap(m, R.id.comprarropa2);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(StringsConstants.PRECIO_700_€, shadowOf(d).getMessage().toString());
		// Worked: 1000 - 700 = 300. The outfit is stored as bought and worn (PUESTA 2).
		press(d, AlertDialog.BUTTON_POSITIVE);
		assertEquals("300€", text(m, R.id.dinerototal));
		assertEquals(300, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(1, prefs().getInt(StringsConstants.COMPRADOROPA_2, 0));
		assertEquals(2, prefs().getInt(StringsConstants.PUESTA, 0));
		assertEquals(R.drawable.ropa11, picture(m, R.id.munecoprincipal));
		for (String mission : Arrays.asList(StringsConstants.M_13, StringsConstants.M_28, StringsConstants.M_41)) {
			assertEquals(mission, 2, prefs().getInt(mission, 0));
		}

		// Outfit 3 costs more than the 300 left, so Yes only toasts: nothing is bought and no
		// money is taken.
		tap(m, R.id.comprarropa3);
		d = ShadowAlertDialog.getLatestAlertDialog();
		press(d, AlertDialog.BUTTON_POSITIVE);
		assertEquals(StringsConstants.NOT_ENOUGH_MONEY, ShadowToast.getTextOfLatestToast());
		assertEquals(0, prefs().getInt(StringsConstants.COMPRADOROPA_3, 0));
		assertEquals(300, prefs().getLong(StringsConstants.DINEROTOTAL, 0));

		tap(m, R.id.comprarropa1);
		// An outfit already owned is worn at once with no price dialog, so the latest dialog is
		// still the earlier one.
		assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(1, prefs().getInt(StringsConstants.PUESTA, 0));
		assertEquals(R.drawable.ropa22, picture(m, R.id.munecoprincipal));

		tap(m, R.id.cerrararmario);
		assertEquals(View.GONE, m.findViewById(R.id.armariorr).getVisibility());
		// Closing the wardrobe hides its panel and shows the open button again.
		assertTrue(m.findViewById(R.id.armarioabrir).isShown());
	}

	@Test
	public void backAsksThenYesSavesTheHourAndRateOpensTheStore() {
		returning().commit();
		MainActivity m = start(null);
		// The hour and weekday are removed after start, so the values read after Yes can only come
		// from quitting.
		prefs().edit().remove(StringsConstants.HORAULTIMA).remove(StringsConstants.ULTIMODIAVISTO).commit();
		m.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(StringsConstants.DO_YOU_WANT_TO_QUIT, shadowOf(d).getMessage().toString());
		press(d, AlertDialog.BUTTON_POSITIVE);
		Calendar now = Calendar.getInstance();
		assertEquals(now.get(Calendar.HOUR_OF_DAY), prefs().getInt(StringsConstants.HORAULTIMA, -1));
		assertEquals(now.get(Calendar.DAY_OF_WEEK), prefs().getInt(StringsConstants.ULTIMODIAVISTO, -1));
		assertTrue(m.isFinishing());

		MainActivity r = start(null);
		r.onBackPressed();
		// The neutral button rates: it opens the store page with a VIEW intent and finishes the
		// screen.
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
		Intent store = shadowOf(r).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(StringsConstants.HTTPS_PLAY_GOOGLE_COM_STORE_APPS_DETAILS_ID_COM_SOLRONIA_SOYCAMELLOOINGLES, store.getDataString());
		assertTrue(r.isFinishing());
	}

	/** The day's event is drawn at random; the screen is started again until it draws an arrest. */
	@Test
	public void anArrestOpensArrestadoTakesAtMostAllTheMoneyAndStopsThisClock() throws Exception {
		List<String> arrests = Arrays.asList(StringsConstants.OH_NO_THE_CIVIL_GUARD_HAS_GOT_YOU_AND_YOU_HAD_TO_PAY_100_EURO_FINE,
				StringsConstants.STOP_POLICE_INCREDIBLE_CARGO_PENALTY_300_EUROS,
				StringsConstants.HAVE_YOU_CAUGHT_THE_MANUFACTURE_OF_DRUGS_PENALTY_200_€,
				StringsConstants.YOU_HAVE_BEEN_CAUGHT_WHEN_YOU_CROSSED_THE_SEA_PENALTY_800_€);
		MainActivity m = null;
		AlertDialog arrest = null;
		// Up to 300 tries. Each clears the preferences and the dialog record, so the latest dialog
		// is that try's day event.
		for (int i = 0; i < 300 && arrest == null; i++) {
			prefs().edit().clear().commit();
			// 50 euros is less than any of the four fines (100 to 800), so an arrest takes all of
			// it and leaves 0, not a negative sum.
			returning().putInt(StringsConstants.PRIMERAVEZZZ, 1).putInt(StringsConstants.HORAULTIMA, otherBlock())
					.putLong(StringsConstants.DINEROTOTAL, 50).commit();
			ShadowAlertDialog.reset();
			m = start(null);
			tickUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			if (arrests.contains(shadowOf(d).getMessage().toString())) {
				arrest = d;
			}
		}
		assertNotNull(arrest);
		assertEquals(0, prefs().getLong(StringsConstants.DINEROTOTAL, -1));

		press(arrest, AlertDialog.BUTTON_POSITIVE);
		// Yes opens Arrestado and finishes the main screen.
		assertEquals(Arrestado.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		assertTrue(m.isFinishing());
		shadowOf(getMainLooper()).idle();

		prefs().edit().putLong(StringsConstants.DINEROTOTAL, 3000).commit();
		// Money and the last hour are both changed, so one more tick of this clock would count a
		// new day and change the money or show a dialog.
		m.horaultima = otherBlock();
		// The wait lasts longer than a tick; unchanged money and the same latest dialog show the
		// clock has stopped.
		Thread.sleep(1500);
		shadowOf(getMainLooper()).idle();
		assertEquals(3000, prefs().getLong(StringsConstants.DINEROTOTAL, -1));
		assertSame(arrest, ShadowAlertDialog.getLatestAlertDialog());
	}
}
