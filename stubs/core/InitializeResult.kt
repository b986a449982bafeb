// Stand-in for the firebase_core Flutter plugin's Pigeon-generated result (the Flutter embedding is not
// served): answers initializeApp through its reply, the value first in the output list, or the wrapped error.
package core

import channel.Reply

class InitializeResult(val output: ArrayList<Any?>, val reply: Reply) {
    fun success(result: Any?) {
        output.add(0, result)
        reply.reply(output)
    }

    fun error(error: Throwable) {
        reply.reply(CoreMessages.wrapError(error))
    }
}
