/*
 * Lists support tickets as item_support rows, each with a title, message, creation date, ticket id
 * and status label. There is only one view type, so every row is a SupportViewHolder. Strings come
 * from each row's own context, while colors come from the Context passed to the constructor.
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

import model.SupportTicket;

import java.util.List;

public final class SupportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rewritten by each onCreateViewHolder call, so it holds the most recently created holder.
     */
    public SupportViewHolder currentHolder;
    public LayoutInflater inflater;
    public List<SupportTicket> items;
    /**
     * Used in binding only to resolve colors, since strings are read through each row's context.
     */
    public Context context;

    public SupportAdapter(Context context, List<SupportTicket> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so the switch below always takes case 0 and never returns
        // null.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentHolder = null;
        switch (viewType) {
            case 0:
                View v1 = inflater.inflate(R.layout.item_support, parent, false);
                currentHolder = new SupportViewHolder(v1);
                break;


        }
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SupportViewHolder viewHolder = (SupportViewHolder) holder;
        // Opts the row out of recycling, so each ticket keeps a holder of its own.
        viewHolder.setIsRecyclable(false);
        SupportTicket ticket = items.get(position);
        viewHolder.titleText.setText(ticket.getTitle());
        viewHolder.messageText.setText(ticket.getMessage());
        // Each label is joined to its value with no separator, so any spacing must come from the
        // create_date and ticket_id strings.
        viewHolder.dateText.setText(holder.itemView.getContext().getString(R.string.create_date) + ticket.getDate());
        viewHolder.ticketText.setText(holder.itemView.getContext().getString(R.string.ticket_id) + ticket.getTicketId());
        // 1 shows the in-progress label in the layout's color, and 2 shows the closed label in
        // green. Other values show the status text as inflated: empty, in the layout's color.
        int status = ticket.getStatus();
        viewHolder.statusText.setText("");
        viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.primary));
        if (status == 1)
            viewHolder.statusText.setText(holder.itemView.getContext().getString(R.string.on_progress));
        else if (status == 2) {
            viewHolder.statusText.setText(holder.itemView.getContext().getString(R.string.closed));
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.green));
        }



    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class SupportViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, messageText, dateText, ticketText, statusText;

        public SupportViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
            messageText = itemView.findViewById(R.id.tvmsg);
            dateText = itemView.findViewById(R.id.date);
            ticketText = itemView.findViewById(R.id.ticket);
            statusText = itemView.findViewById(R.id.status);
        }
    }
}
