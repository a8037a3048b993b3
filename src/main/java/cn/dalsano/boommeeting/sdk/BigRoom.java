/*
 * Integer flags 1 and 0 marking whether a room is big.
 */
package cn.dalsano.boommeeting.sdk;

public @interface BigRoom {
    int IS_BIG_ROOM = 1;
    int NOT_BIG_ROOM = 0;
}
