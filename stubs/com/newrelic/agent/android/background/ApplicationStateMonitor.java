// Stand-in for New Relic Android agent: ApplicationStateMonitor, told by instrumented activities when they
// start and stop. Counts started activities to know foreground/background, as the agent does.
package com.newrelic.agent.android.background;

import android.util.Log;

public class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();
    private int startedActivities;

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted() {
        if (startedActivities++ == 0) Log.d("NewRelic", "application foregrounded");
    }

    public synchronized void activityStopped() {
        if (startedActivities > 0 && --startedActivities == 0) Log.d("NewRelic", "application backgrounded");
    }

    public synchronized boolean isForegrounded() {
        return startedActivities > 0;
    }
}
