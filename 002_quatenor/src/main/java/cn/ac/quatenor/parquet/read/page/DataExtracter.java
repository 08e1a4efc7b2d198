/*
 * Decodes one V2 data page of a single column and returns, as byte arrays, the values at the
 * requested record positions, with null for records whose definition level is below the column
 * maximum. The constructor sets up run-length decoders for the page's repetition and definition
 * levels. getFilteredData then picks a values reader and a type-specific binding that turns each
 * value into a String, and walks the levels once per stored entry. For plain and delta binary
 * packed readers, it first maps requested positions to positions among non-null values and then
 * seeks to each one; other readers are read in order, skipping non-null values that were not
 * requested. The level iterators and recordCounter are consumed by the walk and never reset, so a
 * second call continues from where the first stopped rather than from the page start.
 */
package cn.ac.quatenor.parquet.read.page;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.parquet.CorruptDeltaByteArrays;
import org.apache.parquet.VersionParser;
import org.apache.parquet.bytes.BytesInput;
import org.apache.parquet.bytes.BytesUtils;
import org.apache.parquet.column.ColumnDescriptor;
import org.apache.parquet.column.Dictionary;
import org.apache.parquet.column.Encoding;
import org.apache.parquet.column.ValuesType;
import org.apache.parquet.column.page.DataPageV2;
import org.apache.parquet.column.values.RequiresPreviousReader;
import org.apache.parquet.column.values.ValuesReader;
import org.apache.parquet.column.values.delta.DeltaBinaryPackingValuesReader;
import org.apache.parquet.column.values.plain.PlainValuesReader;
import org.apache.parquet.column.values.rle.RunLengthBitPackingHybridDecoder;
import org.apache.parquet.io.ParquetDecodingException;

public class DataExtracter {
    private final Dictionary dictionary;
    private final DataPageV2 dataPage; // the page descriptor
    private final ColumnDescriptor columnDescriptor;

    /**
     * Iterators over the page's repetition and definition levels; both advance once per stored
     * entry and must stay in step with each other.
     */
    private IntIterator repetitionLevelColumn;
    private IntIterator definitionLevelColumn;

    protected ValuesReader dataColumn; // actual data values

    private Encoding currentEncoding;
    private final VersionParser.ParsedVersion writerVersion;
    /**
     * Chosen in getFilteredData from the column type and from whether a dictionary is used; its
     * methods read from dataColumn and the dictionary.
     */
    private newBinding binding;

    private int repetitionLevel;
    private int definitionLevel;

    /**
     * Requested record positions, counted from 0 within the page. The loops compare them in order
     * against an increasing counter, so they must be ascending and without duplicates, or later
     * positions are never matched.
     */
    private List<Integer> offsetIDs;

    /**
     * Index of the entry being examined; it starts at -1 so that the first increment yields 0.
     */
    private int recordCounter = -1;
    /**
     * Number of entries in the page, nulls included; it bounds the level walk.
     */
    private int totalValueNumber = 0;


    // Creates a new DataExtracter
    public DataExtracter(ColumnDescriptor columnDescriptor, Dictionary dictionary,
                         DataPageV2 dataPage, VersionParser.ParsedVersion writerVersion,
                         List<Integer> offsetIDs) {
        this.columnDescriptor = columnDescriptor;
        this.dictionary = dictionary;
        this.dataPage = dataPage;
        this.writerVersion = writerVersion;

        // A maximum level of 0 means the page stores no bytes for that level, so a constant-zero
        // iterator is used instead of a decoder.
        repetitionLevelColumn = newRLEIterator(this.columnDescriptor.getMaxRepetitionLevel(), this.dataPage.getRepetitionLevels());
        definitionLevelColumn = newRLEIterator(this.columnDescriptor.getMaxDefinitionLevel(), this.dataPage.getDefinitionLevels());
        currentEncoding = dataPage.getDataEncoding();
        this.offsetIDs = offsetIDs;
        totalValueNumber = dataPage.getValueCount();
    }

    // Gets the filtered data
    public List<byte[]> getFilteredData(int[] recordLength) throws IOException {

        // Kept only so it can be handed to a reader that needs the prior reader's state, further
        // down.
        ValuesReader previousReader = dataColumn;
        byte[] bytes = dataPage.getData().toByteArray();

        // reset the dataColumn
        if (currentEncoding.usesDictionary() && dictionary != null)
            dataColumn = currentEncoding.getDictionaryBasedValuesReader(columnDescriptor, ValuesType.VALUES, dictionary);
        else
            dataColumn = currentEncoding.getValuesReader(columnDescriptor, ValuesType.VALUES);
        // The binding must match how dataColumn was built: dictionary bindings read dictionary ids
        // and decode them, while the others read plain typed values.
        if (currentEncoding.usesDictionary() && dictionary != null) {
            switch (columnDescriptor.getType()) {
                case BOOLEAN:
                    binding = new DictionaryBoolBinding();
                    break;
                case FLOAT:
                    binding = new DictionaryFloatBinding();
                    break;
                case DOUBLE:
                    binding = new DictionaryDoubleBinding();
                    break;
                case INT32:
                    binding = new DictionaryIntBinding();
                    break;
                case INT64:
                    binding = new DictionaryLongBinding();
                    break;
                case INT96:
                case BINARY:
                case FIXED_LEN_BYTE_ARRAY:
                    binding = new DictionaryBinaryBinding();
                    break;
                default:
                    throw new ParquetDecodingException("Dictionary encoding not supported for type: " + columnDescriptor.getType());
            }
        } else {
            switch (columnDescriptor.getType()) {
                case BOOLEAN:
                    binding = new BooleanBinding();
                    break;
                case FLOAT:
                    binding = new FloatBinding();
                    break;
                case DOUBLE:
                    binding = new DoubleBinding();
                    break;
                case INT32:
                    binding = new Int32Binding();
                    break;
                case INT64:
                    binding = new Int64Binding();
                    break;
                // INT96 is read through readBytes, while BINARY and FIXED_LEN_BYTE_ARRAY go
                // through readValue; both turn the bytes into a String with the platform default
                // charset.
                case INT96:
                    binding = new BinaryBinding();
                    break;
                case BINARY:
                case FIXED_LEN_BYTE_ARRAY:
                    binding = new StringBinding();
                    break;
                default:
                    throw new ParquetDecodingException("no plain reader for type " + columnDescriptor.getType());
            }
        }

        // In V2 pages the levels are held apart from the values, so the value bytes start at
        // offset 0; the count passed is the page's value count, nulls included.
        dataColumn.initFromPage(dataPage.getValueCount(), bytes, 0);

        if (CorruptDeltaByteArrays.requiresSequentialReads(writerVersion, currentEncoding) &&
                previousReader != null && previousReader instanceof RequiresPreviousReader) {
            ((RequiresPreviousReader) dataColumn).setPreviousReader(previousReader);
        }
        List<byte[]> result = new ArrayList<>(offsetIDs.size());
        int offsetIDIndex = 0;

        // For these readers, requested positions are first translated to indexes among stored
        // non-null values and then fetched with seekValue. Only the double, float, int32 and int64
        // bindings override seekValue; the others throw UnsupportedOperationException. Example:
        // requested [1, 3] with definition levels max, 0, max, max gives [-1, 2], because record 1
        // is null and record 3 is preceded by two non-null values.
        if (dataColumn instanceof PlainValuesReader || dataColumn instanceof DeltaBinaryPackingValuesReader) {
            List<Integer> actualOffsetIDs = new ArrayList<>(offsetIDs.size());
            int actualOffsetID = 0;
            for (int i = 0; i < totalValueNumber; i++) {
                readRepetitionAndDefinitionLevels();
                // Stops once every requested position has been matched; the levels for this entry
                // have already been consumed at this point.
                if (offsetIDIndex == offsetIDs.size()) {
                    break;
                }
                recordCounter++;
                if (offsetIDs.get(offsetIDIndex) == recordCounter) {
                    if (definitionLevel < columnDescriptor.getMaxDefinitionLevel()) {
                        actualOffsetIDs.add(-1);
                    } else {
                        actualOffsetIDs.add(actualOffsetID);
                    }
                    offsetIDIndex++;
                }
                // Counts only non-null entries, because null entries have no value in the data
                // section.
                if (definitionLevel >= columnDescriptor.getMaxDefinitionLevel()) actualOffsetID++;
            }

            for (int i = 0; i < offsetIDs.size(); i++) {
                // A -1 marks a null record and yields a null element without touching the reader.
                if (actualOffsetIDs.get(i) == -1) {
                    result.add(null);
                } else {
                    byte[] e = binding.seekValue(actualOffsetIDs.get(i)).getBytes();
                    result.add(e);
                    // Each non-null value adds its byte length plus one to recordLength[0], while
                    // nulls add nothing; the caller's running total is not reset here.
                    recordLength[0] += e.length + 1;
                }
            }
        } else {
            // Other readers, dictionary ones included, are read strictly in order, so every
            // non-null value that was not requested must still be skipped to keep the reader
            // aligned with the levels.
            for (int i = 0; i < totalValueNumber; i++) {
                readRepetitionAndDefinitionLevels();
                if (offsetIDIndex == offsetIDs.size()) {
                    break;
                }
                recordCounter++;

                if (offsetIDs.get(offsetIDIndex) == recordCounter) {
                    if (definitionLevel < columnDescriptor.getMaxDefinitionLevel()) {
                        result.add(null);
                    } else {
                        byte[] e = binding.readValue().getBytes();
                        result.add(e);
                        recordLength[0] += e.length + 1;
                    }
                    offsetIDIndex++;
                } else {
                    // Null entries have no stored value, so nothing is skipped for them.
                    if (definitionLevel >= columnDescriptor.getMaxDefinitionLevel()) binding.skipValue();
                }
            }
        }
        return result;
    }

    private void readRepetitionAndDefinitionLevels() {
        repetitionLevel = repetitionLevelColumn.nextInt();
        definitionLevel = definitionLevelColumn.nextInt();
    }

    // Creates a new IntIterator
    private IntIterator newRLEIterator(int maxLevel, BytesInput bytes) {
        try {
            if (maxLevel == 0)
                return new NullIntIterator();
            return new RLEIntIterator(
                    new RunLengthBitPackingHybridDecoder(
                            BytesUtils.getWidthFromMaxInt(maxLevel),
                            new ByteArrayInputStream(bytes.toByteArray())));
        } catch (IOException e) {
            throw new ParquetDecodingException("could not read levels in page for col " + columnDescriptor, e);
        }
    }

    /**
     * Source of level values, one per call.
     */
    abstract static class IntIterator {
        abstract int nextInt();
    }


    // To parse binary
    private class StringBinding extends newBinding {
        public String readValue() {
            return new String(dataColumn.readValue().getBytes());
        }

        public void skipValue() {
            dataColumn.skipValue();
        }
    }

    private class BinaryBinding extends newBinding {
        public String readValue() {
            return new String(dataColumn.readBytes().getBytes());
        }
    }

    private class DictionaryBinaryBinding extends newBinding {
        public String readValue() {
            int index = dataColumn.readValueDictionaryId();
            return new String(dictionary.decodeToBinary(index).getBytes());
        }
    }

    private class BooleanBinding extends newBinding {
        public String readValue() {
            return "" + dataColumn.readBoolean();
        }
    }

    private class DictionaryBoolBinding extends newBinding {
        public String readValue() {
            int index = dataColumn.readValueDictionaryId();
            return "" + dictionary.decodeToBoolean(index);
        }
    }

    private class DoubleBinding extends newBinding {
        public String readValue() {
            return "" + dataColumn.readDouble();
        }

        public String seekValue(int offsetID) {
            return "" + dataColumn.seekDouble(offsetID);
        }
    }

    private class DictionaryDoubleBinding extends newBinding {
        public String readValue() {
            int index = dataColumn.readValueDictionaryId();
            return "" + dictionary.decodeToDouble(index);
        }
    }

    private class FloatBinding extends newBinding {
        public String readValue() {
            return "" + dataColumn.readFloat();
        }

        public String seekValue(int offsetID) {
            return "" + dataColumn.seekFloat(offsetID);
        }
    }

    private class DictionaryFloatBinding extends newBinding {
        public String readValue() {
            int index = dataColumn.readValueDictionaryId();
            return "" + dictionary.decodeToFloat(index);
        }
    }

    private class Int32Binding extends newBinding {
        public String readValue() {
            return "" + dataColumn.readInteger();
        }

        public String seekValue(int offsetID) {
            return "" + dataColumn.seekInteger(offsetID);
        }
    }

    private class DictionaryIntBinding extends newBinding {
        public String readValue() {
            int index = dataColumn.readValueDictionaryId();
            return "" + dictionary.decodeToInt(index);
        }
    }

    private class Int64Binding extends newBinding {
        public String readValue() {
            return "" + dataColumn.readLong();
        }

        public String seekValue(int offsetID) {
            return "" + dataColumn.seekLong(offsetID);
        }
    }

    private class DictionaryLongBinding extends newBinding {
        public String readValue() {
            int index = dataColumn.readValueDictionaryId();
            return "" + dictionary.decodeToLong(index);
        }
    }

    /**
     * Base of the value bindings: readValue returns the next value as a String, skipValue advances
     * past one value through dataColumn.skip, and seekValue is unsupported unless a subclass
     * overrides it.
     */
    private abstract class newBinding {
        public abstract String readValue();

        public void skipValue() {
            dataColumn.skip();
        }

        public String seekValue(int offsetID) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Used when the maximum level is 0. It always yields 0, which for definition levels equals the
     * maximum, so every entry counts as non-null.
     */
    private static final class NullIntIterator extends IntIterator {
        @Override
        int nextInt() {
            return 0;
        }
    }

    static class RLEIntIterator extends IntIterator {
        RunLengthBitPackingHybridDecoder delegate;

        public RLEIntIterator(RunLengthBitPackingHybridDecoder delegate) {
            this.delegate = delegate;
        }

        @Override
        int nextInt() {
            // Wraps decoder I/O errors in the unchecked ParquetDecodingException, so nextInt needs
            // no throws clause.
            try {
                return delegate.readInt();
            } catch (IOException e) {
                throw new ParquetDecodingException(e);
            }
        }
    }

    /**
     * Adapts a ValuesReader to IntIterator by reading each level as an integer.
     */
    static class ValuesReaderIntIterator extends IntIterator {
        ValuesReader delegate;

        public ValuesReaderIntIterator(ValuesReader delegate) {
            this.delegate = delegate;
        }

        @Override
        int nextInt() {
            return delegate.readInteger();
        }
    }
}
