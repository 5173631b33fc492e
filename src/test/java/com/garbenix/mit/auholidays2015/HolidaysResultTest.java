/*
 * Checks the English and Tamil holiday result screens. Each screen is launched through
 * Phone.result with a month name, or YEAR15 for the whole year, as its month extra. The helpers
 * read table R.id.tb as lists of trimmed cell texts and as the colours of the day column. Every
 * call to holidays also asserts the fixed heading row and the blank row below it. Months without
 * holidays must leave only those two rows, hide the total c2 and show a toast.
 */
package com.garbenix.mit.auholidays2015;

import static com.garbenix.mit.auholidays2015.Phone.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HolidaysResultTest {
	/**
	 * Compared with the first row's cells after trimming, so padding around the texts does not
	 * matter.
	 */
	private static final List<String> HEADING = Arrays.asList("S.N", "FESTIVAL", "DATE", "DAY");

	/** The table's rows after the heading and the blank row below it, as trimmed cell texts. */
	private static List<List<String>> holidays(Activity screen) {
		TableLayout table = (TableLayout) screen.findViewById(R.id.tb);
		assertEquals(HEADING, cells((TableRow) table.getChildAt(0)));
		assertEquals(Arrays.asList("", "", "", ""), cells((TableRow) table.getChildAt(1)));
		List<List<String>> rows = new ArrayList<>();
		// Starts at child 2 to skip the heading and the blank row; October's table has 6 children
		// and gives 4 rows.
		for (int i = 2; i < table.getChildCount(); i++)
			rows.add(cells((TableRow) table.getChildAt(i)));
		return rows;
	}

	private static List<String> cells(TableRow row) {
		List<String> cells = new ArrayList<>();
		// Every cell must be a TextView, since text casts it; the trim drops padding around each
		// text.
		for (int i = 0; i < row.getChildCount(); i++)
			cells.add(text(row.getChildAt(i)).trim());
		return cells;
	}

	/** Weekdays drawn in red, by row. */
	private static List<String> redDays(Activity screen) {
		TableLayout table = (TableLayout) screen.findViewById(R.id.tb);
		List<String> red = new ArrayList<>();
		for (int i = 2; i < table.getChildCount(); i++) {
			// Column 3 holds the weekday, and a day not drawn in red must be in rgb(0, 204, 204),
			// so the helper also fails on any third colour.
			TextView day = (TextView) ((TableRow) table.getChildAt(i)).getChildAt(3);
			if (day.getCurrentTextColor() == Color.rgb(255, 0, 0))
				red.add(text(day).trim());
			else
				assertEquals(Color.rgb(0, 204, 204), day.getCurrentTextColor());
		}
		return red;
	}

	@Test
	public void englishMonthShowsItsHolidaysAndTheirTotal() {
		JEng_HolidaysResult screen = result(JEng_HolidaysResult.class, "October");
		assertEquals("October-2015", text(screen.findViewById(R.id.c1)));
		assertEquals(Arrays.asList(Arrays.asList("1.", "Gandhi Jayanthi", "02-10-15", "Fri"),
				Arrays.asList("2.", "Sarawathi Pooja", "21-10-15", "Wed"), Arrays.asList("3.", "Vijaya Dasami", "22-10-15", "Thu"),
				Arrays.asList("4.", "Muharram", "23-10-15", "Fri")), holidays(screen));
		assertEquals("Total Holidays : 4", text(screen.findViewById(R.id.c2)));
	}

	@Test
	public void tamilMonthShowsItsHolidaysAndTheirTotal() {
		// The Tamil screen is keyed by the Tamil month name, and its title repeats that name
		// before -2015.
		JTamil_HolidaysResult screen = result(JTamil_HolidaysResult.class, "அக்டோபர்");
		assertEquals("அக்டோபர்-2015", text(screen.findViewById(R.id.c1)));
		assertEquals(Arrays.asList(Arrays.asList("1.", "காந்தி ஜெயந்தி", "02-10-15", "வெள்ளி"),
				Arrays.asList("2.", "சரஸ்வதி பூஜை", "21-10-15", "புதன்"), Arrays.asList("3.", "விஜயதசமி", "22-10-15", "வியாழன்"),
				Arrays.asList("4.", "மொஹரம் பண்டிகை", "23-10-15", "வெள்ளி")), holidays(screen));
		assertEquals("மொத்த விடுமுறை நாட்கள் : 4", text(screen.findViewById(R.id.c2)));
	}

	@Test
	public void yearListsEveryMonthsHolidaysNumberedOneToTwentyThree() {
		Activity english = result(JEng_HolidaysResult.class, "YEAR15");
		Activity tamil = result(JTamil_HolidaysResult.class, "YEAR15");
		assertEquals("HOLIDAYS-2015", text(english.findViewById(R.id.c1)));
		assertEquals("விடுமுறைகள்-2015", text(tamil.findViewById(R.id.c1)));
		for (Activity screen : new Activity[] {english, tamil}) {
			List<List<String>> rows = holidays(screen);
			// The year list needs 23 rows numbered 1. to 23. with no gap; the dates of rows 0, 6
			// and 22 pin where the list starts, a March entry and where it ends.
			assertEquals(23, rows.size());
			for (int i = 0; i < rows.size(); i++)
				assertEquals((i + 1) + ".", rows.get(i).get(0));
			assertEquals("01-01-15", rows.get(0).get(2));
			assertEquals("21-03-15", rows.get(6).get(2));
			assertEquals("25-12-15", rows.get(22).get(2));
		}
		assertEquals("Total Holidays : 23", text(english.findViewById(R.id.c2)));
		assertEquals("மொத்த விடுமுறை நாட்கள் : 23", text(tamil.findViewById(R.id.c2)));
	}

	@Test
	public void saturdaysAndSundaysAreRed() {
		// The list follows row order, so January's Sunday holiday must come before its Saturday
		// one, and every other January day must be in the second colour.
		assertEquals(Arrays.asList("Sun", "Sat"), redDays(result(JEng_HolidaysResult.class, "January")));
		assertEquals(Arrays.asList("ஞாயிறு", "சனி"), redDays(result(JTamil_HolidaysResult.class, "ஜனவரி")));
	}

	@Test
	public void monthsWithoutHolidaysShowTheHeadingOnlyAndAToast() {
		for (String month : new String[] {"February", "June", "பிப்ரவரி", "ஜூன்"}) {
			// Only the English names match the Latin-letter pattern, so the Tamil names go to the
			// Tamil screen.
			boolean english = month.matches("[A-Za-z]+");
			Activity screen = english ? result(JEng_HolidaysResult.class, month) : result(JTamil_HolidaysResult.class, month);
			assertEquals(0, holidays(screen).size());
			// The total must be GONE, not merely empty, so it takes no room below the table.
			assertEquals(View.GONE, screen.findViewById(R.id.c2).getVisibility());
			// The latest toast must name this iteration's month, so a screen that showed no toast
			// still fails against the previous month's text.
			assertEquals(english ? "No Hoildays in " + month : month + "-இல் விடுமுறை இல்லை...",
					ShadowToast.getTextOfLatestToast());
		}
	}
}
