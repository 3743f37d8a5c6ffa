// Stand-in for com.google.mlkit.nl.languageid.LanguageIdentification (ML Kit language-id), not served
// here. No model exists: every text is answered "und" (undetermined).
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Tasks;

public final class LanguageIdentification {
    public static LanguageIdentifier getClient() {
        return text -> Tasks.forResult("und");
    }
}
