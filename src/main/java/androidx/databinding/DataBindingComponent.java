package androidx.databinding;

/**
 * The binding component type that the app's bindings take; the app declares no instance binding
 * adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
