package com.google.crypto.tink.shaded.protobuf

/** Tink's shaded protobuf ByteString under its merged name. */
typealias i_2 = ByteString
