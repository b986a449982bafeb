// Stand-in for Firebase Performance Monitoring (not served here): AppStartTrace, the app-start trace,
// under its R8 member names as the app's merged code uses them: d() the start time (the process
// start when known, else this trace's creation), a() the process-start time, h the class-load time,
// s the first-draw time, e the trace being built, x the draw count, z whether the system found the
// app in the foreground, t the session source and g(trace) hands a finished trace over (logged here;
// nothing is sent).
package com.google.firebase.perf.metrics;

import android.util.Log;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

import metrics.PerfEvent;
import metrics.PerfSession;

public class AppStartTrace {
    private final Timer created = new Timer();
    private Timer processStart;

    public Timer h;
    public Timer s;
    /** When the app start was found to have ended (set once). */
    public Timer q;
    public PerfEvent.Builder e = PerfEvent.newBuilder();
    public long x;
    public boolean z;
    public PerfSession.Provider t = PerfSession::new;
    /** When the first activity was created (k), started (l) and resumed (m); null until then. */
    public Timer k;
    public Timer l;
    public Timer m;
    /** When the first pre-draw was seen (set once). */
    public Timer r;
    /** Where finished traces are handed over. */
    public TransportManager b = new TransportManager();

    public Timer a() {
        return processStart;
    }

    public Timer d() {
        return processStart != null ? processStart : created;
    }

    public void g(PerfEvent.Builder trace) {
        PerfEvent event = trace.build();
        Log.d("FirebasePerformance", "App start trace " + event.getName() + ": " + event.getSubtraces().size() + " subtraces");
    }
}
