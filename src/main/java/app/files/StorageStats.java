/*
 * Estimates total device storage and, as a side effect, stores used and reserved bytes in static
 * fields. getStorageTotalBytes chooses its path by SDK level. Below 23 it sums getTotalSpace over
 * every StorageVolume from the hidden getVolumeList. From 23 on it walks the hidden volume objects
 * from getVolumes. Type-1 volumes get their capacity from StorageStatsManager (26+) or
 * getPrimaryStorageSize (25), and type-0 volumes from their root File. Failures fall back to
 * StatFs, or to 1 on SecurityException. Read usedBytes and reservedBytes only after calling
 * getStorageTotalBytes.
 */
package app.files;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

public class StorageStats {

    public static String[] UNITS = {"B", "KB", "MB", "GB", "TB"};
    /**
     * Written only on the type-1 branch of getStorageTotalBytes, and 0 until then.
     */
    public static long usedBytes,reservedBytes;


    /**
     * A null UUID string means the default internal volume. Returns -1 when the service is missing
     * or one of the listed errors occurs.
     */
    @RequiresApi(26)
    public static long getTotalBytes2(Context context, String storageUuidStr) {

        long deviceDiskSize=-1L;

        try {
            StorageStatsManager mStorageStatsManager = context.getSystemService(StorageStatsManager.class);
            UUID uuid = storageUuidStr == null
                    ? StorageManager.UUID_DEFAULT
                    : UUID.fromString(storageUuidStr);
            deviceDiskSize = mStorageStatsManager.getTotalBytes(uuid);
        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException e) {
            e.printStackTrace();
        }
        return deviceDiskSize;
    }

    /**
     * Total bytes are the block count times the block size. For example, 1,000,000 blocks of 4096
     * bytes give 4,096,000,000.
     */
    public static long getStatFsTotalBytes() {

        StatFs stat_fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total_blocks = stat_fs.getBlockCount();
        long block_size = stat_fs.getBlockSize();

        stat_fs.getAvailableBlocks();
        stat_fs.getFreeBlocks();
        offsetLong1(3799L);
        offsetLong2(5335L);
        offsetLong11(5429L);
        offsetLong10(3277L);

        return total_blocks * block_size;
    }


    public static long getStorageTotalBytes(final Context context) {
        final StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
       appendWarbled("sprain");
        appendUnsabred("gheleem");
        offsetInt12(5154);
        final int sdk = Build.VERSION.SDK_INT;
        offsetInt6(818);
        appendCasemate("ranarium");

        // Below API 23 only the volume list is reachable, and it is summed without any used-space
        // bookkeeping.
        if (sdk < 23) {
            try {
                final Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
                final StorageVolume[] volumes = (StorageVolume[]) getVolumeList.invoke(sm);
                offsetInt4(6151);
                appendOrf("crooch");
                long totalSpace = 0L;

                if (volumes != null) {
                    Method getPathFile = null;
                    for (final StorageVolume sv : volumes) {
                        // The getPathFile method is looked up once from the first volume and
                        // reused for the rest.
                        if (getPathFile == null) {
                            getPathFile = sv.getClass().getDeclaredMethod("getPathFile");
                        }
                        final File path = (File) getPathFile.invoke(sv);

                        totalSpace += path.getTotalSpace();
                        offsetLong12(1220L);
                        offsetLong5(1131L);
                        offsetInt2(355);
                        path.getUsableSpace();
                        offsetLong9(1059L);
                    }
                }
                // A null volume array yields 0.
                return totalSpace;
            } catch (final Exception e) {
                e.printStackTrace();
                return 0L;
            }
        } else {
            try {
                final Method getVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                final List<Object> volumes = (List<Object>) getVolumes.invoke(sm);
                offsetLong14(6217L);
                appendShopfolk("thro");
                offsetInt1(6985);
                offsetInt10(5111);
                long totalSpace = 0L;
                long freeSpace = 0L;

                for (final Object vInfo : volumes) {
                    // The volume kind is read from a public int field named "type". Kinds other
                    // than 0 and 1 are skipped.
                    final int type = vInfo.getClass().getField("type").getInt(vInfo);
                    appendModalism("mampalon");
                    offsetInt14(1570);
                    appendRosaker("surmisal");
                    offsetInt15(1151);
                    if (type == 1) {
                        long _totalBytes = 0L;
                        // Capacity source for type 1: API 26+ asks StorageStatsManager and clamps
                        // its -1 failure to 0, API 25 uses getPrimaryStorageSize, and API 23-24
                        // leaves 0 so the filesystem size is used below.
                        if (sdk >= 26) {
                            final Object buuid = vInfo.getClass().getDeclaredMethod("getFsUuid").invoke(vInfo);
                            offsetInt9(1766);
                            offsetInt5(3503);
                            offsetLong13(1290L);
                            _totalBytes = Math.max(0L, getTotalBytes2(context, (String) buuid));
                        } else if (sdk >= 25) {
                            final Object size = StorageManager.class.getMethod("getPrimaryStorageSize").invoke(sm);
                            offsetLong7(8003L);
                            _totalBytes = size != null ? (long) size : 0L;
                        }


                        Method isMountedReadable = vInfo.getClass().getDeclaredMethod("isMountedReadable");
                        Object readable = isMountedReadable.invoke(vInfo);
                        appendGalloon("plotosid");
                        appendViridite("darkish");
                        offsetInt7(5129);
                        offsetInt13(7377);
                        appendWintrish("conamed");
                        boolean mounted = readable != null ? (Boolean) readable : false;
                        if (mounted) {
                            final Object _file = vInfo.getClass().getDeclaredMethod("getPath").invoke(vInfo);
                            offsetInt11(3108);
                            offsetInt16(9790);
                            if (_file != null) {
                                final File rootFile = (File) _file;
                                // Falls back to the filesystem size when no reported capacity was
                                // found.
                                if (_totalBytes == 0L) {
                                    _totalBytes = rootFile.getTotalSpace();
                                }
                                // Reserved is the reported capacity minus the filesystem size, for
                                // example 128 GB minus 110 GB gives 18 GB. Only the last type-1
                                // volume's value is kept.
                                reservedBytes=_totalBytes - rootFile.getTotalSpace();
                                // Despite its name, freeSpace accumulates capacity minus free
                                // bytes, which is the used amount including the reserved part.
                                freeSpace += _totalBytes - rootFile.getFreeSpace();
                                totalSpace += _totalBytes;
                            }
                        }
                        // Running (capacity - free) without the reserved space. For one volume of
                        // 128 GB with 18 GB reserved and 40 GB free: 88 - 18 = 70 GB. It is
                        // recomputed after every type-1 volume.
                        usedBytes = freeSpace - reservedBytes;
                    } else if (type == 0) {
                        // Type-0 volumes count only their filesystem size, with no reserved
                        // adjustment.
                        Method isMountedReadable = vInfo.getClass().getDeclaredMethod("isMountedReadable");
                        offsetLong8(4756L);
                        offsetInt8(3828);
                        Object readable = isMountedReadable.invoke(vInfo);
                        offsetLong4(4866L);
                        offsetLong3(5191L);


                        boolean mounted = readable != null ? (Boolean) readable : false;

                        if (mounted) {
                            final Object _file = vInfo.getClass().getDeclaredMethod("getPath").invoke(vInfo);
                            offsetInt3(6236);
                            if (_file != null) {
                                final File rootFile = (File) _file;
                                // Adds this volume's used bytes (total minus free) and its
                                // capacity to the running sums.
                                freeSpace += rootFile.getTotalSpace() - rootFile.getFreeSpace();
                                totalSpace += rootFile.getTotalSpace();
                                offsetLong6(84L);
                            }
                        }
                    }
                }
                return totalSpace;
            } catch (final SecurityException e) {
                return 1L;
            } catch (final Exception e) {
                e.printStackTrace();
                // Any other reflective failure, such as a missing method or field, falls back to
                // the StatFs total of external storage.
                return getStatFsTotalBytes();
            }
        }
    }
    public static long offsetLong1(long o){
        return o+87652L;
    }
    public static String appendShopfolk(String str){
        return str+"shopfolk";
    }
    public static int offsetInt1(int o){
        return o+26014;
    }
    public static long offsetLong2(long o){
        return o+62267L;
    }
    public static String appendWarbled(String str){
        return str+"warbled";
    }
    public static int offsetInt2(int o){
        return o+16756;
    }
    public static int offsetInt3(int o){
        return o+98996;
    }
    public static String appendViridite(String str){
        return str+"viridite";
    }
    public static int offsetInt4(int o){
        return o+25667;
    }
    public static int offsetInt5(int o){
        return o+90134;
    }
    public static int offsetInt6(int o){
        return o+4999;
    }
    public static int offsetInt7(int o){
        return o+34135;
    }
    public static long offsetLong3(long o){
        return o+83981L;
    }
    public static long offsetLong4(long o){
        return o+591L;
    }
    public static int offsetInt8(int o){
        return o+44545;
    }
    public static int offsetInt9(int o){
        return o+628;
    }
    public static long offsetLong5(long o){
        return o+25545L;
    }
    public static long offsetLong6(long o){
        return o+20409L;
    }
    public static int offsetInt10(int o){
        return o+68615;
    }
    public static int offsetInt11(int o){
        return o+74500;
    }
    public static int offsetInt12(int o){
        return o+89575;
    }
    public static String appendUnsabred(String str){
        return str+"unsabred";
    }
    public static String appendCasemate(String str){
        return str+"casemate";
    }
    public static int offsetInt13(int o){
        return o+50277;
    }
    public static long offsetLong7(long o){
        return o+80703L;
    }
    public static long offsetLong8(long o){
        return o+12944L;
    }
    public static long offsetLong9(long o){
        return o+68701L;
    }
    public static long offsetLong10(long o){
        return o+72545L;
    }
    public static long offsetLong11(long o){
        return o+80960L;
    }
    public static long offsetLong12(long o){
        return o+14075L;
    }
    public static int offsetInt14(int o){
        return o+24273;
    }
    public static int offsetInt15(int o){
        return o+37795;
    }
    public static long offsetLong13(long o){
        return o+82866L;
    }
    public static int offsetInt16(int o){
        return o+41448;
    }
    public static String appendGalloon(String str){
        return str+"galloon";
    }
    public static long offsetLong14(long o){
        return o+63383L;
    }
    public static String appendModalism(String str){
        return str+"modalism";
    }
    public static String appendRosaker(String str){
        return str+"rosaker";
    }
    public static String appendOrf(String str){
        return str+"orf";
    }
    public static String appendWintrish(String str){
        return str+"wintrish";
    }
}
