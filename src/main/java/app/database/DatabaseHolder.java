package app.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

import syrodex.AppDatabase;

// 数据库持有对象
public final class DatabaseHolder {
    public static final DatabaseHolder INSTANCE;

    static {
        DatabaseHolder databaseHolder = new DatabaseHolder();
        INSTANCE = databaseHolder;
    }

    // 所有的升级类
    public static final Migration1To2[] migrations;

    static {
        migrations = new Migration1To2[]{
                DatabaseHolder.Migration1To2.INSTANCE,
        };
    }

    // 首次访问时才创建数据库
    public static final Lazy<AppDatabase> database;

    static {
        // lazy defaults to synchronized mode, so the factory runs at most once even when threads
        // race on the first access.
        database = LazyKt.lazy(DatabaseFactory.INSTANCE);
    }

    public DatabaseHolder() {
    }

    public final AppDatabase getDatabase() {
        return database.getValue();
    }

    /**
     * Tells Room how to move a version 1 schema to version 2.
     */
    public static final class Migration1To2 extends Migration {
        public static final Migration1To2 INSTANCE = new Migration1To2();

        public Migration1To2() {
            super(1, 2);
        }

        @Override
        public void migrate(final SupportSQLiteDatabase database) {
        }
    }

    public static final class DatabaseCallback extends RoomDatabase.Callback {
        public static final DatabaseCallback INSTANCE = new DatabaseCallback();

        public DatabaseCallback() {
        }

        /**
         * Room calls this only when the database file is first created, not on later opens.
         */
        @Override
        public void onCreate(final SupportSQLiteDatabase db) {
            super.onCreate(db);
        }
    }
}
