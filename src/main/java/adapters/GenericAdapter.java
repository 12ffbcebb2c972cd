/*
 * Shows a list of offers as task rows: each row gets the offer's title, its coins as "+N" and an
 * image from the backend's image folder. A listener is attached once per holder when it is
 * created, carrying the holder and code 9. The holder keeps a reference to its adapter, so that
 * listener can reach the items and clickListener. ItemAdapter reuses this binding and changes only
 * the listener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;
import com.bumptech.glide.Glide;

import api.ApiConstants;
import app.account.listeners.NavigationClickListener;
import callbacks.OnItemClickListener;
import models.Offer;

import java.util.List;

/** Rows of the video list (item_task); a tap goes through NavigationClickListener 9 to clickListener. */
public class GenericAdapter extends RecyclerView.Adapter<GenericAdapter.ViewHolder> {
    /**
     * Set by the owner after construction; it stays null until then.
     */
    public OnItemClickListener clickListener;
    public final List<Offer> items;
    public final LayoutInflater inflater;

    public GenericAdapter(Context context, List<Offer> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(this, inflater.inflate(R.layout.item_task, parent, false));
        // Attached at creation rather than at bind, so the listener gets the holder and no item;
        // which row was tapped is settled only when the click happens.
        holder.itemView.setOnClickListener(new NavigationClickListener(holder, 9));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Offer item = items.get(position);
        holder.title.setText(item.getTitle());
        // A plus sign is prefixed, so an offer worth 25 coins shows "+25".
        holder.coins.setText("+" + item.getCoins());
        Glide.with(holder.itemView.getContext()).load(ApiConstants.IMAGE_URL + item.getImage()).placeholder(R.drawable.placdeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets a listener that holds only the holder reach the adapter's items and clickListener.
         */
        public final GenericAdapter adapter;
        public final TextView title;
        public final TextView coins;
        public final ImageView image;

        public ViewHolder(GenericAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            title = itemView.findViewById(R.id.taskTitle);
            coins = itemView.findViewById(R.id.taskCoins);
            image = itemView.findViewById(R.id.taskImage);
        }
    }
}
