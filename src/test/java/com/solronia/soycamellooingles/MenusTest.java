/*
 * Checks the options menu on six screens: each of the five items either starts its target and
 * finishes the current screen, or, when the target is that screen, starts nothing and leaves it
 * open.
 */
package com.solronia.soycamellooingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The menu of the main, home, city, phone and shop screens. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	@Test
	public void eachItemOpensItsScreenAndClosesTheCurrentOne() {
		// items and targets are parallel: item i leads to targets[i], and the Online item opens
		// MainActivity2.
		int[] items = {R.id.Main, R.id.Casa, R.id.Ciudad, R.id.Movil, R.id.Online};
		Class<?>[] targets = {MainActivity.class, Casa.class, Ciudad.class, Movil.class, MainActivity2.class};
		Class<?>[] screens = {MainActivity.class, Casa.class, Ciudad.class, Movil.class, TiendaCasas.class, TiendaCoches.class};
		for (Class<?> screen : screens) {
			for (int i = 0; i < items.length; i++) {
				// A fresh activity for each item, because a selection may finish the one it was
				// made on.
				Activity a = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
				RoboMenu menu = new RoboMenu(a);
				// Filled by the activity's own onCreateOptionsMenu, so findItem returns the items
				// the screen really offers.
				a.onCreateOptionsMenu(menu);
				assertTrue(a.onOptionsItemSelected(menu.findItem(items[i])));
				Intent next = shadowOf(a).getNextStartedActivity();
				// Names screen and target in any failure message, so a failing pair can be found
				// in the nested loops.
				String where = screen.getSimpleName() + " > " + targets[i].getSimpleName();
				if (targets[i] == screen) {
					assertNull(where, next);
					assertFalse(where, a.isFinishing());
				} else {
					assertEquals(where, targets[i].getName(), next.getComponent().getClassName());
					assertTrue(where, a.isFinishing());
				}
				// MainActivity may hold a running timer; cancelling it keeps it from outliving the
				// check.
				if (a instanceof MainActivity && ((MainActivity) a).timer != null) {
					((MainActivity) a).timer.cancel();
				}
			}
		}
	}
}
