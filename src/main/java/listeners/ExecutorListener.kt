package listeners

import events.EventHub
import java.util.concurrent.Executor

/** A subscriber together with the executor its events are delivered on. */
class ExecutorListener(val executor: Executor, val subscriber: EventHub.Subscriber)
