/*
 * Shows reward categories as a list of titled images, one item_reward_cat row per category. Each
 * holder gets a ClickRouter when it is created, built from the holder, its view and the code 1.
 * Each holder also exposes this adapter through its adapter field.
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
import model.RewardCategoryItem;
import app.listeners.ClickRouter;

import java.util.List;

public final class RewardCategoryAdapter extends RecyclerView.Adapter {

    public List<RewardCategoryItem> items;
    public LayoutInflater inflater;

    public RewardCategoryAdapter(Context context, List<RewardCategoryItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_reward_cat, parent, false);
        return new RewardCategoryViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardCategoryViewHolder rewardCategoryViewHolder = (RewardCategoryViewHolder) holder;

        rewardCategoryViewHolder.titleText.setText(items.get(position).getTitle());
        // Loads IMAGE_URL followed directly by the image path, and shows the placdeholder drawable
        // until the image arrives.
        Glide.with(rewardCategoryViewHolder.itemView.getContext()).load(ApiConstants.IMAGE_URL + items.get(position).getImagePath()).placeholder(R.drawable.placdeholder).into(rewardCategoryViewHolder.categoryImage);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public final class RewardCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RoundedImage categoryImage;
        /**
         * Equal to the view type RecyclerView passes to onCreateViewHolder here, which is 0
         * because getItemViewType is not overridden.
         */
        public static final int VIEW_TYPE = 0;
        /**
         * Gives code that holds only the holder, such as the ClickRouter built with it, a path to
         * this adapter.
         */
        public final RewardCategoryAdapter adapter = RewardCategoryAdapter.this;

        public RewardCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(com.applovin.sdk.R.id.title);
            categoryImage = (RoundedImage) itemView.findViewById(com.applovin.sdk.R.id.image);
            // Set once when the holder is created, so rebinding to a new position keeps the same
            // router.
            itemView.setOnClickListener(new ClickRouter(this, itemView, 1));
        }

    }


}
