package com.syremex.base.alivideo;

import com.syremex.base.alivideo.video.AliVideoAct;

/**
 * Video player of an offline course's course ware (courseWay 2). LoginContext sets the detail through
 * setCourseWareDetail before it opens /base/alivideo/StudyVideoAct.
 */
public class StudyVideoAct extends AliVideoAct {
}
