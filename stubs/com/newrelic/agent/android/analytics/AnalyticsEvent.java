// Stand-in for New Relic Android agent: an analytics event as handed to an EventListener.
package com.newrelic.agent.android.analytics;

public class AnalyticsEvent {
    private final String name;

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
