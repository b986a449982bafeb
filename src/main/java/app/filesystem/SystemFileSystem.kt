/*
 * Implements FileSystem over java.io.File and Okio sources and sinks. Existence, size and source
 * calls pass straight through. Both sink methods retry once after creating missing parent
 * directories. Delete, atomicMove and deleteContents report failed File operations as IOException.
 */
package app.filesystem

import okio.Source
import okio.Sink
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.appendingSink
import okio.sink
import okio.source

/**
 * The host's file system. Writing to a file whose directory is missing creates the directory
 * first.
 */
class SystemFileSystem : FileSystem {
    override fun exists(file: File): Boolean = file.exists()

    @Throws(FileNotFoundException::class)
    override fun source(file: File): Source = file.source()

    /**
     * File.length returns 0 for a missing file rather than throwing.
     */
    override fun size(file: File): Long = file.length()

    @Throws(FileNotFoundException::class)
    override fun sink(file: File): Sink {
        // The first open throws FileNotFoundException when the parent directory is missing. The
        // retry after mkdirs throws again if the file still cannot be opened.
        return try {
            file.sink()
        } catch (_: FileNotFoundException) {
            file.parentFile?.mkdirs()
            file.sink()
        }
    }

    @Throws(FileNotFoundException::class)
    override fun appendingSink(file: File): Sink {
        return try {
            // Appends to existing content or creates the file, with the same single retry as sink.
            file.appendingSink()
        } catch (_: FileNotFoundException) {
            file.parentFile?.mkdirs()
            file.appendingSink()
        }
    }

    @Throws(IOException::class)
    override fun delete(file: File) {
        // A file that is already gone counts as deleted.
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    @Throws(IOException::class)
    override fun atomicMove(source: File, target: File) {
        // The target is removed first because renameTo may fail while it exists. A missing target
        // is fine, since delete ignores it.
        delete(target)
        if (!source.renameTo(target)) {
            throw IOException("failed to rename $source to $target")
        }
    }

    @Throws(IOException::class)
    override fun deleteContents(file: File) {
        // listFiles returns null for a path that is not a directory or cannot be read.
        val files = file.listFiles() ?: throw IOException("not a readable directory: $file")
        for (child in files) {
            if (child.isDirectory) {
                // Subdirectories are emptied before their own delete, because File.delete fails on
                // a non-empty directory. The top directory itself is kept.
                deleteContents(child)
            }
            if (!child.delete()) {
                throw IOException("failed to delete $child")
            }
        }
    }

    override fun toString() = "FileSystem.SYSTEM"
}
