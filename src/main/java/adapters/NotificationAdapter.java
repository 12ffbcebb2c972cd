/*
 * Binds notifications to a RecyclerView, and each item's viewType chooses between a text row
 * (title, message and date) and an ad row. getItemViewType passes the item's viewType through, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills only the text rows and
 * leaves ad rows as they were inflated.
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

import model.NotificationItem;

import java.util.List;

/**
 * Lists notifications. Rows whose viewType is 3, 4 or 5 inflate ad layouts instead of
 * item_notification.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<NotificationItem> items;
    /**
     * Rewritten by each onCreateViewHolder call, so it refers only to the most recently created
     * notification holder.
     */
    public NotificationViewHolder currentHolder;
    public LayoutInflater inflater;

    public NotificationAdapter(Context context, List<NotificationItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return the item's own viewType, and a value of 0 maps to the notification
        // row.
        if (items.get(position).viewType == 0) {

            return 0;
        } else {
            return items.get(position).viewType;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cleared first, so a viewType with no case returns null rather than a holder from an
        // earlier call.
        currentHolder = null;
        switch (viewType) {
            case 0:
                View v1 = inflater.inflate(R.layout.item_notification, parent, false);
                currentHolder = new NotificationViewHolder(v1);
                break;

            case 3:
                View v3 = inflater.inflate(R.layout.item_facebook_ads, parent, false);
                return new RecyclerView.ViewHolder(v3) {};
            // Ad rows get a holder of their layout (a null holder makes RecyclerView throw);
            // type 5 (the third ad network) shares the native ad row.
            case 4:
            case 5:
                View v4 = inflater.inflate(R.layout.item_admob_native_ads, parent, false);
                return new RecyclerView.ViewHolder(v4) {};
        }
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the item, so it matches the type used at creation as long as the item's
        // viewType is unchanged.
        switch (getItemViewType(position)) {
            case 0:
                final NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
                // Opts the row out of recycling, so each notification keeps its own view and that
                // view is never reused for another position.
                viewHolder.setIsRecyclable(false);
                NotificationItem item = items.get(position);
                viewHolder.titleText.setText(item.getTitle());
                viewHolder.messageText.setText(item.getMessage());
                viewHolder.dateText.setText(item.getDate());
                break;

            // Ad rows need no binding here. Type 5 has no case either, so it also stays as
            // inflated.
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

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, messageText, dateText;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
            messageText = itemView.findViewById(R.id.tvmsg);
            dateText = itemView.findViewById(R.id.date);
        }
    }
}
