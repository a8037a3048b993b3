// Stand-in for Umeng share SHARE_MEDIA (not served).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
