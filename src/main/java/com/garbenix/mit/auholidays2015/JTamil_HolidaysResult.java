/*
 * Shows a 2015 holiday table, in Tamil, for one month or for the whole year, and lets the user
 * share it as an image. At creation the activity fills fixed per-month arrays of holiday records,
 * reads the requested month from the launching intent, then findHolidays copies the matching
 * records into four parallel lists that Heading4 and Content4 turn into TableLayout rows. Each
 * share menu item snapshots the result view into a JPEG under a folder on external storage. It
 * then sends that file through an ACTION_SEND chooser, either aimed at one messaging package or
 * open to any app.
 */
package com.garbenix.mit.auholidays2015;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
 * Holds all holiday data and view state for one screen; nothing is kept across instances, so every
 * launch rebuilds the data in onCreate.
 */
public class JTamil_HolidaysResult extends ActionBarActivity
{
	ActionBar actionBar;
	TableLayout tableLayout;
	TextView titleView,count,resultView,adView;
	TableRow tableRow;
	ListView listView;
	/**
	 * selectedMonth is the key for every lookup: a Tamil month name or "YEAR15"; filePath is
	 * derived from it and reused by all share paths, so the same month always overwrites the same
	 * image file.
	 */
	String selectedMonth="",filePath,folderPath;
	/**
	 * One array per month that has entries, each element a three-item list of holiday name,
	 * dd-MM-yy date and weekday; the array length is the number of holidays, e.g. 6 for January
	 * and 0 for February, and findHolidays loops over these lengths.
	 */
	ArrayList<String>[] jan=new ArrayList[6],feb= new ArrayList[0],mar= new ArrayList[1],
			            apr=new ArrayList[3],may= new ArrayList[1],jul= new ArrayList[1],
			            aug=new ArrayList[1],sep= new ArrayList[3],oct= new ArrayList[4],
			            nov= new ArrayList[1],dec= new ArrayList[2];
	/**
	 * Parallel display lists: index i in all four describes the same table row, so they must
	 * always grow and be cleared together.
	 */
	ArrayList<String> serialNumbers=new ArrayList<String>(),fest=new ArrayList<String>(),date=new ArrayList<String>(),
		              day=new ArrayList<String>();
	
	/**
	 * Order matters: the month arrays must be allocated before they are filled, folderPath must be
	 * set before create_newdir, and the table and count views must be found before findHolidays
	 * draws into them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tamil_holidays_result);
			// Starts the banner ad request as soon as the layout exists, since the AdView is
			// looked up from that layout.
			AdsDetails_TamilScreen_Report();
		actionBar=getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		// Fills each array slot with an empty list; without this, setHolidaysValues would call add
		// on null elements.
		allotReqMemory();
        setHolidaysValues();
        folderPath= Environment.getExternalStorageDirectory().getAbsolutePath()+"/AUCal2015";
    	create_newdir();
        
        tableLayout= (TableLayout)findViewById(R.id.tb);
        titleView=(TextView)findViewById(R.id.c1);
        count=(TextView)findViewById(R.id.c2);
        // The launching intent must carry a "month" string extra; the rest of the screen depends
        // on it.
        Bundle b=getIntent().getExtras();
         selectedMonth=b.getString("month");
         // The whole-year key gets its own title and file name; any other value is used directly,
         // e.g. "மே" gives the file "மே-2015.jpg" in the app folder.
         if(selectedMonth.equalsIgnoreCase("YEAR15"))
         {
        	 titleView.setText("விடுமுறைகள்-2015");
         	filePath=folderPath+"/"+"Holidays 2015.jpg";
       
         }
         else
         {
         titleView.setText(selectedMonth+"-2015");
         filePath=folderPath+"/"+(selectedMonth+"-2015.jpg");
         }
         findHolidays();
		
	}
	///Ads 
	public void AdsDetails_TamilScreen_Report()
	{
		AdView av=(AdView)findViewById(R.id.cads2);
		AdRequest adRequest = new AdRequest.Builder()
 .build();
		av.loadAd(adRequest);
		av.setAdListener(new AdListener() 
		{
		    @Override
		    public void onAdLoaded() {
		        
		    }
		 
		    @Override
		    public void onAdFailedToLoad(int errorCode) {
		        // Code to be executed when an ad request fails.
		    }
		 
		    @Override
		    public void onAdOpened() {
		        // Code to be executed when an ad opens an overlay that
		        // covers the screen.
		    }
		 
		    @Override
		    public void onAdClosed() {
		        // Code to be executed when the user is about to return
		        // to the app after tapping on an ad.
		    }
		 
		    @Override
		    public void onAdLeftApplication() {
		        // Code to be executed when the user has left the app.
		    }
		});
	}
	
	/**
	 * Makes sure the share folder exists before a snapshot is written there; mkdir creates only
	 * the last path level, and its result is not checked.
	 */
	public void create_newdir()
	{
		File file = new File(folderPath);
	    if (!file.exists())
	      file.mkdir();
	}
	
    /**
     * Creates the empty lists inside each month array, grouping arrays that share a length into
     * one loop.
     */
    @SuppressWarnings("unchecked")
	public void allotReqMemory()
    {
    	 for(int i=0;i<jan.length;i++)
    		 jan[i]= new ArrayList<String>();
    	 
    	 // mar.length (1) also bounds may, jul, aug and nov, so those five arrays must keep the
    	 // same length; likewise apr and sep below share apr.length (3).
    	 for(int i=0;i<mar.length;i++)
    	 {
    		 mar[i]= new ArrayList<String>();
    		 may[i]= new ArrayList<String>();
    		 jul[i]= new ArrayList<String>();
    		 aug[i]= new ArrayList<String>();
    		 nov[i]= new ArrayList<String>();
    	 }
    	 for(int i=0;i<oct.length;i++)
    		 oct[i]= new ArrayList<String>();
    	 
    	 for(int i=0;i<apr.length;i++)
    	 {
    		 apr[i]= new ArrayList<String>();
    		 sep[i]= new ArrayList<String>();
    	 }
    	  
    	 for(int i=0;i<dec.length;i++)
    		 dec[i]= new ArrayList<String>();
    	
    	 
    }
	
    /**
     * Adds records in a fixed order per list, name then date then weekday, because findHolidays
     * reads them back by position with get(0), get(1) and get(2).
     */
    public void setHolidaysValues()
    {
    	//jan[][]
    	  jan[0].add("ஆங்கில வருடப்பிறப்பு");
    	  // Dates are stored as dd-MM-yy text and shown as is; nothing parses them.
    	  jan[0].add("01-01-15");
    	  jan[0].add("வியாழன்");
    	 
  	      jan[1].add("மிலாடி நபி");
	      jan[1].add("04-01-15");
	      jan[1].add("ஞாயிறு");
     
	      jan[2].add("தைப்பொங்கல்");
	      jan[2].add("15-01-15");
	      jan[2].add("வியாழன்");
	  
	 
	      jan[3].add("கனுமாட்டுப் பொங்கல்");
	      jan[3].add("16-01-15");
	      jan[3].add("வெள்ளி");
	  
	      jan[4].add("உழவர் திருநாள்");
	      jan[4].add("17-01-15");
	      jan[4].add("சனி"); 
	 
	      jan[5].add("குடியரசு தினம்");
	      jan[5].add("26-01-15");
	      jan[5].add("திங்கள்");
	  
	      //mar[][]
	      
	      
	      mar[0].add("தெலுங்கு வருடப்பிறப்பு");
	      mar[0].add("21-03-15");
	      mar[0].add("சனி");    
	   
	      
	      //apr[][]
	      apr[0].add("மஹாவீர் ஜெயந்தி");
	      apr[0].add("02-04-15");
	      apr[0].add("வியாழன்");    
	      
	      
	      apr[1].add("புனித வெள்ளி");
	      apr[1].add("03-04-15");
	      apr[1].add("வெள்ளி");    
	      
	      
	      apr[2].add("தமிழ் வருடப்பிறப்பு");
	      apr[2].add("14-04-15");
	      apr[2].add("செவ்வாய்");    
	      
	      //may[][]
	      may[0].add("தொழிலாளர் தினம்");
	      may[0].add("01-05-15");
	      may[0].add("வெள்ளி");    

	      ///jul[][]
	      jul[0].add("ரம்ஜான் பண்டிகை");
	      jul[0].add("18-07-15");
	      jul[0].add("சனி");    
          //aug[][]
	      aug[0].add("சுதந்திர தினம்");
	      aug[0].add("15-08-15");
	      aug[0].add("சனி");     
	            //sep[][]
	      sep[0].add("ஸ்ரீகிருஷ்ண ஜெயந்தி");
	      sep[0].add("05-09-15");
	      sep[0].add("சனி");     
	      
	      sep[1].add("விநாயகர் சதுர்த்தி");
	      sep[1].add("17-09-15");
	      sep[1].add("வியாழன்");     
	      
	      sep[2].add("பக்ரித் பண்டிகை");
	      sep[2].add("24-09-15");
	      sep[2].add("வியாழன்");     
	     
	      
	            //oct[][]
	      oct[0].add("காந்தி ஜெயந்தி");
	      oct[0].add("02-10-15");
	      oct[0].add("வெள்ளி");     
	      
	      oct[1].add("சரஸ்வதி பூஜை");
	      oct[1].add("21-10-15");
	      oct[1].add("புதன்");     
	      
	      oct[2].add("விஜயதசமி");
	      oct[2].add("22-10-15");
	      oct[2].add("வியாழன்");     
	      
	      oct[3].add("மொஹரம் பண்டிகை");
	      oct[3].add("23-10-15");
	      oct[3].add("வெள்ளி");     
	     
	      
	      //nov[][]
	      nov[0].add("தீபாவளி பண்டிகை");
	      nov[0].add("10-11-15");
	      nov[0].add("செவ்வாய் ");     
	      
	      
	      //dec[][]
	      dec[0].add("மிலாடி நபி");
	      dec[0].add("23-12-15");
	      dec[0].add("புதன்");     
	      
	      dec[1].add("கிறிஸ்துமஸ்");
	      dec[1].add("25-12-15");
	      dec[1].add("வெள்ளி");     
	      
	     
    }
	
	/**
	 * Fills the action bar from the jcalendar menu, which supplies the five share items handled
	 * below.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jcalendar, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		if (id == R.id.ac1)
		{
			hikeShare();
		}
		else if (id == R.id.ac2)
		{
			whatsappShare();
		}
		else if (id == R.id.ac3)
		{
			telegramShare();
		}
		else if (id == R.id.ac4)
		{
			generalShare();
		}
		
		else if (id == R.id.ac5)
		{
			fbshare();
		}
		else
		{
			return false;
		}
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Every share routine follows the same two steps: turn on the drawing cache of the result view
	 * so getDrawingCache returns its current pixels, then hand that bitmap to the matching writer.
	 */
	public void hikeShare()
	{
		View v=findViewById(R.id.rtv);
      	v.setDrawingCacheEnabled(true);
      	Bitmap b=v.getDrawingCache();
      	takeScreenshot_Hike(b);
	}
	public void whatsappShare()
	{
		View v=findViewById(R.id.rtv);
		v.setDrawingCacheEnabled(true);
		Bitmap b=v.getDrawingCache();
		takeScreenshot_Whatsapp(b);
	}
	public void fbshare()
	{
		View v=findViewById(R.id.rtv);
		v.setDrawingCacheEnabled(true);
		Bitmap b=v.getDrawingCache();
		takeScreenshot_fb(b);
	}
	public void telegramShare()
	{
		View v=findViewById(R.id.rtv);
		v.setDrawingCacheEnabled(true);
		Bitmap b=v.getDrawingCache();
		takeScreenshot_Telegram(b);
	}
	
	public void generalShare()
	{
		View v=findViewById(R.id.rtv);
      	v.setDrawingCacheEnabled(true);
      	Bitmap b=v.getDrawingCache();
      	takeScreenshot_Gshare(b);
	}

	/**
	 * Writes the snapshot to filePath only when external storage is mounted; otherwise a
	 * non-cancelable dialog asks for an SD card and nothing is shared.
	 */
	public void takeScreenshot_Hike(Bitmap b)
	{
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) 
		{
			// The bitmap is first compressed to JPEG at quality 40 in memory, then written in one
			// call, so the file holds either the whole image or nothing from this pass.
			ByteArrayOutputStream f=new ByteArrayOutputStream();
			b.compress(Bitmap.CompressFormat.JPEG,40,f);
			try {
				File f1= new File(filePath);
				FileOutputStream p=new FileOutputStream(f1);
				try {
					p.write(f.toByteArray());
				} finally {
					p.close();
				}
				// Sharing starts only after the file is fully written and closed, because the
				// target app reads it by path.
				shareToHikeapp(filePath);
			}
			catch (Exception e) 
			{
			   e.printStackTrace();
			}
		}
		else
		{
			AlertDialog.Builder b1=new AlertDialog.Builder(this);
			b1.setMessage("Sorry, SD card is not available in ur mobile phone"+"\n"+"please install SDcard then share this data");
			b1.setTitle("No SdCard");
			b1.setIcon(R.drawable.cau);
			b1.setPositiveButton("OK", null);
			b1.setCancelable(false);
			b1.show();
		}
	}
	
	/**
	 * Same flow as the writer above, ending in the share aimed at the second fixed messaging
	 * package.
	 */
	public void takeScreenshot_Whatsapp(Bitmap b)
	{
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) 
		{
			ByteArrayOutputStream f=new ByteArrayOutputStream();
			b.compress(Bitmap.CompressFormat.JPEG, 40,f);
			try {
				File f1= new File(filePath);
				FileOutputStream p=new FileOutputStream(f1);
				try {
					p.write(f.toByteArray());
				} finally {
					p.close();
				}
				shareToWhatsapp(filePath);
			}
			catch (Exception e) 
			{
			   e.printStackTrace();
			}
		}
		else
		{
			AlertDialog.Builder b1=new AlertDialog.Builder(this);
			b1.setMessage("Sorry, SD card is not available in ur mobile phone"+"\n"+"please install SDcard then share this data");
			b1.setTitle("No SdCard");
			b1.setIcon(R.drawable.cau);
			b1.setPositiveButton("OK", null);
			b1.setCancelable(false);
			b1.show();
		}
	}
	
	/**
	 * Same flow, ending in the share aimed at the third fixed messaging package.
	 */
	public void takeScreenshot_fb(Bitmap b)
	{
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) 
		{
			ByteArrayOutputStream f=new ByteArrayOutputStream();
			b.compress(Bitmap.CompressFormat.JPEG,40,f);
			try {
				File f1= new File(filePath);
				FileOutputStream p=new FileOutputStream(f1);
				try {
					p.write(f.toByteArray());
				} finally {
					p.close();
				}
				shareToFBapp(filePath);
			}
			catch (Exception e) 
			{
			   e.printStackTrace();
			}
		}
		else
		{
			AlertDialog.Builder b1=new AlertDialog.Builder(this);
			b1.setMessage("Sorry, SD card is not available in ur mobile phone"+"\n"+"please install SDcard then share this data");
			b1.setTitle("No SdCard");
			b1.setIcon(R.drawable.cau);
			b1.setPositiveButton("OK", null);
			b1.setCancelable(false);
			b1.show();
	    }
	}
	/**
	 * Same flow, ending in the share aimed at the fourth fixed messaging package.
	 */
	public void takeScreenshot_Telegram(Bitmap b)
	{
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) 
		{
			ByteArrayOutputStream f=new ByteArrayOutputStream();
			b.compress(Bitmap.CompressFormat.JPEG,40,f);
			try {
				File f1= new File(filePath);
				FileOutputStream p=new FileOutputStream(f1);
				try {
					p.write(f.toByteArray());
				} finally {
					p.close();
				}
				shareToTelegramapp(filePath);
			}
			catch (Exception e) 
			{
			   e.printStackTrace();
			}
		}
		else
		{
			AlertDialog.Builder b1=new AlertDialog.Builder(this);
			b1.setMessage("Sorry, SD card is not available in ur mobile phone"+"\n"+"please install SDcard then share this data");
			b1.setTitle("No SdCard");
			b1.setIcon(R.drawable.cau);
			b1.setPositiveButton("OK", null);
			b1.setCancelable(false);
			b1.show();
	    }
	}
	
	///////Share to Hike APP
	public void shareToHikeapp(String fpath) 
	{
		PackageManager pm=getPackageManager();
		try
		{
			Intent i1=new Intent(Intent.ACTION_SEND);
			i1.setType("image/jpg");
			// getPackageInfo serves only as an install check: it throws NameNotFoundException when
			// the package is absent, which jumps straight to the dialog before any activity
			// starts.
			pm.getPackageInfo("com.bsb.hike", PackageManager.GET_META_DATA);
			// Setting the package limits the chooser to that one app.
			i1.setPackage("com.bsb.hike");
			// The subject always ends in "-2015", so the whole-year view is sent as "YEAR15-2015".
			i1.putExtra(Intent.EXTRA_SUBJECT, selectedMonth+"-2015");
			i1.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(filePath)));
			startActivity(Intent.createChooser(i1, "Share"));
		}
		catch (PackageManager.NameNotFoundException p) 
		{
			AlertDialog.Builder b=new AlertDialog.Builder(this);
			b.setMessage("Sorry, Hike is not installed!"+"\n"+"please install Hike messenger in your mobile");
			b.setTitle("No Hike");
			b.setIcon(R.drawable.cau);
			b.setPositiveButton("OK", null);
			b.setCancelable(false);
			b.show();
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
		}
	  }
	/**
	 * Same install check and targeted send as above, for a different package, with its own "not
	 * installed" dialog.
	 */
	public void shareToWhatsapp(String fpath) 
	{
	  PackageManager pm=getPackageManager();
	  try
	  {
			Intent i1=new Intent(Intent.ACTION_SEND);
			i1.setType("image/jpg");
			pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
			i1.setPackage("com.whatsapp");
			i1.putExtra(Intent.EXTRA_SUBJECT, selectedMonth+"-2015");
			i1.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(filePath)));
			startActivity(Intent.createChooser(i1, "Share"));
	   }
		catch (PackageManager.NameNotFoundException p) 
		{
			AlertDialog.Builder b=new AlertDialog.Builder(this);
			b.setMessage("Sorry, Whatsapp is not installed!"+"\n"+"please install whatsapp in your mobile");
			b.setTitle("No Whatsapp");
			b.setIcon(R.drawable.cau);
			b.setPositiveButton("OK", null);
			b.setCancelable(false);
			b.show();
		}
	 catch (Exception e)
	  {
		 System.out.println(e.getMessage());
	  }
	 }
	
	
	/**
	 * Same install check and targeted send, for a third package.
	 */
	public void shareToFBapp(String fpath) 
	{
	  PackageManager pm=getPackageManager();
	  try
	  {
			Intent i1=new Intent(Intent.ACTION_SEND);
			i1.setType("image/jpg");
			pm.getPackageInfo("com.facebook.orca",PackageManager.GET_META_DATA);
			i1.setPackage("com.facebook.orca");
			i1.putExtra(Intent.EXTRA_SUBJECT, selectedMonth+"-2015");
			i1.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(filePath)));
			startActivity(Intent.createChooser(i1, "Share"));
	   }
		catch (PackageManager.NameNotFoundException p) 
		{
			AlertDialog.Builder b=new AlertDialog.Builder(this);
			b.setMessage("Sorry, Facebook messenger is not installed!"+"\n"+"please install Facebook messenger in your mobile");
			b.setTitle("No Facebook");
			b.setIcon(R.drawable.cau);
			b.setPositiveButton("OK", null);
			b.setCancelable(false);
			b.show();
		}
	 catch (Exception e)
	  {
		 System.out.println(e.getMessage());
	  }
	 }
	
	/**
	 * Same install check and targeted send, for a fourth package.
	 */
	public void shareToTelegramapp(String fpath) 
	{
	  PackageManager pm=getPackageManager();
	  try
	  {
			Intent i1=new Intent(Intent.ACTION_SEND);
			i1.setType("image/jpg");
			pm.getPackageInfo("org.telegram.messenger",PackageManager.GET_META_DATA);
			i1.setPackage("org.telegram.messenger");
			i1.putExtra(Intent.EXTRA_SUBJECT, selectedMonth+"-2015");
			i1.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(filePath)));
			startActivity(Intent.createChooser(i1, "Share"));
	   }
		catch (PackageManager.NameNotFoundException p) 
		{
			AlertDialog.Builder b=new AlertDialog.Builder(this);
			b.setMessage("Sorry, Telegram is not installed!"+"\n"+"please install Telegram messenger in your mobile");
			b.setTitle("No Telegram");
			b.setPositiveButton("OK", null);
			b.setIcon(R.drawable.cau);
			b.setCancelable(false);
			b.show();
		}
	 catch (Exception e)
	  {
		 System.out.println(e.getMessage());
	  }
	 }
	
	/**
	 * Writer for the general share item; it differs from the others only in ending with the open
	 * chooser.
	 */
	public void takeScreenshot_Gshare(Bitmap b)
	{
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) 
		{
			ByteArrayOutputStream f=new ByteArrayOutputStream();
			b.compress(Bitmap.CompressFormat.JPEG,40,f);
			try {
				File f1= new File(filePath);
				FileOutputStream p=new FileOutputStream(f1);
				try {
					p.write(f.toByteArray());
				} finally {
					p.close();
				}
				shareToAllapp(filePath);
			}
			catch (Exception e) 
			{
			   e.printStackTrace();
			}
		}
		else
		{
			AlertDialog.Builder b1=new AlertDialog.Builder(this);
			b1.setMessage("Sorry, SD card is not available in ur mobile phone"+"\n"+"please install SDcard then share this data");
			b1.setTitle("No SdCard");
			b1.setIcon(R.drawable.cau);
			b1.setPositiveButton("OK", null);
			b1.setCancelable(false);
			b1.show();
		}
	}
	
	/**
	 * Sends the image with no package set, so the chooser lists every app that accepts image/jpg;
	 * there is no install check here.
	 */
	public void shareToAllapp(String fpath) 
	{
	  try
	  {
			Intent i1=new Intent(Intent.ACTION_SEND);
			i1.setType("image/jpg");
			i1.putExtra(Intent.EXTRA_SUBJECT, selectedMonth+"-2015");
			i1.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(filePath)));
			startActivity(Intent.createChooser(i1, "Share"));
			
	   }
		catch (Exception e) 
		{
			AlertDialog.Builder b=new AlertDialog.Builder(this);
			b.setMessage("Sorry, No social messenger is not installed in your mobile!"+"\n"+"please install atleast one messenger in your mobile");
			b.setTitle("No Social Messenger");
			b.setIcon(R.drawable.cau);
			b.setPositiveButton("OK", null);
			b.setCancelable(false);
			b.show();
		}
    }
	//End
	public void findHolidays()
	{
		serialNumbers.clear();
		
		fest.clear();				  
	    date.clear();            
	    day.clear();
		// Month names are matched by equalsIgnoreCase; case only matters for the Latin "YEAR15"
		// key, since the Tamil names have no letter case.
		if(selectedMonth.equalsIgnoreCase("ஜனவரி"))
		{
			for(int i=0;i<jan.length;i++)
			{
				// Numbers restart at 1 for a single month, e.g. January gives "1." through "6.".
				serialNumbers.add((i+1)+".");
				fest.add(jan[i].get(0).toString()+"\n");				  
				date.add(jan[i].get(1).toString()+"\n");            
				day.add(jan[i].get(2).toString()+"\n");
			}
		}
		else if(selectedMonth.equalsIgnoreCase("பிப்ரவரி"))
		{
			// no holidays in February
		}
		else if(selectedMonth.equalsIgnoreCase("மார்ச்"))
		{
			for(int i=0;i<mar.length;i++)
			{
				serialNumbers.add((i+1)+"."+"\n");
				fest.add(mar[i].get(0).toString()+"\n");				  
				date.add(mar[i].get(1).toString()+"\n");            
				day.add(mar[i].get(2).toString()+"\n");
			}
		}
		else if(selectedMonth.equalsIgnoreCase("ஏப்ரல்"))
		{
			for(int i=0;i<apr.length;i++)
			{
				serialNumbers.add((i+1)+"."+"\n");
				fest.add(apr[i].get(0).toString()+"\n");				  
				date.add(apr[i].get(1).toString()+"\n");            
				day.add(apr[i].get(2).toString()+"\n");
			}
		}
		else if(selectedMonth.equalsIgnoreCase("மே"))
		{
			for(int i=0;i<may.length;i++)
			{
				serialNumbers.add((i+1)+"."+"\n");
				fest.add(may[i].get(0).toString()+"\n");				  
				date.add(may[i].get(1).toString()+"\n");            
				day.add(may[i].get(2).toString()+"\n");
			}
		}
		else if(selectedMonth.equalsIgnoreCase("ஜூலை"))
		{
			for(int i=0;i<jul.length;i++)
			{
				serialNumbers.add((i+1)+"."+"\n");
				fest.add(jul[i].get(0).toString()+"\n");				  
				date.add(jul[i].get(1).toString()+"\n");            
				day.add(jul[i].get(2).toString()+"\n");
				
			}
		}
		
		else if(selectedMonth.equalsIgnoreCase("ஆகஸ்ட்"))
		{
			for(int i=0;i<aug.length;i++)
			{
				serialNumbers.add((i+1)+"."+"\n");
				fest.add(aug[i].get(0).toString()+"\n");				  
				date.add(aug[i].get(1).toString()+"\n");            
				day.add(aug[i].get(2).toString()+"\n");
			}
		}
		else if(selectedMonth.equalsIgnoreCase("செப்டம்பர்"))
		{
			for(int i=0;i<sep.length;i++)
			{
				serialNumbers.add((i+1)+"."+"\n");
				fest.add(sep[i].get(0).toString()+"\n");				  
				date.add(sep[i].get(1).toString()+"\n");            
				day.add(sep[i].get(2).toString()+"\n");
			}
		}
		else if(selectedMonth.equalsIgnoreCase("அக்டோபர்"))
		{
			for(int i=0;i<oct.length;i++)
			{
				serialNumbers.add((i+1)+"."+"\n");
				fest.add(oct[i].get(0).toString()+"\n");				  
				date.add(oct[i].get(1).toString()+"\n");            
				day.add(oct[i].get(2).toString()+"\n");
			}
		}
		else if(selectedMonth.equalsIgnoreCase("நவம்பர்"))
		{
			for(int i=0;i<nov.length;i++)
			{
				serialNumbers.add((i+1)+"."+"\n");
				fest.add(nov[i].get(0).toString()+"\n");				  
				date.add(nov[i].get(1).toString()+"\n");            
				day.add(nov[i].get(2).toString()+"\n");
			}
		}
        else if(selectedMonth.equalsIgnoreCase("டிசம்பர்"))
		{
			for(int i=0;i<dec.length;i++)
			{
				serialNumbers.add((i+1)+"."+"\n");
				fest.add(dec[i].get(0).toString()+"\n");				  
				date.add(dec[i].get(1).toString()+"\n");            
				day.add(dec[i].get(2).toString()+"\n");
			}
		}
        else if(selectedMonth.equalsIgnoreCase("YEAR15"))
        {
        	// Worked count: January ends k at 6, March makes 7, April 8 to 10, then May 11, July
        	// 12, August 13, September 14 to 16, October 17 to 20, November 21 and December 22 to
        	// 23.
        	int k=0;
        	for(int i=0;i<jan.length;i++)
			{
				serialNumbers.add(++k+".");
				fest.add(jan[i].get(0).toString()+"\n");				  
				date.add(jan[i].get(1).toString()+"\n");            
				day.add(jan[i].get(2).toString()+"\n");
			}
        	
        	for(int i=0;i<mar.length;i++)
			{
				// ++k is applied before concatenation, so the first March row reads "7." followed
				// by a newline.
				serialNumbers.add(++k+"."+"\n");
				fest.add(mar[i].get(0).toString()+"\n");				  
				date.add(mar[i].get(1).toString()+"\n");            
				day.add(mar[i].get(2).toString()+"\n");
			}
        	
        	for(int i=0;i<apr.length;i++)
			{
				serialNumbers.add(++k+"."+"\n");
				fest.add(apr[i].get(0).toString()+"\n");				  
				date.add(apr[i].get(1).toString()+"\n");            
				day.add(apr[i].get(2).toString()+"\n");
			}
        	
        	for(int i=0;i<may.length;i++)
			{
				serialNumbers.add(++k+"."+"\n");
				fest.add(may[i].get(0).toString()+"\n");				  
				date.add(may[i].get(1).toString()+"\n");            
				day.add(may[i].get(2).toString()+"\n");
			}
        	
        	for(int i=0;i<jul.length;i++)
			{
				serialNumbers.add(++k+"."+"\n");
				fest.add(jul[i].get(0).toString()+"\n");				  
				date.add(jul[i].get(1).toString()+"\n");            
				day.add(jul[i].get(2).toString()+"\n");
			}
        	
        	for(int i=0;i<aug.length;i++)
			{
				serialNumbers.add(++k+"."+"\n");
				fest.add(aug[i].get(0).toString()+"\n");				  
				date.add(aug[i].get(1).toString()+"\n");            
				day.add(aug[i].get(2).toString()+"\n");
			}
        	
        	for(int i=0;i<sep.length;i++)
			{
				serialNumbers.add(++k+"."+"\n");
				fest.add(sep[i].get(0).toString()+"\n");				  
				date.add(sep[i].get(1).toString()+"\n");            
				day.add(sep[i].get(2).toString()+"\n");
			}
        	
        	for(int i=0;i<oct.length;i++)
			{
				serialNumbers.add(++k+"."+"\n");
				fest.add(oct[i].get(0).toString()+"\n");				  
				date.add(oct[i].get(1).toString()+"\n");            
				day.add(oct[i].get(2).toString()+"\n");
			}
        	
        	for(int i=0;i<nov.length;i++)
			{
				serialNumbers.add(++k+"."+"\n");
				fest.add(nov[i].get(0).toString()+"\n");				  
				date.add(nov[i].get(1).toString()+"\n");            
				day.add(nov[i].get(2).toString()+"\n");
			}
        	
        	for(int i=0;i<dec.length;i++)
			{
				serialNumbers.add(++k+"."+"\n");
				fest.add(dec[i].get(0).toString()+"\n");				  
				date.add(dec[i].get(1).toString()+"\n");            
				day.add(dec[i].get(2).toString()+"\n");
			}
        }
       
        
        // Any exception while drawing is only printed, which can leave the table partly built.
        try
        {
	       // February and June have no records, so only the heading is drawn, the count line is
	       // hidden and cleared, and a short toast reports that the month has no holidays.
	       if(selectedMonth.equalsIgnoreCase("பிப்ரவரி")||selectedMonth.equalsIgnoreCase("ஜூன்"))
	       {
			    Heading4();
			    count.setVisibility(View.GONE);
			    count.setText(null);
				Toast.makeText(this,selectedMonth+"-இல் விடுமுறை இல்லை...",Toast.LENGTH_SHORT).show();
	       } 
	       else      	
  		   {  
		    			// Every other key draws the heading and the data rows and shows the total;
		    			// a key matched by no branch above lands here with empty lists and shows
		    			// 0.
		    			Heading4();
		      			Content4();
		      			count.setVisibility(View.VISIBLE);
		      			count.setTextSize(16);
		      			// The total is built from two spans, a black label and a blue number, and
		      			// appended, so each part keeps its own color.
		      			Spannable ap1 = new SpannableString("மொத்த விடுமுறை நாட்கள் : ");
		      			ap1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ap1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		      			// The total equals the number of rows, e.g. 4 for October and 23 for the
		      			// whole year.
		      			Spannable ap2 = new SpannableString(String.valueOf(serialNumbers.size()));
		      			ap2.setSpan(new ForegroundColorSpan(Color.BLUE), 0, ap2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		      			count.append(ap1);
		      			count.append(ap2);
  		   }
        }
        catch (Exception err) 
        {
			System.out.println(err.getMessage());
		}
	       
	  
	}
	
	/**
	 * Adds two rows to the table: a bold white header with four column titles, then a row of four
	 * empty green cells that only spaces the header from the data.
	 */
	public void Heading4()
	{
		 tableRow= new TableRow(this);
		 tableRow.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		   //table view creation
		 TextView aTV=new TextView(this);
		 aTV.setText("S.N");
		 aTV.setTextColor(Color.WHITE);
		 aTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		 // The first column is fixed at 40 pixels wide so serial numbers line up; the other cells
		 // wrap their content.
		 aTV.setLayoutParams(new LayoutParams(40, LayoutParams.WRAP_CONTENT));
		 aTV.setPadding(5, 5, 5, 0);
		 tableRow.addView(aTV);
		 
		 aTV= new TextView(this);
		 aTV.setText("FESTIVAL");
		 aTV.setTextColor(Color.WHITE);
		 aTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		 aTV.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		 aTV.setPadding(5, 5, 5, 0);
		 tableRow.addView(aTV);
		 
		 aTV= new TextView(this);
		 aTV.setText("DATE");
		 aTV.setTextColor(Color.WHITE);
		 aTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		 aTV.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		 aTV.setPadding(5, 5, 5, 0);
		 tableRow.addView(aTV);
		 
		 aTV= new TextView(this);
		 aTV.setText("DAY");
		 aTV.setTextColor(Color.WHITE);
		 aTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		 aTV.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		 aTV.setPadding(5, 5, 5, 0);
		 tableRow.addView(aTV);
		 
		 // Each row is added with full parent width, letting the table stretch across the layout.
		 tableLayout.addView(tableRow,new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
	  
		//next table row
		         
		 tableRow= new TableRow(this);
		 tableRow.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		   //table view creation
		 TextView aT=new TextView(this);
		 aT.setTextColor(Color.GREEN);
		 aT.setLayoutParams(new LayoutParams(40, LayoutParams.WRAP_CONTENT));
		 aT.setPadding(5, 0, 0, 0);
		 aT.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
		 tableRow.addView(aT);
		 
		 aT= new TextView(this);
		 aT.setTextColor(Color.GREEN);
		 aT.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		 aT.setPadding(5, 0, 0, 0);
		 tableRow.addView(aT);
		 
		 aT= new TextView(this);
		 aT.setTextColor(Color.GREEN);
		 aT.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		 aT.setPadding(5, 0, 0, 0);
		 aT.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
		 tableRow.addView(aT);
		 
		 aT= new TextView(this);
		 aT.setTextColor(Color.GREEN);
		 aT.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		 aT.setPadding(5, 0, 0, 0);
		 aT.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
		 tableRow.addView(aT);
		 
		 tableLayout.addView(tableRow,new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		
		
	}
	
	/**
	 * Adds one row per entry in fest, reading serialNumbers, date and day at the same index, so
	 * all four lists must be the same size or get throws.
	 */
	public void Content4()
	{
		
		// The font asset is loaded once per call and used only for the festival and weekday
		// columns; serial numbers and dates use the default bold face.
		Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/Bamini.ttf"); 
		
		TextView dv1,dv2,dv3,dv4;
			for(int i=0;i<fest.size();i++)
			{
				tableRow= new TableRow(this);
				tableRow.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			   	 
				 dv1 = new TextView(this);
				 dv1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
				 dv1.setText(serialNumbers.get(i).toString());
				 dv1.setTextColor(Color.rgb(0, 204, 204));
				 dv1.setTextSize(10);
				 dv1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
				 dv1.setPadding(5, 5, 5, 0);
				 tableRow.addView(dv1);
				 
				 dv2= new TextView(this);
				 dv2.setTypeface(tf, Typeface.BOLD);
				 dv2.setText(fest.get(i).toString());
				 dv2.setTextColor(Color.rgb(0, 204, 204));
				 dv2.setTextSize(10);
				 dv2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
				 dv2.setPadding(5, 5, 5, 5);
				 tableRow.addView(dv2);
				 
				 dv3= new TextView(this);
				 dv3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
				 dv3.setText(date.get(i).toString());
				 dv3.setTextColor(Color.rgb(255, 255, 51));
				 dv3.setTextSize(10);
				 dv3.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
				 dv3.setPadding(5, 5, 5, 5);
				 tableRow.addView(dv3);
				
				 // contains is used instead of equals because every stored weekday ends with a
				 // newline.
				 dv4= new TextView(this);
				
				 // weekend days are shown in red
				 if(day.get(i).toString().contains("சனி")||day.get(i).toString().contains("ஞாயிறு"))
				 {
					 // Matching days get red text; all other days keep the same cyan as the name
					 // column.
					 dv4.setTextColor(Color.rgb(255,0, 0));
						 dv4.setText(day.get(i).toString());
					 
				 }
				 else
				 {
					 dv4.setTextColor(Color.rgb(0, 204, 204));
						dv4.setText(day.get(i).toString());
				 }
				 dv4.setTextSize(10);
				 dv4.setTypeface(tf, Typeface.BOLD);
				 dv4.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
				 dv4.setPadding(5, 5, 5, 5);
				 tableRow.addView(dv4);
				
				
				 // Rows are appended after the heading rows from Heading4, which must run first
				 // for the table to read correctly.
				 tableLayout.addView(tableRow,new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
					
			}
	}
	
}
