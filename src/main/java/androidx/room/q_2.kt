/*
 * Declares an empty class implementing SqlProgram, with no members of its own.
 */
package androidx.room

import sqlite.SqlProgram

class q_2 : SqlProgram
