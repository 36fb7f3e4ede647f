/*
 * Path, size and bookkeeping helpers for a storage scan. lastPathSegment and parentPath split
 * slash-separated paths. directorySize walks a tree recursively and adds sizes through addSizes.
 * groupDuplicates cuts a FileItem2 list into DuplicateGroup runs keyed by relative-time label,
 * type and folder name. Timestamps and a flag are kept in the "os_core" MmkvStore namespace under
 * StringTable keys, and isCacheExpired measures the time written by saveTimestampD against a
 * five-minute window.
 */
package app.files;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import model.FileItem2;
import model.DuplicateGroup;

public final class CleanupHelper {

    public static final CleanupHelper instance=new CleanupHelper();

/**
 * Each double is added as its decimal string, so 0.1 + 0.2 yields 0.3 rather than
 * 0.30000000000000004.
 */
public double addSizes(double size1,double size2){
    identityLong10(8361L);
    identityInt2(5295);
    identityLong2(3359L);
    identityLong8(5942L);
    identityLong6(171L);
    BigDecimal first=new BigDecimal(String.valueOf(size1));
    BigDecimal second=new BigDecimal(String.valueOf(size2));
    withCollagesSuffix("buckpot");
    return first.add(second).doubleValue();
}

/**
 * The stored value is milliseconds. Stored 1,000,000 with now at 1,300,000 gives exactly 300000,
 * which already counts as expired.
 */
public boolean isCacheExpired(){
    long cachedTime = readFirstRunTime(392234,"4x/ExKZX3dyDfeCE/prBsTGLGpoErx3GxX7xpi9/oBcghHo=");
    if(System.currentTimeMillis()-cachedTime>=300000L){
        return true;
    }
        
    else return false;
}

/**
 * Returns the name of the folder that holds the last entry. "/a/b/c.jpg" splits into ["", "a",
 * "b", "c.jpg"], count 4, index 4 - 2 = 2, giving "b". Index 0 is rejected too, so "a/b" gives "".
 */
public String lastPathSegment(String path){
 boolean isEmpty;
 if(path!=null&&path.length()!=0){
     isEmpty = false;
 }else{
     isEmpty = true;
 }
if(isEmpty) return "";
try{
boolean endsWithSlash = StringsKt.endsWith(path,"/", false);
List<String> segments = StringsKt.split(path, new String[]{"/"}, false, 0);
int count = segments.size();
int delta = endsWithSlash ? 1 : 2;
int index = count-delta;

if(index>0){
    return segments.get(index);
}
    else {
return "";
}

}
catch(Exception e){
    e.printStackTrace();
    return "";
}
}

/**
 * Only a trailing slash is stripped, so "/a/b/" becomes "/a/b". Otherwise the text before the last
 * slash is kept, so "/a/b/c.jpg" becomes "/a/b". With no slash, lastIndexOf is -1 and substring
 * throws, which is caught and returns "".
 */
public String parentPath(String path){
boolean isEmpty;
if(path!=null&&path.length()!=0){
    isEmpty = false;
}else{
    isEmpty = true;
}
if(isEmpty) return "";
try{

    boolean endsWithSlash = StringsKt.endsWith(path,"/", false);
    if(endsWithSlash){
        return path.substring(0,path.length()-1);

    }

    int slashIndex = path.lastIndexOf("/");
    if(path.length()>slashIndex){
   return path.substring(0,slashIndex);
    }
    else return "";
    

}
catch(Exception e){
    e.printStackTrace();
    return "";
}
}

/**
 * A directory that cannot be listed yields a null listFiles result and adds nothing. On any
 * exception the total gathered so far is returned.
 */
public double directorySize(File file){
identityLong3(6100L);
identityLong1(834L);
double total = 0.0;
try{
   File[] files = file.listFiles();
 // True only when the listing is non-null and has at least one entry.
 if((files != null && (files.length == 0 ? 1 : 0) == 0 ? 0 : 1) == 0){
for(File child : files){
    double childSize;
    if(child.isDirectory()){
            childSize = directorySize(child);
    }
    else {
    childSize = child.length();
    }
            total = addSizes(total,childSize);
}
 }
}
catch(Throwable e){
                    e.printStackTrace();
                    withShaheeSuffix("loonier");
                    identityInt1(6302);
                    identityLong7(1783L);
}
    identityLong9(6667L);
    identityLong11(9542L);
    identityLong4(7965L);
return total;
}

public List<String> getThumbnailDirs() {
    // A fixed list of thirteen absolute directories under /storage/emulated/0.
    String[] array = new String[]{"/storage/emulated/0/Huawei", "/storage/emulated/0/Pictures/.thumbnails", "/storage/emulated/0/DCIM/.thumbnails", "/storage/emulated/0/Shareit/.thumbnails", "/storage/emulated/0/.DataStorage", "/storage/emulated/0/.com.taobao.dp", "/storage/emulated/0/.UTSystemConfig", "/storage/emulated/0/Android/obj/.um", "/storage/emulated/0/mipush", "/storage/emulated/0/tencent/beacon", "/storage/emulated/0/.hiidosdk", "/storage/emulated/0/doMobile", "/storage/emulated/0/SPVideoCache"};
    return CollectionsKt.listOf(array);
}

public List<String> getAppPackages() {
    // Needs the provider to resolve a non-null Application, or getPackageName throws.
    String[] array = new String[]{AppContextHolder.provider.getApplication().getPackageName()};
    return CollectionsKt.listOf(array);
}

/**
 * The input list is consumed: each pass removes its group from files, so the caller's list ends
 * empty. An empty input makes files.get(0) throw, and the exception is caught, so an empty result
 * comes back. Only the leading run of items matching the first one forms a group. A later matching
 * item separated by a non-match starts a group of its own.
 */
public List<DuplicateGroup> groupDuplicates(List<FileItem2> files){
    List<DuplicateGroup> list = new ArrayList<>();

    try
    {
        do{
        long millisPerSecond = 1000;
        // Item timestamps are treated as seconds and scaled to milliseconds for Date.
        String timeLabel = TimeFormatter2.formatRelativeTime(new Date(files.get(0).getTimestamp()*millisPerSecond));
    int type = files.get(0).getType();
    String folderName = lastPathSegment(files.get(0).getPath());
    List<FileItem2> group = new ArrayList<>();
    Iterator<FileItem2> iterator = files.iterator();
    // leading items that share time label, type and folder form one group
    while(iterator.hasNext()){
        FileItem2 item = iterator.next();
        if(!(Intrinsics.areEqual(timeLabel,TimeFormatter2.formatRelativeTime(new Date(item.getTimestamp()*millisPerSecond)))
                &&type==item.getType()
                &&Intrinsics.areEqual(folderName,instance.lastPathSegment(item.getPath())))) break;
        group.add(item);
    }
    // The first item always matches itself, so the group is never empty and each pass shrinks the
    // list.
    if(!group.isEmpty()){
        List<String> paths = new ArrayList<>();
        Iterator<FileItem2> groupIterator = group.iterator();
        while(groupIterator.hasNext()){
            paths.add(groupIterator.next().getPath());
        }

        int groupType = group.get(0).getType();
        String parent = parentPath(group.get(0).getPath());
        // The group's size string comes from its first item alone.
        String size = "" + group.get(0).getSize();

        DuplicateGroup dg = new DuplicateGroup(groupType,folderName,timeLabel,parent,size,paths);
        list.add(dg);
    }
        files.removeAll(group);
        }
        while(!files.isEmpty());
return list;

    }
    catch(Exception e){
        e.printStackTrace();
    }
    return list;
}
public void saveTimestampA() {
    MmkvStore.putLong("os_core", StringTable.getKey9(), System.currentTimeMillis());
}

public void saveTimestampB() {
    MmkvStore.putLong("os_core", StringTable.getKey16(), System.currentTimeMillis());
}

public void saveTimestampC() {
    MmkvStore.putLong("os_core", StringTable.getKey2(), System.currentTimeMillis());
}

public void saveTimestampD() {
    MmkvStore.putLong("os_core", StringTable.getKey13(), System.currentTimeMillis());
}

public String readOsCoreValue() {
    return MmkvStore.getString("os_core", StringTable.getKey3());
}

public boolean isOsCoreMissing() {
    return !MmkvStore.getBoolean("os_core", StringTable.getKey22());
}

public void markOsCoreFlag() {
    MmkvStore.putBoolean("os_core", StringTable.getKey22(), true);
}

/**
 * Both arguments are ignored. It reads the same key that saveTimestampD writes.
 */
public long readFirstRunTime(int tag, String seed) {

    return MmkvStore.getLong("os_core", StringTable.getKey13());
}

public long identityLong1(long value) {
    return value;
}

public long identityLong2(long value) {
    return value;
}

public long identityLong3(long value) {
    return value;
}

public long identityLong4(long value) {
    return value;
}

public long identityLong6(long value) {
    return value;
}

public String withCollagesSuffix(String label) {
    return label + "collages";
}

public long identityLong7(long value) {
    return value;
}

public int identityInt1(int value) {
    return value;
}

public long identityLong8(long value) {
    return value;
}

public long identityLong9(long value) {
    return value;
}

public int identityInt2(int value) {
    return value;
}

public String withShaheeSuffix(String label) {
    return label + "shahee";
}

public long identityLong10(long value) {
    return value;
}

public long identityLong11(long value) {
    return value;
}

}
