package com.solronia.soycamellooingles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Function;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The way a player walks from the app's start: the main screen, its City menu, a city button. */
final class FromStart {

	/** Screens opened by next(); their java.util.Timer would outlive the test and tick into the next one. */
	private static final List<Activity> started = new ArrayList<>();

	static void stopClocks() {
		for (Activity a : started) {
			java.util.Timer clock = a instanceof Frabrica ? ((Frabrica) a).timer
					: a instanceof Mar ? ((Mar) a).timer : a instanceof Laboratorio2 ? ((Laboratorio2) a).timer : null;
			if (clock != null) {
				clock.cancel();
			}
		}
		started.clear();
	}

	static SharedPreferences data() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(StringsConstants.DATOS, 0);
	}

	/** Opens the main screen, kept in its current four-hour block so no new day rolls, then City. */
	static Ciudad city() {
		Calendar now = Calendar.getInstance();
		data().edit().putInt(StringsConstants.HORAULTIMA, now.get(Calendar.HOUR_OF_DAY))
				.putInt(StringsConstants.ULTIMODIAVISTO, now.get(Calendar.DAY_OF_WEEK)).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(main).clickMenuItem(R.id.Ciudad);
		return next(main, Ciudad.class);
	}

	/** Starts the screen that from started, checking it is the one expected. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		T opened = Robolectric.buildActivity(screen, intent).setup().get();
		started.add(opened);
		return opened;
	}

	/** Closes the screen mid-round, as Android does when it makes it anew: no later tick of its clock changes state. */
	static <T extends Activity> void clockStopsWhenClosed(Class<T> screen, Function<T, Object> state) throws InterruptedException {
		ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
		started.add(controller.get());
		tick();
		controller.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		Object before = state.apply(controller.get());
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(before, state.apply(controller.get()));
	}

	/** Presses a button of the dialog on show. */
	static void answer(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the screen's java.util.Timer tick until a new dialog shows; returns it. */
	static AlertDialog dialogAfterTicks() throws InterruptedException {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
			if (shown != null && shown != before && shown.isShowing()) {
				return shown;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("the round did not end");
	}

	/** Waits for the screen's java.util.Timer to post its next tick and runs it. */
	static void tick() throws InterruptedException {
		for (int i = 0; i < 40 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws the view once and returns the left edge of its sprite on the middle row. */
	static int spriteLeft(GameView view) {
		Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(picture));
		int y = view.getHeight() / 2;
		int background = picture.getPixel(view.getWidth() - 1, y);
		for (int x = 0; x < view.getWidth(); x++) {
			if (picture.getPixel(x, y) != background) {
				return x;
			}
		}
		return -1;
	}
}
