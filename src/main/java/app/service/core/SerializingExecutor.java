/*
 * Runs tasks one at a time on the thread that calls execute, queueing tasks submitted while one is
 * running. For example, if task A calls execute(B), B is queued and runs after A returns but
 * before execute(A) returns.
 */
package app.service.core;

import app.viewutil.LifecycleScopes;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerializingExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SerializingExecutor.class.getName());
    public ArrayDeque<Runnable> queue;
    public boolean running;

    public final void drainQueue() {
        while (true) {
            Runnable poll = queue.poll();
            Runnable runnable = poll;
            if (poll != null) {
                try {
                    runnable.run();
                } catch (Throwable e) {
                    LOGGER.log(Level.SEVERE, "Exception while executing runnable " + runnable, e);
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        LifecycleScopes.checkNotNull(runnable, "'task' must not be null.");
        if (!this.running) {
            this.running = true;
            try {
                runnable.run();
            } catch (Throwable e) {
                LOGGER.log(Level.SEVERE, "Exception while executing runnable " + runnable, e);
            } finally {
                // The queue is created lazily and never reset, so null means no task has ever been
                // queued; running is cleared only after the drain.
                if (queue != null) {
                    drainQueue();
                }
                this.running = false;
            }
        } else {
            if (queue == null) {
                queue = new ArrayDeque<>(4);
            }
            queue.add(runnable);
        }
    }
}
