/*
 * One callback object serves many interfaces. The constructor stores an owner, two captured values
 * and a kind code. Each interface method casts those fields to the types it needs; where several
 * behaviours share one method, it switches on kind to pick one. The event-store paths write an
 * event with its context, payload chunks and metadata; read stored event rows back into entries;
 * and build a metrics snapshot from dropped-event counts. Other paths chain task results to open a
 * config-update connection or activate fetched values, save a messaging token, or forward their
 * arguments to static helpers in the ad and consent libraries.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.my.target.common.models.ImageData;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method trusts the kind and field types chosen at construction; a kind paired with fields of
 * other types fails with a ClassCastException on the first cast.
 */
public final class DispatchingCallback implements Continuation, TaskCallable, SuccessContinuation, com.applovin.impl.s4.a_2, StoreFunction, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, com.my.target.a3.b, com.my.target.l.b, com.applovin.impl.s4.b, com.applovin.impl.s2.a_2 {
    /**
     * apply uses 6 to insert an event, 7 to read event rows, and any other value for drop metrics;
     * then(Task) uses 0 to open a connection and any other value to activate; a(Object) uses 4 for
     * one branch; a(j2, r2) uses 14 for one branch.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * The kind comes last, after the owner and the two captured values.
     */
    public DispatchingCallback(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 14 forwards the owner and both captured values to p.d; every other kind forwards them
     * to q.c, with the source and result appended.
     */
    @Override
    public final void a(com.applovin.impl.j2 source, com.applovin.impl.r2 result) {
        switch (this.kind) {
            case 14:
                com.applovin.impl.p.d((com.applovin.impl.p) this.owner, (com.applovin.impl.sdk.k) this.first, (com.applovin.impl.n) this.second, source, result);
                break;
            default:
                com.applovin.impl.q.c((com.applovin.impl.q) this.owner, (List) this.first, (com.applovin.impl.sdk.k) this.second, source, result);
                break;
        }

    }

    /**
     * The input is a database for kind 6 and a cursor otherwise: kind 6 inserts one event, kind 7
     * appends the read events to a list, and any other kind builds a SnapshotResult.
     */
    @Override
    public final Object apply(Object input) {
        // Read once here because both the full-store check and reason code 2 need this value.
        DropReason cacheFullReason = DropReason.CACHE_FULL;
        Object second = this.second;
        Object first = this.first;
        Object owner = this.owner;
        switch (this.kind) {
            case 6:
                SQLiteDatabase database = (SQLiteDatabase) input;
                EventStore eventStore = (EventStore) owner;
                // Database size is page count times page size; for example, 1000 pages of 4096
                // bytes gives 4,096,000 bytes, which is compared with maxBytes.
                long usedBytes = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                EventLimits eventLimits = eventStore.config;
                long maxBytes = eventLimits.maxBytes;
                EventRecord eventRecord = (EventRecord) first;
                String transportName = eventRecord.transportName;
                // Stays -1 when the store is full, so callers get -1 and no rows are written.
                long rowId = -1L;
                // At or over the limit, the event is dropped: one drop is recorded under
                // CACHE_FULL for its transport name.
                if (usedBytes >= maxBytes) {
                    eventStore.recordDrop(1L, cacheFullReason, transportName);
                } else {
                    KeyedEntry keyedEntry = (KeyedEntry) second;
                    // An existing transport_contexts row for the same entry is reused; a new row
                    // with next_request_ms 0 is inserted only when none is found.
                    Long contextId = EventStore.findContextId(database, keyedEntry);
                    if (contextId != null) {
                        rowId = contextId.longValue();
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", keyedEntry.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapper.toValue(keyedEntry.priority)));
                        contentValues.put("next_request_ms", (Integer) 0);
                        if (keyedEntry.extras != null) {
                            // Extras are stored as Base64 text with default flags; null extras
                            // leave the column unset.
                            contentValues.put("extras", Base64.encodeToString(keyedEntry.extras, 0));
                        }
                        rowId = database.insert("transport_contexts", null, contentValues);
                    }
                    EncodedPayload encodedPayload = eventRecord.payload;
                    byte[] payloadBytes = encodedPayload.bytes;
                    // A payload up to maxPayloadBytes is kept in the events row; a larger one
                    // leaves an empty payload column and goes to event_payloads.
                    boolean inline = payloadBytes.length <= eventLimits.maxPayloadBytes;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(rowId));
                    eventValues.put("transport_name", transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(eventRecord.eventMillis));
                    eventValues.put("uptime_ms", Long.valueOf(eventRecord.uptimeMillis));
                    eventValues.put("payload_encoding", encodedPayload.encoding.name);
                    eventValues.put("code", eventRecord.code);
                    eventValues.put("num_attempts", (Integer) 0);
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                    // The new event's row id becomes the event_id that links its chunk and
                    // metadata rows.
                    long insert = database.insert("events", null, eventValues);
                    if (!inline) {
                        // Payloads above the inline limit are stored in numbered chunks.
                        int chunkCount = (int) Math.ceil(((double) payloadBytes.length) / ((double) eventLimits.maxPayloadBytes));
                        for (int chunkIndex = 1; chunkIndex <= chunkCount; chunkIndex++) {
                            int chunkSize = eventLimits.maxPayloadBytes;
                            // Chunk n covers offsets (n-1)*size up to n*size, clipped to the
                            // payload end; in the 2500-byte example chunk 3 holds offsets 2000 to
                            // 2499.
                            byte[] chunkBytes = Arrays.copyOfRange(payloadBytes, (chunkIndex - 1) * chunkSize, Math.min(chunkIndex * chunkSize, payloadBytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(insert));
                            // Sequence numbers start at 1, and the read path orders by them.
                            chunkValues.put("sequence_num", Integer.valueOf(chunkIndex));
                            chunkValues.put("bytes", chunkBytes);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata pair becomes one event_metadata row for this event.
                    for (Object metadataItem : Collections.unmodifiableMap(eventRecord.metadata).entrySet()) {
                        Map.Entry metadataEntry = (Map.Entry) metadataItem;
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(insert));
                        metadataValues.put("name", (String) metadataEntry.getKey());
                        metadataValues.put("value", (String) metadataEntry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    // On a successful insert, the returned id is the event row id, no longer the
                    // context id.
                    rowId = insert;
                }
                return Long.valueOf(rowId);
            // Expects columns in this order: id, transport name, event time, uptime, encoding,
            // inline payload, code, inline flag. Each row becomes an EventEntry with the
            // KeyedEntry from second, appended to the list in first.
            case 7:
                Cursor cursor = (Cursor) input;
                EventStore readingStore = (EventStore) owner;
                readingStore.getClass();
                while (cursor.moveToNext()) {
                    long recordId = cursor.getLong(0);
                    // Any non-zero value in column 7 counts as inline.
                    boolean isInline = cursor.getInt(7) != 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    builder.metadata = new HashMap();
                    String storedName = cursor.getString(1);
                    // A null transport name throws NullPointerException, which stops the read
                    // partway; entries added before that row stay in the list.
                    if (storedName != null) {
                        builder.transportName = storedName;
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);
                        if (isInline) {
                            String encodingText = cursor.getString(4);
                            // A null encoding column falls back to EventStore.DEFAULT_ENCODING.
                            EncodingName encodingName = encodingText == null ? EventStore.DEFAULT_ENCODING : new EncodingName(encodingText);
                            byte[] blob = cursor.getBlob(5);
                            builder.payload = new EncodedPayload(encodingName, blob);
                        } else {
                            String chunkedEncodingText = cursor.getString(4);
                            EncodingName chunkedEncoding = chunkedEncodingText == null ? EventStore.DEFAULT_ENCODING : new EncodingName(chunkedEncodingText);
                            // Ordering by sequence_num makes the chunks concatenate back in their
                            // written order.
                            Cursor query = readingStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(recordId)}, null, null, "sequence_num");
                            try {
                                ArrayList chunks = new ArrayList();
                                // The summed length lets the joined array be allocated once;
                                // chunks of 1000, 1000 and 500 bytes give 2500.
                                int totalLength = 0;
                                while (query.moveToNext()) {
                                    byte[] chunk = query.getBlob(0);
                                    chunks.add(chunk);
                                    totalLength += chunk.length;
                                }
                                byte[] joined = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < chunks.size(); index++) {
                                    byte[] part = (byte[]) chunks.get(index);
                                    System.arraycopy(part, 0, joined, offset, part.length);
                                    offset += part.length;
                                }
                                query.close();
                                builder.payload = new EncodedPayload(chunkedEncoding, joined);
                            } catch (Throwable th) {
                                if (query != null) {
                                    try {
                                        query.close();
                                    } catch (Throwable ignored) {
                                    }
                                }
                                throw th;
                            }
                        }
                        // A NULL column leaves code unset on the builder.
                        if (!cursor.isNull(6)) {
                            builder.code = cursor.getInt(6);
                        }
                        EventRecord build = builder.build();
                        EventEntry eventEntry = new EventEntry(recordId, (KeyedEntry) second, build);
                        ((ArrayList) first).add(eventEntry);
                    } else {
                        throw new NullPointerException("Null transportName");
                    }
                }
                return null;
            // Groups drop rows of source, reason code and count by source in the map in first. It
            // then fills the PurchaseFlow in second with per-source metrics, the last upload
            // state, storage use and the namespace tag, and returns them as one SnapshotResult.
            default:
                Cursor droppedCursor = (Cursor) input;
                EventStore metricsStore = (EventStore) owner;
                metricsStore.getClass();
                while (droppedCursor.moveToNext()) {
                    String logSource = droppedCursor.getString(0);
                    int reasonCode = droppedCursor.getInt(1);
                    // Codes 1 to 6 map to named reasons; 0 gives REASON_UNKNOWN silently, and any
                    // other code gives REASON_UNKNOWN with a warning.
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFullReason;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            FirebaseContext.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                        }
                    }
                    long count = droppedCursor.getLong(2);
                    // A source's list is created the first time it appears, so repeated sources
                    // collect into one list.
                    if (!((HashMap) first).containsKey(logSource)) {
                        ((HashMap) first).put(logSource, new ArrayList());
                    }
                    ((List) ((HashMap) first).get(logSource)).add(new DroppedEvent(count, reason));
                }
                for (Object sourceItem : ((HashMap) first).entrySet()) {
                    Map.Entry sourceEntry = (Map.Entry) sourceItem;
                    int metricsCode = SourceMetrics.CODE;
                    new ArrayList();
                    ((ArrayList) ((PurchaseFlow) second).sourceMetrics).add(new SourceMetrics((String) sourceEntry.getKey(), Collections.unmodifiableList((List) sourceEntry.getValue())));
                }
                long now = metricsStore.clock.getTime();
                SQLiteDatabase transactionDb = metricsStore.getDatabase();
                transactionDb.beginTransaction();
                GlobalState globalState;
                try {
                    // The last upload time is read inside its own transaction; LastMetricsMapper
                    // is given the clock time taken just before.
                    globalState = (GlobalState) EventStore.readCursor(transactionDb.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new LastMetricsMapper(now));
                    transactionDb.setTransactionSuccessful();
                } finally {
                    transactionDb.endTransaction();
                }
                ((PurchaseFlow) second).globalMetrics = globalState;
                long pageCount = metricsStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = metricsStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long storageLimit = EventLimits.DEFAULT.maxBytes;
                // Storage use is page size times page count, as in the insert path, paired with
                // the limit from EventLimits.DEFAULT.
                StorageStats storageStats = new StorageStats(pageSize * pageCount, storageLimit);
                ((PurchaseFlow) second).storageMetrics = new WrapperHolder(storageStats);
                ((PurchaseFlow) second).appNamespace = (String) metricsStore.tagSupplier.get();
                return new SnapshotResult((GlobalState) ((PurchaseFlow) second).globalMetrics, Collections.unmodifiableList((ArrayList) ((PurchaseFlow) second).sourceMetrics), (WrapperHolder) ((PurchaseFlow) second).storageMetrics, (String) ((PurchaseFlow) second).appNamespace);
        }
    }

    /**
     * Stores the event through the store's inTransaction and, once that returns, schedules the
     * entry; the result is always null.
     */
    @Override
    public final Object execute() {
        ExecutionContext executionContext = (ExecutionContext) this.owner;
        EventStore eventStore = (EventStore) executionContext.store;
        eventStore.getClass();
        KeyedEntry keyedEntry = (KeyedEntry) this.first;
        EventRecord eventRecord = (EventRecord) this.second;
        if (Log.isLoggable(FirebaseContext.getTag("SQLiteEventStore"), 3)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Storing event with priority=");
            sb.append(keyedEntry.priority);
        }
        ((Long) eventStore.inTransaction(new DispatchingCallback(eventStore, eventRecord, keyedEntry, 6))).longValue();
        // Runs only after the insert returns, so an exception from the insert skips scheduling.
        executionContext.scheduler.schedule(keyedEntry, 1, false);
        return null;
    }

    /**
     * Forwards to a_2.c with first as the listener, second as the earlier error, and the new load
     * error.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.a_3 listener = (com.applovin.impl.privacy.cmp.a_2.a_3) this.first;
        FormError previousError = (FormError) this.second;
        com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2) this.owner, listener, previousError, formError);
    }

    /**
     * Forwards to a_2.b with the activity from first and the listener from second.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) this.first;
        com.applovin.impl.privacy.cmp.a_2.a_3 listener = (com.applovin.impl.privacy.cmp.a_2.a_3) this.second;
        com.applovin.impl.privacy.cmp.a_2.b((com.applovin.impl.privacy.cmp.a_2) this.owner, activity, listener);
    }

    /**
     * Kind 0 turns an auth-token task (first) and an installation-id task (second) into an opened
     * HTTP connection; any other kind activates fetched values when they differ from the activated
     * ones.
     */
    @Override
    public final Object then(Task task) {
        FetchTask fetchTask;

        switch (this.kind) {
            case 0:
                fetchTask = (FetchTask) this.owner;
                fetchTask.getClass();
                Task tokenTask = (Task) this.first;
                // The token task is checked before the id task; a failure in either becomes a
                // failed Task whose ConfigUpdateException wraps the original exception.
                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new ConfigUpdateException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                }
                Task idTask = (Task) this.second;
                if (!idTask.isSuccessful()) {
                    return Tasks.forException(new ConfigUpdateException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                }
                URL url = null;
                HttpURLConnection httpURLConnection;
                try {
                    try {
                        url = new URL(fetchTask.buildUrl(fetchTask.namespace));
                    } catch (MalformedURLException e) {
                        // url stays null
                    }
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    AuthToken authToken = (AuthToken) tokenTask.getResult();
                    // The request headers get the installation id and the token string from the
                    // auth result.
                    fetchTask.setRequestHeaders(httpURLConnection, (String) idTask.getResult(), authToken.token);
                } catch (IOException e) {
                    // An I/O error while opening the connection becomes a failed Task, not a
                    // thrown exception.
                    return Tasks.forException(new ConfigUpdateException("Failed to open HTTP stream connection", e));
                }
                return Tasks.forResult(httpURLConnection);
            default:
                ValueResolver valueResolver = (ValueResolver) this.owner;
                Task fetchedTask = (Task) this.first;
                // A failed fetch or a null fetched value gives FALSE without activating.
                if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
                    return Tasks.forResult(Boolean.FALSE);
                }
                UpdateValue remoteConfigUpdate = (UpdateValue) fetchedTask.getResult();
                Task activatedTask = (Task) this.second;
                if (activatedTask.isSuccessful()) {
                    UpdateValue activatedValue = (UpdateValue) activatedTask.getResult();
                    // An equal fetchTime means the fetched values are already active, so the
                    // result is FALSE; a failed activated task skips this check.
                    if (activatedValue != null && remoteConfigUpdate.fetchTime.equals(activatedValue.fetchTime)) {
                        return Tasks.forResult(Boolean.FALSE);
                    }
                }
                UpdateTarget updateTarget = valueResolver.updateTarget;
                updateTarget.getClass();
                CallTask callTask = new CallTask(1, updateTarget, remoteConfigUpdate);
                Executor targetExecutor = updateTarget.executor;
                // CallTask and then ContactRequest run on the target's executor, and
                // ActivationContinuation runs on the resolver's executor; its result is this
                // task's result.
                return Tasks.call(targetExecutor, callTask).onSuccessTask(targetExecutor, new ContactRequest(5, updateTarget, remoteConfigUpdate)).continueWith(valueResolver.executor, new ActivationContinuation((ValueResolver) this.owner));
        }
    }

    /**
     * Forwards both callback arguments, with the config in first and the context in second, to the
     * owner's a method.
     */
    @Override
    public void a(com.my.target.t target, com.my.target.m result) {
        com.my.target.h6 config = (com.my.target.h6) this.first;
        Context context = (Context) this.second;


        ((com.my.target.l) this.owner).a(config, context, target, result);
    }

    /**
     * The argument is cast to String; kind 4 forwards to MediationServiceImpl.a, and any other
     * kind forwards to MediationServiceImpl.h.
     */
    @Override
    public void a(Object obj) {
        switch (this.kind) {
            case 4:
                com.applovin.impl.s4 task = (com.applovin.impl.s4) this.second;
                String value = (String) obj;
                com.applovin.impl.mediation.h adapter = (com.applovin.impl.mediation.h) this.first;
                MediationServiceImpl.a((MediationServiceImpl) this.owner, adapter, task, value);
                return;
            default:
                com.applovin.impl.mediation.ads.a_2.a_3 listener = (com.applovin.impl.mediation.ads.a_2.a_3) this.second;
                String text = (String) obj;
                MediationServiceImpl.h((MediationServiceImpl) this.owner, (com.applovin.impl.y2) this.first, listener, text);
                return;
        }

    }

    /**
     * Forwards the weak owner reference, image data, callback and flag to a3.a.
     */
    @Override
    public void a(boolean z) {
        ImageData imageData = (ImageData) this.first;
        com.my.target.a3.b callback = (com.my.target.a3.b) this.second;
        com.my.target.a3.a((WeakReference) this.owner, imageData, callback, z);

    }

    /**
     * Forwards the owner, the postback listener from first, the string in second, the flag and
     * both strings to l8.d.
     */
    @Override
    public void a(boolean z, Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        com.applovin.impl.l8.d((com.applovin.impl.l8) this.owner, (AppLovinPostbackListener) this.first, (String) this.second, z, str, str2);

    }

    /**
     * Saves the new token to the token store's SharedPreferences. When it differs from the cached
     * record, it sends a NEW_TOKEN intent for the default app. The token is returned as a finished
     * Task.
     */
    @Override
    public final Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
        String scope = (String) this.first;
        TokenRecord tokenRecord = (TokenRecord) this.second;
        String token = (String) obj;
        DataFetcherWrapper tokenStore = FirebaseMessaging.c(firebaseMessaging.b);
        ComponentRegistry firebaseApp = firebaseMessaging.a;
        firebaseApp.ensureValid();
        // The app named "[DEFAULT]" uses an empty key prefix; every other app uses its own prefix.
        String keyPrefix = "[DEFAULT]".equals(firebaseApp.name) ? "" : firebaseApp.getKeyPrefix();
        String appVersion = firebaseMessaging.i.a();
        // Locking on the token store keeps concurrent saves through this path from interleaving
        // their edits.
        synchronized (tokenStore) {
            long currentTimeMillis = System.currentTimeMillis();
            int version = TokenRecord.VERSION;
            String serialized = null;
            try {
                // The JSON holds the token, app version and save time in milliseconds; a
                // JSONException leaves serialized null, and nothing is written.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("token", token);
                jSONObject.put("appVersion", appVersion);
                jSONObject.put("timestamp", currentTimeMillis);
                serialized = jSONObject.toString();
            } catch (JSONException e) {
                e.toString();
            }
            if (serialized != null) {
                SharedPreferences.Editor edit = ((SharedPreferences) tokenStore.preferences).edit();
                // The key is prefix, "|T|", scope and "|*"; for the default app and scope s, that
                // gives "|T|s|*". commit writes synchronously.
                edit.putString(keyPrefix + "|T|" + scope + "|*", serialized);
                edit.commit();
            }
        }
        // A missing record or a changed token triggers the intent, and only for the app named
        // "[DEFAULT]".
        if (tokenRecord == null || !token.equals(tokenRecord.token)) {
            ComponentRegistry defaultApp = firebaseMessaging.a;
            defaultApp.ensureValid();
            if ("[DEFAULT]".equals(defaultApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.ensureValid();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new BackendRegistry(firebaseMessaging.b, 1).process(intent);
            }
        }
        return Tasks.forResult(token);
    }
}
