package fenmefen;

import app.callback.CancelableCallback;

import items.IconItem;

/**
 * Behaves like the confirm listener: confirming deletes the item at the stored position, and
 * cancelling uses the interface default.
 */
public final class ApkDeleteDismissListener implements CancelableCallback{
  public final ApkListFragment fragment;
  public final int position;
  public ApkDeleteDismissListener(
      ApkListFragment fragment,
      int position) {
    this.fragment = fragment;
    this.position = position;
  }
  @Override
  public void onConfirm() {
    IconItem iconItem = fragment.apkList.get(position);
    fragment.startDeleteApkFile(iconItem, position);
  }
  @Override
  public void onCancel() {
    CancelableCallback.DefaultImpls.onCancel(this);
  }
}
