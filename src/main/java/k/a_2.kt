package k

import java.util.concurrent.Executor

/**
 * Executor from an R8-merged lambda class (id 1 is Runnable::run, the direct executor that
 * ProfileInstaller.writeProfile(context) passes): runs each command on the calling thread.
 */
class a_2(private val id: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
