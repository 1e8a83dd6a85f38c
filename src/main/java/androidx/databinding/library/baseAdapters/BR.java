package androidx.databinding.library.baseAdapters;

/**
 * Binding variable ids of the databinding adapters library (normally written by the databinding
 * compiler; its AAR ships only the mapper). The library declares no variables besides "_all".
 */
public class BR {
  public static final int _all = 0;
}
