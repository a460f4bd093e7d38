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

    private static String row(Activity list, int listId, int row) {
        ListView rows = list.findViewById(listId);
        return ((TextView) rows.getAdapter().getView(row, null, rows).findViewById(R.id.Textviewduaa)).getText().toString();
    }

    // Taps the row and opens the screen that the tap starts, as Android would.
    private static void assertTapShows(Activity list, int listId, int row, String english, String transliteration, String arabic) {
        shadowOf((ListView) list.findViewById(listId)).performItemClick(row);
        Activity shown = Robolectric.buildActivity(Showdua_Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(english, ((TextView) shown.findViewById(R.id.textView)).getText().toString());
        assertEquals(transliteration, ((TextView) shown.findViewById(R.id.textView2)).getText().toString());
        assertEquals(arabic, ((TextView) shown.findViewById(R.id.textView3)).getText().toString());
    }

    @Test
    public void duaaRowsAreCutAt80AndATapShowsThatDuaaInFull() {
        duaa source = new duaa();
        DuaaListe list = Robolectric.buildActivity(DuaaListe.class).setup().get();
        assertEquals(source.DuaaEnglish.length, ((ListView) list.findViewById(R.id.listeduaa)).getAdapter().getCount());
        assertEquals(source.DuaaEnglish[0].substring(0, 80) + ".......", row(list, R.id.listeduaa, 0));
        assertEquals(source.DuaaEnglish[2] + ".......", row(list, R.id.listeduaa, 2));
        assertTapShows(list, R.id.listeduaa, 1, source.DuaaEnglish[1], source.DuaaTranslate[1], source.DuaaArabic[1]);
    }

    @Test
    public void ayahRowsAreCutAt80AndATapShowsThatAyahInFull() {
        Ayah source = new Ayah();
        AyahList list = Robolectric.buildActivity(AyahList.class).setup().get();
        assertEquals(source.Eng_ayah.length, ((ListView) list.findViewById(R.id.listayah)).getAdapter().getCount());
        assertEquals(source.Eng_ayah[1].substring(0, 80) + ".......", row(list, R.id.listayah, 1));
        assertEquals(source.Eng_ayah[0] + ".......", row(list, R.id.listayah, 0));
        assertTapShows(list, R.id.listayah, 2, source.Eng_ayah[2], source.Transliteration[2], source.Arabic[2]);
    }
}
