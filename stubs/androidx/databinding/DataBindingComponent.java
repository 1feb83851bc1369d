// Stand-in for the data-binding compiler's generated DataBindingComponent, which no registry here serves: only the members this app calls.
package androidx.databinding;

/**
 * Holds a layout's binding adapters. This app's data-binding layout uses none, so it is empty.
 */
public interface DataBindingComponent {
}
