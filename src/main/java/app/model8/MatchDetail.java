/*
 * Holds one match result with a time range, a MATCHING value, text fields and a score, all filled
 * by the constructor. Every String getter maps null to "". startTime can be read only through its
 * public field.
 */
package app.model8;

import tabbing.MATCHING;

/**
 * Detailed match information
 */
public class MatchDetail {

    public String title;
    public String name;
    public double score;
    /**
     * The field shares its name with its type; in expression context, such as in getMatching, the
     * name resolves to this field.
     */
    public MATCHING MATCHING;
    public long endTime;
    public String note;
    public String label;
    public long startTime;
    public String code;

    /**
     * Arguments are assigned positionally, so swapping label and code or title and name at a call
     * site compiles without error.
     */
    public MatchDetail(long startTime, long endTime, MATCHING MATCHING, String title, String name, String label, String code, double score, String note) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.MATCHING = MATCHING;
        this.title = title;
        this.name = name;
        this.label = label;
        this.code = code;
        this.score = score;
        this.note = note;
    }

    public MATCHING getMatching() {
        return MATCHING;
    }

    public double getScore() {
        return score;
    }

    public String getLabel() {
        return label != null ? label : "";
    }

    public String getName() {
        return name != null ? name : "";
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public String getCode() {
        return code != null ? code : "";
    }

    public String getNote() {
        return note != null ? note : "";
    }

    public long getEndTime() {
        return endTime;
    }
}
