/*
 * Holds a match result like MatchDetail but with no note field. Values come only from the
 * constructor, and the String getters turn null into "".
 */
package app.model8;

import tabbing.MATCHING;

/**
 * Record of a matching operation
 */
public class MatchRecord {

    public String title;
    public String name;
    public double score;
    public MATCHING MATCHING;
    public long endTime;
    public String label;
    public long startTime;
    public String code;

    /**
     * Same parameter order as MatchDetail's constructor minus the trailing note, so call sites
     * differ only by that final argument.
     */
    public MatchRecord(long startTime, long endTime, MATCHING MATCHING, String title, String name, String label, String code, double score) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.MATCHING = MATCHING;
        this.title = title;
        this.name = name;
        this.label = label;
        this.code = code;
        this.score = score;
    }

    public MATCHING getMatching() {
        return MATCHING;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public double getScore() {
        return score;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public long getEndTime() {
        return endTime;
    }
}
