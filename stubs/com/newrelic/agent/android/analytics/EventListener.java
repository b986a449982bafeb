// Stand-in for New Relic Android agent: com.newrelic.agent.android.analytics.EventListener (callbacks of the event queue).
package com.newrelic.agent.android.analytics;

public interface EventListener {
    boolean onEventAdded(AnalyticsEvent event);

    boolean onEventOverflow(AnalyticsEvent event);

    boolean onEventEvicted(AnalyticsEvent event);

    void onEventQueueSizeExceeded(int currentQueueSize);

    void onEventQueueTimeExceeded(int maxBufferTimeInSec);

    void onEventFlush();

    void onStart(EventManager eventManager);

    void onShutdown();
}
