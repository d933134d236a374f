/*
 * Plays the bingo flow under Robolectric, from the city's bingo button through the stake screen to
 * the ball-drawing activity. The stake helper commits money, clicks through Ciudad and types a
 * stake into Bingoinicio. open then builds Bingo from the intent Bingoinicio started and swaps its
 * Random before setup, so both the card and the balls follow a fixed sequence. Idling the main
 * looper one second per ball drives the draw, and the tests read texts, card backgrounds, toasts,
 * the end dialog and the saved money and missions.
 */
package com.solronia.soycamellooingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BingoTest {

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
    }

    /** Ciudad's bingo button, then the stake typed into Bingoinicio and its button clicked. */
    private Bingoinicio stake(long money, String stake) {
        prefs().edit().putLong(StringsConstants.DINEROTOTAL, money).commit();
        Ciudad ciudad = Robolectric.buildActivity(Ciudad.class).setup().get();
        ciudad.findViewById(R.id.entrarbingo).performClick();
        // Bingoinicio is built from the intent that Ciudad's click recorded, so it gets whatever
        // extras that click put in.
        Bingoinicio inicio = Robolectric.buildActivity(Bingoinicio.class, shadowOf(ciudad).getNextStartedActivity()).setup().get();
        ((EditText) inicio.findViewById(R.id.editapostadobingo)).setText(stake);
        inicio.findViewById(R.id.empezarbingo).performClick();
        return inicio;
    }

    /** The bingo Bingoinicio opens; its random numbers run 1, 2, ... cycle, 1, 2, ... */
    private Bingo open(long money, String stake, final int cycle) {
        Intent next = shadowOf(stake(money, stake)).getNextStartedActivity();
        ActivityController<Bingo> c = Robolectric.buildActivity(Bingo.class, next);
        // r is replaced after the controller creates the activity but before setup runs onCreate,
        // so the card is drawn from this sequence too.
        c.get().r = new Random() {
            int n;
            // The bound is ignored and one counter serves both the card and the balls. With cycle
            // 15 the card takes values 0 to 14 and the balls restart at 0, so each ball repeats a
            // card number in order. With cycle 90 the balls continue from 15 and never match the
            // card.
            @Override public int nextInt(int bound) { return n++ % cycle; }
        };
        return c.setup().get();
    }

    private void seconds(int s) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    private String text(Bingo b, int id) {
        return ((TextView) b.findViewById(id)).getText().toString();
    }

    @Test
    public void bingoinicioTakesAndSavesAStakeWithinTheMoneyAndOpensTheBingo() {
        Bingoinicio inicio = stake(500, "100");
        assertEquals(400, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        assertEquals(100, prefs().getInt(StringsConstants.DINERAPOSTADOBINGO, 0));
        assertEquals(Bingo.class.getName(), shadowOf(inicio).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bingoinicioRefusesAnEmptyStakeOneAboveTheMoneyAndOneAboveTheMaximum() {
        // Each pair holds a typed stake and the toast expected for it, with 500 held.
        String[][] cases = {{"", StringsConstants.BET_SOME_MONEY}, {"501", StringsConstants.YOU_DO_NOT_HAVE_ENOUGH_MONEY},
                {"1000000001", StringsConstants.MAX_CANT_APOSTADA_BINGO}};
        for (String[] c : cases) {
            Bingoinicio inicio = stake(500, c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertEquals(500, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
            assertNull(shadowOf(inicio).getNextStartedActivity());
        }
        // A refused stake saves no bet at all, not even a zero.
        assertFalse(prefs().contains(StringsConstants.DINERAPOSTADOBINGO));
    }

    @Test
    public void aBallASecondIsMarkedTheFirstRowPaysALineAndTheFullCardABingo() {
        // Setting M_77 to 1 lets the line's mission step show as a change from 1 to 2.
        prefs().edit().putInt(StringsConstants.M_77, 1).commit();
        Bingo b = open(500, "100", 15);
        assertEquals("400€", text(b, R.id.dinerototal));
        assertEquals("Stake 100€", text(b, R.id.apostadobingo));
        assertEquals("15", text(b, R.id.carton15));
        seconds(4);
        // One ball falls each second, so after four idle seconds the fourth ball is out.
        assertEquals("Ball 4 (4/70)", text(b, R.id.bolabingo));
        assertEquals(Color.YELLOW, ((ColorDrawable) b.findViewById(R.id.carton4).getBackground()).getColor());
        // A card cell whose number has not been drawn has no background at all.
        assertNull(b.findViewById(R.id.carton5).getBackground());
        assertEquals(400, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        seconds(1);
        assertEquals(StringsConstants.LINE, ShadowToast.getTextOfLatestToast());
        // The fifth ball completes the card's first row, and the line pays 200 on the 100 stake,
        // taking 400 to 600.
        assertEquals(600, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        assertEquals(2, prefs().getInt(StringsConstants.M_77, 0));
        seconds(9);
        // At 14 seconds the card still lacks 15, so no end dialog has appeared yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(600, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        seconds(5);
        assertEquals("Ball 15 (15/70)", text(b, R.id.bolabingo));
        // Ball 15 completes the card and adds 1,000, and the dialog reports 1,200 for the line and
        // the bingo together. The ball text stays at 15, so drawing has stopped.
        assertEquals(1600, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(StringsConstants.BINGO, shadowOf(end).getTitle().toString());
        assertEquals("You won 1,200€", shadowOf(end).getMessage().toString());
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling for zero seconds still runs the tasks the dialog click queued, so the next
        // started activity is recorded.
        seconds(0);
        assertEquals(Bingoinicio.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutABingoTheGameEndsAfterSeventyBalls() {
        prefs().edit().putInt(StringsConstants.M_77, 1).commit();
        Bingo b = open(500, "100", 90);
        seconds(69);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        seconds(10);
        // The card used counter values 0 to 14, so the seventieth ball comes from counter 84 and
        // is shown as 85.
        assertEquals("Ball 85 (70/70)", text(b, R.id.bolabingo));
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(StringsConstants.GAME_OVER, shadowOf(end).getTitle().toString());
        assertEquals("You won 0€", shadowOf(end).getMessage().toString());
        assertEquals(400, prefs().getLong(StringsConstants.DINEROTOTAL, 0));
        // No line was made, so M_77 stays at 1 and only the stake is lost.
        assertEquals(1, prefs().getInt(StringsConstants.M_77, 0));
    }

    @Test
    public void backReturnsToCiudadAndStopsTheBalls() {
        Bingo b = open(500, "100", 90);
        seconds(2);
        b.onBackPressed();
        assertEquals(Ciudad.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        seconds(5);
        // Had the draw continued, five more seconds would have moved past the second ball; it
        // still shows 17, the second one.
        assertEquals("Ball 17 (2/70)", text(b, R.id.bolabingo));
    }

    @Test
    public void theProfitAndStakeMissionsMoveAtTheirThresholds() {
        SharedPreferences.Editor e = prefs().edit();
        for (String m : new String[] {StringsConstants.M_83, StringsConstants.M_86, StringsConstants.M_90}) e.putInt(m, 1);
        e.commit();
        // Staking all 10,000 and winning line and bingo moves M_83, while M_86 and M_90 stay at 1.
        open(10000, "10000", 15);
        seconds(15);
        assertEquals(2, prefs().getInt(StringsConstants.M_83, 0));
        assertEquals(1, prefs().getInt(StringsConstants.M_86, 0));
        assertEquals(1, prefs().getInt(StringsConstants.M_90, 0));
        // A 20,001 stake then moves M_86 and M_90, so their threshold lies between the two stakes.
        open(20001, "20001", 15);
        seconds(15);
        assertEquals(2, prefs().getInt(StringsConstants.M_86, 0));
        assertEquals(2, prefs().getInt(StringsConstants.M_90, 0));
    }
}
