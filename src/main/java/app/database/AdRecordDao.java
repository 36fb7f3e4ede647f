package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import record.FurzedEntity;
import record.ItemRecord;
import record.SautoirEntity;

@Dao
// 记录操作器
public interface AdRecordDao {

    /**
     * REPLACE deletes a conflicting row and inserts the new one rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertRecord(ItemRecord itemRecord, Continuation<? super Unit> continuation);

    /**
     * An empty id list matches no rows.
     */
    @Query("SELECT * FROM `hyt` WHERE a IN (:ad_ids)")
    Object findByAdIds(List<String> ad_ids, Continuation<? super List<ItemRecord>> continuation);

    @Query("select * from `hyt`")
    Object getAllRecords(Continuation<? super List<ItemRecord>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertSautoir(SautoirEntity sautoirEntity, Continuation<? super Unit> continuation);

    /**
     * Offset 0, count 1. With no ORDER BY, which row comes back is not fixed, and an empty table
     * gives null.
     */
    @Query("select * from `sautoir` limit 0,1")
    Object getFirstSautoir(Continuation<? super SautoirEntity> continuation);

    @Query("delete from `sautoir` where a = :lId")
    Object deleteSautoirById(String lId, Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertFurzed(FurzedEntity furzedEntity, Continuation<? super Unit> continuation);

    @Query("select * from `furzed` where c = :date and b = :alliance and e = 1")
    Object findFurzedByDateAndAlliance(String date, int alliance, Continuation<? super List<FurzedEntity>> continuation);

}
