package appset;

import android.content.Context;
import android.content.SharedPreferences;

// The local App Set ID store's daily check: what was last used over thirteen months ago is cleared.
public final class AppSetRunnable implements Runnable {
    private static final long EXPIRY_MILLIS = 13L * 30 * 24 * 60 * 60 * 1000;
    public final AppSetHelper owner;
    public final int kind;

    public AppSetRunnable(AppSetHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        SharedPreferences preferences = AppSetHelper.getPrefs((Context) this.owner.first);
        long lastUsed = preferences.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > EXPIRY_MILLIS) {
            preferences.edit().clear().apply();
        }
    }
}
