// Stand-in for the unserved androidx data-binding runtime: DataBindingComponent.
package androidx.databinding;

/**
 * Holder of binding adapters that need an instance. No layout here uses one, so it is empty and
 * every binding receives null.
 */
public interface DataBindingComponent {
}
