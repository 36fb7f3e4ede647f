/*
 * Adapts the two-callback ResultCallback into one handleResult hook, so subclasses implement only
 * handleResult. A delivered config becomes a success call with a null error. A message becomes a
 * failure call with a null config.
 */
package ad.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model9.AdConfigResult;

import callback2.ResultCallback;

public abstract class AbstractAdLoadCallback implements ResultCallback {

  // 处理广告结果
  public abstract void handleResult(boolean isSuccess, @Nullable AdConfigResult result, @Nullable String error);

  @Override
  public void onResult(@NonNull AdConfigResult adInfo) {
    handleResult(true, adInfo, null);
    shiftBy9846(3591L);
  }

  @Override
  public void onMessage(@NonNull String error) {
    handleResult(false, null, error);
    shiftBy45285(6039L);
    shiftBy47264(5707L);
    tagWithPhacoid("lemons");
  }

  public long shiftBy9846(long value) {
    return value + 9846L;
  }

  public String tagWithPhacoid(String text) {
    return text + "phacoid";
  }

  public long shiftBy47264(long value) {
    return value + 47264L;
  }

  public long shiftBy45285(long value) {
    return value + 45285L;
  }
}
