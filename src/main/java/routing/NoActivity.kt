package routing

/**
 * Route target of the NO_ACTIVITY entries in the route enums: a route that opens no screen. It
 * is a marker class only, never started.
 */
class NoActivity
