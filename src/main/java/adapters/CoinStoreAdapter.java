/*
 * Lists coin packs for purchase and hands the chosen one to PaymentActivity. Binding fills the
 * title, the coin count and a price whose currency depends on the app-wide country setting. Each
 * holder wires its buy button to an ItemClickHandler of type 0, which calls back into openPayment
 * with the row view. openPayment looks the pack up by the holder's current adapter position, so it
 * reads the same items list the adapter binds from.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.activities.PaymentActivity;
import com.beingcoderz.seetube.R;

import models.CoinPackList.CoinPackItem;

import java.util.List;

public final class CoinStoreAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<CoinPackItem> items;

    public CoinStoreAdapter(Context context, List<CoinPackItem> data) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoinViewHolder(this.inflater.inflate(R.layout.item_coinstore, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoinPackItem item = this.items.get(position);
        ((CoinViewHolder) holder).title.setText(item.getTitle());
        ((CoinViewHolder) holder).coin.setText(" " + item.getCoin());
        // The country code must not be null, because equalsIgnoreCase is called on it.
        String countryCode = App.settings.getCountryCode();
        // "IN" in any letter case, such as "in", shows the rupee price from getAmountInr(), for
        // example ₹99. Every other code shows the dollar price from getAmount(), for example
        // $1.99.
        if (countryCode.equalsIgnoreCase("IN")) {
            ((CoinViewHolder) holder).amount.setText("₹" + this.items.get(position).getAmountInr());
            // Returning here keeps the dollar text below from overwriting the rupee text.
            return;
        }
        ((CoinViewHolder) holder).amount.setText("$" + this.items.get(position).getAmount());
    }

    public int getItemCount() {
        return this.items.size();
    }

    public long getItemId(int i) {
        return 0;
    }

    public final class CoinViewHolder extends RecyclerView.ViewHolder {
        public Button buyButton;
        public TextView coin;
        public TextView title;
        public TextView amount;

        public CoinViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(com.applovin.sdk.R.id.title);
            this.buyButton = (Button) itemView.findViewById(R.id.buy);
            this.coin = (TextView) itemView.findViewById(R.id.coin);
            this.amount = (TextView) itemView.findViewById(R.id.amount);
            // Type 0 makes the handler cast this holder back to CoinViewHolder and pass it
            // itemView, so openPayment starts the activity from the whole row's context.
            this.buyButton.setOnClickListener(new ItemClickHandler(this, itemView, 0));
        }

        // Opens the payment screen for the coin pack at this holder's position.
        public void openPayment(View v) {
            // The position is read at click time; a holder no longer bound to one opens nothing.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            Intent intent = new Intent(v.getContext(), PaymentActivity.class);
            // Every field of the pack goes into the intent, including both prices whatever the
            // country, under the keys coin, amount, amount_inr, id, productID and title.
            intent.putExtra("coin", CoinStoreAdapter.this.items.get(getAdapterPosition()).getCoin());
            intent.putExtra("amount", CoinStoreAdapter.this.items.get(getAdapterPosition()).getAmount());
            intent.putExtra("amount_inr", CoinStoreAdapter.this.items.get(getAdapterPosition()).getAmountInr());
            intent.putExtra("id", CoinStoreAdapter.this.items.get(getAdapterPosition()).getId());
            intent.putExtra("productID", CoinStoreAdapter.this.items.get(getAdapterPosition()).getProductId());
            intent.putExtra("title", CoinStoreAdapter.this.items.get(getAdapterPosition()).getTitle());
            v.getContext().startActivity(intent);
        }
    }
}
