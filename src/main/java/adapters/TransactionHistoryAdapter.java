/*
 * Shows a wallet history that mixes three kinds of row: plain credit or debit transactions, reward
 * redemptions with a status and a detail link, and ad slots. getItemViewType derives the kind from
 * each item's viewType and from whether it has details. onCreateViewHolder inflates the matching
 * layout into the shared currentHolder. onBindViewHolder fills the two data kinds and leaves ad
 * rows as inflated. Both data row kinds opt out of recycling when bound.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener;
import model.RewardItem;
import utils.AppUtils;

import java.util.List;

public final class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed as the base holder because it may hold any of the four kinds of holder. It is cleared
     * at the start of each onCreateViewHolder call.
     */
    public RecyclerView.ViewHolder currentHolder;
    public LayoutInflater inflater;
    public List<RewardItem> items;
    public Context context;

    public TransactionHistoryAdapter(Context context, List<RewardItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A viewType of 0 marks a data row. With details it is a reward redemption (type 1), and
        // without them a plain transaction (type 0). Any other viewType passes through, so 3 gives
        // an ad row.
        if (items.get(position).viewType == 0) {
            if (items.get(position).getDetails() != null) {
                return 1;
            } else {
                return 0;
            }
        }else{
            return items.get(position).viewType;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cleared first, so a type with no case, such as 2, returns null.
        currentHolder = null;
        switch (viewType) {
            case 0:
                View v1 = inflater.inflate(R.layout.item_history, parent, false);
                currentHolder = new HistoryViewHolder(v1);
                break;
            case 1:
                View v11 = inflater.inflate(R.layout.item_reward_history, parent, false);
                currentHolder = new RewardHistoryViewHolder(v11);
                break;
            case 3:
                View v3 = inflater.inflate(R.layout.item_facebook_ads, parent, false);
                currentHolder = new RecyclerView.ViewHolder(v3) {};
                break;
            // Ad rows get a holder of their layout (a null holder makes RecyclerView throw);
            // type 5 (the third ad network) shares the native ad row.
            case 4:
            case 5:
                View v4 = inflater.inflate(R.layout.item_admob_native_ads, parent, false);
                currentHolder = new RecyclerView.ViewHolder(v4) {};
                break;
        }
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                final HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
                viewHolder.setIsRecyclable(false);
                RewardItem item = items.get(position);
                viewHolder.remarkText.setText(item.getRemark());
                // Joins the title and the formatted update time as "<title> | <date>", with the
                // date in whatever form AppUtils.formatDate gives.
                viewHolder.dateText.setText(item.getTitle() + " | " + AppUtils.formatDate(item.getUpdatedAt()));
                int greenColor = Color.parseColor("#2ABF88");
                int redColor = Color.parseColor("#ff0000");
                String transactionType = item.getType();
                // A "credit" shows the amount in greenColor prefixed with "+", and a "debit" shows
                // it in redColor prefixed with "-", so an amount of 50 reads "+50" or "-50". Any
                // other type leaves amountText as inflated. getType must not be null, because
                // equals is called on it.
                if (transactionType.equals("credit")) {
                    viewHolder.amountText.setTextColor(greenColor);
                    viewHolder.amountText.setText("+" + item.getAmount());
                } else {
                    if (transactionType.equals("debit")) {
                        viewHolder.amountText.setTextColor(redColor);
                        viewHolder.amountText.setText("-" + item.getAmount());
                    }

                }

                break;
            case 1:
                final RewardHistoryViewHolder rewardHolder = (RewardHistoryViewHolder) holder;
                rewardHolder.setIsRecyclable(false);
                RewardItem reward = items.get(position);
                rewardHolder.titleText.setText(reward.getTitle());
                int colorType = Color.parseColor("#ff0000");
                // The coins spent are shown in red after the coin_used label and a space, as
                // "<label> 50" for an amount of 50.
                rewardHolder.coinUsedText.setText(context.getString(R.string.coin_used) + " " + reward.getAmount());
                rewardHolder.coinUsedText.setTextColor(colorType);
                // Reward rows show the creation time, while plain transaction rows show the update
                // time.
                rewardHolder.dateText.setText(AppUtils.formatDate(reward.getCreatedAt()));
                rewardHolder.remarkText.setText(reward.getRemark());
                String status = reward.getStatus();
                // Only "Success" and "Reject" (case-sensitive) reveal moreDetailLayout and set a
                // status label. Other statuses hide it, as the layout inflates it.
                if (status.equals("Success")) {
                    rewardHolder.moreDetailLayout.setVisibility(View.VISIBLE);
                    rewardHolder.statusText.setText(context.getString(R.string.completed));
                    rewardHolder.statusText.setTextColor(context.getResources().getColor(R.color.green));
                }else if (status.equals("Reject")) {
                    rewardHolder.moreDetailLayout.setVisibility(View.VISIBLE);
                    rewardHolder.statusText.setText(context.getString(R.string.reject));

                    rewardHolder.statusText.setTextColor(context.getResources().getColor(R.color.red));

                } else {
                    rewardHolder.moreDetailLayout.setVisibility(View.GONE);
                }

                // A new listener, built with the holder and the code 14, replaces the previous one
                // on every bind. It stays set even when moreDetailLayout is hidden.
                rewardHolder.moreDetailLayout.setOnClickListener(new ActionClickListener (rewardHolder,14));

                break;
            // Ad rows bind nothing, and neither does type 5, which has no case here.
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


    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText, dateText, remarkText;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.amount);
            dateText = itemView.findViewById(R.id.date);
            remarkText = itemView.findViewById(R.id.remark);

        }
    }

    public final class RewardHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, coinUsedText, dateText, remarkText, statusText;
        public LinearLayout moreDetailLayout, remarkLayout;

        public RewardHistoryViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
            coinUsedText = itemView.findViewById(R.id.coinUsed);
            dateText = itemView.findViewById(R.id.date);
            remarkText = itemView.findViewById(R.id.remark);
            statusText = itemView.findViewById(R.id.status);
            moreDetailLayout = itemView.findViewById(R.id.more_detail);
            remarkLayout = itemView.findViewById(R.id.lyt_remark);
        }
    }
}
