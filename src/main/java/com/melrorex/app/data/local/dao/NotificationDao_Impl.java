/*
 * Stores and reads captured notifications in the SQLite table notifications through Room,
 * implementing NotificationDao. Writes (upsert, update, star, mark-read, soft and hard deletes)
 * suspend while they run inside a write transaction, mostly through compiled statements built once
 * in the constructor; one-shot reads run as cancellable suspend calls and release their pooled
 * query after a single run. Observed reads return Flows that re-run their query whenever
 * notifications changes (or notifications_fts, for ftsSearch), so they hold their bound query
 * until the Callable is finalized. Soft deletion sets isDeleted, and most reads hide those rows,
 * while the counts, observeById, markReadByConversation and the hard deletes do not test the flag.
 * A conversation is identified by conversationKey or, when that is NULL, by packageName, a colon
 * and the title (or 'unknown'), and all three conversation queries use that same expression.
 */
package com.melrorex.app.data.local.dao;

import androidx.room.util.StringUtil;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import androidx.paging.PagingSource;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;

import com.melrorex.app.data.local.entity.NotificationEntity;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

/**
 * One instance wraps one RoomDatabase and keeps its adapters and shared statements for as long as
 * it lives, so the DAO is meant to be built once per database and shared by every caller rather
 * than rebuilt per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Every method runs through this database: it opens the write transactions, compiles and hands
  // out statements, runs the cursor queries and tracks table changes, which is what re-triggers
  // the Flows and invalidates the paging source.
  private final RoomDatabase __db;

  // Used by upsert and upsertAll; its INSERT OR REPLACE means a row that clashes with an existing
  // key or unique constraint is removed and the new one inserted, so capturing the same id again
  // overwrites the stored row instead of failing.
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  // Used only by update; its WHERE clause matches on id alone, so an entity whose id is not stored
  // changes no row and raises no error.
  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;

  // Each shared statement pairs one fixed SQL text with a reusable compiled statement: a caller
  // acquires it, binds its values, executes it and must release it afterwards so that later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Marks a whole conversation read by the derived conversation key, the same expression
  // observeConversations emits, so a key taken from a ConversationRow can be passed straight back
  // here.
  private final SharedSQLiteStatement __preparedStmtOfMarkReadByConversation;

  // Flags one row deleted by id without removing it, which keeps it visible to the counts and to
  // observeById but hides it from the filtered lists.
  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  // Flags every row captured before a time threshold as deleted and lets the caller learn how many
  // rows the UPDATE touched.
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteOlderThan;

  // Sets or clears the starred flag for one id; the flag arrives as a boolean and is stored as 0
  // or 1.
  private final SharedSQLiteStatement __preparedStmtOfStar;

  // Hard-deletes a fixed set of sample rows; the statement has no parameters, so the same compiled
  // text serves every call unchanged.
  private final SharedSQLiteStatement __preparedStmtOfPurgeDemoSeedData;

  // Only stores the database and builds the adapter and statement objects; the constructor itself
  // executes no SQL, so the first database work happens on the first method call.
  public NotificationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The 24 columns here and the 24 bind indices below must match one for one: a column's
        // placeholder index is its position in this list, so adding or reordering a column means
        // changing this text, the bind method and the update adapter together.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`packageName`,`appName`,`title`,`text`,`bigText`,`subText`,`summaryText`,`channelId`,`groupKey`,`conversationKey`,`iconPath`,`category`,`priority`,`capturedAt`,`isRead`,`isStarred`,`isDeleted`,`isOngoing`,`tickerText`,`largeIconPath`,`actionsJson`,`contentUrl`,`notificationKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final NotificationEntity entity) {
        // id, packageName and appName are bound with no null branch, as are category at 13 and the
        // numeric columns, so the entity must carry non-null values for them; the text columns
        // between them may be null.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getPackageName());
        statement.bindString(3, entity.getAppName());
        // Each nullable text field is written as SQL NULL when absent instead of an empty string,
        // so the readers below, which test isNull first, rebuild the same Java null on the way
        // back.
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getText());
        }
        if (entity.getBigText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBigText());
        }
        if (entity.getSubText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubText());
        }
        if (entity.getSummaryText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSummaryText());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getChannelId());
        }
        if (entity.getGroupKey() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGroupKey());
        }
        // conversationKey may be NULL; the conversation queries then fall back to packageName plus
        // title, so a row without a key still joins a conversation.
        if (entity.getConversationKey() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getConversationKey());
        }
        if (entity.getIconPath() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIconPath());
        }
        // category is bound without a null branch; categoryCounts groups on this column, so every
        // distinct stored value becomes its own tally.
        statement.bindString(13, entity.getCategory());
        // priority widens from int to long for binding, and readers take it back with getInt, so
        // only values in the int range survive the round trip intact.
        statement.bindLong(14, entity.getPriority());
        // capturedAt drives every ordering, range and day-bucket query in this class; dailyCounts
        // divides it by the number of milliseconds in a day, so it is expected in milliseconds.
        statement.bindLong(15, entity.getCapturedAt());
        // SQLite has no boolean type, so each flag is stored as 1 or 0; the queries compare these
        // columns with = 0 and = 1, and the readers treat any non-zero value as true.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final int _tmp_1 = entity.isStarred() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        final int _tmp_3 = entity.isOngoing() ? 1 : 0;
        statement.bindLong(19, _tmp_3);
        if (entity.getTickerText() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTickerText());
        }
        if (entity.getLargeIconPath() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLargeIconPath());
        }
        // actionsJson is stored as an opaque string; nothing in this class parses or inspects its
        // contents.
        if (entity.getActionsJson() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getActionsJson());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getContentUrl());
        }
        // notificationKey is the last bound column; like the other optional text fields it becomes
        // SQL NULL when the entity has none.
        if (entity.getNotificationKey() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getNotificationKey());
        }
      }
    };
    // Binds the same 24 columns in the same order as the insert adapter, plus the id a second time
    // for the WHERE clause; the two bind methods must stay in step or values would land in the
    // wrong columns.
    this.__updateAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw out of this statement; update then skips
        // setTransactionSuccessful and its transaction rolls back, leaving the stored row as it
        // was.
        return "UPDATE OR ABORT `notifications` SET `id` = ?,`packageName` = ?,`appName` = ?,`title` = ?,`text` = ?,`bigText` = ?,`subText` = ?,`summaryText` = ?,`channelId` = ?,`groupKey` = ?,`conversationKey` = ?,`iconPath` = ?,`category` = ?,`priority` = ?,`capturedAt` = ?,`isRead` = ?,`isStarred` = ?,`isDeleted` = ?,`isOngoing` = ?,`tickerText` = ?,`largeIconPath` = ?,`actionsJson` = ?,`contentUrl` = ?,`notificationKey` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final NotificationEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getPackageName());
        statement.bindString(3, entity.getAppName());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getText());
        }
        if (entity.getBigText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBigText());
        }
        if (entity.getSubText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubText());
        }
        if (entity.getSummaryText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSummaryText());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getChannelId());
        }
        if (entity.getGroupKey() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGroupKey());
        }
        if (entity.getConversationKey() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getConversationKey());
        }
        if (entity.getIconPath() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIconPath());
        }
        statement.bindString(13, entity.getCategory());
        statement.bindLong(14, entity.getPriority());
        statement.bindLong(15, entity.getCapturedAt());
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final int _tmp_1 = entity.isStarred() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        final int _tmp_3 = entity.isOngoing() ? 1 : 0;
        statement.bindLong(19, _tmp_3);
        if (entity.getTickerText() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTickerText());
        }
        if (entity.getLargeIconPath() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLargeIconPath());
        }
        if (entity.getActionsJson() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getActionsJson());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getContentUrl());
        }
        if (entity.getNotificationKey() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getNotificationKey());
        }
        // Index 25 feeds WHERE id = ?, so an update cannot move a row to a new id: the SET writes
        // back the same id it matched on.
        statement.bindString(25, entity.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, starred and unread ones included, rather than setting isDeleted;
        // unlike softDelete there is no way back to these rows through this DAO.
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
    this.__preparedStmtOfMarkReadByConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Worked key: a row with conversationKey NULL, packageName 'p' and title NULL gets
        // 'p:unknown'; with title 'Ann' it gets 'p:Ann'; a non-null conversationKey is used as it
        // is. isDeleted is not tested, so soft-deleted rows of the conversation are marked read as
        // well.
        final String _query = "UPDATE notifications SET isRead = 1 WHERE COALESCE(conversationKey, packageName || ':' || COALESCE(title,'unknown')) = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the flag changes; the row stays in the table, still counted by countTotal and
        // countByRange and still returned by observeById.
        final String _query = "UPDATE notifications SET isDeleted = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with a threshold of 1,000 a row captured at 999 is flagged and one
        // captured at 1,000 is not. Rows already flagged match again and are included in the count
        // softDeleteOlderThan returns.
        final String _query = "UPDATE notifications SET isDeleted = 1 WHERE capturedAt < ?";
        return _query;
      }
    };
    this.__preparedStmtOfStar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag placeholder comes first and the id second, so star binds index 1 with 0 or 1
        // and index 2 with the id; swapping them would compare the id column with a number.
        final String _query = "UPDATE notifications SET isStarred = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeDemoSeedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows whose text equals one of four fixed sentences and whose packageName is
        // one of three fixed package names; both lists must match, so the same text under another
        // package survives. The doubled quote in the first sentence is SQL escaping for a single
        // apostrophe.
        final String _query = "\n        DELETE FROM notifications\n        WHERE text IN (\n            'Client confirmed tomorrow''s review window.',\n            'Sent revised sprint notes.',\n            'Invoice ready for download.',\n            'Build pipeline is green.'\n        )\n        AND packageName IN ('org.signal', 'com.google.android.gm', 'com.slack')\n        ";
        return _query;
      }
    };
  }

  // Suspends until one row is written; passing true makes CoroutinesRoom run the Callable in
  // Room's transaction context away from the caller's thread, and the Callable still opens its own
  // transaction around the insert.
  @Override
  public Object upsert(final NotificationEntity notification,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The begin, mark-successful, end sequence commits only when insert returns normally; if
        // it throws, setTransactionSuccessful is skipped and endTransaction in the finally rolls
        // the change back.
        __db.beginTransaction();
        try {
          // After the commit Room's change tracking sees a write to notifications, so the observed
          // Flows re-run and the paging source is invalidated with the new or replaced row.
          __insertionAdapterOfNotificationEntity.insert(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All rows are inserted inside one transaction, so if any insert throws none of them are kept;
  // an empty list opens and commits a transaction that writes nothing.
  @Override
  public Object upsertAll(final List<NotificationEntity> notifications,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Each element goes through the same OR REPLACE statement in list order, so when two
          // entries share a key the later one is the one left stored.
          __insertionAdapterOfNotificationEntity.insert(notifications);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every column of the entity over the stored row with the same id; the changed-row count
  // from handle is dropped, so a missing id looks to the caller the same as a successful update.
  @Override
  public Object update(final NotificationEntity notification,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfNotificationEntity.handle(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes all rows in one write transaction and resumes with Unit; the number of removed rows is
  // not reported back.
  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement goes back for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, which clearAll ignores.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks every row of one conversation read in a single UPDATE; the key must use the derived
  // form, so passing a raw conversationKey only matches rows that store exactly that key.
  @Override
  public Object markReadByConversation(final String conversationKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Each call binds its own key into the acquired statement before running it, and the
        // release in the outer finally returns the statement whatever happens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkReadByConversation.acquire();
        int _argIndex = 1;
        // conversationKey is bound as text, so callers must pass a non-null key; matching is exact
        // and case-sensitive under SQLite's default comparison.
        _stmt.bindString(_argIndex, conversationKey);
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
          __preparedStmtOfMarkReadByConversation.release(_stmt);
        }
      }
    }, $completion);
  }

  // Flags one row as deleted by id; an unknown id updates nothing and raises no error, and a
  // second call on the same id leaves it flagged.
  @Override
  public Object softDelete(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
        int _argIndex = 1;
        // id is bound as text and compared with =, so it must equal the stored id exactly.
        _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfSoftDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Flags every row captured before the threshold as deleted in one transaction and resumes with
  // the number of rows the UPDATE changed.
  @Override
  public Object softDeleteOlderThan(final long thresholdMillis,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteOlderThan.acquire();
        int _argIndex = 1;
        // thresholdMillis is bound as a long and compared with capturedAt, so it must use the same
        // unit and origin as the stored times.
        _stmt.bindLong(_argIndex, thresholdMillis);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of rows changed, boxed to Integer here; for
            // example, three matching rows, one of them already deleted, still yield 3.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSoftDeleteOlderThan.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets isStarred for one id to 1 when starred is true and 0 when false, so the same statement
  // both stars and unstars.
  @Override
  public Object star(final String id, final boolean starred, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfStar.acquire();
        int _argIndex = 1;
        // The boolean becomes 1 or 0 here to match the encoding the adapters write and the readers
        // expect.
        final int _tmp = starred ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfStar.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks the listed ids read in one statement; the SQL is assembled per call because the number
  // of placeholders depends on the list size.
  @Override
  public Object markRead(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // For ids [a, b, c] the builder ends as UPDATE notifications SET isRead = 1 WHERE id IN
        // (?,?,?) once the placeholders and the closing parenthesis are appended.
        final StringBuilder _sb = StringUtil.newStringBuilder().append("UPDATE notifications SET isRead = 1 WHERE id IN (");
        final int _inputSize = ids.size();
        // one placeholder per id
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // Compiled directly from the database instead of through a shared statement, since its
        // text differs with each list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Values are bound in list order from index 1, matching the placeholders one for one; a
        // repeated id binds twice but its row is still updated once.
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Compiling and binding happen before the transaction opens; only the UPDATE itself runs
        // inside it, and a failure there rolls back every id together.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Counts visible rows per category, largest first; the category value is returned under the
  // alias appName so the result fits AppCountRow, whose first field then holds a category rather
  // than an app.
  @Override
  public Object categoryCounts(final Continuation<? super List<AppCountRow>> $completion) {
    final String _sql = "\n        SELECT category AS appName, COUNT(*) AS count\n        FROM notifications\n        WHERE isDeleted = 0\n        GROUP BY category\n        ORDER BY count DESC\n        ";
    // Taken from Room's query pool with no arguments and handed back in the finally below, so this
    // statement serves exactly one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false keeps this read outside a transaction; the result list is what the suspended caller
    // resumes with.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppCountRow>>() {
      @Override
      public List<AppCountRow> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front; the loop then reads each row once in cursor order,
          // which is the count-descending order of the query.
          final List<AppCountRow> _result = new ArrayList<AppCountRow>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppCountRow _item;
            final String _tmpAppName;
            // Columns are read by position, so the SELECT list must keep the name first and the
            // count second.
            _tmpAppName = _cursor.getString(0);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(1);
            _item = new AppCountRow(_tmpAppName, _tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, and both happen even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts visible rows per app name, largest first, keeping at most limit rows; rows from
  // different packages that share an appName merge into one tally.
  @Override
  public Object topApps(final int limit, final Continuation<? super List<AppCountRow>> $completion) {
    final String _sql = "\n        SELECT appName AS appName, COUNT(*) AS count\n        FROM notifications\n        WHERE isDeleted = 0\n        GROUP BY appName\n        ORDER BY count DESC\n        LIMIT ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound as a number: zero yields an empty list, and a negative value means SQLite
    // applies no upper bound.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppCountRow>>() {
      @Override
      public List<AppCountRow> call() {
        // The bound limit travels inside the pooled statement, so the query runs with the value
        // captured when topApps was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AppCountRow> _result = new ArrayList<AppCountRow>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppCountRow _item;
            final String _tmpAppName;
            // Position 0 is the app name and position 1 the count, the same layout categoryCounts
            // reads.
            _tmpAppName = _cursor.getString(0);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(1);
            _item = new AppCountRow(_tmpAppName, _tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Close then release, in the same order as categoryCounts, so the pooled statement is
          // only reused once its cursor is gone.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts visible rows per day since a start time, oldest day first; days without rows are absent
  // from the list rather than reported as zero.
  @Override
  public Object dailyCounts(final long sinceMillis, final Continuation<? super List<DayCountRow>> $completion) {
    // Integer division truncates capturedAt to a multiple of 86,400,000, the milliseconds in 24
    // hours: 90,000,000 / 86,400,000 = 1, times 86,400,000 is 86,400,000, so captures from
    // 86,400,000 to 172,799,999 share one bucket. With epoch times, buckets start at midnight UTC;
    // no local zone is applied.
    final String _sql = "\n        SELECT ((capturedAt / 86400000) * 86400000) AS dayStartMillis, COUNT(*) AS count\n        FROM notifications\n        WHERE isDeleted = 0\n          AND capturedAt >= ?\n        GROUP BY dayStartMillis\n        ORDER BY dayStartMillis ASC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sinceMillis is inclusive and filters rows, not buckets, so a start in the middle of a day
    // yields a partial count for that first day.
    _statement.bindLong(_argIndex, sinceMillis);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DayCountRow>>() {
      @Override
      public List<DayCountRow> call() {
        // Each call runs the query once on a fresh cursor; the result is a snapshot and does not
        // update when rows change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DayCountRow> _result = new ArrayList<DayCountRow>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DayCountRow _item;
            final long _tmpDayStartMillis;
            // The bucket start is read as a long because epoch millisecond values do not fit in an
            // int.
            _tmpDayStartMillis = _cursor.getLong(0);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(1);
            _item = new DayCountRow(_tmpDayStartMillis, _tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releasing in the finally returns the pooled statement even when the coroutine was
          // cancelled and the cursor read failed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns up to limit visible rows from one package captured at or after sinceMillis, newest
  // first, each mapped back into a full NotificationEntity.
  @Override
  public Object recentNotificationsForDuplicateCheck(final String packageName, final long sinceMillis,
      final int limit, final Continuation<? super List<NotificationEntity>> $completion) {
    // Rows are ordered newest first before LIMIT applies, so the limit keeps the most recent
    // matches rather than arbitrary ones.
    final String _sql = "\n        SELECT * FROM notifications\n        WHERE packageName = ?\n          AND isDeleted = 0\n          AND capturedAt >= ?\n        ORDER BY capturedAt DESC\n        LIMIT ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sinceMillis);
    _argIndex = 3;
    // The three placeholders are bound in SQL order: package name as text, then the time floor and
    // the limit as numbers.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() {
        // The columns come from SELECT *, so each index below is looked up by name rather than
        // assumed from the table's column order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is missing, so a table lacking any of these
          // 24 columns fails at the first read instead of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryText");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationKey");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCapturedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedAt");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isOngoing");
          final int _cursorIndexOfTickerText = CursorUtil.getColumnIndexOrThrow(_cursor, "tickerText");
          final int _cursorIndexOfLargeIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIconPath");
          final int _cursorIndexOfActionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "actionsJson");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          // Sized from the cursor's row count, which is at most limit here because of the query's
          // LIMIT.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final String _tmpId;
            // id, packageName and appName are read without an isNull check, matching the insert
            // side that never writes NULL into them.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            final String _tmpTitle;
            // Every nullable text column is tested with isNull before getString, so a stored NULL
            // becomes Java null without depending on how getString treats NULL.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpBigText;
            if (_cursor.isNull(_cursorIndexOfBigText)) {
              _tmpBigText = null;
            } else {
              _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpSummaryText;
            if (_cursor.isNull(_cursorIndexOfSummaryText)) {
              _tmpSummaryText = null;
            } else {
              _tmpSummaryText = _cursor.getString(_cursorIndexOfSummaryText);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpConversationKey;
            if (_cursor.isNull(_cursorIndexOfConversationKey)) {
              _tmpConversationKey = null;
            } else {
              _tmpConversationKey = _cursor.getString(_cursorIndexOfConversationKey);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpPriority;
            // priority comes back with getInt and capturedAt with getLong, mirroring the bindLong
            // calls used when writing.
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCapturedAt;
            _tmpCapturedAt = _cursor.getLong(_cursorIndexOfCapturedAt);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            // Any non-zero stored value reads as true, so only 0 means false.
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsStarred;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_1 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final boolean _tmpIsOngoing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOngoing);
            _tmpIsOngoing = _tmp_3 != 0;
            final String _tmpTickerText;
            if (_cursor.isNull(_cursorIndexOfTickerText)) {
              _tmpTickerText = null;
            } else {
              _tmpTickerText = _cursor.getString(_cursorIndexOfTickerText);
            }
            final String _tmpLargeIconPath;
            if (_cursor.isNull(_cursorIndexOfLargeIconPath)) {
              _tmpLargeIconPath = null;
            } else {
              _tmpLargeIconPath = _cursor.getString(_cursorIndexOfLargeIconPath);
            }
            final String _tmpActionsJson;
            if (_cursor.isNull(_cursorIndexOfActionsJson)) {
              _tmpActionsJson = null;
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActionsJson);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            // Arguments follow NotificationEntity's constructor order, which here equals the
            // insert column order; a change on either side must keep the two aligned.
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpAppName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSummaryText,_tmpChannelId,_tmpGroupKey,_tmpConversationKey,_tmpIconPath,_tmpCategory,_tmpPriority,_tmpCapturedAt,_tmpIsRead,_tmpIsStarred,_tmpIsDeleted,_tmpIsOngoing,_tmpTickerText,_tmpLargeIconPath,_tmpActionsJson,_tmpContentUrl,_tmpNotificationKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even if a row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a paging source over all visible rows, newest first; it receives the statement and the
  // table name so it can invalidate itself when notifications changes.
  @Override
  public PagingSource<Integer, NotificationEntity> pagingSource() {
    // The query carries no LIMIT of its own; LimitOffsetPagingSource wraps it with a limit and
    // offset for each page it loads.
    final String _sql = "\n        SELECT * FROM notifications\n        WHERE isDeleted = 0\n        ORDER BY capturedAt DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming notifications here makes any write to that table invalidate this source, after which
    // the pager obtains a fresh source and reloads from the current data.
    return new LimitOffsetPagingSource<NotificationEntity>(_statement, __db, "notifications") {
      @Override
      public List<NotificationEntity> convertRows(final Cursor cursor) {
        // Indices are resolved by name for every page, so a page cursor whose columns come back in
        // another order still maps correctly.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(cursor, "bigText");
        final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(cursor, "subText");
        final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(cursor, "summaryText");
        final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
        final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(cursor, "groupKey");
        final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(cursor, "conversationKey");
        final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(cursor, "iconPath");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
        final int _cursorIndexOfCapturedAt = CursorUtil.getColumnIndexOrThrow(cursor, "capturedAt");
        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
        final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(cursor, "isStarred");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
        final int _cursorIndexOfIsOngoing = CursorUtil.getColumnIndexOrThrow(cursor, "isOngoing");
        final int _cursorIndexOfTickerText = CursorUtil.getColumnIndexOrThrow(cursor, "tickerText");
        final int _cursorIndexOfLargeIconPath = CursorUtil.getColumnIndexOrThrow(cursor, "largeIconPath");
        final int _cursorIndexOfActionsJson = CursorUtil.getColumnIndexOrThrow(cursor, "actionsJson");
        final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "contentUrl");
        final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(cursor, "notificationKey");
        // Sized from the page cursor, so the list holds at most one page of rows.
        final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final NotificationEntity _item;
          final String _tmpId;
          // The same three non-null text columns as elsewhere are read directly; a NULL stored in
          // them by other means would reach the entity unchecked.
          _tmpId = cursor.getString(_cursorIndexOfId);
          final String _tmpPackageName;
          _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
          final String _tmpAppName;
          _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpText;
          if (cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(_cursorIndexOfText);
          }
          final String _tmpBigText;
          if (cursor.isNull(_cursorIndexOfBigText)) {
            _tmpBigText = null;
          } else {
            _tmpBigText = cursor.getString(_cursorIndexOfBigText);
          }
          final String _tmpSubText;
          if (cursor.isNull(_cursorIndexOfSubText)) {
            _tmpSubText = null;
          } else {
            _tmpSubText = cursor.getString(_cursorIndexOfSubText);
          }
          final String _tmpSummaryText;
          if (cursor.isNull(_cursorIndexOfSummaryText)) {
            _tmpSummaryText = null;
          } else {
            _tmpSummaryText = cursor.getString(_cursorIndexOfSummaryText);
          }
          final String _tmpChannelId;
          if (cursor.isNull(_cursorIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
          }
          final String _tmpGroupKey;
          if (cursor.isNull(_cursorIndexOfGroupKey)) {
            _tmpGroupKey = null;
          } else {
            _tmpGroupKey = cursor.getString(_cursorIndexOfGroupKey);
          }
          final String _tmpConversationKey;
          if (cursor.isNull(_cursorIndexOfConversationKey)) {
            _tmpConversationKey = null;
          } else {
            _tmpConversationKey = cursor.getString(_cursorIndexOfConversationKey);
          }
          final String _tmpIconPath;
          if (cursor.isNull(_cursorIndexOfIconPath)) {
            _tmpIconPath = null;
          } else {
            _tmpIconPath = cursor.getString(_cursorIndexOfIconPath);
          }
          final String _tmpCategory;
          _tmpCategory = cursor.getString(_cursorIndexOfCategory);
          final int _tmpPriority;
          _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
          final long _tmpCapturedAt;
          _tmpCapturedAt = cursor.getLong(_cursorIndexOfCapturedAt);
          final boolean _tmpIsRead;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsRead);
          // Read as zero or non-zero, so a flag written as 1 by the adapters comes back true.
          _tmpIsRead = _tmp != 0;
          final boolean _tmpIsStarred;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsStarred);
          _tmpIsStarred = _tmp_1 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_2 != 0;
          final boolean _tmpIsOngoing;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsOngoing);
          _tmpIsOngoing = _tmp_3 != 0;
          final String _tmpTickerText;
          if (cursor.isNull(_cursorIndexOfTickerText)) {
            _tmpTickerText = null;
          } else {
            _tmpTickerText = cursor.getString(_cursorIndexOfTickerText);
          }
          final String _tmpLargeIconPath;
          if (cursor.isNull(_cursorIndexOfLargeIconPath)) {
            _tmpLargeIconPath = null;
          } else {
            _tmpLargeIconPath = cursor.getString(_cursorIndexOfLargeIconPath);
          }
          final String _tmpActionsJson;
          if (cursor.isNull(_cursorIndexOfActionsJson)) {
            _tmpActionsJson = null;
          } else {
            _tmpActionsJson = cursor.getString(_cursorIndexOfActionsJson);
          }
          final String _tmpContentUrl;
          if (cursor.isNull(_cursorIndexOfContentUrl)) {
            _tmpContentUrl = null;
          } else {
            _tmpContentUrl = cursor.getString(_cursorIndexOfContentUrl);
          }
          final String _tmpNotificationKey;
          if (cursor.isNull(_cursorIndexOfNotificationKey)) {
            _tmpNotificationKey = null;
          } else {
            _tmpNotificationKey = cursor.getString(_cursorIndexOfNotificationKey);
          }
          // Each page entity is built with the same argument order as the other readers, so paging
          // and Flow results describe a row identically.
          _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpAppName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSummaryText,_tmpChannelId,_tmpGroupKey,_tmpConversationKey,_tmpIconPath,_tmpCategory,_tmpPriority,_tmpCapturedAt,_tmpIsRead,_tmpIsStarred,_tmpIsDeleted,_tmpIsOngoing,_tmpTickerText,_tmpLargeIconPath,_tmpActionsJson,_tmpContentUrl,_tmpNotificationKey);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Emits the list of visible rows, newest first, when collected and again whenever the
  // notifications table changes.
  @Override
  public Flow<List<NotificationEntity>> observeActiveNotifications() {
    final String _sql = "\n        SELECT * FROM notifications\n        WHERE isDeleted = 0\n        ORDER BY capturedAt DESC\n        ";
    // Bound once here and reused for every emission, which is why its release waits for finalize
    // below instead of a finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each re-query outside a transaction; the table array names what to watch, so
    // writes to other tables do not trigger a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() {
        // Runs once per emission; each run opens a fresh cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryText");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationKey");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCapturedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedAt");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isOngoing");
          final int _cursorIndexOfTickerText = CursorUtil.getColumnIndexOrThrow(_cursor, "tickerText");
          final int _cursorIndexOfLargeIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIconPath");
          final int _cursorIndexOfActionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "actionsJson");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          // Each emission builds a new list, so a collector holding an earlier list keeps its old
          // snapshot.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpBigText;
            if (_cursor.isNull(_cursorIndexOfBigText)) {
              _tmpBigText = null;
            } else {
              _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpSummaryText;
            if (_cursor.isNull(_cursorIndexOfSummaryText)) {
              _tmpSummaryText = null;
            } else {
              _tmpSummaryText = _cursor.getString(_cursorIndexOfSummaryText);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpConversationKey;
            if (_cursor.isNull(_cursorIndexOfConversationKey)) {
              _tmpConversationKey = null;
            } else {
              _tmpConversationKey = _cursor.getString(_cursorIndexOfConversationKey);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCapturedAt;
            _tmpCapturedAt = _cursor.getLong(_cursorIndexOfCapturedAt);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsStarred;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_1 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final boolean _tmpIsOngoing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOngoing);
            _tmpIsOngoing = _tmp_3 != 0;
            final String _tmpTickerText;
            if (_cursor.isNull(_cursorIndexOfTickerText)) {
              _tmpTickerText = null;
            } else {
              _tmpTickerText = _cursor.getString(_cursorIndexOfTickerText);
            }
            final String _tmpLargeIconPath;
            if (_cursor.isNull(_cursorIndexOfLargeIconPath)) {
              _tmpLargeIconPath = null;
            } else {
              _tmpLargeIconPath = _cursor.getString(_cursorIndexOfLargeIconPath);
            }
            final String _tmpActionsJson;
            if (_cursor.isNull(_cursorIndexOfActionsJson)) {
              _tmpActionsJson = null;
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActionsJson);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpAppName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSummaryText,_tmpChannelId,_tmpGroupKey,_tmpConversationKey,_tmpIconPath,_tmpCategory,_tmpPriority,_tmpCapturedAt,_tmpIsRead,_tmpIsStarred,_tmpIsDeleted,_tmpIsOngoing,_tmpTickerText,_tmpLargeIconPath,_tmpActionsJson,_tmpContentUrl,_tmpNotificationKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay usable for the next
          // invalidation.
          _cursor.close();
        }
      }

      // finalize runs when the Callable is garbage-collected, so the pooled statement goes back
      // only after nothing can re-run this query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row with this id, or null when there is none, and re-emits after every change to the
  // table, including changes to other rows.
  @Override
  public Flow<NotificationEntity> observeById(final String id) {
    // No isDeleted filter, so a soft-deleted row is still emitted with its flag set; a caller that
    // hides deleted rows must check isDeleted on the entity.
    final String _sql = "\n        SELECT * FROM notifications\n        WHERE id = ?\n        LIMIT 1\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when the Flow is built; observing another id needs a new Flow.
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<NotificationEntity>() {
      @Override
      public NotificationEntity call() {
        // Every table change re-runs this lookup, even when the changed row is a different one, so
        // identical entities can be emitted repeatedly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryText");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationKey");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCapturedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedAt");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isOngoing");
          final int _cursorIndexOfTickerText = CursorUtil.getColumnIndexOrThrow(_cursor, "tickerText");
          final int _cursorIndexOfLargeIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIconPath");
          final int _cursorIndexOfActionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "actionsJson");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final NotificationEntity _result;
          // moveToFirst returns false on an empty result, which becomes the null emission below
          // rather than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpBigText;
            if (_cursor.isNull(_cursorIndexOfBigText)) {
              _tmpBigText = null;
            } else {
              _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpSummaryText;
            if (_cursor.isNull(_cursorIndexOfSummaryText)) {
              _tmpSummaryText = null;
            } else {
              _tmpSummaryText = _cursor.getString(_cursorIndexOfSummaryText);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpConversationKey;
            if (_cursor.isNull(_cursorIndexOfConversationKey)) {
              _tmpConversationKey = null;
            } else {
              _tmpConversationKey = _cursor.getString(_cursorIndexOfConversationKey);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCapturedAt;
            _tmpCapturedAt = _cursor.getLong(_cursorIndexOfCapturedAt);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsStarred;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_1 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            // isDeleted is mapped like the other flags, and here it can be true because this query
            // does not filter on it.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final boolean _tmpIsOngoing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOngoing);
            _tmpIsOngoing = _tmp_3 != 0;
            final String _tmpTickerText;
            if (_cursor.isNull(_cursorIndexOfTickerText)) {
              _tmpTickerText = null;
            } else {
              _tmpTickerText = _cursor.getString(_cursorIndexOfTickerText);
            }
            final String _tmpLargeIconPath;
            if (_cursor.isNull(_cursorIndexOfLargeIconPath)) {
              _tmpLargeIconPath = null;
            } else {
              _tmpLargeIconPath = _cursor.getString(_cursorIndexOfLargeIconPath);
            }
            final String _tmpActionsJson;
            if (_cursor.isNull(_cursorIndexOfActionsJson)) {
              _tmpActionsJson = null;
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActionsJson);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            _result = new NotificationEntity(_tmpId,_tmpPackageName,_tmpAppName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSummaryText,_tmpChannelId,_tmpGroupKey,_tmpConversationKey,_tmpIconPath,_tmpCategory,_tmpPriority,_tmpCapturedAt,_tmpIsRead,_tmpIsStarred,_tmpIsDeleted,_tmpIsOngoing,_tmpTickerText,_tmpLargeIconPath,_tmpActionsJson,_tmpContentUrl,_tmpNotificationKey);
          } else {
            // No row means the Flow emits null, for example after clearAll has removed the row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the single-argument statement only when the Callable is collected, for the same
      // reason as the other observed queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits one package's visible rows, newest first; the package name must match exactly.
  @Override
  public Flow<List<NotificationEntity>> observeByPackage(final String packageName) {
    final String _sql = "\n        SELECT * FROM notifications\n        WHERE packageName = ?\n          AND isDeleted = 0\n        ORDER BY capturedAt DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The package name is bound once, before the Flow starts, and reused for each re-query.
    _statement.bindString(_argIndex, packageName);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() {
        // Each run re-reads the package's rows from scratch; nothing is merged with the previous
        // emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryText");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationKey");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCapturedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedAt");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isOngoing");
          final int _cursorIndexOfTickerText = CursorUtil.getColumnIndexOrThrow(_cursor, "tickerText");
          final int _cursorIndexOfLargeIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIconPath");
          final int _cursorIndexOfActionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "actionsJson");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          // Sized from the cursor count, so the list matches the number of visible rows for the
          // package at that moment.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpBigText;
            if (_cursor.isNull(_cursorIndexOfBigText)) {
              _tmpBigText = null;
            } else {
              _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpSummaryText;
            if (_cursor.isNull(_cursorIndexOfSummaryText)) {
              _tmpSummaryText = null;
            } else {
              _tmpSummaryText = _cursor.getString(_cursorIndexOfSummaryText);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpConversationKey;
            if (_cursor.isNull(_cursorIndexOfConversationKey)) {
              _tmpConversationKey = null;
            } else {
              _tmpConversationKey = _cursor.getString(_cursorIndexOfConversationKey);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCapturedAt;
            _tmpCapturedAt = _cursor.getLong(_cursorIndexOfCapturedAt);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsStarred;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_1 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final boolean _tmpIsOngoing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOngoing);
            _tmpIsOngoing = _tmp_3 != 0;
            final String _tmpTickerText;
            if (_cursor.isNull(_cursorIndexOfTickerText)) {
              _tmpTickerText = null;
            } else {
              _tmpTickerText = _cursor.getString(_cursorIndexOfTickerText);
            }
            final String _tmpLargeIconPath;
            if (_cursor.isNull(_cursorIndexOfLargeIconPath)) {
              _tmpLargeIconPath = null;
            } else {
              _tmpLargeIconPath = _cursor.getString(_cursorIndexOfLargeIconPath);
            }
            final String _tmpActionsJson;
            if (_cursor.isNull(_cursorIndexOfActionsJson)) {
              _tmpActionsJson = null;
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActionsJson);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            // Entities are rebuilt with the same constructor order as the other readers, so a row
            // looks the same whichever query returned it.
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpAppName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSummaryText,_tmpChannelId,_tmpGroupKey,_tmpConversationKey,_tmpIconPath,_tmpCategory,_tmpPriority,_tmpCapturedAt,_tmpIsRead,_tmpIsStarred,_tmpIsDeleted,_tmpIsOngoing,_tmpTickerText,_tmpLargeIconPath,_tmpActionsJson,_tmpContentUrl,_tmpNotificationKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement is kept for later runs until
          // finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits visible rows whose title, text, bigText, subText or appName contains the search string,
  // newest first.
  @Override
  public Flow<List<NotificationEntity>> observeSearch(final String search) {
    // LIKE '%' || ? || '%' matches the string anywhere in a column; SQLite's LIKE ignores case for
    // ASCII letters, and % or _ inside the search act as wildcards. NULL columns never match, but
    // appName is never written as NULL, so an empty search returns every visible row.
    final String _sql = "\n        SELECT * FROM notifications\n        WHERE isDeleted = 0\n          AND (\n            title LIKE '%' || ? || '%'\n            OR text LIKE '%' || ? || '%'\n            OR bigText LIKE '%' || ? || '%'\n            OR subText LIKE '%' || ? || '%'\n            OR appName LIKE '%' || ? || '%'\n          )\n        ORDER BY capturedAt DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // The same string is bound to all five placeholders, because positional question marks do not
    // share values.
    _statement.bindString(_argIndex, search);
    _argIndex = 2;
    _statement.bindString(_argIndex, search);
    _argIndex = 3;
    _statement.bindString(_argIndex, search);
    _argIndex = 4;
    _statement.bindString(_argIndex, search);
    _argIndex = 5;
    _statement.bindString(_argIndex, search);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() {
        // The search is bound once, so every re-query after a table change applies the same
        // string.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryText");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationKey");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCapturedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedAt");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isOngoing");
          final int _cursorIndexOfTickerText = CursorUtil.getColumnIndexOrThrow(_cursor, "tickerText");
          final int _cursorIndexOfLargeIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIconPath");
          final int _cursorIndexOfActionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "actionsJson");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          // Sized from the cursor, which already holds only matching rows in newest-first order.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpBigText;
            if (_cursor.isNull(_cursorIndexOfBigText)) {
              _tmpBigText = null;
            } else {
              _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpSummaryText;
            if (_cursor.isNull(_cursorIndexOfSummaryText)) {
              _tmpSummaryText = null;
            } else {
              _tmpSummaryText = _cursor.getString(_cursorIndexOfSummaryText);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpConversationKey;
            if (_cursor.isNull(_cursorIndexOfConversationKey)) {
              _tmpConversationKey = null;
            } else {
              _tmpConversationKey = _cursor.getString(_cursorIndexOfConversationKey);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCapturedAt;
            _tmpCapturedAt = _cursor.getLong(_cursorIndexOfCapturedAt);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsStarred;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_1 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final boolean _tmpIsOngoing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOngoing);
            _tmpIsOngoing = _tmp_3 != 0;
            final String _tmpTickerText;
            if (_cursor.isNull(_cursorIndexOfTickerText)) {
              _tmpTickerText = null;
            } else {
              _tmpTickerText = _cursor.getString(_cursorIndexOfTickerText);
            }
            final String _tmpLargeIconPath;
            if (_cursor.isNull(_cursorIndexOfLargeIconPath)) {
              _tmpLargeIconPath = null;
            } else {
              _tmpLargeIconPath = _cursor.getString(_cursorIndexOfLargeIconPath);
            }
            final String _tmpActionsJson;
            if (_cursor.isNull(_cursorIndexOfActionsJson)) {
              _tmpActionsJson = null;
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActionsJson);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            // Built with the same field mapping as the other readers, so a search hit is
            // indistinguishable from a row from the unfiltered list.
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpAppName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSummaryText,_tmpChannelId,_tmpGroupKey,_tmpConversationKey,_tmpIconPath,_tmpCategory,_tmpPriority,_tmpCapturedAt,_tmpIsRead,_tmpIsStarred,_tmpIsDeleted,_tmpIsOngoing,_tmpTickerText,_tmpLargeIconPath,_tmpActionsJson,_tmpContentUrl,_tmpNotificationKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The five-argument statement stays bound across re-queries and goes back to the pool only
      // when the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits visible rows that pass every enabled filter, newest first; each filter is switched off
  // by a neutral value instead of being left out of the SQL.
  @Override
  public Flow<List<NotificationEntity>> observeFiltered(final String search, final int unreadOnly,
      final int starredOnly, final String category, final String packageName, final long fromMillis,
      final long toMillis) {
    // 0 turns off unreadOnly, starredOnly, fromMillis and toMillis, and an empty string turns off
    // category, packageName and search; any other value enables the clause. Both time bounds are
    // inclusive, and the search clause repeats observeSearch's five LIKE tests.
    final String _sql = "\n        SELECT * FROM notifications\n        WHERE isDeleted = 0\n          AND (? = 0 OR isRead = 0)\n          AND (? = 0 OR isStarred = 1)\n          AND (? = '' OR category = ?)\n          AND (? = '' OR packageName = ?)\n          AND (? = 0 OR capturedAt >= ?)\n          AND (? = 0 OR capturedAt <= ?)\n          AND (\n            ? = '' OR\n            title LIKE '%' || ? || '%' OR\n            text LIKE '%' || ? || '%' OR\n            bigText LIKE '%' || ? || '%' OR\n            subText LIKE '%' || ? || '%' OR\n            appName LIKE '%' || ? || '%'\n          )\n        ORDER BY capturedAt DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
    int _argIndex = 1;
    // Positions 1 and 2 take the unread and starred switches; each appears once because its clause
    // compares the column with a constant rather than with the argument.
    _statement.bindLong(_argIndex, unreadOnly);
    _argIndex = 2;
    _statement.bindLong(_argIndex, starredOnly);
    _argIndex = 3;
    // category, packageName, fromMillis and toMillis each fill two placeholders: the first tests
    // the neutral value, the second is compared with the column. Category 'social' binds 3 and 4
    // so ('social' = '' OR category = 'social') requires a match.
    _statement.bindString(_argIndex, category);
    _argIndex = 4;
    _statement.bindString(_argIndex, category);
    _argIndex = 5;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 6;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 7;
    // fromMillis 1,000 with toMillis 0 keeps rows captured at 1,000 or later and applies no upper
    // bound, because 0 = 0 is true for the second pair.
    _statement.bindLong(_argIndex, fromMillis);
    _argIndex = 8;
    _statement.bindLong(_argIndex, fromMillis);
    _argIndex = 9;
    _statement.bindLong(_argIndex, toMillis);
    _argIndex = 10;
    _statement.bindLong(_argIndex, toMillis);
    _argIndex = 11;
    // search fills six placeholders: 11 for the empty check and 12 to 16 for the five LIKE tests,
    // in the same column order as observeSearch.
    _statement.bindString(_argIndex, search);
    _argIndex = 12;
    _statement.bindString(_argIndex, search);
    _argIndex = 13;
    _statement.bindString(_argIndex, search);
    _argIndex = 14;
    _statement.bindString(_argIndex, search);
    _argIndex = 15;
    _statement.bindString(_argIndex, search);
    _argIndex = 16;
    _statement.bindString(_argIndex, search);
    // All sixteen bindings are fixed when the Flow is built; changing any filter means building a
    // new Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() {
        // Each table change re-runs the full filtered query with the bound values; nothing is
        // cached between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryText");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationKey");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCapturedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedAt");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isOngoing");
          final int _cursorIndexOfTickerText = CursorUtil.getColumnIndexOrThrow(_cursor, "tickerText");
          final int _cursorIndexOfLargeIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIconPath");
          final int _cursorIndexOfActionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "actionsJson");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          // Sized from the cursor, so the list holds exactly the rows that passed every enabled
          // filter.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpBigText;
            if (_cursor.isNull(_cursorIndexOfBigText)) {
              _tmpBigText = null;
            } else {
              _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpSummaryText;
            if (_cursor.isNull(_cursorIndexOfSummaryText)) {
              _tmpSummaryText = null;
            } else {
              _tmpSummaryText = _cursor.getString(_cursorIndexOfSummaryText);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpConversationKey;
            if (_cursor.isNull(_cursorIndexOfConversationKey)) {
              _tmpConversationKey = null;
            } else {
              _tmpConversationKey = _cursor.getString(_cursorIndexOfConversationKey);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCapturedAt;
            _tmpCapturedAt = _cursor.getLong(_cursorIndexOfCapturedAt);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsStarred;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_1 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final boolean _tmpIsOngoing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOngoing);
            _tmpIsOngoing = _tmp_3 != 0;
            final String _tmpTickerText;
            if (_cursor.isNull(_cursorIndexOfTickerText)) {
              _tmpTickerText = null;
            } else {
              _tmpTickerText = _cursor.getString(_cursorIndexOfTickerText);
            }
            final String _tmpLargeIconPath;
            if (_cursor.isNull(_cursorIndexOfLargeIconPath)) {
              _tmpLargeIconPath = null;
            } else {
              _tmpLargeIconPath = _cursor.getString(_cursorIndexOfLargeIconPath);
            }
            final String _tmpActionsJson;
            if (_cursor.isNull(_cursorIndexOfActionsJson)) {
              _tmpActionsJson = null;
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActionsJson);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            // Mapping is identical to the unfiltered readers, so filtering never changes how a
            // row's fields are read.
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpAppName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSummaryText,_tmpChannelId,_tmpGroupKey,_tmpConversationKey,_tmpIconPath,_tmpCategory,_tmpPriority,_tmpCapturedAt,_tmpIsRead,_tmpIsStarred,_tmpIsDeleted,_tmpIsOngoing,_tmpTickerText,_tmpLargeIconPath,_tmpActionsJson,_tmpContentUrl,_tmpNotificationKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The sixteen-argument statement is returned to the pool only when the Callable is
      // collected, since each re-query reuses its bindings.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits one row per conversation: its latest visible notification with sender, message, time and
  // unread count, most recent conversation first.
  @Override
  public Flow<List<ConversationRow>> observeConversations() {
    // The outer row is kept only when its capturedAt equals the latest visible capturedAt of its
    // conversation, so two visible rows sharing that latest time both appear. unreadCount counts
    // visible unread rows with the same key. Example: key 'p:Ann' with an unread row at 10 and a
    // read row at 20 gives one row at 20 with unreadCount 1.
    final String _sql = "\n        SELECT\n            COALESCE(n.conversationKey, n.packageName || ':' || COALESCE(n.title,'unknown')) AS conversationKey,\n            n.packageName AS packageName,\n            n.appName AS appName,\n            COALESCE(n.title, 'Unknown') AS sender,\n            COALESCE(n.text, '') AS latestMessage,\n            n.capturedAt AS latestAt,\n            (\n                SELECT COUNT(*)\n                FROM notifications x\n                WHERE x.isDeleted = 0\n                  AND x.isRead = 0\n                  AND COALESCE(x.conversationKey, x.packageName || ':' || COALESCE(x.title,'unknown')) =\n                      COALESCE(n.conversationKey, n.packageName || ':' || COALESCE(n.title,'unknown'))\n            ) AS unreadCount\n        FROM notifications n\n        WHERE n.isDeleted = 0\n          AND n.capturedAt = (\n              SELECT MAX(y.capturedAt)\n              FROM notifications y\n              WHERE y.isDeleted = 0\n                AND COALESCE(y.conversationKey, y.packageName || ':' || COALESCE(y.title,'unknown')) =\n                    COALESCE(n.conversationKey, n.packageName || ':' || COALESCE(n.title,'unknown'))\n          )\n        ORDER BY latestAt DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<ConversationRow>>() {
      @Override
      public List<ConversationRow> call() {
        // Each run evaluates two correlated subqueries per visible row, so cost grows with the
        // number of rows in the table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ConversationRow> _result = new ArrayList<ConversationRow>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConversationRow _item;
            final String _tmpConversationKey;
            // Columns are read by position in SELECT order; no isNull check is needed since each
            // selected text is either never stored as NULL or wrapped in COALESCE.
            _tmpConversationKey = _cursor.getString(0);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(1);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(2);
            final String _tmpSender;
            // sender is the title or 'Unknown' when the title is NULL, while the key falls back to
            // lowercase 'unknown'; the two fallbacks are separate strings.
            _tmpSender = _cursor.getString(3);
            final String _tmpLatestMessage;
            _tmpLatestMessage = _cursor.getString(4);
            final long _tmpLatestAt;
            _tmpLatestAt = _cursor.getLong(5);
            final int _tmpUnreadCount;
            // unreadCount comes from the correlated subquery and is 0 for a fully read
            // conversation.
            _tmpUnreadCount = _cursor.getInt(6);
            _item = new ConversationRow(_tmpConversationKey,_tmpPackageName,_tmpAppName,_tmpSender,_tmpLatestMessage,_tmpLatestAt,_tmpUnreadCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The parameterless statement is still held until finalize, because the same query object is
      // re-run on every change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the distinct app names among visible rows, sorted ascending; names repeated across
  // packages collapse into one entry.
  @Override
  public Flow<List<String>> observeAppNames() {
    // ORDER BY uses SQLite's default binary comparison, so uppercase letters sort before
    // lowercase: 'Zeta' comes before 'alpha'.
    final String _sql = "\n        SELECT DISTINCT appName FROM notifications\n        WHERE isDeleted = 0\n        ORDER BY appName ASC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only column; appName is never written as NULL, so no isNull check is
            // made.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Like the other observed queries, the statement goes back to the pool only when the
      // Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the visible rows of one conversation in ascending capturedAt order, oldest first, the
  // reverse of the other lists.
  @Override
  public Flow<List<NotificationEntity>> observeConversation(final String conversationKey) {
    // Matches on the derived key, so a key from observeConversations selects the same rows that
    // markReadByConversation updates, except soft-deleted ones, which this query leaves out.
    final String _sql = "\n        SELECT * FROM notifications\n        WHERE isDeleted = 0\n          AND COALESCE(conversationKey, packageName || ':' || COALESCE(title,'unknown')) = ?\n        ORDER BY capturedAt ASC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound once; if a later upsert gives a row a different conversationKey, its
    // derived key changes and the next emission drops it from this conversation.
    _statement.bindString(_argIndex, conversationKey);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryText");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationKey");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCapturedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedAt");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isOngoing");
          final int _cursorIndexOfTickerText = CursorUtil.getColumnIndexOrThrow(_cursor, "tickerText");
          final int _cursorIndexOfLargeIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIconPath");
          final int _cursorIndexOfActionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "actionsJson");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          // Rows arrive oldest first, so the last element of each emitted list is the message
          // observeConversations shows as the latest.
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpBigText;
            if (_cursor.isNull(_cursorIndexOfBigText)) {
              _tmpBigText = null;
            } else {
              _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpSummaryText;
            if (_cursor.isNull(_cursorIndexOfSummaryText)) {
              _tmpSummaryText = null;
            } else {
              _tmpSummaryText = _cursor.getString(_cursorIndexOfSummaryText);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpConversationKey;
            if (_cursor.isNull(_cursorIndexOfConversationKey)) {
              _tmpConversationKey = null;
            } else {
              _tmpConversationKey = _cursor.getString(_cursorIndexOfConversationKey);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCapturedAt;
            _tmpCapturedAt = _cursor.getLong(_cursorIndexOfCapturedAt);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsStarred;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_1 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final boolean _tmpIsOngoing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOngoing);
            _tmpIsOngoing = _tmp_3 != 0;
            final String _tmpTickerText;
            if (_cursor.isNull(_cursorIndexOfTickerText)) {
              _tmpTickerText = null;
            } else {
              _tmpTickerText = _cursor.getString(_cursorIndexOfTickerText);
            }
            final String _tmpLargeIconPath;
            if (_cursor.isNull(_cursorIndexOfLargeIconPath)) {
              _tmpLargeIconPath = null;
            } else {
              _tmpLargeIconPath = _cursor.getString(_cursorIndexOfLargeIconPath);
            }
            final String _tmpActionsJson;
            if (_cursor.isNull(_cursorIndexOfActionsJson)) {
              _tmpActionsJson = null;
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActionsJson);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            // Entities keep their stored conversationKey, which is still NULL for rows matched
            // through the packageName and title fallback.
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpAppName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSummaryText,_tmpChannelId,_tmpGroupKey,_tmpConversationKey,_tmpIconPath,_tmpCategory,_tmpPriority,_tmpCapturedAt,_tmpIsRead,_tmpIsStarred,_tmpIsDeleted,_tmpIsOngoing,_tmpTickerText,_tmpLargeIconPath,_tmpActionsJson,_tmpContentUrl,_tmpNotificationKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement with the bound key is released only when the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits visible rows that match a full-text query, newest first; the string is read with FTS
  // MATCH syntax, not as a plain substring.
  @Override
  public Flow<List<NotificationEntity>> ftsSearch(final String query) {
    // Rows are joined to the full-text table by rowid, so each notifications row must share its
    // rowid with its entry in notifications_fts; a row without such an entry never matches.
    final String _sql = "\n        SELECT notifications.* FROM notifications\n        JOIN notifications_fts ON notifications.rowid = notifications_fts.rowid\n        WHERE notifications_fts MATCH ?\n          AND notifications.isDeleted = 0\n        ORDER BY notifications.capturedAt DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The query goes straight to MATCH, so operators such as OR or a trailing * keep their FTS
    // meaning, and a malformed expression makes SQLite raise an error when the query runs.
    _statement.bindString(_argIndex, query);
    // Both tables are watched, so a change to either one re-runs the search.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications",
        "notifications_fts"}, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() {
        // notifications.* limits the result to the main table's columns, so the name lookups below
        // find the same 24 columns as the other readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryText");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationKey");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCapturedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "capturedAt");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isOngoing");
          final int _cursorIndexOfTickerText = CursorUtil.getColumnIndexOrThrow(_cursor, "tickerText");
          final int _cursorIndexOfLargeIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIconPath");
          final int _cursorIndexOfActionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "actionsJson");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfNotificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationKey");
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpBigText;
            if (_cursor.isNull(_cursorIndexOfBigText)) {
              _tmpBigText = null;
            } else {
              _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final String _tmpSummaryText;
            if (_cursor.isNull(_cursorIndexOfSummaryText)) {
              _tmpSummaryText = null;
            } else {
              _tmpSummaryText = _cursor.getString(_cursorIndexOfSummaryText);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpConversationKey;
            if (_cursor.isNull(_cursorIndexOfConversationKey)) {
              _tmpConversationKey = null;
            } else {
              _tmpConversationKey = _cursor.getString(_cursorIndexOfConversationKey);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCapturedAt;
            _tmpCapturedAt = _cursor.getLong(_cursorIndexOfCapturedAt);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsStarred;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_1 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final boolean _tmpIsOngoing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOngoing);
            _tmpIsOngoing = _tmp_3 != 0;
            final String _tmpTickerText;
            if (_cursor.isNull(_cursorIndexOfTickerText)) {
              _tmpTickerText = null;
            } else {
              _tmpTickerText = _cursor.getString(_cursorIndexOfTickerText);
            }
            final String _tmpLargeIconPath;
            if (_cursor.isNull(_cursorIndexOfLargeIconPath)) {
              _tmpLargeIconPath = null;
            } else {
              _tmpLargeIconPath = _cursor.getString(_cursorIndexOfLargeIconPath);
            }
            final String _tmpActionsJson;
            if (_cursor.isNull(_cursorIndexOfActionsJson)) {
              _tmpActionsJson = null;
            } else {
              _tmpActionsJson = _cursor.getString(_cursorIndexOfActionsJson);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpNotificationKey;
            if (_cursor.isNull(_cursorIndexOfNotificationKey)) {
              _tmpNotificationKey = null;
            } else {
              _tmpNotificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
            }
            // Mapped exactly like the other readers; nothing from the full-text table reaches the
            // entity.
            _item = new NotificationEntity(_tmpId,_tmpPackageName,_tmpAppName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSummaryText,_tmpChannelId,_tmpGroupKey,_tmpConversationKey,_tmpIconPath,_tmpCategory,_tmpPriority,_tmpCapturedAt,_tmpIsRead,_tmpIsStarred,_tmpIsDeleted,_tmpIsOngoing,_tmpTickerText,_tmpLargeIconPath,_tmpActionsJson,_tmpContentUrl,_tmpNotificationKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound match string stays in the pooled statement until the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Counts every row in the table, soft-deleted ones included, unlike the list queries.
  @Override
  public Object countTotal(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row, so the branch yielding 0 only covers a cursor that comes
          // back empty.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the statement released after the single run, whether or not
          // reading succeeded.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts rows from fromMillis up to but not including toMillis, soft-deleted rows included.
  @Override
  public Object countByRange(final long fromMillis, final long toMillis,
      final Continuation<? super Integer> $completion) {
    // Half-open bounds let adjacent ranges share an edge without double counting: with [0, 1000)
    // and [1000, 2000), a row at 1000 falls only in the second.
    final String _sql = "\n        SELECT COUNT(*) FROM notifications\n        WHERE capturedAt >= ?\n          AND capturedAt < ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromMillis);
    _argIndex = 2;
    // When toMillis is not greater than fromMillis no row satisfies both bounds, so the count is
    // 0.
    _statement.bindLong(_argIndex, toMillis);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A present row holds the count; the 0 in the else branch is only for an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Removes the sample rows matched by the fixed statement in one write transaction; other rows
  // survive unless they match both the text list and the package list.
  @Override
  public Object purgeDemoSeedData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // No arguments are bound; every match value lives in the statement's own text.
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeDemoSeedData.acquire();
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
          __preparedStmtOfPurgeDemoSeedData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reports no type converters, since every column maps directly to a String, int, long or boolean
  // and Room needs no conversion for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
