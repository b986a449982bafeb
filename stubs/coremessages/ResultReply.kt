// Stand-in for the firebase_core Flutter plugin's Pigeon-generated result (the Flutter embedding is not
// served): answers one call through its reply, the value first in the output list, or the wrapped error.
package coremessages

import io.flutter.plugin.common.BasicMessageChannel

class ResultReply(val output: ArrayList<Any?>, val reply: BasicMessageChannel.Reply<Any?>) {
    fun success(result: Any?) {
        output.add(0, result)
        reply.reply(output)
    }

    fun error(error: Throwable) {
        reply.reply(CoreApi.wrapError(error))
    }
}
