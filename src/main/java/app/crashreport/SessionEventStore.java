/*
 * Writes and reads crash-report session data as UTF-8 files in the directories of a FileStore.
 * persistEvent encodes one event as JSON and writes it under a name built from a shared counter.
 * It then trims the session's event files down to the custom-event limit from the settings.
 * listSessionFiles gathers files from the complete, session and native-session directories in a
 * fixed order, and the static helpers read, write and delete files.
 */
package app.crashreport;

import android.util.Log;

import com.google.android.gms.internal.ads.rf1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import common.ReplyHandler;
import common.SessionMetadata;
import comparators.FileComparator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import serialization.ReportSerializer;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class SessionEventStore {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public static final int maxEvents = 15;
    public static final ReportSerializer serializer = new ReportSerializer();
    public static final FileComparator fileComparator = new FileComparator(4);
    public static final ReplyHandler sessionFileFilter = new ReplyHandler(3);
    public final FileStore fileStore;
    /**
     * Counter shared by every persistEvent call on this instance; getAndIncrement gives each event
     * a distinct sequence number, even across threads.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final SettingsProvider settings;
    public final SessionMetadata metadata;

    public SessionEventStore(FileStore fileStore, SettingsProvider settings, SessionMetadata metadata) {
        this.fileStore = fileStore;
        this.settings = settings;
        this.metadata = metadata;
    }

    public static void deleteFiles(List<File> list) {
        for (File file : list) {
            file.delete();
        }
    }

    /**
     * Reads in 8 KB chunks until read returns -1 or 0, then decodes all bytes at once as UTF-8, so
     * a multi-byte character split across chunks still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        }
        return new String(byteArrayOutputStream.toByteArray(), utf8Charset);
    }

    public static void writeFile(File file, String str) throws IOException {
        // FileOutputStream truncates an existing file, so the string replaces any earlier content;
        // try-with-resources flushes and closes the writer.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), utf8Charset)) {
            outputStreamWriter.write(str);
        }
    }

    public final ArrayList listSessionFiles() {
        ArrayList arrayList = new ArrayList();
        FileStore store = this.fileStore;
        // Complete and plain session files are sorted together as one group, while native session
        // files are sorted separately and appended after them, so they always come last.
        arrayList.addAll(FileStore.safeList(((File) store.completeSessionPath).listFiles()));
        arrayList.addAll(FileStore.safeList(((File) store.sessionPath).listFiles()));
        FileComparator comparator = fileComparator;
        Collections.sort(arrayList, comparator);
        List listFilesMatching = FileStore.safeList(((File) store.nativeSessionPath).listFiles());
        Collections.sort(listFilesMatching, comparator);
        arrayList.addAll(listFilesMatching);
        return arrayList;
    }

    public final void persistEvent(CrashlyticsReport.Session.Event event, String sessionId, boolean isHighPriority) {
        FileStore store = this.fileStore;
        int limit = this.settings.getSettings().session.maxCustomEvents;
        String eventJson = ReportSerializer.encoder.encode(event);
        Object[] formatArgs = new Object[1];
        // The counter is zero-padded to ten digits, so 42 becomes 0000000042 and text order of the
        // names matches sequence order.
        formatArgs[0] = Integer.valueOf(this.eventCounter.getAndIncrement());
        // The last argument is "_" only when isHighPriority is set; otherwise it is
        // empty.
        String eventFileName = rf1.m("event", String.format(Locale.US, "%010d", formatArgs), isHighPriority ? "_" : "");
        try {
            writeFile(store.getSessionFile(sessionId, eventFileName), eventJson);
        } catch (IOException e) {
            // A failed write is only logged, and the trim below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        ReplyHandler eventFileFilter = new ReplyHandler(2);
        File sessionDir = new File((File) store.openSessionsPath, sessionId);
        // mkdirs makes sure the directory exists before it is listed.
        sessionDir.mkdirs();
        List<File> listFilesMatching = FileStore.safeList(sessionDir.listFiles(eventFileFilter));
        Collections.sort(listFilesMatching, new FileComparator(3));
        int size = listFilesMatching.size();
        // Delete event files beyond the configured limit
        for (File file : listFilesMatching) {
            // Deletes from the front of the sorted list until the count fits: with 17 matching
            // files and a limit of 15, the first two are deleted and the loop returns.
            if (size <= limit) {
                return;
            }
            FileStore.deleteRecursively(file);
            size--;
        }
    }
}
