/*
 * Shows one entry in three text views, taken by index from either duaa's arrays or Ayah's, as
 * requested by the two list screens. It reads the position from "intVariableName" and the kind
 * from "DuaaOrAyah", both defaulting to 0. It then loads a banner ad and fills the views from the
 * chosen source.
 */
package com.fenrelor.dailypregnancy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Showdua_Activity extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Both sources are built for every instance, though each screen reads only one of them.
     */
    final  duaa duaaSource = new duaa();
    final  Ayah ayah= new Ayah();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showdua_);

        TextView or_name=(TextView) findViewById(R.id.textView);
        TextView trans=(TextView) findViewById(R.id.textView2);
        TextView Arab=(TextView) findViewById(R.id.textView3);

        Intent intent = getIntent();
        int i= intent.getIntExtra("intVariableName",0);
        //condition to check ayah or duaa 0 = duaa /1= ayah
        int duaaOrAyah= intent.getIntExtra("DuaaOrAyah",0);
        //Create advert
        mAdView =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Any value other than 0 selects Ayah; the lists send 0 or 1. Position i indexes the
        // chosen source's three arrays alike, so they must line up entry by entry.
        if (duaaOrAyah==0){

            or_name.setText(duaaSource.DuaaEnglish[i]);
            trans.setText(duaaSource.DuaaTranslate[i]);
            Arab.setText(duaaSource.DuaaArabic[i]);
        }
        else {
            or_name.setText(ayah.Eng_ayah[i]);
            trans.setText(ayah.Transliteration[i]);
            Arab.setText(ayah.Arabic[i]);
        }

    }


    }
