/*
 * Receives a Status with an AccountChangeEventsResponse through zzb and forwards both, with the
 * held TaskCompletionSource, to zzab.access$1300.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzz extends zzl {
    final TaskCompletionSource a;

    zzz(zzab outer, TaskCompletionSource taskCompletionSource) {
        super();
        a = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, AccountChangeEventsResponse accountChangeEventsResponse) {
        // The response object takes the slot that the bundle fills in zzw and zzy.
        zzab.access$1300(status, accountChangeEventsResponse, a);
    }
}
