/*
 * Records every logging call as an entry in a queue, or, under the other constructor, just carries
 * three callbacks in the same three fields for WrapperCallback to read. With the queue
 * constructor, getName returns tag.a, a() and d() return true, and each logging overload reaches
 * enqueue through logArgs, logSingle or logWithThrowable. Those helpers keep only the arguments
 * and drop any trailing Throwable. Message and format strings are never stored. The logging
 * methods need the queue constructor, because enqueue casts the fields to the tag and queue types.
 */
package app.network4

import java.io.IOException
import java.io.Serializable
import java.util.Queue

/**
 * Holds either a callback's success, error and finally handlers or a logger's name, tag and
 * event queue, depending on the constructor used.
 */
@Suppress("UNCHECKED_CAST")
class QueueLogger : m60.a_2 {

  /**
   * Holds the success callback, or tag.a under the queue constructor; getName casts it to String?.
   */
  @JvmField
  val successOrName: Any?

  @JvmField
  val finallyOrQueue: Any?

  @JvmField
  val errorOrTag: Any?

  constructor(onFinally: Function0<*>?, onSuccess: Function1<*, *>?, onError: Function1<*, *>?) {
    successOrName = onSuccess
    finallyOrQueue = onFinally
    errorOrTag = onError
  }

  /**
   * The tag itself is kept in errorOrTag and attached to every entry, while its a value becomes
   * the name.
   */
  constructor(tag: o60.c_2, queue: Queue<*>) {
    errorOrTag = tag
    successOrName = tag.a
    finallyOrQueue = queue
  }

  override fun a(): Boolean {
    return true
  }

  override fun b(format: String?, vararg arguments: Any?) = logArgs(arguments)

  override fun c(arg: Any?) = logSingle(arg)

  override fun d(): Boolean {
    return true
  }

  /**
   * This and the other message or exception overloads record an entry with null arguments, so
   * neither the text nor the exception is kept.
   */
  override fun debug(message: String?) = enqueue(null)

  override fun e(t: IOException?) = enqueue(null)

  /**
   * A Throwable in second place is dropped: f(x, ex, fmt) records [x], while f(x, y, fmt) records
   * [x, y].
   */
  override fun f(arg1: Any?, arg2: Any?, format: String?) = logWithThrowable(arg1, arg2)

  override fun g(format: String?, vararg arguments: Any?) = logArgs(arguments)

  override fun getName(): String? = successOrName as String?

  override fun h(arg1: Any?, arg2: Any?, format: String?) = logWithThrowable(arg1, arg2)

  override fun i(arg: Serializable?, format: String?) = logSingle(arg)

  override fun j(message: String?, t: IOException?) = enqueue(null)

  override fun k(arg: Any?, format: String?) = logSingle(arg)

  override fun l(vararg arguments: Any?) = logArgs(arguments)

  override fun m(message: String?) = enqueue(null)

  override fun n(message: String?, e: Exception?) = enqueue(null)

  /**
   * A trailing [Throwable] argument is left out of the recorded arguments.
   */
  fun logArgs(arguments: Array<out Any?>) {
    // The emptiness check guards the last-element read; [a, b, ex] gives t = ex and records [a,
    // b], while [a, b] is recorded as is.
    val t = if (arguments.isNullOrEmpty()) null else arguments[arguments.size - 1] as? Throwable
    val args = if (t == null) {
      arguments
    } else {
      if (arguments.isNullOrEmpty()) {
        throw IllegalStateException("non-sensical empty or null argument array")
      }
      // A one-element array holding only a Throwable gives an empty copy, so the arraycopy is
      // skipped and the entry carries an empty array, not null.
      val remArgs = arrayOfNulls<Any?>(arguments.size - 1)
      if (remArgs.isNotEmpty()) {
        System.arraycopy(arguments, 0, remArgs, 0, remArgs.size)
      }
      remArgs
    }
    enqueue(args)
  }

  fun logSingle(arg: Any?) = enqueue(arrayOf(arg))

  fun logWithThrowable(arg1: Any?, arg2: Any?) {
    if (arg2 is Throwable) {
      enqueue(arrayOf(arg1))
    } else {
      enqueue(arrayOf(arg1, arg2))
    }
  }

  /**
   * The tag goes into field a and the arguments into field b; Queue.add throws instead of
   * returning false if a capacity-bounded queue is full.
   */
  fun enqueue(args: Array<out Any?>?) {
    val entry = n60.c_2()
    // timestamp and thread name are read but not stored
    System.currentTimeMillis()
    entry.a = errorOrTag as o60.c_2
    Thread.currentThread().name
    entry.b = args
    (finallyOrQueue as Queue<n60.c_2>).add(entry)
  }
}
