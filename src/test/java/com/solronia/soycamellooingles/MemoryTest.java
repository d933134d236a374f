/*
 * Robolectric checks of the memory game and its level picker, driven through clicks, dialogs and
 * fake main-looper time, with progress read back from the preferences file named by DATOS. game()
 * opens whichever game screen a previous screen started, giving it a Random that always returns
 * bound - 1 so each pair's position is known. idle() moves the clock so delayed flips and the
 * countdown run, and pressDialog() answers the newest dialog. The checks show that the game
 * records only the level, while the picker moves missions, pays block bonuses and resets finished
 * levels. Losing, leaving or closing the game saves nothing.
 */
package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.FromStart.next;
import static com.solronia.soycamellooingles.StringsConstants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.time.Duration;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The memory game (Jugarmemorium) and its level picker (Princimemorium). */
@RunWith(RobolectricTestRunner.class)
public class MemoryTest {

    /**
     * Each check seeds and reads this same file, so values committed before setup() are what the
     * activities load.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(DATOS, Context.MODE_PRIVATE);
    }

    /**
     * Runs main-looper work due within ms of fake time; idle(0) runs only what is already due,
     * such as work posted by a click.
     */
    static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }


    /** The memory game `from` asked for, unshuffled: pair k lies on cards 2k and 2k+1. */
    static Jugarmemorium game(Activity from) {
        // Takes the intent the earlier screen started, and fails at once if it opened some other
        // screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Jugarmemorium.class.getName(), intent.getComponent().getClassName());
        ActivityController<Jugarmemorium> controller = Robolectric.buildActivity(Jugarmemorium.class, intent);
        // Set on the instance before setup(), so anything drawn from random while the activity is
        // created uses this fixed source; the doc comment above gives the card layout the checks
        // rely on.
        controller.get().random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        return controller.setup().get();
    }

    /**
     * Counts visible cards, which is how the level size is read: 6 cards for level one (3 pairs),
     * 10 for level twelve (5 pairs).
     */
    static int cardsShown(Jugarmemorium game) {
        int shown = 0;
        for (Button card : game.cartas) {
            shown += card.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /** Presses the button of the latest dialog, checking its title. */
    static void pressDialog(String title) {
        // Only the newest dialog is checked, so it must be pressed before another opens; the
        // idle(0) after the click lets its posted work, such as starting the next screen, run.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void levelOneFromCasinoIsPassedAndShownOk() {
        // Reaches the picker the way a player does, through the casino's button, so the intent
        // chain is covered too.
        Casino casino = Robolectric.buildActivity(Casino.class).setup().get();
        casino.findViewById(R.id.entrarrelaciona).performClick();
        Princimemorium picker = next(casino, Princimemorium.class);
        picker.uno1.performClick();
        Jugarmemorium game = game(picker);
        assertEquals(6, cardsShown(game));
        Button[] cards = game.cartas;

        // Card 0 belongs to pair 0 (cards 0–1) and card 2 to pair 1 (cards 2–3), so these two are
        // a miss that stays face up for a while.
        cards[0].performClick();
        cards[2].performClick();
        assertEquals("2", cards[2].getText().toString());
        cards[4].performClick(); // no card turns while a wrong pair shows
        assertEquals("?", cards[4].getText().toString());
        // After 1000 ms both mismatched cards turn back to "?".
        idle(1000);
        assertEquals("?", cards[0].getText().toString());
        assertEquals("?", cards[2].getText().toString());

        // Cards 0 and 1 make pair 0, shown as "1", and unlike the miss they stay face up after the
        // same 1000 ms.
        cards[0].performClick();
        cards[1].performClick();
        idle(1000);
        assertEquals("1", cards[0].getText().toString());
        assertEquals("1", cards[1].getText().toString());
        // Finding one pair records nothing; the level is stored only once every pair is found.
        assertEquals(0, prefs().getInt(NIVEL_1, 0));
        // Cards 2–3 and 4–5 are the last two pairs, found with no miss, so no waiting is needed
        // between the clicks.
        for (int i = 2; i < 6; i++) {
            cards[i].performClick();
        }
        assertEquals(1, prefs().getInt(NIVEL_1, 0));
        pressDialog(LEVEL_PASSED);
        assertEquals("OK", next(game, Princimemorium.class).uno1.getText().toString());
    }

    @Test
    public void levelTwelveHasFivePairsAndMovesMissionEight() {
        // Mission 8 starts at state 1 so its move to 2 can be seen once the picker reopens.
        prefs().edit().putInt(M_8, 1).commit();
        Princimemorium picker = Robolectric.buildActivity(Princimemorium.class).setup().get();
        // Button tres2 picks level 12, which the picker stores under NIVELELEGIDOMEMO for the game
        // to read.
        picker.tres2.performClick();
        assertEquals(12, prefs().getInt(NIVELELEGIDOMEMO, 0));
        Jugarmemorium game = game(picker);
        assertEquals(10, cardsShown(game));
        for (int i = 0; i < 10; i++) {
            game.cartas[i].performClick();
        }
        assertEquals(1, prefs().getInt(NIVEL_12, 0));
        assertEquals(1, prefs().getInt(M_8, 0)); // the game leaves missions to the picker
        pressDialog(LEVEL_PASSED);
        Princimemorium back = next(game, Princimemorium.class);
        assertEquals("OK", back.tres2.getText().toString());
        // Reopening the picker moves M_8 to 2 and sets NIVELES_2 to 1.
        assertEquals(2, prefs().getInt(M_8, 0));
        assertEquals(1, prefs().getInt(NIVELES_2, 0));
    }

    @Test
    public void timeRunningOutBackOrClosingSavesNothing() {
        // The game is built directly with level 1 preset, so no picker intent is involved.
        prefs().edit().putInt(NIVELELEGIDOMEMO, 1).commit();
        Jugarmemorium game = Robolectric.buildActivity(Jugarmemorium.class).setup().get();
        game.cartas[0].performClick();
        // 60000 ms of fake time ends the countdown: the label reads TIME + 0 and the time-up
        // dialog leads back to the picker.
        idle(60000);
        assertEquals(TIME + 0, game.tiempomemo.getText().toString());
        pressDialog(TIME_IS_UP);
        next(game, Princimemorium.class);

        // A back press also returns to the picker, and a minute later no dialog may appear, so the
        // countdown must not outlive the screen.
        Jugarmemorium left = Robolectric.buildActivity(Jugarmemorium.class).setup().get();
        left.onBackPressed();
        next(left, Princimemorium.class);
        // Clears dialogs left from the earlier round so the null check sees only new ones.
        ShadowAlertDialog.reset();
        idle(60000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, prefs().getInt(NIVEL_1, 0));

        // Destroying the activity directly must likewise leave no late dialog.
        Robolectric.buildActivity(Jugarmemorium.class).setup().destroy();
        idle(60000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void passedBlockPaysItsBonusOnceAndMovesMissions() {
        // NIVELES[n - 1] holds level n's key; levels 1–10 and 12 are passed, 11 is not, so the
        // first block is complete and the second is not.
        SharedPreferences.Editor edit = prefs().edit().putLong(DINEROTOTAL, 500).putInt(M_8, 1).putInt(M_16, 1);
        for (int n = 1; n <= 35; n++) {
            edit.putInt(Jugarmemorium.NIVELES[n - 1], n <= 10 || n == 12 ? 1 : 0);
        }
        edit.commit();
        Princimemorium picker = Robolectric.buildActivity(Princimemorium.class).setup().get();
        // Passed levels show "OK"; tres1 shows its number "11" because level 11 is not passed.
        assertEquals("OK", picker.uno1.getText().toString());
        assertEquals("OK", picker.dos5.getText().toString());
        assertEquals("11", picker.tres1.getText().toString());
        assertEquals("OK", picker.tres2.getText().toString());
        // 500 plus a 10000 bonus for the first block gives 10500; M_8 moves to 2 while M_16 stays
        // at 1.
        assertEquals(10500, prefs().getLong(DINEROTOTAL, 0));
        assertEquals(2, prefs().getInt(M_8, 0));
        assertEquals(1, prefs().getInt(M_16, 0));

        // Opening the picker a second time pays nothing more.
        Robolectric.buildActivity(Princimemorium.class).setup();
        assertEquals(10500, prefs().getLong(DINEROTOTAL, 0));
        assertEquals(10, prefs().getInt(NIVELES_1, 0));
    }

    @Test
    public void allThreeBlocksResetTheLevelsAndReturnToCasino() {
        // With all levels passed and no money, opening the picker pays 60000, moves M_66 to 2 and
        // resets every level and NIVELES_3; the reads default to 1 so a removed key would fail the
        // check.
        SharedPreferences.Editor edit = prefs().edit().putLong(DINEROTOTAL, 0).putInt(M_66, 1);
        for (String level : Jugarmemorium.NIVELES) {
            edit.putInt(level, 1);
        }
        edit.commit();
        Princimemorium picker = Robolectric.buildActivity(Princimemorium.class).setup().get();
        assertEquals(60000, prefs().getLong(DINEROTOTAL, 0));
        assertEquals(2, prefs().getInt(M_66, 0));
        for (String level : Jugarmemorium.NIVELES) {
            assertEquals(0, prefs().getInt(level, 1));
        }
        assertEquals(0, prefs().getInt(NIVELES_3, 1));
        // The all-levels dialog then sends the player to the casino.
        pressDialog(YOU_PASSED_ALL_LEVELS);
        next(picker, Casino.class);

        // A picker opened afterwards shows level one unpassed and pays nothing again.
        Princimemorium again = Robolectric.buildActivity(Princimemorium.class).setup().get();
        assertEquals("1", again.uno1.getText().toString());
        assertEquals(60000, prefs().getLong(DINEROTOTAL, 0));
    }
}
