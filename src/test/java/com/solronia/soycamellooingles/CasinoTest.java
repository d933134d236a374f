/*
 * Checks the casino screen under Robolectric: money and records from the shared preferences shown
 * with grouping commas, the four game buttons each starting their activity, and the interstitial
 * flag. Leaving for roulette or memory sets ACABADESALIR_2 to 1. The next Casino created reads
 * that flag, asks for an interstitial and resets the flag to 0, so only that one Casino holds an
 * interstitial.
 */
package com.solronia.soycamellooingles;

import static com.solronia.soycamellooingles.StringsConstants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The casino: money, records, its four games and the interstitial after roulette or memory. */
@RunWith(RobolectricTestRunner.class)
public class CasinoTest {

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(DATOS, Context.MODE_PRIVATE);
    }

    static String text(Casino casino, int id) {
        return ((TextView) casino.findViewById(id)).getText().toString();
    }

    /** The casino's interstitial stand-in, or null when none was asked for. */
    static Object interstitial(Casino casino) throws Exception {
        // The field is private, so reflection opens it, and renaming the field makes
        // getDeclaredField throw.
        Field field = Casino.class.getDeclaredField("interstitial");
        field.setAccessible(true);
        return field.get(casino);
    }

    @Test
    public void showsMoneyAndRecordsAndOpensItsFourGames() {
        prefs().edit().putLong(DINEROTOTAL, 1234567).putLong(RECORDRULETA, 2500).putInt(RECORDBLACKJACK, 3000)
                .putInt(MAXPUNTO_1_X, 42).commit();
        Casino casino = Robolectric.buildActivity(Casino.class).setup().get();
        // Money is shown with no space before the euro sign, and the records with one.
        assertEquals("1,234,567€", text(casino, R.id.dinerototal));
        assertEquals("2,500 €", text(casino, R.id.recordruletax));
        assertEquals("3,000 €", text(casino, R.id.recordblackjackx));
        assertEquals("42" + PUNTOS, text(casino, R.id.recordaplastax));

        int[] buttons = { R.id.entrarruleta, R.id.entrarblack, R.id.entrarsmasher, R.id.entrarrelaciona };
        Class<?>[] games = { Ruleta.class, Blackjack.class, Aplastapolis.class, Princimemorium.class };
        for (int i = 0; i < buttons.length; i++) {
            // Each button is clicked on its own fresh Casino, so the started intents cannot mix.
            Casino open = Robolectric.buildActivity(Casino.class).setup().get();
            open.findViewById(buttons[i]).performClick();
            assertEquals(games[i].getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void afterRouletteOrMemoryTheInterstitialIsAskedOnce() throws Exception {
        for (int button : new int[] { R.id.entrarruleta, R.id.entrarrelaciona }) {
            Robolectric.buildActivity(Casino.class).setup().get().findViewById(button).performClick();
            assertEquals(1, prefs().getInt(ACABADESALIR_2, 0));
            Casino back = Robolectric.buildActivity(Casino.class).setup().get();
            assertNotNull(interstitial(back));
            // With no saved money the casino shows 500.
            assertEquals("500€", text(back, R.id.dinerototal));
            assertEquals(0, prefs().getInt(ACABADESALIR_2, 1));
            // A third Casino, created after the flag was reset, asks for none.
            assertNull(interstitial(Robolectric.buildActivity(Casino.class).setup().get()));
        }
        // The blackjack button leaves the flag unset, so no interstitial follows.
        Robolectric.buildActivity(Casino.class).setup().get().findViewById(R.id.entrarblack).performClick();
        assertNull(interstitial(Robolectric.buildActivity(Casino.class).setup().get()));
    }
}
