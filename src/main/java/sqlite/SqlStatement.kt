package sqlite

/**
 * Stands for androidx.sqlite's SupportSQLiteStatement (a program) as Room's query-interceptor
 * statement (androidx.room.r_2) implements it; r_2 carries none of its members.
 */
interface SqlStatement : SqlProgram
