/*
 * Horizontal layout manager used by RecyclerCoverFlow. It measures item 0 once to learn the item
 * width. It reports side padding equal to half the remaining width, so the first and last items
 * can reach the centre. After every layout and scroll it rescales every attached child.
 */
package start.map.yuns.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list whose side padding lets every item reach the centre; items shrink with their
 * distance from it.
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {
    /**
     * Zero until the first layout that has items; every item is treated as being as wide as item
     * 0.
     */
    private int itemWidth;

    public interface OnSelected {
        void onItemSelected(int position);
    }

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public int getPaddingLeft() {
        return (getWidth() - itemWidth) / 2;
    }

    @Override
    public int getPaddingRight() {
        return getPaddingLeft();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Runs only while itemWidth is zero, so item 0's width from the first non-empty layout is
        // kept for the life of the manager.
        if (itemWidth == 0 && state.getItemCount() > 0) {
            View view = recycler.getViewForPosition(0);
            measureChildWithMargins(view, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(view);
            // Hands the measuring view back to the recycler so the layout pass below can reuse it.
            recycler.recycleView(view);
        }
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Distance of the child's centre from the view's centre; for example, with width 1000,
            // a child spanning 400 to 600 gives 0, and one spanning 700 to 900 gives 300.
            float distance = Math.abs(getDecoratedLeft(child) + getDecoratedRight(child) - getWidth()) / 2f;
            // The scale drops by 0.3 per item width of distance and stops at 0.7. With itemWidth
            // 200 and distance 300, 1 - 0.3 * 1.5 = 0.55, which is clamped to 0.7. Math.max avoids
            // dividing by zero before measurement.
            float scale = Math.max(0.7f, 1 - 0.3f * distance / Math.max(itemWidth, 1));
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
