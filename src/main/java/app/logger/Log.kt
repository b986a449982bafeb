package app.logger

import logging.Logger2

/** Logs this string through the app's debug logger. */
fun String.log() = Logger2.log(this)
