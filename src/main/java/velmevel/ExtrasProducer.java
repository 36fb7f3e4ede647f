/*
 * A function object used for lazy view model setup. It returns creation extras from the wrapped
 * producer when that gives a non-null value, else the host activity's defaults.
 */
package velmevel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the given producer's creation extras, else the host activity's defaults.
 */
public final class ExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Optional; when null, the activity defaults are always used.
     */
    public final Function0 $extrasProducer;
    public final Fragment $this_activityViewModels;

    public ExtrasProducer(Function0 extrasProducer, Fragment fragmentCompat) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_activityViewModels = fragmentCompat;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.$extrasProducer;
        // A producer that returns null also falls back to the defaults.
        if (function0 != null && (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        // requireActivity() throws when the fragment has no host activity.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
