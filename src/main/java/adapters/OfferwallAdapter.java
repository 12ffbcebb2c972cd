/*
 * Lists offerwall entries as item_offerwall rows, each with a title, a description and a rounded
 * image. Rows are created and then bound by position from the shared items list. Clicks go to a
 * NavigationClickListener that is attached to each holder when the holder is created.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;
import com.bumptech.glide.Glide;
import com.jackandphantom.circularimageview.RoundedImage;

import api.ApiConstants;
import model.OfferwallItem;
import callbacks.OnItemClickListener;
import app.account.listeners.NavigationClickListener;

import java.util.List;

public final class OfferwallAdapter extends RecyclerView.Adapter {
    public OnItemClickListener callback;
    public LayoutInflater inflater;
    public List<OfferwallItem> items;

    public OfferwallAdapter(Context context, List<OfferwallItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_offerwall, parent, false);
        return new OfferwallViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OfferwallViewHolder offerwallViewHolder = (OfferwallViewHolder) holder;

        offerwallViewHolder.titleText.setText(items.get(i).getTitle());
        offerwallViewHolder.descText.setText(items.get(i).getDescription());
        // The image path is appended straight to IMAGE_URL with no separator, so "x.png" loads
        // IMAGE_URL + "x.png". The placdeholder drawable shows while the image loads.
        Glide.with(offerwallViewHolder.itemView.getContext()).load(ApiConstants.IMAGE_URL + items.get(i).getImagePath()).placeholder(R.drawable.placdeholder).into(offerwallViewHolder.imageView);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public final class OfferwallViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only a holder, such as its click listener, a path to the adapter
         * that created it.
         */
        public final OfferwallAdapter adapter = OfferwallAdapter.this;
        public TextView titleText, descText;
        public RoundedImage imageView;

        public OfferwallViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(com.applovin.sdk.R.id.title);
            imageView = (RoundedImage) itemView.findViewById(com.applovin.sdk.R.id.image);
            descText = (TextView) itemView.findViewById(R.id.desc);
            // Attached once per holder rather than on each bind, so a rebound holder keeps the
            // same listener. The listener is built with the holder itself and the code 8.
            itemView.setOnClickListener(new NavigationClickListener (this, 8));
        }

    }


}
