// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview): a vertical or horizontal
// list that creates and binds one holder per item, without recycling or scrolling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        setOrientation(layoutManager.orientation == LinearLayoutManager.HORIZONTAL ? HORIZONTAL : VERTICAL);
    }

    /**
     * This is ignored here; in AndroidX it lets the list skip re-measuring itself when the
     * adapter's contents change.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.views.add(this);
        bind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Creates and binds a holder for every item in order, as notifyDataSetChanged asks. */
    @SuppressWarnings("unchecked")
    void bind() {
        for (ViewHolder h : holders) h.position = NO_POSITION;
        holders.clear();
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            // An adapter may answer null for a row it does not show (the ad rows); that row stays empty.
            if (holder == null) continue;
            holders.add(holder);
            holder.position = i;
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, i);
        }
    }

    public abstract static class LayoutManager {
        int orientation = LinearLayoutManager.VERTICAL;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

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
            // Every holder is rebuilt and rebound at once, where AndroidX only marks the list for
            // a later layout pass and reuses its holders.
            for (RecyclerView view : new ArrayList<>(views)) view.bind();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        /**
         * This does nothing, unlike AndroidX, which counts the calls to keep the holder from being
         * reused.
         */
        public final void setIsRecyclable(boolean recyclable) {
        }
    }
}
