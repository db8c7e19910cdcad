/*
 * Plain mutable holder of three ints, a long and one MediaCodec.CryptoInfo created per instance.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class lI {
    public int a;
    public int b;
    public long d;
    public int e;
    public final MediaCodec.CryptoInfo c = new MediaCodec.CryptoInfo();
}
