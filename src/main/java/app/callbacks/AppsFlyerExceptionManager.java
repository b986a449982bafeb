package app.callbacks;

import com.appsflyer.internal.AFc1sSDK;

/**
 * AppsFlyer's exception manager, which the merged callbacks name AFc1pSDK (the name it had in the
 * SDK build the app shipped with; in the served 6.12.2 it is AFc1sSDK). Its merged lambdas (R8
 * names a, b, c, d) are joined to the public methods that post the same work to the manager's
 * executor. The class is Kotlin-internal in the SDK, so Kotlin code reaches it through here.
 */
public final class AppsFlyerExceptionManager {
    private AppsFlyerExceptionManager() {
    }

    /** Records an exception with its message (lambda a). */
    public static void a(Object manager, Throwable throwable, String message) {
        ((AFc1sSDK) manager).AFKeystoreWrapper(throwable, message);
    }

    /** Lambda b: the work the manager's values() posts. */
    public static void b(Object manager) {
        ((AFc1sSDK) manager).values();
    }

    /** Lambda c: the work the manager's valueOf() posts. */
    public static void c(Object manager) {
        ((AFc1sSDK) manager).valueOf();
    }

    /** Lambda d: the work the manager's AFInAppEventType() posts. */
    public static void d(Object manager) {
        ((AFc1sSDK) manager).AFInAppEventType();
    }
}
