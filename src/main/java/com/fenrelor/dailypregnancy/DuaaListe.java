/*
 * Lists the duaa class's DuaaEnglish texts as shortened preview rows and opens Showdua_Activity
 * when one is tapped. onCreate sets the adapter, loads a banner ad and installs the click
 * listener. The listener sends the row position as "intVariableName" and 0 as "DuaaOrAyah".
 * Showdua_Activity also defaults to 0, and that value makes it read the duaa arrays.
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

public class DuaaListe extends AppCompatActivity {
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duaa_liste);
        ListView duaa=(ListView)findViewById(R.id.listeduaa);
        duaa.setAdapter(new CustomAdapter());

        //create ads
        mAdView =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        duaa.setClickable(true);
        duaa.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent goShowduaActivity = new Intent(DuaaListe.this, Showdua_Activity.class);
                // Row i was drawn from DuaaEnglish[i], so the position serves directly as the
                // index on the next screen.
                goShowduaActivity.putExtra("intVariableName", i);
                goShowduaActivity.putExtra("DuaaOrAyah",0);
                startActivity(goShowduaActivity);
            }
        });

    }
    class CustomAdapter extends BaseAdapter {
        duaa duaaData = new duaa();
        @Override
        public int getCount() {
            // The row count comes from DuaaEnglish alone, and Showdua_Activity indexes
            // DuaaTranslate and DuaaArabic with the same positions.
            return duaaData.DuaaEnglish.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; only the position is used for navigation, so this does not
            // affect which entry opens.
            return 0;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            View rowView = getLayoutInflater().inflate(R.layout.duaa, null);
            ImageView imageView = (ImageView) rowView.findViewById(R.id.imageViewduaa);
            TextView textView = (TextView) rowView.findViewById(R.id.Textviewduaa);
            // The preview is at most 80 characters plus seven dots. Math.min stops substring from
            // throwing on a text shorter than 80, which is then shown whole.
            textView.setText(duaaData.DuaaEnglish[i].substring(0, Math.min(duaaData.DuaaEnglish[i].length(), 80)) + ".......");

            return rowView;
        }
    }
}
