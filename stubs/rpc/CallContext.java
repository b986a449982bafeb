// Stand-in for gRPC's Context (grpc is not bundled), under the app's R8 name rpc.CallContext: the context
// current on a thread, attached and detached around a piece of work.
package rpc;

/**
 * A call context bound to the current thread: attach makes it current and returns the one it
 * replaced, detach puts that one back.
 */
public class CallContext {
    private static final ThreadLocal<CallContext> CURRENT = new ThreadLocal<>();

    public static CallContext current() {
        return CURRENT.get();
    }

    public CallContext attach() {
        CallContext previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public void detach(CallContext previous) {
        if (previous == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(previous);
        }
    }
}
