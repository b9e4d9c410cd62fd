/*
 * Spaces grid cells with per-side offsets and paints a strip on each nonzero side. getItemOffsets
 * computes a divider per adapter position, stores it in offsets and tags the child with that
 * position. onDraw reads the tag back, looks up that divider and draws around the child, so it
 * relies on getItemOffsets having run first.
 */
package app.common;

import app.util.PictureUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public abstract class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Side widths in pixels; drawDivider paints one rectangle given in canvas coordinates.
     */
    public abstract static class Divider {
        public int top;
        public int left;
        public int bottom;
        public int right;

        public abstract void drawDivider(Canvas c, int l, int t, int r, int b);
    }

    public static class ColorDivider extends Divider {
        public Paint paint;
        public int color = Color.BLACK;

        public ColorDivider(){
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void drawDivider(Canvas c, int l, int t, int r, int b) {
            paint.setColor(color);
            c.drawRect(l, t, r, b, paint);
        }
    }

    /**
     * Returns -1 for any other layout manager; the grid-only branches in getItemOffsets are then
     * skipped.
     */
    public int getSpanCount(RecyclerView recyclerView) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }
    /**
     * Keyed by adapter position; each layout pass overwrites the entry and onDraw only reads it.
     */
    public Map<Integer, Divider> offsets= new HashMap<>();

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        view.setTag(pos);
        ColorDivider divider = new ColorDivider();

        int split = PictureUtils.dpToPx(parent.getContext(), 14);
        int span = getSpanCount(parent);
        // Example: split 42 px and span 3 give except 28 and left = column × 14, so the columns
        // get left/right 0/28, 14/14 and 28/0, and neighbours meet with 28 + 14 = 42 px.
        int except = (span - 1) * split / span;
        divider.left = pos % span * (split - except);
        divider.right = except - divider.left;
        // Inner rows thus end up 2 × except apart.
        divider.top = divider.bottom = except;
        divider.color = Color.TRANSPARENT;
        // 最后格列
        boolean isLastColumn = (pos + 1)%getSpanCount(parent)==0;
        boolean isLastRow = true;

        if(parent.getLayoutManager() instanceof GridLayoutManager){
            double count = parent.getAdapter().getItemCount();
            // Example: 7 items and span 3 give 3 rows; position 6 is in row ceil(7/3) = 3, the
            // last, while position 5 is in row 2.
            double rows = Math.ceil(count/getSpanCount(parent));
            double current = Math.ceil((pos + 1)/(double) getSpanCount(parent));
            isLastRow = current >= rows;
        }
        if (isLastRow) {
            divider.bottom = 0;
        }
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && pos % getSpanCount(parent) == 0) {
            divider.left = 0;
        }
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && isLastColumn) {
            divider.right = 0;
        }
        // Without a grid layout manager the item counts as both first and last row, so top and
        // bottom stay 0.
        boolean isFirstRow = true;
        int firstRowCount = getSpanCount(parent);
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && pos >= firstRowCount) {
            isFirstRow = false;
        }
        if(isFirstRow){
            divider.top = 0;
        }

        //设置item的上下左右边的偏移值
        outRect.set(divider.left, divider.top, divider.right, divider.bottom);
        //将分割线信息设置进去
        offsets.put(pos, divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //获取当前RecyclerView的item的个数
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // A tag that fails to parse falls back to position 0.
            String tag = child.getTag().toString();
            int pos = 0;
            try {
                pos = Integer.parseInt(tag);
            } catch (Exception e) {
            }
            Divider divider = offsets.get(pos);
            if(divider == null){
                continue;
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            //设置分割线矩形的四个坐标值
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int left = child.getLeft() - layoutParams.leftMargin;
            final int right = child.getRight() + layoutParams.rightMargin;
            final int bottom = child.getTop() - layoutParams.topMargin;

            // Horizontal strips are widened by the side offsets so they fill the corners.
            if(divider.bottom != 0){
                divider.drawDivider(c, left - divider.left, top, right + divider.right, top + divider.bottom);
            }
            if(divider.top != 0){
                divider.drawDivider(c, left - divider.left, bottom - divider.top, right + divider.right, bottom);
            }
            if(divider.left != 0){
                divider.drawDivider(c, left - divider.left, bottom, left, top);
            }
            if(divider.right != 0){
                divider.drawDivider(c, right, bottom, right + divider.right, top);
            }
            //给Item的上下左右画上对应颜色的矩形，也就是分割线
        }
    }

}
