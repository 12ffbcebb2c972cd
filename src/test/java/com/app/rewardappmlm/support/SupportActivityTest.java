/*
 * Robolectric tests of the support screen in paused looper mode. Before each test a backend is
 * started and a demo account signed in, and the backend is stopped after. The one test walks the
 * request dialog from its validation toasts to a sent ticket. It then checks that a reused row
 * takes the state of the ticket it is bound to, and that the close button dismisses the dialog.
 */
package com.app.rewardappmlm.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.app.rewardappmlm.account.Replies;
import com.beingcoderz.seetube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import adapters.SupportAdapter;
import backend.Backend;
import com.google.gson.Gson;
import model.SupportTicket;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SupportActivityTest {
    @Before
    public void start() throws Exception {
        Replies.startBackend();
        Replies.signIn("demo@example.com", "demo123");
    }

    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void requestIsCheckedSentAndListedAsATicket() throws Exception {
        SupportActivity screen = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // In paused mode the first load shows only once the looper runs, so the test waits for the
        // empty state before opening the dialog.
        Replies.await(() -> screen.binding.emptyLayout.getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.newRequest).performClick();
        assertTrue(screen.supportDialog.isShowing());
        screen.dialogBinding.sendButton.performClick();
        // With every field blank, the email check fails first, before the subject or message are
        // looked at.
        assertEquals(screen.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast());
        screen.binding.emailInput.setText("demo@example.com");
        screen.binding.subjectInput.setText("Coins");
        screen.dialogBinding.sendButton.performClick();
        // A valid email and a subject are not enough: the missing message gives the fill-details
        // toast.
        assertEquals(screen.getString(R.string.please_fill_details), ShadowToast.getTextOfLatestToast());

        screen.binding.messageInput.setText("My coins are missing");
        screen.dialogBinding.sendButton.performClick();
        // Sending goes through the backend, so the test waits until the ticket reaches the list.
        Replies.await(() -> screen.tickets.size() == 1);
        assertFalse(screen.supportDialog.isShowing());
        assertEquals(View.GONE, screen.binding.emptyLayout.getVisibility());
        assertEquals("Coins", ((TextView) screen.binding.recyclerView.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // a row that showed a closed ticket shows the next ticket's own state
        screen.tickets.add(new Gson().fromJson("{\"title\":\"Old\",\"status\":2}", SupportTicket.class));
        // One holder is bound twice, first to the closed ticket at 1 and then to the new ticket at
        // 0, as a recycled row would be. The status text and colour must come from the second
        // ticket only.
        SupportAdapter.SupportViewHolder row = (SupportAdapter.SupportViewHolder) screen.adapter.onCreateViewHolder(screen.binding.recyclerView, 0);
        screen.adapter.onBindViewHolder(row, 1);
        screen.adapter.onBindViewHolder(row, 0);
        assertEquals(screen.getString(R.string.on_progress), row.statusText.getText().toString());
        assertEquals(screen.getColor(R.color.primary), row.statusText.getCurrentTextColor());

        screen.findViewById(R.id.newRequest).performClick();
        screen.dialogBinding.closeButton.performClick();
        assertFalse(screen.dialog.isShowing());
    }
}
