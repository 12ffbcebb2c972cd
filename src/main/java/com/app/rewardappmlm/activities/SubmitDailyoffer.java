/*
 * Collects proof for one daily offer. onCreate builds a non-cancelable progress dialog and a
 * result dialog, and hands the back, image-pick and submit buttons to listener classes by kind.
 * After storage permission is granted, StoragePermissionListener opens the gallery under
 * PICK_IMAGE. onActivityResult copies the chosen image into the cache, records selectedImage and
 * imagePath, and previews it. showMessage gives short alerts, while showResult fills and shows the
 * result dialog.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beingcoderz.seetube.R;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.account.listeners.ActionClickListener;
import app.account.listeners.ActionClickListener2;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import common.ClickDispatcher;
import utils.AppUtils;

/**
 * Proof of a completed daily offer (extra "id"): a link and/or a screenshot from the gallery, sent by
 * ClickHandler kind 10; SubmitOfferCallback reports the answer through showResult.
 */
public class SubmitDailyoffer extends Activity {
    /**
     * Request code that ties the gallery result back to onActivityResult.
     */
    static final int PICK_IMAGE = 1;
    public Activity activity;
    public Binding binding;
    /** The result dialog. */
    public Dialog dialog;
    public TextView dialogMessage;
    public TextView dialogButton;
    public ProgressDialog progressDialog;
    /** The chosen screenshot and the copy of it that is uploaded. */
    public Uri selectedImage;
    /**
     * Both fields are set only after a successful copy, so a failed copy leaves the earlier pick
     * in place.
     */
    public String imagePath;

    public static final class Binding {
        public final EditText linkInput;
        public final ImageView imagePreview;

        Binding(Activity a) {
            linkInput = a.findViewById(R.id.linkInput);
            imagePreview = a.findViewById(R.id.imagePreview);
        }
    }

    /** The storage permission answer: granted opens the gallery, denied says why nothing opens. */
    public static final class StoragePermissionListener implements PermissionListener {
        public final SubmitDailyoffer activity;

        public StoragePermissionListener(SubmitDailyoffer activity) {
            this.activity = activity;
        }

        @Override
        public void onPermissionGranted(PermissionGrantedResponse response) {
            // ACTION_PICK on the external image store opens a gallery chooser. The chosen image
            // comes back in onActivityResult under PICK_IMAGE.
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
        }

        @Override
        public void onPermissionDenied(PermissionDeniedResponse response) {
            activity.showMessage(activity.getString(R.string.storage_permission), true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_dailyoffer);
        activity = this;
        binding = new Binding(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Not cancelable, so back cannot dismiss it while a request is running.
        progressDialog.setCancelable(false);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_offer_result);
        // The result dialog can only be closed through its button, whose listener showResult sets.
        dialog.setCancelable(false);
        dialogMessage = dialog.findViewById(R.id.offerResultMessage);
        dialogButton = dialog.findViewById(R.id.offerResultButton);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener2(this, 10));
        findViewById(R.id.selectImage).setOnClickListener(new ActivityClickListener(this, 10));
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(this, 10));
    }

    /** The picked image is copied to the cache so it can be uploaded as a file. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or an empty result leaves the current image
        // unchanged.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The file name is fixed, so each new pick overwrites the previous copy.
        File file = new File(getCacheDir(), "offer_proof.jpg");
        // try-with-resources closes both streams even when the copy fails part way.
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream. For example, a
            // 20000-byte image takes reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure, including one while opening the stream, shows a try-again error and
            // keeps the earlier selection.
            showMessage(getString(R.string.try_again_later), true);
            return;
        }
        selectedImage = data.getData();
        imagePath = file.getPath();
        // The preview is decoded from the cached copy, so it shows exactly the file that is
        // uploaded.
        binding.imagePreview.setImageBitmap(BitmapFactory.decodeFile(imagePath));
    }

    public void showMessage(String message, boolean error) {
        if (error) {
            AppUtils.showError(this, message);
        } else {
            AppUtils.showSuccess(this, message);
        }
    }

    /** A success closes the screen with the dialog; an error only closes the dialog. */
    public void showResult(String message, boolean error) {
        dialogMessage.setText(message);
        // The dialog button is rebound on every call, with one listener kind for errors and
        // another for success.
        dialogButton.setOnClickListener(error ? new ClickDispatcher(this, 13) : new ActionClickListener(this, 12));
        dialog.show();
    }
}
