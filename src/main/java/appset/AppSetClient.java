/*
 * Fetches an app set ID through a remote call, but only after an availability check on the
 * installed services passes. When the check fails, it returns a task that has already failed with
 * a StatusException. The static API descriptor is built once, shared by every instance and passed
 * to the ApiClient base constructor.
 */
package appset;

import android.content.Context;

import api.ApiClient;
import api.ApiSettings;
import api.NoOptions;
import api.StatusException;

import apis.ApiDescriptor;

import appsetid.AppSetFeatures;
import appsetid.AppSetIdClient;

import availability.ApiFeature;
import availability.ClientBuilder;
import availability.ServicesAvailability;

import com.google.android.gms.common.api.Status;

import compat.ApiCallBuilder;

import remote.AppSetRemoteCall;

import taskcall.BuiltApiCall;

import tasks.PendingTask;

public final class AppSetClient extends ApiClient implements AppSetIdClient {
    public static final ApiDescriptor API;
    public final Context context;
    public final ServicesAvailability provider;

    static {
        // Built once when the class loads, so every client reuses the same descriptor object.
        ClientBuilder clientBuilder = new ClientBuilder();
        AppSetCallback emptyCallback = new AppSetCallback(0);
        API = new ApiDescriptor("AppSet.API", emptyCallback, clientBuilder);
    }

    public AppSetClient(Context context, ServicesAvailability provider) {
        super(context, API, NoOptions.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.provider = provider;
    }

    @Override
    public final PendingTask fetchAppSetId() {
        Context context = this.context;
        ServicesAvailability provider = this.provider;
        // Only a result of 0 lets the remote call run; any other result goes to the failure path
        // below.
        if (provider.checkAvailability(context, 212800000) == 0) {
            ApiCallBuilder builder = new ApiCallBuilder();
            ApiFeature[] features = {AppSetFeatures.APP_SET_ID};
            builder.call = new AppSetRemoteCall(this, 1);
            return runCall(0, new BuiltApiCall(builder, features, false, 27601));
        }
        // Failure is reported through an already-failed PendingTask rather than thrown, so callers
        // handle both outcomes through the same task listeners.
        StatusException error = new StatusException(new Status(17, null, null, null));
        PendingTask task = new PendingTask();
        task.setError(error);
        return task;
    }
}
