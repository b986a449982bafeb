/*
 * Defines the schema-version-4 database implementation for two cache tables: CommonCache, keyed by
 * `key`, and user_cache_data, keyed by `id`. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates the tables and records the identity hash. The same helper also
 * forwards lifecycle events to registered callbacks. Every SQL statement branches on the
 * connection type: a framework SQLiteDatabase goes through SQLiteInstrumentation.execSQL, and any
 * other implementation calls execSQL directly. Both tables are registered with the invalidation
 * tracker, and each DAO is built lazily against this instance.
 */
package com.raltanex.common.data.cache

import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cache.CommonCacheDao
import app.cache.CommonCacheDaoImpl
import app.cache.UserCacheDao
import app.cache.UserCacheDaoImpl
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Instrumented
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first cacheDao() call and reused after that; Kotlin's default synchronized lazy
   * means concurrent first calls still share one instance.
   */
  private val _commonCacheDao: Lazy<CommonCacheDao> = lazy {
    CommonCacheDaoImpl(this)
  }

  /**
   * Built on the first settingsDao() call and cached the same way as the other DAO.
   */
  private val _userCacheDao: Lazy<UserCacheDao> = lazy {
    UserCacheDaoImpl(this)
  }

  /**
   * The returned helper comes from the configured factory and runs the delegate callbacks below
   * whenever the database is created, opened or migrated.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate is constructed with schema version 4.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Framework databases go through New Relic's instrumentation; other implementations run the SQL directly.
        val isFrameworkDb = (db as Any) is SQLiteDatabase
        if (!isFrameworkDb) {
          // `meta` is the only nullable column; IF NOT EXISTS makes a repeated create harmless.
          db.execSQL("CREATE TABLE IF NOT EXISTS `CommonCache` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `meta` TEXT, PRIMARY KEY(`key`))")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `CommonCache` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `meta` TEXT, PRIMARY KEY(`key`))")
        }
        if (!isFrameworkDb) {
          db.execSQL("CREATE TABLE IF NOT EXISTS `user_cache_data` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `dataType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `user_cache_data` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `dataType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        }
        if (!isFrameworkDb) {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        }
        if (!isFrameworkDb) {
          // The fixed id 42 with INSERT OR REPLACE keeps a single row, and its hash is the same
          // string passed to RoomOpenHelper below for the check on later opens.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11b27bbdcd5dbc10d2cbd3964e74b549')")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11b27bbdcd5dbc10d2cbd3964e74b549')")
        }
      }

      // Only the two entity tables are dropped here; room_master_table stays.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        val isFrameworkDb = (db as Any) is SQLiteDatabase
        if (!isFrameworkDb) {
          db.execSQL("DROP TABLE IF EXISTS `CommonCache`")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "DROP TABLE IF EXISTS `CommonCache`")
        }
        if (!isFrameworkDb) {
          db.execSQL("DROP TABLE IF EXISTS `user_cache_data`")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "DROP TABLE IF EXISTS `user_cache_data`")
        }
        // mCallbacks is null when no callbacks were registered, so each loop is guarded.
        if (mCallbacks != null) {
          for (i in mCallbacks!!.indices) {
            // Each callback is told of the destructive migration.
            mCallbacks!![i].onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (i in mCallbacks!!.indices) {
            // Each callback is told the database was created.
            mCallbacks!![i].onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The open connection is stored and the invalidation tracker is set up on it before any
        // user onOpen callback runs.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (i in mCallbacks!!.indices) {
            mCallbacks!![i].onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // FTS sync triggers are removed before any migration runs, and onPostMigrate adds nothing
        // afterwards.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo per table, reads the live one from db and returns a failure
      // at the first mismatch, so a CommonCache mismatch hides any user_cache_data problem.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsCommonCache: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        // Arguments are name, type, notNull, primary-key position, default value and origin;
        // position 1 makes `key` the sole key column, while 0 marks a non-key column.
        _columnsCommonCache.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
        _columnsCommonCache.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsCommonCache.put("meta", TableInfo.Column("meta", "TEXT", false, 0, null, 1))
        // The two empty sets say no foreign keys and no indices are expected.
        val _infoCommonCache: TableInfo = TableInfo("CommonCache", _columnsCommonCache,
            HashSet(0), HashSet(0))
        val _existingCommonCache: TableInfo = TableInfo.read(db, "CommonCache")
        if (!_infoCommonCache.equals(_existingCommonCache)) {
          // The message names the table and entity class and prints both the expected and found
          // definitions.
          return RoomOpenHelper.ValidationResult(false, (((("CommonCache(com.raltanex.common.data.cache.CommonCache).\n"
              + " Expected:\n") + _infoCommonCache) + "\n") + " Found:\n") + _existingCommonCache)
        }
        val _columnsUserCacheData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsUserCacheData.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsUserCacheData.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsUserCacheData.put("dataType", TableInfo.Column("dataType", "TEXT", true, 0, null, 1))
        _columnsUserCacheData.put("timeStamp", TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1))
        val _infoUserCacheData: TableInfo = TableInfo("user_cache_data", _columnsUserCacheData,
            HashSet(0), HashSet(0))
        val _existingUserCacheData: TableInfo = TableInfo.read(db, "user_cache_data")
        if (!_infoUserCacheData.equals(_existingUserCacheData)) {
          return RoomOpenHelper.ValidationResult(false, (((("user_cache_data(com.raltanex.common.data.cache.UserCache).\n"
              + " Expected:\n") + _infoUserCacheData) + "\n") + " Found:\n") + _existingUserCacheData)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "11b27bbdcd5dbc10d2cbd3964e74b549", "28f95883db4977d0ef0387f3a4b284c0")
    // The last two flags turn off the no-backup directory and data loss on recovery.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Both tables are observed; with no FTS shadow tables or views, both maps stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CommonCache", "user_cache_data")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes share one transaction: if either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back.
      super.beginTransaction()
      if (!((_db as Any) is SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `CommonCache`")
      } else {
        SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, "DELETE FROM `CommonCache`")
      }
      if (!((_db as Any) is SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `user_cache_data`")
      } else {
        SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, "DELETE FROM `user_cache_data`")
      }
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction, a full WAL checkpoint runs and its cursor is closed, and VACUUM
      // then runs only when no outer transaction is open, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        if (!((_db as Any) is SQLiteDatabase)) {
          _db.execSQL("VACUUM")
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, "VACUUM")
        }
      }
    }
  }

  /**
   * Neither DAO needs type converters, so each maps to an empty list.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(CommonCacheDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(UserCacheDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto migrations exist, so an empty list is returned whatever specs are passed.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = Arrays.asList()
    return _autoMigrations
  }

  public override fun cacheDao(): CommonCacheDao = _commonCacheDao.value

  /**
   * Returns the UserCacheDao despite the settings name.
   */
  public override fun settingsDao(): UserCacheDao = _userCacheDao.value
}
