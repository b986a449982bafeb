// Stand-in for a Flutter embedding internal (not served here), under the name the app's R8-merged
// callbacks import: the registry of the engine's platform channels. Listener is the type its
// listeners are registered as; it adds no callback of its own to those the listeners implement.
package embedding

class ChannelRegistry {
    interface Listener
}
