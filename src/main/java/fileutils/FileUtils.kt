package fileutils

import java.io.File

object FileUtils {
    /** The part of the file's name after its last dot, as written; empty when the name has none. */
    fun extensionOf(file: File): String = file.extension
}
