/*
 * Tests the result screens' share menu items. Each saves a JPEG named after the screen's title
 * under AUCal2015 on external storage and starts a chooser around a send intent. The send intent
 * is limited to one package when the matching messenger is installed. A messenger item whose app
 * is missing, or unmounted storage, must show a dialog and start nothing.
 */
package com.garbenix.mit.auholidays2015;

import static com.garbenix.mit.auholidays2015.Phone.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	@Before
	public void mountStorage() {
		// Every test starts with mounted storage; the last test unmounts it itself.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	private static void install(Activity screen, String app) {
		PackageInfo info = new PackageInfo();
		info.packageName = app;
		// Registers the package with the shadow package manager, so the screen finds it installed.
		shadowOf(screen.getPackageManager()).installPackage(info);
	}

	/** Taps the menu item, then checks the chooser and the JPEG it hands on; gives the send intent. */
	private static Intent chooserAfter(Activity screen, int item, String file) throws Exception {
		shadowOf(screen).clickMenuItem(item);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		File jpeg = new File(stream.getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "AUCal2015/" + file), jpeg);
		byte[] bytes = Files.readAllBytes(jpeg.toPath());
		// FF D8 is the JPEG start-of-image marker, so the file must really be a JPEG, not just
		// named as one.
		assertEquals(0xFF, bytes[0] & 0xFF);
		assertEquals(0xD8, bytes[1] & 0xFF);
		return send;
	}

	private static void assertDialog(String title) {
		assertEquals(title, shadowOf(dialog()).getTitle());
		assertNull(started());
	}

	@Test
	public void allAppsShareTheMonthsSnapshotThroughAChooser() throws Exception {
		Intent send = chooserAfter(result(JEng_HolidaysResult.class, "October"), R.id.ac4, "October-2015.jpg");
		// With no package set, the chooser offers every app that takes the intent.
		assertNull(send.getPackage());
		assertEquals("October-2015", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void anInstalledMessengerGetsTheChooserLimitedToIt() throws Exception {
		Activity english = result(JEng_HolidaysResult.class, "YEAR15");
		install(english, "org.telegram.messenger");
		assertEquals("org.telegram.messenger", chooserAfter(english, R.id.ac3, "Holidays 2015.jpg").getPackage());
		Activity tamil = result(JTamil_HolidaysResult.class, "அக்டோபர்");
		install(tamil, "com.facebook.orca");
		// The subject follows the screen's title in either language.
		Intent send = chooserAfter(tamil, R.id.ac5, "அக்டோபர்-2015.jpg");
		assertEquals("com.facebook.orca", send.getPackage());
		assertEquals("அக்டோபர்-2015", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void aMissingMessengerGetsItsDialog() {
		shadowOf(result(JEng_HolidaysResult.class, "May")).clickMenuItem(R.id.ac1);
		assertDialog("No Hike");
		shadowOf(result(JTamil_HolidaysResult.class, "மே")).clickMenuItem(R.id.ac2);
		assertDialog("No Whatsapp");
	}

	@Test
	public void unmountedStorageGetsTheNoSdCardDialog() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		shadowOf(result(JEng_HolidaysResult.class, "May")).clickMenuItem(R.id.ac2);
		assertDialog("No SdCard");
		shadowOf(result(JTamil_HolidaysResult.class, "மே")).clickMenuItem(R.id.ac4);
		assertDialog("No SdCard");
	}
}
