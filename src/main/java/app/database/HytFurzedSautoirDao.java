/*
 * Maps three SQLite tables, `hyt`, `furzed` and `sautoir`, to `ItemRecord`, `FurzedEntity` and
 * `SautoirEntity` objects through Room. Each data method takes a Kotlin `Continuation`, so Kotlin
 * callers use it as a suspend function, and runs its work through `CoroutinesRoom.execute`. Writes
 * reuse insertion adapters and shared statements that the constructor builds once, and each write
 * runs in its own transaction. Reads bind their arguments on the calling thread, then open a
 * cursor, look up columns by name and build one object per row. They close the cursor and release
 * the pooled query in `finally`. Binding positions, column lists and constructor argument order
 * must stay aligned, because every mapping is by position.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import record.FurzedEntity;
import record.ItemRecord;
import record.SautoirEntity;

/**
 * Implements `AdRecordDao` over one `RoomDatabase`; all of its statement holders are final fields
 * created in the constructor and shared by every call on this instance.
 */
public final class HytFurzedSautoirDao implements AdRecordDao {
    /**
     * Every query, statement and transaction in this class goes through this database;
     * transactions are begun and ended on it directly.
     */
    public final RoomDatabase database;
    /**
     * Writes `ItemRecord` rows into `hyt`; the seventeen values are bound positionally by the
     * adapter's `bind` method below.
     */
    public final EntityInsertionAdapter<ItemRecord> hytInsertionAdapter;
    /**
     * Holds the single-row delete for `sautoir`; callers must pair each `acquire` with a
     * `release`, as `deleteSautoirById` does on both its success and failure paths.
     */
    public final SharedSQLiteStatement deleteSautoirStatement;
    public final EntityInsertionAdapter<FurzedEntity> furzedInsertionAdapter;
    public final EntityInsertionAdapter<SautoirEntity> sautoirInsertionAdapter;
    /**
     * Holds an update on `furzed` that sets column `e` for rows matching `c`, `b` and `d`.
     */
    public final SharedSQLiteStatement updateFurzedStatement;

    /**
     * Only the SQL text and binding logic are supplied here; Room prepares the statements from
     * `createQuery` when they are acquired.
     */
    public HytFurzedSautoirDao(RoomDatabase __db) {
        this.database = __db;
        this.hytInsertionAdapter = new EntityInsertionAdapter<ItemRecord>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // With `INSERT OR REPLACE`, a row that collides with an existing row on a unique
                // constraint replaces the old row instead of failing. Columns `a` to `q` pair in
                // order with the seventeen `?` placeholders that `bind` fills as 1 to 17.
                return "INSERT OR REPLACE INTO `hyt` (`a`,`b`,`c`,`d`,`e`,`f`,`g`,`h`,`i`,`j`,`k`,`l`,`m`,`n`,`o`,`p`,`q`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemRecord value) {
                // Nullable String getters are bound as SQL NULL when null and as text otherwise.
                // Indexes are 1-based and follow the column list, so index 1 is column `a` and the
                // record id, and index 7 is `g` and the tag.
                if (value.getRecordId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRecordId());
                }
                if (value.getLabel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLabel());
                }
                if (value.getSummary() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSummary());
                }
                if (value.getDetail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDetail());
                }
                if (value.getExtra() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExtra());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getToken());
                }
                if (value.getTag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTag());
                }
                // Primitive values need no null check; the score is stored as a REAL in column
                // `h`.
                stmt.bindDouble(8, value.getScore());
                // Booleans are stored as integers 1 or 0 in column `i`. Reads treat any non-zero
                // value as true, so `true` goes in as 1 and comes back as true.
                stmt.bindLong(9, value.isEnabled() ? 1L : 0L);
                if (value.getSource() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSource());
                }
                // The `long` timestamp goes into column `k` without conversion.
                stmt.bindLong(11, value.getTimestamp());
                if (value.getNote() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getNote());
                }
                // The four flags fill columns `m` to `p` in order as 1 or 0, and the reads decode
                // them with the same rule.
                stmt.bindLong(13, value.isFlagA() ? 1L : 0L);
                stmt.bindLong(14, value.isFlagB() ? 1L : 0L);
                stmt.bindLong(15, value.isFlagC() ? 1L : 0L);
                stmt.bindLong(16, value.isFlagD() ? 1L : 0L);
                // The `int` level is widened to `long` for `bindLong` and lands in column `q`.
                stmt.bindLong(17, value.getLevel());
            }
        };
        // Writes `FurzedEntity` rows into `furzed`, mixing String columns with integer columns.
        this.furzedInsertionAdapter = new EntityInsertionAdapter<FurzedEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Five columns `a` to `e` pair in order with five placeholders, and conflicting
                // rows are replaced.
                return "INSERT OR REPLACE INTO `furzed` (`a`,`b`,`c`,`d`,`e`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FurzedEntity value) {
                if (value.getImmolate() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getImmolate());
                }
                // Column `b` takes the int from `getThe`, and column `e` below takes `getGj`.
                // These are the integer columns that `findFurzedByDateAndAlliance` filters on (`b
                // = ?`, `e = 1`) and that the update statement writes.
                stmt.bindLong(2, value.getThe());
                if (value.getStickle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStickle());
                }
                if (value.getFiltre() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFiltre());
                }
                stmt.bindLong(5, value.getGj());
            }
        };
        // Writes `SautoirEntity` rows into `sautoir`, which has two nullable text columns.
        this.sautoirInsertionAdapter = new EntityInsertionAdapter<SautoirEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Column `a` is the key that `deleteSautoirById` matches on, and replacement on
                // conflict applies here too.
                return "INSERT OR REPLACE INTO `sautoir` (`a`,`b`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SautoirEntity value) {
                if (value.getAspired() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAspired());
                }
                if (value.getMgx() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMgx());
                }
            }
        };
        // Placeholder 1 is the new value of `e`, and placeholders 2, 3 and 4 match `c`, `b` and
        // `d` in that order, so a caller must bind them in this order.
        this.updateFurzedStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update `furzed` set e = ? where c = ? and b = ? and d = ? ";
            }
        };
        // Its one placeholder is the value of `a` whose rows are removed.
        this.deleteSautoirStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from `sautoir` where a = ?";
            }
        };
    }

    /**
     * The `true` argument runs the callable in Room's transaction path. The callable opens its own
     * transaction, inserts through the adapter and completes `$completion` with `Unit`.
     */
    @Override
    public Object insertRecord(final ItemRecord item, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The transaction must begin before the insert, so a failure inside the adapter
                // leaves no partial write.
                HytFurzedSautoirDao.this.database.beginTransaction();
                try {
                    HytFurzedSautoirDao.this.hytInsertionAdapter.insert(item);
                    // Marking success before `endTransaction` is what makes `endTransaction`
                    // commit; without it the insert would be rolled back.
                    HytFurzedSautoirDao.this.database.setTransactionSuccessful();
                    Unit unitInstance = Unit.INSTANCE;
                    HytFurzedSautoirDao.this.database.endTransaction();
                    return unitInstance;
                } catch (Throwable th) {
                    HytFurzedSautoirDao.this.database.endTransaction();
                    throw th;
                }
            }
        }, $completion);
    }

    /**
     * Same write pattern as `insertRecord`, using the `furzed` adapter; a row that conflicts with
     * an existing row replaces it.
     */
    @Override
    public Object insertFurzed(final FurzedEntity furzed, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                HytFurzedSautoirDao.this.database.beginTransaction();
                try {
                    HytFurzedSautoirDao.this.furzedInsertionAdapter.insert(furzed);
                    HytFurzedSautoirDao.this.database.setTransactionSuccessful();
                    Unit unitInstance = Unit.INSTANCE;
                    HytFurzedSautoirDao.this.database.endTransaction();
                    return unitInstance;
                } catch (Throwable th) {
                    HytFurzedSautoirDao.this.database.endTransaction();
                    throw th;
                }
            }
        }, $completion);
    }

    /**
     * Same write pattern again, using the `sautoir` adapter.
     */
    @Override
    public Object insertSautoir(final SautoirEntity sautoir, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                HytFurzedSautoirDao.this.database.beginTransaction();
                try {
                    HytFurzedSautoirDao.this.sautoirInsertionAdapter.insert(sautoir);
                    HytFurzedSautoirDao.this.database.setTransactionSuccessful();
                    Unit unitInstance = Unit.INSTANCE;
                    HytFurzedSautoirDao.this.database.endTransaction();
                    return unitInstance;
                } catch (Throwable th) {
                    HytFurzedSautoirDao.this.database.endTransaction();
                    throw th;
                }
            }
        }, $completion);
    }

    /**
     * Takes the shared delete statement, binds the id, and runs the delete inside a transaction.
     * The statement is released on both paths, so later calls can take the shared statement again.
     */
    @Override
    public Object deleteSautoirById(final String id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = HytFurzedSautoirDao.this.deleteSautoirStatement.acquire();
                // A null id binds NULL, and `a = NULL` is never true in SQL, so the delete removes
                // no rows.
                if (id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, id);
                }
                // Binding happens before the transaction starts; only the execution itself is
                // inside the transaction.
                HytFurzedSautoirDao.this.database.beginTransaction();
                try {
                    // `executeUpdateDelete` returns the number of deleted rows, but the method
                    // ignores it and always completes with `Unit`, whether zero or several rows
                    // matched.
                    _stmt.executeUpdateDelete();
                    HytFurzedSautoirDao.this.database.setTransactionSuccessful();
                    Unit unitInstance = Unit.INSTANCE;
                    HytFurzedSautoirDao.this.database.endTransaction();
                    // The statement is released only after the transaction has ended, on the
                    // success path and again on the failure path below.
                    HytFurzedSautoirDao.this.deleteSautoirStatement.release(_stmt);
                    return unitInstance;
                } catch (Throwable th) {
                    HytFurzedSautoirDao.this.database.endTransaction();
                    HytFurzedSautoirDao.this.deleteSautoirStatement.release(_stmt);
                    throw th;
                }
            }
        }, $completion);
    }

    /**
     * Reads outside a transaction (`false`), with a cancellation signal that lets a cancelled
     * coroutine abort the query. Returns at most one entity, or null when the table is empty.
     */
    @Override
    public Object getFirstSautoir(Continuation<? super SautoirEntity> $completion) {
        // `limit 0,1` means offset 0 and count 1. With no `ORDER BY`, the row returned is
        // whichever one SQLite yields first.
        final String _sql = "select * from `sautoir` limit 0,1";
        // Takes a pooled query object with zero bound arguments; it is handed back to the pool in
        // the `finally` below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<SautoirEntity>() {
            @Override // java.util.concurrent.Callable
            public SautoirEntity call() throws Exception {
                SautoirEntity _result;
                // Passes `false` for copying the cursor and `null` for the cancellation signal of
                // the raw query.
                Cursor _cursor = DBUtil.query(HytFurzedSautoirDao.this.database, _statement, false, null);
                try {
                    // `getColumnIndexOrThrow` throws when a column is missing, so a table without
                    // `a` or `b` fails here rather than reading wrong data.
                    int _cursorIndexOfAspired = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
                    int _cursorIndexOfMgx = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    // An empty table makes `moveToFirst` return false, and the method yields null
                    // instead of an entity.
                    if (_cursor.moveToFirst()) {
                        String _tmpAspired = _cursor.isNull(_cursorIndexOfAspired) ? null : _cursor.getString(_cursorIndexOfAspired);
                        String _tmpMgx = _cursor.isNull(_cursorIndexOfMgx) ? null : _cursor.getString(_cursorIndexOfMgx);
                        _result = new SautoirEntity(_tmpAspired, _tmpMgx);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the `furzed` rows whose `c` equals `date`, whose `b` equals `allianceId` and whose
     * `e` is 1. For example, `("d1", 7)` selects rows with `c='d1'`, `b=7` and `e=1`.
     */
    @Override
    public Object findFurzedByDateAndAlliance(String date, int allianceId, Continuation<? super List<FurzedEntity>> $completion) {
        final String _sql = "select * from `furzed` where c = ? and b = ? and e = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null date binds NULL, so `c = NULL` matches nothing and the result is an empty list.
        if (date == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, date);
        }
        // The `int` alliance id is widened to `long` for binding to column `b`.
        _statement.bindLong(2, allianceId);
        // Arguments are already bound at this point; the callable only runs the query and maps the
        // rows.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<FurzedEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<FurzedEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(HytFurzedSautoirDao.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfImmolate = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
                    int _cursorIndexOfThe = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    int _cursorIndexOfStickle = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
                    int _cursorIndexOfFiltre = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
                    int _cursorIndexOfGj = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
                    // The list is sized to the row count, so a query with no matches returns an
                    // empty list, never null.
                    List<FurzedEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpImmolate = _cursor.isNull(_cursorIndexOfImmolate) ? null : _cursor.getString(_cursorIndexOfImmolate);
                        // `getInt` on a NULL value in `b` or `e` gives 0 from an Android cursor,
                        // so these integer fields never come back null.
                        int _tmpThe = _cursor.getInt(_cursorIndexOfThe);
                        String _tmpStickle = _cursor.isNull(_cursorIndexOfStickle) ? null : _cursor.getString(_cursorIndexOfStickle);
                        String _tmpFiltre = _cursor.isNull(_cursorIndexOfFiltre) ? null : _cursor.getString(_cursorIndexOfFiltre);
                        int _tmpGj = _cursor.getInt(_cursorIndexOfGj);
                        // Constructor arguments follow column order `a` to `e`, the same order the
                        // `furzed` adapter binds them.
                        FurzedEntity _item = new FurzedEntity(_tmpImmolate, _tmpThe, _tmpStickle, _tmpFiltre, _tmpGj);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Loads every row of `hyt` into memory in one list, in no guaranteed order; an empty table
     * gives an empty list.
     */
    @Override
    public Object getAllRecords(Continuation<? super List<ItemRecord>> $completion) {
        final String _sql = "select * from `hyt`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ItemRecord>>() {
            @Override // java.util.concurrent.Callable
            public List<ItemRecord> call() throws Exception {
                // These booleans are declared once outside the loop and assigned on every row
                // before use, so no value carries over from one row to the next.
                boolean _tmpEnabled;
                boolean _tmpFlagA;
                boolean _tmpFlagB;
                boolean _tmpFlagC;
                boolean _tmpFlagD;
                Cursor _cursor = DBUtil.query(HytFurzedSautoirDao.this.database, _statement, false, null);
                try {
                    // Column indexes are resolved once per query by name, so they do not depend on
                    // the table's column order.
                    int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
                    int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
                    int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
                    int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "f");
                    int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
                    int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
                    int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
                    int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "j");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
                    int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l");
                    int _cursorIndexOfFlagA = CursorUtil.getColumnIndexOrThrow(_cursor, "m");
                    int _cursorIndexOfFlagB = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
                    int _cursorIndexOfFlagC = CursorUtil.getColumnIndexOrThrow(_cursor, "o");
                    int _cursorIndexOfFlagD = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
                    int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "q");
                    List<ItemRecord> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpRecordId = _cursor.isNull(_cursorIndexOfRecordId) ? null : _cursor.getString(_cursorIndexOfRecordId);
                        String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                        String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                        String _tmpDetail = _cursor.isNull(_cursorIndexOfDetail) ? null : _cursor.getString(_cursorIndexOfDetail);
                        String _tmpExtra = _cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra);
                        String _tmpToken = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
                        String _tmpTag = _cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag);
                        // The REAL in `h` is read back as a `double`, mirroring `bindDouble` in
                        // the adapter.
                        double _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
                        // Any non-zero integer decodes as true; for example, 1 and 2 both give
                        // true and only 0 gives false.
                        int _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                        if (_tmp != 0) {
                            _tmpEnabled = true;
                        } else {
                            _tmpEnabled = false;
                        }
                        String _tmpSource = _cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource);
                        // Column `k` is read as a `long`, so the full 64-bit timestamp
                        // round-trips.
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        String _tmpNote = _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote);
                        int _tmp2 = _cursor.getInt(_cursorIndexOfFlagA);
                        if (_tmp2 != 0) {
                            _tmpFlagA = true;
                        } else {
                            _tmpFlagA = false;
                        }
                        int _tmp3 = _cursor.getInt(_cursorIndexOfFlagB);
                        if (_tmp3 != 0) {
                            _tmpFlagB = true;
                        } else {
                            _tmpFlagB = false;
                        }
                        int _tmp4 = _cursor.getInt(_cursorIndexOfFlagC);
                        if (_tmp4 != 0) {
                            _tmpFlagC = true;
                        } else {
                            _tmpFlagC = false;
                        }
                        int _tmp5 = _cursor.getInt(_cursorIndexOfFlagD);
                        if (_tmp5 != 0) {
                            _tmpFlagD = true;
                        } else {
                            _tmpFlagD = false;
                        }
                        // `q` is read as an `int`, matching the `int` level that was widened to
                        // `long` on write.
                        int _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        // The seventeen constructor arguments are positional and must stay in the
                        // same order as the adapter's bind indexes 1 to 17.
                        ItemRecord _item = new ItemRecord(_tmpRecordId, _tmpLabel, _tmpSummary, _tmpDetail, _tmpExtra, _tmpToken, _tmpTag, _tmpScore, _tmpEnabled, _tmpSource, _tmpTimestamp, _tmpNote, _tmpFlagA, _tmpFlagB, _tmpFlagC, _tmpFlagD, _tmpLevel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Builds an `IN` list with one placeholder per element. For a list of three ids the SQL is
     * `SELECT * FROM \`hyt\` WHERE a IN (?,?,?)`, bound at indexes 1 to 3. The list must be
     * non-null, because `size()` is called on it directly.
     */
    @Override
    public Object findByAdIds(List<String> list, Continuation<? super List<ItemRecord>> $completion) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM `hyt` WHERE a IN (");
        int _inputSize = list.size();
        // For an empty list no placeholders are written, giving `IN ()`, which SQLite accepts and
        // which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // The argument count equals the list size and must match the number of placeholders
        // appended above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (String _item : list) {
            // Null elements are bound as NULL. These never equal any `a` value, so they add no
            // rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is fully bound before execution; the callable then runs the query off the
        // calling thread, just as `getAllRecords` does.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ItemRecord>>() {
            @Override // java.util.concurrent.Callable
            public List<ItemRecord> call() throws Exception {
                boolean _tmpEnabled;
                boolean _tmpFlagA;
                boolean _tmpFlagB;
                boolean _tmpFlagC;
                boolean _tmpFlagD;
                // Each row is decoded exactly as in `getAllRecords`.
                Cursor _cursor = DBUtil.query(HytFurzedSautoirDao.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
                    int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
                    int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
                    int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "f");
                    int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
                    int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
                    int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
                    int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "j");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "k");
                    int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "l");
                    int _cursorIndexOfFlagA = CursorUtil.getColumnIndexOrThrow(_cursor, "m");
                    int _cursorIndexOfFlagB = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
                    int _cursorIndexOfFlagC = CursorUtil.getColumnIndexOrThrow(_cursor, "o");
                    int _cursorIndexOfFlagD = CursorUtil.getColumnIndexOrThrow(_cursor, "p");
                    int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "q");
                    // `IN` matches each row at most once, so an id that appears twice in the list
                    // does not produce duplicate records.
                    List<ItemRecord> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpRecordId = _cursor.isNull(_cursorIndexOfRecordId) ? null : _cursor.getString(_cursorIndexOfRecordId);
                        String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                        String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                        String _tmpDetail = _cursor.isNull(_cursorIndexOfDetail) ? null : _cursor.getString(_cursorIndexOfDetail);
                        String _tmpExtra = _cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra);
                        String _tmpToken = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
                        String _tmpTag = _cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag);
                        double _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
                        int _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                        if (_tmp != 0) {
                            _tmpEnabled = true;
                        } else {
                            _tmpEnabled = false;
                        }
                        String _tmpSource = _cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource);
                        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        String _tmpNote = _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote);
                        int _tmp2 = _cursor.getInt(_cursorIndexOfFlagA);
                        if (_tmp2 != 0) {
                            _tmpFlagA = true;
                        } else {
                            _tmpFlagA = false;
                        }
                        int _tmp3 = _cursor.getInt(_cursorIndexOfFlagB);
                        if (_tmp3 != 0) {
                            _tmpFlagB = true;
                        } else {
                            _tmpFlagB = false;
                        }
                        int _tmp4 = _cursor.getInt(_cursorIndexOfFlagC);
                        if (_tmp4 != 0) {
                            _tmpFlagC = true;
                        } else {
                            _tmpFlagC = false;
                        }
                        int _tmp5 = _cursor.getInt(_cursorIndexOfFlagD);
                        if (_tmp5 != 0) {
                            _tmpFlagD = true;
                        } else {
                            _tmpFlagD = false;
                        }
                        int _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        // The arguments here follow the same positional order as in
                        // `getAllRecords` and the `hyt` adapter.
                        ItemRecord _item = new ItemRecord(_tmpRecordId, _tmpLabel, _tmpSummary, _tmpDetail, _tmpExtra, _tmpToken, _tmpTag, _tmpScore, _tmpEnabled, _tmpSource, _tmpTimestamp, _tmpNote, _tmpFlagA, _tmpFlagB, _tmpFlagC, _tmpFlagD, _tmpLevel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns an empty list because every mapped field is a String, double, long, int or boolean
     * that is bound and read directly, with no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
