/*
 * Each listing does several steps in order. It builds the Debezium configuration from the
 * partition and restores the offsets and schema history carried in the cookie. It writes the
 * offsets to a temporary file used by the engine's file offset store and runs the engine on a
 * thread until the source is idle, sending any signals once. It then reads the offsets back into a
 * new cookie and turns the batch's records into Avro bytes. `getCookie`, `getExtraMetadata` and
 * `extractFile` only give back what the latest listing stored in the shared fields, so they are
 * meaningful only after one. Subclasses supply the connector settings, Avro schemas and records,
 * and the sending and reading of signals.
 */
package com.alnetro.extractor.debezium;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.alnetro.config.PartitionInfo;
import com.alnetro.extractor.exposed.Extractor;
import com.alnetro.extractor.exposed.PositionedReadable;
import com.alnetro.extractor.impl.ExtractorDriver;

import io.debezium.config.CommonConnectorConfig;
import io.debezium.config.Configuration;
import io.debezium.config.Field;
import io.debezium.embedded.Connect;
import io.debezium.embedded.EmbeddedEngineConfig;
import io.debezium.engine.DebeziumEngine;
import io.debezium.engine.RecordChangeEvent;
import io.debezium.engine.format.ChangeEventFormat;
import io.debezium.relational.RelationalDatabaseConnectorConfig;
import io.debezium.schema.DefaultUnicodeTopicNamingStrategy;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import org.apache.avro.Schema;
import org.apache.avro.file.DataFileWriter;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.generic.GenericRecord;
import org.apache.kafka.connect.data.Struct;
import org.apache.kafka.connect.source.SourceRecord;

/**
 * An extractor over a Debezium source connector run by the embedded engine. The partition's
 * connection string names the captured table ("database.table"); its config and credentials are JSON
 * objects of Debezium settings. Each listing runs the engine from the cookie's offsets until the source
 * is idle and answers one partition, the table, whose file is the batch's records as an Avro file.
 * With snapshot.mode "incremental" the first batch asks for an incremental snapshot through the
 * signal table; a sync id in the header sends a sync signal, and when it comes back the listing
 * answers the id as extra metadata.
 */
public abstract class DebeziumExtractor extends Extractor {
    /**
     * Compared against the user's snapshot.mode, and also sent as the type of the execute-snapshot
     * signal.
     */
    private static final String INCREMENTAL_SNAPSHOT_MODE = "incremental";
    private static final String SYNC_SIGNAL = "sync";
    // The batch ends once the connector has handed over nothing for this long.
    private static final long IDLE_MILLIS = 3000;

    /**
     * It first holds the user config plus credentials from `buildConfig`. The listing then
     * replaces it with one that also sets the offset storage; `runEngine` and `toAvro` read it.
     */
    protected Configuration debeziumConfig;

    /**
     * The captured table, set from the connection string by each `buildConfig`; `handleSignal`
     * matches sync signals against it.
     */
    private String table;
    private byte[] cookie;
    /**
     * The Avro file of the latest listing, served by `extractFile`.
     */
    private byte[] data;
    /**
     * Null unless a sync signal naming this table came back during the latest listing.
     */
    private Long syncedId;

    /**
     * Called after the fixed settings but before the incremental substitution, so the substitution
     * wins over any snapshot.mode set here.
     */
    protected abstract void addConnectorConfig(Configuration.Builder builder, PartitionInfo pi, Configuration userConfig);

    protected abstract Field.Set connectorConfigFields();

    protected abstract Schema generateAvroSchema(SourceRecord record);

    protected abstract Schema generateInferOnlyAvroSchema(String tableName);

    protected abstract GenericRecord generateAvroRecord(Schema avroSchema, SourceRecord r);

    protected abstract boolean isIgnored(SourceRecord r);

    protected abstract void serializeAdditionalCookieData(ByteArrayOutputStream stream);

    protected abstract void sendSignal(String type, Map<String, Object> data) throws Exception;

    protected abstract void prepareSignalTable() throws Exception;

    // The snapshot mode the connector runs with when the user asks for an incremental snapshot.
    protected abstract String getIncrementalSnapshotSubstitution();

    // A row of the signal table, with its "after" value.
    protected abstract void handleSignal(Struct recordValue);

    /**
     * The id travels as a string, and `handleSignal` reads it back as a long, so a sync id of 42
     * goes out as "42" and comes back as 42.
     */
    protected void sendSyncSignal(String syncId, String table) throws Exception {
        sendSignal(SYNC_SIGNAL, Map.of("id", syncId, "table", table));
    }

    /**
     * `data` is only called for sync signals, so other signal types are never parsed. A later
     * matching sync in the same batch overwrites an earlier id.
     */
    protected void handleSignal(String type, Supplier<String> data) {
        if (SYNC_SIGNAL.equals(type)) {
            JsonObject signal = JsonParser.parseString(data.get()).getAsJsonObject();
            if (table.equals(signal.get("table").getAsString())) {
                syncedId = signal.get("id").getAsLong();
            }
        }
    }

    /**
     * Null or empty JSON gives an empty configuration. Every value is read with `getAsString`, so
     * each setting must be a JSON primitive.
     */
    private static Configuration fromJson(String json) {
        Configuration.Builder builder = Configuration.create();
        if (json != null && !json.isEmpty()) {
            JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> builder.with(e.getKey(), e.getValue().getAsString()));
        }
        return builder.build();
    }

    // The Debezium configuration the partition runs with, credentials and offset storage left out.
    private Configuration buildConfig(PartitionInfo pi) {
        // `debeziumConfig` gets the credentials here, but the builder starts from the user config
        // alone, so the returned config and the JSON that `expandCredentials` sends leave them
        // out.
        Configuration userConfig = fromJson(pi.getConfig());
        debeziumConfig = userConfig.edit().with(fromJson(pi.getCredentials())).build();
        table = pi.getConnectionString();

        // `with` overrides whatever the user set for engine name, topic prefix, naming strategy
        // and field name adjustment. `withDefault` keeps a signal table the user named. The
        // avro_unicode adjustment is the one `AvroDebeziumData.adjustAvroUnicodeField` applies.
        Configuration.Builder builder = Configuration.copy(userConfig)
            .with(EmbeddedEngineConfig.ENGINE_NAME, "singlestore")
            .with(CommonConnectorConfig.TOPIC_PREFIX, "singlestore")
            .with(CommonConnectorConfig.TOPIC_NAMING_STRATEGY, DefaultUnicodeTopicNamingStrategy.class.getName())
            .with(CommonConnectorConfig.FIELD_NAME_ADJUSTMENT_MODE, CommonConnectorConfig.FieldNameAdjustmentMode.AVRO_UNICODE.getValue())
            .withDefault(CommonConnectorConfig.SIGNAL_DATA_COLLECTION, "singlestore.debezium_signal");
        addConnectorConfig(builder, pi, userConfig);
        // The check reads the user's config, not the builder, so it sees what the user wrote even
        // if `addConnectorConfig` set another snapshot.mode.
        if (INCREMENTAL_SNAPSHOT_MODE.equals(userConfig.getString("snapshot.mode"))) {
            builder.with("snapshot.mode", getIncrementalSnapshotSubstitution());
        }
        // Example: for table "inventory.orders" the include list becomes "inventory.orders,"
        // followed by the signal table's name.
        Configuration config = builder.build();
        // The signal table is captured so its rows reach handleSignal.
        return config.edit()
            .with(RelationalDatabaseConnectorConfig.TABLE_INCLUDE_LIST, table + "," + config.getString(CommonConnectorConfig.SIGNAL_DATA_COLLECTION))
            .build();
    }

    @Override
    public void expandCredentials(PartitionInfo pi, boolean expandConfig) throws Exception {
        // Expansion alone leaves no cookie, so a `getCookie` call straight after it gives null.
        // Credentials are not expanded here.
        cookie = null;
        if (expandConfig) {
            pi.setExpandedConfig(new Gson().toJson(buildConfig(pi).asMap()));
        }
    }

    @Override
    public Iterable<String> makeListFilesIterator(PartitionInfo pi) throws Exception {
        // Null makes the protocol list partitions instead of files.
        return null;
    }

    @Override
    public Iterable<Partition> makeListPartitionsIterator(PartitionInfo pi) throws Exception {
        Configuration config = buildConfig(pi);
        // Reset so an id from an earlier listing is not reported for this one.
        syncedId = null;

        byte[] offsets = new byte[0];
        // The cookie is read as a 4-byte length, then that many offset bytes, then everything
        // left, which goes to the schema history. This has to happen before the engine starts,
        // since the history constructor copies what `deserialize` restored.
        boolean firstBatch = pi.getCookie() == null || pi.getCookie().length == 0;
        if (!firstBatch) {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(pi.getCookie()));
            offsets = new byte[in.readInt()];
            in.readFully(offsets);
            SerializableMemoryDatabaseHistory.deserialize(in.readAllBytes());
        } else {
            // A first batch clears any history restored by an earlier listing, so the new history
            // starts empty.
            SerializableMemoryDatabaseHistory.deserialize(new byte[0]);
        }
        // `FileOffsetBackingStore` keeps offsets in a file, so the cookie's offsets pass through a
        // temporary one; for a first batch it starts empty.
        Path offsetFile = Files.createTempFile("debezium-offsets", ".dat");
        List<SourceRecord> records;
        try {
            Files.write(offsetFile, offsets);
            // The credentials are merged in again because the config from `buildConfig` leaves
            // them out.
            debeziumConfig = config.edit()
                .with(fromJson(pi.getCredentials()))
                .with(EmbeddedEngineConfig.OFFSET_STORAGE, "org.apache.kafka.connect.storage.FileOffsetBackingStore")
                .with(EmbeddedEngineConfig.OFFSET_STORAGE_FILE_FILENAME, offsetFile.toString())
                .with(EmbeddedEngineConfig.OFFSET_FLUSH_INTERVAL_MS, 0)
                .build();
            // A validation problem ends the process through `exitOnError` instead of throwing.
            debeziumConfig.validateAndRecord(connectorConfigFields(), problem -> ExtractorDriver.exitOnError("%s", problem));

            // Only the first batch asks for an incremental snapshot. The test uses the user's own
            // snapshot.mode, since the built config carries the substituted one.
            boolean incremental = firstBatch && INCREMENTAL_SNAPSHOT_MODE.equals(fromJson(pi.getConfig()).getString("snapshot.mode"));
            // The signal table is only prepared when a signal is going to be sent.
            if (incremental || pi.getSyncId() != 0) {
                prepareSignalTable();
            }

            // With no signals to send, `runEngine` stops at the first idle period.
            records = runEngine(!incremental && pi.getSyncId() == 0 ? null : () -> {
                if (incremental) {
                    sendSignal("execute-snapshot", Map.of("data-collections", List.of(table), "type", INCREMENTAL_SNAPSHOT_MODE));
                }
                if (pi.getSyncId() != 0) {
                    sendSyncSignal(Long.toString(pi.getSyncId()), table);
                }
            });

            // Read only after `runEngine` has closed the engine and joined its thread, so the file
            // holds the batch's final offsets.
            offsets = Files.readAllBytes(offsetFile);
        } finally {
            // The temporary file is removed even when the engine or a signal fails.
            Files.deleteIfExists(offsetFile);
        }

        ByteArrayOutputStream cookieStream = new ByteArrayOutputStream();
        // `DataOutputStream` has no buffer of its own, so the length lands in `cookieStream`
        // before the offset bytes written right after it.
        new DataOutputStream(cookieStream).writeInt(offsets.length);
        cookieStream.write(offsets);
        serializeAdditionalCookieData(cookieStream);
        cookie = cookieStream.toByteArray();

        // Signal rows are handled inside `toAvro`, so `syncedId` is only set once this returns.
        data = toAvro(records);
        // A single partition named after the table, with offsets 0 to 1.
        return Collections.singletonList(new Partition(table, 0, 1));
    }

    /**
     * Like `Runnable`, but able to throw checked exceptions, which `runEngine` passes on after
     * shutting the engine down.
     */
    private interface Signals {
        void send() throws Exception;
    }

    // Runs the engine until the source is idle. Signals, if any, go out once it first is, so they are
    // read from the binlog in this batch, and the batch then goes on until it is idle again.
    private List<SourceRecord> runEngine(Signals signals) throws Exception {
        // Filled from the engine's thread through the notifying callback.
        List<SourceRecord> records = Collections.synchronizedList(new ArrayList<>());
        // Until `taskStarted` sets it, now minus `Long.MAX_VALUE` is negative, so a slow start is
        // never taken for idleness.
        AtomicLong lastActivity = new AtomicLong(Long.MAX_VALUE);
        // A one-element array so the completion callback can hand the message to this thread.
        String[] failure = {null};
        DebeziumEngine<RecordChangeEvent<SourceRecord>> engine = DebeziumEngine.create(ChangeEventFormat.of(Connect.class))
            .using(debeziumConfig.asProperties())
            .notifying(r -> {
                records.add(r.record());
                lastActivity.set(System.currentTimeMillis());
            })
            .using(new DebeziumEngine.ConnectorCallback() {
                @Override
                public void taskStarted() {
                    lastActivity.set(System.currentTimeMillis());
                }
            })
            .using((success, message, error) -> {
                if (!success) {
                    // Example: message "Connector failed" with an error gives "Connector failed: "
                    // followed by the error's text.
                    failure[0] = error == null ? message : message + ": " + error;
                }
            })
            .build();
        Thread thread = new Thread(engine);
        thread.start();

        boolean signalsSent = false;
        while (thread.isAlive()) {
            // Polls every 100 ms; the loop also ends if the engine thread stops on its own.
            thread.join(100);
            // Example: with the last record at time t and no signals, the loop breaks at the first
            // poll after t + 3000 ms.
            if (System.currentTimeMillis() - lastActivity.get() > IDLE_MILLIS) {
                if (signals == null || signalsSent) {
                    break;
                }
                // If sending fails, the engine is closed and its thread joined before the
                // exception goes up, so the thread does not outlive the call.
                try {
                    signals.send();
                } catch (Exception e) {
                    engine.close();
                    thread.join();
                    throw e;
                }
                signalsSent = true;
                // Resetting the clock gives the connector a full idle period to deliver the
                // signals' rows before the batch ends.
                lastActivity.set(System.currentTimeMillis());
            }
        }
        engine.close();
        thread.join();
        // A failure reported by the engine ends the process only after the thread has finished.
        if (failure[0] != null) {
            ExtractorDriver.exitOnError("%s", failure[0]);
        }
        return records;
    }

    private byte[] toAvro(List<SourceRecord> records) throws IOException {
        // Compared as "db.table" against the db and table fields of each record's source.
        String signalTable = debeziumConfig.getString(CommonConnectorConfig.SIGNAL_DATA_COLLECTION);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataFileWriter<GenericRecord> writer = null;
        for (SourceRecord r : records) {
            Struct value = (Struct) r.value();
            // Schema changes, heartbeats and tombstones have no op.
            if (value == null || value.schema().field("op") == null) {
                continue;
            }
            Struct source = value.getStruct("source");
            // Rows of the signal table never reach the Avro file; only those with an "after" value
            // are passed to `handleSignal`.
            if (signalTable.equals(source.getString("db") + "." + source.getString("table"))) {
                if (value.getStruct("after") != null) {
                    handleSignal(value);
                }
                continue;
            }
            if (isIgnored(r)) {
                continue;
            }
            // The writer is created once, with the schema of the first kept record.
            Schema schema = generateAvroSchema(r);
            if (writer == null) {
                writer = new DataFileWriter<GenericRecord>(new GenericDatumWriter<>(schema)).create(schema, out);
            }
            writer.append(generateAvroRecord(schema, r));
        }
        // Without records the file still tells the table's columns.
        if (writer == null) {
            // With no kept records, the file has only a header whose schema is inferred for the
            // table.
            Schema schema = generateInferOnlyAvroSchema(table);
            writer = new DataFileWriter<GenericRecord>(new GenericDatumWriter<>(schema)).create(schema, out);
        }
        // Closing flushes the container into `out` before its bytes are taken.
        writer.close();
        return out.toByteArray();
    }

    @Override
    public byte[] getCookie() throws Exception {
        // Null before any listing and after `expandCredentials`.
        return cookie;
    }

    @Override
    public Optional<Long> getExtraMetadata() throws Exception {
        return Optional.ofNullable(syncedId);
    }

    @Override
    public InputStream extractFile(PartitionInfo pi) throws Exception {
        // Captured when the call is made, so a later listing does not change a stream already
        // handed out.
        final byte[] file = data;
        return new PositionedReadable() {
            // Used only by the sequential reads; `readAt` neither reads nor moves it.
            private int pos = 0;

            @Override
            public long size() {
                return file.length;
            }

            @Override
            public void readAt(long at, byte[] buf) {
                // Fills the whole buffer starting at offset `at` of the file.
                System.arraycopy(file, (int) at, buf, 0, buf.length);
            }

            @Override
            public int read() {
                // The mask gives 0 to 255, so a byte 0xff is not taken for the -1 that marks the
                // end.
                return pos < file.length ? file[pos++] & 0xff : -1;
            }

            @Override
            public int read(byte[] buf, int off, int len) {
                if (pos >= file.length) {
                    return -1;
                }
                // Example: with a 10-byte file, pos 8 and len 5, it copies 2 bytes, moves pos to
                // 10, and the next call returns -1.
                int n = Math.min(len, file.length - pos);
                System.arraycopy(file, pos, buf, off, n);
                pos += n;
                return n;
            }
        };
    }
}
