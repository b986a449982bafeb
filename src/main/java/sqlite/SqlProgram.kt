package sqlite

/**
 * Stands for androidx.sqlite's SupportSQLiteProgram as Room's query-interceptor program
 * (androidx.room.q_2) implements it. q_2 carries none of the bind members, so none are declared.
 */
interface SqlProgram
