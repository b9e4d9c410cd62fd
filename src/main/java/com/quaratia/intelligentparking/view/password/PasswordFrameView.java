/*
 * Draws one box of the password row: a stroked rectangle the size of the view, with a filled black
 * dot in the centre while the public filled flag is true. onMeasure computes the size and dot
 * radius, and onDraw reads them. Code that changes filled must call invalidate() before the change
 * shows.
 */
package com.quaratia.intelligentparking.view.password;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

import com.quaratia.intelligentparking.R;

/**
 * 密码输入框中的单个方框，已输入时在中间画圆点
 */
public class PasswordFrameView extends View {
    public boolean filled;
    public Paint framePaint, dotPaint;
    public int frameWidth, frameHeight, maxRadius,
            circleRadius;

    public PasswordFrameView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        framePaint = new Paint();
        framePaint.setAntiAlias(true);
        framePaint.setColor(getResources().getColor(
                R.color.edit_layout_border_color));
        framePaint.setStyle(Style.STROKE);
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(Color.BLACK);
        dotPaint.setStyle(Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radius is picked at each draw, so flipping filled and invalidating is enough to show or
        // hide the dot.
        circleRadius = (filled == true ? maxRadius : 0);
        canvas.drawRect(0, 0, frameWidth, frameHeight, framePaint);
        canvas.drawCircle(frameWidth / 2, frameHeight / 2, circleRadius,
                dotPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        frameWidth = getDefaultSize(getSuggestedMinimumWidth(),
                widthMeasureSpec);
        frameHeight = getDefaultSize(getSuggestedMinimumHeight(),
                heightMeasureSpec);
        setMeasuredDimension(frameWidth, frameHeight);
        // A tenth of the larger side; a 120 by 90 box gives maxRadius 12, with integer division
        // dropping any remainder.
        maxRadius = ((frameHeight > frameWidth ? frameHeight
                : frameWidth)) / 10;
        // Reset here, but onDraw recomputes it from filled before drawing.
        circleRadius = 0;
    }

}
