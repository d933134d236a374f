/*
 * Robolectric tests of the distillery: its shop LaboratorioInstru, reached from the city, and the
 * bottling round Laboratorio2. The helpers walk Start, City, shop and bottling through FromStart,
 * so each screen is built from the intent the previous one started. swipe sends raw touch events
 * through the window's decor view, so the screen's own hit testing and touch handling run. Rounds
 * are driven by a java.util.Timer, so the tests advance them with FromStart.tick or
 * dialogAfterTicks, and @After cancels the timers of the screens FromStart opened.
 */
package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.FromStart.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DistilleryTest {

	/** Start → City → Distillery (Yes). */
	private static LaboratorioInstru distillery() {
		Ciudad city = FromStart.city();
		city.findViewById(R.id.entrardestileria).performClick();
		// Yes on the city's confirmation dialog opens the shop; next checks that the started class
		// is LaboratorioInstru.
		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		return FromStart.next(city, LaboratorioInstru.class);
	}

	private static Laboratorio2 bottling() {
		LaboratorioInstru shop = distillery();
		// The shop's play button starts the bottling screen.
		shop.findViewById(R.id.jugaryabarcoAA).performClick();
		return FromStart.next(shop, Laboratorio2.class);
	}

	/** A finger put down on the swipe area's right, then across to its left edge and back, times times. */
	private static void swipe(Laboratorio2 lab, int times) {
		View area = lab.findViewById(R.id.deslizardedo);
		// getLocationInWindow gives the area's window coordinates, which are the coordinates the
		// decor view dispatches touches in.
		int[] at = new int[2];
		area.getLocationInWindow(at);
		// y is the area's vertical middle and right is its last pixel column, so every point stays
		// inside the area.
		float y = at[1] + area.getHeight() / 2f;
		float right = at[0] + area.getWidth() - 1;
		View window = lab.getWindow().getDecorView();
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, right, y, 0));
		// Each pass moves across the full width and back, which is two crossings.
		for (int i = 0; i < times; i++) {
			window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, at[0], y, 0));
			window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, right, y, 0));
		}
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, right, y, 0));
	}

	private static int frame(Laboratorio2 lab) {
		// Gives the drawable resource the bottle's background was created from, so frames can be
		// compared with R.drawable ids.
		return shadowOf(lab.findViewById(R.id.cintabotella).getBackground()).getCreatedFromResId();
	}

	/** Fills a bottle and banks it. */
	private static void bottle(Laboratorio2 lab) {
		// Eleven swipes fill the bottle: in the swipe test, 1 gives des000000 and 1 + 10 reaches
		// des5 with the fill button turned green.
		swipe(lab, 11);
		lab.findViewById(R.id.llenardestileria).performClick();
		// Moves the looper clock 500 ms so the delayed reset after filling runs and the frame is
		// back at desinicio.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private static void buy(LaboratorioInstru shop, int button, String price) {
		shop.findViewById(button).performClick();
		// The prompt is COST followed by the price and "€".
		assertEquals(StringsConstants.COST + price + "€",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
	}

	@After
	public void stopClocks() {
		FromStart.stopClocks();
	}

	@Test
	public void moreTimeAndTheBonusAreBoughtByLevelAtTheirPrices() {
		// Worked money: 3000 - 1200 = 1800, then - 1600 = 200. Missions 87 and 82 are active at 1
		// and each moves to 2 on its purchase.
		data().edit().putLong(StringsConstants.DINEROTOTAL, 3000).putInt(StringsConstants.M_87, 1)
				.putInt(StringsConstants.M_82, 1).commit();
		LaboratorioInstru shop = distillery();
		buy(shop, R.id.masmotorAA, "1200");
		assertEquals(1800, data().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(1, data().getInt(StringsConstants.MAXVELO_AA, 0));
		assertEquals(2, data().getInt(StringsConstants.M_87, 0));
		buy(shop, R.id.nuevobarcoAA, "1600");
		assertEquals(200, data().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(2, data().getInt(StringsConstants.MAXCANTI_AA, 0));
		assertEquals(2, data().getInt(StringsConstants.M_82, 0));
		// The next engine level costs 2400, which 200 cannot pay, so only a toast shows and the
		// money and level stay put.
		buy(shop, R.id.masmotorAA, "2400");
		assertEquals(StringsConstants.NOT_ENOUGH_MONEY, ShadowToast.getTextOfLatestToast());
		assertEquals(200, data().getLong(StringsConstants.DINEROTOTAL, 0));
		assertEquals(1, data().getInt(StringsConstants.MAXVELO_AA, 0));
	}

	@Test
	public void playCountsTheDaysRunAndOpensTheBottlingWithItsTime() throws Exception {
		// One run already made today, so playing raises the count to 2.
		data().edit().putInt(StringsConstants.DESTILERIAVECES, 1).putInt(StringsConstants.MAXVELO_AA, 1)
				.putInt(StringsConstants.NUEVODIA_2, 0).commit();
		Laboratorio2 lab = bottling();
		assertEquals(2, data().getInt(StringsConstants.DESTILERIAVECES, 0));
		FromStart.tick();
		// 25 s at level 1 (20 s without), counted down from the first tick.
		String time = ((TextView) lab.findViewById(R.id.tiempodesti)).getText().toString();
		// Removes the TIME prefix and the S suffix, leaving the number of seconds.
		int shown = Integer.parseInt(time.substring(StringsConstants.TIME.length(), time.length() - StringsConstants.S.length()));
		// The lower bound is exclusive, so a 20 s level-0 clock would fail here.
		assertTrue(time, shown > 20 && shown <= 25);
		// Two runs a day.
		FromStart.city().findViewById(R.id.entrardestileria).performClick();
		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(StringsConstants.HAVE_YOU_FINISHED_MAKING_DAILY_OF_ALCOHOL, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void swipingFillsTheBottleFrameByFrameAndTheFillButtonGivesGramsByLevel() {
		// Level 2: a full bottle gives 8 g in this test.
		data().edit().putInt(StringsConstants.MAXCANTI_AA, 2).commit();
		Laboratorio2 lab = bottling();
		Button fill = lab.findViewById(R.id.llenardestileria);
		TextView made = lab.findViewById(R.id.fabricadodesti);
		swipe(lab, 1);
		assertEquals(R.drawable.des000000, frame(lab));
		swipe(lab, 10);
		assertEquals(R.drawable.des5, frame(lab));
		// The fill button's text turns green only when the bottle is full.
		assertEquals(Color.GREEN, fill.getCurrentTextColor());
		fill.performClick();
		// The full frame shows at once; the reset to desinicio comes only after the delay.
		assertEquals(R.drawable.desfinal, frame(lab));
		// A second press while the bottle is being filled pays nothing more.
		fill.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(StringsConstants.MADE + 8 + StringsConstants.G, made.getText().toString());
		assertEquals(R.drawable.desinicio, frame(lab));
		// A bottle not yet full is emptied for nothing.
		swipe(lab, 10);
		fill.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(R.drawable.desinicio, frame(lab));
		assertEquals(StringsConstants.MADE + 8 + StringsConstants.G, made.getText().toString());
	}

	@Test
	public void theEndSavesTheAlcoholLessAQuarterTheRecordAndTheMissionsThenTheAdPanel() throws Exception {
		// At level 8 a bottle gives 32 g, so 4 bottles make 128: alcohol ends at 10 + 128 - 32 (a
		// quarter of 128), the record rises from 100 to 128, missions 76 and 79 move to 2, and
		// mission 89 stays at 1.
		data().edit().putInt(StringsConstants.MAXCANTI_AA, 8).putInt(StringsConstants.CANTALCOHOL, 10)
				.putInt(StringsConstants.RECORDDESTILERIA, 100).putInt(StringsConstants.M_76, 1)
				.putInt(StringsConstants.M_79, 1).putInt(StringsConstants.M_89, 1).commit();
		Laboratorio2 lab = bottling();
		for (int i = 0; i < 4; i++) {
			bottle(lab);
		}
		// With one second left, the next ticks end the round instead of waiting the full 20 s or
		// more.
		lab.tiempoquequeda = 1;
		AlertDialog end = FromStart.dialogAfterTicks();
		assertEquals(10 + 128 - 32, data().getInt(StringsConstants.CANTALCOHOL, 0));
		assertEquals(128, data().getInt(StringsConstants.RECORDDESTILERIA, 0));
		assertEquals(2, data().getInt(StringsConstants.M_76, 0));
		assertEquals(2, data().getInt(StringsConstants.M_79, 0));
		assertEquals(1, data().getInt(StringsConstants.M_89, 0));
		assertTrue(shadowOf(end).getMessage().toString().startsWith(StringsConstants.MADE_ALCOHOL + 128));

		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		// After Yes the ad panel shows and filling is disabled; its close button leads back to the
		// city.
		assertEquals(View.VISIBLE, lab.findViewById(R.id.publicidadfabrica).getVisibility());
		assertFalse(lab.findViewById(R.id.llenardestileria).isEnabled());
		lab.findViewById(R.id.cerrarpublifabrica).performClick();
		FromStart.next(lab, Ciudad.class);
	}

	@Test
	public void aBottlingClosedMidRoundStopsItsClock() throws Exception {
		FromStart.clockStopsWhenClosed(Laboratorio2.class, lab -> lab.tiempoquequeda);
	}

	@Test
	public void aNewGamesFirstRoundAddsToTheMarketsStartingAlcohol() throws Exception {
		// No data is seeded, so this is a new game's first round at level 0.
		Laboratorio2 lab = bottling();
		bottle(lab);
		lab.tiempoquequeda = 1;
		FromStart.dialogAfterTicks();
		FromStart.answer(AlertDialog.BUTTON_POSITIVE);
		lab.findViewById(R.id.cerrarpublifabrica).performClick();
		Ciudad city = FromStart.next(lab, Ciudad.class);
		city.findViewById(R.id.entrarmercado).performClick();
		Mercado market = FromStart.next(city, Mercado.class);
		// After one bottle banked in that round, the market shows 13 g.
		assertEquals(13 + StringsConstants.G, ((TextView) market.findViewById(R.id.CantAlcohol)).getText().toString());
	}
}
