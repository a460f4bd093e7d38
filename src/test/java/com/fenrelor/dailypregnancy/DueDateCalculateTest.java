/*
 * Drives the pregnancy-progress screen from a start date saved under perDate in default shared
 * preferences, and checks the day counts, dates, week, note, baby picture and trimester it shows,
 * plus where its buttons lead. The helper writes the date as yyyy-MM-dd before the activity is
 * built, so the value is there when the screen is set up; the screen shows dates as yyyy-MMM-dd.
 * Edge cases are an absent date, a date beyond the 280-day term, and weeks on either side of each
 * change in note, picture or trimester text.
 */
package com.fenrelor.dailypregnancy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DueDateCalculateTest {

    // Saves as perDate the day that many days before today, and opens the screen.
    private static DueDateCalculate openWithPeriod(int daysAgo, Calendar day) {
        // The calendar passed in is moved in place, so afterwards the caller's day holds the saved
        // start date; the first test formats its expected dates from it.
        day.add(Calendar.DATE, -daysAgo);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("perDate", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime())).commit();
        return Robolectric.buildActivity(DueDateCalculate.class).setup().get();
    }

    private static String text(DueDateCalculate screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int picture(DueDateCalculate screen) {
        // getCreatedFromResId gives the drawable resource the image was loaded from, so pictures
        // are compared by resource id.
        return shadowOf(((ImageView) screen.findViewById(R.id.imageBaby)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void savedDateShowsDaysDatesWeekNotePictureAndTrimester() {
        Calendar day = Calendar.getInstance();
        // A start 100 days ago is shown as 101 days passed, so the start day itself is counted;
        // 280 - 101 = 179 days left, and 100 days back lies in 98 to 104, which is week 15.
        DueDateCalculate screen = openWithPeriod(100, day);
        SimpleDateFormat shown = new SimpleDateFormat("yyyy-MMM-dd");
        String start = shown.format(day.getTime());
        // The due date is the start date plus 280 days.
        day.add(Calendar.DATE, 280);

        assertEquals("- 101 days have passed since the start of your pregnancy.", text(screen, R.id.omrLjanin));
        assertEquals("- Start date: " + start, text(screen, R.id.textdate1));
        assertEquals("- Due date: " + shown.format(day.getTime()), text(screen, R.id.textdate2));
        assertEquals("- There are 179 days left until your due date", text(screen, R.id.textdate3));
        assertEquals("-You are 15 weeks pregnant.", text(screen, R.id.textdate4));
        assertEquals("Your baby can now see light", text(screen, R.id.noteText));
        assertEquals(R.drawable.p4, picture(screen));
        assertEquals("The second trimester (weeks 13-27)", text(screen, R.id.textdate6));

        screen.findViewById(R.id.setDateButton).performClick();
        assertEquals(Userinformations.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Back from this screen starts MainActivity, as the next started intent shows, rather than
        // only closing the screen.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noDateOrAPassedDueDateKeepsTheLayoutAndWeeksAtTheEdgesGetTheirTrimesterNoteAndPicture() {
        // With nothing saved, the start line keeps its layout text, with a leading space and no
        // dash, and the week line stays empty.
        DueDateCalculate empty = Robolectric.buildActivity(DueDateCalculate.class).setup().get();
        assertEquals(" Start date: ", text(empty, R.id.textdate1));
        assertEquals("", text(empty, R.id.textdate4));
        // 300 days back is beyond the 280-day term, so the days-left and week lines are left
        // blank.
        DueDateCalculate pastDue = openWithPeriod(300, Calendar.getInstance());
        assertEquals("", text(pastDue, R.id.textdate3));
        assertEquals("", text(pastDue, R.id.textdate4));

        // Each row is week, trimester text, note and picture; the weeks sit on either side of a
        // change, e.g. the trimester text switches between 13 and 14 and between 27 and 28, and
        // the picture goes from p4 at 16 to p5 at 17.
        Object[][] weeks = {
                {10, "The first trimeste (weeks 1-12)", "Major organs have formed, heart can be heard", R.drawable.p3},
                {13, "The first trimeste (weeks 1-12)", "Now is a good time to announce your pregnancy", R.drawable.p4},
                {14, "The second trimester (weeks 13-27)", "Now is a good time to announce your pregnancy", R.drawable.p4},
                {16, "The second trimester (weeks 13-27)", "Your baby's gender is visible on ultrasound", R.drawable.p4},
                {17, "The second trimester (weeks 13-27)", "You can feel your baby move around", R.drawable.p5},
                {27, "The second trimester (weeks 13-27)", "Third trimester, your baby can breathe", R.drawable.p7},
                {28, "The third trimester (weeks 28-40)", "Fingernails and toenails have formed", R.drawable.p7},
        };
        for (Object[] week : weeks) {
            // Days 7w-7 to 7w-1 before today fall in week w.
            DueDateCalculate screen = openWithPeriod(7 * (int) week[0] - 4, Calendar.getInstance());
            assertEquals("-You are " + week[0] + " weeks pregnant.", text(screen, R.id.textdate4));
            assertEquals(week[1], text(screen, R.id.textdate6));
            assertEquals(week[2], text(screen, R.id.noteText));
            assertEquals(week[3], picture(screen));
        }
    }
}
