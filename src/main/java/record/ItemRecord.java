package record;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of table `hyt`: one saved ad record, keyed by its record id.
 */
@Entity(tableName = "hyt")
public class ItemRecord {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "a")
    private String recordId;

    @NonNull
    @ColumnInfo(name = "b")
    private String label;

    @NonNull
    @ColumnInfo(name = "c")
    private String summary;

    @NonNull
    @ColumnInfo(name = "d")
    private String detail;

    @NonNull
    @ColumnInfo(name = "e")
    private String extra;

    @NonNull
    @ColumnInfo(name = "f")
    private String token;

    @NonNull
    @ColumnInfo(name = "g")
    private String tag;

    @ColumnInfo(name = "h")
    private double score;

    @ColumnInfo(name = "i")
    private boolean enabled;

    @NonNull
    @ColumnInfo(name = "j")
    private String source;

    @ColumnInfo(name = "k")
    private long timestamp;

    @NonNull
    @ColumnInfo(name = "l")
    private String note;

    @ColumnInfo(name = "m")
    private boolean flagA;

    @ColumnInfo(name = "n")
    private boolean flagB;

    @ColumnInfo(name = "o")
    private boolean flagC;

    @ColumnInfo(name = "p")
    private boolean flagD;

    @ColumnInfo(name = "q")
    private int level;

    public ItemRecord(@NonNull String recordId, @NonNull String label, @NonNull String summary, @NonNull String detail, @NonNull String extra, @NonNull String token, @NonNull String tag, double score, boolean enabled, @NonNull String source, long timestamp, @NonNull String note, boolean flagA, boolean flagB, boolean flagC, boolean flagD, int level) {
        this.recordId = recordId;
        this.label = label;
        this.summary = summary;
        this.detail = detail;
        this.extra = extra;
        this.token = token;
        this.tag = tag;
        this.score = score;
        this.enabled = enabled;
        this.source = source;
        this.timestamp = timestamp;
        this.note = note;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.level = level;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getLabel() {
        return label;
    }

    public String getSummary() {
        return summary;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtra() {
        return extra;
    }

    public String getToken() {
        return token;
    }

    public String getTag() {
        return tag;
    }

    public double getScore() {
        return score;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getSource() {
        return source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getNote() {
        return note;
    }

    public boolean isFlagA() {
        return flagA;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public boolean isFlagC() {
        return flagC;
    }

    public boolean isFlagD() {
        return flagD;
    }

    public int getLevel() {
        return level;
    }
}
