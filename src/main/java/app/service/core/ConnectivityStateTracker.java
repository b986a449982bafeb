/*
 * Tracks a channel state that starts at IDLE and notifies listeners when it changes. Once SHUTDOWN
 * is reached, setState ignores every later value, and setting the current state again does
 * nothing.
 */
package app.service.core;

import app.viewutil.LifecycleScopes;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import rpc.ChannelState;

public final class ConnectivityStateTracker {
    public volatile ChannelState state = ChannelState.IDLE;
    public ArrayList<CallbackEntry> listeners = new ArrayList<>();

    public final void setState(ChannelState newState) {
        LifecycleScopes.checkNotNull(newState, "newState");
        if (state != newState && state != ChannelState.SHUTDOWN) {
            state = newState;
            if (listeners.isEmpty()) {
                return;
            }
            // The list is swapped for a fresh one before dispatch, so each entry fires once per
            // change and callbacks that register again land in the new list.
            ArrayList arrayList = listeners;
            listeners = new ArrayList<>();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                CallbackEntry callbackEntry = (CallbackEntry) it.next();
                callbackEntry.executor.execute(callbackEntry.callback);
            }
        }
    }

    public static final class CallbackEntry {
        public final Runnable callback;
        public final Executor executor;

        public CallbackEntry(Runnable callback, Executor executor) {
            this.callback = callback;
            this.executor = executor;
        }
    }
}
