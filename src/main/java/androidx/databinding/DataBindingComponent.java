package androidx.databinding;

/**
 * The component type the data-binding compiler would write; the app has no instance binding
 * adapters, so it is empty.
 */
public interface DataBindingComponent {
}
