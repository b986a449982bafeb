/*
 * Resolves the hidden ActivityThread class, Activity's mMainThread and mToken fields and
 * ActivityThread's stop and relaunch methods once, when the class is loaded; any lookup that fails
 * leaves its field null. LifecycleCheckCallbacks watches one activity instance, and after that
 * instance is destroyed, the next pause of an activity with the stored token and hash code hands
 * off to queueOnStopIfNecessary. That method posts a performStopActivity call to the front of the
 * main queue. The caller has to set currentlyRecreatingToken before that pause, or nothing can
 * match.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Recreates an activity below API 28 without the double onStop that a plain recreate gives there:
 * the ActivityThread members it relaunches and stops through, found by reflection (each null when
 * the platform lacks it), and the lifecycle callbacks that queue the stop for the recreated instance.
 */
public final class RecreateHelper {
    private static final String LOG_TAG = "ActivityRecreator";

    /**
     * Bound to the main looper, so the queued stop runs on the main thread, where ActivityThread
     * handles activity lifecycle calls.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Declared before the Method fields because static initializers run in text order. Each getter
     * below returns null when this is null.
     */
    private static final Class<?> activityThreadClass = getActivityThreadClass();

    /** Activity.mMainThread. */
    public static final Field mainThreadField = getMainThreadField();

    /** Activity.mToken. */
    public static final Field tokenField = getTokenField();

    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method performStopActivity3Params = getPerformStopActivity3Params(activityThreadClass);

    /** ActivityThread.performStopActivity(IBinder, boolean). */
    public static final Method performStopActivity2Params = getPerformStopActivity2Params(activityThreadClass);

    /** ActivityThread.requestRelaunchActivity, looked up only on API 26 and 27. */
    public static final Method requestRelaunchActivity = getRequestRelaunchActivityMethod(activityThreadClass);

    private RecreateHelper() {
    }

    /** Watches the activity being recreated and queues its stop once the old instance is gone. */
    public static final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Should hold the old instance's mToken; it is cleared once the stop is queued, so no
         * later pause can match it again.
         */
        public Object currentlyRecreatingToken;
        private Activity activity;
        /**
         * Captured at construction so the match still works after the activity reference is
         * dropped on destroy.
         */
        private final int recreatingHashCode;
        private boolean started;
        private boolean destroyed;
        private boolean stopQueued;

        public LifecycleCheckCallbacks(Activity activity) {
            this.activity = activity;
            this.recreatingHashCode = activity.hashCode();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (this.activity == activity) {
                started = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Queues at most once, only after the watched instance was destroyed, and never if a
            // start of that instance was seen. A false result leaves stopQueued unset, so the next
            // pause tries again.
            if (destroyed && !stopQueued && !started
                    && queueOnStopIfNecessary(currentlyRecreatingToken, recreatingHashCode, activity)) {
                stopQueued = true;
                currentlyRecreatingToken = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (this.activity == activity) {
                // Releasing the reference keeps the destroyed activity from being held by these
                // callbacks, which outlive it.
                this.activity = null;
                destroyed = true;
            }
        }
    }

    /**
     * Returns true only when both checks pass, for example a token equal to the stored one plus an
     * equal hash code; a mismatch in either returns false with nothing posted.
     */
    static boolean queueOnStopIfNecessary(Object currentlyRecreatingToken, int currentlyRecreatingHashCode, Activity activity) {
        try {
            // Reference comparison: the paused activity must carry the very token object stored,
            // not an equal one.
            final Object token = tokenField.get(activity);
            if (token != currentlyRecreatingToken || activity.hashCode() != currentlyRecreatingHashCode) {
                return false;
            }
            final Object activityThread = mainThreadField.get(activity);
            // Posting at the front runs the stop before any message already waiting in the main
            // queue.
            mainHandler.postAtFrontOfQueue(() -> {
                try {
                    // The three-parameter overload is preferred; the two-parameter one is used
                    // only when the former wasn't found.
                    if (performStopActivity3Params != null) {
                        performStopActivity3Params.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        performStopActivity2Params.invoke(activityThread, token, false);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown on the main thread; subclasses and other messages are dropped
                    // without a log.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    // Any other failure of the reflective call is logged and ignored.
                    Log.e(LOG_TAG, "Exception while invoking performStopActivity", t);
                }
            });
            return true;
        } catch (Throwable t) {
            // Failures reading the fields, including a null field from a failed lookup, are logged
            // and reported as false.
            Log.e(LOG_TAG, "Exception while fetching field values", t);
            return false;
        }
    }

    private static Class<?> getActivityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field getMainThreadField() {
        try {
            // setAccessible is needed because the field is private; any failure in lookup or
            // access yields null rather than an exception.
            Field field = Activity.class.getDeclaredField("mMainThread");
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field getTokenField() {
        try {
            Field field = Activity.class.getDeclaredField("mToken");
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method getPerformStopActivity3Params(Class<?> activityThreadClass) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method getPerformStopActivity2Params(Class<?> activityThreadClass) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method getRequestRelaunchActivityMethod(Class<?> activityThreadClass) {
        // Outside API 26 and 27 the lookup is skipped, so this field is null there.
        if (!(Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) || activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod("requestRelaunchActivity", IBinder.class, List.class,
                    List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class,
                    boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
