/*
 * Holds a shared static counter and a factory that builds an AlarmScheduler for a given Android
 * context.
 */
package app.passport;

import android.content.Context;

public class Counter {
    public static int count = 0;

    public static AlarmScheduler create(Context context) {
        return new AlarmScheduler(context);
    }
}
