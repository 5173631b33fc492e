/*
 * Tests the JCalendar start screen: its welcome texts, the drawer's header and six entries, and
 * opening the drawer by the home icon or by an edge swipe. It also checks what each entry starts
 * or shows and the quit dialog on back. JUnit makes a new instance per test, so the fields give
 * every test a freshly set-up screen. Entries are reached through tap, and results are read back
 * through Phone's started, follow and dialog.
 */
package com.garbenix.mit.auholidays2015;

import static com.garbenix.mit.auholidays2015.Phone.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.TextView;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class JCalendarTest {
	private final JCalendar screen = launch(JCalendar.class, new Intent());
	private final DrawerLayout layout = (DrawerLayout) screen.findViewById(R.id.drawer_layout);
	private final ListView drawer = (ListView) screen.findViewById(R.id.lb);

	/**
	 * Finds the entry by its adapter item's text, counting the header at position 0. It then
	 * clicks the entry as a real tap would, so the screen's item listener gets the same position
	 * and id.
	 */
	private void tap(String label) {
		int position = 0;
		while (position < drawer.getCount() && !label.equals(String.valueOf(drawer.getItemAtPosition(position))))
			position++;
		drawer.performItemClick(drawer.getChildAt(position), position, drawer.getItemIdAtPosition(position));
	}

	@Test
	public void welcomeShowsTheHeadingAndTheWhiteHintFadingInAndOut() {
		assertEquals("WELCOME!!!", text(screen.findViewById(R.id.amt)).trim());
		TextView hint = (TextView) screen.findViewById(R.id.th);
		// The hint is styled text, and its first colour span must be white.
		Spanned shown = (Spanned) hint.getText();
		assertEquals("\t\tSwipe the left screen or click the icon in the top left corner to start the app...\n",
				shown.toString());
		assertEquals(Color.WHITE, shown.getSpans(0, shown.length(), ForegroundColorSpan.class)[0].getForegroundColor());
		// An infinite repeat in REVERSE mode plays the animation forward, then backward, without
		// end.
		assertEquals(Animation.INFINITE, hint.getAnimation().getRepeatCount());
		assertEquals(Animation.REVERSE, hint.getAnimation().getRepeatMode());
	}

	@Test
	public void drawerHoldsAHeaderAndTheSixLabels() {
		assertEquals(1, drawer.getHeaderViewsCount());
		List<String> labels = new ArrayList<>();
		// Child 0 is the header, so the labels start at child 1; all six entries must be laid out
		// as children.
		for (int i = 1; i < drawer.getCount(); i++)
			labels.add(text(drawer.getChildAt(i)));
		assertEquals(Arrays.asList("English", "தமிழ்", "Rate this App", "Share this App", "What's New?", "About Me"), labels);
	}

	@Test
	public void homeIconOpensTheDrawerAndATapClosesIt() {
		shadowOf(screen).clickMenuItem(android.R.id.home);
		// Runs about a second of frames so the drawer's slide can finish; isDrawerOpen is true
		// only once the drawer has settled open.
		frames(screen);
		assertTrue(layout.isDrawerOpen(drawer));
		// Tapping the header must close the drawer and start no activity.
		drawer.performItemClick(drawer.getChildAt(0), 0, 0);
		frames(screen);
		assertFalse(layout.isDrawerOpen(drawer));
		assertNull(started());
	}

	@Test
	public void swipeFromTheLeftEdgeOpensTheDrawer() {
		long down = SystemClock.uptimeMillis();
		// The touch goes down 2 px from the left edge. Moves every 20 px, at times down+20 to
		// down+260, give a steady drag of 1 px per ms out to x=260.
		layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 2, 200, 0));
		for (int x = 20; x <= 260; x += 20)
			layout.dispatchTouchEvent(MotionEvent.obtain(down, down + x, MotionEvent.ACTION_MOVE, x, 200, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 280, MotionEvent.ACTION_UP, 260, 200, 0));
		frames(screen);
		assertTrue(layout.isDrawerOpen(drawer));
	}

	@Test
	public void englishOpensTheEnglishMonthGrid() {
		tap("English");
		assertNotNull(follow(JEng_Holidays.class).findViewById(R.id.g1));
	}

	@Test
	public void tamilOpensTheTamilMonthGrid() {
		tap("தமிழ்");
		assertNotNull(follow(JTamil_Holidays.class).findViewById(R.id.g0));
	}

	/**
	 * No network is set up here, so this relies on Robolectric's default active network being
	 * connected.
	 */
	@Test
	public void rateOpensTheStorePageWhenConnected() {
		tap("Rate this App");
		Intent store = started();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.auholidays2015", store.getDataString());
	}

	@Test
	public void rateWithoutAConnectedNetworkShowsInternetDisabled() {
		ConnectivityManager network = screen.getSystemService(ConnectivityManager.class);
		// Two cases, no active network at all and a Wi-Fi network reported DISCONNECTED, must each
		// give the same dialog.
		for (NetworkInfo info : new NetworkInfo[] {null, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)}) {
			shadowOf(network).setActiveNetworkInfo(info);
			tap("Rate this App");
			AlertDialog box = dialog();
			assertEquals("Internet Disabled", shadowOf(box).getTitle());
			assertTrue(text(box.findViewById(R.id.abt)).startsWith("Internet is not available to your mobile!"));
			// Dismissed so that the next case's dialog() finds the new dialog and not this one.
			box.dismiss();
			assertNull(started());
		}
	}

	@Test
	public void shareSendsTheStoreLinkAsText() {
		tap("Share this App");
		Intent share = started();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Anna University Calendar Holidays 2015", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("AU Calendar Holidays 2015", share.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals("https://play.google.com/store/apps/details?id=com.example.auholidays2015",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void whatsNewListsTheFeaturesOfBothVersions() {
		tap("What's New?");
		AlertDialog box = dialog();
		assertEquals("AU Calendar Holidays2015", shadowOf(box).getTitle());
		String features = text(box.findViewById(R.id.hd));
		assertTrue(features.contains("VERSION 1.0\n\nFeatures:\n\t1. Added monthly wise holidays in 2015"));
		assertTrue(features.contains("VERSION 2.0\n\nFeatures:\n\t1. Added year holidays in 2015"));
	}

	@Test
	public void aboutShowsTheManifestsVersionAndLiveLinks() throws Exception {
		tap("About Me");
		TextView about = (TextView) dialog().findViewById(R.id.abt);
		// The version name comes from the manifest through the package manager. The dialog's text
		// must start with it, followed by the about string resource.
		String versionName = screen.getPackageManager().getPackageInfo(screen.getPackageName(), 0).versionName;
		assertEquals("2.0", versionName);
		assertTrue(text(about).startsWith("\t\t\t\t\t\tVersion 2.0\n" + screen.getString(R.string.about) + "\nDeveloped by"));
		// The last link in the text must be the mail link, and the movement method is what makes
		// the links tappable.
		URLSpan[] links = ((Spanned) about.getText()).getSpans(0, about.length(), URLSpan.class);
		assertEquals("mailto:support@mail.example", links[links.length - 1].getURL());
		assertTrue(about.getMovementMethod() instanceof LinkMovementMethod);
	}

	@Test
	public void backAsksBeforeQuittingAndNoKeepsTheScreen() {
		screen.onBackPressed();
		AlertDialog box = dialog();
		assertEquals("Are you sure want to quit?", shadowOf(box).getMessage());
		// No must close the dialog and leave the screen running; dialog() then reports null, since
		// it returns only a showing dialog.
		box.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertNull(dialog());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void backYesFinishesAndEndsTheApp() {
		screen.onBackPressed();
		SecurityManager before = System.getSecurityManager();
		// This manager turns System.exit into a SecurityException carrying the exit status, so the
		// test JVM goes on. It lets every other permission check pass, including the reset in
		// finally.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Idles the looper in case the exit is posted rather than run inside the click.
			dialog();
			fail("the app did not end");
		} catch (SecurityException exit) {
			assertEquals("exit 0", exit.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		// The exception stops the click's code at the exit, so this holds only if the screen
		// finished before it exited.
		assertTrue(screen.isFinishing());
	}
}
