/*
 * Runs the app's main screen: a blinking welcome hint and a side drawer that lists the language
 * screens, rate and share actions, and two info dialogs. onCreate finds the views, starts the hint
 * animation and wires the drawer, its header and the drawer toggle. DrawerItemClickListener picks
 * the action by the tapped row's text, not by its position. The toggle abd is created in onCreate
 * and is then used by onPostCreate, onConfigurationChanged and onOptionsItemSelected, so those
 * callbacks rely on onCreate having run first. Pressing back asks for confirmation before the app
 * quits.
 */
package com.garbenix.mit.auholidays2015;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

@SuppressLint("NewApi")
public class JCalendar extends ActionBarActivity{

	/**
	 * th holds the animated hint and hd the welcome heading; both are assigned in onCreate before
	 * blinkTB writes to them.
	 */
	TextView th,hd;
	
	/**
	 * Connects the drawer to the action bar's home icon; it is kept in step with lifecycle and
	 * configuration events further down.
	 */
	private ActionBarDrawerToggle abd;
	DrawerLayout dl;
	private ListView lb;
	AdView av;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.calendar);
		
		th=(TextView)findViewById(R.id.th);
		hd=(TextView)findViewById(R.id.amt);
		
		// Must run after the two findViewById calls above, because blinkTB writes into th and hd.
		blinkTB();
		
		// The click listener compares the row text against these exact strings, so renaming a
		// label here means changing its matching branch in DrawerItemClickListener too.
		String[] words = {"English","\u0ba4\u0bae\u0bbf\u0bb4\u0bcd","Rate this App","Share this App","What's New?","About Me"};
		lb = (ListView) findViewById(R.id.lb);
		View v = getLayoutInflater().inflate(R.layout.headerview,null);
		// Adding the header shifts every row down by one: "English" sits at position 1, not 0.
		// Older ListView versions also require addHeaderView to be called before setAdapter.
		lb.addHeaderView(v);
		// ArrayAdapter with only a layout id needs crow's root to be a TextView, which is what
		// lets the click listener cast each row to TextView.
		lb.setAdapter(new ArrayAdapter(this,R.layout.crow,words));
		dl = (DrawerLayout) findViewById(R.id.drawer_layout);
		// Registering the toggle as the drawer listener lets it update the home indicator as the
		// drawer slides open or shut.
		abd = new ActionBarDrawerToggle(this, dl, R.drawable.ic_drawer,R.string.drawer_open, R.string.drawer_close);
		dl.setDrawerListener(abd);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		dl.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		
		lb.setOnItemClickListener(new DrawerItemClickListener());
		
	}
	
	/**
	 * Each call appends the hint to th instead of replacing it, so calling it twice shows the hint
	 * twice. AlphaAnimation with REVERSE and INFINITE fades the text in over 1750 ms and back out
	 * over 1750 ms, a 3.5 s cycle that runs until the view is gone.
	 */
	public void blinkTB()
	{
		hd.setText("WELCOME!!!\n\n\n\n");
		
		// The white span covers the whole string, from index 0 to its length.
		Spannable wordTwo = new SpannableString("\t\tSwipe the left screen or click the icon in the top left corner to start the app...\n");
		th.setTextSize(22);
	        wordTwo.setSpan(new ForegroundColorSpan(Color.WHITE), 0, wordTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	        th.append(wordTwo);
		
		// fade the hint in and out endlessly
		 Animation am = new AlphaAnimation(0.0f, 1.0f);
	     am.setDuration(1750);
	     am.setStartOffset(20);
	     am.setRepeatMode(Animation.REVERSE);
	     am.setRepeatCount(Animation.INFINITE);
	    th.startAnimation(am);
		
	}
	/**
	 * Same welcome layout as blinkTB, but the hint is built from five appended pieces that
	 * alternate white and blue, with a 1500 ms fade each way.
	 */
	public void Cust_blinkTB()
	{
		hd.setText("WELCOME!!!\n\n\n\n");
		
		Spannable wordTwo = new SpannableString("\t\t Swipe the ");
	        wordTwo.setSpan(new ForegroundColorSpan(Color.WHITE), 0, wordTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        
	        th.setTextSize(20);
	        
	         Spannable ap1 = new SpannableString("left screen ");
		     ap1.setSpan(new ForegroundColorSpan(Color.BLUE), 0, ap1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		         
		     Spannable ap2 = new SpannableString("or ");
		     ap2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, ap2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		         
		     Spannable ap3 = new SpannableString("click the icon in the top left corner ");
		     ap3.setSpan(new ForegroundColorSpan(Color.BLUE), 0, ap3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		         
		     Spannable ap4 = new SpannableString("to start the app...");
		     ap4.setSpan(new ForegroundColorSpan(Color.WHITE), 0, ap4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
		     th.append(wordTwo);
		     th.append(ap1);
		     th.append(ap2);
		     th.append(ap3);
		     th.append(ap4);
		     
		 Animation am = new AlphaAnimation(0.0f, 1.0f);
	     am.setDuration(1500);
	     am.setStartOffset(20);
	     am.setRepeatMode(Animation.REVERSE);
	     am.setRepeatCount(Animation.INFINITE);
	    th.startAnimation(am);
		
	}
	@Override
	public void onBackPressed() {
		// Yes finishes the activity and then ends the process; No only dismisses the dialog, so
		// the screen stays open.
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
		ab.setTitle("AU Calendar Holidays2015");
		ab.setMessage("Are you sure want to quit?");
		ab.setIcon(R.drawable.cau);
		ab.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
				System.exit(0);
			}
		});
		ab.setNegativeButton("No",new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		ab.show();
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		abd.onConfigurationChanged(newConfig);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true when the toggle handled the tap on the home icon, which opens or closes the
		// drawer; any other item goes to the default handling.
		if(abd.onOptionsItemSelected(item))
		return true;
		
		else
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Called after state restore so the drawer indicator matches whether the drawer is
		// actually open.
		abd.syncState();
	}
	
	public void test1(View v)
	{
		
	}
	
	public void test2(View v)
	{
		
	}
	
	/**
	 * Opens the store page with ACTION_VIEW. If no installed app can handle the link, the
	 * exception is only logged and the user sees nothing.
	 */
	public void rateApp() {
		Intent ii=new Intent(Intent.ACTION_VIEW);
		Uri pid2=Uri.parse("https://play.google.com/store/apps/details?id=com.example.auholidays2015");
		ii.setData(pid2);
		
		try{
			startActivity(ii);
		}
		catch(ActivityNotFoundException ex)
		{
			ex.printStackTrace();
		}
		
	}
	/**
	 * Sends the store link as plain text through the system share chooser; any exception while
	 * building or starting the intent is only logged.
	 */
	public void shareApp() {
		String link="https://play.google.com/store/apps/details?id=com.example.auholidays2015";
		try{
			Intent isw=new Intent(Intent.ACTION_SEND);
				isw.setType("text/plain");
				isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				isw.putExtra(Intent.EXTRA_SUBJECT,"Anna University Calendar Holidays 2015");
				isw.putExtra(Intent.EXTRA_TITLE,"AU Calendar Holidays 2015");
				isw.putExtra(Intent.EXTRA_TEXT,link);
				startActivity(isw);
		}catch(Exception ex)
		{
		  ex.printStackTrace();
		}
		
	}
	
	
	/**
	 * Handles drawer taps by comparing the row text case-insensitively; a row whose text matches
	 * no branch does nothing except close the drawer.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// position 0 is the header view
			if(position!=0) {
			TextView tv= (TextView) view;
			
			// These two texts are not among the drawer labels set in onCreate; a match only prints
			// an empty line.
			if(tv.getText().toString().equalsIgnoreCase("Anna University") || tv.getText().toString().equalsIgnoreCase("AU Calendar Holidays2015"))
				System.out.println();
			else
			if(tv.getText().toString().equalsIgnoreCase("English"))
		     {
		     startActivity(new Intent(JCalendar.this,JEng_Holidays.class));
			 }
			else
				if(tv.getText().toString().equalsIgnoreCase("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd"))
				     {
				     startActivity(new Intent(JCalendar.this,JTamil_Holidays.class));
					 }
				else
					if(tv.getText().toString().equalsIgnoreCase("Rate this App"))
					{
						// Rating needs a network: getActiveNetworkInfo returns null when no
						// network is active, and in that case the dialog below is shown instead.
						ConnectivityManager iNet =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
						NetworkInfo nc=iNet.getActiveNetworkInfo();
						if(nc!=null && nc.isConnected())
						{
						rateApp();
						}
						else
						{
							LayoutInflater inf=getLayoutInflater();
							// The message dialog reuses the aboutbox layout and fills its abt
							// TextView with the warning text.
							View vv=inf.inflate(R.layout.aboutbox,(ViewGroup)findViewById(R.id.sc));
							TextView gv=(TextView)vv.findViewById(R.id.abt);
							gv.setText("Internet is not available to your mobile!\nPlease enable the internet connection, to rate this app.");
							AlertDialog.Builder box=new AlertDialog.Builder(JCalendar.this);
							box.setTitle("Internet Disabled");
							box.setIcon(R.drawable.cau);
							box.setView(vv);
							box.setPositiveButton("OK",null);
							box.show();
						}
					}
					else
						if(tv.getText().toString().equalsIgnoreCase("Share this App"))
						{
							shareApp();
						}
						else
							if(tv.getText().toString().equalsIgnoreCase("What's New?"))
							{
								 JHolidayFeatures.show(JCalendar.this);
							}
							else
								if(tv.getText().toString().equalsIgnoreCase("About Me"))
								{
								  JGarbenix.show(JCalendar.this);
								}
			}
			
			// Runs after every tap, header included, so the drawer always closes.
			dl.closeDrawer(lb);
		}
		}

}
