/*
 * Shows leaderboard entries in a RecyclerView, one item_leaderboard row per entry, with the name,
 * formatted coins, a rank and a round profile picture. The rank comes from the list position plus
 * an offset, and the picture address depends on how the user signed in. The adapter keeps the list
 * and the Context it was given and reads both at bind time.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import api.ApiConstants;
import model.LeaderboardResponse;
import utils.AppUtils;

import java.util.List;

public final class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<LeaderboardResponse.LeaderboardEntry> items;
    public Context context;

    public LeaderboardAdapter(List<LeaderboardResponse.LeaderboardEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated against parent without attaching it, so the row's layout params apply
                // and RecyclerView adds the view itself.
                View v1 = LayoutInflater.from(context).inflate(R.layout.item_leaderboard, parent, false);
                return new LeaderboardViewHolder(v1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final LeaderboardViewHolder viewHolder = (LeaderboardViewHolder) holder;
                LeaderboardResponse.LeaderboardEntry entry = items.get(position);
                viewHolder.nameText.setText(entry.getName());
                // The rank is position plus 4, so the first row shows "4" and the tenth shows
                // "13". The trailing "" makes setText take a String rather than an int resource
                // id.
                viewHolder.rankText.setText(position + 4 +"");
                viewHolder.coinsText.setText(AppUtils.formatCoins(entry.getCoins()));
                String imageAddress;
                // A "google" login stores a complete image address, and any other login type
                // stores a name that is appended to PROFILE_IMAGE_URL. getLoginType must not be
                // null, because equals is called on it.
                if (entry.getLoginType().equals("google")) {
                    imageAddress = entry.getProfileImage();
                } else {
                    imageAddress = ApiConstants.PROFILE_IMAGE_URL + entry.getProfileImage();
                }
                // The userpro drawable shows while the picture loads, and override asks Glide to
                // decode the picture at 150 by 150 pixels.
                Glide.with(viewHolder.itemView.getContext()).load(imageAddress).placeholder(R.drawable.userpro).override(150, 150).into(viewHolder.profileImage);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, coinsText, rankText;
        public CircleImageView profileImage;

        public LeaderboardViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvName);
            coinsText = itemView.findViewById(R.id.coins);
            profileImage = itemView.findViewById(R.id.profile_image);
            RelativeLayout layout = itemView.findViewById(R.id.layout);
            rankText = itemView.findViewById(R.id.rank);
        }
    }
}
