// Stand-in for the wave progress library, which no registry here serves: it fills the current
// share of its maximum from the bottom in the wave colour, level instead of waving, with the text
// in the middle.
package cn.fanrunqi.waveprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveProgressView extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current;
    private int maxProgress = 100;
    private String text = "";

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrent(int current, String text) {
        this.current = current;
        this.text = text;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setText(String color, int size) {
        textPaint.setColor(Color.parseColor(color));
        textPaint.setTextSize(size);
    }

    public void setWaveColor(String color) {
        wavePaint.setColor(Color.parseColor(color));
    }

    public void setWave(float height, float width) {
    }

    public void setmWaveSpeed(int speed) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, getHeight() * (1 - current / (float) maxProgress), getWidth(), getHeight(), wavePaint);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
