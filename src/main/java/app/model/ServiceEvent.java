/*
 * Lets callers destructure the triple through component1 to component3 in name, id, parentId
 * order, and derive modified copies through copy or copy$default. copy$default reuses source
 * values for omitted arguments. hashCode and equals both walk the fields in that same order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Three strings, each passed through Intrinsics.checkParameterIsNotNull in the constructor, setters and copy; equal only when
 * name, id and parentId all match.
 */
public final  class ServiceEvent {
    /**
     * The fields are public, so direct writes bypass the null checks that the setters apply.
     */
    @NotNull
    public String name;
    @NotNull
    public String id;
    @NotNull
    public String parentId;

    /**
     * The checks run before any assignment, so a null argument throws before any field is set.
     */
    public ServiceEvent(@NotNull String name, @NotNull String id, @NotNull String parentId) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(parentId, "parentId");
        this.name = name;
        this.id = id;
        this.parentId = parentId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final void setName(@NotNull String name) {
        // The "<set-?>" text is the parameter name reported in the exception thrown for a null
        // argument.
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final void setId(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    @NotNull
    public final String getParentId() {
        return this.parentId;
    }

    public final void setParentId(@NotNull String parentId) {
        Intrinsics.checkParameterIsNotNull(parentId, "<set-?>");
        this.parentId = parentId;
    }

    @NotNull
    public final String component1() {
        return this.name;
    }

    @NotNull
    public final String component2() {
        return this.id;
    }

    @NotNull
    public final String component3() {
        return this.parentId;
    }

    @NotNull
    public final ServiceEvent copy(@NotNull String name, @NotNull String id, @NotNull String parentId) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(parentId, "parentId");
        return new ServiceEvent(name, id, parentId);
    }

    @NotNull
    public static ServiceEvent copy$default(ServiceEvent source, String name, String id, String parentId, int flags, Object unused) {
        // Bit 1 keeps name, bit 2 keeps id and bit 4 keeps parentId from source. For example,
        // flags 6 yields a copy with only the name replaced.
        if ((flags & 1) != 0) {
            name = source.name;
        }

        if ((flags & 2) != 0) {
            id = source.id;
        }

        if ((flags & 4) != 0) {
            parentId = source.parentId;
        }

        // Goes through copy so all three strings pass through Intrinsics.checkParameterIsNotNull again.
        return source.copy(name, id, parentId);
    }

    @Override
    @NotNull
    public String toString() {
        return "ServiceEvent(name=" + this.name + ", id=" + this.id + ", parentId=" + this.parentId + ")";
    }

    @Override
    public int hashCode() {
        String text = this.name;
        // The result is (h(name) * 31 + h(id)) * 31 + h(parentId). For example, "a", "b", "c" give
        // (97 * 31 + 98) * 31 + 99 = 96354.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.id;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.parentId;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof  ServiceEvent) {
                 ServiceEvent that = ( ServiceEvent)other;
                // The comparisons short-circuit on the first field that differs, in name, id,
                // parentId order.
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.parentId, that.parentId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
