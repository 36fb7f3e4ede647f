/*
 * Exercises the Room DAO from AppDatabase against a real database file in the Robolectric app. One
 * test inserts item records and finds them by id. The other inserts, reads and deletes a sautoir
 * row, then filters furzed rows. Every DAO method is a suspend function, so each call goes through
 * await, which blocks in runBlocking until the call returns.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import record.FurzedEntity;
import record.ItemRecord;
import record.SautoirEntity;
import syrodex.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class AdRecordDaoTest {

    /**
     * The lambda gets the continuation from runBlocking and passes it as the DAO method's last
     * argument. The result comes back as Object, so callers cast it.
     */
    private static Object await(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /**
     * Only the id and the score vary; every other field is fixed, so the flag and level asserted
     * below are the same for every record built here.
     */
    private static ItemRecord record(String id, double score) {
        return new ItemRecord(id, "label", "summary", "detail", "extra", "token", "tag", score, true, "source", 1700000000000L, "note", true, false, true, false, 3);
    }

    @Test
    public void recordWrittenIsReadBackFromTheDatabaseFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // databaseBuilder rather than an in-memory builder, so rows go to a file named ek.db,
        // whose existence is checked at the end.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "ek.db").build();
        AdRecordDao dao = db.getOsDao();
        await(c -> dao.insertRecord(record("r1", 2.5), c));
        await(c -> dao.insertRecord(record("r2", 1.0), c));
        @SuppressWarnings("unchecked")
        List<ItemRecord> found = (List<ItemRecord>) await(c -> dao.findByAdIds(Arrays.asList("r2", "missing"), c));
        assertEquals(1, found.size());
        assertEquals("r2", found.get(0).getRecordId());
        // A delta of 0.0 requires the stored double to come back exactly.
        assertEquals(1.0, found.get(0).getScore(), 0.0);
        assertTrue(found.get(0).isFlagC());
        assertEquals(3, found.get(0).getLevel());
        assertTrue(app.getDatabasePath("ek.db").exists());
        db.close();
    }

    @Test
    public void sautoirRowIsDeletedAndFurzedRowsFilterOnDateAllianceAndState() throws Exception {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "ek.db").build();
        AdRecordDao dao = db.getOsDao();
        await(c -> dao.insertSautoir(new SautoirEntity("s1", "pkg"), c));
        // With a single row inserted, getFirstSautoir returns that row, and its second constructor
        // value reads back as "pkg".
        assertEquals("pkg", ((SautoirEntity) await(c -> dao.getFirstSautoir(c))).getMgx());
        await(c -> dao.deleteSautoirById("s1", c));
        // Once the only row is deleted by id, getFirstSautoir returns null rather than throwing.
        assertNull(await(c -> dao.getFirstSautoir(c)));
        // f2 differs from f1 only in its last field (0), and f3 only in its second (8). With the
        // same date string and 7 passed to the query, f1 is the only row that passes every filter.
        await(c -> dao.insertFurzed(new FurzedEntity("f1", 7, "20261216", "pkg", 1), c));
        await(c -> dao.insertFurzed(new FurzedEntity("f2", 7, "20261216", "pkg", 0), c));
        await(c -> dao.insertFurzed(new FurzedEntity("f3", 8, "20261216", "pkg", 1), c));
        @SuppressWarnings("unchecked")
        List<FurzedEntity> rows = (List<FurzedEntity>) await(c -> dao.findFurzedByDateAndAlliance("20261216", 7, c));
        assertEquals(1, rows.size());
        assertEquals("f1", rows.get(0).getImmolate());
        db.close();
    }
}
