/*
 * Only inflates activity_pregnant_day_calculate and adds no behaviour beyond the standard activity
 * lifecycle.
 */
package com.fenrelor.dailypregnancy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PregnantDayCalculate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_day_calculate);
    }
}
