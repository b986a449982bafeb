// Stand-in for Firebase components' com.google.firebase.inject.Deferred (firebase-components is not served):
// a handler is told the provider once it becomes available.
package inject;

public interface Deferred<T> {
    interface Handler<T> {
        void handle(Provider<T> provider);
    }
}
