/*
 * Shows a "what's new" dialog that lists features under two version headings. Headings are drawn
 * in yellow and feature lists in white, and they are appended in order to one TextView taken from
 * aboutbox2, or to a plain TextView if inflation fails. Links in the text are made tappable before
 * the dialog is shown.
 */
package com.garbenix.mit.auholidays2015;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class JHolidayFeatures {
	public static void show(Activity ca)
	{
		View abt;
		TextView box;
		try
		{
		LayoutInflater inf=ca.getLayoutInflater();
		// The text target is the hd view inside aboutbox2, not the abt view used by the About
		// dialog.
		abt=inf.inflate(R.layout.aboutbox2,(ViewGroup)ca.findViewById(R.id.sc1));
		box=(TextView)abt.findViewById(R.id.hd);
		}
		catch(Exception e)
		{
		box=new TextView(ca); // when runtime error occured this textview will raised.
		abt=box; // same textview is assigned to view for compatibility
		}
		// The order of the appends below is the display order: the 1.0 heading, its features, the
		// 2.0 heading, then its features.
		SpannableString v1=new SpannableString("\t\t\t\t\t\tVERSION 1.0");
		v1.setSpan(new ForegroundColorSpan(Color.YELLOW),0 ,v1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		box.setTextSize(18);
		box.setGravity(Gravity.CENTER);
		// TextUtils.concat keeps the heading's yellow span while adding the two line breaks after
		// it.
		box.append(TextUtils.concat(v1,"\n\n"));
		 SpannableString f1=new SpannableString("Features:\n\t1. Added monthly wise holidays in 2015\n\t2. Dual language support\n\t   (tamil, english)\n\t3. Sharing holidays to whatsapp, hike, telegram & all\n\t4. Updated for android version 2.2 & up.\n\n ");
		 f1.setSpan(new ForegroundColorSpan(Color.WHITE),0 ,f1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	     box.setTextSize(14.5f);
		box.setGravity(Gravity.LEFT);
	     box.append(f1);
	     
	     SpannableString v2=new SpannableString("\n\t\t\t\t\t\tVERSION 2.0");
		 v2.setSpan(new ForegroundColorSpan(Color.YELLOW),0 ,v2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		 box.setTextSize(18);
		 box.setGravity(Gravity.CENTER);
		 box.append(TextUtils.concat(v2,"\n\n"));
		 // The 2.0 list ends with a space after its last newline, so the dialog ends on a blank
		 // line.
		 SpannableString f2=new SpannableString("Features:\n\t1. Added year holidays in 2015\n\t2. Added coloring support in holidays\n\t3. Added instant FB sharing\n\t4. Added instant rate & share menus.\n ");
		 f2.setSpan(new ForegroundColorSpan(Color.WHITE),0 ,f2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		 box.setTextSize(14.5f);
		 box.setGravity(Gravity.LEFT);
	     box.append(f2);
	     
		Linkify.addLinks(box,Linkify.ALL); //linkify makes text as a clickable text
		AlertDialog.Builder ab=new AlertDialog.Builder(ca);
		ab.setTitle(ca.getString(R.string.app_name));
		ab.setCancelable(true);
		ab.setIcon(R.drawable.cau);
		ab.setPositiveButton("OK",null);
		ab.setView(abt);
		ab.show();
	}
}
