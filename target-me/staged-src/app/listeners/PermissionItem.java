package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type: two items are equal only when icon, heading and description all match, and hashCode
 * combines the same three fields.
 */
public final class PermissionItem {
    public final int icon;
    public final String heading;
    public final String description;

    public PermissionItem(int icon, String heading, String description) {
        this.icon = icon;
        this.heading = heading;
        this.description = description;
    }

    @Override
    public final int hashCode() {
        // For example icon 2 gives 62, then (heading hash + 62) * 31, then plus the description
        // hash.
        int result = icon * 31;
        // Throws if heading is null, although equals accepts null headings.
        result = (heading.hashCode() + result) * 31;
        return description.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Permissions(icon=" + icon + ", heading=" + heading + ", description=" + description + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PermissionItem)) {
            return false;
        }
        PermissionItem other = (PermissionItem) o;
        if (icon != other.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(heading, other.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        return true;
    }
}
