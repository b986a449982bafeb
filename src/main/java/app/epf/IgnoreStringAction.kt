/*
 * A shared no-op String callback, for places that must pass a handler but ignore the value.
 */
package app.epf

object IgnoreStringAction : Function1<String, Unit> {
  override fun invoke(p: String) {
  }
}
