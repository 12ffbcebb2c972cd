/*
 * Changes how one kind of PromotionAdapter row is built. For view type 1 it inflates its own
 * holder, whose click goes through ClickDispatcher with code 16, and records that holder as
 * currentHolder. Every other view type is built by the parent.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;

import java.util.List;

import callbacks.OnItemClickListener;
import common.ClickDispatcher;
import model.DailyOfferItem;

/** The daily offers with their progress (PromotionAdapter's rows); a tap reaches callback through ClickDispatcher 16. */
public final class DailyOfferAdapter extends PromotionAdapter {
    public OnItemClickListener callback;

    public DailyOfferAdapter(Context context, List<DailyOfferItem> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 gets this adapter's holder; any other type falls back to the parent's
        // creation.
        if (viewType != 1) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // currentHolder is overwritten on each type-1 creation, so it names the most recently
        // created holder, which is not always the one on screen.
        currentHolder = new ViewHolder(inflater.inflate(R.layout.item_promotion, parent, false));
        return currentHolder;
    }

    public final class ViewHolder extends PromotionViewHolder {
        /**
         * Lets code that holds only the view holder reach the enclosing adapter and its callback.
         */
        public final DailyOfferAdapter adapter = DailyOfferAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
            // The listener is set once per holder when it is created, not on each bind.
            itemView.setOnClickListener(new ClickDispatcher(this, 16));
        }
    }
}
