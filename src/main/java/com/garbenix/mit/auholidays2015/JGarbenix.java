/*
 * Shows the About dialog: the app version, the about text resource, a developer credit and a
 * support contact, with links made tappable.
 */
package com.garbenix.mit.auholidays2015;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class JGarbenix {
	/**
	 * Reads versionName from the package info; if the lookup throws, the result stays "Unknown".
	 */
	static String VersionName(Context ctx)
	{
		String s="Unknown";
		try
		{
			s=ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),0).versionName;
		}
		catch(Exception e)
		{
			
		}
		return s;
	}
	public static void show(Activity ca)
	{
		// Tabs indent the version line, and the credit and contact lines go on their own indented
		// lines.
		SpannableString sp=new SpannableString("\t\t\t\t\t\tVersion "+ VersionName(ca)+"\n"+
				ca.getString(R.string.about)+"\nDeveloped by\n\t  "+
				"Alex Sample\n\nEmail support at\n\t  "+
				"support@mail.example");
		
		View abt;
		TextView box;
		// If inflating aboutbox or finding abt fails, the catch below uses a plain TextView as
		// both the dialog content and the text target.
		try{
		LayoutInflater inf=ca.getLayoutInflater();
		abt=inf.inflate(R.layout.aboutbox,(ViewGroup)ca.findViewById(R.id.sc));
		box=(TextView)abt.findViewById(R.id.abt);
		}
		catch(Exception e)
		{
		box=new TextView(ca); // when runtime error occured this textview will raised.
		abt=box; // same textview is assigned to view for compatibility
		}
		box.setText(sp);
		Linkify.addLinks(box,Linkify.ALL); //linkify makes text as a clickable text
		AlertDialog.Builder ab=new AlertDialog.Builder(ca);
		ab.setTitle(ca.getString(R.string.app_name));
		ab.setCancelable(true);
		ab.setIcon(R.drawable.dra);
		ab.setPositiveButton("OK",null);
		ab.setView(abt);
		ab.show();
	}
}
