package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name (what the data binding compiler writes for
 * each app): it hands on to the app's own mapper, de.zenvevan.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.zenvevan.DataBinderMapperImpl());
  }
}
