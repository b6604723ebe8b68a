// Stand-in for androidx.recyclerview (RecyclerView): a ViewGroup that creates, binds and shows a row
// for every item, laid out as a list or a grid by its layout manager. No recycling, no scrolling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;
    // One holder per item, in item order; its itemView is the child at the same index.
    private final List<ViewHolder> holders = new ArrayList<>();
    private int[] lefts = new int[0], tops = new int[0];

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        this.adapter = adapter;
        if (adapter != null) adapter.recyclerView = this;
        removeAllViews();
        holders.clear();
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    /** A size hint only: every row is laid out anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Binds every item again, reusing the holder at the same position while its view type matches. */
    void rebuild() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.itemViewType != type) {
                if (holder != null) removeView(holder.itemView);
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
                if (i < holders.size()) holders.set(i, holder);
                else holders.add(holder);
                addView(holder.itemView, i);
            }
            adapter.onBindViewHolder(holder, i);
        }
        while (holders.size() > count) removeView(holders.remove(holders.size() - 1).itemView);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With no layout manager set, this stub still measures and places items as a vertical
        // list, whereas androidx RecyclerView lays out no items until a layout manager is
        // attached.
        boolean vertical = !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).orientation == LinearLayoutManager.VERTICAL;
        GridLayoutManager grid = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        int spans = grid == null ? 1 : grid.spanCount;
        int acrossSpec = vertical ? widthSpec : heightSpec;
        int acrossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int alongPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        // Integer division drops any remainder, so 100 px over 3 spans gives cells of 33 px with 1
        // px unused at the end, whereas androidx GridLayoutManager spreads the leftover pixels
        // across the span borders.
        int cell = (MeasureSpec.getSize(acrossSpec) - acrossPadding) / spans;
        int n = getChildCount();
        lefts = new int[n];
        tops = new int[n];
        // Rows (or columns when horizontal) are filled with items until their spans run out.
        int along = 0, line = 0, used = 0, across = 0;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // An item asking for more spans than the grid has is clamped to the full row here,
            // whereas androidx GridLayoutManager throws IllegalArgumentException for such an item.
            int span = grid == null ? 1 : Math.min(spans, grid.spanSizeLookup.getSpanSize(i));
            if (used + span > spans) {
                along += line;
                line = 0;
                used = 0;
            }
            int acrossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int alongMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int acrossChild = grid == null
                    ? getChildMeasureSpec(acrossSpec, acrossPadding + acrossMargins, vertical ? lp.width : lp.height)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, cell * span - acrossMargins), MeasureSpec.EXACTLY);
            // Along the list a child may fill the view (match_parent) or take the room it wants.
            int alongSize = vertical ? lp.height : lp.width;
            int alongChild = alongSize == LayoutParams.MATCH_PARENT
                    ? getChildMeasureSpec(vertical ? heightSpec : widthSpec, alongPadding + alongMargins, alongSize)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), alongMargins, alongSize);
            child.measure(vertical ? acrossChild : alongChild, vertical ? alongChild : acrossChild);
            int acrossStart = used * cell;
            lefts[i] = lp.leftMargin + (vertical ? acrossStart : along);
            tops[i] = lp.topMargin + (vertical ? along : acrossStart);
            line = Math.max(line, alongMargins + (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()));
            across = Math.max(across, acrossStart + acrossMargins
                    + (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()));
            used += span;
        }
        along += line;
        int width = (vertical ? across : along) + getPaddingLeft() + getPaddingRight();
        int height = (vertical ? along : across) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < lefts.length; i++) {
            View child = getChildAt(i);
            int x = getPaddingLeft() + lefts[i], y = getPaddingTop() + tops[i];
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            changed();
        }

        /**
         * Every item-level notify in this stub rebinds every item, whereas androidx RecyclerView
         * rebinds only the positions named in the call.
         */
        public final void notifyItemChanged(int position) {
            changed();
        }

        public final void notifyItemInserted(int position) {
            changed();
        }

        public final void notifyItemRemoved(int position) {
            changed();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            changed();
        }

        private void changed() {
            if (recyclerView != null) recyclerView.rebuild();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
