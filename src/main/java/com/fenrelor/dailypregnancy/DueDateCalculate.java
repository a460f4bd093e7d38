/*
 * Shows pregnancy progress derived from the last-period date saved under "perDate" in the default
 * SharedPreferences. onCreate loads a banner ad, wires a button to Userinformations and reads the
 * date through getDateFromShared. It then adds Calculate.DAYS_IN_PREGNANCY with addDays and counts
 * the whole days left with daysBetween. Only when that count is between 0 and 279 does it fill the
 * text views, pick a note and a baby picture by current week, and set the progress bar and wave
 * view; otherwise it only logs. The back key is taken over to open MainActivity.
 */
package com.fenrelor.dailypregnancy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fanrunqi.waveprogress.WaveProgressView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kofigyan.stateprogressbar.StateProgressBar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DueDateCalculate extends AppCompatActivity {
    @RequiresApi(api = Build.VERSION_CODES.O)
    private AdView mAdView;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due_date_calculate);

        // we build pictures of the babybi in 10 pictures
        final int baby_image[]={R.drawable.p1,R.drawable.p2,R.drawable.p3,R.drawable.p4,R.drawable.p5,R.drawable.p6,R.drawable.p7,R.drawable.p8,R.drawable.p9,R.drawable.p10};
        mAdView =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        final TextView edu_date=(TextView) findViewById(R.id.textView2);
        final TextView due_date=(TextView) findViewById(R.id.textView3);
        final TextView Date_1=(TextView) findViewById(R.id.textdate1);
        final TextView Date_2=(TextView) findViewById(R.id.textdate2);
        final TextView Date_3=(TextView) findViewById(R.id.textdate3);
        final TextView Date_4=(TextView) findViewById(R.id.textdate4);
        final TextView Note_Field=(TextView) findViewById(R.id.noteText);
        final TextView Date_6=(TextView) findViewById(R.id.textdate6);
        final TextView Date_5=(TextView) findViewById(R.id.omrLjanin);
        final LinearLayout button=(LinearLayout) findViewById(R.id.setDateButton);
        final ImageView image_baby=(ImageView)findViewById(R.id.imageBaby);

        // Captured once, including the time of day, when the screen is created; the days left are
        // measured from this instant.
        final Date todayDate= new Date();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The figures are computed only in onCreate, so a newly stored date is read only
                 // when this activity is created again.
                 Intent goSetDate= new Intent(DueDateCalculate.this,Userinformations.class);
                 startActivity(goSetDate);
            }
        });
        // Empty string when nothing is stored under "perDate", because getDateFromShared passes ""
        // as the default.
        final String perdate=getDateFromShared();

        //calculat form perdate'
        if (perdate==""){
            Log.d("resrtor-------------->",perdate);
        }
        else{
            // The stored value must be in yyyy-MM-dd form; it parses to midnight of that day in
            // the device's time zone.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            // Displays the year, the abbreviated month name and the day, joined by hyphens, with
            // the month name in the default locale.
            DateFormat displayFormat = new SimpleDateFormat("yyyy-MMM-dd");
            Date startDate = null;
            try {
                startDate = df.parse(perdate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Now calculat how many day pass
            Date Due_Date = addDays(startDate,Calculate.DAYS_IN_PREGNANCY);
            // Whole days left until the due date, negative once it has passed.
            final int days = (int)daysBetween(Due_Date,todayDate) ;

            int daysPassed,currentWeek,weeksLeft;
            // A start date of today gives 279, because the current time is past midnight, which
            // means day 1. A start date of tomorrow or later gives 280 or more and is rejected, as
            // is a due date already passed.
            if (days <0  || days>=Calculate.DAYS_IN_PREGNANCY){
                Log.d("resrtor","akbar min 180 ");
            }
            else{
                // Within this branch the value runs from 1 to 280: 279 days left gives day 1, and
                // 0 days left gives day 280.
                daysPassed=Calculate.DAYS_IN_PREGNANCY-days; //current day
                // Integer division: 200 days left gives 28 whole weeks left.
                weeksLeft=days/7;

                // Counts up to 10 use the first wording and larger counts use the second.
                if(daysPassed<=10){
                 Date_5.setText(Html.fromHtml("- <b>"+daysPassed+" day</b>  have passed since the start of your pregnancy."));
                }
                else{
                    Date_5.setText(Html.fromHtml("- <b>"+daysPassed+"</b>  days have passed since the start of your pregnancy."));
                }

                // Date_1 and Date_2 keep the label text set by their layout and append the date;
                // Html.fromHtml turns the b tags into bold spans.
                Date_1.setText(Html.fromHtml("-"+Date_1.getText()+"<b>"+displayFormat.format(startDate)+"</b>"));
                edu_date.setText(Html.fromHtml("-<b>"+displayFormat.format(startDate)+"</b>"));
                Date_2.setText(Html.fromHtml("-"+Date_2.getText()+"<b>"+displayFormat.format(Due_Date)+"</b>"));
                // due_date gets the plain formatted date, without the dash and bold markup used on
                // the other lines.
                due_date.setText(displayFormat.format(Due_Date));
                Date_3.setText(Html.fromHtml("- There are <b>"+days+"  days </b>left until your due date"));

                // Counted back from the end: 200 days left gives weeksLeft 28 and week 12. 0 to 6
                // days left gives week 40, and 273 to 279 gives week 1, so currentWeek spans 1 to
                // 40.
                currentWeek=Calculate.WEEKS_IN_PREGNANCY-weeksLeft;
                Date_4.setText(Html.fromHtml("-You are <b>"+currentWeek+" weeks </b>pregnant."));
                //change the baby day acordin how many day left

                // Four weeks a picture: weeks 1 to 4 show the first, 37 to 40 the tenth.
                int Baby_chose=(currentWeek-1)/4;
                // The ranges are checked top down and the first match wins; week 12, for example,
                // gets the second-trimester note.
                if (currentWeek<=2){
                    Note_Field.setText("Your baby is conceived");
                }
                else if (currentWeek>=3 && currentWeek<=4){
                    Note_Field.setText("Positive pregnancy test");
                }else if (currentWeek==5){
                    Note_Field.setText("Organs begin to form, heart starts beating");
                }else if (currentWeek>=6 && currentWeek<=10){
                    Note_Field.setText("Major organs have formed, heart can be heard");
                }else if (currentWeek>=11 && currentWeek<=12){
                    Note_Field.setText("Second trimester, risk of miscarriage decreases");
                }else if (currentWeek>=13 && currentWeek<=14){
                    Note_Field.setText("Now is a good time to announce your pregnancy");
                }else if (currentWeek==15){
                    Note_Field.setText("Your baby can now see light");
                }else if (currentWeek==16){
                    Note_Field.setText("Your baby's gender is visible on ultrasound");
                }else if (currentWeek>=16 && currentWeek<=18){
                    Note_Field.setText("You can feel your baby move around");
                }else if (currentWeek==19){
                    Note_Field.setText("Your baby can now hear sounds");
                }else if (currentWeek>=20 && currentWeek<=23){
                    Note_Field.setText("Premature babies have a chance to survive");
                }else if (currentWeek>=24 && currentWeek<=27){
                    Note_Field.setText("Third trimester, your baby can breathe");
                }else if (currentWeek>=28 && currentWeek<=32){
                    Note_Field.setText("Fingernails and toenails have formed");
                }else if (currentWeek>=33 && currentWeek<=37){
                    Note_Field.setText("Your baby is now considered full term");
                }else if (currentWeek>=38 && currentWeek<=40){
                    Note_Field.setText("Your baby is due any time now!\n you will meet your Baby Soon in'chaa Allah");
                }

                // Because currentWeek is 1 to 40, Baby_chose is 0 to 9 here, so some case always
                // matches and the index stays inside the ten-element baby_image array. Week 12
                // gives (12−1)/4 = 2, the third picture.
                switch (Baby_chose){
                    case 0:
                        image_baby.setImageResource(baby_image[Baby_chose]);
                        break;
                    case 1:
                        image_baby.setImageResource(baby_image[Baby_chose]);
                        break;
                    case 2:
                        image_baby.setImageResource(baby_image[Baby_chose]);
                        break;
                    case 3:
                        image_baby.setImageResource(baby_image[Baby_chose]);
                        break;
                    case 4:
                        image_baby.setImageResource(baby_image[Baby_chose]);
                        break;
                    case 5:
                        image_baby.setImageResource(baby_image[Baby_chose]);
                        break;
                    case 6:
                        image_baby.setImageResource(baby_image[Baby_chose]);
                        break;
                    case 7:
                        image_baby.setImageResource(baby_image[Baby_chose]);
                        break;
                    case 8:
                        image_baby.setImageResource(baby_image[Baby_chose]);
                        break;
                    case 9:
                        image_baby.setImageResource(baby_image[Baby_chose]);
                        break;
                }


                //STATE PROGRESS BAR
                String[] descriptionData = {"Details", "Status", "Photo", "Confirm"};

                StateProgressBar stateProgressBar = (StateProgressBar) findViewById(R.id.state_progress_bar);
                // Three steps, one for each band set below.
                stateProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.THREE);

                stateProgressBar.enableAnimationToCurrentState(true);
                // With animation enabled, the bar moves to its current step over 3000
                // milliseconds.
                stateProgressBar.setAnimationDuration(3000);

                // Weeks up to 13 map to step one, 14 to 27 to step two, and 28 onward to step
                // three.
                if(currentWeek<=13) {
                    stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                    Date_6.setText("The first trimeste (weeks 1-12)");
                }else if (currentWeek<=27){
                    stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                    Date_6.setText("The second trimester (weeks 13-27)");
                }else
                {
                    stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
                Date_6.setText("The third trimester (weeks 28-40)");
                }

                // The wave fills in proportion to currentWeek against WEEKS_IN_PREGNANCY, so week
                // 12 shows 12 of 40.
                WaveProgressView waveProgressView = (WaveProgressView) this.findViewById(R.id.waveProgressbar);
        /*设置中间的文本形式*/
                waveProgressView.setCurrent(currentWeek, "");
                waveProgressView.setMaxProgress(Calculate.WEEKS_IN_PREGNANCY);
                waveProgressView.setText("#000000",41);
                waveProgressView.setWaveColor("#5b9ef4");
                waveProgressView.setWave(4,50);

       /* 设置Wave的速度*/
                waveProgressView.setmWaveSpeed(20);
            }
        }

    }
    //ading date

    public static Date addDays(Date date, int days) {
        // setTime reads the Date's milliseconds into a fresh Calendar, so the Date passed in is
        // left unchanged.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, days); //minus number would decrement the days
        return cal.getTime();
    }
    //calculate days
    public static long daysBetween(Date one, Date two) {
        // Divides the millisecond difference by 86400000, the number of milliseconds in a day.
        // Integer division truncates toward zero, so 10.5 days gives 10 and −0.5 days gives 0.
        long difference = (one.getTime() - two.getTime())/86400000;
        return difference;
    }
    public  String getDateFromShared(){
        //Restore the data from preference for perdat
       SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // "" comes back when no value is stored, and onCreate treats that as no date set.
        String perdate =  prefs.getString("perDate", "");
        if (perdate.equalsIgnoreCase("")){
        }
        return perdate;
    }

    //reaction of key onclick of back
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Opens MainActivity and returns true, which consumes the key so the default back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            //start previous activity.
            Intent startpage= new Intent(this,MainActivity.class);
            startActivity(startpage);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
