/*
 * Parses a raw JSON reply for an ApiOffers screen whose field names all come from its config
 * object. Each entry of the configured array becomes an AppItem in offerList, with the current
 * user id written into its link. After each item the recycler view is shown, the loading view is
 * hidden and a new AppListAdapter is set. A JSON or read error stops the work, and items added
 * before it are kept.
 */
package app.offerwall.ui;

import android.view.View;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.offerwall.offers.ApiOffers;

import java.io.IOException;

import adapters.AppListAdapter;
import models.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import strings.StringBuilders;


public final class OffersResponseCallback implements Callback<ResponseBody> {

    public final ApiOffers offers;

    public OffersResponseCallback(ApiOffers apiOffers)
    {
        offers = apiOffers;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
    {
        // Prints the ResponseBody object, not its content; the content is read once by string()
        // below.
        System.out.println(StringBuilders.create("responseOFAPI=>").append(response.body()).toString());
        int i;
        JSONArray jsonArray;
        // an HTTP error reply has no body: it is dropped like an unreadable one
        if(!response.isSuccessful())
            return;
        try
        {
            String resp = response.body().string();
            // The array key comes from config. For example, json_array = "offers" reads the array
            // in {"offers":[...]}.
            jsonArray = (new JSONObject(resp)).getJSONArray(offers.config.getString("json_array"));
            i = 0;
        }
        catch(JSONException e)
        {
            e.printStackTrace();
            return;
        }
        catch(IOException e)
        {
            e.printStackTrace();
            return;
        }
        while(i < jsonArray.length())
        {
            try
            {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // nestedIndex picks one object from the array under nestedArrayKey, and its
                // nestedKey string is stored on offers for the AppItem below. When the flag is
                // off, whatever value was stored last is reused.
                if(offers.useNestedField)
                {
                    JSONArray nestedArray = jsonObject.getJSONArray(offers.nestedArrayKey);
                    offers.nestedValue = nestedArray.getJSONObject(offers.nestedIndex).getString(offers.nestedKey);
                }
                String link = jsonObject.getString(offers.config.getString("key_offer_link"));
                try
                {
                    String userIdParam = offers.config.getString("userid");
                    // Example: with a userid setting of "uid=0", parts[0] is "uid". If the link
                    // contains "uid=0", that text is replaced; otherwise "uid=" is, so "...&uid="
                    // becomes "...&uid=<user id>". A link containing neither is left unchanged.
                    String parts[] = userIdParam.split("=", 2);
                    if(link.contains(offers.config.getString("userid")))
                        userIdParam = offers.config.getString("userid");
                    else
                        userIdParam = (new StringBuilder()).append(parts[0]).append("=").toString();
                    link = link.replace(userIdParam, (new StringBuilder()).append(parts[0]).append("=").append(App.session.getUserId()).toString());
                }
                catch(Exception e)
                {
                    // the link is kept unchanged when the user id can't be put in
                }
                // throws when the entry has no campaign id
                jsonObject.getString(offers.config.getString("key_campid"));

                String title = jsonObject.getString(offers.config.getString("key_title"));
                String description = jsonObject.getString(offers.config.getString("key_description"));
                String nestedValue = offers.nestedValue;
                String amount = jsonObject.getString(offers.config.getString("key_amount"));
                AppItem appItem = new AppItem(title, description, nestedValue, amount, link);

                offers.offerList.add(appItem);
                offers.binding.recyclerView.setVisibility(View.VISIBLE);
                offers.binding.loadingView.setVisibility(View.GONE);
                // A new adapter over the whole offerList is set for every entry, so the list is
                // rebuilt as each item arrives.
                AppListAdapter adapter = new AppListAdapter(offers.activity, offers.offerList);
                offers.binding.recyclerView.setAdapter(adapter);
                i++;
            }
            catch(JSONException je)
            {
                // A missing key in any entry stops parsing at that entry; earlier entries stay in
                // offerList and on screen.
                je.printStackTrace();
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t)
    {
        // Failures are only printed; the loading view is left as it is.
        System.out.println(StringBuilders.create("responseOFAPI=>").append(t.getMessage()).toString());
    }
}
