package app.filesystem

import bytebuffer.n_2
import bytebuffer.r_2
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
    fun source(file: File): n_2

    /** Returns the number of bytes stored by `file`.  */
    fun size(file: File): Long

    /** Writes to `file`.  */
    @Throws(FileNotFoundException::class)
    fun sink(file: File): r_2

    /** Writes to `file`, appending to its contents.  */
    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): r_2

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
