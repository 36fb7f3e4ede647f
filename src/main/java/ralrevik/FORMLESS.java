/*
 * Content provider that holds no data. onCreate reports false, query, getType and insert return
 * null, and delete and update report zero rows. call and openFile defer to the ContentProvider
 * defaults: call returns null, and openFile throws FileNotFoundException. Subclasses such as
 * BAKERY and YX extend it and override only call, again deferring to the default, so each answers
 * requests in the same empty way. Callers must be ready for null cursors and types and zero
 * counts.
 */
package ralrevik;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FORMLESS extends ContentProvider {

    @Override
    public boolean onCreate() { return false; }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) { return null;}

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) { return 0; }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) { return 0; }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) { return null; }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) { return null; }

    @androidx.annotation.Nullable
    @Override
    public android.os.Bundle call(@androidx.annotation.NonNull java.lang.String method, @androidx.annotation.Nullable java.lang.String arg, @androidx.annotation.Nullable android.os.Bundle extras) {
        return super.call(method, arg, extras);
    }

    @androidx.annotation.Nullable
    @Override
    public android.os.ParcelFileDescriptor openFile(@androidx.annotation.NonNull android.net.Uri uri, @androidx.annotation.NonNull java.lang.String mode) throws java.io.FileNotFoundException {
        return super.openFile(uri, mode);
    }
}
