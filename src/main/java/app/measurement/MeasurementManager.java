package app.measurement;

import checks.StringEquality;

import coroutines.CoroutineContexts;
import coroutines.CoroutineScopes;

import android.net.Uri;
import android.view.InputEvent;

import future.AsyncResult;

import futureadapter.FutureAdapter;

import measurementapi.DeletionRequest;
import measurementapi.MeasurementApi;
import measurementapi.WebSourceRequest;
import measurementapi.WebTriggerRequest;

public final class MeasurementManager {
    public final MeasurementApi measurementApi;

    public MeasurementManager(MeasurementApi api) {
        this.measurementApi = api;
    }

    public AsyncResult deleteData(DeletionRequest deletionRequest) {
        StringEquality.checkParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public AsyncResult getMeasurementApiStatus() {
        return FutureAdapter.toFuture(CoroutineScopes.launchAsync(CoroutineScopes.create(CoroutineContexts.defaultContext), new FetchAllSuspend(this, null)));
    }

    public AsyncResult registerSource(Uri attributionSource, InputEvent event) {
        StringEquality.checkParameter(attributionSource, "attributionSource");
        return FutureAdapter.toFuture(CoroutineScopes.launchAsync(CoroutineScopes.create(CoroutineContexts.defaultContext), new HandleInputEventSuspend(this, attributionSource, event, null)));
    }

    public AsyncResult registerTrigger(Uri trigger) {
        StringEquality.checkParameter(trigger, "trigger");
        return FutureAdapter.toFuture(CoroutineScopes.launchAsync(CoroutineScopes.create(CoroutineContexts.defaultContext), new HandleUriSuspend(this, trigger, null)));
    }

    public AsyncResult registerWebSource(WebSourceRequest request) {
        StringEquality.checkParameter(request, "request");
        throw null;
    }

    public AsyncResult registerWebTrigger(WebTriggerRequest request) {
        StringEquality.checkParameter(request, "request");
        throw null;
    }
}
