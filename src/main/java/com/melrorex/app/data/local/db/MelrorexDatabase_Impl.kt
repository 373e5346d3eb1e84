/*
 * Implements the database. createOpenHelper gives SQLite a callback that creates the schema at
 * version 5 and drops the FTS sync triggers before migrations. The same callback recreates the
 * triggers and starts change tracking on every open, and checks each table's shape before use. The
 * invalidation tracker watches all four tables, so DAO Flows and paging sources re-query after
 * writes. Each DAO is built lazily, once per database instance, and cached in a volatile field;
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.melrorex.app.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.melrorex.app.data.local.dao.BlockedAppDao
import com.melrorex.app.data.local.dao.BlockedAppDao_Impl
import com.melrorex.app.data.local.dao.KeywordAlertDao
import com.melrorex.app.data.local.dao.KeywordAlertDao_Impl
import com.melrorex.app.data.local.dao.NotificationDao
import com.melrorex.app.data.local.dao.NotificationDao_Impl

/**
 * These four triggers mirror each insert, update and delete on notifications into
 * notifications_fts, using the row's rowid as the index docid. The BEFORE triggers remove the old
 * entry while the old values can still be read, and the AFTER triggers index the new values.
 * dropFtsSyncTriggers finds them by their room_fts_content_sync_ prefix, and IF NOT EXISTS lets
 * onOpen create them on every open without error.
 */
private val FTS_SYNC_TRIGGERS = listOf(
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notifications_fts_BEFORE_UPDATE BEFORE UPDATE ON `notifications` BEGIN DELETE FROM `notifications_fts` WHERE `docid`=OLD.`rowid`; END",
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notifications_fts_BEFORE_DELETE BEFORE DELETE ON `notifications` BEGIN DELETE FROM `notifications_fts` WHERE `docid`=OLD.`rowid`; END",
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notifications_fts_AFTER_UPDATE AFTER UPDATE ON `notifications` BEGIN INSERT INTO `notifications_fts`(`docid`, `title`, `text`, `bigText`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`text`, NEW.`bigText`); END",
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notifications_fts_AFTER_INSERT AFTER INSERT ON `notifications` BEGIN INSERT INTO `notifications_fts`(`docid`, `title`, `text`, `bigText`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`text`, NEW.`bigText`); END",
)

class MelrorexDatabase_Impl : MelrorexDatabase() {
    // These fields cache the DAO instances; @Volatile makes a DAO stored under the lock visible to
    // threads that read the field without taking the lock.
    @Volatile
    private var _notificationDao: NotificationDao? = null

    @Volatile
    private var _blockedAppDao: BlockedAppDao? = null

    @Volatile
    private var _keywordAlertDao: KeywordAlertDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's version, 5, is the schema version. A new file is created at 5, while an
        // older file goes through migrations or, when configured, destructive recreation.
        // RoomOpenHelper checks the stored identity hash against the two hashes passed at the end
        // of this call.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(5) {
            // Runs only for a new file or after the destructive drop; its last statement records
            // the identity hash that later opens compare against.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // id is the text primary key. Content columns such as title and text may be NULL,
                // while flags and timestamps are NOT NULL integers, with booleans stored as 0 or
                // 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `title` TEXT, `text` TEXT, `bigText` TEXT, `subText` TEXT, `summaryText` TEXT, `channelId` TEXT, `groupKey` TEXT, `conversationKey` TEXT, `iconPath` TEXT, `category` TEXT NOT NULL, `priority` INTEGER NOT NULL, `capturedAt` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isStarred` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isOngoing` INTEGER NOT NULL, `tickerText` TEXT, `largeIconPath` TEXT, `actionsJson` TEXT, `contentUrl` TEXT, `notificationKey` TEXT, PRIMARY KEY(`id`))")
                // There is one single-column index each on packageName, capturedAt, isRead,
                // isStarred and isDeleted, and onValidateSchema expects exactly these names.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_packageName` ON `notifications` (`packageName`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_capturedAt` ON `notifications` (`capturedAt`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_isRead` ON `notifications` (`isRead`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_isStarred` ON `notifications` (`isStarred`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_isDeleted` ON `notifications` (`isDeleted`)")
                // External-content FTS4: the index stores only tokens and reads column values from
                // notifications by rowid, so it stays correct only while the sync triggers keep it
                // in step. unicode61 splits words on Unicode boundaries and folds case.
                db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `notifications_fts` USING FTS4(`title` TEXT NOT NULL, `text` TEXT NOT NULL, `bigText` TEXT NOT NULL, tokenize=unicode61, content=`notifications`)")
                // packageName as primary key allows one block row per package.
                db.execSQL("CREATE TABLE IF NOT EXISTS `blocked_apps` (`packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
                // AUTOINCREMENT keeps SQLite from reusing the id of a deleted alert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `keyword_alerts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isActive` INTEGER NOT NULL)")
                // room_master_table holds a single row, id 42, with the identity hash; OR REPLACE
                // keeps it to that one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b6b68e73f81ede43acf1da3c773850d')")
            }

            // Runs when the schema is recreated instead of migrated, and createAllTables runs
            // after it. Dropping notifications also drops its sync triggers, because SQLite
            // removes a table's triggers with the table. Callbacks receive onDestructiveMigration
            // only after every drop has run.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `notifications`")
                db.execSQL("DROP TABLE IF EXISTS `notifications_fts`")
                db.execSQL("DROP TABLE IF EXISTS `blocked_apps`")
                db.execSQL("DROP TABLE IF EXISTS `keyword_alerts`")
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            // Runs after createAllTables for a new file and forwards the event to each registered
            // callback.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            // Runs on every open, after any creation or migration. mDatabase is set first so the
            // database counts as open before the callbacks below run.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                // The FTS content sync triggers keep notifications_fts in step with notifications.
                // They are made on every open, so a new file, a migrated one (onPreMigrate drops
                // them) and one made before they existed all have them.
                FTS_SYNC_TRIGGERS.forEach(db::execSQL)
                // Starts the invalidation tracker on this connection, so from here on, writes to
                // tracked tables reach observers.
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // FTS content sync triggers must not fire while migrations rewrite tables
                dropFtsSyncTriggers(db)
            }

            // Reads the live schema and compares it with the expected shape one table at a time,
            // returning at the first mismatch with both shapes in the message; RoomOpenHelper then
            // refuses to open the database. Any change to a CREATE statement above must be
            // mirrored here, or every open fails.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsNotifications = HashMap<String, TableInfo.Column>(24)
                // The Column arguments are the name, the SQL type, whether it is NOT NULL, its
                // position in the primary key (1 for the only key column, 0 otherwise), the
                // default value and a source marker.
                _columnsNotifications["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                _columnsNotifications["packageName"] = TableInfo.Column("packageName", "TEXT", true, 0, null, 1)
                _columnsNotifications["appName"] = TableInfo.Column("appName", "TEXT", true, 0, null, 1)
                _columnsNotifications["title"] = TableInfo.Column("title", "TEXT", false, 0, null, 1)
                _columnsNotifications["text"] = TableInfo.Column("text", "TEXT", false, 0, null, 1)
                _columnsNotifications["bigText"] = TableInfo.Column("bigText", "TEXT", false, 0, null, 1)
                _columnsNotifications["subText"] = TableInfo.Column("subText", "TEXT", false, 0, null, 1)
                _columnsNotifications["summaryText"] = TableInfo.Column("summaryText", "TEXT", false, 0, null, 1)
                _columnsNotifications["channelId"] = TableInfo.Column("channelId", "TEXT", false, 0, null, 1)
                _columnsNotifications["groupKey"] = TableInfo.Column("groupKey", "TEXT", false, 0, null, 1)
                _columnsNotifications["conversationKey"] = TableInfo.Column("conversationKey", "TEXT", false, 0, null, 1)
                _columnsNotifications["iconPath"] = TableInfo.Column("iconPath", "TEXT", false, 0, null, 1)
                _columnsNotifications["category"] = TableInfo.Column("category", "TEXT", true, 0, null, 1)
                _columnsNotifications["priority"] = TableInfo.Column("priority", "INTEGER", true, 0, null, 1)
                _columnsNotifications["capturedAt"] = TableInfo.Column("capturedAt", "INTEGER", true, 0, null, 1)
                _columnsNotifications["isRead"] = TableInfo.Column("isRead", "INTEGER", true, 0, null, 1)
                _columnsNotifications["isStarred"] = TableInfo.Column("isStarred", "INTEGER", true, 0, null, 1)
                _columnsNotifications["isDeleted"] = TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1)
                _columnsNotifications["isOngoing"] = TableInfo.Column("isOngoing", "INTEGER", true, 0, null, 1)
                _columnsNotifications["tickerText"] = TableInfo.Column("tickerText", "TEXT", false, 0, null, 1)
                _columnsNotifications["largeIconPath"] = TableInfo.Column("largeIconPath", "TEXT", false, 0, null, 1)
                _columnsNotifications["actionsJson"] = TableInfo.Column("actionsJson", "TEXT", false, 0, null, 1)
                _columnsNotifications["contentUrl"] = TableInfo.Column("contentUrl", "TEXT", false, 0, null, 1)
                _columnsNotifications["notificationKey"] = TableInfo.Column("notificationKey", "TEXT", false, 0, null, 1)
                // No foreign keys are expected. All five indices must exist under these exact
                // names.
                val _foreignKeysNotifications = HashSet<TableInfo.ForeignKey>(0)
                val _indicesNotifications = HashSet<TableInfo.Index>(5)
                _indicesNotifications.add(TableInfo.Index("index_notifications_packageName", false, listOf("packageName")))
                _indicesNotifications.add(TableInfo.Index("index_notifications_capturedAt", false, listOf("capturedAt")))
                _indicesNotifications.add(TableInfo.Index("index_notifications_isRead", false, listOf("isRead")))
                _indicesNotifications.add(TableInfo.Index("index_notifications_isStarred", false, listOf("isStarred")))
                _indicesNotifications.add(TableInfo.Index("index_notifications_isDeleted", false, listOf("isDeleted")))
                // TableInfo equality compares columns, foreign keys and indices, so an extra,
                // missing or retyped column or index fails the check.
                val _infoNotifications = TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications)
                val _existingNotifications = TableInfo.read(db, "notifications")
                if (_infoNotifications != _existingNotifications) {
                    return RoomOpenHelper.ValidationResult(false, "notifications(com.melrorex.app.data.local.entity.NotificationEntity).\n Expected:\n" + _infoNotifications + "\n Found:\n" + _existingNotifications)
                }
                val _columnsNotificationsFts = HashSet<String>(3)
                _columnsNotificationsFts.add("title")
                _columnsNotificationsFts.add("text")
                _columnsNotificationsFts.add("bigText")
                // FtsTableInfo parses the options from this statement, so a change to the
                // tokenizer or the content table also counts as a mismatch, not only a change to
                // the columns.
                val _infoNotificationsFts = FtsTableInfo("notifications_fts", _columnsNotificationsFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `notifications_fts` USING FTS4(`title` TEXT NOT NULL, `text` TEXT NOT NULL, `bigText` TEXT NOT NULL, tokenize=unicode61, content=`notifications`)")
                val _existingNotificationsFts = FtsTableInfo.read(db, "notifications_fts")
                if (_infoNotificationsFts != _existingNotificationsFts) {
                    return RoomOpenHelper.ValidationResult(false, "notifications_fts(com.melrorex.app.data.local.entity.NotificationSearchEntity).\n Expected:\n" + _infoNotificationsFts + "\n Found:\n" + _existingNotificationsFts)
                }
                // blocked_apps and keyword_alerts are expected to have no indices and no foreign
                // keys.
                val _columnsBlockedApps = HashMap<String, TableInfo.Column>(3)
                _columnsBlockedApps["packageName"] = TableInfo.Column("packageName", "TEXT", true, 1, null, 1)
                _columnsBlockedApps["appName"] = TableInfo.Column("appName", "TEXT", true, 0, null, 1)
                _columnsBlockedApps["addedAt"] = TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1)
                val _foreignKeysBlockedApps = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBlockedApps = HashSet<TableInfo.Index>(0)
                val _infoBlockedApps = TableInfo("blocked_apps", _columnsBlockedApps, _foreignKeysBlockedApps, _indicesBlockedApps)
                val _existingBlockedApps = TableInfo.read(db, "blocked_apps")
                if (_infoBlockedApps != _existingBlockedApps) {
                    return RoomOpenHelper.ValidationResult(false, "blocked_apps(com.melrorex.app.data.local.entity.BlockedAppEntity).\n Expected:\n" + _infoBlockedApps + "\n Found:\n" + _existingBlockedApps)
                }
                val _columnsKeywordAlerts = HashMap<String, TableInfo.Column>(4)
                _columnsKeywordAlerts["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                _columnsKeywordAlerts["keyword"] = TableInfo.Column("keyword", "TEXT", true, 0, null, 1)
                _columnsKeywordAlerts["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1)
                _columnsKeywordAlerts["isActive"] = TableInfo.Column("isActive", "INTEGER", true, 0, null, 1)
                val _foreignKeysKeywordAlerts = HashSet<TableInfo.ForeignKey>(0)
                val _indicesKeywordAlerts = HashSet<TableInfo.Index>(0)
                val _infoKeywordAlerts = TableInfo("keyword_alerts", _columnsKeywordAlerts, _foreignKeysKeywordAlerts, _indicesKeywordAlerts)
                val _existingKeywordAlerts = TableInfo.read(db, "keyword_alerts")
                if (_infoKeywordAlerts != _existingKeywordAlerts) {
                    return RoomOpenHelper.ValidationResult(false, "keyword_alerts(com.melrorex.app.data.local.entity.KeywordAlertEntity).\n Expected:\n" + _infoKeywordAlerts + "\n Found:\n" + _existingKeywordAlerts)
                }
                // Reached only when all four tables match.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "5b6b68e73f81ede43acf1da3c773850d", "b26a2e9bc8406b6d4c6c78ab4de5ef16")
        // The file name and context come from the builder configuration; a null name gives an
        // in-memory database.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    // Room calls this once, and the tracker covers all four tables.
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(1)
        // Maps the FTS table to its content table, so a query that reads notifications_fts re-runs
        // whenever notifications changes, since that table holds the text.
        _shadowTablesMap["notifications_fts"] = "notifications"
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notifications", "notifications_fts", "blocked_apps", "keyword_alerts")
    }

    override fun clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // The four deletes commit together, or none of them does.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `notifications`")
            _db.execSQL("DELETE FROM `notifications_fts`")
            _db.execSQL("DELETE FROM `blocked_apps`")
            _db.execSQL("DELETE FROM `keyword_alerts`")
            super.setTransactionSuccessful()
        } finally {
            // endTransaction runs even if a delete throws, so no transaction is left open by this
            // method.
            super.endTransaction()
            // Checkpoint the WAL and compact the file once no transaction is open
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // If a caller's outer transaction is still open, the nested end leaves it open, and
            // VACUUM, which SQLite rejects inside a transaction, is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    // Maps each DAO to the converter classes its implementation needs, so Room can check that the
    // builder supplied them.
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap[NotificationDao::class.java] = NotificationDao_Impl.getRequiredConverters()
        _typeConvertersMap[BlockedAppDao::class.java] = BlockedAppDao_Impl.getRequiredConverters()
        _typeConvertersMap[KeywordAlertDao::class.java] = KeywordAlertDao_Impl.getRequiredConverters()
        return _typeConvertersMap
    }

    // No automatic-migration specs are needed, and getAutoMigrations returns none, so only
    // Migration objects given to the builder move an older file forward.
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    // Double-checked locking: the unlocked read returns a cached DAO quickly, and the second null
    // check under the lock stops two threads from each building one. blockedAppDao and
    // keywordAlertDao follow the same pattern.
    override fun notificationDao(): NotificationDao {
        if (_notificationDao != null) {
            return _notificationDao!!
        } else {
            // All three getters lock on this database instance.
            synchronized(this) {
                if (_notificationDao == null) {
                    _notificationDao = NotificationDao_Impl(this)
                }
                return _notificationDao!!
            }
        }
    }

    override fun blockedAppDao(): BlockedAppDao {
        if (_blockedAppDao != null) {
            return _blockedAppDao!!
        } else {
            synchronized(this) {
                if (_blockedAppDao == null) {
                    _blockedAppDao = BlockedAppDao_Impl(this)
                }
                return _blockedAppDao!!
            }
        }
    }

    override fun keywordAlertDao(): KeywordAlertDao {
        if (_keywordAlertDao != null) {
            return _keywordAlertDao!!
        } else {
            synchronized(this) {
                if (_keywordAlertDao == null) {
                    _keywordAlertDao = KeywordAlertDao_Impl(this)
                }
                return _keywordAlertDao!!
            }
        }
    }
}
