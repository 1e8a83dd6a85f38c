package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates (normally written by the databinding
 * compiler). It holds the app module's mapper and the library mappers; MergedDataBinderMapper
 * also adds each mapper's collectDependencies() and skips any class it already holds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jz.jzdj.DataBinderMapperImpl());
    addMapper(new com.lib.dsbridge.DataBinderMapperImpl());
    addMapper(new com.lib.common.DataBinderMapperImpl());
  }
}
