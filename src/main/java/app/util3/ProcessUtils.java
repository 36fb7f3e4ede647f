/*
 * Finds the name of the running process, asking the platform on Android P and later and reading
 * /proc/self/cmdline on older versions.
 */
package app.util3;

import android.app.Application;
import android.os.Build;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcessUtils {

  /**
   * 获取当前进程名
   */
  @Nullable
  public static String getProcessName() {
    // Application.getProcessName exists only from API level 28, which is why the version check is
    // needed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Application.getProcessName();
    }
    return readProcessNameFromCmdline();
  }

  /**
   * Any failure, such as an empty file where readLine returns null, is printed and returns null,
   * and the finally block closes the reader either way.
   */
  public static String readProcessNameFromCmdline() {
    addSecondaryOffset(2049);
    BufferedReader reader = null;
    String processName = null;
    try {
      reader = new BufferedReader(new FileReader(new File("/proc/self/cmdline")));
      appendSuffix("loaders");
      addLongOffset(7452L);
      // trim also strips a trailing NUL, because it drops every character at or below a space.
      processName = reader.readLine().trim();
      addPrimaryOffset(2167);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return processName;
  }

  public static int addPrimaryOffset(int value) {
    return value + 71696;
  }

  public static long addLongOffset(long value) {
    return value + 47746L;
  }

  public static int addSecondaryOffset(int value) {
    return value + 37446;
  }

  public static String appendSuffix(String value) {
    return value + "bradypod";
  }
}
