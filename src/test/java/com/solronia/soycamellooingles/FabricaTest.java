/*
 * Robolectric tests of the heroin factory Frabrica: three number buttons that each count down by
 * one per click, a timed round, the end dialog and ad panel, and its drawing view. The factory
 * helper marks a later visit so the city opens the factory straight after Yes. makeASet clicks
 * each button as many times as its shown number, so all three reach 0, which makes a gram and
 * rolls new numbers. The surface test watches GameLoopThread instances appear and end as the
 * view's surface callbacks are called.
 */
package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.FromStart.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class FabricaTest {

	/**
	 * All three must reach 0 for a gram to be made.
	 */
	private static final int[] BUTTONS = {R.id.primerboton, R.id.segundoboton, R.id.tercerboton};

	/** Start → City → Factory (Yes), on a later visit than the first. */
	private static Frabrica factory() {
		// Without this flag the city shows the instructions panel first, as in the first-visit
		// test.
		data().edit().putInt(StringsConstants.PRIMERICAVEZ_8, 1).commit();
		Ciudad city = FromStart.city();
		city.findViewById(R.id.entrarfabrica).performClick();
		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		return FromStart.next(city, Frabrica.class);
	}

	private static int number(Frabrica factory, int id) {
		// The button's text must be a plain integer.
		return Integer.parseInt(((Button) factory.findViewById(id)).getText().toString());
	}

	/** Counts the three buttons down to 0 together. */
	private static void makeASet(Frabrica factory) {
		for (int id : BUTTONS) {
			// The count is read once before clicking, so the loop takes the button exactly to 0;
			// new numbers are rolled only after the third button reaches 0.
			for (int n = number(factory, id); n > 0; n--) {
				factory.findViewById(id).performClick();
			}
		}
	}

	private static String text(Frabrica factory, int id) {
		return ((TextView) factory.findViewById(id)).getText().toString();
	}

	@After
	public void stopClocks() {
		FromStart.stopClocks();
	}

	@Test
	public void theFirstVisitShowsTheInstructionsThenTheButtonsCountDownToGrams() {
		Ciudad city = FromStart.city();
		city.findViewById(R.id.entrarfabrica).performClick();
		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		// Yes counts the visit, taking the factory count from 0 to 1.
		assertEquals(1, data().getInt(StringsConstants.MERCADOVECES, 0));
		assertEquals(View.VISIBLE, city.findViewById(R.id.instruccionesmain).getVisibility());
		city.findViewById(R.id.cerrarinstru).performClick();
		Frabrica factory = FromStart.next(city, Frabrica.class);

		int first = number(factory, R.id.primerboton);
		// A rolled number is from 2 to 9.
		assertTrue(first >= 2 && first <= 9);
		factory.findViewById(R.id.primerboton).performClick();
		assertEquals(first - 1, number(factory, R.id.primerboton));
		makeASet(factory);
		assertEquals("1" + StringsConstants.G, text(factory, R.id.cantidadcocainafrabricada));
		for (int id : BUTTONS) {
			int rolled = number(factory, id);
			assertTrue(rolled >= 2 && rolled <= 9);
		}
		// Below 0 rolls the three again and makes nothing.
		for (int n = number(factory, R.id.tercerboton); n >= 0; n--) {
			factory.findViewById(R.id.tercerboton).performClick();
		}
		assertTrue(number(factory, R.id.tercerboton) >= 2);
		assertEquals("1" + StringsConstants.G, text(factory, R.id.cantidadcocainafrabricada));
	}

	@Test
	public void theEndSavesTheHeroinLessAQuarterTheRecordAndTheMissionsThenTheAdPanelLeadsToCiudad()
			throws Exception {
		// Worked: 5 sets make 5 g. A quarter of 5 comes off here, leaving 4, so heroin goes 10 + 5
		// - 1. The record rises from 3 to 5, missions 1, 11 and 52 move to 2, and mission 47 stays
		// at 1.
		data().edit().putInt(StringsConstants.CANTHEROINA, 10).putInt(StringsConstants.RECORDHEROINA, 3)
				.putInt(StringsConstants.M_1, 1).putInt(StringsConstants.M_11, 1).putInt(StringsConstants.M_52, 1)
				.putInt(StringsConstants.M_47, 1).commit();
		Frabrica factory = factory();
		for (int i = 0; i < 5; i++) {
			makeASet(factory);
		}
		// Cuts the round to one second so the next ticks end it.
		factory.tiempoquequeda = 1;
		AlertDialog end = FromStart.dialogAfterTicks();
		assertEquals(10 + 5 - 1, data().getInt(StringsConstants.CANTHEROINA, 0));
		assertEquals(5, data().getInt(StringsConstants.RECORDHEROINA, 0));
		assertEquals(2, data().getInt(StringsConstants.M_1, 0));
		assertEquals(2, data().getInt(StringsConstants.M_11, 0));
		assertEquals(2, data().getInt(StringsConstants.M_52, 0));
		assertEquals(1, data().getInt(StringsConstants.M_47, 0));
		assertTrue(shadowOf(end).getMessage().toString().contains(StringsConstants.MADE_HEROIN + 5));

		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(View.VISIBLE, factory.findViewById(R.id.publicidadfabrica).getVisibility());
		// The number buttons are disabled while the ad panel shows.
		assertFalse(factory.findViewById(R.id.primerboton).isEnabled());
		factory.findViewById(R.id.cerrarpublifabrica).performClick();
		FromStart.next(factory, Ciudad.class);
	}

	@Test
	public void backEndsTheRoundEarly() {
		data().edit().putInt(StringsConstants.CANTHEROINA, 10).commit();
		Frabrica factory = factory();
		makeASet(factory);
		// Back ends the round at once with 1 g made; its quarter comes to nothing, so 10 becomes
		// 11 before the dialog is answered.
		factory.onBackPressed();
		assertEquals(11, data().getInt(StringsConstants.CANTHEROINA, 0));
		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(View.VISIBLE, factory.findViewById(R.id.publicidadfabrica).getVisibility());
	}

	@Test
	public void aFactoryClosedMidRoundStopsItsClock() throws Exception {
		FromStart.clockStopsWhenClosed(Frabrica.class, factory -> factory.tiempoquequeda);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theSpriteMovesOverTheDrugHouseAndItsLoopStopsWithTheSurfaceAndStartsWithANewOne() throws Exception {
		Frabrica factory = factory();
		GameView view = (GameView) ((LinearLayout) factory.findViewById(R.id.linearpintar)).getChildAt(0);
		int before = FromStart.spriteLeft(view);
		assertTrue(before >= 0);
		// Two draws in a row show different left edges, so the sprite moves between frames.
		assertNotEquals(before, FromStart.spriteLeft(view));

		Set<SurfaceHolder.Callback> surface = shadowOf(view).getFakeSurfaceHolder().getCallbacks();
		// Threads that already exist are recorded so the loop started by surfaceCreated can be
		// told apart from them.
		Set<Thread> running = Thread.getAllStackTraces().keySet();
		for (SurfaceHolder.Callback callback : surface) {
			callback.surfaceCreated(view.getHolder());
		}
		Set<Thread> loops = new HashSet<>(Thread.getAllStackTraces().keySet());
		loops.removeAll(running);
		loops.removeIf(thread -> !(thread instanceof GameLoopThread));
		// Exactly one new GameLoopThread per created surface.
		assertEquals(1, loops.size());
		for (SurfaceHolder.Callback callback : surface) {
			callback.surfaceDestroyed(view.getHolder());
		}
		// Checked right after surfaceDestroyed returns, so the loop must already have ended by
		// then.
		assertFalse(loops.iterator().next().isAlive());

		// Back from the background: the new surface gets a running loop again.
		for (SurfaceHolder.Callback callback : surface) {
			callback.surfaceCreated(view.getHolder());
		}
		Set<Thread> again = new HashSet<>(Thread.getAllStackTraces().keySet());
		// Excludes the stopped loop and the threads that existed earlier, leaving only a loop
		// started by the second surfaceCreated.
		again.removeIf(thread -> !(thread instanceof GameLoopThread) || loops.contains(thread) || running.contains(thread));
		assertEquals(1, again.size());
		// The surface is destroyed again so no loop thread outlives the test.
		for (SurfaceHolder.Callback callback : surface) {
			callback.surfaceDestroyed(view.getHolder());
		}
	}
}
