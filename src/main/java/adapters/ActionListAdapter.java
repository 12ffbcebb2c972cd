/*
 * Binds the home screen's action banners. Each row shows an image that Glide loads from the
 * backend's image folder. A tap hands the row's item and holder to ItemClickHandler with type 1.
 * The list is kept by reference, so the adapter works on whatever the caller later puts in it.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;
import com.bumptech.glide.Glide;

import api.ApiConstants;
import models.ActionItem;

import java.util.List;

/** The home screen's action banners; a tap routes the row's type through ItemClickHandler type 1. */
public class ActionListAdapter extends RecyclerView.Adapter<ActionListAdapter.LinkViewHolder> {
    public final List<ActionItem.ActionItemHolder> items;
    public final LayoutInflater inflater;

    public ActionListAdapter(Context context, List<ActionItem.ActionItemHolder> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkViewHolder(inflater.inflate(R.layout.item_action, parent, false));
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, int position) {
        ActionItem.ActionItemHolder item = items.get(position);
        // The URL is IMAGE_URL followed by the item's image name, so an image "a.png" loads from
        // IMAGE_URL plus "a.png". The placeholder drawable shows until the load finishes.
        Glide.with(holder.view.getContext()).load(ApiConstants.IMAGE_URL + item.getImage()).placeholder(R.drawable.placdeholder).into(holder.image);
        // A new listener is set on every bind, so a recycled row's listener carries the item now
        // at this position rather than the one the row showed before.
        holder.view.setOnClickListener(new ItemClickHandler(item, holder, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class LinkViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final ImageView image;

        public LinkViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            image = itemView.findViewById(R.id.actionImage);
        }
    }
}
