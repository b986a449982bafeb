/*
 * Declares an empty class implementing SqlStatement, adding no members or state.
 */
package androidx.room

import sqlite.SqlStatement

class r_2 : SqlStatement
