package sqlite

/** The SQLite query type of androidx.sqlite (Room's query callback passes it on). */
typealias SqlQuery = androidx.sqlite.db.SupportSQLiteQuery
