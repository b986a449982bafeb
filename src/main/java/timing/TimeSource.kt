package timing

/** A source of the current time (its reader is the implementing class's own h()). */
interface TimeSource
