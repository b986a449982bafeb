// Stand-in for Firebase components' OptionalProvider (firebase-components is not served): a provider whose
// delegate is set at most once; the waiting handler is told when it is set.
package optional;

import inject.Deferred;
import inject.Provider;

public class OptionalProvider implements Provider<Object> {
    public static final Deferred.Handler<Object> NOOP_HANDLER = provider -> { };
    public static final Provider<Object> EMPTY_DELEGATE = () -> null;

    public Deferred.Handler<Object> handler = NOOP_HANDLER;
    public volatile Provider<Object> delegate = EMPTY_DELEGATE;

    @Override
    public Object get() {
        return delegate.get();
    }
}
