/*
 * Shows the user's support tickets and prepares a dialog for sending a new request. onCreate
 * creates one Dialog, stores it in both dialog and supportDialog, and sets its layout before
 * building the two binding holders from it. Binding mixes views found in the activity (the list
 * and the empty layout) with input fields found in the dialog. SupportCallback reads
 * progressDialog, supportDialog and binding directly and calls loadTickets after a request
 * succeeds.
 */
package com.app.rewardappmlm.support;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rewardappmlm.account.DialogBinding;
import com.beingcoderz.seetube.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import adapters.SupportAdapter;
import app.account.listeners.ClickHandler;
import model.SupportTicket;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's support tickets, and a dialog to send a new request. */
public class SupportActivity extends Activity {
    public Activity activity;
    public Binding binding;
    /** The request dialog; supportDialog is the same dialog. */
    public Dialog dialog;
    public Dialog supportDialog;
    public SupportDialogBinding dialogBinding;
    public ProgressDialog progressDialog;
    public List<SupportTicket> tickets = new ArrayList<>();
    public SupportAdapter adapter;

    public static final class Binding {
        public final RecyclerView recyclerView;
        public final View emptyLayout;
        public final TextInputEditText emailInput;
        public final TextInputEditText subjectInput;
        public final TextInputEditText messageInput;

        /**
         * Must run after the dialog's content view is set, since the three inputs are looked up
         * inside the dialog, not the activity.
         */
        Binding(Activity a, Dialog d) {
            recyclerView = a.findViewById(R.id.recyclerView);
            emptyLayout = a.findViewById(R.id.emptyLayout);
            emailInput = d.findViewById(R.id.emailInput);
            subjectInput = d.findViewById(R.id.subjectInput);
            messageInput = d.findViewById(R.id.messageInput);
        }
    }

    public static final class SupportDialogBinding {
        public final AppCompatButton sendButton;
        public final AppCompatButton closeButton;

        /**
         * Same precondition as Binding: the buttons are found in the dialog's content, so it must
         * be set first.
         */
        SupportDialogBinding(Dialog d) {
            sendButton = d.findViewById(R.id.sendButton);
            closeButton = d.findViewById(R.id.closeButton);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        activity = this;
        // One instance under two names; dismissing supportDialog closes the same dialog that
        // dialog refers to.
        dialog = supportDialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_support);
        binding = new Binding(this, dialog);
        dialogBinding = new SupportDialogBinding(dialog);
        progressDialog = DialogBinding.progressDialog(this);
        adapter = new SupportAdapter(this, tickets);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.newRequest).setOnClickListener(new ClickHandler(this, 16));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // Called once on create; later refreshes come from callers of loadTickets, such as
        // SupportCallback after a successful send.
        loadTickets();
    }

    /** Loads the ticket list again. */
    public void loadTickets() {
        ApiClient.getClient().create(ApiService.class).getTickets().enqueue(new Callback<List<SupportTicket>>() {
            @Override
            public void onResponse(Call<List<SupportTicket>> call, Response<List<SupportTicket>> response) {
                // Cleared first, so an error reply or a null body ends with an empty list and the
                // empty layout shown.
                tickets.clear();
                if (response.isSuccessful() && response.body() != null) {
                    tickets.addAll(response.body());
                }
                // Zero tickets shows emptyLayout; one or more hides it.
                binding.emptyLayout.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<SupportTicket>> call, Throwable t) {
                // The list is not cleared here, so tickets from an earlier load remain in the
                // adapter.
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
