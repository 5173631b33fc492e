/*
 * Shows the twelve month abbreviations in a grid, with a banner ad loaded on create. Tapping a
 * cell opens JEng_HolidaysResult with the full month name in the "month" extra; english2015 opens
 * the same screen with "YEAR15". CustAdapter recycles cells through GridHolder and attaches the
 * click listener to each cell's TextView.
 */
package com.garbenix.mit.auholidays2015;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class JEng_Holidays extends ActionBarActivity {

	GridView gve;
	/**
	 * Grid labels in display order; the click handler matches these exact abbreviations, so both
	 * lists must change together.
	 */
	String[] emon={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eng_holidays);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		// Must follow setContentView, since it looks up the ads1 view in this layout.
		AdMobAds_Eng();
		
		gve=(GridView)findViewById(R.id.g1);
		CustAdapter ad=new CustAdapter(this,emon);
		gve.setAdapter(ad);
		}
	/**
	 * Builds a default ad request and loads it into the ads1 banner; the listener callbacks are
	 * all empty, so load results have no effect on the screen.
	 */
	public void AdMobAds_Eng(){
		AdView av=(AdView)findViewById(R.id.ads1);
		AdRequest adRequest=new AdRequest.Builder().build();
				
		av.loadAd(adRequest);
		av.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}
			@Override
			public void onAdFailedToLoad(int errorcode) {
			}
			@Override
			public void onAdOpened() {
			}
			@Override
			public void onAdClosed() {
			}
			@Override
			public void onAdLeftApplication() {
			}
		});
	}
	/**
	 * Uses the same result screen as the month cells, but with the value "YEAR15" in place of a
	 * month name.
	 */
	public void english2015(View v)
	{
		Intent i=new Intent(this,JEng_HolidaysResult.class);
		i.putExtra("month","YEAR15");
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}
	/**
	 * Shows one cell per element of the array it is given; getItemId returns the position itself.
	 */
	public class CustAdapter extends BaseAdapter{

		LayoutInflater lf;
		Activity act;
		String mon[];
		public CustAdapter(Activity act,String m[]) {
			this.act=act;
			mon=m;
		}
		@Override
		public int getCount() {
			return mon.length;
		}

		@Override
		public Object getItem(int pos) {
			return mon[pos];
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public View getView(int pos, View cv, ViewGroup vp) {
			GridHolder gh;
			// A cell is inflated only when no recycled view is offered; its TextView is stored in
			// a GridHolder tag so that reused cells skip findViewById.
			if(cv==null)
			{
				gh = new GridHolder();
				lf=act.getLayoutInflater();
				cv=lf.inflate(R.layout.infoe,null);
				gh.t1 = 	(TextView) cv.findViewById(R.id.ch2);
				cv.setTag(gh);
			}
			else
				gh= (GridHolder)cv.getTag();
			
				// The text and click listener are set on every call, because a recycled cell may
				// still show another month.
				gh.t1.setText(mon[pos].toString());
				
				// open the result screen for the tapped month
				gh.t1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {

						// v is the tapped ch2 TextView, and findViewById returns the view itself
						// when its own id matches, so bt is v.
						TextView bt = (TextView)v.findViewById(R.id.ch2);
						
						String ch=bt.getText().toString();
						// Turns the abbreviation into the full name sent as "month"; for example
						// "Mar" becomes "March". Text outside the twelve abbreviations starts
						// nothing.
						if(ch.equalsIgnoreCase("Jan"))
						{
							Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
							i.putExtra("month","January");
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(i);
						}
						else
							if(ch.equalsIgnoreCase("Feb"))
							{
								Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
								i.putExtra("month","February");
								i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(i);
							}
							else
								if(ch.equalsIgnoreCase("Mar"))
								{
									Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
									i.putExtra("month","March");
									i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);
								}
								else
									if(ch.equalsIgnoreCase("Apr"))
									{
										Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
										i.putExtra("month","April");
										i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										startActivity(i);
									}
									else
										if(ch.equalsIgnoreCase("May"))
										{
											Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
											i.putExtra("month","May");
											i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											startActivity(i);
										}
										else
											if(ch.equalsIgnoreCase("Jun"))
											{
												Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
												i.putExtra("month","June");
												i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												startActivity(i);
											}
											else
												if(ch.equalsIgnoreCase("Jul"))
												{
													Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
													i.putExtra("month","July");
													i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
													startActivity(i);
												}
												else
													if(ch.equalsIgnoreCase("Aug"))
													{
														Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
														i.putExtra("month","August");
														i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
														startActivity(i);
													}
													else
														if(ch.equalsIgnoreCase("Sep"))
														{
															Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
															i.putExtra("month","September");
															i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
															startActivity(i);
														}
														else
															if(ch.equalsIgnoreCase("Oct"))
															{
																Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
																i.putExtra("month","October");
																i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
																startActivity(i);
															}
															else
																if(ch.equalsIgnoreCase("Nov"))
																{
																	Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
																	i.putExtra("month","November");
																	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
																	startActivity(i);
																}
																else
																	if(ch.equalsIgnoreCase("Dec"))
																	{
																		Intent i=new Intent(JEng_Holidays.this,JEng_HolidaysResult.class);
																		i.putExtra("month","December");
																		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
																		startActivity(i);
																	}
					}
				});
				
			return cv;
		}
		
		
	}
	


	/**
	 * Per-cell cache of the month TextView, stored in the cell's tag.
	 */
	static class GridHolder{
		
		TextView t1;
	}

}
