/*
 * Plays whole rounds of the smash game under Robolectric with the round's clock held by the test.
 * hold stops the round's Timer, and from then on seconds pass only when a test calls
 * updateTask.run. flag reads each pig's level flags by reflection, so a test knows which of the 24
 * pig buttons are targets, capped, deadly or empty, and clearLevel taps the targets to reach the
 * next level. At the end of each round the tests check the end panel, the money paid as twice the
 * score, the best score and the missions stored in the shared preferences.
 */
package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.FromStart.next;
import static com.solronia.soycamellooingles.StringsConstants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Smash cops: Aplastapolis and a round of Aplastapolisjugar. The round's one-second clock is a
 * java.util.Timer; the tests stop it and give the seconds themselves through its updateTask.
 */
@RunWith(RobolectricTestRunner.class)
public class SmashCopsTest {

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(DATOS, Context.MODE_PRIVATE);
    }

    static void idle(int ms) {
        // idleFor advances the main looper's clock and runs what was posted up to then, which is
        // how delayed steps such as the next level or the end-of-round save are reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }


    /** Takes the round's clock in hand: the real timer stops, and a tick already sent is run. */
    static Aplastapolisjugar hold(Aplastapolisjugar round) {
        // Cancelling the Timer stops real ticks; idle(0) then runs any tick that was already
        // posted to the main looper.
        round.timer.cancel();
        idle(0);
        return round;
    }

    /** The level's flag (si, gorra or muerte) for pig n. */
    static int flag(Aplastapolisjugar round, String name, int n) throws Exception {
        // Reads the int field named by name plus n, such as si7, declared on
        // AplastapolisjugarTablero, from the round, so the round must be an instance of that
        // class.
        return AplastapolisjugarTablero.class.getDeclaredField(name + n).getInt(round);
    }

    static Button pig(Aplastapolisjugar round, int n) {
        // Looks the button up by the resource name cerdito plus n, which is valid for n from 1 to
        // 24.
        return round.findViewById(round.getResources().getIdentifier("cerdito" + n, "id", round.getPackageName()));
    }

    /** Taps every target pig (a cap twice) and lets the last hit start the next level; true if a cap was met. */
    static boolean clearLevel(Aplastapolisjugar round) throws Exception {
        boolean cap = false;
        for (int n = 1; n <= 24; n++) {
            // A capped target takes two hits: after the first it must still be enabled, and the
            // tap below then counts as the hit.
            if (flag(round, "si", n) == 1) {
                if (flag(round, "gorra", n) == 1) {
                    cap = true;
                    pig(round, n).performClick();
                    assertTrue(pig(round, n).isEnabled());
                }
                pig(round, n).performClick();
            }
        }
        // Waiting 300 ms lets the delayed start of the next level run, so flags read afterwards
        // belong to the new board.
        idle(300);
        return cap;
    }

    /** Ticks the round's seconds away until its end panel shows, then lets it save. */
    static void endRound(Aplastapolisjugar round) {
        // Each run is one second of the held clock, called as many times as the remaining time
        // needs.
        while (round.finjuego.getVisibility() != View.VISIBLE) {
            round.updateTask.run();
        }
        // Waiting 2000 ms lets the end panel's delayed work, which writes money and record, finish
        // before preferences are read.
        idle(2000);
    }

    @Test
    public void roundFromCasinoPaysSavesTheRecordAndMovesMissions() throws Exception {
        prefs().edit().putLong(DINEROTOTAL, 1000).putInt(M_19, 1).putInt(M_88, 1).commit();
        Casino casino = Robolectric.buildActivity(Casino.class).setup().get();
        casino.findViewById(R.id.entrarsmasher).performClick();
        Aplastapolis intro = next(casino, Aplastapolis.class);
        // On this visit the intro opens with its instructions shown. Dismissing them and pressing
        // play starts a round at score 1.
        assertEquals(View.VISIBLE, intro.instrucciones.getVisibility());
        intro.entendidoinstru.performClick();
        assertEquals(View.GONE, intro.instrucciones.getVisibility());
        intro.play.performClick();
        Aplastapolisjugar round = hold(next(intro, Aplastapolisjugar.class));
        assertEquals(1, round.veces2);
        assertEquals("1" + PTS, round.jamones.getText().toString());

        boolean cap = false, death = false, miss = false;
        // Levels are played until a miss, a death pig and a capped pig have each been met. The
        // board changes every level, so any of them may take several levels.
        while (!(cap && death && miss)) {
            for (int n = 1; n <= 24 && !miss; n++) {
                // An empty pig has all three flags at 0. One miss is made in the whole round, and
                // it costs 5 seconds, for example 30 becomes 25.
                if (flag(round, "si", n) + flag(round, "gorra", n) + flag(round, "muerte", n) == 0 && pig(round, n).isEnabled()) {
                    int time = round.tempo;
                    pig(round, n).performClick();
                    assertEquals(time - 5, round.tempo);
                    idle(1000);
                    miss = true;
                }
            }
            for (int n = 1; n <= 24 && !death; n++) {
                if (flag(round, "muerte", n) == 1) {
                    pig(round, n).performClick();
                    // The first death hides the first heart and leaves the second.
                    assertEquals(View.INVISIBLE, round.vida1.getVisibility());
                    assertEquals(View.VISIBLE, round.vida2.getVisibility());
                    death = true;
                }
            }
            // Clearing a level adds 1 to the score shown in jamones and 2 seconds to tempo; for
            // example, score 3 with 20 s becomes 4 with 22 s. Only taps move tempo here, since the
            // clock is held.
            int score = round.veces2, time = round.tempo;
            cap |= clearLevel(round);
            assertEquals(score + 1, round.veces2);
            assertEquals(score + 1 + PTS, round.jamones.getText().toString());
            assertEquals(time + 2, round.tempo);
        }

        int score = round.veces2;
        endRound(round);
        // The playing area is gone, the end shows the score with X2€, and money gains twice the
        // score: with score 7, 1000 becomes 1014. No best was stored, so the score becomes the
        // best.
        assertEquals(View.GONE, round.juegojugando.getVisibility());
        assertEquals(score + X2€, round.tiempototal.getText().toString());
        assertEquals(1000 + 2 * score, prefs().getLong(DINEROTOTAL, 0));
        assertEquals(score, prefs().getInt(MAXPUNTO_1_X, 0));
        assertEquals(2, prefs().getInt(M_19, 0));
        assertEquals(2, prefs().getInt(M_88, 0));

        // Next leads back to the intro, now without its instructions, and a freshly built Casino
        // shows the new best with PUNTOS.
        round.next.performClick();
        assertEquals(View.GONE, next(round, Aplastapolis.class).instrucciones.getVisibility());
        Casino back = Robolectric.buildActivity(Casino.class).setup().get();
        assertEquals(score + PUNTOS, ((TextView) back.findViewById(R.id.recordaplastax)).getText().toString());
    }

    @Test
    public void exactScoreMissionsAndNoRecordBelowTheBest() throws Exception {
        // A best of 100 is above the 16 this round reaches, so it must stay.
        prefs().edit().putLong(DINEROTOTAL, 0).putInt(MAXPUNTO_1_X, 100)
                .putInt(M_7, 1).putInt(M_35, 1).putInt(M_48, 1).putInt(M_19, 1).commit();
        Aplastapolisjugar round = hold(Robolectric.buildActivity(Aplastapolisjugar.class).setup().get());
        // Fifteen cleared levels take the score from 1 to exactly 16, paying 32. At that score M_7
        // and M_35 are met, while M_48 and M_19 stay seeded.
        while (round.veces2 < 16) {
            clearLevel(round);
        }
        endRound(round);
        assertEquals(32, prefs().getLong(DINEROTOTAL, 0));
        assertEquals(2, prefs().getInt(M_7, 0));
        assertEquals(2, prefs().getInt(M_35, 0));
        assertEquals(1, prefs().getInt(M_48, 0));
        assertEquals(1, prefs().getInt(M_19, 0));
        assertEquals(100, prefs().getInt(MAXPUNTO_1_X, 0));
    }

    @Test
    public void thirdDeathPigHidesTheLastHeartAndEndsTheRound() throws Exception {
        prefs().edit().putLong(DINEROTOTAL, 0).commit();
        Aplastapolisjugar round = hold(Robolectric.buildActivity(Aplastapolisjugar.class).setup().get());
        int deaths = 0;
        while (deaths < 3) {
            for (int n = 2; n <= 24 && deaths < 3; n++) {
                // isEnabled skips a death pig already tapped, so each death counts once. If a
                // board holds fewer than three, the level is cleared to get a new board.
                if (flag(round, "muerte", n) == 1 && pig(round, n).isEnabled()) {
                    pig(round, n).performClick();
                    deaths++;
                }
            }
            if (deaths < 3) {
                clearLevel(round);
            }
        }
        // All three hearts are hidden, yet the end panel appears only on the next tick of the held
        // clock.
        assertEquals(View.INVISIBLE, round.vida1.getVisibility());
        assertEquals(View.INVISIBLE, round.vida2.getVisibility());
        assertEquals(View.INVISIBLE, round.vida3.getVisibility());
        int score = round.veces2;
        round.updateTask.run();
        assertEquals(View.VISIBLE, round.finjuego.getVisibility());
        idle(2000);
        assertEquals(2 * score, prefs().getLong(DINEROTOTAL, 0));
        round.next.performClick();
        next(round, Aplastapolis.class);
    }

    @Test
    public void aRoundClosedMidwayStopsItsClock() throws Exception {
        FromStart.clockStopsWhenClosed(Aplastapolisjugar.class, round -> round.tempo);
    }

    @Test
    public void pauseAsksToQuit() {
        Aplastapolisjugar round = Robolectric.buildActivity(Aplastapolisjugar.class).setup().get();
        Timer first = round.timer;
        round.pause.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(DO_YOU_WANT_TO_QUIT, shadowOf(dialog).getMessage().toString());
        // After No, the round runs on a different Timer object from the one it started with. After
        // Yes it starts Casino and finishes.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertNotSame(first, round.timer);

        round.pause.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Casino.class.getName(), shadowOf(round).getNextStartedActivity().getComponent().getClassName());
        assertTrue(round.isFinishing());
    }

    @Test
    public void pauseTappedAfterTheEndLeavesTheRoundsEndAsItIs() throws Exception {
        prefs().edit().putLong(DINEROTOTAL, 0).commit();
        Aplastapolisjugar round = hold(Robolectric.buildActivity(Aplastapolisjugar.class).setup().get());
        clearLevel(round);
        while (round.finjuego.getVisibility() != View.VISIBLE) {
            round.updateTask.run();
        }
        // Pause is pressed with raw down and up touch events at (1,1) instead of performClick.
        // After the end it opens no dialog and leaves the timer field null, and the score of 2
        // from one cleared level pays 4.
        round.pause.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        round.pause.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(2000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(round.timer);
        assertEquals(4, prefs().getLong(DINEROTOTAL, 0));
        round.next.performClick();
        next(round, Aplastapolis.class);
    }

    @Test
    public void shareCarriesTheScore() throws Exception {
        Aplastapolisjugar round = hold(Robolectric.buildActivity(Aplastapolisjugar.class).setup().get());
        clearLevel(round);
        endRound(round);
        round.compartirfinal.performClick();
        // The started intent carries the shared one under EXTRA_INTENT, and its text puts the
        // score, 2 after one cleared level, between two fixed strings.
        Intent shared = shadowOf(round).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MY_SCORE_IN_SMASH_COPS_OF_I_M_DRUG_DEALER + 2 + DOWNLOAD_NOW, shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
