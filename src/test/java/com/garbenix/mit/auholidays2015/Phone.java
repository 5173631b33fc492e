/*
 * Static helpers shared by the tests and StartRun, each wrapping Robolectric. They start
 * activities, read the queue of started intents, run the main looper, and find and read views.
 * started and follow each remove one intent from the application's queue, so callers read intents
 * in the order the app started them.
 */
package com.garbenix.mit.auholidays2015;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tests play of the phone: starting the app's activities, drawing frames, dialogs. */
final class Phone {
	static <T extends Activity> T launch(Class<T> type, Intent intent) {
		// setup() runs the activity up to resumed and visible, so its views are laid out when it
		// is returned.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static <T extends Activity> T result(Class<T> type, String month) {
		return launch(type, new Intent().putExtra("month", month));
	}

	static Intent started() {
		// Null when nothing has been started since the last call.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Starts, as Android would, the activity of the app's that the last tap asked for. */
	static <T extends Activity> T follow(Class<T> type) {
		Intent intent = started();
		// Fails unless the intent names this class, then launches the class with that same intent
		// so its extras arrive.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return launch(type, intent);
	}

	/** Runs the main looper for a second, drawing a frame every 16 ms as the display would. */
	static void frames(Activity screen) {
		View root = screen.getWindow().getDecorView();
		// The bitmap takes the decor view's size, so the screen must already be laid out; 60
		// frames of 16 ms run 960 ms of looper time.
		Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			root.draw(canvas);
		}
	}

	static AlertDialog dialog() {
		// Idles first so that a show() posted by a click has run.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** The shown view whose text, trimmed, is the given one in any case, as a button may show it. */
	static View withText(View view, String text) {
		if (!shown(view))
			return null;
		// Depth-first: a view is tested before its children, and the first match in child order
		// wins.
		if (view instanceof TextView && text(view).trim().equalsIgnoreCase(text))
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = withText(((ViewGroup) view).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	static boolean shown(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return false;
		// A closed drawer stays laid out beside the screen: it shows only while it is open.
		return !(view.getParent() instanceof DrawerLayout)
				|| ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity == Gravity.NO_GRAVITY
				|| ((DrawerLayout) view.getParent()).isDrawerVisible(view);
	}
}
