/*
 * Callback that holds a TaskCompletionSource; when zzb fires, the status, the bundle and that
 * source go to zzab.access$1300.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzw extends zzn {
    final TaskCompletionSource a;

    /**
     * The outer zzab argument is not stored; only the completion source is kept.
     */
    zzw(zzab outer, TaskCompletionSource taskCompletionSource) {
        super();
        a = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, @Nullable Bundle bundle) {
        zzab.access$1300(status, bundle, a);
    }
}
