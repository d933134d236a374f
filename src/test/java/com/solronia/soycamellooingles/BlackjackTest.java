/*
 * Plays blackjack under Robolectric from Casino's button, with the deck replaced by a Random that
 * hands out a scripted list of cards. The assertions show the player gets two cards and the dealer
 * one, then the player's hits follow. The dealer draws once the player stands, and not at all if
 * the player is over 21. Each list is read in that order and carries on across hands. Tests check
 * hand texts, results, the money saved in the shared preferences, the record and the missions that
 * move.
 */
package com.solronia.soycamellooingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlackjackTest {

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
    }

    private void set(String... keys) {
        SharedPreferences.Editor e = prefs().edit();
        for (String k : keys) e.putInt(k, 1);
        e.commit();
    }

    /** Opens Blackjack with Casino's button; cards come in the order given (1 ace ... 13 king). */
    private Blackjack open(final int... cards) {
        Casino casino = Robolectric.buildActivity(Casino.class).setup().get();
        casino.findViewById(R.id.entrarblack).performClick();
        Intent next = shadowOf(casino).getNextStartedActivity();
        assertEquals(Blackjack.class.getName(), next.getComponent().getClassName());
        ActivityController<Blackjack> c = Robolectric.buildActivity(Blackjack.class, next);
        c.get().r = new Random() {
            int i;
            // The bound is ignored; each call returns the next card minus one, so 1 to 13 become 0
            // to 12, and a call past the end of the list throws.
            @Override public int nextInt(int bound) { return cards[i++] - 1; }
        };
        return c.setup().get();
    }

    private void play(Blackjack b, String stake, int... buttons) {
        ((EditText) b.findViewById(R.id.apuestablackjack)).setText(stake);
        b.findViewById(R.id.repartir).performClick();
        for (int id : buttons) b.findViewById(id).performClick();
    }

    private String text(Blackjack b, int id) {
        return ((TextView) b.findViewById(id)).getText().toString();
    }

    @Test
    public void winOnTwentyPaysTwiceTheStakeMovesItsMissionsAndBackReturnsToCasino() {
        set(StringsConstants.M_9, StringsConstants.M_45, StringsConstants.M_17);
        // The player's 10 and king make 20; the dealer shows 7 and draws 10 to reach 17 on
        // standing.
        Blackjack b = open(10, 13, 7, 10);
        play(b, "200", R.id.plantarse);
        assertEquals("Dealer 7 10 = 17", text(b, R.id.manocrupier));
        assertEquals(StringsConstants.YOU_WIN, text(b, R.id.resultadoblackjack));
        // A win returns the 200 stake plus 200, so 500 becomes 700.
        assertEquals("700€", text(b, R.id.dinerototal));
        assertEquals(700, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        assertEquals(2, prefs().getInt(StringsConstants.M_9, 0));
        assertEquals(2, prefs().getInt(StringsConstants.M_45, 0));
        // M_17 does not move on a 20; compare the 21 hand below.
        assertEquals(1, prefs().getInt(StringsConstants.M_17, 0));
        // A 200 win writes no record, while the 20,000 win below does.
        assertFalse(prefs().contains(StringsConstants.RECORDBLACKJACK));
        b.onBackPressed();
        assertEquals(Casino.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void overTwentyOneLosesTheStakeAndTheDealerDrawsNothing() {
        // The player's 10 and 6 hit a king for 26. The list has no card left for the dealer, so
        // any further draw would throw.
        Blackjack b = open(10, 6, 5, 13);
        play(b, "200", R.id.pedir, R.id.plantarse);
        assertEquals("Your hand 10 6 K = 26", text(b, R.id.manojugador));
        assertEquals("Dealer 5 = 5", text(b, R.id.manocrupier));
        assertEquals(StringsConstants.YOU_LOSE, text(b, R.id.resultadoblackjack));
        assertEquals(300, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
    }

    @Test
    public void dealerOverTwentyOneLosesAndATieGivesTheStakeBack() {
        // In the first hand, 10 and 8 face a 6; the dealer draws 10 and 10 for 26, and 200 is won.
        // In the second, 10 and 8 face a 10; the dealer draws 8 for 18, and the tie leaves 700.
        Blackjack b = open(10, 8, 6, 10, 10, 10, 8, 10, 8);
        play(b, "200", R.id.plantarse);
        assertEquals("Dealer 6 10 10 = 26", text(b, R.id.manocrupier));
        assertEquals(700, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        play(b, "200", R.id.plantarse);
        assertEquals(StringsConstants.TIE, text(b, R.id.resultadoblackjack));
        assertEquals(700, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
    }

    @Test
    public void anAceCountsOneWhereElevenWouldPassTwentyOne() {
        set(StringsConstants.M_17);
        // Ace and 9 make 20 with the ace as 11. The hit brings a second ace, which counts 1, so
        // the hand is 21 and not 31. The dealer's 10 then draws 7 to reach 17.
        Blackjack b = open(1, 9, 10, 1, 7);
        play(b, "100", R.id.pedir);
        assertEquals("Your hand A 9 A = 21", text(b, R.id.manojugador));
        b.findViewById(R.id.plantarse).performClick();
        assertEquals(600, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        assertEquals(2, prefs().getInt(StringsConstants.M_17, 0));
    }

    @Test
    public void aLargerWinIsTheRecordCasinoShowsAndMovesTheRecordAndStakeMissions() {
        prefs().edit().putLong(StringsConstants.DINEROTOTAL, 100000).commit();
        set(StringsConstants.M_30, StringsConstants.M_50, StringsConstants.M_74, StringsConstants.M_62, StringsConstants.M_71);
        // Both hands are 10 and 10 against the dealer's 10, who draws 7, so the player's 20 wins
        // each time.
        Blackjack b = open(10, 10, 10, 7, 10, 10, 10, 7);
        play(b, "20000", R.id.plantarse);
        assertEquals(20000, prefs().getInt(StringsConstants.RECORDBLACKJACK, 0));
        for (String m : new String[] {StringsConstants.M_30, StringsConstants.M_50, StringsConstants.M_74, StringsConstants.M_62}) {
            assertEquals(m, 2, prefs().getInt(m, 0));
        }
        // M_71 stays at 1 after a 20,000 stake and moves only at 35,000.
        assertEquals(1, prefs().getInt(StringsConstants.M_71, 0));
        play(b, "35000", R.id.plantarse);
        assertEquals(2, prefs().getInt(StringsConstants.M_71, 0));
        Casino casino = Robolectric.buildActivity(Casino.class).setup().get();
        // Casino shows the later, larger win as the record, grouped with commas and with a space
        // before the euro sign.
        assertEquals("35,000 €", ((TextView) casino.findViewById(R.id.recordblackjackx)).getText().toString());
    }

    @Test
    public void anEmptyOrTooLargeStakeShowsItsToastAndDealsNothing() {
        // No cards are scripted, so any deal would throw; the test passing shows that neither
        // refused stake was dealt.
        Blackjack b = open();
        play(b, "");
        assertEquals(StringsConstants.BET_SOME_MONEY, ShadowToast.getTextOfLatestToast());
        play(b, "501");
        assertEquals(StringsConstants.YOU_DO_NOT_HAVE_ENOUGH_MONEY, ShadowToast.getTextOfLatestToast());
        assertEquals("", text(b, R.id.manojugador));
        assertEquals("500€", text(b, R.id.dinerototal));
        // With no saved money the game shows 500, and a refused stake writes nothing.
        assertFalse(prefs().contains(StringsConstants.DINEROTOTAL));
    }
}
