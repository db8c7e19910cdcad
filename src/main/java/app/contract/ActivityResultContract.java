/*
 * Abstract contract: subclasses build the Intent to launch for an input, and map the result code
 * and returned Intent to an output object.
 */
package app.contract;

import result.SynchronousResult;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object obj);

    /**
     * Non-abstract default that subclasses may override: it only rejects a null context, then
     * returns null.
     */
    public SynchronousResult getSynchronousResult(Context context, Object obj) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
