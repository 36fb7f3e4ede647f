package app.db;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * SupportSQLiteDatabase에 대한 기본 동작을 모아놓은 클래스.
 */
public final class DatabaseHelper {

    /**
     * 지원 여부를 반환하는 함수. 항상 false를 반환한다.
     */
    public static boolean checkIntegrity(SupportSQLiteDatabase db) {
        // Always false; db is never read.
        return false;
    }

    /**
     * 바인드 파라미터가 있는 쿼리 실행 요청. 지원되지 않으므로 항상 예외를 던진다.
     */
    public static void execute(SupportSQLiteDatabase db, @NonNull String sql, @SuppressLint("ArrayReturn") @Nullable Object[] bindArgs) {
        // Throws before db, sql or bindArgs are read, so nothing is ever executed.
        throw new UnsupportedOperationException();
    }
}
