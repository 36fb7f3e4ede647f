package app.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ads.support.AppLauncher;

import syrodex.AppDatabase;

// 数据库工厂方法
public final class DatabaseFactory extends Lambda<AppDatabase> implements Function0<AppDatabase> {
    public static final DatabaseFactory INSTANCE;

    static {
        INSTANCE = new DatabaseFactory();
    }

    public DatabaseFactory() {
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        // Changing the file name opens a different, empty database instead of the existing one.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(AppLauncher.getApplication(), AppDatabase.class, "ek.db");
        // The callback has to be added before build() to take effect.
        builder.addCallback(DatabaseHolder.DatabaseCallback.INSTANCE);
        return builder.build();
    }
}
