/*
 * Returns the host activity's view model store, so fragments that use it share view models scoped
 * to that activity.
 */
package velmevel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the host activity's view model store.
 */
public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $this_activityViewModels;

    public ViewModelStoreProducer(Fragment fragmentCompat) {
        super(0);
        this.$this_activityViewModels = fragmentCompat;
    }

    @Override
    public final ViewModelStore invoke() {
        // Resolved at call time; throws if the fragment has no activity.
        ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
