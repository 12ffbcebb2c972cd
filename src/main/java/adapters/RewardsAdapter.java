/*
 * Lists reward items, each with a title, a coin value, a shared image and a set of task sections.
 * Which sections show depends on the item's referral count and reward type. Binding first hides
 * every section, then reveals the invite section and whichever task sections apply, so taskLayout
 * shows whenever either rule reveals something. Clicks go to an ActivityClickListener that is
 * attached to each holder at creation with the code 13.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;
import com.bumptech.glide.Glide;
import com.jackandphantom.circularimageview.RoundedImage;

import api.ApiConstants;
import model.RewardsResponse;
import util.Constants;
import callbacks.OnItemClickListener;
import app.account.listeners.ActivityClickListener;

import java.util.List;

public final class RewardsAdapter extends RecyclerView.Adapter {
    public OnItemClickListener callback;
    public LayoutInflater inflater;
    public List<RewardsResponse.RewardItem> items;

    public RewardsAdapter(Context context, List<RewardsResponse.RewardItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_rewards, parent, false);
                return new RewardsViewHolder(inflate);
    }


    /**
     * Suppresses the lint warning about text built by concatenation, such as the invite label
     * below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardsViewHolder rewardsViewHolder = (RewardsViewHolder) holder;
        RewardsResponse.RewardItem item = items.get(position);
        rewardsViewHolder.titleText.setText(item.getTitle());
        rewardsViewHolder.coinsText.setText(item.getCoins());
        // Every row loads the same image, IMAGE_URL plus the category image ClickRouter stored
        // in Constants.rewardImage, whatever the item.
        Glide.with(rewardsViewHolder.itemView.getContext()).load(ApiConstants.IMAGE_URL+Constants.rewardImage).placeholder(R.drawable.placdeholder).into(rewardsViewHolder.rewardImage);
        // Every section starts hidden, as inflated, so a recycled row shows only its own.
        rewardsViewHolder.taskLayout.setVisibility(View.GONE);
        rewardsViewHolder.inviteLayout.setVisibility(View.GONE);
        rewardsViewHolder.spinLayout.setVisibility(View.GONE);
        rewardsViewHolder.scratchLayout.setVisibility(View.GONE);
        rewardsViewHolder.quizLayout.setVisibility(View.GONE);
        rewardsViewHolder.articleLayout.setVisibility(View.GONE);
        rewardsViewHolder.videoLayout.setVisibility(View.GONE);
        // A positive referral count shows the invite section; 3 gives "Invite 3 Friend". Zero or
        // less leaves it hidden.
        if (item.getReferCount() > 0) {
            // taskLayout is revealed together with whichever section is shown. An item with a
            // referral count of 0 and a reward type of 5 leaves taskLayout hidden along with every
            // section.
            rewardsViewHolder.taskLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.inviteLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.referCountText.setText("Invite " + item.getReferCount() + " Friend");
        }
        // Types build on each other: 1 shows spin and scratch, 2 adds quiz, 3 adds article instead
        // of quiz, and 4 adds article and video. Any other type shows no task sections from here.
        if (item.getRewardType() == 1) {
            rewardsViewHolder.taskLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.spinLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.scratchLayout.setVisibility(View.VISIBLE);
        } else if (item.getRewardType() == 2) {
            rewardsViewHolder.taskLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.spinLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.scratchLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.quizLayout.setVisibility(View.VISIBLE);
        } else if (item.getRewardType() == 3) {
            rewardsViewHolder.taskLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.spinLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.scratchLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.articleLayout.setVisibility(View.VISIBLE);
        } else if (item.getRewardType() == 4) {
            // Type 4 is the only reward type that reveals videoLayout.
            rewardsViewHolder.taskLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.spinLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.scratchLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.articleLayout.setVisibility(View.VISIBLE);
            rewardsViewHolder.videoLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public final class RewardsViewHolder extends RecyclerView.ViewHolder {
        /**
         * referCountText is filled only when the referral count is positive. Otherwise it keeps
         * the text from an earlier bind, hidden inside inviteLayout.
         */
        public TextView titleText, coinsText, referCountText;
        public RoundedImage rewardImage;
        /**
         * Every bind hides all seven sections and then reveals some of them, so none of them keeps
         * its state from a previous position even though these rows are recycled.
         */
        public LinearLayout taskLayout, inviteLayout, spinLayout, scratchLayout, quizLayout, videoLayout, articleLayout;
        /**
         * Gives code that holds only the holder, such as the click listener built with it, a path
         * to this adapter.
         */
        public final RewardsAdapter adapter = RewardsAdapter.this;

        public RewardsViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
            rewardImage = (RoundedImage) itemView.findViewById(com.applovin.sdk.R.id.image);
            coinsText = itemView.findViewById(R.id.coins);
            taskLayout = itemView.findViewById(R.id.layout_task);
            inviteLayout = itemView.findViewById(R.id.lytInvite);
            spinLayout = itemView.findViewById(R.id.lytSpin);
            scratchLayout = itemView.findViewById(R.id.lytScratch);
            quizLayout = itemView.findViewById(R.id.lytQuiz);
            videoLayout = itemView.findViewById(R.id.lytVideo);
            articleLayout = itemView.findViewById(R.id.lytArticle);
            referCountText = itemView.findViewById(R.id.referCount);
            // Attached once per holder with the code 13, not on each bind, so a recycled holder
            // keeps the same listener.
            itemView.setOnClickListener(new ActivityClickListener (this, 13));
        }

    }


}
