/*
 * Shows offers as rows that reuse the item_apps layout, each with a title, an HTML description, a
 * coin label and an image from its Offer. The list is kept by reference, and its size is the row
 * count. A public callback field is left for the owner to set. Each holder installs a ClickHandler
 * with code 12, and the holder's adapter field lets code that holds only the holder reach this
 * adapter and its offers.
 */
package adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.OnItemClickListener;
import com.beingcoderz.seetube.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import app.account.listeners.ClickHandler;
import models.Offer;

import java.util.List;

public final class OfferListAdapter extends RecyclerView.Adapter {
    /**
     * Not set by the constructor; the owner assigns it directly.
     */
    public OnItemClickListener callback;
    public LayoutInflater inflater;
    public List<Offer> items;

    public OfferListAdapter(Context context, List<Offer> data) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_apps layout as AppListAdapter, so both adapters read the same view
        // ids.
        return new OfferViewHolder(this.inflater.inflate(R.layout.item_apps, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((OfferViewHolder) holder).title.setText(this.items.get(position).getTitle());
        // The 13sp size is applied only when the HTML subtitle was set without an exception.
        // Otherwise the description shows as plain text (empty when missing).
        try {
            ((OfferViewHolder) holder).subtitle.setText(Html.fromHtml(this.items.get(position).getDescription()));
            ((OfferViewHolder) holder).subtitle.setTextSize(13.0f);
        } catch (Exception e) {
            ((OfferViewHolder) holder).subtitle.setText(this.items.get(position).getDescription());
        }
        ((OfferViewHolder) holder).coins.setText(" +" + this.items.get(position).getCoins());
        // Glide shows placdeholder until the image loads, decodes the image at 150x150 pixels, and
        // scopes the request to the row's context.
        Glide.with(holder.itemView.getContext()).load(this.items.get(position).getImageUrl()).placeholder(R.drawable.placdeholder).override(150, 150).into(((OfferViewHolder) holder).image);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public long getItemId(int i) {
        return 0;
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final OfferListAdapter adapter = OfferListAdapter.this;
        public TextView coins;
        public RoundedImageView image;
        public TextView subtitle;
        public TextView title;

        public OfferViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.tvTitle);
            // The image view comes from an id in com.applovin.sdk.R. item_apps must contain that
            // id, or the view is null and binding fails.
            this.image = (RoundedImageView) itemView.findViewById(com.applovin.sdk.R.id.image);
            this.coins = (TextView) itemView.findViewById(R.id.coins);
            this.subtitle = (TextView) itemView.findViewById(R.id.subtitle);
            CardView card = (CardView) itemView.findViewById(R.id.cv);
            itemView.setOnClickListener(new ClickHandler(this, 12));
        }
    }
}
