package androidx.databinding;

// The mapper DataBindingUtil loads by this name: it merges the app's mapper (the data binding
// compiler would generate this class; the project's own binding classes are kept as they are).
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixbelio.web.visitdoctorapp.DataBinderMapperImpl());
  }
}
