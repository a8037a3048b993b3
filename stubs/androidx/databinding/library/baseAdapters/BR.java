// Stand-in for the unserved androidx data-binding runtime: the BR of its adapters library.
package androidx.databinding.library.baseAdapters;

/** Binding variable ids, numbered as in the app's BR classes. */
public class BR {
  public static final int setAccount = 115;
}
