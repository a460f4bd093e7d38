/*
 * Lets the user pick the first day of the last menstrual period, derives a due date from it and,
 * once confirmed, stores the picked date and opens DueDateCalculate. Tapping the read-only field
 * opens a DatePickerDialog whose callback fills the field, dateFromDatepicker, periodDate and
 * dueDate. The next button reads those fields: it needs a date picked first, signs the day gap
 * between dueDate and today, and either rejects the date or asks for confirmation. On confirmation
 * the date string goes to the default SharedPreferences under "perDate" before the next activity
 * starts.
 */
package com.fenrelor.dailypregnancy;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Userinformations extends AppCompatActivity {
    Calendar calendar;
    DatePickerDialog pickerDialog;
    EditText editText;
    final String MY_PREFS_NAME = "MyPrefsFile";
    String dateFromDatepicker = "";
    String DatechoosfromDatePicker = "";
    /**
     * Fixed when the activity object is built and keeps its time of day, while parsed dates sit at
     * local midnight.
     */
    Date today = new Date();
    Date dueDate = null;
    Date periodDate = null;
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat formatout = new SimpleDateFormat("yyyy-MMM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinformations);
        if (savedInstanceState != null) {
            dateFromDatepicker = savedInstanceState.getString("dateFromDatepicker");
            dueDate = (Date) savedInstanceState.getSerializable("dueDate");
        }
        final LinearLayout nextBtn = (LinearLayout) findViewById(R.id.setDateButton);

        editText = (EditText) findViewById(R.id.editTextGetDate);
        // With focus off, the text can only be set from code, so the field never holds typed
        // input.
        editText.setFocusable(false);


        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Calendar on each tap opens the dialog at the current date; its
                // zero-based month matches what DatePickerDialog expects.
                calendar = Calendar.getInstance();
                final int Day = calendar.get(Calendar.DAY_OF_MONTH);
                final int Month = calendar.get(Calendar.MONTH);
                final int Year = calendar.get(Calendar.YEAR);


                pickerDialog = new DatePickerDialog(Userinformations.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {


                        // The listener's month is zero-based, hence +1; no zero padding is added,
                        // for example year 2024, month 2, day 5 gives "2024-3-5", which the
                        // "yyyy-MM-dd" format still parses.
                        dateFromDatepicker = String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(dayOfMonth);

                        editText.setText(dateFromDatepicker);

                        try {
                            periodDate = format.parse(dateFromDatepicker);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The due date is the period date moved forward by
                        // Calculate.DAYS_IN_PREGNANCY calendar days.
                        dueDate = addDays(periodDate, Calculate.DAYS_IN_PREGNANCY);




                    }

                }, Year, Month, Day);
                pickerDialog.show();
            }
        });

        // on Next Button pass the date and compute it.
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The field is cleared after a rejected date, so this check forces a new pick
                // before the range test runs again.
                if (editText.getText().toString().equals("")) {
                    showErrorAlert("No date has been selected..!");
                } else {

                    long difference = daysBetween(dueDate, today);
                    // a due date already passed counts as negative
                    if (dueDate.before(today)) difference = -difference;

                    // due counts whole days left until the due date, for example due at midnight
                    // three days ahead and today at 15:00 gives 2 days 9 hours, truncated to 2.
                    int due = (int) difference;

                    Log.d("resrtor", "" + due);

                    if (due >= 0 && due < Calculate.DAYS_IN_PREGNANCY) {


                        confirmDate();



                    } else if (due >=Calculate.DAYS_IN_PREGNANCY) {
                        showErrorAlert("it's to early to tell...!");
                        editText.setText("");

                    } else {
                        showErrorAlert("You're past due");
                        editText.setText("");
                    }

                }
            }
        });
    }

    // The picked date survives a recreation, such as a rotation, with the field text.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dateFromDatepicker", dateFromDatepicker);
        outState.putSerializable("dueDate", dueDate);
    }

    // Save the selected date from User in the Shared Preference.

    public void saveSharedPref(String selectDate) {
        // Stored in the default preferences file, not the one named by MY_PREFS_NAME; apply()
        // writes in the background.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Userinformations.this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("perDate", selectDate);
        editor.apply();

    }

    // Get days between

    public static long daysBetween(Date StartDate, Date EndDate) {
        // Milliseconds are divided by 86,400,000 and truncated toward zero before abs, so partial
        // days are dropped and the order of the arguments is lost.
        long diff = StartDate.getTime() - EndDate.getTime();
        return Math.abs(diff / (1000 * 60 * 60 * 24));
    }

    // Add Days
    public static Date addDays(Date d, int days) {
        // Calendar.add carries across month and year ends, for example January 30 plus 3 days
        // gives February 2.
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    public void showErrorAlert(String msgError) {
        // The message is followed by a fixed prompt to pick the period date again.
        new SweetAlertDialog(Userinformations.this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Opsss..!")
                .setContentText(msgError + "\n  Please Select again,The first day of your last menstrual period  \n. ")
                .show();
    }

    public void confirmDate() {
        new SweetAlertDialog(Userinformations.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Corfirm")
                .setContentText("Use this date\n" + dateFromDatepicker)
                .setConfirmText("Yes")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The date is saved as soon as Yes is pressed; the same dialog then turns
                        // into a success alert whose button opens DueDateCalculate.
                        saveSharedPref(dateFromDatepicker);
                        sDialog.setTitleText("Successfully")
                                .setContentText("You can change it later")
                                .setConfirmText("Ok")
                                .setConfirmClickListener(null)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                      Intent  goDueDateCalculate= new Intent(Userinformations.this, DueDateCalculate.class);
                                        startActivity(goDueDateCalculate);
                                    }
                                })
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    }
                })
                .show();

    }


}
