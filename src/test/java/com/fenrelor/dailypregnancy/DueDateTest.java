/*
 * Checks the due-date screen: its button opens a date picker preset to today, and confirming a
 * last-period date shows that date plus 280 days. Calculate.cal does the same arithmetic on
 * yyyy-MM-dd text.
 */
package com.fenrelor.dailypregnancy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DueDateTest {

    @Test
    public void pickedLastPeriodShowsTheDueDate280DaysLater() {
        DueDate screen = Robolectric.buildActivity(DueDate.class).setup().get();
        screen.findViewById(R.id.fab).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getDatePicker().getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getDatePicker().getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDatePicker().getDayOfMonth());

        // 7 March plus 280 days: 24 days finish March, April to November add 244 for 268, and 12
        // more reach 12 December.
        picker.updateDate(2024, Calendar.MARCH, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the queued main-looper work lets the picker's result reach the text view before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView dueDate = screen.findViewById(R.id.duedate);
        assertEquals("Your baby's estimated due date is on or around \n12 Dec 2024", dueDate.getText().toString());
    }

    @Test
    public void calculateGivesTheIsoDueDate() {
        assertEquals("2024-12-12", new Calculate().cal("2024-03-07"));
    }
}
