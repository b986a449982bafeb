// Stand-in for New Relic Android agent: com.newrelic.agent.android.tracing.Trace (a method trace record).
package com.newrelic.agent.android.tracing;

public class Trace {
    public String displayName;
    public long entryTimestamp;
    public long exitTimestamp;

    public Trace() {}

    public Trace(String displayName) {
        this.displayName = displayName;
        this.entryTimestamp = System.currentTimeMillis();
    }
}
