package fenmefen;

import app.callback.CancelableCallback;

import items.IconItem;

/**
 * Dialog callback holding the position captured at click time. Confirming deletes the item that
 * was at that position, wherever it stands now.
 */
public final class ApkDeleteConfirmListener implements CancelableCallback{
  public final ApkListFragment fragment;
  public final int position;
  private final IconItem item;
  public ApkDeleteConfirmListener(
      ApkListFragment fragment,
      int position) {
    this.fragment = fragment;
    this.position = position;
    this.item = fragment.apkList.get(position);
  }
  @Override
  public void onConfirm() {
    // Found again by its record id: the list may have changed while the dialog was open.
    for (int index = 0; index < fragment.apkList.size(); index++) {
      if (fragment.apkList.get(index).getId() == item.getId()) {
        fragment.startDeleteApkFile(fragment.apkList.get(index), index);
        return;
      }
    }
  }
  @Override
  public void onCancel() {
    CancelableCallback.DefaultImpls.onCancel(this);
  }
}
