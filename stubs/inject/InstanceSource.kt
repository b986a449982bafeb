// Stand-in for the dependency-injection provider interface (javax.inject.Provider as Dagger
// bundles it inside the app's SDKs): get() hands out an instance.
package inject

interface InstanceSource<T> {
    fun get(): T
}
