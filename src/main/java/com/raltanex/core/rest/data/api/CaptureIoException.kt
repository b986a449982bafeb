/*
 * IOException subtype whose message and cause go straight to IOException.
 */
package com.raltanex.core.rest.data.api

import java.io.IOException

class CaptureIoException(message: String?, cause: Throwable?) : IOException(message, cause)
