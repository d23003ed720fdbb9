/*
 * Status-only IStatusCallback whose onResult forwards the status and its held TaskCompletionSource
 * to zzab.access$1300.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzx extends IStatusCallback.Stub {
    final TaskCompletionSource a;

    zzx(zzab outer, TaskCompletionSource taskCompletionSource) {
        super();
        a = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // A null takes the bundle's place because this callback receives only a Status.
        zzab.access$1300(status, null, a);
    }
}
