// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler
// generates for the app: the app's binding adapters are all static, so it holds no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
