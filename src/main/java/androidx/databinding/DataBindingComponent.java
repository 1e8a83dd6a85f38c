package androidx.databinding;

/**
 * The binding component interface (normally written by the databinding compiler). It lists a
 * getter for every class holding instance binding adapters; the app's adapters are all static, so
 * it declares none.
 */
public interface DataBindingComponent {
}
