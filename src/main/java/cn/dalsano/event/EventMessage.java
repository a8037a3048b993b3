package cn.dalsano.event;

/**
 * One tracked event: who did it in which room, the action name, its status and message, and the
 * target user; time is wall-clock milliseconds.
 */
public class EventMessage {
    public String roomId;
    public String userId;
    public String action;
    public String tarUserId;
    public int status;
    public String message;
    public long time;
}
