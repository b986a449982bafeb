package u

/**
 * q_2.b_2: an internal callback interface of a library the app's R8 build merged into a shared
 * callback class (app.raltanex.callbacks.CallbackDispatcher). No code here calls its method, so it
 * declares none.
 */
class q_2 {
    interface b_2
}
