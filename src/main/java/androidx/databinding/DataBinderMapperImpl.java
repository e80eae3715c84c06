package androidx.databinding;

/**
 * Loaded by name by DataBindingUtil; merges the app's mapper with those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new adivina.lapelicula.DataBinderMapperImpl());
  }
}
