/*
 * Each step sets the static INIT_TYPE, rebuilds the URLs with Environment.initialUrl and reads the
 * static fields it sets. tearDown puts back the INIT_TYPE saved when the test instance was
 * created, so later tests see the build's value.
 */
package com.syremex.base.core;

import static org.junit.Assert.assertEquals;

import com.syremex.base.BaseApplication;
import com.syremex.base.constant.ConstantCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Base URLs by INIT_TYPE: types 2 and 3 add the gray-scale flag (the one given, else the stored one, else
 * "s1"), type 1 leaves it out, the others use their server's URL as it stands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EnvironmentUrlTest {

    /**
     * This value is read when the instance is created, before the test changes it.
     */
    private final int initType = ConstantCode.INIT_TYPE;

    @After
    public void tearDown() {
        ConstantCode.INIT_TYPE = initType;
    }

    @Test
    public void grayScaleFlagFollowsInitType() {
        ConstantCode.INIT_TYPE = 3;
        Environment.initialUrl(false, false, "g2");
        assertEquals("https://apis.course-app.example/g2/v1/", Environment.API_BASE_URL);
        assertEquals("https://apis.course-app.example/g2/", Environment.BaseUrlEnterprise);
        Environment.initialUrl(false, false, null);
        // With null the flag given last, g2, is used again.
        assertEquals("https://apis.course-app.example/g2/v1/", Environment.API_BASE_URL);
        Environment.initialUrl(false, true, null);
        // With the second argument true and no flag, the URL falls back to s1.
        assertEquals("https://apis.course-app.example/s1/v1/", Environment.API_BASE_URL);

        ConstantCode.INIT_TYPE = 1;
        Environment.initialUrl(false, false, "g2");
        assertEquals("https://apitest.course-app-cn.example/v1/", Environment.API_BASE_URL);

        ConstantCode.INIT_TYPE = 4;
        Environment.initialUrl(false, false, "g2");
        assertEquals("https://apidev.course-app-cn.example/v1/", Environment.API_BASE_URL);
    }
}
