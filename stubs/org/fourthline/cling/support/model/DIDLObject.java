// Stand-in for the Cling UPnP library (not served): a media object of DIDL-Lite metadata.
package org.fourthline.cling.support.model;

public abstract class DIDLObject {

    public static class Class {

        private final String value;

        public Class(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String id;
    private final String parentID;
    private final String title;
    private final String creator;
    private final Class clazz;
    private final Res[] resources;

    protected DIDLObject(String id, String parentID, String title, String creator, Class clazz, Res... resources) {
        this.id = id;
        this.parentID = parentID;
        this.title = title;
        this.creator = creator;
        this.clazz = clazz;
        this.resources = resources;
    }

    public String getId() {
        return id;
    }

    public String getParentID() {
        return parentID;
    }

    /**
     * isRestricted always gives true in this stub, unlike Cling's DIDLObject, which keeps a
     * restricted flag that setRestricted can change.
     */
    public boolean isRestricted() {
        return true;
    }

    public String getTitle() {
        return title;
    }

    public String getCreator() {
        return creator;
    }

    public Class getClazz() {
        return clazz;
    }

    public Res getFirstResource() {
        return resources.length > 0 ? resources[0] : null;
    }
}
