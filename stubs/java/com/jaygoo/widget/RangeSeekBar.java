/*
 * Draws one thumb on a fixed-colour track and reads only rsb_min and rsb_max, whereas the library
 * also offers a two-thumb range mode, steps and styling attributes.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Replacement for the RangeSeekBar library, which no registry serves: a one-thumb slider from
 * rsb_min to rsb_max. Dragging it reports the value to the listener.
 */
public class RangeSeekBar extends View {
    private final float min;
    private final float max;
    private float value;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0);
        max = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100);
        a.recycle();
        value = min;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, this.value, max, false);
        }
    }

    private float thumbRadius() {
        return getHeight() / 3f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = thumbRadius();
        float track = getWidth() - 2 * r;
        if (track > 0) {
            value = min + (max - min) * Math.max(0, Math.min(1, (event.getX() - r) / track));
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                break;
            default:
                break;
        }
        if (listener != null) {
            listener.onRangeChanged(this, value, max, true);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float y = getHeight() / 2f;
        float x = r + (getWidth() - 2 * r) * (max > min ? (value - min) / (max - min) : 0);
        paint.setStrokeWidth(r / 2);
        paint.setColor(Color.parseColor("#D8D8D8"));
        canvas.drawLine(r, y, getWidth() - r, y, paint);
        paint.setColor(Color.parseColor("#0094FF"));
        canvas.drawLine(r, y, x, y, paint);
        canvas.drawCircle(x, y, r, paint);
    }
}
