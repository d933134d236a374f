/*
 * Drives the roulette screen through Robolectric. Each test stores money and mission keys in the
 * shared preferences, enters the roulette from Casino's button and replaces the screen's random
 * source so the drawn number is fixed. It then fills in stake, bet and chosen number and taps
 * spin. Assertions read the stored money, roulette record and missions back from the same
 * preferences file the screens use, and the first test returns to Casino to check what it shows.
 * Missions are seeded at 1, a met mission reads 2, and unseeded ones read 0.
 */
package com.solronia.soycamellooingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RuletaTest {

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
    }

    /** Enters the roulette through Casino's roulette button, holding the given money. */
    private Ruleta openFromCasino(long money) {
        // commit writes synchronously, so the money is stored before Casino is created and reads
        // it.
        prefs().edit().putLong(StringsConstants.DINEROTOTAL, money).commit();
        Casino casino = Robolectric.buildActivity(Casino.class).setup().get();
        ((Button) casino.findViewById(R.id.entrarruleta)).performClick();
        // The click only queues the Ruleta intent. It is taken from the shadow, its target is
        // checked, and then it builds Ruleta so the screen starts from whatever Casino put into
        // it.
        Intent next = shadowOf(casino).getNextStartedActivity();
        assertEquals(Ruleta.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Ruleta.class, next).setup().get();
    }

    /** Bets the stake on the bet button (red, black or number) and spins to the drawn number. */
    private void spin(Ruleta ruleta, String stake, int bet, int number, final int drawn) {
        // nextInt returns drawn for any bound, so every spin lands on that number; the test must
        // be able to reach the screen's random field from its package.
        ruleta.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return drawn;
            }
        };
        ((EditText) ruleta.findViewById(R.id.editapostadoruleta)).setText(stake);
        ((RadioButton) ruleta.findViewById(bet)).setChecked(true);
        ((NumberPicker) ruleta.findViewById(R.id.numeroruleta)).setValue(number);
        ((Button) ruleta.findViewById(R.id.girarruleta)).performClick();
    }

    private String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Seeds each named mission at 1 in one editor, committed once at the end.
     */
    private void active(String... missions) {
        SharedPreferences.Editor edit = prefs().edit();
        for (String mission : missions) {
            edit.putInt(mission, 1);
        }
        edit.commit();
    }

    /**
     * A mission that was never seeded reads as the default 0.
     */
    private int mission(String key) {
        return prefs().getInt(key, 0);
    }

    @Test
    public void colourPaysTwiceThenNumberPaysThirtySixAndSetsTheRecordCasinoShows() {
        active(StringsConstants.M_3, StringsConstants.M_14, StringsConstants.M_34, StringsConstants.M_42);
        Ruleta ruleta = openFromCasino(500);
        assertEquals("500€", text(ruleta, R.id.dinerototal));

        // Red on drawn 1 wins and the 300 stake comes back doubled as 600, so 500 becomes 800. The
        // result line names both the number and the 600€ payout.
        spin(ruleta, "300", R.id.apuestarojo, 0, 1);
        assertEquals(800, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        assertEquals("800€", text(ruleta, R.id.dinerototal));
        assertTrue(text(ruleta, R.id.resultadoruleta).contains(": 1 "));
        assertTrue(text(ruleta, R.id.resultadoruleta).contains("600€"));
        // The default of 500 lets this pass whether the record key is absent or 500, so a colour
        // win writes no higher record here. M_3 is met by this win, while M_34 and M_14 stay
        // seeded.
        assertEquals(500, prefs().getLong(StringsConstants.RECORDRULETA, 500));
        assertEquals(2, mission(StringsConstants.M_3));
        assertEquals(1, mission(StringsConstants.M_34));
        assertEquals(1, mission(StringsConstants.M_14));

        // A number bet on 17, drawn as 17, pays 36 times: 100 becomes 3600, a net gain of 3500. So
        // 800 rises to 4300, and the record becomes the gain of 3500, not the payout.
        spin(ruleta, "100", R.id.apuestanumero, 17, 17);
        assertEquals(4300, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        assertEquals(3500, prefs().getLong(StringsConstants.RECORDRULETA, 0));
        assertEquals(2, mission(StringsConstants.M_14));
        assertEquals(2, mission(StringsConstants.M_42));
        assertEquals(2, mission(StringsConstants.M_34));
        // M_53 and M_68 were not seeded, and the winning spin leaves them at 0.
        assertEquals(0, mission(StringsConstants.M_53));
        assertEquals(0, mission(StringsConstants.M_68));

        // Back leads to Casino, built from that intent and reading the same preferences. Its
        // record field formats as "3,500 €" with a space, while its money field has none.
        ruleta.onBackPressed();
        Intent back = shadowOf(ruleta).getNextStartedActivity();
        assertEquals(Casino.class.getName(), back.getComponent().getClassName());
        Casino casino = Robolectric.buildActivity(Casino.class, back).setup().get();
        assertEquals("3,500 €", text(casino, R.id.recordruletax));
        assertEquals("4,300€", text(casino, R.id.dinerototal));
    }

    @Test
    public void losingSpinsTakeTheStake() {
        active(StringsConstants.M_3);
        Ruleta ruleta = openFromCasino(800);
        // Each losing spin takes exactly the 100 stake: a missed number, then 0 against black, 0
        // against red, and finally red on 2, which wins for black in the third test.
        spin(ruleta, "100", R.id.apuestanumero, 17, 5);
        assertEquals(700, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        spin(ruleta, "100", R.id.apuestanegro, 0, 0);
        assertEquals(600, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        spin(ruleta, "100", R.id.apuestarojo, 0, 0);
        assertEquals(500, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        spin(ruleta, "100", R.id.apuestarojo, 0, 2);
        assertEquals(400, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        assertEquals("400€", text(ruleta, R.id.dinerototal));
        // With no win, M_3 stays seeded and no record above 500 is written.
        assertEquals(1, mission(StringsConstants.M_3));
        assertEquals(500, prefs().getLong(StringsConstants.RECORDRULETA, 500));
    }

    @Test
    public void aLargeColourGainMoves14And68ButNot42() {
        active(StringsConstants.M_14, StringsConstants.M_42, StringsConstants.M_68, StringsConstants.M_75);
        Ruleta ruleta = openFromCasino(40000);
        // Black on 2 doubles 31000, so 40000 becomes 71000 and the 31000 gain becomes the record.
        // M_14, M_68 and M_75 are met, but M_42, met in the first test by a number win, stays at 1
        // after this colour win.
        spin(ruleta, "31000", R.id.apuestanegro, 0, 2);
        assertEquals(71000, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        assertEquals(31000, prefs().getLong(StringsConstants.RECORDRULETA, 0));
        assertEquals(2, mission(StringsConstants.M_14));
        assertEquals(2, mission(StringsConstants.M_68));
        assertEquals(2, mission(StringsConstants.M_75));
        assertEquals(1, mission(StringsConstants.M_42));
    }

    @Test
    public void anEmptyOrTooLargeStakeShowsItsToastAndSpinsNothing() {
        Ruleta ruleta = openFromCasino(500);
        // An empty stake, and 501 against 500 held, are each refused with their own toast. Money
        // stays 500 and the result line stays empty.
        spin(ruleta, "", R.id.apuestarojo, 0, 1);
        assertEquals(StringsConstants.BET_SOME_MONEY, ShadowToast.getTextOfLatestToast());
        spin(ruleta, "501", R.id.apuestarojo, 0, 1);
        assertEquals(StringsConstants.YOU_DO_NOT_HAVE_ENOUGH_MONEY, ShadowToast.getTextOfLatestToast());
        assertEquals(500, prefs().getLong(StringsConstants.DINEROTOTAL, 500));
        assertEquals("", text(ruleta, R.id.resultadoruleta));
    }
}
