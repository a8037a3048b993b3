/*
 * Creates the RTC adapter by passing the config and executor straight to BoomBloud.createBoomRTC
 * and returning its result; the Engine value plays no part in that choice.
 */
package cn.dalsano.boomcore.factory;

import cn.dalsano.boomcore.adapter.IBCAdapter;
import cn.dalsano.boomcore.adapter.bloudbrtc.BoomBloud;
import cn.dalsano.boomcore.model.input.BCConfig;
import cn.dalsano.boomcore.utils.LooperExecutor;

public class BCFactory {

    //bloud单推流、多它流
    //bloud混流多推流 ,多它流
    public enum Engine {
        BLOUD_SINGLE,
        BLOUD_MIX,
    }

    public static IBCAdapter createBRTCAdapter(final BCConfig config, LooperExecutor executor){

        return BoomBloud.createBoomRTC(config,executor);
    }

}
