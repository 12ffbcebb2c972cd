package bindings;

import android.app.Dialog;
import android.view.View;

import com.beingcoderz.seetube.R;

/** The home banner dialog (layout dialog_banner): the banner image and its close button. */
public final class BannerDialogBinding {
    public final View image;
    public final View closeButton;

    public BannerDialogBinding(Dialog dialog) {
        dialog.setContentView(R.layout.dialog_banner);
        image = dialog.findViewById(R.id.bannerImage);
        closeButton = dialog.findViewById(R.id.bannerClose);
    }
}
