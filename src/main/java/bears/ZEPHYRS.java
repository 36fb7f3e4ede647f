package bears;

import app.files.MmkvStore;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import app.net2.RemoteCache;

import app.text.ItemType;

/**
 * 桌面插卡小部件广播
 */

public class ZEPHYRS extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Keep the super call: AppWidgetProvider.onReceive routes widget broadcasts to onUpdate,
        // onDeleted and the other callbacks.
        super.onReceive(context, intent);

    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        appendGuaka("relessee");
        appendDoment("drippage");
        // This runs for any deleted instance, even if others remain, so the flag is cleared and
        // the next onUpdate sets it again.
        MmkvStore.putBoolean("bedwarf", "patener", false);
        padDeleted(412);
        appendMarmoric("magnate");

    }
    /**
     * Appends a fixed suffix. A null input gives "nullmarmoric", following Java string
     * concatenation.
     */
    public static String  appendMarmoric(String str)
    {
     str +=      "marmoric";
        return str; 
    }
    public String appendAnneals( String str )
    {
      str +=  "anneals";
        return str;
    }
    public static String  appendPessimum(String str )
    {
       str +=  "pessimum";
        return str ;
    }
    public String  appendQuarion( String str)
    {
        str +=    "quarion";
        return str  ;
    }
    public static  String appendGuaka( String str )
    {
       str +=  "guaka";
        return  str  ;
    }
    public static  String appendDoment( String  str )
    {
       str +=  "doment";
        return str;
    }
    public static  String  appendFilly( String str){
        str += "filly";
        return str   ;
    }
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        padUpdateStart(9890);
        int length = appWidgetIds.length;
        padUpdateCount(6895);
        padUpdateCheck(6123);
        // Writes the flag only when it is not already true, so repeated updates store it at most
        // once.
        enablePatener();
        // The refresh runs on every update, whatever the number of ids, including an empty array.
        RemoteCache.refresh(ItemType.current());
        appendAnneals("onymal");
        padUpdateEnd(3444);
        appendQuarion("greenhew");
    }
    public static  boolean isPatenerEnabled(){
        padEnabledCheck(2472);
        return MmkvStore.getBoolean("bedwarf", "patener");
    }
    public static void enablePatener( )
    {
        // The early return keeps enablePatener idempotent.
        if(  isPatenerEnabled() )
        {
            padAlreadyEnabled(7134L);

            return    ;
        }
        padBeforeEnable(4676);
        appendFilly("cubangle");
        MmkvStore.putBoolean("bedwarf", "patener", true);
        appendPessimum("trophi");
        padAfterEnable(8575);

    }

    /**
     * Adds a fixed offset, for example 8575 gives 61563. Inputs near Integer.MAX_VALUE wrap around
     * to negative values.
     */
    public static int padAfterEnable(int i) {
        return i + 52988;
    }

    public static int padBeforeEnable(int i) {
        return i + 52395;
    }

    public static long padAlreadyEnabled(long l) {
        return l + 5964L;
    }

    public static int padDeleted(int i) {
        return i + 78886;
    }

    public static int padEnabledCheck(int i) {
        return i + 17487;
    }

    public int padUpdateCount(int i) {
        return i + 22612;
    }

    public int padUpdateStart(int i) {
        return i + 77301;
    }

    public int padUpdateCheck(int i) {
        return i + 88863;
    }

    public int padUpdateEnd(int i) {
        return i + 28945;
    }
}
