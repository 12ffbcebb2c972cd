/*
 * Shows game tiles, each with a title and an image loaded from a remote server. The adapter keeps
 * the caller's list and a public callback field that the caller sets. Each holder installs a
 * ClickDispatcher with code 15, which reaches that callback through the holder's adapter field.
 * Binding touches only the title and the image, so all per-click behaviour lives outside this
 * class.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;
import com.bumptech.glide.Glide;
import com.jackandphantom.circularimageview.RoundedImage;

import callbacks.OnItemClickListener;
import api.ApiConstants;
import models.GameList.GameItem;
import common.ClickDispatcher;

import java.util.List;

public final class GameListAdapter extends RecyclerView.Adapter {
    /**
     * Not set by the constructor; the owner assigns it directly.
     */
    public OnItemClickListener callback;
    public LayoutInflater inflater;
    public List<GameItem> items;

    public GameListAdapter(Context context, List<GameItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // item_game is inflated with attachToRoot false, because RecyclerView adds the view
        // itself.
        return new GameViewHolder(this.inflater.inflate(R.layout.item_game, parent, false));
    }

    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((GameViewHolder) holder).title.setText(this.items.get(position).getTitle());
        // Each item stores a relative image path that is appended to IMAGE_URL. The image
        // loads at 200x200 pixels, with the placdeholder drawable shown until it arrives.
        Glide.with(holder.itemView.getContext()).load(ApiConstants.IMAGE_URL + this.items.get(position).getImage()).placeholder(R.drawable.placdeholder).override(200, 200).into(((GameViewHolder) holder).image);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public long getItemId(int i) {
        return 0;
    }

    public final class GameViewHolder extends RecyclerView.ViewHolder {
        // ClickDispatcher 15 reaches the adapter's callback through this field.
        public final GameListAdapter adapter = GameListAdapter.this;
        public RoundedImage image;
        public TextView title;

        public GameViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up by ids from com.applovin.sdk.R. The inflated item_game
            // layout must contain both ids, or binding fails on a null view.
            this.image = (RoundedImage) itemView.findViewById(com.applovin.sdk.R.id.image);
            this.title = (TextView) itemView.findViewById(com.applovin.sdk.R.id.title);
            itemView.setOnClickListener(new ClickDispatcher(this, 15));
        }
    }
}
