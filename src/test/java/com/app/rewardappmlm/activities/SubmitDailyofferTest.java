/*
 * Exercises submitting proof for the daily offer d1: a link, a screenshot picked from the gallery,
 * or both. open builds the submit screen for that offer, and pickImage grants storage, catches the
 * pick intent the screen starts and answers it with a small temp file, after which the screen
 * holds the image path. The first test keeps the DailyOffer list paused while proof is submitted
 * twice, then resumes it to see the list reload without the submitted offer. The second covers
 * local refusals, a link-only submit and an error reply handed to the callback directly.
 */
package com.app.rewardappmlm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.Replies;
import com.app.rewardappmlm.offerwall.Served;
import com.app.rewardappmlm.offerwall.offers.DailyOffer;
import com.beingcoderz.seetube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;
import util.Constants;

/** A daily offer's link and screenshot go to the backend once, and the offer leaves the list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
// the start command draws natively, where decoding the picked proof image needs java.io opened (pom argLine)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubmitDailyofferTest {
    @Before
    public void start() throws Exception {
        Served.signIn();
    }

    @After
    public void stop() {
        Backend.stop();
    }

    private static SubmitDailyoffer open() {
        // Both tests submit for offer d1; the list test expects d2 to be the one left.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitDailyoffer.class).putExtra("id", "d1");
        return Robolectric.buildActivity(SubmitDailyoffer.class, intent).setup().get();
    }

    /** Grants storage, taps "select", and answers the gallery with a picture file. */
    private static void pickImage(SubmitDailyoffer offer) throws Exception {
        // Granting first makes the select button launch the picker instead of showing the
        // permission toast seen in the second test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        offer.findViewById(R.id.selectImage).performClick();
        Intent pick = shadowOf(offer).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Three bytes are enough, since the test only checks the length of the file at the stored
        // path.
        File picture = File.createTempFile("proof", ".png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        // Answers the pick intent directly, so the screen's result handler runs with the file's
        // URI.
        shadowOf(offer).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void proofIsSubmittedOnceAndTheOfferLeavesTheList() throws Exception {
        ActivityController<DailyOffer> list = Robolectric.buildActivity(DailyOffer.class).setup();
        Replies.await(() -> list.get().offers.size() == 2);
        // Pausing the list lets its resume below trigger a reload after the submit.
        list.pause();
        SubmitDailyoffer offer = open();
        offer.binding.linkInput.setText("https://example.com/done");
        pickImage(offer);
        assertEquals(3, new File(offer.imagePath).length());
        offer.findViewById(R.id.submit).performClick();
        Replies.await(offer.dialog::isShowing);
        // A successful submit sets this shared flag.
        assertTrue(Constants.offerSubmitted);
        assertEquals("Submitted for review", offer.dialogMessage.getText().toString());
        // Acknowledging success closes the submit screen.
        offer.dialogButton.performClick();
        assertTrue(offer.isFinishing());

        // A second submit for d1 gets the already-submitted reply, and its dialog button only
        // closes the dialog.
        SubmitDailyoffer again = open();
        pickImage(again);
        again.findViewById(R.id.submit).performClick();
        Replies.await(again.dialog::isShowing);
        assertEquals("Already submitted", again.dialogMessage.getText().toString());
        again.dialogButton.performClick();
        assertFalse(again.dialog.isShowing());
        assertFalse(again.isFinishing());

        list.resume();
        // After resuming, the list reloads with d1 gone, leaving only d2.
        Replies.await(() -> list.get().offers.size() == 1);
        assertEquals("d2", list.get().offers.get(0).getId());
    }

    @Test
    public void aLinkAloneIsProofNeitherIsRefusedAndAnErrorReplySaysTryAgain() throws Exception {
        SubmitDailyoffer offer = open();
        // With neither link nor image, submit is refused before any request.
        offer.findViewById(R.id.submit).performClick();
        assertEquals("\u2717 " + offer.getString(R.string.select_screenshot_link), ShadowToast.getTextOfLatestToast());
        // Without the storage permission, select shows a toast and starts no picker.
        offer.findViewById(R.id.selectImage).performClick();
        assertEquals("\u2717 " + offer.getString(R.string.storage_permission), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(offer).getNextStartedActivityForResult());
        // A link alone is accepted as proof.
        offer.binding.linkInput.setText("https://example.com/done");
        offer.findViewById(R.id.submit).performClick();
        Replies.await(offer.dialog::isShowing);
        assertEquals("Submitted for review", offer.dialogMessage.getText().toString());
        // Feeding a 500 response straight to the callback shows the try-again message in the same
        // dialog.
        new app.listeners.SubmitOfferCallback(offer).onResponse(null, retrofit2.Response.error(500, okhttp3.ResponseBody.create("", null)));
        assertEquals(offer.getString(R.string.try_again_later), offer.dialogMessage.getText().toString());
        offer.findViewById(R.id.back).performClick();
        assertTrue(offer.isFinishing());
    }
}
