package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;

import java.util.List;

import callbacks.ImageLoader;
import common.ClickDispatcher;
import models.DailyOfferItem;

/** The daily offers (item_daily_offer rows: title and coins); a tap reaches callback through ClickDispatcher 16. */
public final class SurveyParams extends RecyclerView.Adapter<SurveyParams.ViewHolder> {
    public ImageLoader callback;
    public LayoutInflater inflater;
    public List<DailyOfferItem> items;

    public SurveyParams(Context context, List<DailyOfferItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_daily_offer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getTitle());
        holder.coinsText.setText(" +" + items.get(position).getCoins());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final SurveyParams outer = SurveyParams.this;
        public final TextView titleText;
        public final TextView coinsText;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
            coinsText = itemView.findViewById(R.id.coins);
            itemView.setOnClickListener(new ClickDispatcher(this, 16));
        }
    }
}
