/*
 * Implements LocationDao on a RoomDatabase. The constructor builds two entity adapters that hold
 * the insert and delete SQL and their bindings. insert and delete each run their adapter inside a
 * transaction. getAll returns LiveData that reruns the location query whenever the invalidation
 * tracker reports a write to that table. The insert column list, the bind indexes and the
 * LocationData constructor call must stay in the same order.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torritor.sunmoon.db.LocationData;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of {@link LocationDao} (the shape Room 2.3.0 generates; the project
 * builds without annotation processing).
 */
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationData> __insertionAdapterOfLocationData;

  private final EntityDeletionOrUpdateAdapter<LocationData> __deletionAdapterOfLocationData;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationData = new EntityInsertionAdapter<LocationData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to SQLite as NULL rather than as a key value, as for the
        // place built from a device fix. Under OR REPLACE, a row that conflicts on a unique column
        // is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `location` (`id`,`latitude`,`longitude`,`altitude`,`country`,`province`,`city`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        // Bind indexes start at 1 and follow the column list. Nullable fields bind SQL NULL
        // explicitly because bindDouble and bindString need a value.
        if (value.getAltitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAltitude());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
      }
    };
    this.__deletionAdapterOfLocationData = new EntityDeletionOrUpdateAdapter<LocationData>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the object passed in are ignored,
        // and an id with no row deletes nothing.
        return "DELETE FROM `location` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationData value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final LocationData location) {
    // Refuses to run inside a suspending transaction, because this blocking call would not join
    // that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationData.insert(location);
      // Reached only when the adapter did not throw. endTransaction in finally then commits, or
      // rolls back when an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocationData location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this entity's id and runs the delete statement once.
      __deletionAdapterOfLocationData.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LocationData>> getAll() {
    final String _sql = "SELECT * FROM location";
    // A query with no arguments. It is released only in finalize below, when the Callable is
    // collected, so every rerun reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the location table: the LiveData runs call() when it becomes active and again after
    // each write to that table, so an insert makes observers receive the new full list. false
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"location"}, false, new Callable<List<LocationData>>() {
      @Override
      public List<LocationData> call() throws Exception {
        // Arguments: no copy of the cursor into memory and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          // Sized from the row count. An empty table yields an empty list, not null.
          final List<LocationData> _result = new ArrayList<LocationData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final Double _tmpAltitude;
            // The isNull checks keep nullable columns as null instead of reading a number or
            // string out of a NULL cell.
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _item = new LocationData(_tmpId,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpCountry,_tmpProvince,_tmpCity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, since every column maps to a plain number or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
