/*
 * Adapts a MediaCodec to sI. Queueing calls go straight to the codec with buffer offset 0, bundles
 * go to setParameters, and d, e, g and h do nothing.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.Bundle;

public final class II implements sI {
    public final MediaCodec a;

    public II(MediaCodec mediaCodec) {
        this.a = mediaCodec;
    }

    @Override
    public final void d() {
    }

    @Override
    public final void a(int index, int size, long presentationTimeUs, int flags) {
        this.a.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final void c(int index, eG info, long presentationTimeUs) {
        // Takes crypto info from info.i, which must be a MediaCodec.CryptoInfo or the cast fails;
        // flags are always 0 here.
        this.a.queueSecureInputBuffer(index, 0, (MediaCodec.CryptoInfo) info.i, presentationTimeUs, 0);
    }

    @Override
    public final void e() {
    }

    @Override
    public final void b(Bundle bundle) {
        this.a.setParameters(bundle);
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
    }
}
