package record;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of table `sautoir`: an app picked for today's conversion, keyed by its id.
 */
@Entity(tableName = "sautoir")
public class SautoirEntity {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "a")
    private String aspired;

    @NonNull
    @ColumnInfo(name = "b")
    private String mgx;

    public SautoirEntity(@NonNull String aspired, @NonNull String mgx) {
        this.aspired = aspired;
        this.mgx = mgx;
    }

    public String getAspired() {
        return aspired;
    }

    public String getMgx() {
        return mgx;
    }
}
