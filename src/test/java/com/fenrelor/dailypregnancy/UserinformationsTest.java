/*
 * Tests the screen where the start date is entered: a date picker on the field fills it, and Next
 * checks the date in a SweetAlertDialog, saves it under perDate in default shared preferences once
 * confirmed, and starts the progress screen. pickAndNext may swap screen for a recreated activity,
 * while field still points at the first one's view.
 */
package com.fenrelor.dailypregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserinformationsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly set up
     * screen and field.
     */
    private final ActivityController<Userinformations> controller = Robolectric.buildActivity(Userinformations.class).setup();
    private Userinformations screen = controller.get();
    private final EditText field = screen.findViewById(R.id.editTextGetDate);

    // Picks, if any, the day that many days before today in the field's picker, then, if asked,
    // recreates the screen as a rotation does, and taps Next.
    private SweetAlertDialog pickAndNext(Integer daysAgo, boolean recreate) {
        // null skips the picker, so Next is tapped with an empty field; a negative value picks a
        // day after today.
        if (daysAgo != null) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -daysAgo);
            field.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Calendar's months start at 0, as the picker's do, so the month passes straight
            // through.
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (recreate) {
            // recreate() destroys and rebuilds the activity as a configuration change does; the
            // picked date has to outlast the rebuild for the alert text checked afterwards.
            screen = controller.recreate().get();
        }
        screen.findViewById(R.id.setDateButton).performClick();
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private String saved() {
        return PreferenceManager.getDefaultSharedPreferences(screen).getString("perDate", "");
    }

    // Picker text, without zero padding, of the day that many days before today.
    private static String picked(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        // Adding 1 turns Calendar's zero-based month into the calendar month, and no padding is
        // added: month index 2 and day 7 give 3 and 7, not 03 and 07.
        return day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void dateWithinTheLast280DaysIsConfirmedSavedAndShown() {
        String picked = picked(100);
        SweetAlertDialog alert = pickAndNext(100, false);
        assertEquals(picked, field.getText().toString());
        assertEquals("Use this date\n" + picked, alert.getContentText());
        // The first tap on confirm accepts the date and turns the alert into a success alert; the
        // second tap on the same button leads on to the progress screen.
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, alert.getAlerType());
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DueDateCalculate.class.getName(), next.getComponent().getClassName());
        // The date is saved in the unpadded picker form, and the progress screen built from the
        // intent still reads it as 100 days back, week 15.
        assertEquals(picked, saved());
        DueDateCalculate progress = Robolectric.buildActivity(DueDateCalculate.class, next).setup().get();
        assertEquals("-You are 15 weeks pregnant.", ((TextView) progress.findViewById(R.id.textdate4)).getText().toString());
    }

    @Test
    public void aDatePickedBeforeTheScreenIsRecreatedIsStillConfirmedAndSaved() {
        SweetAlertDialog alert = pickAndNext(100, true);
        assertEquals("Use this date\n" + picked(100), alert.getContentText());
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(picked(100), saved());
    }

    @Test
    public void nextRefusesNoDateTooEarlyAndPastDueAndClearsTheField() {
        assertTrue(pickAndNext(null, false).getContentText().startsWith("No date has been selected..!"));
        // -1 days back is tomorrow, which is refused as too early, and the field is cleared.
        assertTrue(pickAndNext(-1, false).getContentText().startsWith("it's to early to tell...!"));
        assertEquals("", field.getText().toString());
        // 281 days back is one day beyond the 280-day term and is refused as past due.
        assertTrue(pickAndNext(281, false).getContentText().startsWith("You're past due"));
        assertEquals("", field.getText().toString());
        assertEquals(SweetAlertDialog.ERROR_TYPE, ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType());
        // None of the refused dates reached the preferences, so perDate still falls back to the
        // empty default.
        assertEquals("", saved());
    }
}
