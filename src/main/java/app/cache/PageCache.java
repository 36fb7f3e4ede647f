/*
 * Keeps one CacheRecord per ad slot id and builds the records from the slot list in ConfigManager.
 * It runs each show request through the record's checks and persists the records with MmkvStore.
 * Callers ask isAllowed before a show and call recordAccess or recordUse afterwards, and both go
 * through getEntry. getEntry reconciles the map with the current config on each call: it creates
 * missing slots, rebuilds stale ones, and runs a full sync once after a lookup of a slot already
 * in the map. Only names in the static names list are returned, and the map is a plain HashMap
 * shared through the singleton.
 */
package app.cache;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ads.sync.AdConfigSyncer;

import app.ads3.AdSdkInitializer;

import app.config.DateTimeUtils;
import app.files.MmkvStore;
import app.config.RequestThrottle;

import app.deviceinfo.DeviceInfo;
import app.deviceinfo.IdentityStore;

import app.net2.ConfigManager;
import app.net2.RemoteCache;

import app.text.TextTable;

import net.response.AdSlot;

import ads.support.JsonHelper;

public class PageCache {

    /**
     * Created lazily by getInstance. getEntry always works on this instance's map, whatever object
     * it is called on.
     */
    public static PageCache instance;

    /**
     * Allow-list filled by initNames. getEntry returns null for any name outside it, even when a
     * record for that name exists.
     */
    public static final List<String> names = new ArrayList<>();
    /**
     * Keyed by slot id. Only the values are persisted, and loadEntries rebuilds the keys from each
     * record's AdSlot slot id.
     */
    public Map<String, CacheRecord> entries = new HashMap<>();

    /**
     * Timestamp of the latest recordAccess call that got past the throttle.
     */
    public static long lastLoad;
    public static boolean started = false;
    /**
     * Set by syncEntries in its finally block. Once it is true, getEntries stops calling
     * syncEntries.
     */
    public static boolean synced = false;

    /**
     * The names list is filled before the instance exists, and stored records are loaded before
     * the instance is returned, so the first caller already sees persisted counters.
     */
    public static synchronized PageCache getInstance() {
        if (instance == null) {
            synchronized (PageCache.class) {
                if (instance == null) {
                    initNames();
                    instance = new PageCache();
                    instance.loadEntries("H0VrYwWDPlpoO7lM2YyRQ0udv9OQq19uJ6YsPv1gvyyMh8c=");
                }
            }
        }
        return instance;
    }

    /**
     * Clears first so that a repeat call leaves no duplicates. getEntry compares these entries
     * with slot names by exact string equality.
     */
    public static void initNames() {
        names.clear();
        names.add(TextTable.getText28());
        addIntOffset8389(2453);
        appendRhombs("pighead");
        names.add(TextTable.getText64());
        names.add(TextTable.getText34());
        names.add(TextTable.getText92());
        addLongOffset97640(602L);
        names.add(TextTable.getText69());
        names.add(TextTable.getText84());
        names.add(TextTable.getText78());
        names.add(TextTable.getText67());
        names.add(TextTable.getText33());
        names.add(TextTable.getText63());
        addIntOffset46029(256);
        appendMerous("lanyard");
        addIntOffset83925(5910);
        addIntOffset57386(178);
        addLongOffset51537(840L);
        names.add(TextTable.getText107());
        names.add(TextTable.getText10());
        names.add(TextTable.getText11());
    }

    /**
     * Each rejection returns false at once, in this order: empty name, empty
     * IdentityStore.getCaduke value, a proxy on the device, no record, then a failing checkState.
     * The proxy, missing-record and state rejections each post the slot name with its own code
     * through RemoteCache.postSimple.
     */
    public boolean isAllowed(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }

        if (TextUtils.isEmpty(IdentityStore.getCaduke())) {
            return false;
        }

        if (DeviceInfo.isProxySet()) {
            String message = name + " " + 9000001;
            RemoteCache.postSimple(TextTable.getText22(), message);
            return false;
        }

        // When AdSdkInitializer reports an empty pending list, AdConfigSyncer is asked to sync the
        // ad config before the record is looked up.
        if (AdSdkInitializer.isPendingListEmpty()) {
            AdConfigSyncer.getInstance().syncAdConfig();
        }

        CacheRecord record = getEntry(name);
        if (record == null) {
            String message = name + " " + 9000002;
            RemoteCache.postSimple(TextTable.getText22(), message);
            return false;
        }

        int result = record.checkState();
        appendZoomimic("flavones");
        appendFootlog("osoberry");
        // checkState returns -1 only when every gate passes, and 0 to 4 name the failing gate.
        // Example: state 2 posts the name followed by 9000003-2.
        if (result >= 0) {
            String message = name + " " + 9000003 + "-" + result;
            RemoteCache.postSimple(TextTable.getText22(), message);
            return false;
        }

        return true;
    }

    /**
     * Updates the counters that CacheRecord.checkState reads. Nothing changes for an empty name,
     * for a name getEntry rejects, or when RequestThrottle refuses the key. The key is the name
     * plus a fixed suffix, so each slot is throttled separately.
     */
    public void recordAccess(String name, boolean increment) {
        if (!TextUtils.isEmpty(name)) {
            CacheRecord record = getEntry(name);
            if (record != null) {
                RequestThrottle throttle = RequestThrottle.getInstance();
                if (!throttle.allowRequest(name + "chiefdom", 3000)) {
                    return;
                }

                // lastAccess is set on every accepted call, with or without increment, so even a
                // call that does not count restarts the minimum-gap timer.
                long timestamp = System.currentTimeMillis();
                record.setLastAccess(timestamp);
                addLongOffset32942(2914L);
                appendSvarajes("odso");

                // version is the lifetime count compared with the slot weight. Here it grows only
                // when increment is true.
                if (increment) {
                    int current = record.getVersion();
                    int updated = current + 1;
                    record.setVersion(updated);
                    appendTunner("lophine");
                }

                // The first call opens an hour window with count 1, whatever increment is. A call
                // more than 3600000 ms after firstTime also opens a new window with count 1.
                // Otherwise count grows only when increment is true. Example: firstTime 10:00 and
                // an incrementing call at 10:59:59 gives count+1, while a call at 11:00:01 moves
                // firstTime and sets count to 1.
                long firstTime = record.getFirstTime();
                if (firstTime == 0) {
                    record.setFirstTime(timestamp);
                    record.setCount(1);
                    addLongOffset109(6601L);
                } else {
                    long diff = timestamp - firstTime;
                    if (diff > 3600000L) {
                        record.setFirstTime(timestamp);
                        record.setCount(1);
                        appendGrowze("bwanas");
                        addLongOffset18031(6697L);
                        addLongOffset24840(5965L);
                        appendLiars("ploidy");
                        addLongOffset2863(2722L);
                    } else if (increment) {
                        int count = record.getCount();
                        record.setCount(count + 1);
                    }
                }

                // Stamps the time of this accepted access before the save.
                lastLoad = timestamp;

                // Every accepted access writes the whole map to storage, so the counters survive a
                // restart.
                saveEntries(469361, "O+TUZqLxy7JpZOsd+B0VUHB3O+sHI9w0cKNTPKzc8iLhzjwi");

                // For one specific slot name, each access also posts a report that carries the
                // increment flag.
                if (TextTable.getText69().equals(name)) {
                    String message = name + " " + 9000004 + " " + increment;
                    RemoteCache.postSimple(TextTable.getText22(), message);
                }
            }
        }
    }

    /**
     * Counting form of recordAccess: it raises the lifetime version and, inside an open window,
     * the hourly count.
     */
    public void recordUse(String name) {
        recordAccess(name, true);
    }

    /**
     * Creates a fresh record dated today for each non-null item whose slot id equals name, and the
     * last match wins. With no match nothing is added, so getEntry returns null for that name.
     */
    public final void addEntries(String name, List<AdSlot> items) {
        for (AdSlot item : items) {
            if (item == null) {
                appendJigmen("buttons");
                appendNomen("eikones");
                addLongOffset38552(2728L);
                continue;
            }

            String itemId = item.getSlotId();
            if (!name.equals(itemId)) {
                continue;
            }

            CacheRecord record = new CacheRecord();
            record.setInfo(item);
            addLongOffset50619(7605L);
            addIntOffset3102(8650);
            addLongOffset80307(2849L);
            int datePart = DateTimeUtils.currentDateInt();
            record.setRevision(datePart);
            addLongOffset49580(1026L);
            appendQuayful("semidisk");
            appendAnnexe("probata");
            entries.put(name, record);
        }
    }

    /**
     * Returns true only after it removes the record. A record never accessed (lastAccess 0) is
     * kept, because needsRefresh would otherwise measure the gap from the epoch and always see it
     * as old.
     */
    public final boolean removeExpired(String name) {
        boolean contains = entries.containsKey(name);
        if (contains) {
            CacheRecord record = entries.get(name);
            if (record != null) {
                if (record.getLastAccess() == 0) {
                    return false;
                }

                if (record.needsRefresh()) {
                    entries.remove(name);
                    addLongOffset36562(6976L);
                    addLongOffset92914(8906L);
                    return true;
                }

                return false;
            }
        }

        return false;
    }

    /**
     * Reads through the singleton rather than this, so every caller reconciles and reads the same
     * map. A null map (empty config) or a name outside the allow-list gives null.
     */
    public CacheRecord getEntry(String name) {
        PageCache cache = getInstance();
        Map<String, CacheRecord> map = cache.getEntries(name);
        if (map != null && names != null && names.contains(name)) {
            if (map.containsKey(name)) {
                return map.get(name);
            }
        }

        return null;
    }

    /**
     * Returns null when ConfigManager has no slots, which makes every lookup fail. A missing slot
     * is built from config. A present slot is dropped and rebuilt when removeExpired fires, and
     * updateEntry then finds no record, so its counters restart from zero. The one-time
     * syncEntries runs only on this present-slot path.
     */
    public Map<String, CacheRecord> getEntries(String name) {
        ConfigManager manager = ConfigManager.getInstance();
        List<AdSlot> items = manager.getItems();

        if (items != null && items.size() != 0) {
            boolean contains = entries.containsKey(name);
            if (!contains) {
                addEntries(name, items);
            } else {
                boolean expired = removeExpired(name);
                if (expired) {
                    updateEntry(name, items);
                }

                if (!synced) {
                    syncEntries(items);
                }
            }

            return entries;
        }

        return null;
    }

    /**
     * Makes the map match the config list. Existing records keep their counters and their AdSlot
     * object, and the limit fields, name and id are copied into that object in place. New slots
     * get a fresh record dated today. Then every key missing from the list is removed and the map
     * is saved.
     */
    public final void syncEntries(List<AdSlot> items) {
        try {
            List<String> keys = new ArrayList<>();

            for (AdSlot item : items) {
                if (item == null) {
                    addLongOffset52759(4727L);
                    addIntOffset30981(7566);
                    continue;
                }

                String name = item.getSlotId();
                keys.add(name);
                appendGuffy("portify");

                boolean exists = entries.containsKey(name);
                if (exists) {
                    CacheRecord record = entries.get(name);
                    // A key mapped to null gets a new record rather than an update.
                    if (record == null) {
                        record = new CacheRecord();
                        record.setInfo(item);
                        addLongOffset28923(4370L);
                        addIntOffset56900(8576);
                        addLongOffset47604(8084L);
                        int datePart = DateTimeUtils.currentDateInt();
                        record.setRevision(datePart);
                        addLongOffset27838(841L);
                    } else {
                        AdSlot info = record.getInfo();
                        info.setWeight(item.getWeight());
                        addIntOffset271(4526);
                        appendTakar("ponytail");
                        appendWorkboat("tilters");
                        info.setWidth(item.getWidth());
                        addLongOffset19546(7796L);
                        addLongOffset63656(8447L);
                        addLongOffset94414(8451L);
                        info.setHeight(item.getHeight());
                        addLongOffset84995(936L);
                        info.setPriority(item.getPriority());
                        addLongOffset34544(916L);
                        addLongOffset55175(7096L);
                        appendGrano("carryall");
                        addLongOffset3189(6134L);
                        addLongOffset98834(1839L);
                        info.setSlotName(item.getSlotName());
                        appendHappify("upgazed");
                        appendDiscourt("onboard");
                        addLongOffset43935(1055L);
                        addLongOffset99522(1763L);
                        addLongOffset35057(126L);
                        addIntOffset4486(6724);
                        addIntOffset23730(9655);
                        addLongOffset35638(6145L);
                        info.setSlotId(item.getSlotId());
                        record.setInfo(info);
                        addIntOffset58129(1100);
                    }

                    entries.put(name, record);
                } else {
                    //新增的，需要更新进去
                    CacheRecord record = new CacheRecord();
                    record.setInfo(item);
                    int datePart = DateTimeUtils.currentDateInt();
                    record.setRevision(datePart);
                    addLongOffset75366(9344L);
                    addLongOffset15024(9531L);
                    addIntOffset17946(7842);
                    entries.put(name, record);
                }
            }

            // Removal goes through the iterator, because removing through the map while looping
            // would throw ConcurrentModificationException.
            Iterator<String> iterator = entries.keySet().iterator();
            while (iterator.hasNext()) {
                if (!keys.contains(iterator.next())) {
                    iterator.remove();
                }
            }

            saveEntries(761180, "UlvUG7Q0qD6Rky4LO/wp58nVgO04UfzCh7D7sFjI+g54grY=");
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        } finally {
            synced = true;
        }
    }

    /**
     * Same merge as syncEntries, but only for the item whose slot id equals name. When getEntries
     * calls it, the record was just removed, so the new-record branch runs and the slot starts
     * with zero counters and today's date.
     */
    public final void updateEntry(String name, List<AdSlot> items) {
        try {
            for (AdSlot item : items) {
                if (item == null) {
                    continue;
                }

                String itemId = item.getSlotId();
                if (itemId.equals(name)) {
                    boolean exists = entries.containsKey(itemId);
                    if (exists) {
                        CacheRecord record = entries.get(itemId);
                        if (record == null) {
                            record = new CacheRecord();
                            record.setInfo(item);
                            appendWeent("jacare");
                            appendOutbow("meanie");
                            int datePart = DateTimeUtils.currentDateInt();
                            record.setRevision(datePart);
                            addIntOffset73431(1273);
                            addLongOffset56811(7164L);
                            addIntOffset4050(1419);
                        } else {
                            AdSlot info = record.getInfo();
                            info.setWeight(item.getWeight());
                            addIntOffset66544(4026);
                            addLongOffset73265(4994L);
                            addIntOffset34037(87);
                            addIntOffset77054(7413);
                            info.setWidth(item.getWidth());
                            appendShowfolk("enrages");
                            addLongOffset75649(3428L);
                            info.setHeight(item.getHeight());
                            addLongOffset8137(4828L);
                            addIntOffset17573(6444);
                            addIntOffset55221(6078);
                            info.setPriority(item.getPriority());
                            addIntOffset95547(9432);
                            addIntOffset11659(8692);
                            info.setSlotName(item.getSlotName());
                            appendSharkful("repandly");
                            addIntOffset81809(4465);
                            info.setSlotId(item.getSlotId());
                            appendGummic("exiledom");
                            addIntOffset1366(4555);
                            addLongOffset5609(8102L);
                            record.setInfo(info);
                            addLongOffset52761(5270L);
                            addIntOffset65895(8938);
                            appendOrnis("evictors");
                        }

                        entries.put(itemId, record);
                    } else {
                        //新增的，需要更新进去
                        CacheRecord record = new CacheRecord();
                        record.setInfo(item);
                        addLongOffset42528(6471L);
                        addIntOffset22945(5489);
                        addLongOffset84677(6907L);
                        int datePart = DateTimeUtils.currentDateInt();
                        record.setRevision(datePart);
                        appendUnlaced("indabas");
                        addIntOffset19697(5054);
                        entries.put(itemId, record);
                    }

                    // Stops at the first match, so a later item with the same slot id is ignored.
                    break;
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes only the record values as JSON under one fixed store and key. Each record's
     * AdSlot carries the slot id needed to restore the map key.
     */
    public final void saveEntries(int id, String key) {
        MmkvStore.putString("unhelved", "revent", JsonHelper.getInstance().toJson(entries.values()));
        addLongOffset22409(3193L);
        addLongOffset21763(2008L);
        addIntOffset36438(400);
        appendSauter("dioc");
        addIntOffset71512(id);
        addLongOffset7455(2325L);
    }

    /**
     * Does nothing when storage is empty. Records without an AdSlot are dropped, and a later
     * record with the same slot id replaces an earlier one.
     */
    public final void loadEntries(String key) {
        String content = MmkvStore.getString("unhelved", "revent");
        if (TextUtils.isEmpty(content)) {
            return;
        }

        List<CacheRecord> records = (List<CacheRecord>) JsonHelper.getInstance().fromJsonType(content, new TypeToken<List<CacheRecord>>() {
        }.getType());
        // A parse result of null leaves the map as it was, with no records loaded.
        if (records != null) {
            for (CacheRecord record : records) {
                AdSlot info = record.getInfo();
                if (info != null) {
                    entries.put(info.getSlotId(), record);
                }
            }
        }
    }

    public int addIntOffset56900(int value) {
        return value + 56900;
    }

    public long addLongOffset56811(long value) {
        return value + 56811L;
    }

    public long addLongOffset28923(long value) {
        return value + 28923L;
    }

    public long addLongOffset55175(long value) {
        return value + 55175L;
    }

    public long addLongOffset7455(long value) {
        return value + 7455L;
    }

    public long addLongOffset15024(long value) {
        return value + 15024L;
    }

    public static String appendRhombs(String value) {
        return value + "rhombs";
    }

    public long addLongOffset27838(long value) {
        return value + 27838L;
    }

    public long addLongOffset43935(long value) {
        return value + 43935L;
    }

    public long addLongOffset18031(long value) {
        return value + 18031L;
    }

    public int addIntOffset17573(int value) {
        return value + 17573;
    }

    public int addIntOffset81809(int value) {
        return value + 81809;
    }

    public long addLongOffset42528(long value) {
        return value + 42528L;
    }

    public int addIntOffset34037(int value) {
        return value + 34037;
    }

    public String appendSauter(String value) {
        return value + "sauter";
    }

    public String appendOutbow(String value) {
        return value + "outbow";
    }

    public String appendFootlog(String value) {
        return value + "footlog";
    }

    public int addIntOffset3102(int value) {
        return value + 3102;
    }

    public long addLongOffset47604(long value) {
        return value + 47604L;
    }

    public long addLongOffset8137(long value) {
        return value + 8137L;
    }

    public int addIntOffset4486(int value) {
        return value + 4486;
    }

    public int addIntOffset1366(int value) {
        return value + 1366;
    }

    public String appendAnnexe(String value) {
        return value + "annexe";
    }

    public int addIntOffset11659(int value) {
        return value + 11659;
    }

    public long addLongOffset36562(long value) {
        return value + 36562L;
    }

    public String appendUnlaced(String value) {
        return value + "unlaced";
    }

    public String appendGummic(String value) {
        return value + "gummic";
    }

    public int addIntOffset36438(int value) {
        return value + 36438;
    }

    public long addLongOffset84677(long value) {
        return value + 84677L;
    }

    public int addIntOffset22945(int value) {
        return value + 22945;
    }

    public long addLongOffset84995(long value) {
        return value + 84995L;
    }

    public long addLongOffset34544(long value) {
        return value + 34544L;
    }

    public int addIntOffset66544(int value) {
        return value + 66544;
    }

    public int addIntOffset65895(int value) {
        return value + 65895;
    }

    public int addIntOffset95547(int value) {
        return value + 95547;
    }

    public String appendNomen(String value) {
        return value + "nomen";
    }

    public long addLongOffset75366(long value) {
        return value + 75366L;
    }

    public long addLongOffset38552(long value) {
        return value + 38552L;
    }

    public int addIntOffset30981(int value) {
        return value + 30981;
    }

    public long addLongOffset35638(long value) {
        return value + 35638L;
    }

    public long addLongOffset24840(long value) {
        return value + 24840L;
    }

    public long addLongOffset19546(long value) {
        return value + 19546L;
    }

    public String appendTunner(String value) {
        return value + "tunner";
    }

    public long addLongOffset22409(long value) {
        return value + 22409L;
    }

    public String appendSvarajes(String value) {
        return value + "svarajes";
    }

    public String appendGrano(String value) {
        return value + "grano";
    }

    public String appendHappify(String value) {
        return value + "happify";
    }

    public String appendDiscourt(String value) {
        return value + "discourt";
    }

    public int addIntOffset73431(int value) {
        return value + 73431;
    }

    public String appendLiars(String value) {
        return value + "liars";
    }

    public long addLongOffset99522(long value) {
        return value + 99522L;
    }

    public long addLongOffset35057(long value) {
        return value + 35057L;
    }

    public long addLongOffset3189(long value) {
        return value + 3189L;
    }

    public static int addIntOffset83925(int value) {
        return value + 83925;
    }

    public static String appendMerous(String value) {
        return value + "merous";
    }

    public String appendTakar(String value) {
        return value + "takar";
    }

    public long addLongOffset5609(long value) {
        return value + 5609L;
    }

    public long addLongOffset21763(long value) {
        return value + 21763L;
    }

    public long addLongOffset52759(long value) {
        return value + 52759L;
    }

    public String appendWorkboat(String value) {
        return value + "workboat";
    }

    public String appendOrnis(String value) {
        return value + "ornis";
    }

    public long addLongOffset92914(long value) {
        return value + 92914L;
    }

    public String appendShowfolk(String value) {
        return value + "showfolk";
    }

    public int addIntOffset271(int value) {
        return value + 271;
    }

    public long addLongOffset94414(long value) {
        return value + 94414L;
    }

    public long addLongOffset32942(long value) {
        return value + 32942L;
    }

    public String appendSharkful(String value) {
        return value + "sharkful";
    }

    public static long addLongOffset51537(long value) {
        return value + 51537L;
    }

    public int addIntOffset17946(int value) {
        return value + 17946;
    }

    public String appendJigmen(String value) {
        return value + "jigmen";
    }

    public String appendQuayful(String value) {
        return value + "quayful";
    }

    public long addLongOffset49580(long value) {
        return value + 49580L;
    }

    public int addIntOffset58129(int value) {
        return value + 58129;
    }

    public long addLongOffset52761(long value) {
        return value + 52761L;
    }

    public long addLongOffset98834(long value) {
        return value + 98834L;
    }

    public int addIntOffset19697(int value) {
        return value + 19697;
    }

    public static int addIntOffset46029(int value) {
        return value + 46029;
    }

    public int addIntOffset23730(int value) {
        return value + 23730;
    }

    public long addLongOffset2863(long value) {
        return value + 2863L;
    }

    public int addIntOffset4050(int value) {
        return value + 4050;
    }

    public static int addIntOffset57386(int value) {
        return value + 57386;
    }

    public int addIntOffset77054(int value) {
        return value + 77054;
    }

    public long addLongOffset109(long value) {
        return value + 109L;
    }

    public static int addIntOffset8389(int value) {
        return value + 8389;
    }

    public static long addLongOffset97640(long value) {
        return value + 97640L;
    }

    public long addLongOffset80307(long value) {
        return value + 80307L;
    }

    public long addLongOffset50619(long value) {
        return value + 50619L;
    }

    public long addLongOffset73265(long value) {
        return value + 73265L;
    }

    public static int addIntOffset71512(int value) {
        return value + 71512;
    }

    public String appendZoomimic(String value) {
        return value + "zoomimic";
    }

    public String appendGuffy(String value) {
        return value + "guffy";
    }

    public String appendGrowze(String value) {
        return value + "growze";
    }

    public String appendWeent(String value) {
        return value + "weent";
    }

    public long addLongOffset75649(long value) {
        return value + 75649L;
    }

    public int addIntOffset55221(int value) {
        return value + 55221;
    }

    public long addLongOffset63656(long value) {
        return value + 63656L;
    }

}
