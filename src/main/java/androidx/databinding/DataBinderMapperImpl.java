package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it merges the mapper of the app's own layouts,
 * which in turn brings in the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new csl.ips.DataBinderMapperImpl());
  }
}
