/*
 * View helpers. The first converts dp to whole pixels for the view's display. The second shows a
 * survey image from the app cache in an ImageView, or runs a callback when it cannot.
 */
package app.survey;

import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import common.ViewBindings;

public final class ViewUtils {

    public static final int dpToPx(View view, int value) {
        Resources resources = view.getContext().getResources();
        // Example: 16 dp at density 2.0 gives 32 px.
        float raw = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.getDisplayMetrics());
        // Math.round would turn NaN into 0, so NaN is rejected outright instead.
        if (Float.isNaN(raw)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else {
            // Math.round rounds halves up. For example, 3 dp at density 1.5 gives 4.5, which
            // becomes 5 px.
            return Math.round(raw);
        }
    }

    // Shows the cached image file of the asset, or calls back when it is missing.
    static public void loadCachedImage(ImageView imageView, SurveyAsset asset, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        // A null asset, a non-image asset or an empty path runs the callback at once on the
        // calling thread and never schedules the loader.
        if (asset == null || asset.mediaType != AssetType.IMAGE || kotlin.jvm.internal.Intrinsics.areEqual(asset.resourcePath, "")) {
            callback.invoke();
            return;
        }

        class ImageLoader extends internal.FunctionBase implements kotlin.jvm.functions.Function0 {

            @Override
            public final Object invoke() {
                try {
                    // resourcePath is appended directly after "/pollfish", so a path of "/a.png"
                    // resolves to <cacheDir>/pollfish/a.png.
                    Uri imageUri = Uri.parse(imageView.getContext().getCacheDir().toString() + "/pollfish" + asset.resourcePath);
                    // Existence is checked before setImageURI, and a missing file or any thrown
                    // exception both end in the callback.
                    if (new File(imageUri.toString()).exists()) imageView.setImageURI(imageUri);
                    else { if (callback != null) callback.invoke(); }
                } catch (Exception exception) { if (callback != null) callback.invoke(); }
                return kotlin.Unit.INSTANCE;
            }

            ImageLoader() {
                super();
            }
        }

        // The lookup and image update run inside the loader that is handed to
        // ViewBindings.runOnMainThread, not in this call.
        ViewBindings.runOnMainThread(imageView.getContext(), new ImageLoader());
    }
}
