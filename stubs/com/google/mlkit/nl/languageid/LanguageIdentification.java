// Stand-in for com.google.mlkit.nl.languageid.LanguageIdentification (ML Kit language-id), not served
// here. It hands the text to the served language detector (com.optimaize.languagedetector), which reads
// its built-in language profiles once, and answers the code of the language it finds, or "und"
// (undetermined) when it finds none.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Optional;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.io.IOException;

public final class LanguageIdentification {
    private static LanguageDetector detector;

    public static LanguageIdentifier getClient() {
        return text -> {
            // Detection runs on the calling thread and the task comes back already complete, while
            // ML Kit works in the background and completes the task later.
            try {
                Optional<LdLocale> found = detector().detect(CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
                return Tasks.forResult(found.isPresent() ? found.get().getLanguage() : "und");
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        };
    }

    private static synchronized LanguageDetector detector() throws IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                    .build();
        }
        return detector;
    }
}
