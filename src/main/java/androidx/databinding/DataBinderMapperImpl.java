package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil asks for every layout: the module mappers of the parts in the
 * build, each bringing in the modules below it through collectDependencies. The first mapper that
 * answers wins, so conscience's mapper (the app module) comes first, then base.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syremex.conscience.DataBinderMapperImpl());
    addMapper(new com.syremex.base.DataBinderMapperImpl());
    addMapper(new com.syremex.usercenter.DataBinderMapperImpl());
    addMapper(new com.syremex.enterprise.DataBinderMapperImpl());
    addMapper(new com.syremex.audiobase.DataBinderMapperImpl());
    addMapper(new com.syremex.audiomodule.DataBinderMapperImpl());
    addMapper(new com.renrerix.ui.DataBinderMapperImpl());
    addMapper(new com.elmerex.trtc.DataBinderMapperImpl());
    addMapper(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
