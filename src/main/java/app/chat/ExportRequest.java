/*
 * Carries one non-null email address as an export request value. Two requests are equal, and hash
 * alike, exactly when their email strings are equal, and toString prints the value as
 * ExportRequest(email=...).
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ExportRequest {
    public final String email;

    public ExportRequest(String email) {
        // A null email throws a NullPointerException here, so equals and hashCode never see null.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((ExportRequest) obj).email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ExportRequest(email=").append(this.email).append(")").toString();
    }
}
