/*
 * Declares the backend requests, and Retrofit builds the implementation. Relative paths resolve
 * against the client's base URL, and form fields, query parameters and multipart parts are encoded
 * from the annotated arguments. Each method returns a Call that sends nothing until it is executed
 * or enqueued, and the Gson converter decodes the reply into the declared type.
 */
package network;

import com.google.gson.JsonObject;

import java.util.List;

import model.LeaderboardResponse;
import model.NotificationItem;
import model.RewardCategoryItem;
import model.RewardItem;
import model.RewardsResponse;
import model.SupportTicket;
import models.ActionItem;
import models.ApiResponse;
import models.AppSettings;
import models.CoinPackList;
import model.DailyOfferItem;
import models.OfferwallList;
import models.FaqItem;
import models.GameList;
import models.Offer;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app's backend requests. Coin actions go through {@link #postAction} with an AppUtils.buildRequest(value, action,
 * sub) body: 0.0 daily reward; 1.0 spin claim, 1.1 scratch claim (value = coins won), 1.2 quiz reward; 2.0 spin,
 * 2.1 scratch (remaining and "min,max" range), 2.2 quiz status; 3.0 article, 4.0 video, 7.0 CPI offer claim
 * (value = its id); 5.0 visit reward; 6.0 balance; 11.0 notifications read; 12.0 claim a referral code (value);
 * 13.0 delete the account. A reply's code is "201" on success.
 */
public interface ApiService {
    /**
     * Every coin action shares this one endpoint, and the action and sub codes in the JSON body
     * choose what happens, so a new action needs no new method here.
     */
    @POST("action")
    Call<ApiResponse> postAction(@Body JsonObject request);

    @GET("settings")
    Call<AppSettings> getSettings();

    @FormUrlEncoded
    @POST("login")
    Call<ApiResponse> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("signup")
    Call<ApiResponse> signUp(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("password/otp")
    Call<ApiResponse> sendOtp(@Field("email") String email);

    @FormUrlEncoded
    @POST("password/verify")
    Call<ApiResponse> verifyOtp(@Field("email") String email, @Field("otp") String otp);

    /**
     * Takes the same email and otp that verifyOtp checks, plus the new password.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<ApiResponse> resetPassword(@Field("email") String email, @Field("otp") String otp, @Field("password") String password);

    @FormUrlEncoded
    @POST("referral/email")
    Call<ApiResponse> submitReferral(@Field("email") String email, @Field("code") String code);

    @FormUrlEncoded
    @POST("referral/otp")
    Call<ApiResponse> verifyCode(@Field("code") String code, @Field("type") String type);

    @GET("notifications")
    Call<List<NotificationItem>> getNotifications();

    /**
     * Both history calls decode into model.RewardItem, not RewardsResponse.RewardItem, so they
     * share one row type.
     */
    @GET("history/rewards")
    Call<List<RewardItem>> getHistory();

    @GET("history/coins")
    Call<List<RewardItem>> getCoinHistory();

    /**
     * Retrofit appends type as a query parameter and leaves it out when the argument is null.
     */
    @GET("faq")
    Call<List<FaqItem>> getFaq(@Query("type") String type);

    @GET("games")
    Call<GameList> getGames();

    @GET("leaderboard")
    Call<LeaderboardResponse> getLeaderboard();

    @GET("rewards/categories")
    Call<List<RewardCategoryItem>> getRewardCategories();

    /**
     * Unlike the categories list, this reply comes wrapped in RewardsResponse together with a
     * code.
     */
    @GET("rewards")
    Call<RewardsResponse> getRewards(@Query("category") String category);

    /**
     * details carries the payout text in the form that the reward's inputType asks for.
     */
    @FormUrlEncoded
    @POST("rewards/redeem")
    Call<ApiResponse> redeem(@Field("id") String rewardId, @Field("details") String details);

    @GET("store")
    Call<CoinPackList> getCoinPacks();

    @FormUrlEncoded
    @POST("store/buy")
    Call<ApiResponse> buyCoins(@Field("id") String packId, @Field("token") String purchaseToken);

    @GET("slider")
    Call<ActionItem> getSlider();

    @GET("banner")
    Call<ActionItem> getBanner();

    @GET("home")
    Call<ActionItem> getHomeActions();

    @GET("offerwalls")
    Call<OfferwallList> getOfferwalls();

    @GET("offers")
    Call<List<Offer>> getOffers();

    @GET("offers/cpi")
    Call<List<Offer>> getCpiOffers();

    @GET("offers/daily")
    Call<List<DailyOfferItem>> getDailyOffers();

    @GET
    Call<ResponseBody> getFeed(@Url String url);

    @GET("videos")
    Call<List<Offer>> getVideos();

    @GET("articles")
    Call<List<Offer>> getArticles();

    @GET("promotions")
    Call<List<DailyOfferItem>> getPromotions();

    /**
     * Uses the same path as getPromotions but with POST, and count is sent as text.
     */
    @FormUrlEncoded
    @POST("promotions")
    Call<ApiResponse> createPromotion(@Field("user") String userId, @Field("type") String type, @Field("title") String title,
                                      @Field("link") String link, @Field("image") String image, @Field("count") String count);

    @GET("support")
    Call<List<SupportTicket>> getTickets();

    @FormUrlEncoded
    @POST("support")
    Call<ApiResponse> sendSupportRequest(@Field("email") String email, @Field("subject") String subject, @Field("message") String message);

    /**
     * Two forms of the same submission: a plain form with link and id, or a multipart request that
     * adds an image part.
     */
    @FormUrlEncoded
    @POST("offers/submit")
    Call<ApiResponse> submitOffer(@Field("link") String link, @Field("id") String id);

    /**
     * The image part carries its own field name and data, so its annotation takes no name.
     */
    @Multipart
    @POST("offers/submit")
    Call<ApiResponse> submitOfferWithImage(@Part MultipartBody.Part image, @Part("link") String link, @Part("id") String id);
}
