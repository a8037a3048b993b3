// Stand-in for the Cling UPnP library (not served): an audio item of DIDL-Lite metadata.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

public class AudioItem extends DIDLObject {

    public AudioItem(String id, String parentID, String title, String creator, Res... resources) {
        super(id, parentID, title, creator, new DIDLObject.Class("object.item.audioItem"), resources);
    }
}
