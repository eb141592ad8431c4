/*
 * Implements UserDao over a RoomDatabase. insert binds an entity into an INSERT OR REPLACE
 * statement inside a transaction, and getById runs a bound SELECT and copies each cursor row into
 * a new DatabaseUser. Both first assert that no suspending transaction is open, and both release
 * what they acquire in finally blocks.
 */
package ja;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import entity.DatabaseUser;

/**
 * Room implementation of UserDao for the database_user table.
 */
public final class UserDao_Impl implements UserDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DatabaseUser> __insertionAdapterOfDatabaseUser;

    public UserDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDatabaseUser = new EntityInsertionAdapter<DatabaseUser>(roomDatabase) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `database_user` (`id`,`messages`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, DatabaseUser entity) {
                // Placeholder 1 takes id and 2 takes messagesJson, matching the column order in
                // createQuery.
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.messagesJson);
            }
        };
    }

    @Override
    public final void insert(DatabaseUser conversation) {
        this.__db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDatabaseUser.insert(conversation);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final List<DatabaseUser> getById(int id) {
        // acquire takes a pooled query with one argument slot; release in finally returns it to
        // the pool.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM database_user WHERE id = ?", 1);
        statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if the table lacks one.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfMessages = CursorUtil.getColumnIndexOrThrow(cursor, "messages");
            // Sized by the row count, so an id with no row returns an empty list, not null.
            List<DatabaseUser> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new DatabaseUser(cursor.getInt(indexOfId), cursor.getString(indexOfMessages)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
