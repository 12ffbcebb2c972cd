/*
 * Routes clicks from many screens through a single View.OnClickListener: the integer kind picks
 * one branch, which casts the held object to that screen's type and runs its action. Actions
 * include opening another activity, sharing invite text, checking form input, and sending a
 * request through ApiClient whose reply goes to a callback built with the screen. The handler
 * keeps no state of its own; every branch reads and changes fields on the target, such as dialogs,
 * bindings and flags. Some branches attach listeners to dialog buttons, so those buttons respond
 * only after this click has run once.
 */
package app.account.listeners

import android.content.Intent
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import transitions.ActivityTransitions
import com.app.rewardappmlm.App
import com.app.rewardappmlm.account.ForgotPassword
import com.app.rewardappmlm.account.FrontLogin
import com.app.rewardappmlm.account.FrontSignup
import com.app.rewardappmlm.account.InviteActivity
import com.app.rewardappmlm.account.LoginMainActivity
import com.app.rewardappmlm.account.ReferBonusActivity
import com.app.rewardappmlm.activities.AboutusActivity
import com.app.rewardappmlm.activities.FaqActivity
import com.app.rewardappmlm.activities.Rewards
import com.app.rewardappmlm.activities.ScratchActivity
import com.app.rewardappmlm.activities.Splash
import com.app.rewardappmlm.activities.SubmitDailyoffer
import com.app.rewardappmlm.activities.VideoActivity
import com.app.rewardappmlm.promo.CreatePromo
import com.app.rewardappmlm.promo.PromoVideo
import com.app.rewardappmlm.promo.PromoWeb
import com.app.rewardappmlm.promo.Promote
import com.app.rewardappmlm.support.SupportActivity
import com.karumi.dexter.R
import app.listeners.SubmitOfferCallback
import app.listeners.VideoRemoveCallback
import common.ClickDispatcher
import adapters.OfferListAdapter
import network.ApiClient
import network.ApiService
import utils.AppUtils
import util.Constants
import promotion.CreatePromoCallback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Shared click listener for several screens; [kind] selects which action runs on [target].
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Each branch casts target with as, which throws ClassCastException when the object is not the
     * screen that kind expects, so kind and target must be paired when the handler is built; the
     * cast also smart-casts target for the rest of the branch.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                target as FrontLogin
                target.startActivity(Intent(target.activity, ForgotPassword::class.java))
                ActivityTransitions.playForwardTransition(target.activity)
            }
            1 -> {
                val frontSignup = target as FrontSignup
                frontSignup.detailDialog.dismiss()
                // The flag is set before signUp runs, so any code signUp reaches already sees the
                // details as entered.
                frontSignup.detailsEntered = true

                val password = frontSignup.binding.passwordInput.text.toString().trim()
                // Arguments go in the order password, email, name, each trimmed of surrounding
                // whitespace.
                frontSignup.signUp(password, frontSignup.binding.emailInput.text.toString().trim(), frontSignup.binding.nameInput.text.toString().trim())
            }
            2 -> {
                target as InviteActivity

                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_SUBJECT, target.getString(R.string.app_name))
                // The settings share text is HTML, so Html.fromHtml turns it into plain text
                // before the referral code and a store link built from this app's package name are
                // appended.
                intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(App.settings.getShareText()).toString() + "\nUse my referral code " + App.session.getReferralCode() + " on signup.\n\nDownload link: https://play.google.com/store/apps/details?id=" + target.packageName)
                intent.type = "text/plain"
                target.startActivity(Intent.createChooser(intent, "Share"))
            }
            3 -> {
                val loginMainActivity = target as LoginMainActivity
                // An accepted policy skips the dialog; otherwise the dialog is shown and both of
                // its buttons are wired here.
                if (loginMainActivity.policyAccepted) {
                    loginMainActivity.continueLogin()
                } else {
                    loginMainActivity.policyDialog.show()
                    loginMainActivity.policyBinding.webView.loadUrl(App.settings.getPolicyUrl())
                    loginMainActivity.policyBinding.webView.settings.javaScriptEnabled = true
                    // setOnClickListener replaces any earlier listener, so wiring the buttons on
                    // every click does not stack handlers.
                    loginMainActivity.policyBinding.declineButton.setOnClickListener(ActionClickListener2(loginMainActivity, 3))
                    loginMainActivity.policyBinding.acceptButton.setOnClickListener(ClickDispatcher(loginMainActivity, 5))
                }
            }
            4 -> {
                target as ReferBonusActivity
                // Loading is shown before the request is queued, and the callback receives the
                // activity so it can react to the reply.
                target.showLoading()

                ApiClient.getClient().create(ApiService::class.java).postAction(AppUtils.buildRequest(target.binding.referCodeInput.text.toString().trim(), 12, 0)).enqueue(ReferBonusEmailVerifiedCallback(target))
            }
            5 -> {
                target as AboutusActivity
                target.openLink(App.settings.getWebsiteUrl())
            }
            6 -> {
                target as FaqActivity
                target.onBackPressed()
            }
            7 -> {
                target as Rewards
                target.startActivity(Intent(target.activity, FaqActivity::class.java).putExtra("type", "redeem"))
                ActivityTransitions.animateEnter(target.activity)
            }
            8 -> {
                target as ScratchActivity
                target.onBackPressed()
            }
            9 -> {
                target as Splash
                // The check runs again on each press, so this branch acts as a retry for the
                // launch.
                if (AppUtils.isOnline(target)) {
                    target.networkDialog.dismiss()
                    target.continueLaunch()
                } else {
                    // When still offline, the dialog is dismissed and shown again, so the user
                    // stays on it and can retry.
                    target.networkDialog.dismiss()
                    target.networkDialog.show()
                }
            }
            10 -> {
                target as SubmitDailyoffer
                // A proof is a screenshot or a link: refused only without both (the link-only branch below needs this).
                if (target.selectedImage == null && target.binding.linkInput.text.toString().trim().isEmpty()) {
                    target.showMessage(target.getString(com.beingcoderz.seetube.R.string.select_screenshot_link), true)
                } else {
                    // The isShowing check stops show being called on a dialog that is already
                    // visible, for example after a second tap.
                    if (!target.progressDialog.isShowing) {
                        target.progressDialog.show()
                    }
                    if (target.selectedImage == null) {
                        // getStringExtra returns null when the "id" extra is absent, and that null
                        // is passed through as it is.
                        ApiClient.getClient().create(ApiService::class.java).submitOffer(target.binding.linkInput.text.toString().trim(), target.intent.getStringExtra("id")).enqueue(SubmitOfferCallback(target))
                    } else {
                        val file = File(target.imagePath)
                        val imagePart = MultipartBody.Part.createFormData(
                            "newimage",
                            file.name,

                            file.asRequestBody("image/*".toMediaTypeOrNull()))
                        ApiClient.getClient().create(ApiService::class.java).submitOfferWithImage(imagePart, target.binding.linkInput.text.toString().trim(), target.intent.getStringExtra("id")).enqueue(SubmitOfferCallback(target))
                    }
                }
            }
            11 -> {
                target as VideoActivity
                target.confirmDialog.dismiss()
                if (!target.progressDialog.isShowing) {
                    target.progressDialog.show()
                }
                ApiClient.getClient().create(ApiService::class.java).postAction(AppUtils.buildRequest(target.videoId, 4, 0)).enqueue(VideoRemoveCallback(target))
            }
            12 -> {
                target as OfferListAdapter.OfferViewHolder
                // This uses the holder's position at click time, which can differ from its
                // position when it was bound; a holder no longer bound to one opens nothing.
                if (target.adapterPosition == RecyclerView.NO_POSITION) return
                target.adapter.callback.onItemClick(view, target.adapterPosition)
            }
            13 -> {
                target as CreatePromo
                // toIntOrNull yields null for text that is not a whole number or that overflows
                // Int, and the first check below catches that case.
                val count = target.countInput.text.toString().trim().toIntOrNull()
                // Checks run in order: missing input, then the maximum count, then cost. Example:
                // count 50, maxCount 100, costPerUnit 2, coinBalance 80 passes the limit, but 50 ×
                // 2 = 100 > 80, so the not-enough-coin message is shown.
                if (target.binding.linkInput.text.toString().isEmpty() || target.countInput.text.toString().isEmpty() || count == null) {
                    target.showMessage(target.getString(com.beingcoderz.seetube.R.string.please_fill_details), 0)
                } else if (count > target.maxCount) {
                    target.showMessage(target.getString(com.beingcoderz.seetube.R.string.max_promomtion_limit) + Constants.promotionLimit, 0)
                } else if (count * target.costPerUnit > target.coinBalance) {
                    target.showMessage(target.getString(com.beingcoderz.seetube.R.string.not_enough_coin), 1)
                } else {
                    target.progressDialog.show()
                    // The count is sent as trimmed text instead of the parsed Int, and null fills
                    // one argument.
                    ApiClient.getClient().create(ApiService::class.java).createPromotion(target.session.getUserId(), target.promoType, target.binding.titleInput.text.toString(), target.binding.linkInput.text.toString(), null, target.countInput.text.toString().trim()).enqueue(CreatePromoCallback(target))
                }
            }
            14 -> {
                target as PromoVideo
                target.onBackPressed()
            }
            15 -> {
                target as Promote
                // The activity itself is the Intent context here, and no transition is played.
                target.startActivity(Intent(target, PromoWeb::class.java))
            }
            else -> {
                target as SupportActivity
                target.supportDialog.show()
                // Both dialog buttons get new listeners each time the dialog opens, replacing the
                // ones set before.
                target.dialogBinding.sendButton.setOnClickListener(ActionClickListener2(target, 16))
                target.dialogBinding.closeButton.setOnClickListener(ClickDispatcher(target, 20))
            }
        }
    }

}
