package com.fenrelor.dailypregnancy;

/**
 * Supplications for children, from the Qur'an. The three arrays are parallel: one index is one
 * duaa in English, in transliteration and in Arabic.
 */
public class duaa {
    String[] DuaaEnglish = {
            "Our Lord, grant us from among our wives and offspring comfort to our eyes and make us an example for the righteous. (25:74)",
            "My Lord, grant me from Yourself a good offspring. Indeed, You are the Hearer of supplication. (3:38)",
            "My Lord, grant me a child from among the righteous. (37:100)"
    };
    String[] DuaaTranslate = {
            "Rabbana hab lana min azwajina wa dhurriyyatina qurrata a'yunin waj'alna lil-muttaqina imama",
            "Rabbi hab li min ladunka dhurriyyatan tayyibatan innaka sami'ud-du'a",
            "Rabbi hab li minas-salihin"
    };
    String[] DuaaArabic = {
            "رَبَّنَا هَبْ لَنَا مِنْ أَزْوَاجِنَا وَذُرِّيَّاتِنَا قُرَّةَ أَعْيُنٍ وَاجْعَلْنَا لِلْمُتَّقِينَ إِمَامًا",
            "رَبِّ هَبْ لِي مِنْ لَدُنْكَ ذُرِّيَّةً طَيِّبَةً إِنَّكَ سَمِيعُ الدُّعَاءِ",
            "رَبِّ هَبْ لِي مِنَ الصَّالِحِينَ"
    };
}
