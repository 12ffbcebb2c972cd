/*
 * Feeds slides to an auto image slider, one slide per item in the shared items list. An item's
 * image name becomes a URL under ApiConstants.IMAGE_URL that Glide loads, and an item with no
 * image shows the bundled get_coin drawable. The slider asks getCount for the number of slides,
 * creates a SliderViewHolder for each page and binds each one by index.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beingcoderz.seetube.R;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import api.ApiConstants;
import models.ActionItem;

import java.util.List;

public final class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {
    /**
     * Assigned from the raw List the constructor takes, and each element is read as an
     * ActionItem.ActionItemHolder only when it is bound.
     */
    public List<ActionItem.ActionItemHolder> items;

    public ImageSliderAdapter(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with no parent, so the root's layout attributes are not resolved against the
        // slider's container.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imageslider, null);
        return new SliderViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int i) {
        // Null and "" both fall back to the local drawable, while an image name "a.png" loads
        // IMAGE_URL + "/a.png".
        if (items.get(i).getImage() == null || items.get(i).getImage().equals("")) {
            holder.sliderImage.setImageDrawable(holder.rootView.getContext().getResources().getDrawable(R.drawable.get_coin));
        } else {
            Glide.with(holder.rootView.getContext()).load(ApiConstants.IMAGE_URL + "/" + items.get(i).getImage()).into(holder.sliderImage);
        }

    }

    @Override
    public int getCount() {
        return items.size();
    }

    public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public ImageView sliderImage;
        /**
         * Kept so that binding can reach a Context for resources and for Glide.
         */
        public View rootView;

        public SliderViewHolder(View itemView) {
            super(itemView);
            sliderImage = itemView.findViewById(R.id.iv_auto_image_slider);
            ImageView gifContainer = itemView.findViewById(R.id.iv_gif_container);
            TextView descriptionText = itemView.findViewById(R.id.tv_auto_image_slider);
            this.rootView = itemView;
        }
    }
}
