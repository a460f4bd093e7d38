/*
 * Checks the duaa list and the ayah list the same way: each shows one row per entry of its source
 * arrays, and tapping a row opens the full-text screen with that entry in English, transliteration
 * and Arabic. Both tests share one helper and differ only in the screen, list id, arrays and row
 * indices.
 */
package com.fenrelor.dailypregnancy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuaaAndAyahListTest {

    // Opens the list: one row per entry, a long entry cut at 80 characters, a short one whole, each
    // followed by dots. Then taps a row and opens the screen that the tap starts, as Android would.
    private static void assertListJob(Class<? extends Activity> screen, int listId, String[] english,
            String[] transliteration, String[] arabic, int longRow, int shortRow, int tapped) {
        Activity list = Robolectric.buildActivity(screen).setup().get();
        ListView rows = list.findViewById(listId);
        assertEquals(english.length, rows.getAdapter().getCount());
        // substring(0, 80) throws if the entry at longRow has fewer than 80 characters, so longRow
        // must name a long entry and shortRow one that is shown whole.
        assertEquals(english[longRow].substring(0, 80) + ".......", row(rows, longRow));
        assertEquals(english[shortRow] + ".......", row(rows, shortRow));

        shadowOf(rows).performItemClick(tapped);
        // The tap only records an intent, so the test builds Showdua_Activity from that intent
        // itself; whatever the tap put into the intent is what the shown screen gets.
        Activity shown = Robolectric.buildActivity(Showdua_Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(english[tapped], ((TextView) shown.findViewById(R.id.textView)).getText().toString());
        assertEquals(transliteration[tapped], ((TextView) shown.findViewById(R.id.textView2)).getText().toString());
        assertEquals(arabic[tapped], ((TextView) shown.findViewById(R.id.textView3)).getText().toString());
    }

    private static String row(ListView rows, int row) {
        // With a null convertView the adapter inflates a fresh row, so the text read belongs to
        // that position alone.
        return ((TextView) rows.getAdapter().getView(row, null, rows).findViewById(R.id.Textviewduaa)).getText().toString();
    }

    @Test
    public void duaaRowsAreCutAt80AndATapShowsThatDuaaInFull() {
        duaa source = new duaa();
        assertListJob(DuaaListe.class, R.id.listeduaa, source.DuaaEnglish, source.DuaaTranslate, source.DuaaArabic, 0, 2, 1);
    }

    @Test
    public void ayahRowsAreCutAt80AndATapShowsThatAyahInFull() {
        Ayah source = new Ayah();
        // Here the long entry sits at index 1 and the short one at index 0, the reverse of the
        // duaa arrays.
        assertListJob(AyahList.class, R.id.listayah, source.Eng_ayah, source.Transliteration, source.Arabic, 1, 0, 2);
    }
}
