/*
 * Runs a MySQL-protocol change-data-capture source through Debezium's MySQL connector and turns
 * its change events into Avro records. addConnectorConfig fixes the connector class, an in-memory
 * schema history and precise numeric and temporal modes. Outgoing signals end in insertSignal,
 * which writes a row to the configured signal table over a short-lived JDBC connection;
 * handleSignal reads such rows back from the change stream. For each data event,
 * generateAvroSchema and generateAvroRecord wrap the row in a record with an operation flag. The
 * original column types, primary key and table options come from the latest DDL held in the shared
 * SerializableMemoryDatabaseHistory instance.
 */
package com.alnetro.extractor.debezium;

import com.google.gson.Gson;
import com.alnetro.config.PartitionInfo;
import com.alnetro.extractor.impl.ExtractorDriver;

import io.confluent.connect.avro.AvroData;
import io.debezium.config.CommonConnectorConfig;
import io.debezium.config.Configuration;
import io.debezium.config.Field;
import io.debezium.connector.mysql.MySqlConnector;
import io.debezium.connector.mysql.MySqlConnectorConfig;
import io.debezium.document.Array;
import io.debezium.document.Document;
import io.debezium.embedded.EmbeddedEngineConfig;
import io.debezium.jdbc.JdbcConfiguration;
import io.debezium.jdbc.JdbcConnection;
import io.debezium.jdbc.TemporalPrecisionMode;
import io.debezium.relational.HistorizedRelationalDatabaseConnectorConfig;
import io.debezium.relational.RelationalDatabaseConnectorConfig;
import io.debezium.relational.TableId;
import io.debezium.relational.history.SchemaHistory;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.apache.avro.Schema;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericRecord;
import org.apache.kafka.connect.data.Struct;
import org.apache.kafka.connect.source.SourceRecord;

public class MySqlExtractor extends DebeziumExtractor {
    /**
     * Shared by schema and record generation, so a row's Avro value is built by the same converter
     * that produced its schema.
     */
    protected final AvroDebeziumData avroConverter = new AvroDebeziumData(100);

    /**
     * Opens a new connection on every call, and the caller must close it; both callers use
     * try-with-resources.
     */
    private JdbcConnection getConnection() throws SQLException {
        final String hostname = debeziumConfig.getString(MySqlConnectorConfig.HOSTNAME);
        // A missing hostname or one that fails the connector's hostname pattern is reported
        // through exitOnError before any connection is tried.
        if (hostname == null || !RelationalDatabaseConnectorConfig.HOSTNAME_PATTERN.matcher(hostname).matches()) {
            ExtractorDriver.exitOnError("The '%s' value is invalid: %s (only the underscore, hyphen, dot and alphanumeric characters are allowed)", MySqlConnectorConfig.HOSTNAME.name(), hostname);
        }

        // The URL is built from the pattern below using the configured host, port and credentials,
        // always against a fixed database name rather than the captured one.
        JdbcConnection conn = new JdbcConnection(
                JdbcConfiguration.create()
                        .with("characterEncoding", "utf8")
                        .with(JdbcConfiguration.HOSTNAME, hostname)
                        .with(JdbcConfiguration.PORT, debeziumConfig.getLong(MySqlConnectorConfig.PORT))
                        .with(JdbcConfiguration.USER, debeziumConfig.getString(MySqlConnectorConfig.USER))
                        .with(JdbcConfiguration.PASSWORD, debeziumConfig.getString(MySqlConnectorConfig.PASSWORD))
                        .with(JdbcConfiguration.DATABASE, "singlestore")
                        .build(),
            JdbcConnection.patternBasedFactory("jdbc:mysql://${hostname}:${port}/${dbname}"),
            null,
            null
        );
        conn.connect();
        return conn;
    }

    /**
     * Each signal is one new row keyed by a random UUID, written through its own connection.
     */
    private void insertSignal(String signalType, String signalPayload) throws Exception {
        try (JdbcConnection conn = getConnection()) {
            String SIGNAL_ID_VALUE = UUID.randomUUID().toString();
            // A UUID string is 36 characters, which fits the varchar(42) id column created below.
            assert(SIGNAL_ID_VALUE.length() < 42);

            String table = quotedSignalTable();

            // Creates the table here as well as in prepareSignalTable, so a signal can be sent
            // even if that step did not run.
            conn.execute(String.format("create table if not exists %s(id varchar(42) primary key, type text not null, data text)", table));

            // Backslashes in the JSON payload are doubled so that MySQL's string-literal escaping
            // turns each pair back into the single backslash the JSON had.
            String query = String.format(
               "replace into %s values ('%s', '%s', '%s')",
               table, SIGNAL_ID_VALUE, signalType, signalPayload.replace("\\", "\\\\")
            );
            conn.execute(query);

            // Removes every row, including any left by earlier calls, so the table stays empty
            // between signals; the connector still sees the insert through the change stream.
            conn.execute(String.format("delete from %s", table));
        }
    }

    /**
     * Accepts only a two-part <database>.<table> name: TableId.parse puts the first part in
     * catalog, and a three-part name would set schema, which is rejected.
     */
    private String quotedSignalTable() {
        String signalTable = debeziumConfig.getString(CommonConnectorConfig.SIGNAL_DATA_COLLECTION);
        TableId id = null;
        try {
            id = TableId.parse(signalTable);
        } catch (IllegalArgumentException e) {
            // reported below as an invalid value
        }
        if (id == null || id.catalog() == null || id.schema() != null) {
            ExtractorDriver.exitOnError("The '%s' value is invalid: %s (expected format is <database>.<table>)", CommonConnectorConfig.SIGNAL_DATA_COLLECTION.name(), signalTable);
        }

        // Backticks inside each part are doubled so the name stays one quoted identifier, for
        // example db.my`t becomes `db`.`my``t`.
        return "`" + id.catalog().replace("`", "``") + "`" +
               ".`" + id.table().replace("`", "``") + "`";
    }

    @Override
    protected void serializeAdditionalCookieData(ByteArrayOutputStream stream) {
        // Appends the in-memory schema history to the cookie stream, so the table definitions used
        // for schemas below can be restored with it.
        SerializableMemoryDatabaseHistory.instance.serialize(stream);
    }

    @Override
    protected void sendSyncSignal(String syncId, String tableName) throws Exception {
        // We apply this workaround to prevent sql injection, without it, a custom table
        // name could be used to alter this extractor
        // An example would be `singlestore.table', singlestore.table2`.huh'
        tableName = tableName.replaceAll("'", "''");
        super.sendSyncSignal(syncId, tableName);
    }

    @Override
    protected void sendSignal(String type, Map<String, Object> data) throws Exception {
        // The whole map is serialized as one JSON string, which becomes the data column of the
        // signal row.
        String payload = new Gson().toJson(data);
        insertSignal(type, payload);
    }

    @Override
    protected void prepareSignalTable() throws Exception {
        String table = quotedSignalTable();

        try (JdbcConnection conn = getConnection()) {
            conn.execute(String.format("create table if not exists %s(id varchar(42) primary key, type text not null, data text)", table));
        }
    }

    @Override
    protected String getIncrementalSnapshotSubstitution() {
        // Names the schema-only snapshot mode, which records table structure without copying
        // existing rows.
        return MySqlConnectorConfig.SnapshotMode.SCHEMA_ONLY.getValue();
    }

    /**
     * Replaces each _u followed by four hex digits with that UTF-16 unit, for example a_u0041b
     * becomes aAb. Fewer than four characters after _u throws StringIndexOutOfBoundsException, and
     * non-hex digits throw NumberFormatException.
     */
    public static String decode(final String encoded) {
        StringBuilder decoded = new StringBuilder();

        // Iterate through the input string to find _u sequences
        int i = 0;
        while (i < encoded.length()) {
            // Check if sequence "_u" starts at this index
            if (encoded.startsWith("_u", i)) {
                // Extract the 4-character hex code that follows "_u"
                String hex = encoded.substring(i + 2, i + 6);
                // Convert the hex code to a character code
                int value = Integer.parseInt(hex, 16);
                // Append the corresponding character to the decoded string
                decoded.append((char) value);
                // Move the pointer ahead by 6 characters (2 for "_u" + 4 for the hex code)
                i += 6;
            } else {
                // Append regular characters as they are
                decoded.append(encoded.charAt(i));
                i++;
            }
        }

        return decoded.toString();
    }

    @Override
    protected Schema generateAvroSchema(SourceRecord record) {
        org.apache.kafka.connect.data.Schema s = record.valueSchema();
        org.apache.kafka.connect.data.Schema rowSchema = s.field("after").schema();

        // Strips the fixed topic prefix by its length, then decodes the _uXXXX escapes so the name
        // matches the key used by the schema history.
        String tableName = record.topic().substring("singlestore.".length());
        tableName = decode(tableName);
        // The after-image schema is made non-optional so the payload field is a plain record
        // rather than a union with null.
        org.apache.avro.Schema avroValueSchema = this.avroConverter.fromConnectSchema(AvroData.nonOptional(rowSchema));
        io.debezium.document.Document ddl = SerializableMemoryDatabaseHistory.instance.getLatestTableDef(tableName);

        return this.finishSchema(avroValueSchema, ddl);
    }

    @Override
    protected Schema generateInferOnlyAvroSchema(String tableName) {
        io.debezium.document.Document ddl = SerializableMemoryDatabaseHistory.instance.getLatestTableDef(tableName);

        // Only column names are known here, so every field gets the Avro null type; names go
        // through the same unicode adjustment used for real schemas.
        ArrayList<Schema.Field> fields = new ArrayList<Schema.Field>();

        Array columns = ddl.getArray("columns");
        for (Array.Entry e : columns) {
            String fieldName = e.getValue().asDocument().getString("name");
            fieldName = AvroDebeziumData.adjustAvroUnicodeField(fieldName);
            fields.add(new Schema.Field(fieldName, Schema.create(Schema.Type.NULL), null, null));
        }
        Schema valueSchema = Schema.createRecord("payload", null, null, false, fields);

        return this.finishSchema(valueSchema, ddl);
    }

    private Schema finishSchema(Schema avroValueSchema, io.debezium.document.Document ddl) {
        ArrayList<Schema.Field> fields = new ArrayList<Schema.Field>();
        // The operation flag defaults to 0, the value generateAvroRecord writes for anything other
        // than a delete.
        fields.add(new Schema.Field("__operation", Schema.create(Schema.Type.INT), null, 0));
        fields.add(new Schema.Field("payload", avroValueSchema, null, null));

        Schema wrapperSchema = Schema.createRecord("change", null, null, false, fields);
        // The original MySQL type information travels as schema properties, not as fields, so
        // record values are unaffected.
        addOrigColumnMetadata(wrapperSchema, ddl);

        return wrapperSchema;
    }

    private void addOrigColumnMetadata(Schema wrapperSchema, io.debezium.document.Document ddl){
        wrapperSchema.addProp("singlestore_column_types", getTableColDef(ddl));
        wrapperSchema.addProp("singlestore_primary_key", getTablePkCols(ddl));
        wrapperSchema.addProp("singlestore_table_options", getTableOptions(ddl));
        wrapperSchema.addProp("fieldname_encoder", "unicode_codepoint");
    }

    private List<String> getTablePkCols(io.debezium.document.Document ddl) {
        // Column names are kept in the order the DDL document lists them.
        Array pkCols = ddl.getArray("primaryKeyColumnNames");
        ArrayList<String> keyCols = new ArrayList<String>();
        for (Array.Entry e : pkCols) {
            keyCols.add(e.getValue().asString());
        }
        return keyCols;
    }

    // Builds a comma-separated list of column definitions from the table's DDL document
    private String getTableColDef(io.debezium.document.Document ddl) {
        // Produces definitions such as `id` INT NOT NULL,`price` DECIMAL(10, 2), with a comma and
        // no space between columns.
        StringBuilder output = new StringBuilder();
        Array columns = ddl.getArray("columns");
        int i = 0;
        for (Array.Entry e : columns) {
            io.debezium.document.Document colDoc = e.getValue().asDocument();

            String typeName = colDoc.getString("typeName");
            boolean unsigned = false;
            // UNSIGNED is taken out of the type name so the DATETIME and ENUM checks below compare
            // the bare name, then appended again after the length.
            if (typeName.contains("UNSIGNED")){
                typeName = typeName.replace("UNSIGNED", "");
                unsigned = true;
            }

            if(i++ > 0){
                output.append(',');
            }

            output.append("`").append(colDoc.getString("name")).append("`");
            output.append(" ");

            output.append(typeName);

            if(colDoc.has("length") && !typeName.equals("SET") && !typeName.equals("ENUM")){
                int length = colDoc.getInteger("length");
                // Temporal types keep a length of 0 or 6; any other precision is written as 6, so
                // DATETIME with length 3 becomes DATETIME(6).
                if ((typeName.equals("DATETIME") || typeName.equals("TIMESTAMP") || typeName.equals("TIME"))
                    && (length != 0 && length != 6)){
                    length = 6;
                }

                output.append("(");
                output.append(length);
                if(colDoc.has("scale")){
                    int scale = colDoc.getInteger("scale");
                    output.append(", ");
                    output.append(scale);
                }
                output.append(")");
            }

            // SET and ENUM columns skipped the length above and list their allowed values here,
            // joined by a comma and a space, exactly as stored in the DDL document.
            Array enumValues = colDoc.getArray("enumValues");
            if(enumValues != null && !enumValues.isEmpty()){
                output.append("(");
                boolean empty = true;
                for (Array.Entry val : colDoc.getArray("enumValues")){
                    if(!empty){
                        output.append(", ");
                    }
                    output.append(val.getValue().asString());
                    empty = false;
                }
                output.append(")");
            }

            if(unsigned){
                output.append(" UNSIGNED");
            }

            if(colDoc.getString("charsetName") != null){
                output.append(" CHARACTER SET ").append(colDoc.getString("charsetName"));
            }
            if(colDoc.getString("collationName") != null){
                output.append(" COLLATE `").append(colDoc.getString("collationName")).append("`");
            }

            // Columns whose optional flag is false get NOT NULL.
            if(!colDoc.getBoolean("optional")){
                output.append(" NOT NULL");
            }
        }
        return output.toString();
    }

    private String getTableOptions(io.debezium.document.Document ddl) {
        // Produces a string like " CHARACTER SET x COLLATE `y`", each part present only when
        // found; it starts with a space when not empty.
        StringBuilder output = new StringBuilder();
        if(ddl.getString("defaultCharsetName") != null){
            output.append(" CHARACTER SET ");
            output.append(ddl.getString("defaultCharsetName"));
        }
        // Scans the raw DDL text for a token such as COLLATE=y and rewrites it as COLLATE `y`;
        // each matching token is appended.
        for (String s : ddl.getString("ddl").split(" ", 0)){
            if (s.startsWith("COLLATE=")){
                output.append(" ");
                output.append(s.replace("=", " `")).append("`");
            }
        }
        return output.toString();
    }

    @Override
    protected GenericRecord generateAvroRecord(Schema avroSchema, SourceRecord r) {
        Struct v = ((Struct) r.value());
        org.apache.kafka.connect.data.Schema s = r.valueSchema();

        org.apache.kafka.connect.data.Schema rowSchema = s.field("after").schema();
        // Deletes carry the row in the before image, since their after image is null; every other
        // op code uses the after image.
        boolean isDelete = (v.getString("op").charAt(0) == 'd');
        Struct rowVal = isDelete ? v.getStruct("before") : v.getStruct("after");

        GenericRecord avroRecord = new GenericData.Record(avroSchema);
        avroRecord.put("payload", this.avroConverter.fromConnectData(rowSchema, rowVal));
        // 1 marks a delete and 0 marks every other operation.
        avroRecord.put("__operation", isDelete ? 1 : 0);

        return avroRecord;
    }

    @Override
    protected boolean isIgnored(SourceRecord r) {
        // No change record is filtered out at this level.
        return false;
    }

    private int genRandomServerId() {
        Random random = new Random();
        int min = 5400;
        int max = 6400;
        // nextInt(1000) plus 5400 gives an id from 5400 to 6399.
        return random.nextInt(max - min) + min;
    }

    private long genServerId(PartitionInfo pi) {
        // Server id needs to be between 2 and 2^32-1
        // Use the partition handle if it is in this range, otherwise fall back to a random id.
        final long minID = 2;
        // Integer.MAX_VALUE * 2 + 1 is 4294967295, computed as a long so it does not overflow.
        final long maxID = Integer.MAX_VALUE*2L + 1; // 2^32-1

        // The partition handle is read as hexadecimal, so "1f" gives 31; a handle that is not
        // valid hex throws NumberFormatException.
        long res = Long.parseLong(pi.getHandle(), 16);
        // A parsed value of 0 or 1, or one above 4294967295, falls back to a random id.
        if (minID <= res && res <= maxID) {
            return res;
        }

        return genRandomServerId();
    }

    @Override
    protected void addConnectorConfig(Configuration.Builder builder, PartitionInfo pi, Configuration userConfig) {
        // Settings passed with with() replace any user value, while withDefault() applies only
        // when the user configuration leaves that key unset, so server id, SSL mode and snapshot
        // mode can be overridden.
        builder
            .with(EmbeddedEngineConfig.CONNECTOR_CLASS, MySqlConnector.class)
            .with(HistorizedRelationalDatabaseConnectorConfig.SCHEMA_HISTORY, SerializableMemoryDatabaseHistory.class)
            .with(SchemaHistory.STORE_ONLY_CAPTURED_TABLES_DDL, true)
            .with(MySqlConnectorConfig.SNAPSHOT_LOCKING_MODE, MySqlConnectorConfig.SnapshotLockingMode.NONE)
            .with("database.connectionTimeZone", "LOCAL")
            .with("database.enableEscapeProcessing", "false")
            .with("database.processEscapeCodesForPrepStmts", "false")
            .withDefault(MySqlConnectorConfig.SERVER_ID, genServerId(pi))
            .with(MySqlConnectorConfig.BIGINT_UNSIGNED_HANDLING_MODE, MySqlConnectorConfig.BigIntUnsignedHandlingMode.PRECISE)
            .with(MySqlConnectorConfig.DECIMAL_HANDLING_MODE, RelationalDatabaseConnectorConfig.DecimalHandlingMode.PRECISE)
            .with(RelationalDatabaseConnectorConfig.TIME_PRECISION_MODE, TemporalPrecisionMode.ADAPTIVE_TIME_MICROSECONDS)
            .withDefault(MySqlConnectorConfig.SSL_MODE, MySqlConnectorConfig.SecureConnectionMode.DISABLED)
            .withDefault(MySqlConnectorConfig.SNAPSHOT_MODE, MySqlConnectorConfig.SnapshotMode.INITIAL);
    }

    @Override
    protected void handleSignal(Struct recordValue) {
        // A signal arrives as a signal-table insert, so its type and data are read from the after
        // image.
        Struct row = recordValue.getStruct("after");
        String type = row.getString("type");
        // Data is passed as a supplier, so it is read from the row only if the base handler asks
        // for it.
        handleSignal(type, () -> row.getString("data"));
    }

    @Override
    protected Field.Set connectorConfigFields() {
        // Supplies the full MySQL connector field set as the recognized configuration keys.
        return MySqlConnectorConfig.ALL_FIELDS;
    }
}
