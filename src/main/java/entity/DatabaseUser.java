/*
 * Room maps each instance to one database_user row: id is the primary key and messagesJson goes to
 * the messages column, which NonNull makes NOT NULL. Both fields are final, so a changed
 * conversation is saved as a new instance under the same id.
 */
package entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored conversation per character id: messagesJson holds the messages as a JSON array.
 */
@Entity(tableName = "database_user")
public final class DatabaseUser {
    @PrimaryKey
    public final int id;

    @NonNull
    @ColumnInfo(name = "messages")
    public final String messagesJson;

    public DatabaseUser(int id, @NonNull String messagesJson) {
        this.id = id;
        this.messagesJson = messagesJson;
    }
}
