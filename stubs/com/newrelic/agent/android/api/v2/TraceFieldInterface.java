// Stand-in for New Relic Android agent: the interface its instrumentation adds to traced classes.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    // The agent adds this method to each traced class at build time; a class without it keeps this no-op.
    default void _nr_setTrace(Trace trace) {
    }
}
