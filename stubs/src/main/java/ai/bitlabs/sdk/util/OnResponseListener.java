// Stand-in for the BitLabs SDK's response listener (ai.bitlabs.sdk.util.OnResponseListener).
package ai.bitlabs.sdk.util;

public interface OnResponseListener<T> {
    void onResponse(T response);
}
