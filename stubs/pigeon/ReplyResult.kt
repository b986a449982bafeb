// Stand-in for a Flutter plugin's Pigeon-generated result (the Flutter embedding is not served): answers one
// host-API call through its reply, the value first in the output list, or the wrapped error.
package pigeon

import messaging.Reply

class ReplyResult(val output: ArrayList<Any?>, val reply: Reply<Any?>) {
    fun success(result: Any?) {
        output.add(0, result)
        reply.reply(output)
    }

    fun error(error: Throwable) {
        reply.reply(Messages.wrapError(error))
    }
}
