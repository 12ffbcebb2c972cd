// Stand-in for the BitLabs SDK's error listener (ai.bitlabs.sdk.util.OnExceptionListener).
package ai.bitlabs.sdk.util;

public interface OnExceptionListener {
    void onException(Exception exception);
}
