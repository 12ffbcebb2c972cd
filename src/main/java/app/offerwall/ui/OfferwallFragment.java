/*
 * Shows CPI offers in a vertical list and opens a chosen one in a bottom sheet. I() builds the
 * binding and adapter over the offers list, calls loadOffers when online and runs an
 * AdvertisingIdReader on a background thread. loadOffers appends a getCpiOffers reply to offers or
 * shows the empty layout. onItemClick records selectedPosition, which CpiOfferResponseCallback
 * later uses to remove the reported offer, and wires the sheet's close and start buttons.
 */
package app.offerwall.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AdvertisingIdReader;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.jackandphantom.circularimageview.RoundedImage;

import adapters.ItemClickHandler;
import adapters.OfferListAdapter;
import databinding.FragmentOffersBinding;
import callbacks.OnItemClickListener;
import models.Offer;
import network.ApiClient;
import network.ApiService;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class OfferwallFragment  extends Fragment implements OnItemClickListener {

    public FragmentOffersBinding binding;
    public OfferListAdapter adapter;
    /**
     * A raw list of Offer items. The adapter, onItemClick and loadOffers all share this one
     * instance, and CpiOfferResponseCallback removes from and clears it.
     */
    public ArrayList offers;
    /**
     * Index of the offer last opened in the sheet. It keeps its value after the sheet closes and
     * is read by CpiOfferResponseCallback.
     */
    public int selectedPosition;
    public static final int DEFAULT_POSITION = 0;

    public FragmentActivity activity;
    public static void showEmptyState(OfferwallFragment fragment)
    {
        ((LottieAnimationView)fragment.binding.animationView).c();
        fragment.binding.animationView.setVisibility(View.GONE);
        fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public final View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentOffersBinding.inflate(s());
        this.activity = m();
        offers = new ArrayList();
        ((RecyclerView)binding.recyclerView).setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        adapter = new OfferListAdapter(activity, offers);
        adapter.callback = this;
        ((RecyclerView)binding.recyclerView).setAdapter(adapter);
        if(AppUtils.isOnline(activity))
            loadOffers();
        // AsyncTask.execute runs the AdvertisingIdReader, built with this fragment and type 1, off
        // the main thread, whether or not the device is online.
        AsyncTask.execute(new AdvertisingIdReader(this, 1));
        return binding.root;
    }


    @Override
    public final void onItemClick(View view, int i)
    {
        // Stored before the sheet is built so the start button's handler and later callbacks see
        // the offer that was tapped.
        selectedPosition = i;
        final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        dialog.setContentView(com.beingcoderz.seetube.R.layout.activity_complete_offer);
        dialog.getWindow().setBackgroundDrawableResource(com.beingcoderz.seetube.R.color.transparent);
        dialog.show();
        TextView titleView = (TextView)dialog.findViewById(com.beingcoderz.seetube.R.id.tvTitle);
        TextView rewardView = (TextView)dialog.findViewById(com.beingcoderz.seetube.R.id.get);
        TextView descriptionView = (TextView)dialog.findViewById(com.beingcoderz.seetube.R.id.desc);
        RoundedImage imageView = (RoundedImage)dialog.findViewById(com.beingcoderz.seetube.R.id.images);
        titleView.setText(((Offer)offers.get(selectedPosition)).getTitle());
        rewardView.setText(((Offer)offers.get(selectedPosition)).getReward());
        // The description is parsed as HTML, so tags in it are rendered rather than shown as text.
        descriptionView.setText(Html.fromHtml(((Offer)offers.get(selectedPosition)).getDescription()));
        Glide.with(activity).load(((Offer)offers.get(selectedPosition)).getImage()).into(imageView);
        // Close only dismisses the sheet. The start button hands this fragment, the sheet and type
        // 2 to ItemClickHandler.
        dialog.findViewById(com.beingcoderz.seetube.R.id.close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.findViewById(com.beingcoderz.seetube.R.id.startoffer).setOnClickListener(new ItemClickHandler(this, dialog, 2));
    }


    /**
     * Appends to offers rather than replacing them, which is why CpiOfferResponseCallback clears
     * the list before calling this.
     */
    public final void loadOffers()
    {
        (ApiClient.getClient().create(ApiService.class)).getCpiOffers().enqueue(new Callback<List<Offer>>() {
            @Override
            public final void onResponse(Call<List<Offer>> call, Response<List<Offer>> response)
            {
                // An empty reply is treated like a failure and shows the empty layout.
                if(response.isSuccessful() && response.body().size() != 0)
                {
                    int i = 0;
                    for(; i < response.body().size(); i++)
                        offers.add(response.body().get(i));

                    ((LottieAnimationView)binding.animationView).c();
                    binding.animationView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    return;
                } else
                {
                    showEmptyState(OfferwallFragment.this);
                    return;
                }
            }

            @Override
            public final void onFailure(Call<List<Offer>> call, Throwable th)
            {
                showEmptyState(OfferwallFragment.this);
            }
        });
    }

    public String defaultText;

    {
        defaultText = "";
    }

    @Override
    public final void L()
    {
        F = true;
    }

    @Override
    public final void P()
    {
        F = true;
    }

}
