/*
 * Robolectric tests of the online league MainActivity2, opened from MainActivity's Online menu
 * item through the intent it starts. openFromMain writes the player's name, money and roulette
 * record after the main screen is set up, and the league reads them when it is built from that
 * intent. Uploading fills two tables, the richest by money and the roulette by record, each with
 * the highest first and amounts grouped in thousands. Entries from an earlier upload in the same
 * test are still listed after a later one, and an upload completes mission 43 only when it is
 * active.
 */
package com.solronia.soycamellooingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LeagueTest {

    /**
     * The app's preferences file, where the league and the main screen read and write.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
    }

    /**
     * Opens the league from MainActivity's Online item, as the player does, holding the given
     * name, money and record (set once MainActivity's day event has run).
     */
    private MainActivity2 openFromMain(String name, long money, long record) {
        // Written before setup so the main screen starts as a returning player's.
        prefs().edit().putInt(StringsConstants.PRIMERAVEZ, 1).putBoolean(StringsConstants.PRIMERA_ENTRADA, false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Written after setup, so the main screen's day event cannot change these values before
        // the league reads them.
        prefs().edit().putString(StringsConstants.NOMBREELEGIDO, name).putLong(StringsConstants.DINEROTOTAL, money)
                .putLong(StringsConstants.RECORDRULETA, record).commit();
        shadowOf(main).clickMenuItem(R.id.Online);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        // Building from the started intent gives the league whatever extras the main screen put in
        // it.
        return Robolectric.buildActivity(MainActivity2.class, next).setup().get();
    }

    private String text(MainActivity2 league, int id) {
        return ((TextView) league.findViewById(id)).getText().toString();
    }

    @Test
    public void uploadShowsBothTablesHighestFirst() {
        MainActivity2 league = openFromMain("Ana", 1200, 3000);
        assertEquals("Ana", text(league, R.id.nombreonline));
        // 1200 is shown as "1,200€": grouped in thousands, with the euro sign.
        assertEquals("1,200€", text(league, R.id.dinerototal));
        assertTrue(text(league, R.id.recordruletaonline).contains("3,000"));

        ((Button) league.findViewById(R.id.subironline)).performClick();
        assertTrue(text(league, R.id.tablaricos).startsWith(StringsConstants.THE_RICHEST));
        assertTrue(text(league, R.id.tablaricos).contains(". Ana 1,200€"));
        assertTrue(text(league, R.id.tablaruleta).contains(". Ana 3,000€"));

        league = openFromMain("Bruno", 900, 8000);
        ((Button) league.findViewById(R.id.subironline)).performClick();
        String roulette = text(league, R.id.tablaruleta);
        assertTrue(roulette.indexOf(". Bruno 8,000€") >= 0);
        // Bruno's 8000 ranks above Ana's 3000 on the roulette table.
        assertTrue(roulette.indexOf(". Bruno 8,000€") < roulette.indexOf(". Ana 3,000€"));
        String richest = text(league, R.id.tablaricos);
        // Ana's 1200 ranks above Bruno's 900 on the richest table, so each table is sorted by its
        // own value.
        assertTrue(richest.indexOf(". Ana 1,200€") < richest.indexOf(". Bruno 900€"));
    }

    @Test
    public void uploadCompletesOnlyAnActiveMission43() {
        // Mission 43 at 1 is active.
        prefs().edit().putInt(StringsConstants.M_43, 1).putInt(StringsConstants.PRIMERAVEZMISIONES, 1).commit();
        ((Button) openFromMain("Carla", 700, 600).findViewById(R.id.subironline)).performClick();
        // The upload moves it to 2; the phone's first mission slot is then enabled and offers the
        // reward.
        assertEquals(2, prefs().getInt(StringsConstants.M_43, 0));
        Movil movil = Robolectric.buildActivity(Movil.class).setup().get();
        Button slot1 = (Button) movil.findViewById(R.id.textomision1);
        assertTrue(slot1.isEnabled());
        assertEquals(StringsConstants.GET_REWARD, slot1.getText().toString());

        // At 0 the mission is inactive, and an upload leaves it at 0.
        prefs().edit().putInt(StringsConstants.M_43, 0).commit();
        ((Button) openFromMain("Dario", 700, 600).findViewById(R.id.subironline)).performClick();
        assertEquals(0, prefs().getInt(StringsConstants.M_43, 0));
    }
}
