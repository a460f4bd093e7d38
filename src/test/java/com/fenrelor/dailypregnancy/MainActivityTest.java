/*
 * Starts the app through the launch intent the package manager gives for this package and checks
 * that it names MainActivity. Then it taps each start-page button in turn, checks that the started
 * intent names the expected screen, and sets that screen up from the intent to show it opens.
 */
package com.fenrelor.dailypregnancy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheStartPageWhoseButtonsStartEachScreen() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = packageManager.getLaunchIntentForPackage("com.fenrelor.dailypregnancy");
        MainActivity start = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // buttons and screens are parallel: index i of one goes with index i of the other, so
        // reordering one needs the same change in the other.
        int[] buttons = {R.id.buttonDueDate, R.id.buttonProgress, R.id.buttonDuaa, R.id.buttonAyah,
                R.id.buttonListen, R.id.buttonPregnantDay};
        List<Class<? extends Activity>> screens = Arrays.asList(DueDate.class, DueDateCalculate.class,
                DuaaListe.class, AyahList.class, PlayAudio.class, PregnantDayCalculate.class);
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the recorded queue, so each pass reads
            // only the intent its own tap started.
            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), next.getComponent().getClassName());
            // The screen it names opens.
            Robolectric.buildActivity(screens.get(i), next).setup();
        }
    }
}
