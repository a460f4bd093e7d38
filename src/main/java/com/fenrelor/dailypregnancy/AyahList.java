/*
 * Lists every entry of Ayah's Eng_ayah array as a shortened preview row and opens Showdua_Activity
 * when a row is tapped. onCreate loads a banner ad and gives the ListView the inner CustomAdapter.
 * The click listener then sends the tapped position as "intVariableName" and 1 as "DuaaOrAyah",
 * which makes Showdua_Activity read the Ayah arrays instead of the duaa ones.
 */
package com.fenrelor.dailypregnancy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AyahList extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayah_list);
        //go to ads
        mAdView =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        ListView ayah=(ListView)findViewById(R.id.listayah);
        ayah.setAdapter(new CustomAdapter());
        ayah.setClickable(true);
        ayah.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent goShowduaActivity = new Intent(AyahList.this, Showdua_Activity.class);
                // The position works directly as the index on the next screen, because row i was
                // drawn from Eng_ayah[i].
                goShowduaActivity.putExtra("intVariableName", i);
                goShowduaActivity.putExtra("DuaaOrAyah", 1);
                startActivity(goShowduaActivity);
            }
        });


    }
    class CustomAdapter extends BaseAdapter {
        Ayah ayahData = new Ayah();

        @Override
        public int getCount() {
            // One row per Eng_ayah entry, so every position passed to getView and to the click
            // listener is a valid index into that array.
            return ayahData.Eng_ayah.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; navigation uses only the position, so this does not change
            // which entry opens.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View rowView = getLayoutInflater().inflate(R.layout.duaa, null);
            ImageView imageView = (ImageView) rowView.findViewById(R.id.imageViewduaa);
            TextView textView = (TextView) rowView.findViewById(R.id.Textviewduaa);
            // Math.min keeps substring in bounds: a 200-character text shows its first 80
            // characters, a 50-character one shows all 50, and both get seven dots appended.
            textView.setText(ayahData.Eng_ayah[i].substring(0, Math.min(ayahData.Eng_ayah[i].length(), 80)) + ".......");

            return rowView;
        }
    }

}
