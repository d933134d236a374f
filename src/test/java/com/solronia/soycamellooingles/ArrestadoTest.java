/*
 * Drives the arrest activity under Robolectric, answering each sum by comparing button labels with
 * the activity's respuestacorrecta field. Each test commits level and money to the shared
 * preferences, builds the activity and taps its start button. It then answers or idles the main
 * looper so the question timer and the one-second flash after each answer run. The checks cover
 * the question counter, a repeated tap counting once, the deposit shown and the money saved after
 * ten sums.
 */
package com.solronia.soycamellooingles;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The arrest: ten timed sums whose correct answers lower the deposit of level x 1,000. */
@RunWith(RobolectricTestRunner.class)
public class ArrestadoTest {

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
	}

	/**
	 * performClick fires even on a hidden view, so the visibility check limits the tests to taps a
	 * player could make.
	 */
	private static void tap(View v) {
		assertTrue(v.isShown());
		v.performClick();
	}

	private static String text(Arrestado a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static Arrestado arrest(int level, long money) {
		// commit writes synchronously, so the values are in place before the activity reads them
		// on creation.
		prefs().edit().putInt(StringsConstants.NIVELACTUAL, level).putLong(StringsConstants.DINEROTOTAL, money).commit();
		Arrestado a = Robolectric.buildActivity(Arrestado.class).setup().get();
		tap(a.findViewById(R.id.empezararrestado));
		return a;
	}

	/** Taps the button that holds the right (or a wrong) result, then waits out the one-second flash. */
	private static void answer(Arrestado a, boolean right) {
		for (int id : new int[] {R.id.respuestauno, R.id.respuestados, R.id.respuestatres}) {
			Button b = a.findViewById(id);
			// Comparing the two booleans picks the first button whose correctness equals the
			// wanted one; every label must parse as an integer.
			if ((Integer.parseInt(b.getText().toString()) == a.respuestacorrecta) == right) {
				tap(b);
				break;
			}
		}
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Answers the ten sums with the given number right and returns the money left. */
	private static long escape(int level, long money, int right) {
		Arrestado a = arrest(level, money);
		for (int q = 0; q < 10; q++) {
			answer(a, q < right);
		}
		assertEquals(StringsConstants.CORRECT + right, text(a, R.id.arrestoaciertosfinal));
		// The -1 default makes a missing money value fail the checks instead of passing as zero.
		return prefs().getLong(StringsConstants.DINEROTOTAL, -1);
	}

	@Test
	public void tenTimedSumsThenThePaymentAndTheAdPanelLeadsToMain() {
		Arrestado a = arrest(2, 5000);
		assertTrue(text(a, R.id.textoarrestado).endsWith("2000 €"));
		assertEquals("1/10", text(a, R.id.arrestonumero));
		// Six idle seconds with no tap let the first question run out, so it counts as missed.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals("2/10", text(a, R.id.arrestonumero));
		// Questions 2 to 7 are answered right and 8 to 10 wrong, so six of ten are correct.
		for (int q = 2; q <= 10; q++) {
			answer(a, q <= 7);
		}
		assertEquals(StringsConstants.CORRECT + 6, text(a, R.id.arrestoaciertosfinal));
		// With six right, the level 2 deposit of 2,000 becomes a payment of 600, and 5,000 minus
		// 600 leaves 4,400.
		assertEquals(StringsConstants.YOU_VE_ESCAPED_YOU_HAVE_TO_PAY + "600€", text(a, R.id.textoarrestadofinal));
		assertEquals(4400, prefs().getLong(StringsConstants.DINEROTOTAL, -1));

		tap(a.findViewById(R.id.botonarrestadofinal));
		tap(a.findViewById(R.id.cerrarpublifabrica));
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	/** Three taps on the right answer in the question's last half second, its flash outlasting the question's time. */
	@Test
	public void anAnswerCountsOnceAndTheQuestionsTimeWaitsOutItsFlash() {
		Arrestado a = arrest(1, 5000);
		// This is 4.5 s into the first question, half a second before it would run out.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4500));
		for (int id : new int[] {R.id.respuestauno, R.id.respuestados, R.id.respuestatres}) {
			Button b = a.findViewById(id);
			if (Integer.parseInt(b.getText().toString()) == a.respuestacorrecta) {
				tap(b);
				tap(b);
				tap(b);
			}
		}
		assertEquals(StringsConstants.CORRECT + 1, text(a, R.id.arrestoaciertos));
		// One idle second ends the flash, and the counter shows 2/10 rather than 3/10, so the
		// timer did not also skip the second question.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("2/10", text(a, R.id.arrestonumero));
	}

	@Test
	public void theDepositFallsWithCorrectAnswersAndNeverTakesMoreThanThereIs() {
		// Level 3 has a 3,000 deposit. With 1,000 held and four right, nothing is left. From
		// 10,000, five right pay 1,500, seven pay 150 and eight pay nothing.
		assertEquals(0, escape(3, 1000, 4));
		assertEquals(8500, escape(3, 10000, 5));
		assertEquals(9850, escape(3, 10000, 7));
		assertEquals(10000, escape(3, 10000, 8));
	}
}
