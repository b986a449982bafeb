package app.fixeddeposit

/**
 * Configuration behind the FD endpoints. FdsRepository creates it lazily, on the first request
 * any of its methods or blocks makes; nothing reads from it yet.
 */
class FdsConfig
