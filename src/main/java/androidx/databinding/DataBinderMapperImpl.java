package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates (normally written by the databinding
 * compiler). It names the module mappers by class name: MergedDataBinderMapper loads them on the
 * first lookup that no loaded mapper answers, and adds each one's collectDependencies() (the
 * base adapters' and library mappers), skipping any class it already holds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.jz.jzdj.DataBinderMapperImpl");
    addMapper("com.lib.dsbridge.DataBinderMapperImpl");
    addMapper("com.lib.common.DataBinderMapperImpl");
  }
}
