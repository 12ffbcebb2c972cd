/*
 * Reuses GenericAdapter's rows and binding for another list of offers and changes only the click
 * route. Each holder gets an ActionClickListener with code 15 instead of a NavigationClickListener
 * with code 9.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener;
import models.Offer;

import java.util.List;

/** Rows of the article list; a tap goes through ActionClickListener 15 to clickListener. */
public class ItemAdapter extends GenericAdapter {

    public ItemAdapter(Context context, List<Offer> items) {
        super(context, items);
    }

    @Override
    public GenericAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds its own ViewHolder subclass so the listener can reach this adapter typed as
        // ItemAdapter.
        ViewHolder holder = new ViewHolder(this, inflater.inflate(R.layout.item_task, parent, false));
        holder.itemView.setOnClickListener(new ActionClickListener(holder, 15));
        return holder;
    }

    public static class ViewHolder extends GenericAdapter.ViewHolder {
        /**
         * Holds the same object as the inherited adapter field, but typed as ItemAdapter.
         */
        public final ItemAdapter itemAdapter;

        public ViewHolder(ItemAdapter adapter, android.view.View itemView) {
            super(adapter, itemView);
            this.itemAdapter = adapter;
        }
    }
}
