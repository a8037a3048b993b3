package cn.dalsano.boommeeting.opensdk.strategy;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//引擎类型
@StringDef({EngineType.BLOUD_SINGLE,
        EngineType.BLOUD_MIX
})
@Retention(RetentionPolicy.SOURCE)
public @interface EngineType {
    //单流引擎
    String BLOUD_SINGLE = "bloud_single";
    //混流引擎
    String BLOUD_MIX = "bloud_mix";
}
