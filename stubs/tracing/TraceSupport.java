// Stand-in for androidx.tracing's Trace under the name tracing.TraceSupport that the app's R8 build gives it
// (the copy of androidx.startup's AppInitializer asks it whether tracing is on); it asks the served Trace.
package tracing;

import androidx.tracing.Trace;

/** Whether system tracing is on (androidx.tracing's check). */
public final class TraceSupport {
    private TraceSupport() {}

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
