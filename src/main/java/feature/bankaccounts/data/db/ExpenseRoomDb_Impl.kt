/*
 * Builds the Room database that holds a single ExpenseSyncLog table. createOpenHelper hands a
 * delegate to the configured SQLite helper factory, and that delegate creates, drops, opens and
 * validates the schema at version 2. Opening the database stores it and starts invalidation
 * tracking for the one table named in createInvalidationTracker. Registered RoomDatabase callbacks
 * are forwarded on create, on open and on destructive migration. clearAllTables empties the table
 * and compacts the file, and expenseLogDao lazily builds one shared DAO bound to this database.
 */
package feature.bankaccounts.data.db

import android.database.sqlite.SQLiteDatabase

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

import java.util.Arrays

@Instrumented
class ExpenseRoomDb_Impl : ExpenseRoomDb() {
    /**
     * Volatile so the unlocked null check in expenseLogDao sees a DAO fully published by another
     * thread.
     */
    @Volatile
    private var _expenseSyncLogDao: ExpenseSyncLogDao? = null

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The two hash strings passed after the delegate are what RoomOpenHelper compares against
        // the identity_hash row, to decide whether the stored schema matches this one.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ExpenseSyncLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` TEXT NOT NULL, `messageCount` INTEGER NOT NULL, `status` TEXT NOT NULL, `data` TEXT NOT NULL, `meta` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 holds the identity hash. It is the same string passed as the first hash
                // argument to RoomOpenHelper, so a freshly created file is accepted on later
                // opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fae877c6ded0abead784fe08f7b22444')")
            }

            // Drops only ExpenseSyncLog and then notifies callbacks through
            // onDestructiveMigration. Any data in the table is lost.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `ExpenseSyncLog`")
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database is stored before the tracker and callbacks run, so code they
                // trigger can already reach it.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected shape: six columns, with id as the only primary key, meta as the
            // only nullable column, and no foreign keys or indices. It then compares that with
            // what is read from disk. For example, if the stored meta column were NOT NULL, the
            // notNull flags would differ and validation would fail.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsExpenseSyncLog: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                _columnsExpenseSyncLog.put("id", TableInfo.Column(name="id", type="INTEGER", notNull=true,
                        primaryKeyPosition=1, defaultValue=null, createdFrom=TableInfo.CREATED_FROM_ENTITY))
                _columnsExpenseSyncLog.put("syncId", TableInfo.Column(name="syncId", type="TEXT", notNull=true,
                        primaryKeyPosition=0, defaultValue=null, createdFrom=TableInfo.CREATED_FROM_ENTITY))
                _columnsExpenseSyncLog.put("messageCount", TableInfo.Column(name="messageCount", type="INTEGER",
                        notNull=true, primaryKeyPosition=0, defaultValue=null,
                        createdFrom=TableInfo.CREATED_FROM_ENTITY))
                _columnsExpenseSyncLog.put("status", TableInfo.Column(name="status", type="TEXT", notNull=true,
                        primaryKeyPosition=0, defaultValue=null, createdFrom=TableInfo.CREATED_FROM_ENTITY))
                _columnsExpenseSyncLog.put("data", TableInfo.Column(name="data", type="TEXT", notNull=true,
                        primaryKeyPosition=0, defaultValue=null, createdFrom=TableInfo.CREATED_FROM_ENTITY))
                _columnsExpenseSyncLog.put("meta", TableInfo.Column(name="meta", type="TEXT", notNull=false,
                        primaryKeyPosition=0, defaultValue=null, createdFrom=TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysExpenseSyncLog: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesExpenseSyncLog: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoExpenseSyncLog: TableInfo = TableInfo("ExpenseSyncLog", _columnsExpenseSyncLog, _foreignKeysExpenseSyncLog, _indicesExpenseSyncLog)
                val _existingExpenseSyncLog: TableInfo = TableInfo.read(db, "ExpenseSyncLog")
                if (!_infoExpenseSyncLog.equals(_existingExpenseSyncLog)) {
                    // The failure message prints the expected and found table info side by side,
                    // to show which column differs.
                    return RoomOpenHelper.ValidationResult(false, "ExpenseSyncLog(feature.bankaccounts.data.db.ExpenseSyncLog).\n"
                            + " Expected:\n" + _infoExpenseSyncLog + "\n"
                            + " Found:\n" + _existingExpenseSyncLog)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "fae877c6ded0abead784fe08f7b22444", "cf1fcc6c763947b54a3699c06e847e97")
        // The database name comes from config, and building the actual helper is left to whichever
        // factory config supplies.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
        // Only ExpenseSyncLog is observed. The maps are empty because there are no FTS shadow
        // tables or views.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExpenseSyncLog")
    }

    public override fun clearAllTables() {
        // Refuses to run on the main thread, because it deletes every row and vacuums the file.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Framework databases go through New Relic's SQL instrumentation.
            if ((_db as Any) !is SQLiteDatabase) {
                _db.execSQL("DELETE FROM `ExpenseSyncLog`")
            } else {
                SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, "DELETE FROM `ExpenseSyncLog`")
            }
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint runs after the transaction ends, so the deletes are moved from the
            // write-ahead log into the main file before compacting.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite cannot VACUUM inside a transaction. If a caller still holds an outer
            // transaction, endTransaction leaves it open, and the vacuum is skipped.
            if (!_db.inTransaction()) {
                if ((_db as Any) !is SQLiteDatabase) {
                    _db.execSQL("VACUUM")
                } else {
                    SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, "VACUUM")
                }
            }
        }
    }

    public override fun getRequiredTypeConverters(): MutableMap<Class<*>, MutableList<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, MutableList<Class<*>>> = HashMap<Class<*>, MutableList<Class<*>>>()
        // Lists the converter classes the DAO needs, so the base class can check they were
        // supplied.
        _typeConvertersMap.put(ExpenseSyncLogDao::class.java, ExpenseSyncLogDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
        // No auto-migrations exist, so an empty list is returned regardless of the specs passed
        // in.
        val _autoMigrations: MutableList<Migration> = Arrays.asList()
        return _autoMigrations
    }

    /**
     * Double-checked locking: the fast path avoids the lock once the DAO exists. The second check
     * inside synchronized keeps two threads from each creating one.
     */
    override fun expenseLogDao(): ExpenseSyncLogDao {
        if (_expenseSyncLogDao != null) {
            return _expenseSyncLogDao!!
        }
        synchronized(this) {
            if (_expenseSyncLogDao == null) {
                _expenseSyncLogDao = ExpenseSyncLogDao_Impl(this)
            }
            return _expenseSyncLogDao!!
        }
    }
}
