package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates (normally written by the databinding
 * compiler): it adds the module mappers, and with each one its collectDependencies() (the base
 * adapters' and library mappers), skipping any class it already holds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jz.jzdj.DataBinderMapperImpl());
    addMapper(new com.lib.dsbridge.DataBinderMapperImpl());
    addMapper(new com.lib.common.DataBinderMapperImpl());
  }
}
