package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil asks for every layout. It adds the module mappers that no
 * other mapper depends on; each one's collectDependencies brings in the modules below it
 * (conscience: base, home, usercenter, trtc, tuichat, aliyunplayerbase, boommeeting; enterprise:
 * base, usercenter; audiomodule and trtcbase: audiobase, renrerix.ui, corebase). The first mapper
 * that answers wins, so conscience goes before enterprise.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syremex.base.DataBinderMapperImpl());
    addMapper(new com.syremex.usercenter.DataBinderMapperImpl());
    addMapper(new com.syremex.enterprise.DataBinderMapperImpl());
    addMapper(new com.syremex.audiobase.DataBinderMapperImpl());
    addMapper(new com.renrerix.ui.DataBinderMapperImpl());
    addMapper(new com.elmerex.trtc.DataBinderMapperImpl());
    addMapper(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
