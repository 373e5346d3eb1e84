/*
 * Room implementation of BlockedAppDao over the blocked_apps table. Writes go through an insertion
 * adapter, a deletion adapter keyed on packageName and a shared delete statement, and
 * CoroutinesRoom.execute runs each of them inside an explicit transaction. Reads take one of two
 * forms. Flows keep their statement for the life of the flow and rerun the query whenever
 * blocked_apps changes, while one-shot suspend calls release their statement after a single use.
 * readPackages serves both forms through its release flag.
 */
package com.melrorex.app.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrorex.app.data.local.entity.BlockedAppEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access object for the `blocked_apps` table, in the form of NotificationDao_Impl.
 * The entity's blockedAt is stored in the addedAt column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockedAppDao_Impl implements BlockedAppDao {
  // The database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // The OR REPLACE clause means an insert that hits a uniqueness conflict replaces the existing
  // row instead of failing.
  private final EntityInsertionAdapter<BlockedAppEntity> __insertionAdapterOfBlockedAppEntity;

  // Matches on packageName alone; the appName and blockedAt of the entity passed in play no part
  // in which row is deleted.
  private final EntityDeletionOrUpdateAdapter<BlockedAppEntity> __deletionAdapterOfBlockedAppEntity;

  // Shared so the compiled DELETE is reused; callers must acquire it and release it around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPackage;

  public BlockedAppDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockedAppEntity = new EntityInsertionAdapter<BlockedAppEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `blocked_apps` (`packageName`,`appName`,`addedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BlockedAppEntity entity) {
        statement.bindString(1, entity.getPackageName());
        statement.bindString(2, entity.getAppName());
        // Bind positions 1 to 3 follow the column list, so blockedAt is written into addedAt.
        statement.bindLong(3, entity.getBlockedAt());
      }
    };
    this.__deletionAdapterOfBlockedAppEntity = new EntityDeletionOrUpdateAdapter<BlockedAppEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `blocked_apps` WHERE `packageName` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BlockedAppEntity entity) {
        statement.bindString(1, entity.getPackageName());
      }
    };
    this.__preparedStmtOfDeleteByPackage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as the deletion adapter but takes a bare package name, so callers
        // need no entity.
        return "DELETE FROM blocked_apps WHERE packageName = ?";
      }
    };
  }

  @Override
  public Flow<List<BlockedAppEntity>> observeAll() {
    // Acquired once per flow and reused by every rerun of call(), so only finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM blocked_apps ORDER BY addedAt DESC", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"blocked_apps"}, new Callable<List<BlockedAppEntity>>() {
      @Override
      public List<BlockedAppEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name because SELECT * does not fix the column order; a
          // missing column throws.
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfBlockedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Sized to the row count; an empty table gives an empty list, not null, and rows come
          // newest addedAt first.
          final List<BlockedAppEntity> _result = new ArrayList<BlockedAppEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new BlockedAppEntity(_cursor.getString(_cursorIndexOfPackageName),
                _cursor.getString(_cursorIndexOfAppName), _cursor.getLong(_cursorIndexOfBlockedAt)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is collected and returns the statement that call() kept using.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<String>> observeBlockedPackages() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT packageName FROM blocked_apps", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"blocked_apps"}, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        // False keeps the statement alive for the next rerun of this flow.
        return readPackages(_statement, false);
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object isBlocked(final String packageName, final Continuation<? super Boolean> $completion) {
    // Bound as parameter 1, so the package name is never spliced into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM blocked_apps WHERE packageName = ?)", 1);
    _statement.bindString(1, packageName);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // EXISTS always yields one row of 0 or 1.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          // A one-shot query releases its statement here, after the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBlockedPackages(final Continuation<? super List<String>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT packageName FROM blocked_apps", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        // True because this statement is used once and never again.
        return readPackages(_statement, true);
      }
    }, $completion);
  }

  @Override
  public Object insert(final BlockedAppEntity blockedApp, final Continuation<? super Unit> $completion) {
    // Writes pass true so that Room runs the callable as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBlockedAppEntity.insert(blockedApp);
          // Marked successful only after insert returns; if insert throws, endTransaction rolls
          // the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BlockedAppEntity blockedApp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Deleting a package that has no row changes nothing and raises no error.
          __deletionAdapterOfBlockedAppEntity.handle(blockedApp);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByPackage(final String packageName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired and bound before the transaction and released in the outer
        // finally, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackage.acquire();
        _stmt.bindString(1, packageName);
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
          __preparedStmtOfDeleteByPackage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads the first column of every row into a list. Release is false for flows, whose statement
  // is reused, and true for one-shot reads.
  private List<String> readPackages(final RoomSQLiteQuery _statement, final boolean release) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  // Empty, because none of this table's columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
