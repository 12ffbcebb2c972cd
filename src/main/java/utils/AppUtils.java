package utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Request building, formatting, connectivity and message helpers. */
public class AppUtils {
    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";
    private static final String SHOWN_DATE = "dd MMM yyyy, hh:mm a";

    /** The body of a coin action: the value it acts on, its action code and its sub-code, in plain form. */
    public static JsonObject buildRequest(String value, int action, int sub) {
        JsonObject request = new JsonObject();
        request.addProperty("value", value);
        request.addProperty("action", action);
        request.addProperty("sub", sub);
        return request;
    }

    /** Coins as shown: 950, 1.2K, 3.4M; a value that is not a number is shown as given. */
    public static String formatCoins(String coins) {
        double n;
        try {
            n = Double.parseDouble(coins.trim());
        } catch (RuntimeException e) {
            return coins;
        }
        if (Math.abs(n) < 1000) {
            return n == Math.rint(n) ? String.valueOf((long) n) : String.valueOf(n);
        }
        boolean millions = Math.abs(n) >= 999_950;
        String s = String.format(Locale.US, "%.1f", n / (millions ? 1_000_000 : 1000));
        return (s.endsWith(".0") ? s.substring(0, s.length() - 2) : s) + (millions ? "M" : "K");
    }

    /** A server date ("yyyy-MM-dd HH:mm:ss") as shown ("dd MMM yyyy, hh:mm a"); other text is shown as given. */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(SHOWN_DATE, Locale.ENGLISH).format(new SimpleDateFormat(SERVER_DATE, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(Context context, String message) {
        Toast.makeText(context, "\u2713 " + message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Context context, String message) {
        Toast.makeText(context, "\u2717 " + message, Toast.LENGTH_LONG).show();
    }

    /** Opens a link in the browser; a link without a scheme is taken as http. */
    public static void openUrl(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(url.contains("://") ? url : "http://" + url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
