/*
 * Clips an image view's drawing to a circle before the normal image drawing runs.
 */
package com.dortanor.assistant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn as a circle, for the user's head image.
 */
public class ImageViewPlus extends AppCompatImageView {
    private final Path clip = new Path();

    public ImageViewPlus(Context context) {
        this(context, null);
    }

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // The circle is centred in the view with a radius of half the shorter side. For example, a
        // 200x120 view gets radius 60 at (100, 60), so the sides of the wider image are cut off.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
