/*
 * Draws solid dividers between RecyclerView children and reserves room for them. getItemOffsets
 * adds dividerSize pixels to the right of each item (orientation 0) or below it (orientation 1).
 * onDraw then fills exactly that strip with paint, so the two methods must agree on orientation
 * and size.
 */
package app.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public TextPaint paint;
    public float dividerSize = 2.0f;
    public int orientation;
    public int dividerColor = Color.parseColor("#00000000");

    /**
     * Only 0 and 1 are accepted as orientation; any other value throws before the field is set.
     * size is in pixels, and color replaces the transparent default before it is given to the
     * paint.
     */
    public DividerItemDecoration(Context context, int orientation, int size, int color) {
        context.getApplicationContext();
        this.paint = new TextPaint();
        this.dividerColor=color;
        this.paint.setColor(this.dividerColor);
        this.dividerSize = (float) size;
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        } else {
            this.orientation = orientation;
        }
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDraw(canvas, recyclerView, state);
        int i = 0;
        // orientation 0 draws vertical dividers to the right of each child, otherwise horizontal ones below
        if (this.orientation == 0) {
            // The vertical strip spans the parent's content height, from the top padding down to
            // the height minus the bottom padding.
            int paddingTop = recyclerView.getPaddingTop();
            int height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            int childCount = recyclerView.getChildCount();
            while (i < childCount) {
                View childAt = recyclerView.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                // The strip starts past the child's right margin. For example, a child ending at
                // x=300 with a 10px margin and a size of 2 gets a divider from 310 to 312.
                float right = (float) (childAt.getRight() + layoutParams.rightMargin);
                canvas.drawRect(right, (float) paddingTop, right + this.dividerSize, (float) height, this.paint);
                i++;
            }
            return;
        }
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount2 = recyclerView.getChildCount();
        while (i < childCount2) {
            View childAt2 = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) childAt2.getLayoutParams();
            // Same on the other axis: a child whose bottom is at 500, with no margin, gets a strip
            // from y=500 to 500+dividerSize across the padded width.
            float bottom = (float) (childAt2.getBottom() + layoutParams2.bottomMargin);
            canvas.drawRect((float) paddingLeft, bottom, (float) width, this.dividerSize + bottom, this.paint);
            i++;
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        if (this.orientation == 1) {
            // The float size is truncated to whole pixels, so a size of 2.7 reserves 2.
            rect.set(0, 0, 0, (int) this.dividerSize);
        } else {
            rect.set(0, 0, (int) this.dividerSize, 0);
        }
    }

}
