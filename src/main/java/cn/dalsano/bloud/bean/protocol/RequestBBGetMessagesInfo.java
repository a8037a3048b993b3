/*
 * Params for fetching room messages: room and user ids with a sequence range held in options, plus
 * the inherited session id.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBGetMessagesInfo extends RequestBase {

    private String roomId;
    private String userId;
    private OptionsBean options;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public OptionsBean getOptions() {
        return options;
    }

    public void setOptions(OptionsBean options) {
        this.options = options;
    }

    /**
     * Sequence range of the messages asked for.
     */
    public static class OptionsBean {
        /**
         * Both bounds come only from the constructor, and there are no setters, so asking for
         * another range means building a new OptionsBean.
         */
        private int startSeq;
        private int endSeq;

        public OptionsBean(int startSeq, int endSeq) {
            this.startSeq = startSeq;
            this.endSeq = endSeq;
        }

        public int getStartSeq() {
            return startSeq;
        }

        public int getEndSeq() {
            return endSeq;
        }
    }
}
