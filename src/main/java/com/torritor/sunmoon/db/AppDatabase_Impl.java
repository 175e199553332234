package com.torritor.sunmoon.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DBUtil;
import unnamed.LocationDao;
import unnamed.LocationDao_Impl;
import unnamed.SqlDb;
import unnamed.SqliteOpenHelper;
import unnamed.TableInfo;

/**
 * Room database with a single `location` table at schema version 1; one DAO instance is created
 * lazily and shared.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile, so a DAO built inside the lock in getDao is seen fully constructed by threads that
   * read it without locking.
   */
  private volatile LocationDao _locationDao;

  @Override
  protected SqliteOpenHelper h(DatabaseConfiguration config) {
    // The version passed to Delegate, the table SQL and the hash strings must change together. The
    // first hash must equal the one the create step writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(final SqlDb _db) {
        _db.execute("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL, `country` TEXT, `province` TEXT, `city` TEXT)");
        _db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash. INSERT OR REPLACE keeps exactly one such row if
        // creation runs again.
        _db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3f3d8674105d408d5759569fc5eedf0')");
      }

      @Override
      public void b(final SqlDb _db) {
        // Only the app table is dropped and room_master_table is left in place. Callbacks are
        // notified after the drop.
        _db.execute("DROP TABLE IF EXISTS `location`");
        // The callback list may be null, so each loop is guarded. Its size is read once before
        // iterating.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void c(final SqlDb _db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(final SqlDb _db) {
        // The open database is stored before u runs and before any callback fires, so callbacks
        // see it already set.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.u(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(final SqlDb _db) {
      }

      @Override
      public void f(final SqlDb _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(final SqlDb _db) {
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, affinity, not-null flag, primary-key position, default value
        // and a trailing 1. Only id has key position 1, and no column has a default.
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsLocation.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, 1));
        _columnsLocation.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsLocation.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
        _columnsLocation.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.a(_db, "location");
        // Any difference from the on-disk table in columns, nullability, keys or indices fails
        // validation. The message lists the expected and found layouts.
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(com.torritor.sunmoon.db.LocationData).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c3f3d8674105d408d5759569fc5eedf0", "4de20a2cd1753f2dace8f802936a6745");
    final SqliteOpenHelper.Configuration _sqliteConfigBuilder = SqliteOpenHelper.Configuration.builder(config.b)
        .name(config.c)
        .callback(_openCallback)
        .build();
    final SqliteOpenHelper _helper = config.a.create(_sqliteConfigBuilder);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `location` is tracked. There are no FTS shadow tables or views, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the type converters its implementation requires.
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LocationDao getDao() {
    // The unlocked read is the fast path. The second check inside the lock stops two threads from
    // each creating a DAO.
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }
}
