/*
 * Checks a reward redemption form on the Rewards screen before calling the screen's redeem method.
 * The entered text is trimmed and must not be empty. For type "email" it must also match the
 * activity's emailPattern. For "email", "text" or "number" the stored coin balance must be at
 * least cost. A failed check shows a toast or a "not enough coin" alert instead of redeeming.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.rewardappmlm.activities.Rewards;
import com.beingcoderz.seetube.R;

public final class RewardSubmitClickListener implements View.OnClickListener {
    public final Rewards activity;
    public final EditText input;
    public final String type;
    /**
     * cost is compared to pref.getCoins() with >=, so a balance equal to the cost passes; for
     * example, 500 coins against a cost of 500 redeems.
     */
    public final int cost;
    public final String value;

    public RewardSubmitClickListener(final Rewards activity, final EditText input, final String type, final int cost, final String value) {
        this.activity = activity;
        this.input = input;
        this.type = type;
        this.cost = cost;
        this.value = value;
    }

    @Override
    public void onClick(final View view) {
        if (this.input.getText().toString().trim().isEmpty()) {
            Toast.makeText(this.activity.context, "Please Enter Detail", Toast.LENGTH_SHORT).show();
        } else if (this.type.equals("email")) {
            if (this.input.getText().toString().trim().matches(this.activity.emailPattern)) {
                if (this.activity.pref.getCoins() >= this.cost) {
                    // The email branch passes the constructor's value as the second argument. The
                    // text and number branch below passes the id of the reward at selectedPosition
                    // instead.
                    this.activity.redeem(this.input.getText().toString().trim(), this.value);
                } else {
                    this.activity.showAlert(this.activity.getString(R.string.not_enough_coin), "error");
                }
            } else {
                Toast.makeText(this.activity.context, this.activity.getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show();
            }
        } else if (this.type.equals("text") || this.type.equals("number")) {
            if (this.activity.pref.getCoins() >= this.cost) {
                // selectedPosition is read when the click happens, not when the listener is built,
                // and rewardList.get needs it to be a valid index then.
                this.activity.redeem(this.input.getText().toString().trim(), this.activity.rewardList.get(this.activity.selectedPosition).getId());
            } else {
                this.activity.showAlert(this.activity.getString(R.string.not_enough_coin), "error");
            }
        }
    }
}
