/*
 * Declares the Room database over three entity tables at schema version 1 and hands out its single
 * DAO through getOsDao, built on first use from the abstract createOSDao that the generated
 * subclass implements.
 */
package syrodex;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.database.AdRecordDao;

import record.FurzedEntity;
import record.ItemRecord;
import record.SautoirEntity;

@Database(entities = {ItemRecord.class, FurzedEntity.class, SautoirEntity.class},
        exportSchema = false,
        version = 1)
public abstract class AppDatabase extends RoomDatabase {

    public abstract AdRecordDao createOSDao();

    // Kotlin's lazy runs this initializer once, on the first getValue, and returns the cached DAO
    // afterwards.
    private final Lazy<AdRecordDao> osDao$delegate = LazyKt.lazy(new Function0<AdRecordDao>() {
        @Override
        public AdRecordDao invoke() {
            return createOSDao();
        }
    });

    public final AdRecordDao getOsDao() {
        return osDao$delegate.getValue();
    }
}
