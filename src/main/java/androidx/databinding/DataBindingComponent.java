package androidx.databinding;

/**
 * The app's binding component (what the data binding compiler writes for each app). The app's
 * binding adapters are all static, so it names no adapter instances.
 */
public interface DataBindingComponent {
}
