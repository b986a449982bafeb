package app.filesystem

import okio.Source
import okio.Sink
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Access to read and write files.
 */
interface FileSystem {
    /** Returns true if `file` exists.  */
    fun exists(file: File): Boolean

    /** Reads from `file`.  */
    @Throws(FileNotFoundException::class)
    fun source(file: File): Source

    /** Returns the number of bytes stored by `file`.  */
    fun size(file: File): Long

    /** Writes to `file`.  */
    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink

    /** Writes to `file`, appending to its contents.  */
    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink

    /** Deletes `file`.  */
    @Throws(IOException::class)
    fun delete(file: File)

    /** Moves `source` to `target`.  */
    @Throws(IOException::class)
    fun atomicMove(source: File, target: File)

    /** Deletes the contents of `file`.  */
    @Throws(IOException::class)
    fun deleteContents(file: File)

    companion object {
        /** [FileSystem] implementation that uses the host's file system.  */
        @JvmField
        val SYSTEM = SystemFileSystem()
    }
}
