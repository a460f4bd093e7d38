/*
 * Turns an ISO year-month-day string into an estimated due date by adding DAYS_IN_PREGNANCY (40 ×
 * 7 = 280 days) with Joda's LocalDate, and returns the result in the same ISO form.
 */
package com.fenrelor.dailypregnancy;

import android.os.Build;
import android.support.annotation.RequiresApi;

import org.joda.time.LocalDate;

public class Calculate {
    public static final int DAYS_IN_PREGNANCY = 40 * 7;
    public static final int WEEKS_IN_PREGNANCY= 40 ;


    @RequiresApi(api = Build.VERSION_CODES.O)
    public String cal(String lastPeriodDateString) {
        LocalDate lmp = LocalDate.parse(lastPeriodDateString);
        // Add days in pregnancy to LMP
        LocalDate dueDate = lmp.plusDays(DAYS_IN_PREGNANCY);
        // Convert dueDate into a String
        String output = dueDate.toString();
        return output;
    }

}
