package tasks

/**
 * The success callback of the older task API (Play Core's own tasks), which the app's listener
 * classes implement next to the Play services one.
 */
interface SuccessListener<TResult> {
    fun onSuccess(result: TResult)
}
