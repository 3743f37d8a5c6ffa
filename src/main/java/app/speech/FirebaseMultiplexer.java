/*
 * Packs many single-method callbacks into one class whose int variant, fixed at construction,
 * selects the behaviour inside each interface method. apply serves the SQLite event store
 * (queries, cursor readers and timeout wrappers) and encodes crash reports into UTF-8 bytes; parse
 * reads crash-report pieces from a JsonReader; create builds Firebase components from a registrar
 * container; the rest ignore or barely use variant. Instances nest: the variant-2 query hands its
 * cursor to a new variant-6 instance, and the thread reader uses a variant-27 instance per frame.
 * The same number means unrelated things in different methods, so pick the variant for the method
 * that will be called.
 */
package app.speech;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import androidx.appcompat.widget.x3_2;

import kotlin.jvm.internal.Intrinsics;
import app.components.ComponentFactory;
import app.components.LazyValue;
import app.components.Qualifier;
import app.components.ServiceFactory;
import app.crashjson.CrashReportJson;
import app.crashlog.CrashLogger;
import app.crashmodel.BuildIdMapping;
import app.crashmodel.CrashReport;
import app.crashmodel.ReportFile;
import app.crashmodel.RolloutVariant;
import app.events.Event;
import app.events.EventListener;
import app.eventstore.ComponentProvider;
import app.eventstore.EventStore;
import app.executors.SharedExecutor;
import app.json.JsonAdapter;
import app.priority.PriorityMapping;
import app.records.RecordBuilder;
import app.results.SuccessListener;
import app.results.SuccessResult;
import app.storage.StoreException;
import app.support.ContextBuilder;
import app.support.JsonEncoder;
import app.threads.ThreadBuilder;
import app.transport.Encoding;
import app.transport.ResultCallback;
import app.transport.TaskCallback;
import app.transportcontext.TransportContext;
import app.versions.LibraryVersion;
import app.versions.SessionListener;
import app.versions.VersionPublisher;
import app.versions.VersionRegistry;

import com.google.android.gms.internal.ads.rf1;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.syvitra.secretarychat.setting.SettingActivity;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

// One class for many small callbacks; the variant picks the behaviour.
public final class FirebaseMultiplexer implements SuccessListener, ResultCallback, ComponentProvider, JsonAdapter, SessionListener, ServiceFactory, EventListener, TaskCallback, ComponentFactory {
    /**
     * Read by apply (2 to 10, anything else encodes a crash report), parse (18 to 27, anything
     * else reads a frame), create (0 to 12, anything else is a sessions factory) and onSuccess (0
     * or other); process, onFailure and onEvent ignore it.
     */
    public final int variant;

    public FirebaseMultiplexer(int i) {
        variant = i;
    }

    /**
     * Returns whatever list the registrar reports, for every variant, with no filtering or
     * copying.
     */
    @Override
    public List process(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    /**
     * Casts o to the type the variant expects, so a mismatched argument throws ClassCastException
     * before any work.
     */
    @Override
    public Object apply(Object o) {
        int variant = this.variant;
        // Case 9 returns missing when the cursor is empty and case 7 returns present when it has
        // rows; no other case reads them.
        Long missing = null;
        boolean present = true;
        switch (variant) {
            // Lists each transport context that has at least one event: the join on context_id
            // keeps contexts with events and distinct removes the duplicates one row per event
            // would give; rows are mapped by a variant-6 instance.
            case 2:
                {
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    Encoding encoding = EventStore.ENCODING;
                    return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new FirebaseMultiplexer(6));
                }
            // Cases 3 and 5 never return: they wrap a timeout cause in StoreException with a
            // message naming what timed out.
            case 3:
                {
                    Throwable cause = (Throwable) o;
                    Encoding encoding = EventStore.ENCODING;
                    throw new StoreException("Timed out while trying to open db.", cause);
                }
            // Reads column 0 of the first row as a long, or 0 when there is no row, so an empty
            // result and a stored 0 look the same; the cursor is advanced one row.
            case 4:
                {
                    Cursor cursor = (Cursor) o;
                    Encoding encoding = EventStore.ENCODING;
                    return cursor.moveToNext() ? cursor.getLong(0) : 0L;
                }
            case 5:
                {
                    Throwable cause = (Throwable) o;
                    Encoding encoding = EventStore.ENCODING;
                    throw new StoreException("Timed out while trying to acquire the lock.", cause);
                }
            // Turns every remaining row into a TransportContext in cursor order; column 0 (_id) is
            // not read, while columns 1 to 3 give backend name, priority code and extras.
            case 6:
                {
                    Cursor cursor = (Cursor) o;
                    Encoding encoding = EventStore.ENCODING;
                    ArrayList list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        ContextBuilder builder = TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // Extras are stored as Base64 text decoded with DEFAULT flags; a NULL
                        // column leaves extras null rather than an empty array, and malformed text
                        // throws IllegalArgumentException.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        list.add(builder.build());
                    }
                    return list;
                }
            case 7:
                {
                    Cursor cursor = (Cursor) o;
                    Encoding encoding = EventStore.ENCODING;
                    // True when the cursor has at least one row, e.g. count 3 gives true and count
                    // 0 gives false; the position is not moved.
                    return cursor.getCount() <= 0 ? false : present;
                }
            case 8:
                // Advances one row and reports whether it existed, so each call consumes a row.
                return ((Cursor) o).moveToNext();
            case 9:
                {
                    Cursor cursor = (Cursor) o;
                    Encoding encoding = EventStore.ENCODING;
                    // Like case 4 but returns null when there is no row, so absence can be told
                    // apart from a stored 0.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : missing;
                }
            // First pass collects column-0 blobs and sums their lengths so the result array is
            // sized once; a NULL blob makes the length sum throw NullPointerException.
            case 10:
                {
                    Cursor cursor = (Cursor) o;
                    Encoding encoding = EventStore.ENCODING;
                    ArrayList list = new ArrayList<>();
                    int total = 0;
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        list.add(blob);
                        total += blob.length;
                    }
                    // joins all blobs into one array
                    byte[] bytes = new byte[total];
                    // Second pass copies in cursor order at a running offset, e.g. blobs of 3 and
                    // 5 bytes give an 8-byte array with the second starting at index 3; no rows
                    // give an empty array.
                    int offset = 0;
                    for (int index = 0; index < list.size(); index++) {
                        byte[] part = (byte[]) list.get(index);
                        System.arraycopy(part, 0, bytes, offset, part.length);
                        offset += part.length;
                    }
                    return bytes;
                }
            // Any variant not listed above, including 0 and 1, takes this path and expects a
            // CrashReport.
            default:
                {
                    CrashReport report = (CrashReport) o;
                    // getClass() only forces a NullPointerException when CrashLogger.instance is
                    // null; the value itself is not used.
                    CrashLogger.instance.getClass();
                    // The report is encoded to a string by the shared CrashReportJson encoder and
                    // returned as UTF-8 bytes.
                    return CrashReportJson.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
                }
        }
    }

    /**
     * Failures are ignored for every variant.
     */
    @Override
    public void onFailure(Exception e) {}

    /**
     * Both branches only null-check result and return; list is neither checked nor used, and the
     * default branch's read of SettingActivity.initialIndex is discarded.
     */
    @Override
    public void onSuccess(SuccessResult result, List list) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
                return;
            default:
                {
                    int index = SettingActivity.initialIndex;
                    Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
                    return;
                }
        }
    }

    /**
     * Dispatches on variant to read one crash-report value from the reader's current position;
     * cases 18, 21, 22, 23, 27 and the default delegate to CrashReportJson, while 19, 20, 24, 25
     * and 26 parse an object inline and skip unknown keys.
     */
    public Object parse(JsonReader reader) throws IOException {
        // Names of absent required properties are appended with a leading space, e.g. both missing
        // in case 19 give " filename contents" and the message "Missing required properties:
        // filename contents".
        String missingFields = "";
        String arch = null;
        switch (variant) {
            case 18:
                return CrashReportJson.readReport(reader);
            // Reads a report file: filename as a string and contents as Base64; a key repeated in
            // the object overwrites its earlier value, and both are held in the file object until
            // the end check.
            case 19:
                {
                    JsonEncoder encoder = CrashReportJson.encoder;
                    o4_2 file = new o4_2();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        // getClass() here and in the later cases is only a null check on the key.
                        name.getClass();
                        if (!name.equals("filename")) {
                            if (!name.equals("contents")) {
                                reader.skipValue();
                                continue;
                            }
                            // Flag 2 is Base64.NO_WRAP; text that is not valid Base64 throws
                            // IllegalArgumentException.
                            byte[] bytes = Base64.decode(reader.nextString(), 2);
                            if (bytes == null) {
                                throw new NullPointerException("Null contents");
                            }
                            file.z = bytes;
                            continue;
                        }
                        String filename = reader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                        file.A = filename;
                    }
                    reader.endObject();
                    // Example: an object with only contents gives " filename" and an
                    // IllegalStateException naming filename.
                    if ((String) file.A == null) {
                        missingFields = " filename";
                    }
                    if ((byte[]) file.z == null) {
                        missingFields = missingFields.concat(" contents");
                    }
                    if (!missingFields.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missingFields));
                    }
                    return new ReportFile((String) file.A, (byte[]) file.z);
                }
            // Reads a rollout assignment: parameterKey, parameterValue, templateVersion as a long
            // and a nested rolloutVariant object; only the nested object is checked for
            // completeness here, the top-level fields are left to buildAssignment.
            case 20:
                {
                    JsonEncoder encoder = CrashReportJson.encoder;
                    RecordBuilder builder = new RecordBuilder(15);
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        name.getClass();
                        name.hashCode();
                        switch (name) {
                            case "parameterKey":
                                {
                                    String value = reader.nextString();
                                    if (value == null) {
                                        throw new NullPointerException("Null parameterKey");
                                    }
                                    builder.first = value;
                                    continue;
                                }
                            case "templateVersion":
                                builder.fourth = reader.nextLong();
                                continue;
                            case "rolloutVariant":
                                {
                                    // The nested object needs both rolloutId and variantId in any
                                    // order; unknown inner keys are skipped.
                                    reader.beginObject();
                                    String rolloutId = null;
                                    String variantId = null;
                                    while (reader.hasNext()) {
                                        String innerName = reader.nextName();
                                        innerName.getClass();
                                        if (!innerName.equals("variantId")) {
                                            if (!innerName.equals("rolloutId")) {
                                                reader.skipValue();
                                                continue;
                                            }
                                            rolloutId = reader.nextString();
                                            if (rolloutId == null) {
                                                throw new NullPointerException("Null rolloutId");
                                            }
                                            continue;
                                        }
                                        variantId = reader.nextString();
                                        if (variantId == null) {
                                            throw new NullPointerException("Null variantId");
                                        }
                                    }
                                    reader.endObject();
                                    String missing;
                                    // Example: {"variantId":"v"} alone leaves rolloutId null,
                                    // gives " rolloutId" and throws before any RolloutVariant is
                                    // built.
                                    if (rolloutId == null) {
                                        missing = " rolloutId";
                                    } else {
                                        missing = "";
                                    }
                                    if (variantId == null) {
                                        missing = missing.concat(" variantId");
                                    }
                                    if (!missing.isEmpty()) {
                                        throw new IllegalStateException("Missing required properties:".concat(missing));
                                    }
                                    builder.second = new RolloutVariant(rolloutId, variantId);
                                    continue;
                                }
                            case "parameterValue":
                                {
                                    String value = reader.nextString();
                                    if (value == null) {
                                        throw new NullPointerException("Null parameterValue");
                                    }
                                    builder.third = value;
                                    continue;
                                }
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    return builder.buildAssignment();
                }
            case 21:
                return CrashReportJson.readEntry(reader);
            case 22:
                return CrashReportJson.readEntry(reader);
            case 23:
                return CrashReportJson.readRecord(reader);
            // Reads a build-id mapping where arch, libraryName and buildId are all required; the
            // arch local declared at the top of parse holds arch.
            case 24:
                {
                    JsonEncoder encoder = CrashReportJson.encoder;
                    reader.beginObject();
                    String libraryName = null;
                    String buildId = null;
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        name.getClass();
                        name.hashCode();
                        switch (name) {
                            case "libraryName":
                                libraryName = reader.nextString();
                                if (libraryName == null) {
                                    throw new NullPointerException("Null libraryName");
                                }
                                continue;
                            case "arch":
                                arch = reader.nextString();
                                if (arch == null) {
                                    throw new NullPointerException("Null arch");
                                }
                                continue;
                            case "buildId":
                                buildId = reader.nextString();
                                if (buildId == null) {
                                    throw new NullPointerException("Null buildId");
                                }
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    // Missing names are listed in the order arch, libraryName, buildId whatever
                    // the JSON order, e.g. only buildId present gives " arch libraryName".
                    if (arch == null) {
                        missingFields = " arch";
                    }
                    if (libraryName == null) {
                        missingFields = missingFields.concat(" libraryName");
                    }
                    if (buildId == null) {
                        missingFields = rf1.l(missingFields, " buildId");
                    }
                    if (!missingFields.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missingFields));
                    }
                    return new BuildIdMapping(arch, libraryName, buildId);
                }
            // Reads a thread record: frames via readArray with a variant-27 instance, so each
            // array element goes through readFrame, plus name and importance as an int;
            // completeness is left to build().
            case 25:
                {
                    JsonEncoder encoder = CrashReportJson.encoder;
                    ThreadBuilder builder = new ThreadBuilder(12);
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        name.getClass();
                        name.hashCode();
                        switch (name) {
                            case "frames":
                                {
                                    List list = CrashReportJson.readArray(reader, new FirebaseMultiplexer(27));
                                    if (list == null) {
                                        throw new NullPointerException("Null frames");
                                    }
                                    builder.frames = list;
                                    continue;
                                }
                            case "name":
                                {
                                    String value = reader.nextString();
                                    if (value == null) {
                                        throw new NullPointerException("Null name");
                                    }
                                    builder.name = value;
                                    continue;
                                }
                            case "importance":
                                builder.importance = reader.nextInt();
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    return builder.build();
                }
            // Reads a binary image record: name as a string, baseAddress and size as longs, and
            // uuid as NO_WRAP Base64 bytes turned into a string with CrashReport.CHARSET;
            // completeness is left to buildImage.
            case 26:
                {
                    JsonEncoder encoder = CrashReportJson.encoder;
                    RecordBuilder builder = new RecordBuilder(14);
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        name.getClass();
                        name.hashCode();
                        switch (name) {
                            case "name":
                                {
                                    String value = reader.nextString();
                                    if (value == null) {
                                        throw new NullPointerException("Null name");
                                    }
                                    builder.first = value;
                                    continue;
                                }
                            case "size":
                                builder.third = reader.nextLong();
                                continue;
                            case "uuid":
                                {
                                    byte[] bytes = Base64.decode(reader.nextString(), 2);
                                    builder.fourth = new String(bytes, CrashReport.CHARSET);
                                    continue;
                                }
                            case "baseAddress":
                                builder.second = reader.nextLong();
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    return builder.buildImage();
                }
            // Case 27 and any unlisted variant both read a stack frame, as do the variant-27
            // instances made for thread frames.
            case 27:
                return CrashReportJson.readFrame(reader);
            default:
                return CrashReportJson.readFrame(reader);
        }
    }

    /**
     * Events are ignored for every variant.
     */
    @Override
    public void onEvent(Event event) {}

    /**
     * Builds one component for the container: 0 to 2 return values got from ExecutorsRegistrar
     * cast to ScheduledExecutorService, 3 the shared SharedExecutor.INSTANCE, 4 to 6 the
     * transport, installations and messaging registrar factories, 7 a VersionPublisher, and 8 to
     * 12 and any other value the sessions registrar factories.
     */
    @Override
    public Object create(x3_2 container) {
        try {
            switch (variant) {
                case 0:
                    return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                case 1:
                    return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                case 2:
                    return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
                case 3:
                    {
                        // The read of ExecutorsRegistrar.a is discarded; case 3 returns the same
                        // SharedExecutor.INSTANCE on every call.
                        LazyValue lazy = ExecutorsRegistrar.a;
                        return SharedExecutor.INSTANCE;
                    }
                case 4:
                    return TransportRegistrar.a(container);
                case 5:
                    return FirebaseInstallationsRegistrar.a(container);
                case 6:
                    return FirebaseMessagingRegistrar.a(container);
                case 7:
                    {
                        // The container is queried with the LibraryVersion qualifier and the
                        // resulting set goes to the publisher together with the shared
                        // VersionRegistry.
                        Set set = container.d(Qualifier.of(LibraryVersion.class));
                        VersionRegistry registry = VersionRegistry.instance;
                        if (registry == null) {
                            // Double-checked creation: the second read under the VersionRegistry
                            // class lock keeps two threads from each creating a registry, so
                            // publishers built here share one instance.
                            synchronized (VersionRegistry.class) {
                                registry = VersionRegistry.instance;
                                if (registry == null) {
                                    registry = new VersionRegistry(0);
                                    VersionRegistry.instance = registry;
                                }
                            }
                        }
                        return new VersionPublisher(set, registry);
                    }
                case 8:
                    return FirebaseSessionsRegistrar.e(container);
                case 9:
                    return FirebaseSessionsRegistrar.b(container);
                case 10:
                    return FirebaseSessionsRegistrar.d(container);
                case 11:
                    return FirebaseSessionsRegistrar.f(container);
                case 12:
                    return FirebaseSessionsRegistrar.c(container);
                default:
                    return FirebaseSessionsRegistrar.a(container);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves create unchanged and unwrapped; the
            // throw keyword only satisfies Java's return rules, since rethrowUnchecked never
            // returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it cannot fail and the original
        // throwable is thrown as is.
        throw (T) thrown;
    }
}
