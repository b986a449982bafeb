package w1

import java.io.File

/** The Preferences store's file producer (R8 name w1.c_2): gives the file [produceFile] gives. */
class c_2(private val produceFile: () -> File) : () -> File {
    override fun invoke(): File = produceFile()
}
