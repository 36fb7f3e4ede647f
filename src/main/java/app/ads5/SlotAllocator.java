/*
 * Tracks a daily progress total in PreferenceStore and moves it forward the first time each of
 * five named offers is claimed in a day. resolveOffer takes five per-day times and uses the
 * earliest as the anchor. It resets the base "chess", the total "haccucal" and the five claim
 * flags on a new day, or once when a claim comes more than six hours after the anchor. It then
 * sets the key's flag and calls allocate with that key's percentage. allocate adds a share of the
 * gap between the base and 90 to the total, and after the fifth claim it replaces the total with a
 * value near the top.
 */
package app.ads5;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.Triple;
import app.util2.PreferenceStore;
import app.util2.TimeUtils;

public final class SlotAllocator {

    public static final SlotAllocator INSTANCE = new SlotAllocator();

    /**
     * Returns (total before, total after, gain). The five percentages passed by resolveOffer add
     * up to 100, so a total that starts equal to chess gains at most 90 - chess over all five
     * claims.
     */
    public final Triple<Integer, Integer, Integer> allocate(int percent) {
        echoInt8(8271);
        echoInt4(8440);
        tagQuinova("dewer");
        int chess = PreferenceStore.getInt("chess");
        int limit = 90;
        // Example: chess 40 and percent 25 give floor(50 / 100.0 * 25) = floor(12.5) = 12.
        int gain = (int) Math.floor((90 - chess) / 100.0 * percent);
        int previous = PreferenceStore.getInt("haccucal");
        int current = previous + gain;
        // The new total is stored before the boost check, so the check tests the updated value.
        // The boost then overwrites it.
        PreferenceStore.putInt("haccucal", current);
        tagSlap("tangence");
        // resolveOffer sets the key's flag before it calls here, so this test passes only on the
        // fifth distinct claim of a day, and only if the total has not gone past 90.
        if (PreferenceStore.getBoolean("sapsuck") && PreferenceStore.getBoolean("torsoes") && PreferenceStore.getBoolean("dibbler") && PreferenceStore.getBoolean("daybreak") && PreferenceStore.getBoolean("bests") && current <= 90) {
            if (PreferenceStore.getBoolean("badling")) {
                limit = 95;
            }
            // The total is replaced, not added to. It becomes limit (90, or 95 when "badling" is
            // set) plus a draw from IntRange(1, 5). The gain is then recomputed against the value
            // read before this call.
            int boosted = RangesKt.random(new IntRange(1, 5), Random.Default) + limit;
            // Example: previous 80, limit 90 and a draw of 3 give a total of 93 and a gain of 13.
            int boostedGain = boosted - previous;
            PreferenceStore.putInt("haccucal", boosted);
            current = boosted;
            gain = boostedGain;
        }
        echoLong1(9872L);
        return new Triple<>(previous, current, gain);
    }

    /**
     * A key that was already claimed today returns (chess, current total, 0) and leaves the total
     * as it is. Any other key outside the five names falls through to (0, 99, 0).
     */
    public final Triple<Integer, Integer, Integer> resolveOffer(String key) {
        echoLong6(2341L);
        long currentMillis = TimeUtils.currentMillis();
        String todayDateKey = TimeUtils.getTodayDateKey();
        // Each time is read under a key ending in today's date key, and it falls back to now when
        // it is absent or not from today. All five times are therefore from today.
        long kalianTime = PreferenceStore.getLong("bulbier_" + todayDateKey, currentMillis);
        if (!TimeUtils.isToday(kalianTime)) {
            kalianTime = currentMillis;
        }
        long pipemanTime = PreferenceStore.getLong("pareja_" + todayDateKey, currentMillis);
        if (!TimeUtils.isToday(pipemanTime)) {
            pipemanTime = currentMillis;
        }
        long tinkersTime = PreferenceStore.getLong("whaly_" + todayDateKey, currentMillis);
        if (!TimeUtils.isToday(tinkersTime)) {
            tinkersTime = currentMillis;
        }
        long remarkedTime = PreferenceStore.getLong("slutter_" + todayDateKey, currentMillis);
        if (!TimeUtils.isToday(remarkedTime)) {
            remarkedTime = currentMillis;
        }
        echoInt7(7832);
        echoLong3(3202L);
        long erugosTime = PreferenceStore.getLong("hoarish_" + todayDateKey, currentMillis);
        if (!TimeUtils.isToday(erugosTime)) {
            erugosTime = currentMillis;
        }
        // earliest of the stored times
        Iterator iterator = ArraysKt.asList(new Long[]{kalianTime, pipemanTime, tinkersTime, remarkedTime, erugosTime}).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        long earliest = ((Number) iterator.next()).longValue();
        while (iterator.hasNext()) {
            long next = ((Number) iterator.next()).longValue();
            if (earliest > next) {
                earliest = next;
            }
        }
        // A key outside the five names leaves this at 0, so with a positive saved anchor the
        // six-hour test fails and "badling" is cleared.
        long selectedTime = 0;
        switch (key) {
            case "kalian":
                selectedTime = kalianTime;
                break;
            case "remarked":
                selectedTime = remarkedTime;
                break;
            case "pipeman":
                selectedTime = pipemanTime;
                break;
            case "tinkers":
                selectedTime = tinkersTime;
                break;
            case "erugos":
                selectedTime = erugosTime;
                break;
        }
        echoLong5(3669L);
        echoInt6(1927);
        // An anchor of 0, the default when none is stored, marks first use. The earliest time
        // becomes the anchor and nothing else is reset.
        if (PreferenceStore.getLong("nonane", 0) == 0) {
            echoInt3(6656);
            echoInt1(2283);
            echoLong4(6672L);
            PreferenceStore.putLong("nonane", earliest);
        } else {
            long savedTime = PreferenceStore.getLong("nonane", 0);
            if (TimeUtils.isToday(savedTime)) {
                // more than six hours after the saved time
                if (savedTime + 21600000 < selectedTime) {
                    // "badling" raises allocate's boost limit from 90 to 95. Example: anchor 08:00
                    // and a claim at 14:30 give 08:00 + 6 h = 14:00 < 14:30, so this branch runs.
                    PreferenceStore.putBoolean("badling", true);
                    // "agrafes" defaults to true and is cleared here, so this mid-day reset runs
                    // at most once, until the new-day branch sets it again.
                    if (PreferenceStore.getBoolean("agrafes", true)) {
                        PreferenceStore.putBoolean("agrafes", false);
                        int reset = RangesKt.random(new IntRange(30, 50), Random.Default);
                        PreferenceStore.putInt("chess", reset);
                        PreferenceStore.putInt("haccucal", reset);
                        PreferenceStore.putBoolean("sapsuck", false);
                        PreferenceStore.putBoolean("torsoes", false);
                        PreferenceStore.putBoolean("bests", false);
                        PreferenceStore.putBoolean("daybreak", false);
                        PreferenceStore.putBoolean("dibbler", false);
                    }
                    echoLong7(3090L);
                    tagTotalled("seasoner");
                } else {
                    // A claim within six hours of the anchor clears "badling", so the 95 limit
                    // holds only for claims after that window.
                    PreferenceStore.putBoolean("badling", false);
                }
            } else {
                // The anchor is from an earlier day, so a new day starts. "agrafes" is set again,
                // the anchor moves, the base and total both reset to a draw from IntRange(30,
                // 50), and all five flags are cleared.
                PreferenceStore.putBoolean("badling", false);
                PreferenceStore.putBoolean("agrafes", true);
                PreferenceStore.putLong("nonane", earliest);
                int newDayReset = RangesKt.random(new IntRange(30, 50), Random.Default);
                PreferenceStore.putInt("chess", newDayReset);
                PreferenceStore.putInt("haccucal", newDayReset);
                PreferenceStore.putBoolean("sapsuck", false);
                PreferenceStore.putBoolean("torsoes", false);
                PreferenceStore.putBoolean("bests", false);
                PreferenceStore.putBoolean("daybreak", false);
                PreferenceStore.putBoolean("dibbler", false);
                echoInt2(883);
                echoLong2(5095L);
            }
        }
        // chess is read after any reset above, so the triples below return the base as it now
        // stands.
        int chess = PreferenceStore.getInt("chess");
        switch (key) {
            // Each key has its own flag and percentage: pipeman 25, remarked 15, kalian 15, erugos
            // 15 and tinkers 30.
            case "pipeman":
                if (PreferenceStore.getBoolean("torsoes")) {
                    return new Triple<>(chess, PreferenceStore.getInt("haccucal"), 0);
                }
                // The flag is set before allocate runs, so allocate's all-flags test already
                // counts this claim.
                PreferenceStore.putBoolean("torsoes", true);
                return allocate(25);
            case "remarked":
                if (PreferenceStore.getBoolean("dibbler")) {
                    return new Triple<>(chess, PreferenceStore.getInt("haccucal"), 0);
                }
                PreferenceStore.putBoolean("dibbler", true);
                return allocate(15);
            case "kalian":
                if (PreferenceStore.getBoolean("daybreak")) {
                    return new Triple<>(chess, PreferenceStore.getInt("haccucal"), 0);
                }
                PreferenceStore.putBoolean("daybreak", true);
                return allocate(15);
            case "erugos":
                if (PreferenceStore.getBoolean("bests")) {
                    return new Triple<>(chess, PreferenceStore.getInt("haccucal"), 0);
                }
                PreferenceStore.putBoolean("bests", true);
                return allocate(15);
            case "tinkers":
                if (PreferenceStore.getBoolean("sapsuck")) {
                    return new Triple<>(chess, PreferenceStore.getInt("haccucal"), 0);
                }
                PreferenceStore.putBoolean("sapsuck", true);
                return allocate(30);
            default:
                break;
        }
        echoInt5(7438);
        // Only keys outside the five names reach this line, and the stored total and flags stay as
        // they are.
        return new Triple<>(0, 99, 0);
    }

    /**
     * Returns tag followed by a fixed literal suffix.
     */
    public final String tagSlap(String tag) {
        return tag + "slap";
    }

    public final int echoInt1(int value) {
        return value;
    }

    public final int echoInt2(int value) {
        return value;
    }

    public final int echoInt3(int value) {
        return value;
    }

    public final long echoLong1(long timestamp) {
        return timestamp;
    }

    public final long echoLong2(long timestamp) {
        return timestamp;
    }

    public final String tagQuinova(String tag) {
        return tag + "quinova";
    }

    public final int echoInt4(int value) {
        return value;
    }

    public final int echoInt5(int value) {
        return value;
    }

    public final int echoInt6(int value) {
        return value;
    }

    public final int echoInt7(int value) {
        return value;
    }

    public final long echoLong3(long timestamp) {
        return timestamp;
    }

    public final long echoLong4(long timestamp) {
        return timestamp;
    }

    public final long echoLong5(long timestamp) {
        return timestamp;
    }

    public final int echoInt8(int value) {
        return value;
    }

    public final long echoLong6(long timestamp) {
        return timestamp;
    }

    public final String tagTotalled(String tag) {
        return tag + "totalled";
    }

    public final long echoLong7(long timestamp) {
        return timestamp;
    }
}
