/*
 * Defines six fixed playback speeds from 0.5 to 2.0, plus a lookup that moves from one speed to
 * the next and wraps back to the slowest.
 */
package com.syremex.audiomodule.view.more;

public enum BehavioralEffectSpeedValue {
    Half(0.5f),Quarter(0.75f),One(1.0f),OneQuartern(1.25f),OneHalf(1.5f),Two(2.0f);

    private float speed;

    BehavioralEffectSpeedValue(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Uses exact float equality, so only the listed values move forward. For example, 1.5 gives
     * Two, while 2.0 or an unlisted value such as 0.8 falls through to Half.
     */
    public static BehavioralEffectSpeedValue getNextSpeedValue(float current){
        if (current==0.5f) {
            return Quarter;
        }else if (current==0.75f) {
            return One;
        }else if (current==1.0f) {
            return OneQuartern;
        }else if (current==1.25f) {
            return OneHalf;
        }else if (current==1.5f) {
            return Two;
        } else {
            return Half;
        }
    }
}
