/*
 * Room database declaration whose only DAO accessor is userDao; AppDatabase_Impl supplies the
 * concrete class.
 */
package com.cyvonex.aia.database.main;

import androidx.room.RoomDatabase;

import ja.UserDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
}
