/*
 * Inflates the web layout and binds its two buttons and its WebView, and refuses to build a
 * binding if any required child is absent.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.beingcoderz.seetube.R;

import androidx.viewbinding.ViewBindings;

public final class WebLayoutBinding {
   public final RelativeLayout rootView;
   public final AppCompatButton negativeButton;
   public final AppCompatButton positiveButton;
   public final WebView webView;

   public WebLayoutBinding(RelativeLayout rootView, AppCompatButton negativeButton, AppCompatButton positiveButton, WebView webView) {
      this.rootView = rootView;
      this.negativeButton = negativeButton;
      this.positiveButton = positiveButton;
      this.webView = webView;
   }

   public static WebLayoutBinding inflate(LayoutInflater inflater) {
      // The view is inflated with no parent and with attachToParent set to false, so the caller
      // must add the returned root to a view hierarchy itself.
      View view = inflater.inflate(R.layout.layout_web, null, false);
      // id always names the child about to be looked up, so the exception below can report the
      // first one that is missing.
      int id = R.id.negative;
      AppCompatButton negativeButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.negative);
      if (negativeButton != null) {
         id = R.id.positive;
         AppCompatButton positiveButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.positive);
         if (positiveButton != null) {
            id = R.id.title;
            // The title view must exist, but it is not stored in the binding.
            if ((TextView)ViewBindings.findChildViewById(view, R.id.title) != null) {
               id = R.id.webView;
               WebView webView = (WebView)ViewBindings.findChildViewById(view, R.id.webView);
               if (webView != null) {
                  return new WebLayoutBinding((RelativeLayout)view, negativeButton, positiveButton, webView);
               }
            }
         }
      }

      // For example, if both buttons exist but the title does not, id is still R.id.title and the
      // message reads "Missing required view with ID: <package>:id/title".
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
