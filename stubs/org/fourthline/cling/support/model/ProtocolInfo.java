// Stand-in for the Cling UPnP library (not served): a resource's protocol info (protocol:network:content format:additional info).
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class ProtocolInfo {

    private final MimeType contentFormat;

    public ProtocolInfo(MimeType contentFormat) {
        this.contentFormat = contentFormat;
    }

    public String getProtocol() {
        return "http-get";
    }

    public String getNetwork() {
        return "*";
    }

    public String getContentFormatMimeType() {
        return contentFormat.toString();
    }

    public String getAdditionalInfo() {
        return "*";
    }
}
