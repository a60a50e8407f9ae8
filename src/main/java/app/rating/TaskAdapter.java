/*
 * Packs five unrelated callbacks into one class: each constructor stores a kind code and three
 * untyped slots, and each interface method casts the slots back to the types that constructor
 * stored. apply serves kind 2, which writes one event with its chunks and metadata, and kind 3,
 * which reads cursor rows into a list. execute serves kind 1, onChanged kind 0 and then kind 4.
 * Calling a method on an instance built by a non-matching constructor fails with
 * ClassCastException.
 */
package app.rating;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spanned;
import android.util.Base64;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.app.main.rating.CoffeeReviewFragment;
import com.hbb20.R;
import com.zalnetia.core.db.model.Coupon;

import content.Snapshot;

import events.BackendContext;
import events.Event;
import events.EventValue;
import events.Payload;

import format.PayloadEncoding;

import functions.SharedLambdas;

import guard.DbGuard;

import app.display.HtmlImageGetter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.EventStore;
import persistence.StoredEvent;

import runtime.Checks;
import runtime.Holder;

import scheduling.EventScheduler;

import sync.SnapshotStep;
import sync.SnapshotSync;

import tasks.PendingTask;
import tasks.TaskResults;
import tasks.TaskStep;

import text.HtmlText;

import util.PriorityCodes;

public final class TaskAdapter implements Observer, DbGuard.GuardedWork, EventStore.Function, TaskStep {

    /**
     * Set only by the constructors, from 0 to 4, and tells apply which branch to run.
     */
    public final int kind;
    /**
     * Slot types depend on kind; each constructor lists them in the order input, context, extra.
     */
    public final Object input;
    public final Object context;
    public final Object extra;

    public TaskAdapter(EventStore input, BackendContext context, Event extra) {
        this.kind = 2;
        this.input = input;
        this.context = context;
        this.extra = extra;
    }

    public TaskAdapter(EventScheduler input, BackendContext context, Event extra) {
        this.kind = 1;
        this.input = input;
        this.context = context;
        this.extra = extra;
    }

    public TaskAdapter(EventStore input, List context, BackendContext extra) {
        this.kind = 3;
        this.input = input;
        this.context = context;
        this.extra = extra;
    }

    public TaskAdapter(Holder input, HtmlImageGetter context, CoffeeReviewFragment extra) {
        this.kind = 0;
        this.input = input;
        this.context = context;
        this.extra = extra;
    }

    public TaskAdapter(SnapshotSync input, PendingTask context, PendingTask extra) {
        this.kind = 4;
        this.input = input;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public Object apply(Object dbInput) {
        switch (kind) {
            case 2: { // stores one event, unless the database is full
                EventStore store = (EventStore) input;
                BackendContext backendContext = (BackendContext) context;
                Event event = (Event) extra;
                SQLiteDatabase db = (SQLiteDatabase) dbInput;
                PayloadEncoding defaultEncoding = EventStore.DEFAULT_ENCODING;

                // Database size is page_count times page_size; for example 1000 pages of 4096
                // bytes is 4,096,000 bytes, and reaching the limit returns -1 before anything is
                // written.
                if (store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() >= store.config.maxStorageBytes()) {
                    return -1L;
                }
                long id;
                // Reuses the row for this backend context when one exists; otherwise inserts one
                // with next_request_ms 0 and uses its new row id.
                Long l2 = store.findContextId(db, backendContext);
                if (l2 != null) {
                    id = l2;
                } else {
                    ContentValues values = new ContentValues();
                    values.put("backend_name", backendContext.getBackendName());
                    values.put("priority", PriorityCodes.toValue(backendContext.getPriority()));
                    values.put("next_request_ms", 0);
                    if (backendContext.getExtras() != null) {
                        // Extras are stored as Base64 text with flag 0, and the column is left out
                        // when there are none.
                        values.put("extras", Base64.encodeToString(backendContext.getExtras(), 0));
                    }
                    id = db.insert("transport_contexts", null, values);
                }

                int d = store.config.maxBlobBytes();
                byte[] payload = event.getPayload().bytes;
                // A payload exactly d bytes long is still stored inline.
                boolean inline = payload.length <= d;

                ContentValues cv = new ContentValues();
                cv.put("context_id", id);
                cv.put("transport_name", event.getTransportName());
                cv.put("timestamp_ms", event.getTimestampMs());
                cv.put("uptime_ms", event.getUptimeMs());
                cv.put("payload_encoding", event.getPayload().encoding.name);
                cv.put("code", event.getCode());
                cv.put("num_attempts", 0);
                cv.put("inline", inline);
                // A chunked event keeps an empty array in its own payload column; the bytes live
                // only in event_payloads.
                cv.put("payload", inline ? payload : new byte[0]);
                long eventId = db.insert("events", null, cv);

                // payloads too large to store inline are split into numbered chunks
                if (!inline) {
                    // For 2500 bytes and d = 1000 this gives 3 chunks, [0,1000), [1000,2000) and
                    // [2000,2500), with sequence numbers 1 to 3.
                    int chunkCount = (int) Math.ceil(((double) payload.length) / d);
                    for (int chunk = 1; chunk <= chunkCount; chunk++) {
                        byte[] chunkData = Arrays.copyOfRange(payload, (chunk - 1) * d,
                                Math.min(chunk * d, payload.length));
                        ContentValues cv3 = new ContentValues();
                        cv3.put("event_id", eventId);
                        cv3.put("sequence_num", chunk);
                        cv3.put("bytes", chunkData);
                        db.insert("event_payloads", null, cv3);
                    }
                }

                // Each metadata entry becomes its own row tied to the new event id.
                Set<Map.Entry<String, String>> metadata = Collections.unmodifiableMap(
                        event.getMetadata()).entrySet();
                for (Map.Entry<String, String> entry : metadata) {
                    ContentValues cv2 = new ContentValues();
                    cv2.put("event_id", eventId);
                    cv2.put("name", entry.getKey());
                    cv2.put("value", entry.getValue());
                    db.insert("event_metadata", null, cv2);
                }

                return eventId;
            }
            // Columns are read by position (0 id, 1 transport, 2 timestamp, 3 uptime, 4 encoding,
            // 5 payload, 6 code, 7 inline flag), so the query that builds the cursor must keep
            // this order.
            default: { // reads the events from the cursor into the output list
                EventStore store = (EventStore) input;
                List output = (List) context;
                BackendContext backendContext = (BackendContext) extra;
                Cursor cursor = (Cursor) dbInput;
                PayloadEncoding defaultEncoding = EventStore.DEFAULT_ENCODING;
                store.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean hasPayload = cursor.getInt(7) != 0;
                    EventValue.Builder eventInternal =
                            new EventValue.Builder();
                    eventInternal.metadata = new HashMap<>();
                    eventInternal.setTransportName(cursor.getString(1));
                    eventInternal.setTimestampMs(cursor.getLong(2));
                    eventInternal.setUptimeMs(cursor.getLong(3));
                    String encodingName = cursor.getString(4);
                    // A null encoding name falls back to EventStore.DEFAULT_ENCODING in both
                    // branches.
                    if (hasPayload) {
                        eventInternal.setPayload(new Payload(encodingName != null ? new PayloadEncoding(encodingName) : EventStore.DEFAULT_ENCODING, cursor.getBlob(5)));
                    } else {
                        // Non-inline payloads are read back from event_payloads ordered by
                        // sequence_num and turned into one byte array by READ_PAYLOAD_BYTES.
                        Payload eventPayload = new Payload(
                                encodingName != null ? new PayloadEncoding(encodingName) : EventStore.DEFAULT_ENCODING,
                                (byte[]) EventStore.tryWithCursor(store.getDb().query(
                                        "event_payloads",
                                        new String[]{"bytes"},
                                        "event_id = ?",
                                        new String[]{String.valueOf(eventId)}, null, null,
                                        "sequence_num"),
                                        SharedLambdas.READ_PAYLOAD_BYTES
                                )
                        );

                        eventInternal.setPayload(eventPayload);
                    }
                    // The code stays unset when column 6 is NULL.
                    if (!cursor.isNull(6)) {
                        eventInternal.code = cursor.getInt(6);
                    }
                    Event event = eventInternal.build();
                    // Each row is wrapped with its row id and the backend context passed to the
                    // constructor.
                    output.add(new StoredEvent(eventId, backendContext, event));
                }
                // Results are delivered through the output list, not the return value.
                return null;
            }
        }
    }

    @Override
    public Object execute() {
        EventScheduler scheduler = (EventScheduler) input;
        BackendContext backendContext = (BackendContext) context;
        Event event = (Event) extra;
        scheduler.eventStore.persist(backendContext, event);
        scheduler.workScheduler.schedule(backendContext, 1);
        return null;
    }

    @Override
    public void onChanged(Object items) {
        Holder html = (Holder) input;
        HtmlImageGetter imageGetter = (HtmlImageGetter) context;
        CoffeeReviewFragment fragment = (CoffeeReviewFragment) extra;
        List list = (List) items;
        Checks.paramNotNull(html, "$html");
        Checks.paramNotNull(imageGetter, "$p");
        Checks.paramNotNull(fragment, "this$0");
        Checks.valueNotNull(list, "items");
        if (!list.isEmpty()) {
            String descriptionMarkup = ((Coupon) list.get(0)).getDescriptionMarkup();
            // only re-render when the markup differs from what is shown
            if (descriptionMarkup != null && !Checks.equal(html.value, descriptionMarkup)) {
                Spanned spanned = HtmlText.fromHtml(descriptionMarkup, 0, imageGetter, null);
                Checks.valueNotNull(spanned, "fromHtml(it, HtmlCompat.\u2026TML_MODE_LEGACY, p, null)");
                ((TextView) fragment.findCachedView(R.id.content)).setText(spanned);
                // Recorded only after the text has been set, so a failure in rendering leaves the
                // old markup as the comparison value.
                html.value = descriptionMarkup;
            }
        }
    }

    @Override
    public Object then(PendingTask task) {
        SnapshotSync sync = (SnapshotSync) input;
        PendingTask taskCompletionSource1 = (PendingTask) context;
        PendingTask taskCompletionSource2 = (PendingTask) extra;
        sync.getClass();
        if (taskCompletionSource1.succeeded() && taskCompletionSource1.result() != null) {
            Snapshot message = (Snapshot) taskCompletionSource1.result();
            if (taskCompletionSource2.succeeded()) {
                Snapshot message2 = (Snapshot) taskCompletionSource2.result();
                if (message2 != null && message.stamp.equals(message2.stamp)) {
                    return TaskResults.completed(false);
                }
            }
            // Stores the snapshot in the cache and runs SnapshotStep kind 1 on the sync executor
            // after the put.
            return sync.cache.put(message)
                    .continueWith(sync.executor, new SnapshotStep(sync, 1));
        }
        return TaskResults.completed(false);
    }

}
