package app.service.core

/**
 * A provider (R8 name p1_2): get() hands out the instance it stands for, made on demand.
 */
interface p1_2 {
    fun get(): Any
}
