/*
 * Draws a row of page-indicator dots near the bottom of the view, one per page counted by
 * MyPagerAdapter.sum, with the dot at choosePosition painted red and slightly larger than the grey
 * ones. choose stores the new position and calls invalidate, so the next onDraw repaints the row.
 */
package com.dortanor.assistant.ui.main.viewpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 绘制页面指示圆点
 */
public class Circle extends View {
    private int radius = 16;//半径
    /**
     * Read once when the view is built, so a later change to MyPagerAdapter.sum does not change
     * how many dots are drawn.
     */
    private int count = MyPagerAdapter.sum;//数目
    private int choosePosition = 0;//选中图标
    private int gap = 70;//间隔
    private Paint paint;


    public Circle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    /**
     * choose
     *
     * @param p choosePosition
     */
    public void choose(int p) {
        this.choosePosition = p;
        invalidate();
    }

    public Circle(Context context) {
        this(context, null);
    }


    public Circle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The x of the first dot centre, chosen so the row of centres is centred across the width;
        // e.g. width 1080, 3 dots and gap 70 give left 470 and centres at 470, 540 and 610. Every
        // dot is centred 50 px above the bottom edge.
        int left = (w - (count - 1) * gap) / 2;  //半径和间隔自己定义
        for (int i = 0; i < count; i++) {
            if (choosePosition == i) {
                // The chosen dot uses radius + 4, i.e. 20 against 16 for the others; a
                // choosePosition outside 0..count-1 leaves every dot grey.
                paint.setColor(Color.RED);

                //选中的点的大小
                canvas.drawCircle(left + i * gap, h - 50, radius + 4, paint);
            } else {
               paint.setColor(Color.GRAY);
                canvas.drawCircle(left + i * gap, h - 50, radius, paint);
            }
        }
    }


}
