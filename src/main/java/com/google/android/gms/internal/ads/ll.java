/*
 * Handler whose action code, fixed at construction, either sets flag k on the owner's b and calls
 * a() on it (action 0), or clears that flag (any other action).
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class ll implements H9 {
    public final ml h;
    public final int g;

    public ll(ml owner, int action) {
        this.g = action;
        this.h = owner;
    }

    @Override
    public final void b(Object obj, Map map) {
        int action = this.g;
        gf source = (gf) obj;
        switch (action) {
            case 0:
                Ng state = this.h.b;
                // k is set before a() runs, so a() sees it as true.
                state.k = true;
                state.a();
                return;
            default:
                this.h.b.k = false;
                return;
        }
    }
}
