/*
 * Lets the user pick the last-period date and shows an estimated due date 280 days later, along
 * with a banner ad and an interstitial. onCreate loads both ads and wires the floating button.
 * Each tap opens a DatePickerDialog preset to today. Its callback builds a year-month-day string,
 * and calculateDueDate adds Calculate.DAYS_IN_PREGNANCY with Joda and reformats the result through
 * date_convert. The sentence is written to the text view, and then the interstitial is shown if it
 * has finished loading.
 */
package com.fenrelor.dailypregnancy;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;

public class DueDate extends AppCompatActivity {

    /**
     * Refilled with the current time on every tap, only to preset the picker to today's date.
     */
    Calendar calendar;
    DatePickerDialog pickerDialog;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due_date);

        final TextView d_date=(TextView)findViewById(R.id.duedate);



        FloatingActionButton click_btn=(FloatingActionButton)findViewById(R.id.fab);

        //  create advertise
        mAdView =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersial_ad));
        AdRequest interstitialrequest = new AdRequest.Builder().build();
        // Requested once here so it has time to load before the user picks a date; isLoaded is
        // checked before showing it.
        mInterstitialAd.loadAd(interstitialrequest);
        click_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar = Calendar.getInstance();
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                // The listener's year, month and dayOfMonth parameters shadow the locals below,
                // which only set the dialog's starting date.
                pickerDialog = new DatePickerDialog(DueDate.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // the picker's month is zero-based
                        String duedate= "Your baby's estimated due date is on or around \n"+calculateDueDate(year+"-"+(month+1)+"-"+dayOfMonth);
                        // The year, month and day are joined with hyphens in year-month-day order,
                        // as calculateDueDate parses them.
                        d_date.setText(duedate);

                        //show display ads
                        if(mInterstitialAd.isLoaded()) {
                            // Shown after the due-date text is set, so the result is already on
                            // screen behind the ad; if the ad has not loaded yet, nothing extra
                            // appears.
                            mInterstitialAd.show();
                        }
                    }
                }, year, month, day);
                pickerDialog.show();
            }
        });

    }
    /**
     * Shows s in a long toast over this activity.
     */
    public void showmsg(String s){
        Toast.makeText(this,s,Toast.LENGTH_LONG).show();
    }
//function to do the calculation for due date and return it in String format
    public String calculateDueDate(String lastPeriodDateString) {
        // Same arithmetic as Calculate.cal: 280 days are added to the parsed date, and Joda's
        // LocalDate handles month and year rollovers and leap days.
        LocalDate lmp = LocalDate.parse(lastPeriodDateString);
        // Add days in pregnancy to LMP
        LocalDate dueDate = lmp.plusDays(Calculate.DAYS_IN_PREGNANCY);
        // Convert dueDate into a String
        String output = dueDate.toString();
        // toString yields yyyy-MM-dd, exactly the pattern date_convert parses, so this step only
        // changes the display form.
        output=date_convert(output);

        return output;
    }
    //function to convert string from yyyy-MM-dd to dd MMM yyyy
    public String date_convert(String date_in){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // MMM gives the month's abbreviated name in the device's default locale, so the text
        // depends on the phone's language settings.
        SimpleDateFormat convert=new SimpleDateFormat("dd MMM yyyy");
        // Returned as null when the input does not match yyyy-MM-dd; the stack trace is printed
        // and nothing is thrown to the caller.
        String date=null;
        try {

            Date currentdate= formatter.parse(date_in);

            date=convert.format(currentdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
       return date;
    }
}
