// Stand-in for the Aliyun player SDK (native, not served): the definitions a vid source may ask for.
package com.aliyun.player.source;

public enum Definition {
    DEFINITION_AUTO
}
