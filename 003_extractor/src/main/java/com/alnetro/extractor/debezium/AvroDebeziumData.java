package com.alnetro.extractor.debezium;

import io.confluent.connect.avro.AvroData;
import io.debezium.config.CommonConnectorConfig;
import io.debezium.schema.SchemaNameAdjuster;

/**
 * Converts Debezium's Connect records to Avro. Field names are those Debezium gives with
 * field.name.adjustment.mode=avro_unicode, which DebeziumExtractor sets.
 */
public class AvroDebeziumData extends AvroData {
    private static final SchemaNameAdjuster avroUnicodeFieldAdjuster =
            CommonConnectorConfig.FieldNameAdjustmentMode.AVRO_UNICODE.createAdjuster();

    public AvroDebeziumData(int cacheSize) {
        super(cacheSize);
    }

    // The name Debezium's avro_unicode adjustment gives a column.
    public static String adjustAvroUnicodeField(String fieldName) {
        return avroUnicodeFieldAdjuster.adjust(fieldName);
    }
}
