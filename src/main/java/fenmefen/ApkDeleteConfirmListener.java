package fenmefen;

import app.callback.CancelableCallback;

import items.IconItem;

/**
 * Dialog callback holding the position captured at click time. Confirming deletes whatever item is
 * at that position now.
 */
public final class ApkDeleteConfirmListener implements CancelableCallback{
  public final ApkListFragment fragment;
  public final int position;
  public ApkDeleteConfirmListener(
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
