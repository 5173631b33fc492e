/*
 * Joins the arguments with newlines into start.taps for StartRun, runs it under JUnit, prints any
 * failure traces and exits with 0 on success, else 1; an argument holding a newline becomes two
 * taps.
 */
package com.garbenix.mit.auholidays2015;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric, its host here, and hands StartRun the user's taps, one per
 * argument: a visible text, a menu item's title, "home" or "back".
 */
public class Start {
	public static void main(String[] args) {
		System.setProperty("start.taps", String.join("\n", args));
		Result result = JUnitCore.runClasses(StartRun.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
