/*
 * Room implementation of KeywordAlertDao over the keyword_alerts table. Inserts go through an
 * adapter that turns an id of 0 into NULL, while delete and setEnabled reuse shared DELETE and
 * UPDATE statements keyed on id; CoroutinesRoom.execute runs each write inside a transaction. Two
 * Flows rerun their query whenever the table changes, and one suspend call reads once. All three
 * build entities through readAlerts, which releases the statement only for the one-shot read.
 */
package com.melrorex.app.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrorex.app.data.local.entity.KeywordAlertEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access object for the `keyword_alerts` table, in the form of NotificationDao_Impl.
 * The entity's enabled flag is stored in the isActive column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeywordAlertDao_Impl implements KeywordAlertDao {
  // All statements and transactions in this class run on this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeywordAlertEntity> __insertionAdapterOfKeywordAlertEntity;

  // Shared delete-by-id statement, acquired and released around each delete call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement whose first parameter is the flag and whose second is the id.
  private final SharedSQLiteStatement __preparedStmtOfSetEnabled;

  public KeywordAlertDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeywordAlertEntity = new EntityInsertionAdapter<KeywordAlertEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound 0 into NULL, so an entity with id 0 is written with no id for
        // SQLite to fill in. By contrast, id 7 is written as 7 and, under OR REPLACE, replaces a
        // conflicting row.
        return "INSERT OR REPLACE INTO `keyword_alerts` (`id`,`keyword`,`isActive`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final KeywordAlertEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getKeyword());
        // Enabled is stored as 1 or 0, and readAlerts maps any nonzero value back to true.
        statement.bindLong(3, entity.getEnabled() ? 1 : 0);
        statement.bindLong(4, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM keyword_alerts WHERE id = ?";
      }
    };
    this.__preparedStmtOfSetEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE keyword_alerts SET isActive = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Flow<List<KeywordAlertEntity>> observeAll() {
    // Returns the newest alerts first by createdAt; the statement lives until finalize because the
    // flow reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM keyword_alerts ORDER BY createdAt DESC", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"keyword_alerts"}, new Callable<List<KeywordAlertEntity>>() {
      @Override
      public List<KeywordAlertEntity> call() {
        return readAlerts(_statement, false);
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<KeywordAlertEntity>> observeActiveKeywords() {
    // Same SQL as getActiveKeywords, but kept as a flow that reruns on every keyword_alerts
    // change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM keyword_alerts WHERE isActive = 1", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"keyword_alerts"}, new Callable<List<KeywordAlertEntity>>() {
      @Override
      public List<KeywordAlertEntity> call() {
        return readAlerts(_statement, false);
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getActiveKeywords(final Continuation<? super List<KeywordAlertEntity>> $completion) {
    // One-shot read, so readAlerts is told to release this statement after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM keyword_alerts WHERE isActive = 1", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KeywordAlertEntity>>() {
      @Override
      public List<KeywordAlertEntity> call() {
        return readAlerts(_statement, true);
      }
    }, $completion);
  }

  @Override
  public Object insert(final KeywordAlertEntity alert, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Under OR REPLACE, an alert whose id conflicts with a stored one overwrites that row
          // inside this transaction.
          __insertionAdapterOfKeywordAlertEntity.insert(alert);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // insert back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // An id with no matching row deletes nothing and raises no error.
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setEnabled(final long id, final boolean enabled, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEnabled.acquire();
        // Bound in SQL order: position 1 is isActive and position 2 is the id; setting a missing
        // id updates no rows.
        _stmt.bindLong(1, enabled ? 1 : 0);
        _stmt.bindLong(2, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads every row of a keyword_alerts query; a one-shot read releases its statement here.
  private List<KeywordAlertEntity> readAlerts(final RoomSQLiteQuery _statement, final boolean release) {
    // Each call runs the query afresh; for flows this happens once per table change.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, and getColumnIndexOrThrow fails if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      // Sized to the row count; when no rows match, the result is an empty list.
      final List<KeywordAlertEntity> _result = new ArrayList<KeywordAlertEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new KeywordAlertEntity(_cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfKeyword), _cursor.getInt(_cursorIndexOfEnabled) != 0,
            _cursor.getLong(_cursorIndexOfCreatedAt)));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        // Released only for one-shot reads, because a flow's statement is still needed for its
        // next rerun.
        _statement.release();
      }
    }
  }

  // Empty, because no column here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
