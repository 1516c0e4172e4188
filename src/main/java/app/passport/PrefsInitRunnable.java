package app.passport;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class PrefsInitRunnable implements Runnable {
    public final Context context;
    public final Logger logger;
    public final SharedPreferences preferences;

    public PrefsInitRunnable(SharedPreferences sharedPreferences, Context context, Logger logger2) {
        this.preferences = sharedPreferences;
        this.context = context;
        this.logger = logger2;
    }

    public static Long getNonNullLong() {
        Long item = DailyRefreshTask.dayInMillis();
        Preconditions.checkNotNull(item,
                RevokeCallback4.decodeString("",
                        (short) BitOps3.xor(ScrambleRandom.nextInt(), -12478)));
        return item;
    }

    @Override
    public final void run() {
        SessionManager.resetSession(this.preferences, this.context, this.logger);
    }
}
