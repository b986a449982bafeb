// Stand-in for a Flutter plugin's host-API implementation (the Flutter embedding is not served): with no
// native work behind it, each call succeeds with no value.
package pigeon

open class HostApiImpl : Messages.HostApi {
    open fun handle(result: ReplyResult) {
        result.success(null)
    }
}
