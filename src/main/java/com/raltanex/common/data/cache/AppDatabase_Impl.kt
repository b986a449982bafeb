package com.raltanex.common.data.cache

import android.database.sqlite.SQLiteDatabase
import androidx.datastore.preferences.protobuf.i1_2
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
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

/**
 * Room database with two tables, CommonCache keyed by `key` and user_cache_data keyed by `id`, at
 * schema version 4.
 */
@Instrumented
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first use and then reused for the life of this database object. The
   * default lazy mode is synchronized, so concurrent first calls get one instance.
   */
  private val _commonCacheDao: Lazy<CommonCacheDao> = lazy {
    CommonCacheDaoImpl(this)
  }

  private val _userCacheDao: Lazy<UserCacheDao> = lazy {
    UserCacheDaoImpl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): r2.c_2 {
    // The first hash passed below must equal the one inserted into room_master_table. A schema
    // change needs the version, both hashes and the validation maps updated together.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
      public override fun createAllTables(db: r2.b_2) {
        // Framework databases go through New Relic's instrumentation; other implementations run the SQL directly.
        val isFrameworkDb = (db as Any) is SQLiteDatabase
        if (!isFrameworkDb) {
          // IF NOT EXISTS keeps a second run over existing tables harmless.
          db.q("CREATE TABLE IF NOT EXISTS `CommonCache` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `meta` TEXT, PRIMARY KEY(`key`))")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `CommonCache` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `meta` TEXT, PRIMARY KEY(`key`))")
        }
        if (!isFrameworkDb) {
          db.q("CREATE TABLE IF NOT EXISTS `user_cache_data` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `dataType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `user_cache_data` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `dataType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        }
        if (!isFrameworkDb) {
          db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        }
        if (!isFrameworkDb) {
          // Row 42 is the single row holding the identity hash, and INSERT OR REPLACE overwrites
          // it instead of adding another.
          db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11b27bbdcd5dbc10d2cbd3964e74b549')")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11b27bbdcd5dbc10d2cbd3964e74b549')")
        }
      }

      // room_master_table is left in place, so the stored hash survives a drop.
      public override fun dropAllTables(db: r2.b_2) {
        val isFrameworkDb = (db as Any) is SQLiteDatabase
        if (!isFrameworkDb) {
          db.q("DROP TABLE IF EXISTS `CommonCache`")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "DROP TABLE IF EXISTS `CommonCache`")
        }
        if (!isFrameworkDb) {
          db.q("DROP TABLE IF EXISTS `user_cache_data`")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "DROP TABLE IF EXISTS `user_cache_data`")
        }
        if (mCallbacks != null) {
          for (i in mCallbacks!!.indices) {
            // Nothing is run on the callbacks for this event.
            mCallbacks!![i]
          }
        }
      }

      public override fun onCreate(db: r2.b_2) {
        if (mCallbacks != null) {
          for (i in mCallbacks!!.indices) {
            // Nothing is run on the callbacks for this event.
            mCallbacks!![i]
          }
        }
      }

      public override fun onOpen(db: r2.b_2) {
        // The database is stored and the tracker set up before callbacks get the open database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (i in mCallbacks!!.indices) {
            mCallbacks!![i].a(db)
          }
        }
      }

      public override fun onPreMigrate(db: r2.b_2) {
        i1_2.n(db)
      }

      public override fun onPostMigrate(db: r2.b_2) {
      }

      // Tables are checked in order and the first mismatch returns false with both the expected
      // and found descriptions, so a CommonCache mismatch hides any user_cache_data mismatch. The
      // column sets must match the CREATE TABLE statements above.
      public override fun onValidateSchema(db: r2.b_2): RoomOpenHelper.ValidationResult {
        val _columnsCommonCache: HashMap<String, o2.a_2.a_3> = HashMap<String, o2.a_2.a_3>(3)
        _columnsCommonCache.put("key", o2.a_2.a_3("key", "TEXT", 1, null, 1, true))
        _columnsCommonCache.put("value", o2.a_2.a_3("value", "TEXT", 0, null, 1, true))
        _columnsCommonCache.put("meta", o2.a_2.a_3("meta", "TEXT", 0, null, 1, false))
        val _infoCommonCache: o2.a_2 = o2.a_2("CommonCache", _columnsCommonCache,
            HashSet(0), HashSet(0))
        val _existingCommonCache: o2.a_2 = o2.a_2.a(db, "CommonCache")
        if (!_infoCommonCache.equals(_existingCommonCache)) {
          return RoomOpenHelper.ValidationResult(false, (((("CommonCache(com.raltanex.common.data.cache.CommonCache).\n"
              + " Expected:\n") + _infoCommonCache) + "\n") + " Found:\n") + _existingCommonCache)
        }
        val _columnsUserCacheData: HashMap<String, o2.a_2.a_3> = HashMap<String, o2.a_2.a_3>(4)
        _columnsUserCacheData.put("id", o2.a_2.a_3("id", "TEXT", 1, null, 1, true))
        _columnsUserCacheData.put("value", o2.a_2.a_3("value", "TEXT", 0, null, 1, true))
        _columnsUserCacheData.put("dataType", o2.a_2.a_3("dataType", "TEXT", 0, null, 1, true))
        _columnsUserCacheData.put("timeStamp", o2.a_2.a_3("timeStamp", "INTEGER", 0, null, 1, true))
        val _infoUserCacheData: o2.a_2 = o2.a_2("user_cache_data", _columnsUserCacheData,
            HashSet(0), HashSet(0))
        val _existingUserCacheData: o2.a_2 = o2.a_2.a(db, "user_cache_data")
        if (!_infoUserCacheData.equals(_existingUserCacheData)) {
          return RoomOpenHelper.ValidationResult(false, (((("user_cache_data(com.raltanex.common.data.cache.UserCache).\n"
              + " Expected:\n") + _infoUserCacheData) + "\n") + " Found:\n") + _existingUserCacheData)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "11b27bbdcd5dbc10d2cbd3964e74b549", "28f95883db4977d0ef0387f3a4b284c0")
    val _sqliteConfig: r2.c_2.b_2 = r2.c_2.b_2(config.a, config.b, _openCallback, false, false)
    val _helper: r2.c_2 = config.c.a(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views; only the two cache tables are tracked.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CommonCache", "user_cache_data")
  }

  /**
   * Deletes every row of both tables in one transaction and refuses to run on the main thread.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: r2.b_2 = super.openHelper.z0()
    try {
      super.beginTransaction()
      if (!((_db as Any) is SQLiteDatabase)) {
        _db.q("DELETE FROM `CommonCache`")
      } else {
        SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, "DELETE FROM `CommonCache`")
      }
      if (!((_db as Any) is SQLiteDatabase)) {
        _db.q("DELETE FROM `user_cache_data`")
      } else {
        SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, "DELETE FROM `user_cache_data`")
      }
      super.setTransactionSuccessful()
    } finally {
      // Ending the transaction in finally rolls back a failed delete. The checkpoint and VACUUM
      // still run on that path.
      super.endTransaction()
      _db.A0("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.N0()) {
        if (!((_db as Any) is SQLiteDatabase)) {
          // VACUUM cannot run inside a transaction, which is why it comes after endTransaction.
          _db.q("VACUUM")
        } else {
          SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, "VACUUM")
        }
      }
    }
  }

  /**
   * Neither DAO needs type converters.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(CommonCacheDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(UserCacheDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out com.google.gson.internal.b_2>> {
    val _autoMigrationSpecsSet: HashSet<Class<out com.google.gson.internal.b_2>> = HashSet<Class<out com.google.gson.internal.b_2>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out com.google.gson.internal.b_2>, com.google.gson.internal.b_2>): List<n2.a_2> {
    // No auto-migrations are registered.
    val _autoMigrations: MutableList<n2.a_2> = Arrays.asList()
    return _autoMigrations
  }

  public override fun cacheDao(): CommonCacheDao = _commonCacheDao.value

  public override fun settingsDao(): UserCacheDao = _userCacheDao.value
}
