/*
 * Keeps one pending scheduled run of a fixed task: each reschedule call queues the task after the
 * configured delay and cancels the run it replaces, logging a decoded message through the owner's
 * logger first. The new run is scheduled before the old one is cancelled. reschedule is
 * synchronized, while cancel reads the pending future without the lock and stops it with
 * interruption.
 */
package app.passport;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class ScheduledReplacer {
    public final SessionManager owner;
    /**
     * Holds the most recently scheduled future; null until the first reschedule.
     */
    public final AtomicReference<ScheduledFuture<?>> pending;
    public final ScheduledExecutorService executor;
    public final long delay;
    public final TimeUnit unit;
    public final Runnable task;

    public ScheduledReplacer(SessionManager sh, ScheduledExecutorService c, long t, TimeUnit x, Runnable runnable) {
        owner = sh;
        pending = new AtomicReference<>();
        executor = c;
        delay = t;
        unit = x;
        task = runnable;
    }

    public synchronized ScheduledReplacer reschedule(boolean mayInterruptIfRunning) {
        // Schedule the new task and obtain the Future
        ScheduledFuture<?> future = executor.schedule(task, delay, unit);
        // Replace the pending task; a previous one is logged and cancelled
        ScheduledFuture<?> previous = pending.getAndSet(future);

        // Null on the first call, when there is nothing to replace or log.
        if (previous != null) {
            Logger logger = SessionManager.getStore(owner);
            int seed = SeedSource.value();
            short s = (short) (~3331 & seed | ~seed & 0xd03);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasMore()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Each code is raised by twice the seed short plus its index.
                codes[i] = codec.fromCode(s + s + i + code);
                i++;
            }
            String tag = new String(codes, 0, i);
            short s2 = (short) (SeedGenerator3.getCachedSeed() ^ 0xfffff326);
            short s3 = (short) (SeedGenerator3.getCachedSeed() ^ 0xffffc6f2);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int j = 0;
            while (cursor2.hasMore()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes2[j] = codec.fromCode(codec.toCode(ch) - (s2 + j) + s3);
                j++;
            }
            logger.info(tag, new String(codes2, 0, j));
            // mayInterruptIfRunning decides whether a run already in progress is interrupted;
            // cancelling a finished run has no effect.
            previous.cancel(mayInterruptIfRunning);
        }

        // Returns this so calls can be chained.
        return this;
    }

    public void cancel() {
        // The future stays in pending after cancelling, so the next reschedule logs and cancels it
        // again.
        ScheduledFuture<?> future = pending.get();
        if (future != null) {
            // Always interrupts a run in progress, unlike reschedule, where the caller chooses.
            future.cancel(true);
        }
    }
}
