package androidx.databinding;

/** Written as the data-binding compiler writes it: the app has no instance binding adapters. */
public interface DataBindingComponent {
}
