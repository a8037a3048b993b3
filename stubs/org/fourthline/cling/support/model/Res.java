// Stand-in for the Cling UPnP library (not served): a resource of a media item (its address and what is known of it).
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class Res {

    private final ProtocolInfo protocolInfo;
    private final Long size;
    private final String duration;
    private final Long bitrate;
    private final String value;

    public Res(MimeType mimeType, Long size, String duration, Long bitrate, String value) {
        this.protocolInfo = new ProtocolInfo(mimeType);
        this.size = size;
        this.duration = duration;
        this.bitrate = bitrate;
        this.value = value;
    }

    public ProtocolInfo getProtocolInfo() {
        return protocolInfo;
    }

    public String getResolution() {
        return null;
    }

    public String getDuration() {
        return duration;
    }

    public String getValue() {
        return value;
    }
}
