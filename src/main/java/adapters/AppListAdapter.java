/*
 * Binds a list of AppItem rows into item_apps cards. The constructor keeps the inflater, list and
 * context; onCreateViewHolder inflates one card per holder, and onBindViewHolder fills its title,
 * HTML subtitle, coin label and image for a position. The list is held by reference, so the row
 * count follows whatever list the caller passed in. Row clicks go to an ActivityClickListener
 * built from the holder and code 12, which can reach this adapter through the holder's adapter
 * field.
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

import com.beingcoderz.seetube.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import app.account.listeners.ActivityClickListener;
import models.AppItem;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Kept so that LinkClickListener can start activities from the adapter's own context rather
     * than from the clicked view's.
     */
    public Context context;
    public LayoutInflater inflater;
    public List<AppItem> items;

    public AppListAdapter(Context context, List<AppItem> data) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated against the parent to get its layout params but is not attached,
        // because RecyclerView attaches it itself.
        return new AppViewHolder(this.inflater.inflate(R.layout.item_apps, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((AppViewHolder) holder).title.setText(this.items.get(position).title);
        // Exceptions from parsing or setting the subtitle are caught so the rest of the row
        // still binds. In that case the subtitle shows as plain text (empty when missing).
        try {
            ((AppViewHolder) holder).subtitle.setText(Html.fromHtml(this.items.get(position).subtitle));
        } catch (Exception e) {
            ((AppViewHolder) holder).subtitle.setText(this.items.get(position).subtitle);
        }
        ((AppViewHolder) holder).coins.setText(" +" + this.items.get(position).coins);
        // Glide ties the request to the row's context, shows the loading drawable until the image
        // arrives, and decodes the image at 150x150 pixels.
        Glide.with(holder.itemView.getContext()).load(this.items.get(position).imageUrl).placeholder(R.drawable.loading).override(150, 150).into(((AppViewHolder) holder).image);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public long getItemId(int i) {
        return 0;
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only the holder a path back to the enclosing adapter and its list.
         */
        public final AppListAdapter adapter = AppListAdapter.this;
        public TextView coins;
        public RoundedImageView image;
        public TextView subtitle;
        public TextView title;

        public AppViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.tvTitle);
            this.image = (RoundedImageView) itemView.findViewById(com.applovin.sdk.R.id.image);
            this.coins = (TextView) itemView.findViewById(R.id.coins);
            this.subtitle = (TextView) itemView.findViewById(R.id.subtitle);
            CardView card = (CardView) itemView.findViewById(R.id.cv);
            itemView.setOnClickListener(new ActivityClickListener(this, 12));
        }
    }
}
