package com.raltanex.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The icon shown in place of a missing logo: a filled circle in backgroundColor with a few
 * letters (text) centred on it. Callers set both and then invalidate().
 */
public class ExploreFallbackIcon extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String text = "";
    private int backgroundColor = Color.LTGRAY;

    public ExploreFallbackIcon(@NonNull Context context) {
        this(context, null);
    }

    public ExploreFallbackIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExploreFallbackIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** The colour of the circle (the view's own background is left as it is). */
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = Math.min(w, h) / 2f;
        circlePaint.setColor(backgroundColor);
        canvas.drawCircle(w / 2f, h / 2f, radius, circlePaint);
        if (!text.isEmpty()) {
            // Smaller letters for longer text so that up to four fit inside the circle.
            textPaint.setTextSize(radius * (text.length() > 2 ? 0.6f : 0.8f));
            float baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, w / 2f, baseline, textPaint);
        }
    }
}
