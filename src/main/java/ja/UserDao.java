/*
 * insert overwrites any row with the same id; getById yields an empty list for an unknown id and
 * at most one row otherwise, since id is the primary key.
 */
package ja;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import entity.DatabaseUser;

/**
 * Reads and writes the stored conversation of each character.
 */
@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DatabaseUser conversation);

    @Query("SELECT * FROM database_user WHERE id = :id")
    List<DatabaseUser> getById(int id);
}
