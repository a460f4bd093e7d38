/*
 * Builds the start page from its layout and ties six buttons to six screens, so that each tap
 * starts its screen with an explicit intent; the pairs are fixed in onCreate and nothing is kept
 * between taps.
 */
package com.fenrelor.dailypregnancy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The start page: one button for each screen that no other screen opens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.buttonDueDate, DueDate.class);
        open(R.id.buttonProgress, DueDateCalculate.class);
        open(R.id.buttonDuaa, DuaaListe.class);
        open(R.id.buttonAyah, AyahList.class);
        open(R.id.buttonListen, PlayAudio.class);
        open(R.id.buttonPregnantDay, PregnantDayCalculate.class);
    }

    // A tap on the button starts its screen.
    private void open(int buttonId, final Class<?> screen) {
        // findViewById returns null when the layout has no view with this id, and the next line
        // would then throw, so every id passed to open must exist in activity_main.
        Button button = (Button) findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
