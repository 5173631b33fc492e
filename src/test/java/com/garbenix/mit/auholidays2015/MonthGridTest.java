/*
 * Tests the English (g1) and Tamil (g0) month grids: their twelve labels, the Tamil grid's font,
 * and that tapping a cell or the year button starts the right result screen. Phone.follow checks
 * the started activity's class and launches it, so the test can read that screen's title or month
 * extra.
 */
package com.garbenix.mit.auholidays2015;

import static com.garbenix.mit.auholidays2015.Phone.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.GridView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class MonthGridTest {
	private static List<String> cells(GridView grid) {
		List<String> labels = new ArrayList<>();
		// Reads laid-out children, so all twelve cells must be on screen.
		for (int i = 0; i < grid.getChildCount(); i++)
			labels.add(text(grid.getChildAt(i)));
		return labels;
	}

	/** Taps every cell in turn and gives the month that each one sends to the result screen. */
	private static List<String> monthsSent(GridView grid, Class<? extends Activity> result) {
		List<String> months = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			// Each click queues one intent and follow takes it off the queue, so the next cell's
			// intent is read next.
			grid.getChildAt(i).performClick();
			months.add(follow(result).getIntent().getStringExtra("month"));
		}
		return months;
	}

	@Test
	public void englishGridOpensTheTappedMonthAndTheYear() {
		JEng_Holidays screen = launch(JEng_Holidays.class, new Intent());
		GridView grid = (GridView) screen.findViewById(R.id.g1);
		assertEquals(Arrays.asList("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"), cells(grid));
		// Cell 9 is the tenth month, October.
		grid.getChildAt(9).performClick();
		assertEquals("October-2015", text(follow(JEng_HolidaysResult.class).findViewById(R.id.c1)));
		// withText searches the visible views ignoring case and padding, so the button may show
		// its label in capitals.
		withText(screen.getWindow().getDecorView(), "Year 2015").performClick();
		assertEquals("HOLIDAYS-2015", text(follow(JEng_HolidaysResult.class).findViewById(R.id.c1)));
	}

	@Test
	public void tamilGridInTheAssetFontOpensTheTappedMonthAndTheYear() {
		JTamil_Holidays screen = launch(JTamil_Holidays.class, new Intent());
		GridView grid = (GridView) screen.findViewById(R.id.g0);
		assertEquals(Arrays.asList("ஜன", "பிப்", "மார்", "ஏப்", "மே", "ஜூன்", "ஜூலை", "ஆக", "செப்", "அக்", "நவ", "டிச"), cells(grid));
		// Robolectric's shadow keeps the asset path and the style that a Typeface was made from;
		// the first cell must use the asset font in bold.
		ShadowTypeface.FontDesc font = ((ShadowTypeface) Shadow.extract(((TextView) grid.getChildAt(0)).getTypeface()))
				.getFontDescription();
		assertEquals("fonts/Bamini.ttf", font.getFamilyName());
		assertEquals(Typeface.BOLD, font.getStyle());
		grid.getChildAt(9).performClick();
		assertEquals("அக்டோபர்-2015", text(follow(JTamil_HolidaysResult.class).findViewById(R.id.c1)));
		withText(screen.getWindow().getDecorView(), "விடுமுறைகள் 2015").performClick();
		assertEquals("விடுமுறைகள்-2015", text(follow(JTamil_HolidaysResult.class).findViewById(R.id.c1)));
	}

	@Test
	public void everyCellSendsItsOwnFullMonthName() {
		// The cells send full month names rather than their short labels; for example, Oct sends
		// October.
		GridView english = (GridView) launch(JEng_Holidays.class, new Intent()).findViewById(R.id.g1);
		assertEquals(Arrays.asList("January", "February", "March", "April", "May", "June", "July", "August", "September",
				"October", "November", "December"), monthsSent(english, JEng_HolidaysResult.class));
		GridView tamil = (GridView) launch(JTamil_Holidays.class, new Intent()).findViewById(R.id.g0);
		assertEquals(Arrays.asList("ஜனவரி", "பிப்ரவரி", "மார்ச்", "ஏப்ரல்", "மே", "ஜூன்", "ஜூலை", "ஆகஸ்ட்", "செப்டம்பர்",
				"அக்டோபர்", "நவம்பர்", "டிசம்பர்"), monthsSent(tamil, JTamil_HolidaysResult.class));
	}
}
