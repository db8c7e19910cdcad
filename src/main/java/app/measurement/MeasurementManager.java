/*
 * Exposes measurement calls as Guava ListenableFutures over a held MeasurementApi. Each working
 * call checks its required argument, then starts a coroutine with async on the Default dispatcher
 * in a new CoroutineScope. The resulting Deferred is wrapped with asListenableFuture, so Java
 * callers wait on or cancel a future instead of suspending. The suspend bodies receive this
 * manager and the request arguments.
 */
package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.guava.ListenableFutureKt;

import measurementapi.DeletionRequest;
import measurementapi.MeasurementApi;
import measurementapi.WebSourceRequest;
import measurementapi.WebTriggerRequest;

public final class MeasurementManager {
    /**
     * Stored as given; the constructor does not check it for null.
     */
    public final MeasurementApi measurementApi;

    public MeasurementManager(MeasurementApi api) {
        this.measurementApi = api;
    }

    public ListenableFuture deleteData(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public ListenableFuture getMeasurementApiStatus() {
        // A fresh scope per call ties the job to no lifecycle. Cancelling the returned future
        // cancels the Deferred, and CoroutineStart.DEFAULT schedules the work at once.
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAllSuspend(this, null)));
    }

    public ListenableFuture registerSource(Uri attributionSource, InputEvent event) {
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        // Only the Uri is checked; event is passed through unchecked and may be null.
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleInputEventSuspend(this, attributionSource, event, null)));
    }

    public ListenableFuture registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleUriSuspend(this, trigger, null)));
    }

    public ListenableFuture registerWebSource(WebSourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ListenableFuture registerWebTrigger(WebTriggerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
