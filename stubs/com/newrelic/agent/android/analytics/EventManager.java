// Stand-in for New Relic Android agent: the analytics event queue an EventListener is started with.
package com.newrelic.agent.android.analytics;

public interface EventManager {
    int size();
}
