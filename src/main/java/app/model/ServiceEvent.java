package app.model;

import xd.I_2;

/**
 * Three strings, each passed through I_2.f in the constructor, setters and copy; equal only when
 * name, id and parentId all match.
 */
public final  class ServiceEvent {
    @_d.d_2
    public String name;
    @_d.d_2
    public String id;
    @_d.d_2
    public String parentId;

    public ServiceEvent(@_d.d_2 String name, @_d.d_2 String id, @_d.d_2 String parentId) {
        I_2.f(name, "name");
        I_2.f(id, "id");
        I_2.f(parentId, "parentId");
        this.name = name;
        this.id = id;
        this.parentId = parentId;
    }

    @_d.d_2
    public final String getName() {
        return this.name;
    }

    public final void setName(@_d.d_2 String name) {
        I_2.f(name, "<set-?>");
        this.name = name;
    }

    @_d.d_2
    public final String getId() {
        return this.id;
    }

    public final void setId(@_d.d_2 String id) {
        I_2.f(id, "<set-?>");
        this.id = id;
    }

    @_d.d_2
    public final String getParentId() {
        return this.parentId;
    }

    public final void setParentId(@_d.d_2 String parentId) {
        I_2.f(parentId, "<set-?>");
        this.parentId = parentId;
    }

    @_d.d_2
    public final String component1() {
        return this.name;
    }

    @_d.d_2
    public final String component2() {
        return this.id;
    }

    @_d.d_2
    public final String component3() {
        return this.parentId;
    }

    @_d.d_2
    public final ServiceEvent copy(@_d.d_2 String name, @_d.d_2 String id, @_d.d_2 String parentId) {
        I_2.f(name, "name");
        I_2.f(id, "id");
        I_2.f(parentId, "parentId");
        return new ServiceEvent(name, id, parentId);
    }

    @_d.d_2
    public static ServiceEvent copy$default(ServiceEvent source, String name, String id, String parentId, int flags, Object unused) {
        if ((flags & 1) != 0) {
            name = source.name;
        }

        if ((flags & 2) != 0) {
            id = source.id;
        }

        if ((flags & 4) != 0) {
            parentId = source.parentId;
        }

        // Goes through copy so all three strings pass through I_2.f again.
        return source.copy(name, id, parentId);
    }

    @Override
    @_d.d_2
    public String toString() {
        return "ServiceEvent(name=" + this.name + ", id=" + this.id + ", parentId=" + this.parentId + ")";
    }

    @Override
    public int hashCode() {
        // Fields are public and can be assigned directly, so a null string counts as 0.
        String text = this.name;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.id;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.parentId;
        // The last field is added without a trailing multiply by 31; changing the order changes
        // the hash.
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(@_d.e_2 Object other) {
        if (this != other) {
            if (other instanceof  ServiceEvent) {
                 ServiceEvent that = ( ServiceEvent)other;
                // All three fields must match; a matching id alone is not enough.
                if (I_2.a(this.name, that.name) && I_2.a(this.id, that.id) && I_2.a(this.parentId, that.parentId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
