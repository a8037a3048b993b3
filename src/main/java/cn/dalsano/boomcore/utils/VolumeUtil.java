/*
 * Turns 16-bit samples into a coarse loudness level. getVolume finds the loudest average of
 * absolute samples over windows of reduceCount. computeLevel folds that value into a copy of the
 * caller's VolumeState, so the caller must pass each returned state into the next call for the
 * peak and the counter to carry over.
 */
package cn.dalsano.boomcore.utils;

import java.nio.ShortBuffer;

public final class VolumeUtil {

    public static class VolumeState {

        public int absValue;
        public int absMax;
        public int count;
        public int currentLevel;
        /**
         * Number of computeLevel calls between level refreshes; currentLevel changes only on the
         * call where count reaches this value.
         */
        public int resultLimit = 8;

        public VolumeState() {
        }

        public VolumeState(VolumeState another) {
            this.absMax = another.absMax;
            this.count = another.count;
            this.currentLevel = another.currentLevel;
            this.absValue = another.absValue;
            this.resultLimit = another.resultLimit;
        }
    }

    private static short[] permutation = new short[]{
            0, 1, 2, 3, 4, 4, 5, 5, 5, 5, 6, 6, 6, 6, 6, 7, 7, 7, 7, 8, 8, 8, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 10
    };

    private VolumeUtil() {
    }

    /**
     * Consumes the buffer's remaining samples, and a short last window is still divided by the
     * full reduceCount; a reduceCount of zero throws ArithmeticException. E.g. 100,-300,200,-50,10
     * with reduceCount 2 gives windows of 200, 125 and 5, so the result is 200.
     */
    public static int getVolume(ShortBuffer value, int reduceCount) {
        int max = 0;
        int start = 0;
        int end = value.remaining();
        if (end == 0) {
            return 0;
        }
        int count;
        int newCount;
        while (start < end) {
            count = 0;
            newCount = 0;
            while (newCount < reduceCount && start < end) {
                count += Math.abs(value.get());
                ++start;
                ++newCount;
            }
            count = count / reduceCount;
            if (max < count) {
                max = count;
            }
        }
        return max;
    }

    public static VolumeState computeLevel(ShortBuffer buffer, int perCount, VolumeState value) {
        VolumeState state = new VolumeState(value);
        state.absValue = getVolume(buffer, perCount);
        if (state.absValue > value.absMax) {
            state.absMax = state.absValue;
        }
        ++state.count;
        if (state.count == state.resultLimit) {
            state.count = 0;
            int absMax = state.absMax / 1000;
            if (absMax == 0 && state.absMax > 1) {
                absMax = 1;
            }
            final int length = permutation.length;
            // The index is the peak in thousands, raised to 1 for a peak from 2 to 999 and clamped
            // to the last index, so a peak of 45000 reads index 32.
            state.currentLevel = permutation[absMax >= length ? length - 1 : absMax];
            // Quartering the peak after each refresh lets a loud burst fade; e.g. 2500 becomes
            // 625.
            state.absMax = state.absMax >> 2;
        }
        return state;
    }
}
