// Stand-in for com.google.mlkit.nl.languageid.LanguageIdentifier (ML Kit language-id), not served here.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;

public interface LanguageIdentifier {
    /** Resolves to a BCP-47 language code, or "und" when undetermined. */
    Task<String> identifyLanguage(String text);
}
