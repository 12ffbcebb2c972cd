/*
 * Shows daily offers as progress rows, or as ad rows where an item's viewType marks one. An item
 * with viewType 0 is reported as type 1 and gets an item_promotion row with a title, an icon, a
 * completed-over-total count, a percentage bar and a status badge. Types 3 and 4 inflate ad
 * layouts that bind nothing. currentHolder is adapter-wide state that each onCreateViewHolder call
 * rewrites.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;
import com.bumptech.glide.Glide;
import com.jackandphantom.circularimageview.RoundedImage;

import model.DailyOfferItem;

import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the latest promotion holder created. Creating an ad row leaves it null, because ad
     * holders are returned without being stored here.
     */
    public PromotionViewHolder currentHolder;
    public LayoutInflater inflater;
    public List<DailyOfferItem> items;

    public PromotionAdapter(Context context, List<DailyOfferItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // A viewType of 0 marks a normal offer and is reported as 1, which matches the
        // item_promotion case below. Any other value passes through, so an item with viewType 3
        // gets the ad row.
        if (items.get(position).viewType == 0) {
            if (items.get(position).getIconUrl() != null) {
                items.get(position).getActionUrl();
            }
            return 1;
        } else {
            return items.get(position).viewType;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cleared first, so a type with no case, such as 2, returns null.
        currentHolder = null;
        switch (viewType) {
            case 1:
                View v1 = inflater.inflate(R.layout.item_promotion, parent, false);
                currentHolder = new PromotionViewHolder(v1);
                break;

            case 3:
                View v3 = inflater.inflate(R.layout.item_facebook_ads, parent, false);
                return new RecyclerView.ViewHolder(v3) {};
            // Ad slots get a holder of their layout (a null holder makes RecyclerView throw).
            case 4:
                View v4 = inflater.inflate(R.layout.item_admob_native_ads, parent, false);
                return new RecyclerView.ViewHolder(v4) {};
        }
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                final PromotionViewHolder viewHolder = (PromotionViewHolder) holder;
                // Opts the row out of recycling, so the badge, icon and progress set here never
                // carry over to another position.
                viewHolder.setIsRecyclable(false);
                DailyOfferItem item = items.get(position);
                viewHolder.titleText.setText(item.getTitle());
                // Integer percentage, truncated: 3 of 8 completed gives 300 / 8 = 37. Multiplying
                // first keeps precision; dividing first would give 0 for any count below the
                // total. A total of 0 shows 0%.
                int progress = item.getTotalCount() == 0 ? 0 : (item.getCompletedCount() * 100) / item.getTotalCount();
                // Shows the raw counts, such as "3/8", next to the percentage computed above.
                viewHolder.installText.setText(item.getCompletedCount() + "/" + item.getTotalCount());
                viewHolder.progressBar.setProgress(progress);
                viewHolder.percentText.setText(progress + "%");
                // Only a null icon URL falls back to the bundled web drawable. An empty string is
                // still handed to Glide.
                if (item.getIconUrl() != null) {
                    Glide.with(viewHolder.itemView.getContext()).load(item.getIconUrl()).into(viewHolder.iconImage);
                } else {
                    viewHolder.iconImage.setImageDrawable(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.web));

                }


                // A status of 0 marks an active offer with the green border, and 1 marks a
                // completed offer with the success border. Any other value leaves the status text
                // and background as inflated.
                int statusType = item.getStatus();

                if (statusType == 0) {
                    viewHolder.statusText.setText(viewHolder.itemView.getContext().getString(R.string.active));
                    viewHolder.statusLayout.setBackground(viewHolder.itemView.getResources().getDrawable(R.drawable.border_green));

                } else if (statusType == 1) {
                    viewHolder.statusText.setText(viewHolder.itemView.getContext().getString(R.string.completed));

                    viewHolder.statusLayout.setBackground(viewHolder.itemView.getResources().getDrawable(R.drawable.border_success));

                }


                break;
            // Ad rows bind nothing, so their layouts show exactly as inflated.
            case 3:
                break;
            case 4:
                break;
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PromotionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, statusText, installText, percentText;
        public RoundedImage iconImage;
        public RelativeLayout statusLayout;
        public ProgressBar progressBar;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
            iconImage =
                    itemView.findViewById(com.applovin.sdk.R.id.image);
            ImageView playIcon = itemView.findViewById(R.id.icons);
            statusLayout = itemView.findViewById(R.id.layout_status);
            statusText = itemView.findViewById(R.id.status);
            installText = itemView.findViewById(R.id.install);
            progressBar = itemView.findViewById(R.id.progress_limit);
            percentText = itemView.findViewById(R.id.percent);
        }
    }
}
