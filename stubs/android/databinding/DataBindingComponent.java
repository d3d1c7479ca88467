/* Stand-in for android.databinding.DataBindingComponent (data binding runtime library, not served): all adapters here are static, so it declares nothing. */
package android.databinding;

public interface DataBindingComponent {
}
