/*
 * Shows FAQ entries as question-and-answer rows inflated from item_faq. Each bind reads the
 * question and the answer of the FaqItem at that position. Rows have no click handling, and the
 * list is kept by reference, so its current size gives the row count.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;

import models.FaqItem;

import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<FaqItem> items;

    public FaqAdapter(Context context, List<FaqItem> data) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but left unattached, because
        // RecyclerView adds it itself.
        return new FaqViewHolder(this.inflater.inflate(R.layout.item_faq, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FaqViewHolder) holder).question.setText(this.items.get(position).getQuestion());
        ((FaqViewHolder) holder).answer.setText("👉🏻 " + this.items.get(position).getAnswer());
    }

    public int getItemCount() {
        return this.items.size();
    }

    public long getItemId(int i) {
        return 0;
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public TextView answer;
        public TextView question;

        public FaqViewHolder(View itemView) {
            super(itemView);
            this.question = (TextView) itemView.findViewById(R.id.faq);
            this.answer = (TextView) itemView.findViewById(R.id.answer);
        }
    }
}
