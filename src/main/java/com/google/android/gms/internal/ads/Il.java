/*
 * The field is typed NF but cast back to Ek; each g() call runs a() on it and wraps the result in
 * a new Hl.
 */
package com.google.android.gms.internal.ads;

public final class Il implements IF {
    public final NF a;

    public Il(Ek source) {
        this.a = source;
    }

    @Override
    public final Object g() {
        return new Hl(((Ek) this.a).a());
    }
}
