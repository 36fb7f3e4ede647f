package record;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of table `furzed`: an app converted through an alliance on a date; e is 1 for rows that count.
 */
@Entity(tableName = "furzed")
public class FurzedEntity {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "a")
    private String immolate;

    @ColumnInfo(name = "b")
    private int the;

    @NonNull
    @ColumnInfo(name = "c")
    private String stickle;

    @NonNull
    @ColumnInfo(name = "d")
    private String filtre;

    @ColumnInfo(name = "e")
    private int gj;

    public FurzedEntity(@NonNull String immolate, int the, @NonNull String stickle, @NonNull String filtre, int gj) {
        this.immolate = immolate;
        this.the = the;
        this.stickle = stickle;
        this.filtre = filtre;
        this.gj = gj;
    }

    public String getImmolate() {
        return immolate;
    }

    public int getThe() {
        return the;
    }

    public String getStickle() {
        return stickle;
    }

    public String getFiltre() {
        return filtre;
    }

    public int getGj() {
        return gj;
    }
}
