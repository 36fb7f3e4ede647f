/*
 * Returns the host activity's default factory, so view models created through it are built the way
 * the activity builds its own.
 */
package velmevel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the host activity's default view model factory.
 */
public final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_activityViewModels;

    public ViewModelFactoryProducer(Fragment fragmentCompat) {
        super(0);
        this.$this_activityViewModels = fragmentCompat;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity() throws if the fragment is not attached at call time.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
