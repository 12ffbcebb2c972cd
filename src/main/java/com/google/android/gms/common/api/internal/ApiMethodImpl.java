package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A call made through a GoogleApiClient: run() hands the client's connected API client to
 * doExecute(), and the call completes once its result is set, from the status callback or from a
 * failure.
 */
@SuppressWarnings("rawtypes")
public abstract class ApiMethodImpl implements n5.ResultCallback {
    private final GoogleApiClient client;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile m5.Result result;

    public ApiMethodImpl(com.google.android.gms.common.api.Api api, GoogleApiClient googleApiClient) {
        this.client = googleApiClient;
    }

    public abstract void doExecute(com.google.android.gms.common.api.Api.Client client) throws RemoteException;

    /** The result of a failed call. */
    public abstract m5.Result createFailedResult(Status status);

    public final void setResult(m5.Result callResult) {
        this.result = callResult;
        this.done.countDown();
    }

    /** A failed binder call completes the call with status 8 (internal error). */
    public final void run() {
        try {
            doExecute(this.client.d());
        } catch (RemoteException e) {
            setResult(createFailedResult(new Status(8, e.getMessage())));
        }
    }

    /** Returns the result, or null if none came within the timeout. */
    public final m5.Result await(long timeout, TimeUnit unit) throws InterruptedException {
        return this.done.await(timeout, unit) ? this.result : null;
    }
}
