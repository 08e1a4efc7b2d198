/*
 * Keeps Debezium's schema history in memory so it can travel in the extractor's cookie.
 * `deserialize` must run before Debezium constructs the history, because the constructor copies
 * the static `restored` list and registers itself as `instance`. Debezium then adds records
 * through `storeRecord` and reads them through `recoverRecords`, and `serialize` writes them back
 * out one per line. `getLatestTableDef` replays the table changes in order to find a table's
 * current definition.
 */
package com.alnetro.extractor.debezium;

import io.debezium.document.Array;
import io.debezium.document.Document;
import io.debezium.document.DocumentReader;
import io.debezium.document.DocumentWriter;
import io.debezium.relational.TableId;
import io.debezium.relational.history.AbstractSchemaHistory;
import io.debezium.relational.history.HistoryRecord;
import io.debezium.relational.history.SchemaHistoryException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Schema history kept in memory and carried in the extractor's cookie, one JSON document a line.
 * Debezium creates it by class name; the extractor reaches the current one through {@link #instance}.
 */
public class SerializableMemoryDatabaseHistory extends AbstractSchemaHistory {
    /**
     * Static and set by every constructor, so it points to the most recently created history.
     */
    public static SerializableMemoryDatabaseHistory instance;

    // What the next instance starts from: the history of the cookie the batch began with.
    private static List<HistoryRecord> restored = new ArrayList<>();

    /**
     * Starts as a copy of `restored` and grows through `storeRecord`; `deserialize` does not touch
     * it afterwards.
     */
    private final List<HistoryRecord> records = new ArrayList<>();

    public SerializableMemoryDatabaseHistory() {
        records.addAll(restored);
        instance = this;
    }

    /**
     * Replaces `restored` with a new list, leaving instances already built unchanged. Empty data
     * splits into one empty line, which is skipped, so it restores no records.
     */
    public static void deserialize(byte[] data) {
        restored = new ArrayList<>();
        for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
            if (!line.isEmpty()) {
                try {
                    restored.add(new HistoryRecord(DocumentReader.defaultReader().read(line)));
                } catch (IOException e) {
                    throw new SchemaHistoryException("Cannot read the schema history in the cookie", e);
                }
            }
        }
    }

    /**
     * Writes each record followed by a newline, in the line form `deserialize` reads back.
     */
    public void serialize(ByteArrayOutputStream stream) {
        for (HistoryRecord r : records) {
            try {
                stream.write((DocumentWriter.defaultWriter().write(r.document()) + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new SchemaHistoryException("Cannot write the schema history to the cookie", e);
            }
        }
    }

    // The latest definition of "db.table": its table document with the DDL that made it under "ddl".
    public Document getLatestTableDef(String tableName) {
        TableId id = TableId.parse(tableName);
        Document def = null;
        // Changes are replayed in order, so the last one for the table wins. A DROP resets the
        // result to null, and a later create gives it a definition again.
        for (HistoryRecord r : records) {
            Array changes = r.document().getArray(HistoryRecord.Fields.TABLE_CHANGES);
            if (changes == null) {
                continue;
            }
            for (Array.Entry e : changes) {
                Document change = e.getValue().asDocument();
                if (!id.equals(TableId.parse(change.getString("id")))) {
                    continue;
                }
                if ("DROP".equals(change.getString("type"))) {
                    def = null;
                } else {
                    // Cloned so that adding "ddl" does not alter the document stored in the
                    // history.
                    def = change.getDocument("table").clone();
                    def.setString("ddl", r.document().getString(HistoryRecord.Fields.DDL_STATEMENTS));
                }
            }
        }
        return def;
    }

    @Override
    protected void storeRecord(HistoryRecord record) throws SchemaHistoryException {
        records.add(record);
    }

    @Override
    protected void recoverRecords(Consumer<HistoryRecord> records) {
        this.records.forEach(records);
    }

    @Override
    public boolean exists() {
        // True once any record is held, restored ones included.
        return !records.isEmpty();
    }

    @Override
    public boolean storageExists() {
        // Always true, since memory storage needs no setup.
        return true;
    }
}
