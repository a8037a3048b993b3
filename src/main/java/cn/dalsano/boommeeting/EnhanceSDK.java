/*
 * Holds a single EnhanceSDK whose only live state is a Boolean subject that starts false.
 * clearEnhanceSubjectState writes false to it, isEnhanceState reads it, and getEnhamceObservable
 * hands out a Flowable of its changes.
 */
package cn.dalsano.boommeeting;

import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Flowable;

// 增强型SDK
public final class EnhanceSDK {
    private LPKVOSubject<Boolean> mEnhanceSrtpSubject = new LPKVOSubject<>(false);

    public boolean isInitEnhance() {
        // Reports not initialised on every call, whatever the subject holds.
        return false;
    }

    public void unInitEnhance() {
        BMLogCat.d("EnhanceSDK : unInitEnhance : ");
    }


    private static EnhanceSDK mInstance;

    private EnhanceSDK() {

    }

    public static EnhanceSDK getInstance() {
        // Created on the first call and reused on every later call.
        if (mInstance == null) {
            mInstance = new EnhanceSDK();
        }

        return mInstance;
    }

    public void clearEnhanceSubjectState() {
        mEnhanceSrtpSubject.setParameter(false);
    }

    public boolean isEnhanceState() {
        return mEnhanceSrtpSubject.getParameter();
    }

    // 监控状态变化
    public Flowable<Boolean> getEnhamceObservable() {
        return mEnhanceSrtpSubject.newObservableOfParameterChanged();
    }

}
