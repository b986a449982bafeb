// Stand-in for Firebase components' com.google.firebase.inject.Provider (firebase-components is not served):
// get() hands out an instance, or null when none is available yet.
package inject;

public interface Provider<T> {
    T get();
}
