// Stand-in for Firebase Performance Monitoring (not served here): its PerfSession message (the
// session a trace belongs to), under the name the app's code gives it.
package metrics;

import java.util.UUID;

public final class PerfSession {
    /** Whatever hands out the current session; the merged code calls it a(). */
    public interface Provider {
        PerfSession a();
    }

    public final String sessionId;

    public PerfSession() {
        this(UUID.randomUUID().toString().replace("-", ""));
    }

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
