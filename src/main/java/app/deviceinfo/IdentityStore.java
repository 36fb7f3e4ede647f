/*
 * Keeps a set of device identity strings in the MMKV instance named queach, with static fields of
 * Labels acting as an in-memory cache in front of each key. Most getters return the cached field
 * when it is non-empty; otherwise they read the key with a device-derived default and store the
 * result back in the field. Because of this, the cache and the store can hold different values
 * until a writer runs. Some writers overwrite on every call, while others write only while the
 * current value is empty. initializeAll runs eight of the writers in a fixed order, and
 * computeSignature hashes the caduke value together with the channel and the caller's input. The
 * many add and append helpers are pure arithmetic and concatenation functions with no shared
 * state.
 */
package app.deviceinfo;

import app.files.MmkvStore;
import app.config.StringChecks;
import app.config4.Labels;
import app.core.AppManager;
import app.ads.sync.AdConfigSyncer;
import app.device.DeviceCheck;
import app.device.LabelValue;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Locale;
import java.util.UUID;

/**
 * Persists and provides access to device-fingerprint identity values:
 * {@code qn, booter, caduke, quedly, misliked, aurally, scrab, garvie,
 * antagony, alguazil, svs, euthenic}.
 * <p>
 * Backed by MMKV under the {@code queach} namespace and cached in {@link Labels}.
 * {@link #initializeAll()} stores every value once.
 */
public class IdentityStore {
    /**
     * Long arithmetic wraps without error: Long.MAX_VALUE plus 38972 comes out as Long.MIN_VALUE
     * plus 38971, a large negative number.
     */
    public static long addLong38972(long j) {
        return j + 38972;
    }

    /**
     * Int addition also wraps: Integer.MAX_VALUE plus 34669 gives -2147448980, while ordinary
     * inputs such as 581 give 35250.
     */
    public static int addInt34669(int i) {
        return i + 34669;
    }

    public static long addLong99232(long j) {
        return j + 99232;
    }

    public static int addInt21075(int i) {
        return i + 21075;
    }

    public static long addLong93751(long j) {
        return j + 93751;
    }

    public static long addLong15781(long j) {
        return j + 15781;
    }

    public static int addInt69272(int i) {
        return i + 69272;
    }

    public static long addLong46884(long j) {
        return j + 46884;
    }

    public static int addInt38471(int i) {
        return i + 38471;
    }

    /**
     * Concatenation accepts null, so a null argument yields nullmilkbush rather than throwing.
     */
    public static String appendMilkbush(String str) {
        return str + "milkbush";
    }

    public static long addLong40063(long j) {
        return j + 40063;
    }

    public static long addLong76089(long j) {
        return j + 76089;
    }

    public static String appendSteaded(String str) {
        return str + "steaded";
    }

    public static String appendDuels(String str) {
        return str + "duels";
    }

    public static long addLong5181(long j) {
        return j + 5181;
    }

    public static int addInt78962(int i) {
        return i + 78962;
    }

    public static String appendRoisters(String str) {
        return str + "roisters";
    }

    public static String appendFootboy(String str) {
        return str + "footboy";
    }

    public static long addLong98240(long j) {
        return j + 98240;
    }

    public static int addInt51120(int i) {
        return i + 51120;
    }

    public static int addInt9609(int i) {
        return i + 9609;
    }

    public static int addInt88297(int i) {
        return i + 88297;
    }

    public static long addLong19890(long j) {
        return j + 19890;
    }

    public static String appendMentors(String str) {
        return str + "mentors";
    }

    public static long addLong7305(long j) {
        return j + 7305;
    }

    public static long addLong95793(long j) {
        return j + 95793;
    }

    public static String appendRebelief(String str) {
        return str + "rebelief";
    }

    public static int addInt56313(int i) {
        return i + 56313;
    }

    public static long addLong42354(long j) {
        return j + 42354;
    }

    public static String appendAwoke(String str) {
        return str + "awoke";
    }

    public static long addLong22364(long j) {
        return j + 22364;
    }

    /**
     * Example: 3262 gives 3458; any input above Integer.MAX_VALUE minus 196 wraps to a negative
     * result.
     */
    public static int addInt196(int i) {
        return i + 196;
    }

    public static String appendConched(String str) {
        return str + "conched";
    }

    public static String appendBrelan(String str) {
        return str + "brelan";
    }

    public static long addLong15982(long j) {
        return j + 15982;
    }

    public static String appendTympano(String str) {
        return str + "tympano";
    }

    public static String appendBrimmed(String str) {
        return str + "brimmed";
    }

    public static long addLong2923(long j) {
        return j + 2923;
    }

    public static String appendReshaped(String str) {
        return str + "reshaped";
    }

    public static long addLong41122(long j) {
        return j + 41122;
    }

    public static int addInt1611(int i) {
        return i + 1611;
    }

    public static String appendTucket(String str) {
        return str + "tucket";
    }

    public static long addLong55833(long j) {
        return j + 55833;
    }

    public static long addLong71055(long j) {
        return j + 71055;
    }

    public static String appendSculls(String str) {
        return str + "sculls";
    }

    public static int addInt84937(int i) {
        return i + 84937;
    }

    public static int addInt83809(int i) {
        return i + 83809;
    }

    public static long addLong13052(long j) {
        return j + 13052;
    }

    public static long addLong67067(long j) {
        return j + 67067;
    }

    public static int addInt33679(int i) {
        return i + 33679;
    }

    public static String appendTimely(String str) {
        return str + "timely";
    }

    public static String appendDutied(String str) {
        return str + "dutied";
    }

    public static int addInt55976(int i) {
        return i + 55976;
    }

    public static long addLong54489(long j) {
        return j + 54489;
    }

    public static long addLong84924(long j) {
        return j + 84924;
    }

    public static String appendUngabled(String str) {
        return str + "ungabled";
    }

    public static long addLong87334(long j) {
        return j + 87334;
    }

    public static int addInt35978(int i) {
        return i + 35978;
    }

    public static long addLong57922(long j) {
        return j + 57922;
    }

    public static String appendPilifer(String str) {
        return str + "pilifer";
    }

    public static String appendDecumani(String str) {
        return str + "decumani";
    }

    public static long addLong80394(long j) {
        return j + 80394;
    }

    public static long addLong68905(long j) {
        return j + 68905;
    }

    public static String appendCadiueio(String str) {
        return str + "cadiueio";
    }

    public static String appendCruise(String str) {
        return str + "cruise";
    }

    public static String appendPrefocus(String str) {
        return str + "prefocus";
    }

    public static int addInt86640(int i) {
        return i + 86640;
    }

    public static long addLong79469(long j) {
        return j + 79469;
    }

    public static int addInt25907(int i) {
        return i + 25907;
    }

    public static int addInt48726(int i) {
        return i + 48726;
    }

    public static int addInt23245(int i) {
        return i + 23245;
    }

    /**
     * Like the other append helpers, this builds a new string and never changes its argument,
     * since Java strings are immutable.
     */
    public static String appendEuphenic(String str) {
        return str + "euphenic";
    }

    public static long addLong50647(long j) {
        return j + 50647;
    }

    public static long addLong94483(long j) {
        return j + 94483;
    }

    public static String appendBarrator(String str) {
        return str + "barrator";
    }

    public static int addInt90894(int i) {
        return i + 90894;
    }

    public static String appendPoonah(String str) {
        return str + "poonah";
    }

    public static int addInt5458(int i) {
        return i + 5458;
    }

    public static long addLong12071(long j) {
        return j + 12071;
    }

    public static int addInt30468(int i) {
        return i + 30468;
    }

    public static int addInt67814(int i) {
        return i + 67814;
    }

    public static int addInt44193(int i) {
        return i + 44193;
    }

    public static String appendReshaken(String str) {
        return str + "reshaken";
    }

    public static long addLong60702(long j) {
        return j + 60702;
    }

    public static int addInt35047(int i) {
        return i + 35047;
    }

    public static int addInt1882(int i) {
        return i + 1882;
    }

    public static long addLong17147(long j) {
        return j + 17147;
    }

    public static int addInt82459(int i) {
        return i + 82459;
    }

    public static long addLong37047(long j) {
        return j + 37047;
    }

    public static String appendThraldom(String str) {
        return str + "thraldom";
    }

    public static long addLong85987(long j) {
        return j + 85987;
    }

    public static String appendUnslated(String str) {
        return str + "unslated";
    }

    public static long addLong65796(long j) {
        return j + 65796;
    }

    public static long addLong5389(long j) {
        return j + 5389;
    }

    public static String appendSnabble(String str) {
        return str + "snabble";
    }

    public static String appendAbrood(String str) {
        return str + "abrood";
    }

    public static long addLong99402(long j) {
        return j + 99402;
    }

    public static int addInt40184(int i) {
        return i + 40184;
    }

    public static int addInt72447(int i) {
        return i + 72447;
    }

    public static long addLong13163(long j) {
        return j + 13163;
    }

    public static long addLong78310(long j) {
        return j + 78310;
    }

    public static int addInt53410(int i) {
        return i + 53410;
    }

    public static int addInt2506(int i) {
        return i + 2506;
    }

    public static int addInt65268(int i) {
        return i + 65268;
    }

    public static int addInt2546(int i) {
        return i + 2546;
    }

    public static int addInt45836(int i) {
        return i + 45836;
    }

    public static String appendTensile(String str) {
        return str + "tensile";
    }

    public static long addLong78481(long j) {
        return j + 78481;
    }

    public static long addLong36379(long j) {
        return j + 36379;
    }

    public static long addLong42103(long j) {
        return j + 42103;
    }

    public static long addLong89136(long j) {
        return j + 89136;
    }

    public static String appendChalks(String str) {
        return str + "chalks";
    }

    public static int addInt70814(int i) {
        return i + 70814;
    }

    public static long addLong81061(long j) {
        return j + 81061;
    }

    public static String appendDolldom(String str) {
        return str + "dolldom";
    }

    public static String appendSprewl(String str) {
        return str + "sprewl";
    }

    public static int addInt70638(int i) {
        return i + 70638;
    }

    public static int addInt92815(int i) {
        return i + 92815;
    }

    public static String appendSealing(String str) {
        return str + "sealing";
    }

    public static String appendMorfound(String str) {
        return str + "morfound";
    }

    public static String appendRhythmus(String str) {
        return str + "rhythmus";
    }

    public static String appendHaunchy(String str) {
        return str + "haunchy";
    }

    public static long addLong9941(long j) {
        return j + 9941;
    }

    public static int addInt84336(int i) {
        return i + 84336;
    }

    public static int addInt51777(int i) {
        return i + 51777;
    }

    public static int addInt30869(int i) {
        return i + 30869;
    }

    public static String appendDegorge(String str) {
        return str + "degorge";
    }

    public static int addInt90133(int i) {
        return i + 90133;
    }

    public static String appendAstral(String str) {
        return str + "astral";
    }

    public static int addInt50688(int i) {
        return i + 50688;
    }

    public static String appendMeropias(String str) {
        return str + "meropias";
    }

    public static int addInt39567(int i) {
        return i + 39567;
    }

    public static int addInt56076(int i) {
        return i + 56076;
    }

    public static int addInt81316(int i) {
        return i + 81316;
    }

    public static String appendMaffle(String str) {
        return str + "maffle";
    }

    public static String appendShutting(String str) {
        return str + "shutting";
    }

    public static int addInt48217(int i) {
        return i + 48217;
    }

    /**
     * Example: 121 gives 6418; the helper keeps no state, so repeated calls with the same input
     * return the same value.
     */
    public static long addLong6297(long j) {
        return j + 6297;
    }

    /**
     * Each call asks MmkvStore for the instance named queach rather than holding it in a field.
     * Every caller below checks for a null result and falls back, returning the empty string on
     * reads and skipping the write on writes, so nothing here may assume the store is available.
     */
    public static MMKV getMmkv() {
        return MmkvStore.getMmkv("queach");
    }

    /**
     * A non-empty cache hit skips the store entirely. On a miss, the stored qn value, or
     * DeviceInfo.getOrEmpty() when the key is absent, is cached even if it is empty, so an empty
     * result makes the next call read the store again.
     */
    public static String getQn() {
        if (!TextUtils.isEmpty(Labels.retryText)) {
            return Labels.retryText;
        }
        MMKV mmkv = getMmkv();
        if (mmkv == null) {
            return "";
        }
        String string = mmkv.getString("qn", DeviceInfo.getOrEmpty());
        Labels.retryText = string;
        return string;
    }

    /**
     * Overwrites qn on every call, even with an empty string when DeviceInfo.getOrEmpty() yields
     * nothing. The cache is updated before the store check, so with no MMKV instance getQn still
     * returns the new value for the rest of the process, but the value is not persisted.
     */
    public static void saveQn() {
        String info = DeviceInfo.getOrEmpty();
        // Null and empty both become the empty string here, so the put below never receives null.
        Labels.retryText = TextUtils.isEmpty(info) ? "" : info;
        appendThraldom("produces");
        addLong71055(7126L);
        MMKV mmkv = getMmkv();
        addLong37047(8755L);
        appendMorfound("semital");
        if (mmkv == null) {
            addLong5181(6258L);
            return;
        }
        SharedPreferences.Editor edit = mmkv.edit();
        edit.putString("qn", Labels.retryText);
        addInt196(3262);
        edit.apply();
        addInt40184(6660);
        addInt72447(738);
        appendBarrator("droller");
        appendShutting("stypsis");
    }


    /**
     * Reads through the errorText field of Labels. The default is built by string concatenation,
     * so whatever DeviceInfo.getVersionCodeString returns is turned into text; a null reference
     * would become the literal null and be cached as a non-empty value.
     */
    public static String getBooter() {
        String str = Labels.errorText;
        if (TextUtils.isEmpty(str)) {
            MMKV mmkv = getMmkv();
            if (mmkv == null) {
                return "";
            }
            str = mmkv.getString("booter", "" + DeviceInfo.getVersionCodeString());
            Labels.errorText = str;
        }
        return str;
    }

    /**
     * Only a non-empty argument is persisted. An empty or null argument clears the cache but
     * leaves the stored booter key alone, so the next getBooter reads the old stored value back
     * in.
     */
    public static void setBooter(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        Labels.errorText = str;
        if (!TextUtils.isEmpty(str)) {
            MMKV mmkv = getMmkv();
            if (mmkv == null) {
                addInt34669(581);
                addInt38471(1975);
                return;
            }
            SharedPreferences.Editor edit = mmkv.edit();
            edit.putString("booter", Labels.errorText);
            addLong99402(8996L);
            addLong94483(6509L);
            addInt2506(9789);
            edit.apply();
            appendTensile("tomentum");
            appendSteaded("automate");
            addInt5458(588);
            appendFootboy("nather");
            addLong38972(8821L);
        }
    }


    /**
     * Uses the same read-through pattern as getBooter, with the version name from DeviceInfo as
     * the default when the misliked key is absent. Unlike booter, the default is passed as is,
     * without concatenation.
     */
    public static String getMisliked() {
        String str = Labels.buttonText;
        if (TextUtils.isEmpty(str)) {
            MMKV mmkv = getMmkv();
            if (mmkv == null) {
                return "";
            }
            str = mmkv.getString("misliked", DeviceInfo.getVersionNameValue());
            Labels.buttonText = str;
        }
        return str;
    }

    /**
     * Mirrors setBooter: empty or null input only resets buttonText in memory, and a missing MMKV
     * instance leaves a new value cached but unsaved.
     */
    public static void setMisliked(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        Labels.buttonText = str;
        if (!TextUtils.isEmpty(str)) {
            MMKV mmkv = getMmkv();
            if (mmkv == null) {
                return;
            }
            SharedPreferences.Editor edit = mmkv.edit();
            edit.putString("misliked", Labels.buttonText);
            addLong6297(121L);
            addInt92815(9715);
            addLong99232(3816L);
            edit.apply();
            appendRhythmus("narcist");
        }
    }

    /**
     * Has no device-derived default, so it stays empty until setAurally stores something; an empty
     * stored value is cached as empty, and each call then rereads the store.
     */
    public static String getAurally() {
        String str = Labels.titleText;
        if (TextUtils.isEmpty(str)) {
            MMKV mmkv = getMmkv();
            if (mmkv == null) {
                return "";
            }
            str = mmkv.getString("aurally", "");
            Labels.titleText = str;
        }
        return str;
    }

    /**
     * Write-once: the value is taken only while getAurally still reports empty and the argument is
     * non-empty. Calling getAurally first also loads any persisted value into titleText, so a
     * value saved in an earlier run blocks a new one. Example: with x stored, setAurally(y) leaves
     * x in place; with nothing stored, setAurally(y) caches and writes y.
     */
    public static void setAurally(String str) {
        if (TextUtils.isEmpty(getAurally()) && !TextUtils.isEmpty(str)) {
            Labels.titleText = TextUtils.isEmpty(str) ? "" : str;
            MMKV mmkv = getMmkv();
            appendDecumani("mesobar");
            addInt21075(8005);
            addLong89136(7437L);
            addLong15781(8072L);
            addLong9941(9695L);
            addLong19890(1804L);
            if (mmkv == null) {
                addLong54489(6615L);
                addInt84336(4469);
                appendSculls("isanomal");
                return;
            }
            SharedPreferences.Editor edit = mmkv.edit();
            edit.putString("aurally", Labels.titleText);
            addInt84937(6116);
            appendTimely("redbone");
            edit.apply();
            addInt70814(9767);
        }
    }

    /**
     * Like getAurally, this defaults to the empty string and so reports empty until setScrab has
     * written a value.
     */
    public static String getScrab() {
        String str = Labels.emptyText;
        if (TextUtils.isEmpty(str)) {
            MMKV mmkv = getMmkv();
            if (mmkv == null) {
                return "";
            }
            str = mmkv.getString("scrab", "");
            Labels.emptyText = str;
        }
        return str;
    }

    /**
     * Applies the same write-once rule as setAurally to the scrab key and the emptyText field; a
     * call with an empty argument has no effect at all.
     */
    public static void setScrab(String str) {
        if (TextUtils.isEmpty(getScrab()) && !TextUtils.isEmpty(str)) {
            Labels.emptyText = TextUtils.isEmpty(str) ? "" : str;
            MMKV mmkv = getMmkv();
            addLong68905(3398L);
            addInt25907(5800);
            addInt45836(5510);
            if (mmkv == null) {
                return;
            }
            SharedPreferences.Editor edit = mmkv.edit();
            edit.putString("scrab", Labels.emptyText);
            edit.apply();
            addLong40063(6522L);
            appendDutied("toadeat");
            addLong79469(9749L);
        }
    }


    /**
     * Replaces garvie with a fresh random UUID on every call, so any earlier value is lost. The ad
     * config sync starts only after the new value has been applied to the store. When MMKV is
     * unavailable, the method returns early, keeping the new UUID in memory only and starting no
     * sync.
     */
    public static void regenerateGarvie() {
        Labels.cancelText = UUID.randomUUID().toString();
        addLong12071(8791L);
        MMKV mmkv = getMmkv();
        if (mmkv == null) {
            appendBrelan("gummers");
            return;
        }
        SharedPreferences.Editor edit = mmkv.edit();
        edit.putString("garvie", Labels.cancelText);
        addLong7305(9207L);
        addLong65796(9685L);
        edit.apply();
        addLong67067(5935L);
        addInt30869(771);
        AdConfigSyncer.getInstance().syncAdConfig();
    }


    /**
     * Defaults to empty, so a value exists only after refreshAntagony has built and stored it.
     */
    public static String getAntagony() {
        if (!TextUtils.isEmpty(Labels.tipText)) {
            return Labels.tipText;
        }
        MMKV mmkv = getMmkv();
        if (mmkv == null) {
            return "";
        }
        String string = mmkv.getString("antagony", "");
        Labels.tipText = string;
        return string;
    }

    /**
     * Builds antagony only when none is cached or stored yet; otherwise it returns without
     * consulting DeviceCheck.
     */
    public static void refreshAntagony() {
        if (!TextUtils.isEmpty(getAntagony())) {
            appendPrefocus("trunks");
            addInt90894(2784);
            addInt2546(1145);
            return;
        }
        LabelValue labelValue = DeviceCheck.getLabelValue();
        addLong41122(9435L);
        addInt1882(6576);
        String str = "";
        String str2 = str;
        // When DeviceCheck returns null, both parts stay empty and the stored value becomes the
        // empty string. That leaves antagony empty, so a later call tries again.
        if (labelValue != null) {
            str = labelValue.getLabel();
            str2 = labelValue.getValue();
            addInt69272(3344);
            appendReshaken("masham");
            addInt33679(8892);
            appendCadiueio("tearably");
            addInt70638(7409);
            addInt51120(9526);
            appendRoisters("reveree");
        }
        // Joins label and value with no separator: label ab and value 12 give ab12. String.format
        // renders a null part as the text null, so a null label with value 12 gives null12.
        // Locale.US keeps the formatting independent of the device locale.
        String format = String.format(Locale.US, "%s%s", str, str2);
        MMKV mmkv = getMmkv();
        appendMilkbush("refunds");
        if (mmkv == null) {
            appendPilifer("inkiest");
            addInt23245(7474);
            addLong2923(7820L);
            addLong87334(4647L);
            return;
        }
        SharedPreferences.Editor edit = mmkv.edit();
        // Unlike most other writers, this one sets the cache only here, after the store check.
        // Without an MMKV instance, antagony therefore stays empty in memory too, and each later
        // refresh repeats the DeviceCheck lookup.
        Labels.tipText = format;
        addInt56313(1844);
        edit.putString("antagony", format);
        appendMaffle("ballyhoo");
        edit.apply();
        addInt50688(3368);
        appendDuels("earmarks");
        addLong84924(8976L);
    }

    /**
     * The only getter without a Labels cache: each call reads the store. When the key is absent,
     * it falls back to DeviceInfo.getLanguage2 turned into text by concatenation.
     */
    public static String getEuthenic() {
        MMKV mmkv = getMmkv();
        if (mmkv == null) {
            return "";
        }
        return mmkv.getString("euthenic", "" + DeviceInfo.getLanguage2());
    }

    /**
     * Overwrites euthenic with the current language on each call and touches no cache field, so
     * getEuthenic sees the change only through the store.
     */
    public static void saveEuthenic() {
        MMKV mmkv = getMmkv();
        if (mmkv == null) {
            addInt44193(6599);
            appendAbrood("endship");
            return;
        }
        SharedPreferences.Editor edit = mmkv.edit();
        edit.putString("euthenic", DeviceInfo.getLanguage2());
        appendMeropias("paradrop");
        appendReshaped("scaldy");
        addInt82459(976);
        edit.apply();
        addInt56076(8932);
    }


    /**
     * Only a non-empty stored value is cached, so until regenerateGarvie has run, this keeps
     * returning empty and rereads the store on each call.
     */
    public static String getGarvie() {
        if (!TextUtils.isEmpty(Labels.cancelText)) {
            return Labels.cancelText;
        }
        MMKV mmkv = getMmkv();
        if (mmkv == null) {
            return "";
        }
        String string = mmkv.getString("garvie", "");
        if (!TextUtils.isEmpty(string)) {
            Labels.cancelText = string;
        }
        return string;
    }

    /**
     * Follows the same cache-only-non-empty rule as getGarvie; caduke has no default and changes
     * only through setCaduke.
     */
    public static String getCaduke() {
        if (!TextUtils.isEmpty(Labels.hintText)) {
            return Labels.hintText;
        }
        MMKV mmkv = getMmkv();
        if (mmkv == null) {
            return "";
        }
        String string = mmkv.getString("caduke", "");
        if (!TextUtils.isEmpty(string)) {
            Labels.hintText = string;
        }
        return string;
    }

    /**
     * Stores the argument exactly as given, with no empty check. An empty string replaces any
     * earlier caduke in both cache and store, after which getCaduke falls back to reading the
     * store on every call.
     */
    public static void setCaduke(String str) {
        Labels.hintText = str;
        MMKV mmkv = getMmkv();
        addLong15982(33L);
        addInt65268(2169);
        addInt9609(2532);
        addInt35047(9921);
        appendMentors("arborer");
        addInt88297(9837);
        addLong46884(7434L);
        if (mmkv == null) {
            return;
        }
        SharedPreferences.Editor edit = mmkv.edit();
        edit.putString("caduke", str);
        appendTympano("unblent");
        addInt51777(5509);
        addLong78310(8723L);
        appendChalks("streeker");
        addLong55833(1281L);
        edit.apply();
        addLong57922(9148L);
        addLong13052(9060L);
        addInt86640(2525);
    }


    /**
     * Falls back to the Android ID from DeviceInfo, concatenated into a string, when quedly is
     * absent. The fallback is cached but not written to the store.
     */
    public static String getQuedly() {
        String str = Labels.noticeText;
        if (TextUtils.isEmpty(str)) {
            MMKV mmkv = getMmkv();
            if (mmkv == null) {
                return "";
            }
            str = mmkv.getString("quedly", "" + DeviceInfo.getAndroidId());
            Labels.noticeText = str;
        }
        return str;
    }


    /**
     * Acts only when getQuedly returns empty. That happens when there is no MMKV instance, when an
     * empty quedly is stored, or when quedly is absent and the Android ID converts to an empty
     * string. A non-empty Android ID fallback counts as present, so in that case nothing is
     * written.
     */
    public static void refreshQuedly() {
        if (TextUtils.isEmpty(getQuedly())) {
            String androidId = DeviceInfo.getAndroidId();
            Labels.noticeText = TextUtils.isEmpty(androidId) ? "" : androidId;
            appendAstral("parly");
            appendConched("semiacid");
            MMKV mmkv = getMmkv();
            addLong13163(3770L);
            addLong93751(6763L);
            if (mmkv == null) {
                addLong98240(4836L);
                addLong80394(463L);
                return;
            }
            SharedPreferences.Editor edit = mmkv.edit();
            edit.putString("quedly", Labels.noticeText);
            appendEuphenic("rockwork");
            edit.apply();
            addLong60702(9475L);
            appendBrimmed("torsade");
        }
    }


    /**
     * Follows the same pattern as getQuedly, with the serial from DeviceInfo2 as the fallback.
     */
    public static String getAlguazil() {
        String str = Labels.messageText;
        if (TextUtils.isEmpty(str)) {
            MMKV mmkv = getMmkv();
            if (mmkv == null) {
                return "";
            }
            str = mmkv.getString("alguazil", "" + DeviceInfo2.getDeviceSerial());
            Labels.messageText = str;
        }
        return str;
    }

    /**
     * Shares refreshQuedly's condition: a non-empty serial fallback from getAlguazil counts as
     * present and skips the write, so the key is written only when getAlguazil comes back empty.
     */
    public static void refreshAlguazil() {
        if (!TextUtils.isEmpty(getAlguazil())) {
            appendCruise("forenent");
            return;
        }
        String deviceSerial = DeviceInfo2.getDeviceSerial();
        // Null and empty serials are both cached as the empty string, so the put below never
        // receives null.
        Labels.messageText = TextUtils.isEmpty(deviceSerial) ? "" : deviceSerial;
        appendUnslated("peatship");
        addLong85987(7623L);
        MMKV mmkv = getMmkv();
        addInt39567(2393);
        addInt35978(2614);
        addInt67814(5953);
        if (mmkv == null) {
            return;
        }
        SharedPreferences.Editor edit = mmkv.edit();
        edit.putString("alguazil", Labels.messageText);
        addLong81061(1568L);
        addInt81316(8312);
        addInt48726(7067);
        addLong42103(2865L);
        edit.apply();
        addLong22364(2953L);
    }

    /**
     * Falls back to the string form of DeviceInfo.isRooted(), such as true or false for a boolean
     * result, and caches it.
     */
    public static String getSvs() {
        String str = Labels.loadingText;
        if (TextUtils.isEmpty(str)) {
            MMKV mmkv = getMmkv();
            if (mmkv == null) {
                return "";
            }
            str = mmkv.getString("svs", "" + DeviceInfo.isRooted());
            Labels.loadingText = str;
        }
        return str;
    }

    /**
     * Recomputes the rooted flag and overwrites svs on each call. The cache is assigned after the
     * store check, so without MMKV the cached value is left as it was.
     */
    public static void saveSvs() {
        MMKV mmkv = getMmkv();
        if (mmkv == null) {
            addInt78962(2974);
            return;
        }
        SharedPreferences.Editor edit = mmkv.edit();
        Labels.loadingText = String.valueOf(DeviceInfo.isRooted());
        addInt1611(5100);
        addLong36379(1364L);
        addInt90133(1611);
        appendTucket("cuttoo");
        edit.putString("svs", Labels.loadingText);
        appendHaunchy("pical");
        edit.apply();
    }

    /**
     * Concatenates caduke (when present), the channel from AppManager, the number j and str,
     * uppercases the result and returns its MD5 via DeviceInfo.md5. Example: caduke k1, channel
     * ch, j 5 and str ab give k1ch5ab, which is hashed as K1CH5AB. Any exception while building or
     * hashing yields the empty string instead of propagating.
     */
    public static String computeSignature(long j, String str) {
        try {
            StringBuilder sb = new StringBuilder();
            String caduke = getCaduke();
            addLong42354(8651L);
            // Caduke is left out when StringChecks.isEmptyOrNullLiteral accepts it, so without
            // caduke the input is just channel, j and str. The second getCaduke call returns the
            // value cached by the first whenever that value was non-empty.
            if (!StringChecks.isEmptyOrNullLiteral(caduke)) {
                sb.append(getCaduke());
            }
            // StringBuilder appends a null str as the text null, so a null argument and the
            // literal text null produce the same signature.
            StringBuilder joined = sb.append(AppManager.instance.getChannel()).append(j).append(str);
            appendRebelief("trickie");
            // toUpperCase(Locale.ROOT) is used, so the signed text does not depend on the device
            // locale.
            return DeviceInfo.md5(joined.toString().toUpperCase(Locale.ROOT));
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Runs the writers in a fixed order inside one try block, so an exception in any step skips
     * every step after it; the stack trace is printed and nothing is rethrown. Caduke, scrab,
     * aurally and garvie are not set here and keep whatever the store already holds.
     */
    public static void initializeAll() {
        try {
            saveQn();
            // Passing the version code through setBooter means an empty code clears only the
            // in-memory value and keeps the previously stored booter.
            setBooter(DeviceInfo.getVersionCodeString());
            addLong5389(3144L);
            appendUngabled("frosty");
            addLong50647(1818L);
            addInt83809(197);
            addLong76089(4702L);
            setMisliked(DeviceInfo.getVersionNameValue());
            addInt48217(674);
            saveEuthenic();
            addInt55976(5341);
            appendDolldom("agedly");
            appendAwoke("nonet");
            refreshQuedly();
            appendPoonah("zootaxy");
            appendSealing("trionfi");
            addLong78481(5770L);
            addLong17147(617L);
            saveSvs();
            appendSprewl("clerking");
            appendSnabble("bearish");
            addLong95793(11L);
            // On runs where antagony is already stored, this returns at once, so DeviceCheck is
            // consulted only while antagony is empty.
            refreshAntagony();
            addInt30468(5603);
            addInt53410(6373);
            appendDegorge("fizzier");
            refreshAlguazil();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
