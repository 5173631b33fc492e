/*
 * Shows a screen with a banner ad and a twelve-cell grid of short month labels. Tapping a cell
 * opens JTamil_HolidaysResult with a "month" extra holding the full month name that matches the
 * tapped label. The separate tamil2015 handler sends the marker "YEAR15" in that same extra.
 * CustAdapter binds the activity's monthnames array to the grid, and GridHolder caches each cell's
 * label view so recycled cells skip the lookup.
 */
package com.garbenix.mit.auholidays2015;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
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

public class JTamil_Holidays extends ActionBarActivity {

    GridView gridView;
    /**
     * The array order fixes grid positions 0 to 11. The click handler compares against these exact
     * strings, so a label changed here without changing its matching branch makes that cell do
     * nothing on tap.
     */
    String[] monthnames={"ஜன","பிப்","மார்","ஏப்","மே","ஜூன்","ஜூலை","ஆக","செப்","அக்","நவ","டிச"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the ad setup and the grid lookup, because both use findViewById on
        // this content and would otherwise get null.
        setContentView(R.layout.tamil_holidays);

        //Ads shown on the Holidays Page
        AdsDetails_TamilScreen();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        gridView=(GridView)findViewById(R.id.g0);
        // The adapter keeps the array reference it is given, and getCount returns its length, so
        // the grid shows twelve cells.
        CustAdapter customAdapter=new CustAdapter(JTamil_Holidays.this,monthnames);
        gridView.setAdapter(customAdapter);

    }

    //Loading Ads
    public void AdsDetails_TamilScreen()
    {
        // All five listener callbacks below are empty, so loaded, failed, opened, closed and
        // left-application events cause no action on this screen.
        AdView adView=(AdView)this.findViewById(R.id.cads0);

        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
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

    //Result For the Particular Year
    public void tamil2015(View v)
    {
        // Takes a View so it fits the signature Android requires of a layout onClick handler. It
        // uses the same "month" key as the month cells, so the result screen receives either a
        // full month name or this year marker.
        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
        intent.putExtra("month","YEAR15");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //Adapter for the month Gridview
    public class CustAdapter extends BaseAdapter
    {
        Activity activity;
        String[] months;
        LayoutInflater layoutInflater;
        /**
         * Holds the activity so getView can reach its layout inflater; the months array drives the
         * count, items and labels.
         */
        public CustAdapter(Activity main,String[] month) {
            this.activity=main;
            this.months=month;
        }

        @Override
        public int getCount() {
            return months.length;
        }

        @Override
        public Object getItem(int position) {
            return months[position];
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so cell 3 has id 3.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // View-holder pattern: a new cell is inflated once and its label is stored in a tag; a
            // recycled cell reads the tag back instead of searching again.
            GridHolder gridHolder=null;
            if(convertView==null)
            {
                gridHolder=new GridHolder();
                layoutInflater=activity.getLayoutInflater();
                // Inflating with a null parent means the grid, not the info layout's root,
                // supplies the cell's layout params.
                convertView=layoutInflater.inflate(R.layout.info, null);
                gridHolder.label=(TextView)convertView.findViewById(R.id.ch1);
                convertView.setTag(gridHolder);
            }
            else
            {
                gridHolder=(GridHolder)convertView.getTag();
            }

            // The typeface is created from the asset on every getView call, for new and recycled
            // cells alike, then applied in bold.
            Typeface font_tab6=Typeface.createFromAsset(getAssets(),"fonts/Bamini.ttf");
            gridHolder.label.setTypeface(font_tab6, Typeface.BOLD);
            gridHolder.label.setText(months[position].toString());

            // A fresh listener replaces the old one on each bind, so a recycled label always acts
            // on the text it now shows.
            gridHolder.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // v is the label itself, and findViewById on a view returns that view when its
                    // id matches, so this reads the tapped label. For example, tapping position 0
                    // reads the first array entry, matches the first branch and sends the first
                    // full month name.
                    TextView labels=(TextView)v.findViewById(R.id.ch1);
                    String text=labels.getText().toString();
                    // Tamil letters have no case, so equalsIgnoreCase acts as an exact match here;
                    // text matching no branch starts nothing.
                    if(text.equalsIgnoreCase("ஜன"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","ஜனவரி");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else if(text.equalsIgnoreCase("பிப்"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","பிப்ரவரி");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else if(text.equalsIgnoreCase("மார்"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","மார்ச்");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else if(text.equalsIgnoreCase("ஏப்"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","ஏப்ரல்");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else if(text.equalsIgnoreCase("மே"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","மே");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else if(text.equalsIgnoreCase("ஜூன்"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","ஜூன்");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else if(text.equalsIgnoreCase("ஜூலை"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","ஜூலை");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else if(text.equalsIgnoreCase("ஆக"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","ஆகஸ்ட்");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else if(text.equalsIgnoreCase("செப்"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","செப்டம்பர்");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else if(text.equalsIgnoreCase("அக்"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","அக்டோபர்");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else if(text.equalsIgnoreCase("நவ"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","நவம்பர்");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    else if(text.equalsIgnoreCase("டிச"))
                    {
                        Intent intent=new Intent(JTamil_Holidays.this,JTamil_HolidaysResult.class);
                        intent.putExtra("month","டிசம்பர்");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            });

            // The view returned is either the newly inflated cell or the recycled one, now bound
            // to this position.
            return convertView;
        }


    }

    /**
     * Static, so it holds no reference to the activity; one instance lives in each cell view's
     * tag.
     */
    static class GridHolder
    {
        TextView label;
    }

}
