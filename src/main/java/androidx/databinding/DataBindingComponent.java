package androidx.databinding;

// The binding-adapter component interface the data binding compiler generates for the app; the
// app's layouts use no binding adapters, so it has no members.
public interface DataBindingComponent {
}
