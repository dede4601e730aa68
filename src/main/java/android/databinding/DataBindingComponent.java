package android.databinding;

/**
 * The app's binding component, passed to every binding. The app's layouts use only static binding
 * adapters, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
