/*
 * Concrete Room database for one table, database_user, with a non-null integer primary key id and
 * a non-null text column messages. createOpenHelper builds a delegate that Room's open helper
 * calls to create, drop, validate and open this schema at version 3. onOpen stores the live
 * connection and starts invalidation tracking, and the tracker from createInvalidationTracker
 * watches database_user for writes. userDao lazily builds one shared UserDao_Impl, and
 * clearAllTables empties the table off the main thread.
 */
package com.cyvonex.aia.database.main;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import ja.UserDao;
import ja.UserDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked read in userDao sees an instance fully published by another
     * thread.
     */
    public volatile UserDao_Impl _userDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 3 plus the identity hash and legacy hash let RoomOpenHelper tell whether the
        // file on disk holds this schema or needs migrating before use.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `database_user`");
                AppDatabase_Impl appDatabase = AppDatabase_Impl.this;
                if (appDatabase.mCallbacks != null) {
                    int callbackCount = appDatabase.mCallbacks.size();
                    for (int index = 0; index < callbackCount; index++) {
                        appDatabase.mCallbacks.get(index).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                AppDatabase_Impl appDatabase = AppDatabase_Impl.this;
                if (appDatabase.mCallbacks != null) {
                    int callbackCount = appDatabase.mCallbacks.size();
                    for (int index = 0; index < callbackCount; index++) {
                        appDatabase.mCallbacks.get(index).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the invalidation tracker is initialized on this
                // connection and before callbacks' onOpen runs, so both see a ready database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int callbackCount = AppDatabase_Impl.this.mCallbacks.size();
                    for (int index = 0; index < callbackCount; index++) {
                        AppDatabase_Impl.this.mCallbacks.get(index).onOpen(db);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // This DDL must stay in step with onValidateSchema; changing a column means
                // changing both, the identity hash and the version together.
                db.execSQL("CREATE TABLE IF NOT EXISTS `database_user` (`id` INTEGER NOT NULL, `messages` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which RoomOpenHelper compares on each open to
                // detect a schema that does not match this code.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b3c28ab0c4e50b030fc754856ae492f')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers before migrations run, so they cannot fire against
                // tables being changed.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape: id is INTEGER, not null, primary-key position 1; messages is
                // TEXT, not null, position 0, meaning it is not part of the key.
                HashMap columnsDatabaseUser = new HashMap(2);
                columnsDatabaseUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsDatabaseUser.put("messages", new TableInfo.Column("messages", "TEXT", true, 0, null, 1));
                HashSet foreignKeysDatabaseUser = new HashSet(0);
                HashSet indicesDatabaseUser = new HashSet(0);
                TableInfo infoDatabaseUser = new TableInfo("database_user", columnsDatabaseUser, foreignKeysDatabaseUser, indicesDatabaseUser);
                // Reads the real table from the file; any difference in columns, types,
                // nullability, keys, foreign keys or indices makes validation fail with a message
                // showing both expected and found shapes.
                TableInfo existingDatabaseUser = TableInfo.read(db, "database_user");
                if (!infoDatabaseUser.equals(existingDatabaseUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "database_user(com.cyvonex.aia.database.entity.DatabaseUser).\n Expected:\n" + infoDatabaseUser + "\n Found:\n" + existingDatabaseUser);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9b3c28ab0c4e50b030fc754856ae492f", "1a0739d06e0267adb69813b1517e021a");


        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(
                configuration.context,
                configuration.name,
                openHelper,
                false, // useNoBackupDirectory
                false
        );

        // The factory taken from the configuration chooses the SQLite implementation that actually
        // opens the file.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // UserDao needs no type converters, so it maps to an empty list.
        HashMap typeConverters = new HashMap();
        typeConverters.put(UserDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only database_user is tracked; with no shadow or view tables, observers are notified
        // only after writes to that table.
        return new InvalidationTracker(this, shadowTables, viewTables, "database_user");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, and getRequiredAutoMigrationSpecs accordingly
        // returns an empty set.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM all
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            super.beginTransaction();
            database.execSQL("DELETE FROM `database_user`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, even after a failure: a full WAL checkpoint writes pending pages
            // into the main file, then VACUUM shrinks it. VACUUM is skipped when an outer
            // transaction is still open, because SQLite rejects VACUUM inside a transaction.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final UserDao userDao() {
        // Double-checked locking: once built, the DAO is returned without taking the lock; the
        // second null check under the lock stops two racing threads from each creating one.
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao_Impl(this);
            }
            return this._userDao;
        }
    }
}
