/*
 * Launches the app's screens, a share sheet and a feedback mail, each from a static method that
 * needs only an Activity or Context. String and int extras go under keys from AppStrings, while
 * the two list-taking screens get their data through static companion setters called before the
 * launch. Share and mail catch any Exception, so a missing target app doesn't crash the caller.
 */
package app.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.roysolberg.android.R;

import mirozo.AppCountActivity;

import ixlero.BUDGERO;
import ixlero.CHOKE;
import ixlero.FAKE;
import ixlero.GOURDED;
import ixlero.PRINKY;
import ixlero.RASHLIKE;
import ixlero.SHODER;

import ellavo.MISPAINT;

import junk.JunkItem;

import java.util.List;
import java.util.Locale;

import nt.TURB;

import garnomex.EC;

import app.webview.WebActivity;

import oblezo.AppScanActivity;
import oblezo.CHUMPAKA;
import oblezo.HUNKERS;
import oblezo.PANCHART;

import seasons.INVIOUS;
import seasons.LUXATING;
import seasons.MYOMA;
import seasons.WHEMMLE;

import server.ServerResponse;

/**
 * 页面导航调度
 */
public final class Navigator {

    public static final Navigator INSTANCE = new Navigator();

    /**
     * 默认参数入口：mask 第 2 位置位时使用默认链接
     */
    public static void openWebScreen$default(Navigator navigator, Activity activity, String webUrl, int mask, Object marker) {
        // The bit with value 2 in mask picks the default link. With mask 2 or 3,
        // AppStrings.defaultWebUrl() is sent and webUrl is ignored; with mask 0 or 1, webUrl
        // passes through. The static call made through navigator does not depend on that instance.
        navigator.openWebScreen(activity, (mask & 2) != 0 ? AppStrings.defaultWebUrl() : webUrl);
    }

    public static void openWebScreen(Activity activity, String webUrl) {
        Intent intent = new Intent(activity, WebActivity.class);
        // The address travels as a string extra under AppStrings.webUrlKey().
        intent.putExtra(AppStrings.webUrlKey(), webUrl);
        activity.startActivity(intent);
    }

    /**
     * 分享应用
     */
    public static void shareApp(Context context) {
        try {
            String packageName = context.getPackageName();
            String appName = context.getString(R.string.avowry);
            // The format string from R.string.overlier receives the avowry string and the package
            // name as its first and second arguments. It is formatted with Locale.US, so the
            // result does not depend on the device locale.
            String link = String.format(Locale.US, context.getString(R.string.overlier), appName, packageName);

            Intent share = new Intent("android.intent.action.SEND");
            ServerResponse serverResponse = ServerResponse.INSTANCE;
            share.putExtra("android.intent.extra.TEXT", link);
            share.setType("text/plain");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity requires when the
            // Context is not an Activity.
            share.addFlags(268435456);
            context.startActivity(share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openShodterScreen(Activity activity) {
        Intent intent = new Intent(activity, SHODER.class);
        activity.startActivity(intent);
    }

    /**
     * Passes the link and the message as two string extras, under the same AppStrings keys that
     * openRashlikeScreen uses.
     */
    public static void openFakeScreen(Activity activity, String webUrl, String message) {
        Intent intent = new Intent(activity, FAKE.class);
        intent.putExtra(AppStrings.linkKey(), webUrl);
        intent.putExtra(AppStrings.messageKey(), message);
        activity.startActivity(intent);
    }

    public static void openTurbScreen(Activity activity) {
        Intent intent = new Intent(activity, TURB.class);
        activity.startActivity(intent);
    }

    public static void openChokeScreen(Activity activity) {
        Intent intent = new Intent(activity, CHOKE.class);
        activity.startActivity(intent);
    }

    public static void openPanchartScreen(Activity activity) {
        activity.startActivity(new Intent(activity, PANCHART.class));
    }

    public static void openChumpakaScreen(Activity activity) {
        activity.startActivity(new Intent(activity, CHUMPAKA.class));
    }

    public static void openHunkersScreen(Activity activity) {
        activity.startActivity(new Intent(activity, HUNKERS.class));
    }

    public static void openInviousScreen(Activity activity) {
        activity.startActivity(new Intent(activity, INVIOUS.class));
    }

    public static void openAppCountScreen(Activity activity, List<String> items, int index) {
        Intent intent = new Intent(activity, AppCountActivity.class);
        // The list and index go through AppCountActivity.Companion.replaceList instead of Intent
        // extras, and they are set before startActivity is called.
        AppCountActivity.Companion.replaceList(items, index);
        activity.startActivity(intent);
    }

    public static void openBudgeroScreen(Activity activity) {
        activity.startActivity(new Intent(activity, BUDGERO.class));
    }

    public static void openEcScreen(Activity activity, int value) {
        Intent intent = new Intent(activity, EC.class);
        // The int travels under AppStrings.intExtraKey().
        intent.putExtra(AppStrings.intExtraKey(), value);
        activity.startActivity(intent);
    }

    public static void openMyomaScreen(Activity activity) {
        activity.startActivity(new Intent(activity, MYOMA.class));
    }

    public static void openMispaintScreen(Activity activity) {
        activity.startActivity(new Intent(activity, MISPAINT.class));
    }

    public static void openWhemmleScreen(Activity activity, List<JunkItem> items) {
        Intent intent = new Intent(activity, WHEMMLE.class);
        // As with openAppCountScreen, the items reach WHEMMLE through its companion's resetList,
        // called before the launch rather than carried in the Intent.
        WHEMMLE.Companion.resetList(items);
        activity.startActivity(intent);
    }

    public static void openRashlikeScreen(Activity activity, String webUrl, String message) {
        Intent intent = new Intent(activity, RASHLIKE.class);
        intent.putExtra(AppStrings.linkKey(), webUrl);
        intent.putExtra(AppStrings.messageKey(), message);
        activity.startActivity(intent);
    }

    public static void openGourdedScreen(Activity activity) {
        activity.startActivity(new Intent(activity, GOURDED.class));
    }

    public static void openPrinkyScreen(Activity activity) {
        activity.startActivity(new Intent(activity, PRINKY.class));
    }

    public static void openLuxatingScreen(Activity activity) {
        activity.startActivity(new Intent(activity, LUXATING.class));
    }

    public static void openAppScanScreen(Activity activity) {
        activity.startActivity(new Intent(activity, AppScanActivity.class));
    }

    /**
     * 发送反馈邮件
     */
    public static void sendFeedbackEmail(Context context) {
        try {
            Intent email = new Intent("android.intent.action.SENDTO");
            // SENDTO with a mailto: URI limits the chooser to mail apps; the address comes from
            // AppStrings.feedbackEmail().
            email.setData(Uri.parse("mailto:" + AppStrings.feedbackEmail()));
            // The subject is the avowry string read from the Application held by
            // AppContextHolder.provider, followed by " Feedback".
            String subject = AppContextHolder.provider.getApplication().getString(R.string.avowry) + " Feedback";
            email.putExtra("android.intent.extra.SUBJECT", subject);
            StringBuilder sb = new StringBuilder();
            // The body opens with six newlines and then the device info block: phone model, system
            // version, the fixed app version 4 and language, each from DimensionUtils except the
            // version.
            sb.append("\n\n\n\n\n\n--------device info---------\n");
            sb.append("Phone Model:  " + DimensionUtils.getPhoneModel() + "\n");
            sb.append(" System Version:  " + DimensionUtils.getSystemVersion() + "\n");
            sb.append(" App Version:  4\n");
            sb.append(" Language:  " + DimensionUtils.getLanguage());
            email.putExtra("android.intent.extra.TEXT", sb.toString());
            context.startActivity(email);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure is also shown to the user as a short toast with the exception's message,
            // unlike shareApp, which only prints it.
            Toast.makeText(context, "Send email error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
