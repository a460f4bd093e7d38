// Stand-in for the state progress bar library, which no registry here serves: it draws its states
// as a row of circles, those up to the current one filled in blue. It does not animate.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {

    public enum StateNumber { ONE, TWO, THREE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxState = 3;
    private int currentState = 1;

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxStateNumber(StateNumber number) {
        maxState = number.ordinal() + 1;
        invalidate();
    }

    public void setCurrentStateNumber(StateNumber number) {
        currentState = number.ordinal() + 1;
        invalidate();
    }

    public void enableAnimationToCurrentState(boolean animate) {
    }

    public void setAnimationDuration(int duration) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) maxState;
        for (int state = 1; state <= maxState; state++) {
            paint.setColor(state <= currentState ? 0xff5b9ef4 : 0xffcccccc);
            canvas.drawCircle(step * (state - 0.5f), getHeight() / 2f, Math.min(step, getHeight()) / 3, paint);
        }
    }
}
