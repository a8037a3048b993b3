/*
 * Defines six playback speed steps from 0.5x to 2x and maps any current speed to the following
 * step, wrapping around.
 */
package com.aliyun.player.alivcplayerexpand.view.more;

public enum SpeedValue {
    Half(0.5f),
    ThreeQuarters(0.75f),
    One(1.0f),
    OneQuartern(1.25f),
    OneHalf(1.5f),
    Two(2.0f);

    private float speed;

    SpeedValue(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Uses exact float equality against the listed literals, so 1.25f returns OneHalf, but a near
     * value like 1.2f matches nothing.
     */
    public static SpeedValue getNextSpeedValue(float speed) {
        if(speed == 0.5f) {
            return SpeedValue.ThreeQuarters;
        } else if (speed == 0.75f) {
            return SpeedValue.One;
        } else if(speed == 1.0f) {
            return SpeedValue.OneQuartern;
        }else if(speed == 1.25f) {
            return SpeedValue.OneHalf;
        }else if(speed == 1.5f) {
            return SpeedValue.Two;
        }

        // Reached for 2.0f and for any unmatched speed, restarting the cycle at Half.
        return SpeedValue.Half;
    }
}
