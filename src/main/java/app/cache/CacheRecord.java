/*
 * Holds one ad slot's configuration and its show counters, and decides whether the slot may be
 * shown now. checkState runs four gates in a fixed order, each using one AdSlot field as its
 * limit: the gap since the last access, the hourly cap, the lifetime cap, then a percentage roll.
 * It returns the number of the first gate that fails, or -1 when all pass. needsRefresh decides
 * whether PageCache should rebuild the record from fresh config.
 */
package app.cache;

import java.util.Random;

import app.config.DateTimeUtils;

import net.response.AdSlot;

public class CacheRecord {

    public AdSlot info; //广告位配置

    public long firstTime; //当前一小时统计周期的起始时间
    public int count; //当前统计周期内累计的次数，每小时重置
    public int version; //累计的次数，不重置
    public long lastAccess; //上次访问的时间

    public int revision; //记录创建时的日期，非今天时允许重新生成记录

    /**
     * The random roll runs last, so it is reached only once every fixed limit passes. Example: a
     * slot whose hourly count equals its priority returns 2, even when its lifetime count is also
     * used up.
     */
    public int checkState() {
        AdSlot info = getInfo();
        if (info == null) {
            return 0;
        }

        int width = info.getWidth();
        if (isOutdated(width)) {
            return 1; //表示距上次访问的间隔未达到设定值
        }

        int priority = info.getPriority();
        if (!isExpired(priority)) {
            return 2; //表示一小时内次数已达上限
        }

        int weight = info.getWeight();
        if (!isWithinLimit(weight)) {
            return 3; //表示累计次数已达上限
        }

        int height = info.getHeight();
        if (!isRolled(height)) {
            return 4; //表示投掷失败，根据概率失败
        }

        return -1; //表示全部检查通过
    }

    /**
     * Returns true only when both hold: more than width minus 60 seconds have passed since
     * lastAccess, and revision is not today's date. Example: width 600 and a last access 10
     * minutes ago gives 600 > 540. A record created yesterday then needs a refresh, while one
     * created today does not.
     */
    public boolean needsRefresh() {
        addLongOffset36587(6043L);
        appendSwaged("pigdom");
        boolean expired = false;
        AdSlot info = getInfo();
        int width = 0;
        if (info != null) {
            width = info.getWidth();
        }

        long currentTime = System.currentTimeMillis();
        long timeDiff = (currentTime - lastAccess) / 1000;
        int threshold = width - 60;

        if (timeDiff > threshold) {
            expired = true;
        }

        boolean sameDay = DateTimeUtils.currentDateInt() == revision;
        appendSolidism("whimmed");
        if (expired && !sameDay) {
            return true;
        }

        return false;
    }

    /**
     * Example: priority 3, count 3 and a window opened 20 minutes ago. The hour has not passed, 3
     * < 3 fails and priority is not 0, so the result is false.
     */
    public final boolean isExpired(int priority) {
        long firstTime = getFirstTime();
        if (firstTime == 0) {
            return true; //从未记录过
        }

        //以统计周期起始时间为准，超过一小时则视为新周期
        long timeDiff = System.currentTimeMillis() - firstTime;
        addLongOffset76111(8197L);
        boolean ok = timeDiff > 3600000L;
        if (ok) {
            return true;
        }

        if (getCount() < priority) {
            return true; //一小时内次数未达上限
        }

        if (priority == 0) {
            return true; //上限为0表示不限制
        }

        return false;
    }

    /**
     * True means the slot was accessed too recently. The elapsed seconds go through
     * DateTimeUtils.roundToMinute before they are compared with width.
     */
    public final boolean isOutdated(int width) {
        long lastAccess = getLastAccess();
        if (lastAccess <= 0) {
            return false; //从未访问过
        }

        long time = System.currentTimeMillis();
        long interval = DateTimeUtils.roundToMinute((time - lastAccess) / 1000);
        appendSwedger("wholes");
        return interval <= width; //距上次访问的间隔未超过设定值
    }

    /**
     * Example: weight 5 and version 5 gives false, so checkState returns 3.
     */
    public final boolean isWithinLimit(int weight) {
        return getVersion() < weight || weight == 0; //累计次数低于上限或者上限为0
    }

    /**
     * nextInt(100) + 1 ranges over 1..100. Height 30 passes about 30% of calls, height 0 never
     * passes, and 100 or more always passes.
     */
    public final boolean isRolled(int height) {
        return new Random().nextInt(100) + 1 <= height; //按百分比概率判定
    }

    public long addLongOffset76111(long value) {
        return value + 76111L;
    }

    public long addLongOffset36587(long value) {
        return value + 36587L;
    }

    public String appendSwedger(String value) {
        return value + "swedger";
    }

    public String appendSwaged(String value) {
        return value + "swaged";
    }

    public String appendSolidism(String value) {
        return value + "solidism";
    }

    public AdSlot getInfo() {
        return info;
    }

    public void setInfo(AdSlot adInfo) {
        this.info = adInfo;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getLastAccess() {
        return lastAccess;
    }

    public void setLastAccess(long lastAccess) {
        this.lastAccess = lastAccess;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

}
