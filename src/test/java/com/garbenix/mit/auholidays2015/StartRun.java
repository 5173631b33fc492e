/*
 * Keeps its own back stack of activity controllers. Each tap goes to the showing dialog or the top
 * screen, the looper then runs a second, and every intent started meanwhile is either opened as a
 * new top screen or printed. After each step, show prints the top screen's visible texts, any
 * showing dialog and any new toast. Only the top controller is resumed.
 */
package com.garbenix.mit.auholidays2015;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TableRow;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part, run by Start: it launches the manifest's launcher activity on a phone with
 * mounted storage, plays the taps, starts the app's own activities as Android would, and prints
 * what each screen shows; the last screen is drawn to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * The head of the deque is the current screen.
	 */
	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
	/**
	 * Counts the toasts already printed, so show reports only a toast shown since the last step.
	 */
	private int toasts;

	@Test
	public void run() throws Exception {
		// Mounted storage lets the share items get past their storage check.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		show();
		String taps = System.getProperty("start.taps", "");
		// An empty property means no taps; the split undoes Start's join.
		for (String tap : taps.isEmpty() ? new String[0] : taps.split("\n")) {
			System.out.println("\n> " + tap);
			tap(tap);
			idle();
			// Drains every intent the tap started. Explicit ones naming this package are opened,
			// while implicit ones, which have no component, are only printed.
			for (Intent intent; (intent = Phone.started()) != null;)
				if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName()))
					open(intent);
				else
					System.out.println("intent sent outside the app: " + describe(intent));
			show();
		}
		draw();
	}

	private void open(Intent intent) throws Exception {
		// The old top is paused and stopped before the new screen is created, as on a device.
		if (!screens.isEmpty())
			screens.peek().pause().stop();
		screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup());
		idle();
	}

	private void tap(String tap) {
		Activity screen = screens.peek().get();
		Dialog dialog = Phone.dialog();
		// A showing dialog sits over the screen, so texts are looked up only in the dialog.
		View view = Phone.withText((dialog != null ? dialog.getWindow() : screen.getWindow()).getDecorView(), tap);
		if (tap.equals("back") && dialog != null)
			dialog.onBackPressed();
		else if (tap.equals("back")) {
			screen.onBackPressed();
			// Only a finishing screen is popped and destroyed; the one below it is restarted and
			// resumed as the new top.
			if (screen.isFinishing()) {
				screens.pop().pause().stop().destroy();
				screens.peek().restart().start().resume();
			}
		} else if (tap.equals("home"))
			shadowOf(screen).clickMenuItem(android.R.id.home);
		else if (view != null && !view.hasOnClickListeners() && view.getParent() instanceof AdapterView) {
			// Reached only for a view with no click listener of its own inside an AdapterView, as
			// list and grid items are. The tap goes through the list's item click with the view's
			// position, as a touch would.
			AdapterView<?> list = (AdapterView<?>) view.getParent();
			int position = list.getPositionForView(view);
			list.performItemClick(view, position, list.getItemIdAtPosition(position));
		} else if (view != null)
			view.performClick();
		else if (!clickMenuItem(screen, tap))
			System.out.println("nothing to tap here: " + tap);
	}

	/**
	 * Tried when no visible view shows the text. A fresh menu filled by the screen's own
	 * onCreateOptionsMenu gives the titles, and the click goes by the matching item's id; only
	 * top-level items are searched.
	 */
	private static boolean clickMenuItem(Activity screen, String title) {
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
			if (title.equals(String.valueOf(menu.getItem(i).getTitle()))) {
				shadowOf(screen).clickMenuItem(menu.getItem(i).getItemId());
				return true;
			}
		return false;
	}

	private void show() {
		System.out.println("screen: " + screens.peek().get().getClass().getSimpleName());
		print(screens.peek().get().getWindow().getDecorView());
		if (Phone.dialog() != null) {
			System.out.println("dialog:");
			print(Phone.dialog().getWindow().getDecorView());
		}
		if (ShadowToast.shownToastCount() > toasts)
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		toasts = ShadowToast.shownToastCount();
	}

	private static void print(View view) {
		if (!Phone.shown(view))
			return;
		if (view instanceof TableRow) {
			StringBuilder row = new StringBuilder();
			for (int i = 0; i < ((TableRow) view).getChildCount(); i++)
				row.append(Phone.text(((TableRow) view).getChildAt(i)).trim()).append(" | ");
			// Rows whose cells are all blank, such as the one below a table's heading, are
			// skipped. A row of 1., Muharram, 23-10-15 and Fri prints as "  | 1. | Muharram |
			// 23-10-15 | Fri |".
			if (row.toString().replace("|", "").trim().length() > 0)
				System.out.println("  | " + row.toString().trim());
		} else if (view instanceof TextView && Phone.text(view).trim().length() > 0)
			System.out.println("  " + Phone.text(view).trim().replace("\n", "\n  "));
		// A row's cells are printed once, as a single line, so the code does not descend into
		// rows.
		for (int i = 0; view instanceof ViewGroup && !(view instanceof TableRow) && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i));
	}

	private static String describe(Intent intent) {
		StringBuilder text = new StringBuilder(intent.getAction());
		if (intent.getType() != null)
			text.append(" type=").append(intent.getType());
		if (intent.getData() != null)
			text.append(" data=").append(intent.getData());
		if (intent.getPackage() != null)
			text.append(" package=").append(intent.getPackage());
		Bundle extras = intent.getExtras();
		for (String key : extras == null ? new String[0] : extras.keySet().toArray(new String[0])) {
			Object value = extras.get(key);
			// A nested intent, such as a chooser's EXTRA_INTENT, is described in full rather than
			// by its toString.
			text.append("\n    ").append(key).append(" = ").append(value instanceof Intent ? describe((Intent) value) : value);
		}
		return text.toString();
	}

	private void idle() {
		Phone.frames(screens.peek().get());
	}

	private void draw() throws Exception {
		View root = screens.peek().get().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		if (Phone.dialog() != null) {
			View box = Phone.dialog().getWindow().getDecorView();
			// Centres the dialog over the screen: a 400×300 dialog on a 480×800 screen is drawn
			// from (40, 250).
			canvas.translate((root.getWidth() - box.getWidth()) / 2f, (root.getHeight() - box.getHeight()) / 2f);
			box.draw(canvas);
		}
		// The path is relative to the working directory, so a target folder must exist there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("\nlast screen drawn to target/screen.png");
	}
}
