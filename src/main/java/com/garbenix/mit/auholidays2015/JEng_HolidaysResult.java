/*
 * Shows the 2015 holidays for one month, or for the whole year, as a table, and lets the user
 * share a JPEG snapshot of that screen. onCreate fills per-month arrays of three-item lists (name,
 * date, weekday) and reads the "month" extra to derive the title and image path.
 * findHolidays_English then copies the chosen entries into four parallel lists, which Heading4 and
 * Content4 turn into table rows. A menu choice captures the root view's drawing cache; a
 * takeScreenshot method writes it as a JPEG at fd on external storage, and a shareTo method sends
 * that file with an ACTION_SEND intent.
 */
package com.garbenix.mit.auholidays2015;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Activity holding the holiday table; all of its state lives in instance fields that onCreate sets
 * up in a fixed order.
 */
public class JEng_HolidaysResult extends ActionBarActivity {
	/**
	 * Action bar configured in onCreate to show the logo and the up affordance instead of a title.
	 */
	ActionBar ab;

	ListView lb;
	/**
	 * tr is reused as the current row by Heading4 and Content4; each new row replaces the previous
	 * reference after being added to tl.
	 */
	TableRow tr;
	/**
	 * Table from the layout that receives every header and content row.
	 */
	TableLayout tl;
	/**
	 * tw shows the title, such as "March-2015"; count shows the "Total Holidays" line or is hidden
	 * for months without holidays.
	 */
	TextView count, rs, v, tw;
	/**
	 * fd is the JPEG path written before sharing, built from ndir and selectedMonth; ndir is the
	 * AUCal2015 folder under the external storage root.
	 */
	String fd, ndir;
	/**
	 * One array per month that has holidays, with the length equal to that month's holiday count;
	 * feb has length 0 and June has no array. Each slot is a list of exactly three strings: name
	 * at 0, date as dd-mm-yy at 1, weekday abbreviation at 2. Changing a length needs matching
	 * adds in setHolidaysValues_English, or get(0) fails on an empty list.
	 */
	ArrayList[] jan = new ArrayList[6], feb = new ArrayList[0],
			mar = new ArrayList[1], apr = new ArrayList[3],
			may = new ArrayList[1], jul = new ArrayList[1],
			aug = new ArrayList[1], sep = new ArrayList[3],
			oct = new ArrayList[4], nov = new ArrayList[1],
			dec = new ArrayList[2];
	/**
	 * Parallel lists where index i in each describes the same table row; findHolidays_English
	 * fills them, Content4 reads them, and sn.size() is the total shown.
	 */
	ArrayList sn = new ArrayList(), fest = new ArrayList(), date = new ArrayList(), day = new ArrayList();
	/**
	 * selectedMonth holds the "month" extra: either a month name, compared case-insensitively, or
	 * "YEAR15" for the whole year.
	 */
	String selectedMonth = "", uc1 = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls in AdMobAds_Eng_Report and below,
		// or they return null.
		setContentView(R.layout.tamil_holidays_result);
		AdMobAds_Eng_Report();
		ab = getSupportActionBar();
		ab.setDisplayShowTitleEnabled(false);
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		// allotReqMemory must run before setHolidaysValues_English, because the arrays start out
		// holding null slots and add would throw on them.
		allotReqMemory();
		setHolidaysValues_English();
		ndir = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/AUCal2015";
		// Creates the folder now so that later screenshot writes into ndir have a parent
		// directory.
		create_newdir();
		// tl and count must be bound before findHolidays_English, because Heading4, Content4 and
		// the total text all use them.
		tl = (TableLayout) findViewById(R.id.tb);
		tw = (TextView) findViewById(R.id.c1);
		count = (TextView) findViewById(R.id.c2);
		Intent ii = getIntent();
		// The caller must supply a "month" extra; without it, getExtras or equalsIgnoreCase throws
		// a NullPointerException.
		selectedMonth = ii.getExtras().getString("month");
		// For example, "YEAR15" gives the title "HOLIDAYS-2015" and the file "Holidays 2015.jpg",
		// while "March" gives "March-2015" and ndir + "/March-2015.jpg".
		if (selectedMonth.equalsIgnoreCase("YEAR15")) {
			tw.setText("HOLIDAYS-2015");
			fd = ndir + "/" + "Holidays 2015.jpg";
		} else {
			tw.setText(selectedMonth + "-2015");
			fd = ndir + "/" + selectedMonth + "-2015.jpg";
		}
		// Builds the table last, once the data, views and file path are all ready.
		findHolidays_English();
	}

	/**
	 * Loads a banner into the cads2 AdView using the Google Mobile Ads library with a default
	 * request; every listener callback has an empty body, so load results do not change the
	 * screen.
	 */
	public void AdMobAds_Eng_Report() {
		AdView av = (AdView) findViewById(R.id.cads2);
		AdRequest adRequest = new AdRequest.Builder().build();
		av.loadAd(adRequest);
		av.setAdListener(new AdListener() {
			public void onAdLoaded() {
			}

			public void onAdFailedToLoad(int errorcode) {
			}

			public void onAdOpened() {
			}

			public void onAdClosed() {
			}

			public void onAdLeftApplication() {
			}
		});
	}

	public void create_newdir() {
		// mkdir creates only the last path component and its result is not checked; if it fails,
		// the later FileOutputStream throws and the takeScreenshot catch only prints the trace.
		if (!new File(ndir).exists())
			new File(ndir).mkdir();
	}

	/**
	 * Allocates one empty list per array slot. The mar.length loop also allocates may, jul, aug
	 * and nov because all five arrays have length 1, and the apr.length loop covers sep because
	 * both have length 3; if one length changes, its shared loop must be split.
	 */
	public void allotReqMemory() {
		for (int i = 0; i < jan.length; i++)
			jan[i] = new ArrayList();
		for (int i = 0; i < mar.length; i++) {
			mar[i] = new ArrayList();
			may[i] = new ArrayList();
			jul[i] = new ArrayList();
			aug[i] = new ArrayList();
			nov[i] = new ArrayList();
		}
		for (int i = 0; i < oct.length; i++)
			oct[i] = new ArrayList();
		for (int i = 0; i < apr.length; i++) {
			apr[i] = new ArrayList();
			sep[i] = new ArrayList();
		}
		for (int i = 0; i < dec.length; i++)
			dec[i] = new ArrayList();
	}

	/**
	 * Each slot gets three adds in a fixed order (name, date, weekday) because
	 * findHolidays_English reads them back by index 0, 1 and 2. Dates are dd-mm-yy, so "26-01-15"
	 * is 26 January 2015.
	 */
	public void setHolidaysValues_English() {
		/** January **/
		jan[0].add("New Year's Day");
		jan[0].add("01-01-15");
		jan[0].add("Thu");
		jan[1].add("Meelad-un-Nabi");
		jan[1].add("04-01-15");
		jan[1].add("Sun");
		jan[2].add("Thai Pongal");
		jan[2].add("15-01-15");
		jan[2].add("Thu");
		jan[3].add("Mattu Pongal");
		jan[3].add("16-01-15");
		jan[3].add("Fri");
		jan[4].add("Uzhavar Thirunal");
		jan[4].add("17-01-15");
		jan[4].add("Sat");
		jan[5].add("Republic Day");
		jan[5].add("26-01-15");
		jan[5].add("Mon");

		/** March **/
		mar[0].add("Telugu New Year's Day");
		mar[0].add("21-03-15");
		mar[0].add("Sat");

		/** April **/
		apr[0].add("Mahaveer Jayanthi");
		apr[0].add("02-04-15");
		apr[0].add("Thu");
		apr[1].add("Good Friday");
		apr[1].add("03-04-15");
		apr[1].add("Fri");
		apr[2].add("Tamil New Year");
		apr[2].add("14-04-15");
		apr[2].add("Tue");

		/** May **/
		may[0].add("May Day");
		may[0].add("01-05-15");
		may[0].add("Fri");

		/** July **/
		jul[0].add("Ramzan Festival");
		jul[0].add("18-07-15");
		jul[0].add("Sat");

		/** August **/
		aug[0].add("Independance Day");
		aug[0].add("15-08-15");
		aug[0].add("Sat");

		/** September **/
		sep[0].add("Krishna Jayanthi");
		sep[0].add("05-09-15");
		sep[0].add("Sat");
		sep[1].add("Vinayakar Chathurthi");
		sep[1].add("17-09-15");
		sep[1].add("Thu");
		sep[2].add("Bakrid Festival");
		sep[2].add("24-09-15");
		sep[2].add("Thu");

		/** October **/
		oct[0].add("Gandhi Jayanthi");
		oct[0].add("02-10-15");
		oct[0].add("Fri");
		oct[1].add("Sarawathi Pooja");
		oct[1].add("21-10-15");
		oct[1].add("Wed");
		oct[2].add("Vijaya Dasami");
		oct[2].add("22-10-15");
		oct[2].add("Thu");
		oct[3].add("Muharram");
		oct[3].add("23-10-15");
		oct[3].add("Fri");

		/** November **/
		nov[0].add("Deepavali");
		nov[0].add("10-11-15");
		nov[0].add("Tue");

		/** December **/
		dec[0].add("Meelad-Un-Nabi");
		dec[0].add("23-12-15");
		dec[0].add("Wed");
		dec[1].add("Christmas");
		dec[1].add("25-12-15");
		dec[1].add("Fri");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jcalendar, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Maps ac1 to ac5 onto the five share routines. Unknown ids return false so the framework
		// keeps handling them, and handled ids still pass through super afterwards.
		int id = item.getItemId();
		if (id == R.id.ac1)
			hikeShare();
		else if (id == R.id.ac2)
			whatsappShare();
		else if (id == R.id.ac3)
			telegramShare();
		else if (id == R.id.ac4)
			generalShare();
		else if (id == R.id.ac5)
			fbshare();
		else
			return false;
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Turns on the drawing cache of the rtv root view and takes its bitmap, so the shared image is
	 * exactly what the table screen currently shows.
	 */
	public void hikeShare() {
		View root = findViewById(R.id.rtv);
		root.setDrawingCacheEnabled(true);
		Bitmap bi = root.getDrawingCache();
		takeScreenshot_Hike(bi);
	}

	/**
	 * Same capture as hikeShare, handed to the takeScreenshot_Whatsapp path.
	 */
	public void whatsappShare() {
		View root = findViewById(R.id.rtv);
		root.setDrawingCacheEnabled(true);
		Bitmap bi = root.getDrawingCache();
		takeScreenshot_Whatsapp(bi);
	}

	/**
	 * Same capture, handed to the takeScreenshot_Telegram path.
	 */
	public void telegramShare() {
		View root = findViewById(R.id.rtv);
		root.setDrawingCacheEnabled(true);
		Bitmap bi = root.getDrawingCache();
		takeScreenshot_Telegram(bi);
	}

	/**
	 * Same capture, handed to the takeScreenshot_fb path.
	 */
	public void fbshare() {
		View root = findViewById(R.id.rtv);
		root.setDrawingCacheEnabled(true);
		Bitmap bi = root.getDrawingCache();
		takeScreenshot_fb(bi);
	}

	/**
	 * Same capture, handed to takeScreenshot_Gshare, which does not restrict the receiving app.
	 */
	public void generalShare() {
		View root = findViewById(R.id.rtv);
		root.setDrawingCacheEnabled(true);
		Bitmap bi = root.getDrawingCache();
		takeScreenshot_Gshare(bi);
	}

	/**
	 * Works only when external storage reports MEDIA_MOUNTED; otherwise it shows a non-cancelable
	 * dialog whose OK button only dismisses it.
	 */
	public void takeScreenshot_Hike(Bitmap img) {
		String sdstate = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(sdstate)) {
			ByteArrayOutputStream by = new ByteArrayOutputStream();
			// JPEG quality 40 on the 0–100 scale keeps the file small; the whole image is encoded
			// in memory before any file is opened.
			img.compress(Bitmap.CompressFormat.JPEG, 40, by);
			try {
				File ff = new File(fd);
				// Overwrites any earlier file at fd, so repeated shares of the same month reuse
				// one file name.
				FileOutputStream fs = new FileOutputStream(ff);
				try {
					fs.write(by.toByteArray());
				} finally {
					// The close in finally runs even if write throws, and the exception then
					// reaches the outer catch, so sharing starts only after a complete write.
					fs.close();
				}
				shareToHikeapp(fd);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("Sorry, SD card is not available in ur mobile phone"
					+ "\nplease install SDcard then share this data");
			ab.setTitle("No SdCard");
			ab.setIcon(R.drawable.cau);
			ab.setPositiveButton("OK", null);
			ab.setCancelable(false);
			ab.show();
		}
	}

	/**
	 * Same write-then-share sequence as takeScreenshot_Hike, ending in shareToWhatsapp.
	 */
	public void takeScreenshot_Whatsapp(Bitmap img) {
		String sdstate = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(sdstate)) {
			ByteArrayOutputStream by = new ByteArrayOutputStream();
			img.compress(Bitmap.CompressFormat.JPEG, 40, by);
			try {
				File ff = new File(fd);
				FileOutputStream fs = new FileOutputStream(ff);
				try {
					fs.write(by.toByteArray());
				} finally {
					fs.close();
				}
				shareToWhatsapp(fd);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("Sorry, SD card is not available in ur mobile phone"
					+ "\nplease install SDcard then share this data");
			ab.setTitle("No SdCard");
			ab.setIcon(R.drawable.cau);
			ab.setPositiveButton("OK", null);
			ab.setCancelable(false);
			ab.show();
		}
	}

	/**
	 * Same write-then-share sequence, ending in shareToFBapp.
	 */
	public void takeScreenshot_fb(Bitmap img) {
		String sdstate = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(sdstate)) {
			ByteArrayOutputStream by = new ByteArrayOutputStream();
			img.compress(Bitmap.CompressFormat.JPEG, 40, by);
			try {
				File ff = new File(fd);
				FileOutputStream fs = new FileOutputStream(ff);
				try {
					fs.write(by.toByteArray());
				} finally {
					fs.close();
				}
				shareToFBapp(fd);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("Sorry, SD card is not available in ur mobile phone"
					+ "\nplease install SDcard then share this data");
			ab.setTitle("No SdCard");
			ab.setIcon(R.drawable.cau);
			ab.setPositiveButton("OK", null);
			ab.setCancelable(false);
			ab.show();
		}
	}

	/**
	 * Same write-then-share sequence, ending in shareToTelegramapp.
	 */
	public void takeScreenshot_Telegram(Bitmap img) {
		String sdstate = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(sdstate)) {
			ByteArrayOutputStream by = new ByteArrayOutputStream();
			img.compress(Bitmap.CompressFormat.JPEG, 40, by);
			try {
				File ff = new File(fd);
				FileOutputStream fs = new FileOutputStream(ff);
				try {
					fs.write(by.toByteArray());
				} finally {
					fs.close();
				}
				shareToTelegramapp(fd);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("Sorry, SD card is not available in ur mobile phone"
					+ "\nplease install SDcard then share this data");
			ab.setTitle("No SdCard");
			ab.setIcon(R.drawable.cau);
			ab.setPositiveButton("OK", null);
			ab.setCancelable(false);
			ab.show();
		}
	}

	/**
	 * getPackageInfo throws NameNotFoundException when the target package is not installed, which
	 * skips startActivity and shows the dialog instead. setPackage limits the intent to that one
	 * package, and the attachment is a file Uri built from fd.
	 */
	public void shareToHikeapp(String fpath) {
		PackageManager pm = getPackageManager();
		try {
			Intent ii = new Intent(Intent.ACTION_SEND);
			ii.setType("image/jpg");
			pm.getPackageInfo("com.bsb.hike",
					PackageManager.GET_META_DATA);
			ii.setPackage("com.bsb.hike");
			// Subject is selectedMonth followed by "-2015", e.g. "March-2015"; for the year view it
			// becomes "YEAR15-2015".
			ii.putExtra(Intent.EXTRA_SUBJECT, selectedMonth + "-2015");
			ii.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fd)));
			startActivity(Intent.createChooser(ii, "Share"));
		} catch (NameNotFoundException e) {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("Sorry, Hike is not installed!"
					+ "\nplease install Hike messenger in your mobile");
			ab.setTitle("No Hike");
			ab.setIcon(R.drawable.cau);
			ab.setPositiveButton("OK", null);
			ab.setCancelable(false);
			ab.show();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Same flow as shareToHikeapp with a different target package and dialog text; any other
	 * exception is only printed.
	 */
	public void shareToWhatsapp(String fpath) {
		PackageManager pm = getPackageManager();
		try {
			Intent ii = new Intent(Intent.ACTION_SEND);
			ii.setType("image/jpg");
			pm.getPackageInfo("com.whatsapp",
					PackageManager.GET_META_DATA);
			ii.setPackage("com.whatsapp");
			ii.putExtra(Intent.EXTRA_SUBJECT, selectedMonth + "-2015");
			ii.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fd)));
			startActivity(Intent.createChooser(ii, "Share"));
		} catch (NameNotFoundException e) {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("Sorry, Whatsapp is not installed!"
					+ "\nplease install whatsapp in your mobile");
			ab.setTitle("No Whatsapp");
			ab.setIcon(R.drawable.cau);
			ab.setPositiveButton("OK", null);
			ab.setCancelable(false);
			ab.show();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Same flow as shareToHikeapp with a different target package and dialog text.
	 */
	public void shareToFBapp(String fpath) {
		PackageManager pm = getPackageManager();
		try {
			Intent ii = new Intent(Intent.ACTION_SEND);
			ii.setType("image/jpg");
			pm.getPackageInfo("com.facebook.orca",
					PackageManager.GET_META_DATA);
			ii.setPackage("com.facebook.orca");
			ii.putExtra(Intent.EXTRA_SUBJECT, selectedMonth + "-2015");
			ii.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fd)));
			startActivity(Intent.createChooser(ii, "Share"));
		} catch (NameNotFoundException e) {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("Sorry, Facebook messenger is not installed!"
					+ "\nplease install Facebook messenger in your mobile");
			ab.setTitle("No Facebook");
			ab.setIcon(R.drawable.cau);
			ab.setPositiveButton("OK", null);
			ab.setCancelable(false);
			ab.show();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Same flow as shareToHikeapp with a different target package and dialog text.
	 */
	public void shareToTelegramapp(String fpath) {
		PackageManager pm = getPackageManager();
		try {
			Intent ii = new Intent(Intent.ACTION_SEND);
			ii.setType("image/jpg");
			pm.getPackageInfo("org.telegram.messenger",
					PackageManager.GET_META_DATA);
			ii.setPackage("org.telegram.messenger");
			ii.putExtra(Intent.EXTRA_SUBJECT, selectedMonth + "-2015");
			ii.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fd)));
			startActivity(Intent.createChooser(ii, "Share"));
		} catch (NameNotFoundException e) {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("Sorry, Telegram is not installed!"
					+ "\nplease install Telegram messenger in your mobile");
			ab.setTitle("No Telegram");
			ab.setIcon(R.drawable.cau);
			ab.setPositiveButton("OK", null);
			ab.setCancelable(false);
			ab.show();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Same write-then-share sequence, ending in shareToAllapp.
	 */
	public void takeScreenshot_Gshare(Bitmap img) {
		String sdstate = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(sdstate)) {
			ByteArrayOutputStream by = new ByteArrayOutputStream();
			img.compress(Bitmap.CompressFormat.JPEG, 40, by);
			try {
				File ff = new File(fd);
				FileOutputStream fs = new FileOutputStream(ff);
				try {
					fs.write(by.toByteArray());
				} finally {
					fs.close();
				}
				shareToAllapp(fd);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("Sorry, SD card is not available in ur mobile phone"
					+ "\nplease install SDcard then share this data");
			ab.setTitle("No SdCard");
			ab.setIcon(R.drawable.cau);
			ab.setPositiveButton("OK", null);
			ab.setCancelable(false);
			ab.show();
		}
	}

	/**
	 * Without setPackage, the chooser offers every app that accepts an image/jpg send; any
	 * exception while building or starting the intent shows the dialog.
	 */
	public void shareToAllapp(String fpath) {
		try {
			Intent ii = new Intent(Intent.ACTION_SEND);
			ii.setType("image/jpg");
			ii.putExtra(Intent.EXTRA_SUBJECT, selectedMonth + "-2015");
			ii.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fd)));
			startActivity(Intent.createChooser(ii, "Share"));
		} catch (Exception e) {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("Sorry, No social messenger is not installed in your mobile!"
					+ "\nplease install atleast one messenger in your mobile");
			ab.setTitle("No Social Messenger");
			ab.setIcon(R.drawable.cau);
			ab.setPositiveButton("OK", null);
			ab.setCancelable(false);
			ab.show();
		}
	}

	public void findHolidays_English() {
		// Clearing the four lists first makes each call rebuild the rows from scratch instead of
		// appending to earlier results.
		sn.clear();
		fest.clear();
		date.clear();
		day.clear();
		// Exactly one branch runs for a matching month. A name that matches none leaves the lists
		// empty, so the table gets only its heading rows and the total reads 0.
		if (selectedMonth.equalsIgnoreCase("January"))
			for (int i = 0; i < jan.length; i++) {
				sn.add((i + 1) + ".");
				fest.add(jan[i].get(0).toString() + "\n");
				date.add(jan[i].get(1).toString() + "\n");
				day.add(jan[i].get(2).toString() + "\n");
			}
		else if (selectedMonth.equalsIgnoreCase("February")) {
			// no holidays in February
		} else if (selectedMonth.equalsIgnoreCase("March")) {
			for (int i = 0; i < mar.length; i++) {
				sn.add((i + 1) + "." + "\n");
				fest.add(mar[i].get(0).toString() + "\n");
				date.add(mar[i].get(1).toString() + "\n");
				day.add(mar[i].get(2).toString() + "\n");
			}
		} else if (selectedMonth.equalsIgnoreCase("April")) {
			for (int i = 0; i < apr.length; i++) {
				sn.add((i + 1) + "." + "\n");
				fest.add(apr[i].get(0).toString() + "\n");
				date.add(apr[i].get(1).toString() + "\n");
				day.add(apr[i].get(2).toString() + "\n");
			}
		} else if (selectedMonth.equalsIgnoreCase("May")) {
			for (int i = 0; i < may.length; i++) {
				sn.add((i + 1) + "." + "\n");
				fest.add(may[i].get(0).toString() + "\n");
				date.add(may[i].get(1).toString() + "\n");
				day.add(may[i].get(2).toString() + "\n");
			}
		} else if (selectedMonth.equalsIgnoreCase("June")) {
			// no holidays in June
		} else if (selectedMonth.equalsIgnoreCase("July")) {
			for (int i = 0; i < jul.length; i++) {
				sn.add((i + 1) + "." + "\n");
				fest.add(jul[i].get(0).toString() + "\n");
				date.add(jul[i].get(1).toString() + "\n");
				day.add(jul[i].get(2).toString() + "\n");
			}
		} else if (selectedMonth.equalsIgnoreCase("August")) {
			for (int i = 0; i < aug.length; i++) {
				sn.add((i + 1) + "." + "\n");
				fest.add(aug[i].get(0).toString() + "\n");
				date.add(aug[i].get(1).toString() + "\n");
				day.add(aug[i].get(2).toString() + "\n");
			}
		} else if (selectedMonth.equalsIgnoreCase("September")) {
			for (int i = 0; i < sep.length; i++) {
				sn.add((i + 1) + "." + "\n");
				fest.add(sep[i].get(0).toString() + "\n");
				date.add(sep[i].get(1).toString() + "\n");
				day.add(sep[i].get(2).toString() + "\n");
			}
		} else if (selectedMonth.equalsIgnoreCase("October")) {
			for (int i = 0; i < oct.length; i++) {
				sn.add((i + 1) + "." + "\n");
				fest.add(oct[i].get(0).toString() + "\n");
				date.add(oct[i].get(1).toString() + "\n");
				day.add(oct[i].get(2).toString() + "\n");
			}
		} else if (selectedMonth.equalsIgnoreCase("November")) {
			for (int i = 0; i < nov.length; i++) {
				sn.add((i + 1) + "." + "\n");
				fest.add(nov[i].get(0).toString() + "\n");
				date.add(nov[i].get(1).toString() + "\n");
				day.add(nov[i].get(2).toString() + "\n");
			}
		} else if (selectedMonth.equalsIgnoreCase("December")) {
			for (int i = 0; i < dec.length; i++) {
				sn.add((i + 1) + "." + "\n");
				fest.add(dec[i].get(0).toString() + "\n");
				date.add(dec[i].get(1).toString() + "\n");
				day.add(dec[i].get(2).toString() + "\n");
			}
		} else if (selectedMonth.equalsIgnoreCase("YEAR15")) {
			// k keeps counting across months, so numbering runs on through the year: January 1–6,
			// March 7, April 8–10, and so on up to December 22–23, giving a total of 23.
			int k = 0;
			for (int i = 0; i < jan.length; i++) {
				sn.add(++k + ".");
				fest.add(jan[i].get(0).toString() + "\n");
				date.add(jan[i].get(1).toString() + "\n");
				day.add(jan[i].get(2).toString() + "\n");
			}
			for (int i = 0; i < mar.length; i++) {
				sn.add(++k + "." + "\n");
				fest.add(mar[i].get(0).toString() + "\n");
				date.add(mar[i].get(1).toString() + "\n");
				day.add(mar[i].get(2).toString() + "\n");
			}
			for (int i = 0; i < apr.length; i++) {
				sn.add(++k + "." + "\n");
				fest.add(apr[i].get(0).toString() + "\n");
				date.add(apr[i].get(1).toString() + "\n");
				day.add(apr[i].get(2).toString() + "\n");
			}
			for (int i = 0; i < may.length; i++) {
				sn.add(++k + "." + "\n");
				fest.add(may[i].get(0).toString() + "\n");
				date.add(may[i].get(1).toString() + "\n");
				day.add(may[i].get(2).toString() + "\n");
			}
			for (int i = 0; i < jul.length; i++) {
				sn.add(++k + "." + "\n");
				fest.add(jul[i].get(0).toString() + "\n");
				date.add(jul[i].get(1).toString() + "\n");
				day.add(jul[i].get(2).toString() + "\n");
			}
			for (int i = 0; i < aug.length; i++) {
				sn.add(++k + "." + "\n");
				fest.add(aug[i].get(0).toString() + "\n");
				date.add(aug[i].get(1).toString() + "\n");
				day.add(aug[i].get(2).toString() + "\n");
			}
			for (int i = 0; i < sep.length; i++) {
				sn.add(++k + "." + "\n");
				fest.add(sep[i].get(0).toString() + "\n");
				date.add(sep[i].get(1).toString() + "\n");
				day.add(sep[i].get(2).toString() + "\n");
			}
			for (int i = 0; i < oct.length; i++) {
				sn.add(++k + "." + "\n");
				fest.add(oct[i].get(0).toString() + "\n");
				date.add(oct[i].get(1).toString() + "\n");
				day.add(oct[i].get(2).toString() + "\n");
			}
			for (int i = 0; i < nov.length; i++) {
				sn.add(++k + "." + "\n");
				fest.add(nov[i].get(0).toString() + "\n");
				date.add(nov[i].get(1).toString() + "\n");
				day.add(nov[i].get(2).toString() + "\n");
			}
			for (int i = 0; i < dec.length; i++) {
				sn.add(++k + "." + "\n");
				fest.add(dec[i].get(0).toString() + "\n");
				date.add(dec[i].get(1).toString() + "\n");
				day.add(dec[i].get(2).toString() + "\n");
			}
		}
		try {
			// February and June get only the heading, a hidden and emptied count, and a toast; all
			// other cases add content rows and the total.
			if (selectedMonth.equalsIgnoreCase("February")
					|| selectedMonth.equalsIgnoreCase("June")) {
				// Heading4 is called in both paths, so the column titles always appear.
				Heading4();
				count.setVisibility(View.GONE);
				count.setText(null);
				Toast.makeText(this, "No Hoildays in " + selectedMonth, Toast.LENGTH_SHORT)
						.show();
			} else {
				Heading4();
				Content4();
				count.setVisibility(View.VISIBLE);
				// The label is drawn in black and the number in blue; the number is sn.size(), for
				// example 4 for October.
				Spannable ap1 = new SpannableString("Total Holidays : ");
				ap1.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
						ap1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				Spannable ap2 = new SpannableString(String.valueOf(sn.size()));
				ap2.setSpan(new ForegroundColorSpan(Color.BLUE), 0,
						ap2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				count.append(ap1);
				count.append(ap2);
			}
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Adds two rows to tl: the bold white column titles, then a row of four green TextViews that
	 * never receive text and so render as an empty row under the titles. The S.N column uses a
	 * fixed width of 40 pixels.
	 */
	public void Heading4() {
		tr = new TableRow(this);
		tr.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));

		TextView c1 = new TextView(this);
		c1.setText("S.N");
		c1.setTextColor(Color.WHITE);
		c1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		c1.setLayoutParams(new LayoutParams(40, LayoutParams.WRAP_CONTENT));
		c1.setPadding(5, 5, 5, 0);
		tr.addView(c1);

		TextView c2 = new TextView(this);
		c2.setText("FESTIVAL");
		c2.setTextColor(Color.WHITE);
		c2.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		c2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		c2.setPadding(5, 5, 5, 0);
		tr.addView(c2);

		TextView c3 = new TextView(this);
		c3.setText("DATE");
		c3.setTextColor(Color.WHITE);
		c3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		c3.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		c3.setPadding(5, 5, 5, 0);
		tr.addView(c3);

		TextView c4 = new TextView(this);
		c4.setText("DAY");
		c4.setTextColor(Color.WHITE);
		c4.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		c4.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		c4.setPadding(5, 5, 5, 0);
		tr.addView(c4);

		tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		// *******COLOR*******//

		tr = new TableRow(this);
		tr.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));

		TextView d1 = new TextView(this);
		d1.setTextColor(Color.GREEN);
		d1.setLayoutParams(new LayoutParams(40, LayoutParams.WRAP_CONTENT));
		d1.setPadding(5, 0, 0, 0);
		d1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		tr.addView(d1);

		TextView d2 = new TextView(this);
		d2.setTextColor(Color.GREEN);
		d2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		d2.setPadding(5, 0, 0, 0);
		d1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		tr.addView(d2);

		TextView d3 = new TextView(this);
		d3.setTextColor(Color.GREEN);
		d3.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		d3.setPadding(5, 0, 0, 0);
		d3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		tr.addView(d3);

		TextView d4 = new TextView(this);
		d4.setTextColor(Color.GREEN);
		d4.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		d4.setPadding(5, 0, 0, 0);
		d4.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		tr.addView(d4);

		tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Adds one row per index. The loop bound is fest.size() and it reads sn, date and day at the
	 * same index, so all four lists must stay the same length.
	 */
	public void Content4() {
		for (int i = 0; i < fest.size(); i++) {
			tr = new TableRow(this);
			tr.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));

			TextView dv1 = new TextView(this);
			dv1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			dv1.setText(sn.get(i).toString());
			// Serial and festival text use cyan (0, 204, 204) and dates use yellow (255, 255, 51),
			// all at text size 13.
			dv1.setTextColor(Color.rgb(0, 204, 204));
			dv1.setTextSize(13);
			dv1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
			dv1.setPadding(5, 5, 5, 0);
			tr.addView(dv1);

			TextView dv2 = new TextView(this);
			dv2.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			dv2.setText(fest.get(i).toString());
			dv2.setTextColor(Color.rgb(0, 204, 204));
			dv2.setTextSize(13);
			dv2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
			dv2.setPadding(5, 5, 5, 5);
			tr.addView(dv2);

			TextView dv3 = new TextView(this);
			dv3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			dv3.setText(date.get(i).toString());
			dv3.setTextColor(Color.rgb(255, 255, 51));
			dv3.setTextSize(13);
			dv3.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
			dv3.setPadding(5, 5, 5, 5);
			tr.addView(dv3);

			TextView dv4 = new TextView(this);
			// Day strings carry a trailing newline, so contains is used rather than equals. A
			// weekend such as "Sun\n" for 04-01-15 is drawn red, while "Thu\n" stays cyan.
			if (day.get(i).toString().contains("Sat")
					|| day.get(i).toString().contains("Sun")) {
				dv4.setTextColor(Color.rgb(255, 0, 0));
				dv4.setText(day.get(i).toString());
			} else {
				dv4.setTextColor(Color.rgb(0, 204, 204));
				dv4.setText(day.get(i).toString());
			}
			dv4.setTextSize(13);
			dv4.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			dv4.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
			dv4.setPadding(5, 5, 5, 5);
			tr.addView(dv4);

			// Every row is added with full-width, wrap-height table layout parameters, the same as
			// the heading rows.
			tl.addView(tr, new TableLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}
}
