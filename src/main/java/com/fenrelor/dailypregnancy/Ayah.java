package com.fenrelor.dailypregnancy;

/**
 * Verses of the Qur'an on pregnancy and birth. The three arrays are parallel: one index is one
 * verse in English, in transliteration and in Arabic.
 */
public class Ayah {
    String[] Eng_ayah = {
            "Then We placed him as a sperm-drop in a firm lodging. (23:13)",
            "His mother carried him with hardship and gave birth to him with hardship, and his gestation and weaning is thirty months. (46:15)",
            "And shake toward you the trunk of the palm tree; it will drop upon you ripe, fresh dates. (19:25)"
    };
    String[] Transliteration = {
            "Thumma ja'alnahu nutfatan fi qararin makin",
            "Hamalathu ummuhu kurhan wa wada'athu kurhan wa hamluhu wa fisaluhu thalathuna shahra",
            "Wa huzzi ilayki bijidh'in-nakhlati tusaqit 'alayki rutaban janiyya"
    };
    String[] Arabic = {
            "ثُمَّ جَعَلْنَاهُ نُطْفَةً فِي قَرَارٍ مَكِينٍ",
            "حَمَلَتْهُ أُمُّهُ كُرْهًا وَوَضَعَتْهُ كُرْهًا وَحَمْلُهُ وَفِصَالُهُ ثَلَاثُونَ شَهْرًا",
            "وَهُزِّي إِلَيْكِ بِجِذْعِ النَّخْلَةِ تُسَاقِطْ عَلَيْكِ رُطَبًا جَنِيًّا"
    };
}
