/*
 * Keeps a session alive by storing an expiry timestamp in SharedPreferences. show starts a
 * SessionTask thread and writes now plus five minutes; isReady checks a stored stamp and either
 * slides it forward or calls release; release removes a stored entry and cancels the scheduler.
 * The ScheduledReplacer built in the constructor is given a single-thread executor, a five-minute
 * delay and a PrefsInitRunnable, and show and isReady call reschedule(false) on it whenever they
 * move the expiry. Static helpers reset the session and do the SDK setup, and the preference keys
 * are computed at runtime from seed values.
 */
package app.passport;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dk.velnodex.nemidmobilekey.NemIDMobileKeyManager;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class SessionManager implements ReaderCallback {

    /**
     * Assigned once in the static block from the seed state at class load.
     */
    public static final String expiryKey;

    public static final String sessionKey;

	/**
	 * Five minutes; used as the expiry extension and, as 300000 ms, as the scheduler delay.
	 */
	public static final Period sessionLength;

	public final Logger store;

	public final SharedPreferences preferences;

	/**
	 * Shared by show, isReady and release to reschedule or cancel.
	 */
	public ScheduledReplacer scheduler;

    static {
        expiryKey = PassportWebViewClient.decodeString("", (short) (SeedGenerator2.getSeed() ^ 0xffffe003));
        sessionKey = TextDecoder.decode("", (short) MenuItemClickListener.xor(ScrambleRandom.nextInt(), -11388), (short) (ScrambleRandom.nextInt() ^ 0xffff9f97));
        sessionLength = Period.minutes(5);
    }

    public static Logger getStore(SessionManager sessionManager)
	{
	   return sessionManager.store;
	}
	
	
	public SessionManager(Logger prefs, SharedPreferences prefs2, Context applicationContext) {
		this.store = prefs;
		this.preferences = prefs2;
        // The delay is 5 minutes converted to 300000 milliseconds, and the runnable gets the same
        // preferences, context and logger given to this constructor.
        scheduler = new ScheduledReplacer(this, Executors.newSingleThreadScheduledExecutor(), sessionLength.toStandardDuration().getMillis(), TimeUnit.MILLISECONDS, new PrefsInitRunnable(prefs2, applicationContext, prefs));
	}

	/**
	 * Reset session data store.
	 *
	 * @param preferences the preferences to store context in.
	 */

    public static void resetSession(SharedPreferences preferences,
                                    Context applicationContext,
                                    Logger store) {
        // remove session data
        preferences.edit()
                .remove(StringDecoder.decode("", (short) MenuItemClickListener.xor(SeedGenerator2.getSeed(), -7066)))
                .apply();

        // if there is an active activity, redirect to login activity.
        final MobileKeyApp application = (MobileKeyApp) applicationContext.getApplicationContext();
        // Decides between sending the user to LoginActivity and only logging a message.
        final boolean activeActivity = application.hasActiveActivities();
        final String tag = RevokeCallback4.decodeString("", (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -13768));
        if (activeActivity) {
            final int seed = SeedGenerator2.getSeed();
            store
                    .info(tag, ButtonClickListener2.decryptString("", (short) (~-26373 & seed | ~seed & ~0x6704)));
            final Intent i = new Intent(application, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(i);
        } else {
            final int seed = SeedGenerator3.getCachedSeed();
            store
                    .info(tag, DecoderRunner.decodeString("", (short) ((seed | 0xffffaaed) & (~seed | ~-21779))));
        }
    }

	
	/**
	 * Check if the session is still valid.
	 */
    @Override
    public boolean isReady() {
        final SharedPreferences preferences = this.preferences;
        final short key = (short) BitOps3.xor(SeedGenerator.nextSeed(), 85);
        final int seed = SeedGenerator.nextSeed();
        // (seed | 0x4e23) & (~seed | ~20003) equals seed ^ 0x4e23, since 20003 is 0x4e23.
        final String prefKey = ErrorConsumer.decodeString("", key, (short) ((seed | 0x4e23) & (~seed | ~20003)));
        // A missing key reads 0L, the epoch, which is never after now, so an unset session counts
        // as invalid.
        final boolean valid = new DateTime(preferences.getLong(prefKey, 0L))
                .isAfter(DateTime.now());


        // session still valid, so extend the expiry from now on
        if (valid) {
            // Sliding expiry: a check at time t stores t + 300000 ms, so each successful check
            // buys another five minutes.
            preferences.edit().putLong(prefKey, DateTime.now()
                    .plus(sessionLength).getMillis()).apply();
            scheduler.reschedule(false);
        } else {
            // An expired or missing stamp leads to release, so the entry is removed and the
            // scheduler is cancelled before false is returned.
            release();
        }

        return valid;
    }
	
	
    @Override
    public void show() {
        // SessionTask starts on its own thread before the expiry is written, so it may run before
        // or after the apply.
        new Thread(new SessionTask(this)).start();

        final SharedPreferences.Editor edit = preferences.edit();
        final long timeout = DateTime.now()
                .plus(sessionLength).getMillis();

        // expiry date is now + session length
        edit.putLong(PassportWebViewClient.decodeString("", (short) BooleanCallRunnable.xor(SeedGenerator2.getSeed(), -20495)),
                timeout).apply();

        scheduler.reschedule(false);
    }
	
	
	/**
	 * Purge data from session store.
	 */
    @Override
    public void release() {
        final SharedPreferences.Editor edit = preferences.edit();
        final int seed = SeedGenerator2.getSeed();
        // Both keys have the form ~(seed ^ C), with C being 0x70b2 and 0x1956, since ~-28851 and
        // ~-6487 equal those constants.
        final short key = (short) (~-28851 & seed | ~seed & ~0x70b2);
        final int seed1 = SeedGenerator2.getSeed();
        final short key1 = (short) (~-6487 & seed1 | ~seed1 & ~0x1956);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forChar(ch);
            // Each output code is the input code minus key plus index, plus key1.
            codes[length] = codec.fromCode(SumOps.add(codec.toCode(ch) - (key + length), key1));
            length = SumOps.add(length, 1);
        }
        edit.remove(new String(codes, 0, length))
                .apply();

        // Cancelled after the removal is queued, so the scheduled runnable does not fire for a
        // session that is already purged.
        scheduler.cancel();
    }

	
 	
	/**
	 * Logs to the NemID SDK and registers the callback when the preference is enabled.
	 */
 	
	public static void initNemId()
	{

		// Logging failures are ignored; if FormPoster.preferences throws, the method returns
		// before registration; the flag defaults to false when absent, so registration happens
		// only when it is stored as true.
		final NemIDMobileKeyManager sdk = NemIDMobileKeyManager.getInstance();
        final short key = (short) BitOps3.xor(SeedGenerator3.getCachedSeed(), -27529);
        final int seed = SeedGenerator3.getCachedSeed();
        // Equals seed ^ 0xfffff890, because -1904 is 0xfffff890.
        final short key1 = (short) ((seed | 0xfffff890) & (~seed | ~-1904));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forChar(ch);
            // (key & length) + (key | length) equals key + length, so each code becomes key +
            // index + code + key1.
            codes[length] = codec.fromCode(SumOps.add(SumOps.add((key & length) + (key | length), codec.toCode(ch)), key1));
            length = IntOps.add(length, 1);
        }
        final String message = new String(codes, 0, length);
        try {
		    sdk.logToNemID(message);
		} catch (Exception e1) {
		}
 
        final SharedPreferences prefs;
        try {
			prefs = FormPoster.preferences();
		} catch (Exception e) {
			return;
		}
        final String preferenceKey = ReflectiveCounter.decodeString("", (short) (SeedGenerator2.getSeed() ^ 0xffffc73b));
        try {
			if (prefs.getBoolean(preferenceKey, false))
				NemIdRegistry.register(sdk, new SessionManagerRevokeCallback(sdk));
		} catch (Exception e) {
		}
	}
	
	
     /**
      * Runs pending tasks and then archive verification; any Throwable, checked or not, is
      * rethrown unchanged through sneakyThrow.
      */
     private void runCleanup(){
		try {
		    PayloadRunner.runPendingTasks();
		    IntegrityChecker5.verifyArchives();
		 } catch (Throwable t) {
		    throw sneakyThrow(t);
		}
	}


	/**
	 * Static entry point to the private runCleanup for callers that hold a SessionManager.
	 */
	public static void clearCachesOf(SessionManager sessionManager) {
		sessionManager.runCleanup();
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
