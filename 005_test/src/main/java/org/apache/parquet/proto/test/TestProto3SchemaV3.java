/*
 * Defines three nested protobuf message types: MessageSchema holds a SubMessageSchema both once
 * (field 5) and as a list (field 6), and SubMessageSchema in turn holds a Level2SubMessageSchema
 * (field 4), with two enums beside them. Each message is immutable and is made by its Builder.
 * Setters record presence bits in the builder's bitField0_, and buildPartial copies only the
 * flagged fields into a fresh message. The static PARSER reads wire bytes through
 * Builder.mergeFrom(CodedInputStream, ...) and then builds the result. Serialization runs the
 * other way through writeTo, which depends on sizes that getSerializedSize computes and caches.
 * All descriptor and accessor-table lookups in the nested classes read static fields of the outer
 * class, so the first use of any nested type runs the outer static initializer at the end of the
 * file.
 */
package org.apache.parquet.proto.test;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested message types and the shared static descriptor state; it has no instance
 * members of its own.
 */
public final class TestProto3SchemaV3 extends GeneratedFile {
    /**
     * Private and empty, so the holder cannot be instantiated.
     */
    private TestProto3SchemaV3() {
    }

    static {
        // Runs when the class is initialized and asks the protobuf runtime to accept code built
        // against the given major, minor and patch numbers; if the runtime rejects them, the call
        // throws and class loading fails.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 33,
                /* patch= */ 2,
                /* suffix= */ "",
                "TestProto3SchemaV3");
    }

    /**
     * Left empty because nothing in this file adds extensions, so the registry is returned
     * unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }


    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast makes the call pick the ExtensionRegistryLite overload above; without it, the
        // call would resolve to this same method and recurse forever.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view implemented by both MessageSchema and MessageSchema.Builder, so code can read
     * fields the same way from a built message or from a builder that is still being filled.
     */
    public interface MessageSchemaOrBuilder extends
            // @@protoc_insertion_point(interface_extends:TestProto3.Schema.MessageSchema)
            MessageOrBuilder {

        /**
         * <code>.TestProto3.Schema.MessageSchema.LabelNumberPair optionalLabelNumberPair = 1;</code>
         *
         * @return The enum numeric value on the wire for optionalLabelNumberPair.
         */
        int getOptionalLabelNumberPairValue();

        /**
         * <code>.TestProto3.Schema.MessageSchema.LabelNumberPair optionalLabelNumberPair = 1;</code>
         *
         * @return The optionalLabelNumberPair.
         */
        MessageSchema.LabelNumberPair getOptionalLabelNumberPair();

        /**
         * <code>string optionalString = 2;</code>
         *
         * @return The optionalString.
         */
        String getOptionalString();

        /**
         * <code>string optionalString = 2;</code>
         *
         * @return The bytes for optionalString.
         */
        ByteString
        getOptionalStringBytes();

        /**
         * <code>int32 optionalInt32 = 3;</code>
         *
         * @return The optionalInt32.
         */
        int getOptionalInt32();

        /**
         * <code>int32 optionalInt32New = 4;</code>
         *
         * @return The optionalInt32New.
         */
        int getOptionalInt32New();

        /**
         * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
         *
         * @return Whether the subMessageSchema field is set.
         */
        boolean hasSubMessageSchema();

        /**
         * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
         *
         * @return The subMessageSchema.
         */
        SubMessageSchema getSubMessageSchema();

        /**
         * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
         */
        SubMessageSchemaOrBuilder getSubMessageSchemaOrBuilder();

        /**
         * <code>repeated .TestProto3.Schema.SubMessageSchema repeatedDubMessageSchema = 6;</code>
         */
        List<SubMessageSchema>
        getRepeatedDubMessageSchemaList();

        /**
         * <code>repeated .TestProto3.Schema.SubMessageSchema repeatedDubMessageSchema = 6;</code>
         */
        SubMessageSchema getRepeatedDubMessageSchema(int index);

        /**
         * <code>repeated .TestProto3.Schema.SubMessageSchema repeatedDubMessageSchema = 6;</code>
         */
        int getRepeatedDubMessageSchemaCount();

        /**
         * <code>repeated .TestProto3.Schema.SubMessageSchema repeatedDubMessageSchema = 6;</code>
         */
        List<? extends SubMessageSchemaOrBuilder>
        getRepeatedDubMessageSchemaOrBuilderList();

        /**
         * <code>repeated .TestProto3.Schema.SubMessageSchema repeatedDubMessageSchema = 6;</code>
         */
        SubMessageSchemaOrBuilder getRepeatedDubMessageSchemaOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code TestProto3.Schema.MessageSchema}
     */
    public static final class MessageSchema extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:TestProto3.Schema.MessageSchema)
            MessageSchemaOrBuilder {
        /**
         * Fixed serialization id for the Serializable support inherited from GeneratedMessage.
         */
        private static final long serialVersionUID = 0L;

        static {
            // Same runtime compatibility check as the outer class, repeated here so it also runs
            // when this nested class is initialized on its own.
            RuntimeVersion.validateProtobufGencodeVersion(
                    RuntimeVersion.RuntimeDomain.PUBLIC,
                    /* major= */ 4,
                    /* minor= */ 33,
                    /* patch= */ 2,
                    /* suffix= */ "",
                    "MessageSchema");
        }

        /**
         * Presence bits of the built message. Only bit 0x01 is used, and it marks subMessageSchema
         * as set. The builder keeps the same fact in bit 0x10, and buildPartial0 translates
         * between the two layouts.
         */
        private int bitField0_;

        // Use MessageSchema.newBuilder() to construct.
        private MessageSchema(GeneratedMessage.Builder<?> builder) {
            // Field values are not copied here; the builder's buildPartial assigns each field on
            // the new object after construction.
            super(builder);
        }

        /**
         * Used only to create DEFAULT_INSTANCE: the enum is 0, the string empty and the list the
         * shared empty list, while subMessageSchema_ stays null so its getters fall back to
         * SubMessageSchema's default instance.
         */
        private MessageSchema() {
            optionalLabelNumberPair_ = 0;
            optionalString_ = "";
            repeatedDubMessageSchema_ = Collections.emptyList();
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // The descriptor is stored in a static field of the outer class, so calling this
            // forces the outer class's static initializer to run first.
            return internal_static_TestProto3_Schema_MessageSchema_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // On the first reflective access, ensureFieldAccessorsInitialized binds the accessor
            // names listed in the outer static block to the methods of this class and its Builder;
            // later calls reuse the same table.
            return internal_static_TestProto3_Schema_MessageSchema_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MessageSchema.class, Builder.class);
        }

        /**
         * Protobuf enum {@code TestProto3.Schema.MessageSchema.LabelNumberPair}
         */
        public enum LabelNumberPair
                implements ProtocolMessageEnum {
            /**
             * <code>UNKNOWN_VALUE = 0;</code>
             */
            UNKNOWN_VALUE(0),
            /**
             * <code>FIRST = 1;</code>
             */
            FIRST(1),
            /**
             * <code>SECOND = 2;</code>
             */
            SECOND(2),
            /**
             * Stands for any wire number other than 0, 1 or 2. The -1 it carries is never
             * returned, because getNumber throws for it.
             */
            UNRECOGNIZED(-1),
            ;

            static {
                RuntimeVersion.validateProtobufGencodeVersion(
                        RuntimeVersion.RuntimeDomain.PUBLIC,
                        /* major= */ 4,
                        /* minor= */ 33,
                        /* patch= */ 2,
                        /* suffix= */ "",
                        "LabelNumberPair");
            }

            /**
             * <code>UNKNOWN_VALUE = 0;</code>
             */
            public static final int UNKNOWN_VALUE_VALUE = 0;
            /**
             * <code>FIRST = 1;</code>
             */
            public static final int FIRST_VALUE = 1;
            /**
             * <code>SECOND = 2;</code>
             */
            public static final int SECOND_VALUE = 2;


            /**
             * Returns the wire number for a declared constant. Code that holds an unknown number
             * should read the raw int through getOptionalLabelNumberPairValue instead.
             */
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static LabelNumberPair valueOf(int value) {
                // Kept only as an alias; it gives exactly the same result as forNumber.
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static LabelNumberPair forNumber(int value) {
                // Maps a wire number to a declared constant and returns null for anything else:
                // for example 2 gives SECOND and 5 gives null. Only the message getters turn that
                // null into UNRECOGNIZED.
                switch (value) {
                    case 0:
                        return UNKNOWN_VALUE;
                    case 1:
                        return FIRST;
                    case 2:
                        return SECOND;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<LabelNumberPair>
            internalGetValueMap() {
                // Lets the runtime look up constants by number without reflection.
                return internalValueMap;
            }

            /**
             * Shared lookup object that delegates to forNumber, so runtime lookups and direct
             * calls always give the same answer.
             */
            private static final Internal.EnumLiteMap<
                    LabelNumberPair> internalValueMap =
                    new Internal.EnumLiteMap<LabelNumberPair>() {
                        public LabelNumberPair findValueByNumber(int number) {
                            return LabelNumberPair.forNumber(number);
                        }
                    };

            public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // UNRECOGNIZED has no entry in the descriptor's value list, so it is rejected
                // before the list is indexed.
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException(
                            "Can't get the descriptor of an unrecognized enum value.");
                }
                // ordinal() can index the descriptor's value list because the constants are
                // declared in descriptor order, with UNRECOGNIZED last and excluded above. For
                // example, SECOND has ordinal 2 and gets the value descriptor at index 2.
                return getDescriptor().getValues().get(ordinal());
            }

            public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
                // Each constant reports the same enum descriptor, the one fetched below.
                return getDescriptor();
            }

            public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
                // This enum is the first enum type nested in MessageSchema, so it is found at
                // index 0 of that descriptor's enum list.
                return MessageSchema.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached once, because values() creates a new array on every call.
             */
            private static final LabelNumberPair[] VALUES = values();

            public static LabelNumberPair valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // Descriptor types are compared by identity, so a value descriptor from any other
                // enum type is refused.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // Index -1 marks a value descriptor that is not one of the declared values; it
                // maps to UNRECOGNIZED instead of indexing the array.
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                // Otherwise the descriptor index equals the declaration position; for example,
                // index 1 gives FIRST.
                return VALUES[desc.getIndex()];
            }

            private final int value;

            private LabelNumberPair(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:TestProto3.Schema.MessageSchema.LabelNumberPair)
        }

        public static final int OPTIONALLABELNUMBERPAIR_FIELD_NUMBER = 1;
        /**
         * Raw wire number of field 1. It is kept as an int so that a number unknown to this enum
         * survives a parse-and-serialize round trip.
         */
        private int optionalLabelNumberPair_ = 0;

        /**
         * <code>.TestProto3.Schema.MessageSchema.LabelNumberPair optionalLabelNumberPair = 1;</code>
         *
         * @return The enum numeric value on the wire for optionalLabelNumberPair.
         */
        @Override
        public int getOptionalLabelNumberPairValue() {
            // Returns the stored number even when it matches no declared constant.
            return optionalLabelNumberPair_;
        }

        /**
         * <code>.TestProto3.Schema.MessageSchema.LabelNumberPair optionalLabelNumberPair = 1;</code>
         *
         * @return The optionalLabelNumberPair.
         */
        @Override
        public MessageSchema.LabelNumberPair getOptionalLabelNumberPair() {
            // A stored 7, for example, makes forNumber return null, so this getter yields
            // UNRECOGNIZED while getOptionalLabelNumberPairValue still returns 7.
            MessageSchema.LabelNumberPair result = MessageSchema.LabelNumberPair.forNumber(optionalLabelNumberPair_);
            return result == null ? MessageSchema.LabelNumberPair.UNRECOGNIZED : result;
        }

        public static final int OPTIONALSTRING_FIELD_NUMBER = 2;
        @SuppressWarnings("serial")
        private volatile Object optionalString_ = "";

        /**
         * <code>string optionalString = 2;</code>
         *
         * @return The optionalString.
         */
        @Override
        public String getOptionalString() {
            // Reads the field once into a local, so the type test and the cast below work on the
            // same object even if another thread replaces the cached form in between.
            Object ref = optionalString_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes the bytes as UTF-8 and stores the String back, so later calls skip the
                // decoding.
                String s = bs.toStringUtf8();
                optionalString_ = s;
                return s;
            }
        }

        /**
         * <code>string optionalString = 2;</code>
         *
         * @return The bytes for optionalString.
         */
        @Override
        public ByteString
        getOptionalStringBytes() {
            Object ref = optionalString_;
            if (ref instanceof String) {
                // Encodes the String to UTF-8 bytes and caches them in place of the String, so
                // serialization and later byte reads reuse them.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                optionalString_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int OPTIONALINT32_FIELD_NUMBER = 3;
        /**
         * Plain int with proto3 default 0; there is no presence bit, so an explicit 0 cannot be
         * told apart from an unset value.
         */
        private int optionalInt32_ = 0;

        /**
         * <code>int32 optionalInt32 = 3;</code>
         *
         * @return The optionalInt32.
         */
        @Override
        public int getOptionalInt32() {
            return optionalInt32_;
        }

        public static final int OPTIONALINT32NEW_FIELD_NUMBER = 4;
        private int optionalInt32New_ = 0;

        /**
         * <code>int32 optionalInt32New = 4;</code>
         *
         * @return The optionalInt32New.
         */
        @Override
        public int getOptionalInt32New() {
            return optionalInt32New_;
        }

        public static final int SUBMESSAGESCHEMA_FIELD_NUMBER = 5;
        private SubMessageSchema subMessageSchema_;

        /**
         * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
         *
         * @return Whether the subMessageSchema field is set.
         */
        @Override
        public boolean hasSubMessageSchema() {
            // Presence comes from bit 0x01, which buildPartial0 sets, not from a null check on the
            // field.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
         *
         * @return The subMessageSchema.
         */
        @Override
        public SubMessageSchema getSubMessageSchema() {
            // Never returns null: an unset field reads as the default instance, so only
            // hasSubMessageSchema can tell an unset field from one set to an empty message.
            return subMessageSchema_ == null ? SubMessageSchema.getDefaultInstance() : subMessageSchema_;
        }

        /**
         * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
         */
        @Override
        public SubMessageSchemaOrBuilder getSubMessageSchemaOrBuilder() {
            return subMessageSchema_ == null ? SubMessageSchema.getDefaultInstance() : subMessageSchema_;
        }

        public static final int REPEATEDDUBMESSAGESCHEMA_FIELD_NUMBER = 6;
        @SuppressWarnings("serial")
        private List<SubMessageSchema> repeatedDubMessageSchema_;

        @Override
        public List<SubMessageSchema> getRepeatedDubMessageSchemaList() {
            // Returns the stored list itself, without copying it.
            return repeatedDubMessageSchema_;
        }

        @Override
        public List<? extends SubMessageSchemaOrBuilder>
        getRepeatedDubMessageSchemaOrBuilderList() {
            // Returns the same list, typed as read-only views of the elements.
            return repeatedDubMessageSchema_;
        }

        @Override
        public int getRepeatedDubMessageSchemaCount() {
            return repeatedDubMessageSchema_.size();
        }

        @Override
        public SubMessageSchema getRepeatedDubMessageSchema(int index) {
            // An index outside 0 to count-1 throws IndexOutOfBoundsException from the underlying
            // list.
            return repeatedDubMessageSchema_.get(index);
        }

        @Override
        public SubMessageSchemaOrBuilder getRepeatedDubMessageSchemaOrBuilder(
                int index) {
            return repeatedDubMessageSchema_.get(index);
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The method checks no fields, so the first call stores 1 and every call returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Proto3 implicit presence: a field equal to its default is left out. Enum number 0
            // (UNKNOWN_VALUE) is therefore never written, and a reader sees it as unset.
            if (optionalLabelNumberPair_ != MessageSchema.LabelNumberPair.UNKNOWN_VALUE.getNumber()) {
                // Writes the raw int, so an unrecognized number that was read earlier goes back
                // out unchanged.
                output.writeEnum(1, optionalLabelNumberPair_);
            }
            // Empty strings are skipped. The check works on either stored form, String or
            // ByteString.
            if (!isStringEmpty(optionalString_)) {
                // Accepts either stored form, so writing the field does not force a conversion of
                // the cached value.
                GeneratedMessage.writeString(output, 2, optionalString_);
            }
            // Zero is skipped like any other default; negative values are written.
            if (optionalInt32_ != 0) {
                output.writeInt32(3, optionalInt32_);
            }
            if (optionalInt32New_ != 0) {
                output.writeInt32(4, optionalInt32New_);
            }
            // Uses the presence bit rather than the value, so a submessage set to an empty default
            // is still written, as tag byte 42 followed by length 0.
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeMessage(5, getSubMessageSchema());
            }
            // Message fields cannot be packed, so each element becomes its own tag-6 entry; an
            // empty list writes nothing.
            for (int i = 0; i < repeatedDubMessageSchema_.size(); i++) {
                output.writeMessage(6, repeatedDubMessageSchema_.get(i));
            }
            // Fields read from input that this schema does not know are written last, so they
            // survive a round trip.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The memoizedSize field inherited from the superclass starts at -1. Caching is sound
            // because a built message never changes.
            int size = memoizedSize;
            if (size != -1) return size;

            // Every condition below must match the one in writeTo; if the two differ, the computed
            // length will not match the bytes actually written.
            size = 0;
            if (optionalLabelNumberPair_ != MessageSchema.LabelNumberPair.UNKNOWN_VALUE.getNumber()) {
                // For example, an enum value of 2 costs 1 tag byte plus 1 varint byte, which is 2
                // bytes.
                size += CodedOutputStream
                        .computeEnumSize(1, optionalLabelNumberPair_);
            }
            if (!isStringEmpty(optionalString_)) {
                // Counts the tag, the length varint and the UTF-8 bytes.
                size += GeneratedMessage.computeStringSize(2, optionalString_);
            }
            if (optionalInt32_ != 0) {
                // A negative int32 is sign-extended to a 10-byte varint, so computeInt32Size(3,
                // -1) is 1 + 10 = 11 bytes.
                size += CodedOutputStream
                        .computeInt32Size(3, optionalInt32_);
            }
            if (optionalInt32New_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, optionalInt32New_);
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                // Counts the tag, the length prefix and the nested message's own serialized size,
                // which that message caches separately.
                size += CodedOutputStream.computeMessageSize(5, getSubMessageSchema());
            }
            for (int i = 0; i < repeatedDubMessageSchema_.size(); i++) {
                // Each element pays its own tag and length, matching the unpacked writing in
                // writeTo.
                size += CodedOutputStream.computeMessageSize(6, repeatedDubMessageSchema_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            // Cached so that writeTo and nested size calculations do not walk the fields again.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Same reference means equal, without comparing any fields.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MessageSchema)) {
                // Any other type goes to the superclass comparison.
                return super.equals(obj);
            }
            MessageSchema other = (MessageSchema) obj;

            // Compares raw enum numbers, so two different unrecognized numbers are unequal even
            // though both read as UNRECOGNIZED.
            if (optionalLabelNumberPair_ != other.optionalLabelNumberPair_) return false;
            // Compares decoded Strings, so a message caching a ByteString equals one caching the
            // same text as a String.
            if (!getOptionalString()
                    .equals(other.getOptionalString())) return false;
            if (getOptionalInt32()
                    != other.getOptionalInt32()) return false;
            if (getOptionalInt32New()
                    != other.getOptionalInt32New()) return false;
            // Presence must match: a submessage set to its default differs from an unset one, just
            // as writeTo treats them differently.
            if (hasSubMessageSchema() != other.hasSubMessageSchema()) return false;
            if (hasSubMessageSchema()) {
                if (!getSubMessageSchema()
                        .equals(other.getSubMessageSchema())) return false;
            }
            // List equality is element by element and in order.
            if (!getRepeatedDubMessageSchemaList()
                    .equals(other.getRepeatedDubMessageSchemaList())) return false;
            // Unknown fields also take part, so two messages that differ only in unrecognized data
            // are not equal.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Zero means not yet computed. A hash that really is 0 is simply recomputed on each
            // call, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from a seed, mixes in the descriptor, then for each field its number followed
            // by its value, each step with its own multiplier. Overflow wraps silently in int
            // arithmetic, which does not matter for a hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + OPTIONALLABELNUMBERPAIR_FIELD_NUMBER;
            // Uses the raw enum number, consistent with equals.
            hash = (53 * hash) + optionalLabelNumberPair_;
            hash = (37 * hash) + OPTIONALSTRING_FIELD_NUMBER;
            hash = (53 * hash) + getOptionalString().hashCode();
            hash = (37 * hash) + OPTIONALINT32_FIELD_NUMBER;
            hash = (53 * hash) + getOptionalInt32();
            hash = (37 * hash) + OPTIONALINT32NEW_FIELD_NUMBER;
            hash = (53 * hash) + getOptionalInt32New();
            // Only a present submessage adds to the hash, mirroring the presence check in equals.
            if (hasSubMessageSchema()) {
                hash = (37 * hash) + SUBMESSAGESCHEMA_FIELD_NUMBER;
                hash = (53 * hash) + getSubMessageSchema().hashCode();
            }
            // An empty list is skipped, which is consistent because two empty lists are equal.
            if (getRepeatedDubMessageSchemaCount() > 0) {
                hash = (37 * hash) + REPEATEDDUBMESSAGESCHEMA_FIELD_NUMBER;
                hash = (53 * hash) + getRepeatedDubMessageSchemaList().hashCode();
            }
            // Unknown fields add to the hash, as they do to equals.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All byte-based overloads delegate to PARSER and throw InvalidProtocolBufferException on
         * malformed or truncated input.
         */
        public static MessageSchema parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageSchema parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MessageSchema parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageSchema parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MessageSchema parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MessageSchema parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MessageSchema parseFrom(InputStream input)
                throws IOException {
            // Stream variants go through parseWithIOException, so I/O errors from the stream reach
            // the caller as IOException rather than as a parse error.
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static MessageSchema parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MessageSchema parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix, then exactly that many bytes as one message, so
            // several messages can be read one after another from the same stream; at end of
            // stream it returns null.
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static MessageSchema parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MessageSchema parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads fields until the stream reports tag 0, so the caller must bound the input, for
            // example with a pushed limit, when the message is embedded.
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static MessageSchema parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder returns a fresh, empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MessageSchema prototype) {
            // Merge semantics apply: prototype fields equal to their defaults are skipped, which
            // gives the same result here because the new builder is already at its defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance skips the merge, which would change nothing.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // A builder with a parent reports its changes upward through onChanged, which nested
            // field builders depend on.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code TestProto3.Schema.MessageSchema}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:TestProto3.Schema.MessageSchema)
                MessageSchemaOrBuilder {
            /**
             * Same descriptor as MessageSchema.getDescriptor(), reachable from the builder type.
             */
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return internal_static_TestProto3_Schema_MessageSchema_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_TestProto3_Schema_MessageSchema_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MessageSchema.class, Builder.class);
            }

            // Construct using org.apache.parquet.proto.test.TestProto3SchemaV3.MessageSchema.newBuilder()
            private Builder() {
                // Private: builders are obtained through newBuilder or toBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                // The parent is recorded before the field builders may be created, because they
                // take getParentForChildren() from it.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // alwaysUseFieldBuilders is a runtime flag. When it is set, both field builders
                // are created now instead of on first demand.
                if (alwaysUseFieldBuilders) {
                    internalGetSubMessageSchemaFieldBuilder();
                    internalGetRepeatedDubMessageSchemaFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // The superclass resets what it owns, such as unknown fields, before this builder
                // resets its own fields.
                super.clear();
                bitField0_ = 0;
                optionalLabelNumberPair_ = 0;
                optionalString_ = "";
                optionalInt32_ = 0;
                optionalInt32New_ = 0;
                // The stored submessage is dropped, and any SingleFieldBuilder is disposed so that
                // it stops reporting to this builder.
                subMessageSchema_ = null;
                if (subMessageSchemaBuilder_ != null) {
                    subMessageSchemaBuilder_.dispose();
                    subMessageSchemaBuilder_ = null;
                }
                // Without a list builder, the list goes back to the shared immutable empty list.
                // With one, that builder is emptied and keeps ownership, so the plain field stays
                // null.
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    repeatedDubMessageSchema_ = Collections.emptyList();
                } else {
                    repeatedDubMessageSchema_ = null;
                    repeatedDubMessageSchemaBuilder_.clear();
                }
                // Clears the ownership bit, so the next add copies the shared empty list into a
                // new ArrayList before changing it.
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_TestProto3_Schema_MessageSchema_descriptor;
            }

            @Override
            public MessageSchema getDefaultInstanceForType() {
                return MessageSchema.getDefaultInstance();
            }

            @Override
            public MessageSchema build() {
                MessageSchema result = buildPartial();
                // For this type isInitialized always returns true, so build behaves like
                // buildPartial and never throws here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MessageSchema buildPartial() {
                // The constructor only links the new message to this builder; field values are
                // filled in by the steps below.
                MessageSchema result = new MessageSchema(this);
                // The list is handed over on every build, even when no bits are set, because the
                // message's list field has no initializer and must not remain null.
                buildPartialRepeatedFields(result);
                // With no bits set, every scalar keeps its default, so the per-field copying is
                // skipped.
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                // Tells the base builder a message was built, resetting its change tracking.
                onBuilt();
                return result;
            }

            private void buildPartialRepeatedFields(MessageSchema result) {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    // Bit 0x20 set means the list is an ArrayList owned by this builder. It is
                    // wrapped read-only and the bit is cleared, so the next add copies it instead
                    // of changing the list now shared with the built message.
                    if (((bitField0_ & 0x00000020) != 0)) {
                        // For example, after two adds the list is wrapped and shared with the
                        // message; a third add then goes into a new three-element copy, and the
                        // built message still sees two.
                        repeatedDubMessageSchema_ = Collections.unmodifiableList(repeatedDubMessageSchema_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.repeatedDubMessageSchema_ = repeatedDubMessageSchema_;
                } else {
                    // In field-builder mode the list comes from the RepeatedFieldBuilder's
                    // build(), which also builds any element builders still open.
                    result.repeatedDubMessageSchema_ = repeatedDubMessageSchemaBuilder_.build();
                }
            }

            private void buildPartial0(MessageSchema result) {
                // Builder bits are 0x01 enum, 0x02 string, 0x04 int32, 0x08 int32New and 0x10
                // submessage. For example, 0x12 copies the string and the submessage and sets
                // message bit 0x01.
                int from_bitField0_ = bitField0_;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    // A field whose bit is clear keeps the message's default; the clear methods
                    // reset both the value and the bit, so the two agree.
                    result.optionalLabelNumberPair_ = optionalLabelNumberPair_;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    // Shares whichever form is stored, String or ByteString; both are immutable.
                    result.optionalString_ = optionalString_;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.optionalInt32_ = optionalInt32_;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.optionalInt32New_ = optionalInt32New_;
                }
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    // Takes the value from the field builder when one exists, since the plain
                    // field is then null.
                    result.subMessageSchema_ = subMessageSchemaBuilder_ == null
                            ? subMessageSchema_
                            : subMessageSchemaBuilder_.build();
                    to_bitField0_ |= 0x00000001;
                }
                // Uses OR rather than assignment; the new message's bits start at 0.
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A MessageSchema takes the typed path below; any other Message goes through the
                // superclass merge, which matches fields by descriptor.
                if (other instanceof MessageSchema) {
                    return mergeFrom((MessageSchema) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(MessageSchema other) {
                // Merging the default instance would change nothing, so the method returns at
                // once.
                if (other == MessageSchema.getDefaultInstance()) return this;
                // Only non-default values overwrite, so a merge can never reset this builder's
                // field to zero. For example, if other has optionalInt32 0, this builder keeps its
                // 5.
                if (other.optionalLabelNumberPair_ != 0) {
                    setOptionalLabelNumberPairValue(other.getOptionalLabelNumberPairValue());
                }
                if (!other.getOptionalString().isEmpty()) {
                    // Copies the stored form directly, avoiding a String or ByteString conversion.
                    optionalString_ = other.optionalString_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (other.getOptionalInt32() != 0) {
                    setOptionalInt32(other.getOptionalInt32());
                }
                if (other.getOptionalInt32New() != 0) {
                    setOptionalInt32New(other.getOptionalInt32New());
                }
                if (other.hasSubMessageSchema()) {
                    // Merges the submessage field by field into the current one instead of
                    // replacing it.
                    mergeSubMessageSchema(other.getSubMessageSchema());
                }
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    if (!other.repeatedDubMessageSchema_.isEmpty()) {
                        // When this list is empty, it simply shares other's immutable list and
                        // clears bit 0x20, so a later add copies it first; otherwise the elements
                        // are appended to this builder's own copy.
                        if (repeatedDubMessageSchema_.isEmpty()) {
                            repeatedDubMessageSchema_ = other.repeatedDubMessageSchema_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureRepeatedDubMessageSchemaIsMutable();
                            repeatedDubMessageSchema_.addAll(other.repeatedDubMessageSchema_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.repeatedDubMessageSchema_.isEmpty()) {
                        // An empty list builder is dropped so that other's list can be shared
                        // without copying; it is recreated at once only when
                        // alwaysUseFieldBuilders is set.
                        if (repeatedDubMessageSchemaBuilder_.isEmpty()) {
                            repeatedDubMessageSchemaBuilder_.dispose();
                            repeatedDubMessageSchemaBuilder_ = null;
                            repeatedDubMessageSchema_ = other.repeatedDubMessageSchema_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            repeatedDubMessageSchemaBuilder_ =
                                    alwaysUseFieldBuilders ?
                                            internalGetRepeatedDubMessageSchemaFieldBuilder() : null;
                        } else {
                            // Appends to the existing field builder, keeping any element builders
                            // it holds.
                            repeatedDubMessageSchemaBuilder_.addAllMessages(other.repeatedDubMessageSchema_);
                        }
                    }
                }
                // Unknown fields are merged, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Builders of this type have nothing to check, so they always report initialized.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected before any input is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input or at a pushed limit, which ends the
                        // loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 shifted left by 3, ORed with wire type 0 (varint).
                            case 8: {
                                // Stored raw, so an unknown number such as 9 is kept and reads
                                // back as UNRECOGNIZED. If the field appears again, the last value
                                // wins.
                                optionalLabelNumberPair_ = input.readEnum();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 8
                            // Tag 18 is (2 << 3) | 2, a length-delimited field. The read throws
                            // InvalidProtocolBufferException when the bytes are not valid UTF-8.
                            case 18: {
                                optionalString_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            // Tag 24 is (3 << 3) | 0.
                            case 24: {
                                optionalInt32_ = input.readInt32();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 24
                            // Tag 32 is (4 << 3) | 0.
                            case 32: {
                                optionalInt32New_ = input.readInt32();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 32
                            case 42: {
                                // Tag 42 is (5 << 3) | 2. Reading into the field builder's builder
                                // merges every occurrence into one submessage, so a second
                                // occurrence adds to the first instead of replacing it.
                                input.readMessage(
                                        internalGetSubMessageSchemaFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 42
                            case 50: {
                                // Tag 50 is (6 << 3) | 2. Each occurrence is parsed into a
                                // separate message and appended to the list.
                                SubMessageSchema m =
                                        input.readMessage(
                                                SubMessageSchema.parser(),
                                                extensionRegistry);
                                // Appends through whichever holder currently owns the list.
                                if (repeatedDubMessageSchemaBuilder_ == null) {
                                    ensureRepeatedDubMessageSchemaIsMutable();
                                    repeatedDubMessageSchema_.add(m);
                                } else {
                                    repeatedDubMessageSchemaBuilder_.addMessage(m);
                                }
                                break;
                            } // case 50
                            default: {
                                // Any other tag is kept as an unknown field. This includes a known
                                // field number with the wrong wire type, such as tag 10 for field
                                // 1. parseUnknownField returns false only for an end-group tag.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // If the exception wraps an IOException, that IOException is rethrown;
                    // otherwise the exception itself is thrown.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so a parent builder still learns about the
                    // fields merged before the error.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Builder presence bits: 0x01 enum, 0x02 string, 0x04 int32, 0x08 int32New, 0x10
             * submessage present, and 0x20 for a list that is a private mutable copy.
             */
            private int bitField0_;

            private int optionalLabelNumberPair_ = 0;

            /**
             * <code>.TestProto3.Schema.MessageSchema.LabelNumberPair optionalLabelNumberPair = 1;</code>
             *
             * @return The enum numeric value on the wire for optionalLabelNumberPair.
             */
            @Override
            public int getOptionalLabelNumberPairValue() {
                return optionalLabelNumberPair_;
            }

            /**
             * <code>.TestProto3.Schema.MessageSchema.LabelNumberPair optionalLabelNumberPair = 1;</code>
             *
             * @param value The enum numeric value on the wire for optionalLabelNumberPair to set.
             * @return This builder for chaining.
             */
            public Builder setOptionalLabelNumberPairValue(int value) {
                // Accepts any int without checking, so an unrecognized number can be set and will
                // be written as is.
                optionalLabelNumberPair_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>.TestProto3.Schema.MessageSchema.LabelNumberPair optionalLabelNumberPair = 1;</code>
             *
             * @return The optionalLabelNumberPair.
             */
            @Override
            public MessageSchema.LabelNumberPair getOptionalLabelNumberPair() {
                // Same mapping as the message getter: a stored number with no constant reads as
                // UNRECOGNIZED.
                MessageSchema.LabelNumberPair result = MessageSchema.LabelNumberPair.forNumber(optionalLabelNumberPair_);
                return result == null ? MessageSchema.LabelNumberPair.UNRECOGNIZED : result;
            }

            /**
             * <code>.TestProto3.Schema.MessageSchema.LabelNumberPair optionalLabelNumberPair = 1;</code>
             *
             * @param value The optionalLabelNumberPair to set.
             * @return This builder for chaining.
             */
            public Builder setOptionalLabelNumberPair(MessageSchema.LabelNumberPair value) {
                // A null enum is rejected here. Passing UNRECOGNIZED instead makes getNumber throw
                // IllegalArgumentException.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                optionalLabelNumberPair_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.TestProto3.Schema.MessageSchema.LabelNumberPair optionalLabelNumberPair = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearOptionalLabelNumberPair() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Resets the value to 0, which writeTo skips, and clears the bit, so the built
                // message keeps its default.
                optionalLabelNumberPair_ = 0;
                onChanged();
                return this;
            }

            /**
             * Same String-or-ByteString storage as the message field, but not volatile.
             */
            private Object optionalString_ = "";

            /**
             * <code>string optionalString = 2;</code>
             *
             * @return The optionalString.
             */
            public String getOptionalString() {
                Object ref = optionalString_;
                // Same lazy conversion as the message getter, with the test inverted; ByteString
                // is decoded once and cached as a String.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    optionalString_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string optionalString = 2;</code>
             *
             * @return The bytes for optionalString.
             */
            public ByteString
            getOptionalStringBytes() {
                Object ref = optionalString_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    // Caches the encoded bytes, so a later build shares them with the message.
                    optionalString_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string optionalString = 2;</code>
             *
             * @param value The optionalString to set.
             * @return This builder for chaining.
             */
            public Builder setOptionalString(
                    String value) {
                // Null is rejected; to unset the field, call clearOptionalString.
                if (value == null) {
                    throw new NullPointerException();
                }
                optionalString_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>string optionalString = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearOptionalString() {
                // Takes the default instance's value, the empty string, and clears the bit.
                optionalString_ = getDefaultInstance().getOptionalString();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * <code>string optionalString = 2;</code>
             *
             * @param value The bytes for optionalString to set.
             * @return This builder for chaining.
             */
            public Builder setOptionalStringBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException if the bytes are not valid UTF-8, before
                // anything is stored, so the field never holds invalid text.
                MessageSchema.checkByteStringIsUtf8(value);
                optionalString_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            private int optionalInt32_;

            /**
             * <code>int32 optionalInt32 = 3;</code>
             *
             * @return The optionalInt32.
             */
            @Override
            public int getOptionalInt32() {
                return optionalInt32_;
            }

            /**
             * <code>int32 optionalInt32 = 3;</code>
             *
             * @param value The optionalInt32 to set.
             * @return This builder for chaining.
             */
            public Builder setOptionalInt32(int value) {

                // Every int value is valid, so nothing is checked. A value of 0 still sets the bit
                // but is left out by writeTo.
                optionalInt32_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>int32 optionalInt32 = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearOptionalInt32() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Restores 0 and clears the bit.
                optionalInt32_ = 0;
                onChanged();
                return this;
            }

            private int optionalInt32New_;

            /**
             * <code>int32 optionalInt32New = 4;</code>
             *
             * @return The optionalInt32New.
             */
            @Override
            public int getOptionalInt32New() {
                return optionalInt32New_;
            }

            /**
             * <code>int32 optionalInt32New = 4;</code>
             *
             * @param value The optionalInt32New to set.
             * @return This builder for chaining.
             */
            public Builder setOptionalInt32New(int value) {

                // Same as setOptionalInt32, for field 4 and bit 0x08.
                optionalInt32New_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * <code>int32 optionalInt32New = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearOptionalInt32New() {
                // Clears bit 0x08 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000008);
                optionalInt32New_ = 0;
                onChanged();
                return this;
            }

            private SubMessageSchema subMessageSchema_;
            /**
             * Exactly one of subMessageSchema_ and this builder holds the value. Once the
             * SingleFieldBuilder exists, the plain field is null and every accessor goes through
             * the builder.
             */
            private SingleFieldBuilder<
                    SubMessageSchema, SubMessageSchema.Builder, SubMessageSchemaOrBuilder> subMessageSchemaBuilder_;

            /**
             * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
             *
             * @return Whether the subMessageSchema field is set.
             */
            public boolean hasSubMessageSchema() {
                // Builder presence lives in bit 0x10; buildPartial0 translates it to message bit
                // 0x01.
                return ((bitField0_ & 0x00000010) != 0);
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
             *
             * @return The subMessageSchema.
             */
            public SubMessageSchema getSubMessageSchema() {
                if (subMessageSchemaBuilder_ == null) {
                    return subMessageSchema_ == null ? SubMessageSchema.getDefaultInstance() : subMessageSchema_;
                } else {
                    // In builder mode the current message comes from the field builder, which
                    // builds it if it has pending edits.
                    return subMessageSchemaBuilder_.getMessage();
                }
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
             */
            public Builder setSubMessageSchema(SubMessageSchema value) {
                if (subMessageSchemaBuilder_ == null) {
                    // Null is rejected only on the plain-field path; the other path hands the
                    // value to the field builder.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    subMessageSchema_ = value;
                } else {
                    subMessageSchemaBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
             */
            public Builder setSubMessageSchema(
                    SubMessageSchema.Builder builderForValue) {
                if (subMessageSchemaBuilder_ == null) {
                    // Builds a snapshot, so later edits to builderForValue do not affect this
                    // field.
                    subMessageSchema_ = builderForValue.build();
                } else {
                    subMessageSchemaBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
             */
            public Builder mergeSubMessageSchema(SubMessageSchema value) {
                if (subMessageSchemaBuilder_ == null) {
                    // A non-default value already present is merged field by field through a
                    // sub-builder. Otherwise value simply replaces the field; for example, merging
                    // into an unset field just stores value.
                    if (((bitField0_ & 0x00000010) != 0) &&
                            subMessageSchema_ != null &&
                            subMessageSchema_ != SubMessageSchema.getDefaultInstance()) {
                        // getSubMessageSchemaBuilder creates the field builder, so after this
                        // branch the value lives there and subMessageSchema_ is null.
                        getSubMessageSchemaBuilder().mergeFrom(value);
                    } else {
                        subMessageSchema_ = value;
                    }
                } else {
                    subMessageSchemaBuilder_.mergeFrom(value);
                }
                if (subMessageSchema_ != null) {
                    bitField0_ |= 0x00000010;
                    onChanged();
                }
                return this;
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
             */
            public Builder clearSubMessageSchema() {
                // Clears presence, the stored value and any field builder, leaving the field as if
                // it had never been set.
                bitField0_ = (bitField0_ & ~0x00000010);
                subMessageSchema_ = null;
                if (subMessageSchemaBuilder_ != null) {
                    subMessageSchemaBuilder_.dispose();
                    subMessageSchemaBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
             */
            public SubMessageSchema.Builder getSubMessageSchemaBuilder() {
                // Asking for the builder marks the field present even if nothing is set on it
                // afterwards, so an empty submessage will be written.
                bitField0_ |= 0x00000010;
                onChanged();
                return internalGetSubMessageSchemaFieldBuilder().getBuilder();
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
             */
            public SubMessageSchemaOrBuilder getSubMessageSchemaOrBuilder() {
                // Returns the live builder view when one exists, so reads reflect edits that have
                // not been built yet.
                if (subMessageSchemaBuilder_ != null) {
                    return subMessageSchemaBuilder_.getMessageOrBuilder();
                } else {
                    return subMessageSchema_ == null ?
                            SubMessageSchema.getDefaultInstance() : subMessageSchema_;
                }
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema subMessageSchema = 5;</code>
             */
            private SingleFieldBuilder<
                    SubMessageSchema, SubMessageSchema.Builder, SubMessageSchemaOrBuilder>
            internalGetSubMessageSchemaFieldBuilder() {
                if (subMessageSchemaBuilder_ == null) {
                    // Seeds the field builder with the current value, or the default, and passes
                    // this builder's parent link and clean state.
                    subMessageSchemaBuilder_ = new SingleFieldBuilder<>(
                            getSubMessageSchema(),
                            getParentForChildren(),
                            isClean());
                    // Hands ownership to the field builder by nulling the plain field; from here
                    // on all access goes through the builder.
                    subMessageSchema_ = null;
                }
                return subMessageSchemaBuilder_;
            }

            /**
             * Starts as the shared immutable empty list and is copied before the first change.
             */
            private List<SubMessageSchema> repeatedDubMessageSchema_ =
                    Collections.emptyList();

            private void ensureRepeatedDubMessageSchemaIsMutable() {
                // Without bit 0x20 the list may be shared, either as the empty list or as another
                // message's list. It is copied into a new ArrayList and the bit set, so later
                // changes stay private to this builder.
                if (!((bitField0_ & 0x00000020) != 0)) {
                    repeatedDubMessageSchema_ = new ArrayList<SubMessageSchema>(repeatedDubMessageSchema_);
                    bitField0_ |= 0x00000020;
                }
            }

            private RepeatedFieldBuilder<
                    SubMessageSchema, SubMessageSchema.Builder, SubMessageSchemaOrBuilder> repeatedDubMessageSchemaBuilder_;

            public List<SubMessageSchema> getRepeatedDubMessageSchemaList() {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    // Wrapped read-only, so callers cannot change the builder's list through it;
                    // it is a view, not a copy.
                    return Collections.unmodifiableList(repeatedDubMessageSchema_);
                } else {
                    return repeatedDubMessageSchemaBuilder_.getMessageList();
                }
            }

            public int getRepeatedDubMessageSchemaCount() {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    return repeatedDubMessageSchema_.size();
                } else {
                    // Counts the elements held by the field builder, including element builders
                    // that have not been built.
                    return repeatedDubMessageSchemaBuilder_.getCount();
                }
            }

            public SubMessageSchema getRepeatedDubMessageSchema(int index) {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    return repeatedDubMessageSchema_.get(index);
                } else {
                    return repeatedDubMessageSchemaBuilder_.getMessage(index);
                }
            }

            public Builder setRepeatedDubMessageSchema(
                    int index, SubMessageSchema value) {
                // Replaces the element at index; an index outside the list throws
                // IndexOutOfBoundsException.
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRepeatedDubMessageSchemaIsMutable();
                    repeatedDubMessageSchema_.set(index, value);
                    onChanged();
                } else {
                    repeatedDubMessageSchemaBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setRepeatedDubMessageSchema(
                    int index, SubMessageSchema.Builder builderForValue) {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    ensureRepeatedDubMessageSchemaIsMutable();
                    // Stores a built snapshot, so later edits to builderForValue are not
                    // reflected.
                    repeatedDubMessageSchema_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedDubMessageSchemaBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addRepeatedDubMessageSchema(SubMessageSchema value) {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRepeatedDubMessageSchemaIsMutable();
                    // Appends after making sure the list is this builder's own copy.
                    repeatedDubMessageSchema_.add(value);
                    onChanged();
                } else {
                    repeatedDubMessageSchemaBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addRepeatedDubMessageSchema(
                    int index, SubMessageSchema value) {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRepeatedDubMessageSchemaIsMutable();
                    // Inserts at index and shifts later elements right; index may equal the size
                    // to append.
                    repeatedDubMessageSchema_.add(index, value);
                    onChanged();
                } else {
                    repeatedDubMessageSchemaBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addRepeatedDubMessageSchema(
                    SubMessageSchema.Builder builderForValue) {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    ensureRepeatedDubMessageSchemaIsMutable();
                    // Builds the element before appending it.
                    repeatedDubMessageSchema_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedDubMessageSchemaBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addRepeatedDubMessageSchema(
                    int index, SubMessageSchema.Builder builderForValue) {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    ensureRepeatedDubMessageSchemaIsMutable();
                    // Like the plain insert, but builds the element first.
                    repeatedDubMessageSchema_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedDubMessageSchemaBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllRepeatedDubMessageSchema(
                    Iterable<? extends SubMessageSchema> values) {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    ensureRepeatedDubMessageSchemaIsMutable();
                    // Appends every value through the library helper after making sure the list is
                    // privately owned.
                    AbstractMessageLite.Builder.addAll(
                            values, repeatedDubMessageSchema_);
                    onChanged();
                } else {
                    repeatedDubMessageSchemaBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearRepeatedDubMessageSchema() {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    // Goes back to the shared empty list and clears the ownership bit, without
                    // copying anything.
                    repeatedDubMessageSchema_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else {
                    repeatedDubMessageSchemaBuilder_.clear();
                }
                return this;
            }

            public Builder removeRepeatedDubMessageSchema(int index) {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    ensureRepeatedDubMessageSchemaIsMutable();
                    // Removes and shifts later elements left, after copying a shared list so the
                    // built message is not affected.
                    repeatedDubMessageSchema_.remove(index);
                    onChanged();
                } else {
                    repeatedDubMessageSchemaBuilder_.remove(index);
                }
                return this;
            }

            public SubMessageSchema.Builder getRepeatedDubMessageSchemaBuilder(
                    int index) {
                // Switches the field to builder mode if needed; edits to the returned builder show
                // up in the list and notify this builder.
                return internalGetRepeatedDubMessageSchemaFieldBuilder().getBuilder(index);
            }

            public SubMessageSchemaOrBuilder getRepeatedDubMessageSchemaOrBuilder(
                    int index) {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    // In list mode the element itself is returned as the read-only view.
                    return repeatedDubMessageSchema_.get(index);
                } else {
                    return repeatedDubMessageSchemaBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends SubMessageSchemaOrBuilder>
            getRepeatedDubMessageSchemaOrBuilderList() {
                if (repeatedDubMessageSchemaBuilder_ != null) {
                    // The field builder's list may mix built messages and open builders.
                    return repeatedDubMessageSchemaBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(repeatedDubMessageSchema_);
                }
            }

            public SubMessageSchema.Builder addRepeatedDubMessageSchemaBuilder() {
                // Appends a new element seeded from the default instance and returns its builder
                // for editing in place.
                return internalGetRepeatedDubMessageSchemaFieldBuilder().addBuilder(
                        SubMessageSchema.getDefaultInstance());
            }

            public SubMessageSchema.Builder addRepeatedDubMessageSchemaBuilder(
                    int index) {
                // Same, but inserts at index.
                return internalGetRepeatedDubMessageSchemaFieldBuilder().addBuilder(
                        index, SubMessageSchema.getDefaultInstance());
            }

            public List<SubMessageSchema.Builder>
            getRepeatedDubMessageSchemaBuilderList() {
                // Forces builder mode, and every element becomes editable through the returned
                // list.
                return internalGetRepeatedDubMessageSchemaFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<
                    SubMessageSchema, SubMessageSchema.Builder, SubMessageSchemaOrBuilder>
            internalGetRepeatedDubMessageSchemaFieldBuilder() {
                if (repeatedDubMessageSchemaBuilder_ == null) {
                    // The ownership flag from bit 0x20 tells the field builder whether it may
                    // change the list in place or must copy it first.
                    repeatedDubMessageSchemaBuilder_ = new RepeatedFieldBuilder<>(
                            repeatedDubMessageSchema_,
                            ((bitField0_ & 0x00000020) != 0),
                            getParentForChildren(),
                            isClean());
                    // The field builder now owns the list, so the plain field is nulled.
                    repeatedDubMessageSchema_ = null;
                }
                return repeatedDubMessageSchemaBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:TestProto3.Schema.MessageSchema)
        }

        // @@protoc_insertion_point(class_scope:TestProto3.Schema.MessageSchema)
        private static final MessageSchema DEFAULT_INSTANCE;

        static {
            // Created in a static block that runs before PARSER is assigned; toBuilder compares
            // against it by identity.
            DEFAULT_INSTANCE = new MessageSchema();
        }

        public static MessageSchema getDefaultInstance() {
            // Shared, immutable instance with every field at its default.
            return DEFAULT_INSTANCE;
        }

        private static final Parser<MessageSchema>
                PARSER = new AbstractParser<MessageSchema>() {
            @Override
            public MessageSchema parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Starts from an empty builder; the parse fills it in place.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the fields read before the failure to the exception as the
                    // unfinished message.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converts a missing-field failure into a parse exception, still carrying the
                    // partial message.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other IOException is wrapped the same way, so callers of this parser see
                    // only InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check; for this type the check would pass
                // anyway.
                return builder.buildPartial();
            }
        };

        public static Parser<MessageSchema> parser() {
            // Exposed so that enclosing messages, such as a parser reading a list field, can parse
            // this type directly.
            return PARSER;
        }

        @Override
        public Parser<MessageSchema> getParserForType() {
            // Same PARSER, reached through an instance.
            return PARSER;
        }

        @Override
        public MessageSchema getDefaultInstanceForType() {
            // Instance access to DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by SubMessageSchema and its Builder.
     */
    public interface SubMessageSchemaOrBuilder extends
            // @@protoc_insertion_point(interface_extends:TestProto3.Schema.SubMessageSchema)
            MessageOrBuilder {

        /**
         * <code>.TestProto3.Schema.SubMessageSchema.SomeTestEnum testEnum = 1;</code>
         *
         * @return The enum numeric value on the wire for testEnum.
         */
        int getTestEnumValue();

        /**
         * <code>.TestProto3.Schema.SubMessageSchema.SomeTestEnum testEnum = 1;</code>
         *
         * @return The testEnum.
         */
        SubMessageSchema.SomeTestEnum getTestEnum();

        /**
         * <code>string optionalFirstString = 2;</code>
         *
         * @return The optionalFirstString.
         */
        String getOptionalFirstString();

        /**
         * <code>string optionalFirstString = 2;</code>
         *
         * @return The bytes for optionalFirstString.
         */
        ByteString
        getOptionalFirstStringBytes();

        /**
         * <code>repeated int32 optionalFirstInt32 = 3;</code>
         *
         * @return A list containing the optionalFirstInt32.
         */
        List<Integer> getOptionalFirstInt32List();

        /**
         * <code>repeated int32 optionalFirstInt32 = 3;</code>
         *
         * @return The count of optionalFirstInt32.
         */
        int getOptionalFirstInt32Count();

        /**
         * <code>repeated int32 optionalFirstInt32 = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The optionalFirstInt32 at the given index.
         */
        int getOptionalFirstInt32(int index);

        /**
         * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
         *
         * @return Whether the level2Schema field is set.
         */
        boolean hasLevel2Schema();

        /**
         * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
         *
         * @return The level2Schema.
         */
        Level2SubMessageSchema getLevel2Schema();

        /**
         * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
         */
        Level2SubMessageSchemaOrBuilder getLevel2SchemaOrBuilder();
    }

    /**
     * Protobuf type {@code TestProto3.Schema.SubMessageSchema}
     */
    public static final class SubMessageSchema extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:TestProto3.Schema.SubMessageSchema)
            SubMessageSchemaOrBuilder {
        /**
         * Fixed serialization id for the inherited Serializable support.
         */
        private static final long serialVersionUID = 0L;

        static {
            // Runtime compatibility check for this nested class, run when it is initialized.
            RuntimeVersion.validateProtobufGencodeVersion(
                    RuntimeVersion.RuntimeDomain.PUBLIC,
                    /* major= */ 4,
                    /* minor= */ 33,
                    /* patch= */ 2,
                    /* suffix= */ "",
                    "SubMessageSchema");
        }

        /**
         * Message presence bits. Only 0x01 is used, and it marks level2Schema as set; the
         * builder's bit for the same field is 0x08.
         */
        private int bitField0_;

        // Use SubMessageSchema.newBuilder() to construct.
        private SubMessageSchema(GeneratedMessage.Builder<?> builder) {
            // Field values are assigned afterwards by the builder's buildPartial.
            super(builder);
        }

        private SubMessageSchema() {
            // Default state used for DEFAULT_INSTANCE: enum 0, empty string, empty int list, with
            // level2Schema_ null.
            testEnum_ = 0;
            optionalFirstString_ = "";
            optionalFirstInt32_ = emptyIntList();
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Read from the outer class's static field, which the outer static block sets.
            return internal_static_TestProto3_Schema_SubMessageSchema_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective accessor names for this type on first use.
            return internal_static_TestProto3_Schema_SubMessageSchema_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SubMessageSchema.class, Builder.class);
        }

        /**
         * Protobuf enum {@code TestProto3.Schema.SubMessageSchema.SomeTestEnum}
         */
        public enum SomeTestEnum
                implements ProtocolMessageEnum {
            /**
             * <code>VALUE_X = 0;</code>
             */
            VALUE_X(0),
            /**
             * Covers every number except 0, since VALUE_X is the only declared value.
             */
            UNRECOGNIZED(-1),
            ;

            static {
                // Runtime compatibility check for this enum.
                RuntimeVersion.validateProtobufGencodeVersion(
                        RuntimeVersion.RuntimeDomain.PUBLIC,
                        /* major= */ 4,
                        /* minor= */ 33,
                        /* patch= */ 2,
                        /* suffix= */ "",
                        "SomeTestEnum");
            }

            /**
             * <code>VALUE_X = 0;</code>
             */
            public static final int VALUE_X_VALUE = 0;


            /**
             * Returns the wire number; UNRECOGNIZED has none, so the call throws for it.
             */
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static SomeTestEnum valueOf(int value) {
                // Alias kept for callers; it returns exactly what forNumber does.
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static SomeTestEnum forNumber(int value) {
                // Only 0 maps to a constant; for example 3 gives null, which the message getters
                // turn into UNRECOGNIZED.
                switch (value) {
                    case 0:
                        return VALUE_X;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<SomeTestEnum>
            internalGetValueMap() {
                // Number-to-constant lookup used by the runtime.
                return internalValueMap;
            }

            /**
             * Shared lookup that delegates to forNumber.
             */
            private static final Internal.EnumLiteMap<
                    SomeTestEnum> internalValueMap =
                    new Internal.EnumLiteMap<SomeTestEnum>() {
                        public SomeTestEnum findValueByNumber(int number) {
                            return SomeTestEnum.forNumber(number);
                        }
                    };

            public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // UNRECOGNIZED has no declared value descriptor, so it is rejected here.
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException(
                            "Can't get the descriptor of an unrecognized enum value.");
                }
                // Ordinal indexing works because VALUE_X is declared first and UNRECOGNIZED, the
                // only other constant, is excluded above.
                return getDescriptor().getValues().get(ordinal());
            }

            public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
                // The only enum type nested in SubMessageSchema, at index 0.
                return SubMessageSchema.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached to avoid the new array that values() returns on every call.
             */
            private static final SomeTestEnum[] VALUES = values();

            public static SomeTestEnum valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // Refuses value descriptors that belong to another enum type.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // A value descriptor with no declared position maps to UNRECOGNIZED.
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                // Index 0 is VALUE_X, the only declared constant.
                return VALUES[desc.getIndex()];
            }

            private final int value;

            private SomeTestEnum(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:TestProto3.Schema.SubMessageSchema.SomeTestEnum)
        }

        public static final int TESTENUM_FIELD_NUMBER = 1;
        /**
         * Raw enum number kept as an int; any nonzero value is unknown to SomeTestEnum but is
         * still preserved and written back.
         */
        private int testEnum_ = 0;

        /**
         * <code>.TestProto3.Schema.SubMessageSchema.SomeTestEnum testEnum = 1;</code>
         *
         * @return The enum numeric value on the wire for testEnum.
         */
        @Override
        public int getTestEnumValue() {
            // Returns the stored number, including unknown ones.
            return testEnum_;
        }

        /**
         * <code>.TestProto3.Schema.SubMessageSchema.SomeTestEnum testEnum = 1;</code>
         *
         * @return The testEnum.
         */
        @Override
        public SubMessageSchema.SomeTestEnum getTestEnum() {
            // For example, a stored 4 reads as UNRECOGNIZED, while getTestEnumValue returns 4.
            SubMessageSchema.SomeTestEnum result = SubMessageSchema.SomeTestEnum.forNumber(testEnum_);
            return result == null ? SubMessageSchema.SomeTestEnum.UNRECOGNIZED : result;
        }

        public static final int OPTIONALFIRSTSTRING_FIELD_NUMBER = 2;
        @SuppressWarnings("serial")
        private volatile Object optionalFirstString_ = "";

        /**
         * <code>string optionalFirstString = 2;</code>
         *
         * @return The optionalFirstString.
         */
        @Override
        public String getOptionalFirstString() {
            // Single read into a local so the type test and the cast agree.
            Object ref = optionalFirstString_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes once and caches the String.
                String s = bs.toStringUtf8();
                optionalFirstString_ = s;
                return s;
            }
        }

        /**
         * <code>string optionalFirstString = 2;</code>
         *
         * @return The bytes for optionalFirstString.
         */
        @Override
        public ByteString
        getOptionalFirstStringBytes() {
            // Single read, as in the String getter.
            Object ref = optionalFirstString_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded bytes for later reads and serialization.
                optionalFirstString_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int OPTIONALFIRSTINT32_FIELD_NUMBER = 3;
        /**
         * Built messages hold an immutable list: the shared empty list or one frozen by the
         * builder.
         */
        private Internal.IntList
                optionalFirstInt32_ = emptyIntList();

        /**
         * <code>repeated int32 optionalFirstInt32 = 3;</code>
         *
         * @return A list containing the optionalFirstInt32.
         */
        @Override
        public List<Integer>
        getOptionalFirstInt32List() {
            // Returns the stored list without copying; it cannot be changed.
            return optionalFirstInt32_;
        }

        /**
         * <code>repeated int32 optionalFirstInt32 = 3;</code>
         *
         * @return The count of optionalFirstInt32.
         */
        public int getOptionalFirstInt32Count() {
            return optionalFirstInt32_.size();
        }

        /**
         * <code>repeated int32 optionalFirstInt32 = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The optionalFirstInt32 at the given index.
         */
        public int getOptionalFirstInt32(int index) {
            // getInt reads the primitive without boxing; an index out of range throws.
            return optionalFirstInt32_.getInt(index);
        }

        /**
         * Byte length of the packed int32 payload, set by getSerializedSize and read by writeTo
         * for the length prefix; -1 until the size has been computed.
         */
        private int optionalFirstInt32MemoizedSerializedSize = -1;

        public static final int LEVEL2SCHEMA_FIELD_NUMBER = 4;
        private Level2SubMessageSchema level2Schema_;

        /**
         * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
         *
         * @return Whether the level2Schema field is set.
         */
        @Override
        public boolean hasLevel2Schema() {
            // Presence of field 4 comes from message bit 0x01.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
         *
         * @return The level2Schema.
         */
        @Override
        public Level2SubMessageSchema getLevel2Schema() {
            // Never null: an unset field reads as Level2SubMessageSchema's default instance.
            return level2Schema_ == null ? Level2SubMessageSchema.getDefaultInstance() : level2Schema_;
        }

        /**
         * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
         */
        @Override
        public Level2SubMessageSchemaOrBuilder getLevel2SchemaOrBuilder() {
            // Same fallback, typed as the read-only view.
            return level2Schema_ == null ? Level2SubMessageSchema.getDefaultInstance() : level2Schema_;
        }

        /**
         * isInitialized cache: -1 unknown, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No fields are checked, so the result is cached as 1 and is always true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect: it fills optionalFirstInt32MemoizedSerializedSize, which
            // the packed length prefix below reads. Without it, a first writeTo would write -1 as
            // the length.
            getSerializedSize();
            // Enum number 0 (VALUE_X) is the default and is left out.
            if (testEnum_ != SubMessageSchema.SomeTestEnum.VALUE_X.getNumber()) {
                output.writeEnum(1, testEnum_);
            }
            // Empty strings are left out; the check handles either stored form.
            if (!isStringEmpty(optionalFirstString_)) {
                GeneratedMessage.writeString(output, 2, optionalFirstString_);
            }
            if (getOptionalFirstInt32List().size() > 0) {
                // Writes tag 26, which is (3 << 3) | 2, so the whole list goes out as one
                // length-delimited packed entry.
                output.writeUInt32NoTag(26);
                // The byte length of the values that follow, computed by getSerializedSize.
                output.writeUInt32NoTag(optionalFirstInt32MemoizedSerializedSize);
            }
            for (int i = 0; i < optionalFirstInt32_.size(); i++) {
                // Values go out without tags, one varint each; an empty list writes nothing here,
                // matching the skipped header.
                output.writeInt32NoTag(optionalFirstInt32_.getInt(i));
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                // Written whenever the presence bit is set, even if the submessage is empty.
                output.writeMessage(4, getLevel2Schema());
            }
            // Unknown fields come last, preserving data the schema does not describe.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // The inherited memoizedSize cache; -1 means not yet computed.
            if (size != -1) return size;

            size = 0;
            if (testEnum_ != SubMessageSchema.SomeTestEnum.VALUE_X.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, testEnum_);
            }
            if (!isStringEmpty(optionalFirstString_)) {
                size += GeneratedMessage.computeStringSize(2, optionalFirstString_);
            }
            {
                // For example, the list [1, 300, -1] costs 1 + 2 + 10 = 13 data bytes, plus 1 tag
                // byte and 1 length byte, for 15 in total.
                int dataSize = 0;
                for (int i = 0; i < optionalFirstInt32_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(optionalFirstInt32_.getInt(i));
                }
                size += dataSize;
                if (!getOptionalFirstInt32List().isEmpty()) {
                    // Tag 26 fits in one byte.
                    size += 1;
                    // The length prefix is itself a varint whose size depends on dataSize; for
                    // example, 13 takes one byte and 200 takes two.
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even for an empty list (0); writeTo reads it only when the list is
                // non-empty.
                optionalFirstInt32MemoizedSerializedSize = dataSize;
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                // Counts the tag, the length prefix and the nested message size.
                size += CodedOutputStream.computeMessageSize(4, getLevel2Schema());
            }
            size += getUnknownFields().getSerializedSize();
            // Caching is sound because a built message never changes.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Same reference is equal without comparing fields.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SubMessageSchema)) {
                // Other types go to the superclass comparison.
                return super.equals(obj);
            }
            SubMessageSchema other = (SubMessageSchema) obj;

            // Raw enum numbers are compared, so distinct unknown numbers are unequal.
            if (testEnum_ != other.testEnum_) return false;
            // Compares decoded text, whatever form each side has cached.
            if (!getOptionalFirstString()
                    .equals(other.getOptionalFirstString())) return false;
            // Element-wise, order-sensitive comparison of the int lists.
            if (!getOptionalFirstInt32List()
                    .equals(other.getOptionalFirstInt32List())) return false;
            // Presence must match before the values are compared.
            if (hasLevel2Schema() != other.hasLevel2Schema()) return false;
            if (hasLevel2Schema()) {
                if (!getLevel2Schema()
                        .equals(other.getLevel2Schema())) return false;
            }
            // Unknown fields are part of equality.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Zero marks not computed; a real hash of 0 is simply recomputed each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seed, then the descriptor, then each field's number followed by its value, each
            // mixed with its own multiplier; overflow wraps in int arithmetic.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TESTENUM_FIELD_NUMBER;
            hash = (53 * hash) + testEnum_;
            hash = (37 * hash) + OPTIONALFIRSTSTRING_FIELD_NUMBER;
            hash = (53 * hash) + getOptionalFirstString().hashCode();
            // An empty list adds nothing, consistent with empty lists being equal.
            if (getOptionalFirstInt32Count() > 0) {
                hash = (37 * hash) + OPTIONALFIRSTINT32_FIELD_NUMBER;
                hash = (53 * hash) + getOptionalFirstInt32List().hashCode();
            }
            // Only a present level2Schema adds to the hash, matching equals.
            if (hasLevel2Schema()) {
                hash = (37 * hash) + LEVEL2SCHEMA_FIELD_NUMBER;
                hash = (53 * hash) + getLevel2Schema().hashCode();
            }
            // Unknown fields add to the hash as well.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SubMessageSchema parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Byte-based parsing through PARSER; malformed input throws
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static SubMessageSchema parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubMessageSchema parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubMessageSchema parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubMessageSchema parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubMessageSchema parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubMessageSchema parseFrom(InputStream input)
                throws IOException {
            // Stream parsing through parseWithIOException, so stream I/O errors reach the caller
            // as IOException.
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static SubMessageSchema parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubMessageSchema parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then one message of that length; returns null at
            // end of stream.
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static SubMessageSchema parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubMessageSchema parseFrom(
                CodedInputStream input)
                throws IOException {
            // Parses until the stream reports tag 0 or a pushed limit.
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static SubMessageSchema parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance yields a fresh, empty builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SubMessageSchema prototype) {
            // Merges prototype into an empty builder; fields at their defaults are skipped.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge, so a fresh builder is returned directly.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Parent-aware builder that reports its changes upward.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code TestProto3.Schema.SubMessageSchema}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:TestProto3.Schema.SubMessageSchema)
                SubMessageSchemaOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Descriptor accessor on the builder type.
                return internal_static_TestProto3_Schema_SubMessageSchema_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Accessor table bound to this message and builder on first use.
                return internal_static_TestProto3_Schema_SubMessageSchema_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SubMessageSchema.class, Builder.class);
            }

            // Construct using org.apache.parquet.proto.test.TestProto3SchemaV3.SubMessageSchema.newBuilder()
            private Builder() {
                // Private: use newBuilder or toBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                // The parent is recorded before any field builder can be created.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When alwaysUseFieldBuilders is set, the level2Schema field builder is created
                // right away.
                if (alwaysUseFieldBuilders) {
                    internalGetLevel2SchemaFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Resets superclass state first, then every field and presence bit.
                super.clear();
                bitField0_ = 0;
                testEnum_ = 0;
                optionalFirstString_ = "";
                // Goes back to the shared empty list, which is copied before the next change.
                optionalFirstInt32_ = emptyIntList();
                // Drops the value and disposes any field builder, so it no longer reports to this
                // builder.
                level2Schema_ = null;
                if (level2SchemaBuilder_ != null) {
                    level2SchemaBuilder_.dispose();
                    level2SchemaBuilder_ = null;
                }
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_TestProto3_Schema_SubMessageSchema_descriptor;
            }

            @Override
            public SubMessageSchema getDefaultInstanceForType() {
                // Returns the shared default message.
                return SubMessageSchema.getDefaultInstance();
            }

            @Override
            public SubMessageSchema build() {
                SubMessageSchema result = buildPartial();
                // Never true for this type, because isInitialized always returns true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SubMessageSchema buildPartial() {
                // The new message starts at its field defaults; values are copied in below.
                SubMessageSchema result = new SubMessageSchema(this);
                // With no bits set, nothing differs from the defaults, so copying is skipped.
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(SubMessageSchema result) {
                // Builder bits: 0x01 enum, 0x02 string, 0x04 int list, 0x08 level2Schema. Only
                // 0x08 becomes message bit 0x01; for example, 0x0C copies the list and the
                // submessage and sets message bit 0x01.
                int from_bitField0_ = bitField0_;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.testEnum_ = testEnum_;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.optionalFirstString_ = optionalFirstString_;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    // Freezes the builder's list before sharing it, so a later add in this builder
                    // copies the list rather than changing the built message's.
                    optionalFirstInt32_.makeImmutable();
                    result.optionalFirstInt32_ = optionalFirstInt32_;
                }
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    // Takes the value from the field builder when one exists.
                    result.level2Schema_ = level2SchemaBuilder_ == null
                            ? level2Schema_
                            : level2SchemaBuilder_.build();
                    to_bitField0_ |= 0x00000001;
                }
                // ORed into the new message, whose bits start at 0.
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Typed merge for this type; any other Message goes through the superclass's
                // descriptor-based merge.
                if (other instanceof SubMessageSchema) {
                    return mergeFrom((SubMessageSchema) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SubMessageSchema other) {
                // Merging the default instance changes nothing.
                if (other == SubMessageSchema.getDefaultInstance()) return this;
                // Only a nonzero enum number overwrites, so merging cannot reset this field to 0.
                if (other.testEnum_ != 0) {
                    setTestEnumValue(other.getTestEnumValue());
                }
                if (!other.getOptionalFirstString().isEmpty()) {
                    // Copies the stored form directly, without conversion.
                    optionalFirstString_ = other.optionalFirstString_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (!other.optionalFirstInt32_.isEmpty()) {
                    // With an empty local list, other's list is shared and frozen rather than
                    // copied; otherwise it is appended to a private copy.
                    if (optionalFirstInt32_.isEmpty()) {
                        optionalFirstInt32_ = other.optionalFirstInt32_;
                        optionalFirstInt32_.makeImmutable();
                        bitField0_ |= 0x00000004;
                    } else {
                        ensureOptionalFirstInt32IsMutable();
                        optionalFirstInt32_.addAll(other.optionalFirstInt32_);
                    }
                    onChanged();
                }
                if (other.hasLevel2Schema()) {
                    // Merges into any existing level2Schema instead of replacing it.
                    mergeLevel2Schema(other.getLevel2Schema());
                }
                // Unknown fields are merged.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Nothing to check, so always true.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected before reading.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 means end of input or of a pushed limit.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint.
                            case 8: {
                                // Stored raw; the last occurrence wins, and unknown numbers are
                                // kept.
                                testEnum_ = input.readEnum();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 8
                            // Tag 18 is field 2, length-delimited; invalid UTF-8 throws.
                            case 18: {
                                optionalFirstString_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            // Tag 24 is a single unpacked int32 for field 3; each occurrence
                            // appends one value.
                            case 24: {
                                int v = input.readInt32();
                                ensureOptionalFirstInt32IsMutable();
                                optionalFirstInt32_.addInt(v);
                                break;
                            } // case 24
                            // Tag 26 is the packed form of field 3: a length, then varints until
                            // that many bytes are used up. Both forms are accepted and append to
                            // the same list.
                            case 26: {
                                int length = input.readRawVarint32();
                                // pushLimit makes getBytesUntilLimit count down to 0 at the end of
                                // this entry, so the loop stops there and not at the end of the
                                // whole input.
                                int limit = input.pushLimit(length);
                                // Called before the loop, so even an empty packed entry marks the
                                // list as present.
                                ensureOptionalFirstInt32IsMutable();
                                while (input.getBytesUntilLimit() > 0) {
                                    optionalFirstInt32_.addInt(input.readInt32());
                                }
                                // Restores the outer limit so that parsing continues after the
                                // entry.
                                input.popLimit(limit);
                                break;
                            } // case 26
                            case 34: {
                                // Tag 34 is field 4, length-delimited. Each occurrence merges into
                                // the same sub-builder.
                                input.readMessage(
                                        internalGetLevel2SchemaFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 34
                            default: {
                                // Any other tag, or a known field with an unexpected wire type, is
                                // kept as an unknown field; only an end-group tag stops the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // A wrapped IOException is rethrown directly; otherwise the parse exception is
                    // rethrown.
                    throw e.unwrapIOException();
                } finally {
                    // Notifies any parent even when parsing fails partway.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Builder presence bits; 0x04 also marks that the int list should be handed to the
             * built message.
             */
            private int bitField0_;

            private int testEnum_ = 0;

            /**
             * <code>.TestProto3.Schema.SubMessageSchema.SomeTestEnum testEnum = 1;</code>
             *
             * @return The enum numeric value on the wire for testEnum.
             */
            @Override
            public int getTestEnumValue() {
                return testEnum_;
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema.SomeTestEnum testEnum = 1;</code>
             *
             * @param value The enum numeric value on the wire for testEnum to set.
             * @return This builder for chaining.
             */
            public Builder setTestEnumValue(int value) {
                // No range check, so unknown numbers can be set and will be written.
                testEnum_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema.SomeTestEnum testEnum = 1;</code>
             *
             * @return The testEnum.
             */
            @Override
            public SubMessageSchema.SomeTestEnum getTestEnum() {
                // A number with no constant reads as UNRECOGNIZED.
                SubMessageSchema.SomeTestEnum result = SubMessageSchema.SomeTestEnum.forNumber(testEnum_);
                return result == null ? SubMessageSchema.SomeTestEnum.UNRECOGNIZED : result;
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema.SomeTestEnum testEnum = 1;</code>
             *
             * @param value The testEnum to set.
             * @return This builder for chaining.
             */
            public Builder setTestEnum(SubMessageSchema.SomeTestEnum value) {
                // Null is rejected. UNRECOGNIZED makes getNumber throw IllegalArgumentException.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                testEnum_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.TestProto3.Schema.SubMessageSchema.SomeTestEnum testEnum = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearTestEnum() {
                // Clears the bit and restores 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                testEnum_ = 0;
                onChanged();
                return this;
            }

            /**
             * String-or-ByteString storage, as in the message field, without volatile.
             */
            private Object optionalFirstString_ = "";

            /**
             * <code>string optionalFirstString = 2;</code>
             *
             * @return The optionalFirstString.
             */
            public String getOptionalFirstString() {
                Object ref = optionalFirstString_;
                // Decodes a ByteString once and caches the String.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    optionalFirstString_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string optionalFirstString = 2;</code>
             *
             * @return The bytes for optionalFirstString.
             */
            public ByteString
            getOptionalFirstStringBytes() {
                Object ref = optionalFirstString_;
                // Encodes once and caches the bytes.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    optionalFirstString_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string optionalFirstString = 2;</code>
             *
             * @param value The optionalFirstString to set.
             * @return This builder for chaining.
             */
            public Builder setOptionalFirstString(
                    String value) {
                // Null is rejected; use clearOptionalFirstString to unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                optionalFirstString_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>string optionalFirstString = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearOptionalFirstString() {
                // Restores the default empty string and clears the bit.
                optionalFirstString_ = getDefaultInstance().getOptionalFirstString();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * <code>string optionalFirstString = 2;</code>
             *
             * @param value The bytes for optionalFirstString to set.
             * @return This builder for chaining.
             */
            public Builder setOptionalFirstStringBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 with IllegalArgumentException before
                // storing them.
                SubMessageSchema.checkByteStringIsUtf8(value);
                optionalFirstString_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * May be shared and frozen, for example the empty list, a list taken from another
             * message, or one already handed to a built message; isModifiable tells which.
             */
            private Internal.IntList optionalFirstInt32_ = emptyIntList();

            private void ensureOptionalFirstInt32IsMutable() {
                // A frozen list is copied before any change, so a list shared with a built message
                // is never modified.
                if (!optionalFirstInt32_.isModifiable()) {
                    optionalFirstInt32_ = makeMutableCopy(optionalFirstInt32_);
                }
                // Sets the presence bit on every call, even when no copy was needed.
                bitField0_ |= 0x00000004;
            }

            /**
             * <code>repeated int32 optionalFirstInt32 = 3;</code>
             *
             * @return A list containing the optionalFirstInt32.
             */
            @Override
            public List<Integer>
            getOptionalFirstInt32List() {
                // Freezes the list before returning it, so callers cannot change it; the next
                // change in this builder goes to a fresh copy.
                optionalFirstInt32_.makeImmutable();
                return optionalFirstInt32_;
            }

            /**
             * <code>repeated int32 optionalFirstInt32 = 3;</code>
             *
             * @return The count of optionalFirstInt32.
             */
            public int getOptionalFirstInt32Count() {
                // Size of the current list; reading it does not freeze the list.
                return optionalFirstInt32_.size();
            }

            /**
             * <code>repeated int32 optionalFirstInt32 = 3;</code>
             *
             * @param index The index of the element to return.
             * @return The optionalFirstInt32 at the given index.
             */
            public int getOptionalFirstInt32(int index) {
                // Reads the primitive without boxing; an out-of-range index throws.
                return optionalFirstInt32_.getInt(index);
            }

            /**
             * <code>repeated int32 optionalFirstInt32 = 3;</code>
             *
             * @param index The index to set the value at.
             * @param value The optionalFirstInt32 to set.
             * @return This builder for chaining.
             */
            public Builder setOptionalFirstInt32(
                    int index, int value) {

                ensureOptionalFirstInt32IsMutable();
                // Replaces the value at index; the index must be within the current size.
                optionalFirstInt32_.setInt(index, value);
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 optionalFirstInt32 = 3;</code>
             *
             * @param value The optionalFirstInt32 to add.
             * @return This builder for chaining.
             */
            public Builder addOptionalFirstInt32(int value) {

                ensureOptionalFirstInt32IsMutable();
                // Appends after making sure the list is a private, modifiable copy.
                optionalFirstInt32_.addInt(value);
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 optionalFirstInt32 = 3;</code>
             *
             * @param values The optionalFirstInt32 to add.
             * @return This builder for chaining.
             */
            public Builder addAllOptionalFirstInt32(
                    Iterable<? extends Integer> values) {
                ensureOptionalFirstInt32IsMutable();
                // Appends every value through the library helper.
                AbstractMessageLite.Builder.addAll(
                        values, optionalFirstInt32_);
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 optionalFirstInt32 = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearOptionalFirstInt32() {
                // Goes back to the shared empty list and clears the bit, so the built message
                // keeps its default empty list.
                optionalFirstInt32_ = emptyIntList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            private Level2SubMessageSchema level2Schema_;
            /**
             * Either level2Schema_ or this field builder holds the value; once the builder exists,
             * the plain field is null.
             */
            private SingleFieldBuilder<
                    Level2SubMessageSchema, Level2SubMessageSchema.Builder, Level2SubMessageSchemaOrBuilder> level2SchemaBuilder_;

            /**
             * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
             *
             * @return Whether the level2Schema field is set.
             */
            public boolean hasLevel2Schema() {
                // Builder presence for field 4 is bit 0x08.
                return ((bitField0_ & 0x00000008) != 0);
            }

            /**
             * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
             *
             * @return The level2Schema.
             */
            public Level2SubMessageSchema getLevel2Schema() {
                if (level2SchemaBuilder_ == null) {
                    return level2Schema_ == null ? Level2SubMessageSchema.getDefaultInstance() : level2Schema_;
                } else {
                    // In builder mode the field builder supplies the current message.
                    return level2SchemaBuilder_.getMessage();
                }
            }

            /**
             * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
             */
            public Builder setLevel2Schema(Level2SubMessageSchema value) {
                if (level2SchemaBuilder_ == null) {
                    // Null is rejected only on the plain-field path.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    level2Schema_ = value;
                } else {
                    level2SchemaBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
             */
            public Builder setLevel2Schema(
                    Level2SubMessageSchema.Builder builderForValue) {
                if (level2SchemaBuilder_ == null) {
                    // Builds a snapshot, so later edits to builderForValue are not reflected here.
                    level2Schema_ = builderForValue.build();
                } else {
                    level2SchemaBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
             */
            public Builder mergeLevel2Schema(Level2SubMessageSchema value) {
                if (level2SchemaBuilder_ == null) {
                    // A non-default value already present is merged field by field; otherwise
                    // value replaces it, for example when the field was unset.
                    if (((bitField0_ & 0x00000008) != 0) &&
                            level2Schema_ != null &&
                            level2Schema_ != Level2SubMessageSchema.getDefaultInstance()) {
                        // This creates the field builder, so the value lives there afterwards.
                        getLevel2SchemaBuilder().mergeFrom(value);
                    } else {
                        level2Schema_ = value;
                    }
                } else {
                    level2SchemaBuilder_.mergeFrom(value);
                }
                if (level2Schema_ != null) {
                    bitField0_ |= 0x00000008;
                    onChanged();
                }
                return this;
            }

            /**
             * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
             */
            public Builder clearLevel2Schema() {
                // Clears presence, the value and any field builder.
                bitField0_ = (bitField0_ & ~0x00000008);
                level2Schema_ = null;
                if (level2SchemaBuilder_ != null) {
                    level2SchemaBuilder_.dispose();
                    level2SchemaBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
             */
            public Level2SubMessageSchema.Builder getLevel2SchemaBuilder() {
                // Marks the field present just by being called, so an untouched builder still
                // produces an empty submessage in the output.
                bitField0_ |= 0x00000008;
                onChanged();
                return internalGetLevel2SchemaFieldBuilder().getBuilder();
            }

            /**
             * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
             */
            public Level2SubMessageSchemaOrBuilder getLevel2SchemaOrBuilder() {
                // Live builder view when one exists, otherwise the stored value or the default.
                if (level2SchemaBuilder_ != null) {
                    return level2SchemaBuilder_.getMessageOrBuilder();
                } else {
                    return level2Schema_ == null ?
                            Level2SubMessageSchema.getDefaultInstance() : level2Schema_;
                }
            }

            /**
             * <code>.TestProto3.Schema.Level2SubMessageSchema level2Schema = 4;</code>
             */
            private SingleFieldBuilder<
                    Level2SubMessageSchema, Level2SubMessageSchema.Builder, Level2SubMessageSchemaOrBuilder>
            internalGetLevel2SchemaFieldBuilder() {
                if (level2SchemaBuilder_ == null) {
                    // Seeds the field builder from the current value and passes the parent link
                    // and clean state.
                    level2SchemaBuilder_ = new SingleFieldBuilder<>(
                            getLevel2Schema(),
                            getParentForChildren(),
                            isClean());
                    // Ownership moves to the field builder.
                    level2Schema_ = null;
                }
                return level2SchemaBuilder_;
            }

            // @@protoc_insertion_point(builder_scope:TestProto3.Schema.SubMessageSchema)
        }

        // @@protoc_insertion_point(class_scope:TestProto3.Schema.SubMessageSchema)
        private static final SubMessageSchema DEFAULT_INSTANCE;

        static {
            // Created before PARSER, in textual static order.
            DEFAULT_INSTANCE = new SubMessageSchema();
        }

        public static SubMessageSchema getDefaultInstance() {
            // Shared immutable instance with every field at its default.
            return DEFAULT_INSTANCE;
        }

        private static final Parser<SubMessageSchema>
                PARSER = new AbstractParser<SubMessageSchema>() {
            @Override
            public SubMessageSchema parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses into a fresh builder.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partially read message to the exception.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted to a parse exception carrying the partial message.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Other I/O failures are wrapped the same way.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // Built without the initialization check, which would pass here anyway.
                return builder.buildPartial();
            }
        };

        public static Parser<SubMessageSchema> parser() {
            // Used by MessageSchema's builder to parse each tag-50 list element.
            return PARSER;
        }

        @Override
        public Parser<SubMessageSchema> getParserForType() {
            // Instance access to the same parser.
            return PARSER;
        }

        @Override
        public SubMessageSchema getDefaultInstanceForType() {
            // Instance access to the default instance.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by Level2SubMessageSchema and its Builder.
     */
    public interface Level2SubMessageSchemaOrBuilder extends
            // @@protoc_insertion_point(interface_extends:TestProto3.Schema.Level2SubMessageSchema)
            MessageOrBuilder {

        /**
         * <code>repeated string optionalValues = 1;</code>
         *
         * @return A list containing the optionalValues.
         */
        List<String>
        getOptionalValuesList();

        /**
         * <code>repeated string optionalValues = 1;</code>
         *
         * @return The count of optionalValues.
         */
        int getOptionalValuesCount();

        /**
         * <code>repeated string optionalValues = 1;</code>
         *
         * @param index The index of the element to return.
         * @return The optionalValues at the given index.
         */
        String getOptionalValues(int index);

        /**
         * <code>repeated string optionalValues = 1;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the optionalValues at the given index.
         */
        ByteString
        getOptionalValuesBytes(int index);
    }

    /**
     * Protobuf type {@code TestProto3.Schema.Level2SubMessageSchema}
     */
    public static final class Level2SubMessageSchema extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:TestProto3.Schema.Level2SubMessageSchema)
            Level2SubMessageSchemaOrBuilder {
        /**
         * Serialization id for the inherited Serializable support.
         */
        private static final long serialVersionUID = 0L;

        static {
            // Runtime compatibility check for this nested class.
            RuntimeVersion.validateProtobufGencodeVersion(
                    RuntimeVersion.RuntimeDomain.PUBLIC,
                    /* major= */ 4,
                    /* minor= */ 33,
                    /* patch= */ 2,
                    /* suffix= */ "",
                    "Level2SubMessageSchema");
        }

        // Use Level2SubMessageSchema.newBuilder() to construct.
        private Level2SubMessageSchema(GeneratedMessage.Builder<?> builder) {
            // The builder assigns the list after construction.
            super(builder);
        }

        private Level2SubMessageSchema() {
            // The default instance holds the shared, unmodifiable empty list.
            optionalValues_ =
                    LazyStringArrayList.emptyList();
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Read from the outer class's static descriptor field.
            return internal_static_TestProto3_Schema_Level2SubMessageSchema_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Reflective accessor table, bound on first use.
            return internal_static_TestProto3_Schema_Level2SubMessageSchema_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Level2SubMessageSchema.class, Builder.class);
        }

        public static final int OPTIONALVALUES_FIELD_NUMBER = 1;
        @SuppressWarnings("serial")
        private LazyStringArrayList optionalValues_ =
                LazyStringArrayList.emptyList();

        /**
         * <code>repeated string optionalValues = 1;</code>
         *
         * @return A list containing the optionalValues.
         */
        public ProtocolStringList
        getOptionalValuesList() {
            // Returns the stored list without copying it.
            return optionalValues_;
        }

        /**
         * <code>repeated string optionalValues = 1;</code>
         *
         * @return The count of optionalValues.
         */
        public int getOptionalValuesCount() {
            return optionalValues_.size();
        }

        /**
         * <code>repeated string optionalValues = 1;</code>
         *
         * @param index The index of the element to return.
         * @return The optionalValues at the given index.
         */
        public String getOptionalValues(int index) {
            // Returns element text, converting a stored ByteString if needed.
            return optionalValues_.get(index);
        }

        /**
         * <code>repeated string optionalValues = 1;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the optionalValues at the given index.
         */
        public ByteString
        getOptionalValuesBytes(int index) {
            // Returns element bytes, converting a stored String if needed.
            return optionalValues_.getByteString(index);
        }

        /**
         * isInitialized cache: -1 unknown, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Nothing is checked, so the result is always true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Unlike a singular string, every element is written, empty ones included, each as its
            // own tag-1 entry, because repeated strings cannot be packed.
            for (int i = 0; i < optionalValues_.size(); i++) {
                // getRaw hands over the stored form without converting it.
                GeneratedMessage.writeString(output, 1, optionalValues_.getRaw(i));
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The inherited cache; -1 means not yet computed.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < optionalValues_.size(); i++) {
                    // Counts each string's length varint plus its UTF-8 bytes.
                    dataSize += computeStringSizeNoTag(optionalValues_.getRaw(i));
                }
                size += dataSize;
                // Each element also needs one tag byte, since tag 10 fits in one byte. For
                // example, ["a", "bc"] gives data (1+1)+(1+2) = 5 plus 2 tag bytes, 7 in total.
                size += 1 * getOptionalValuesList().size();
            }
            size += getUnknownFields().getSerializedSize();
            // Cached because a built message never changes.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Same reference means equal.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Level2SubMessageSchema)) {
                // Other types go to the superclass comparison.
                return super.equals(obj);
            }
            Level2SubMessageSchema other = (Level2SubMessageSchema) obj;

            // Element-wise, order-sensitive comparison of the string lists.
            if (!getOptionalValuesList()
                    .equals(other.getOptionalValuesList())) return false;
            // Unknown fields take part in equality.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Zero means not computed yet.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // An empty list adds nothing to the hash.
            if (getOptionalValuesCount() > 0) {
                hash = (37 * hash) + OPTIONALVALUES_FIELD_NUMBER;
                hash = (53 * hash) + getOptionalValuesList().hashCode();
            }
            // Unknown fields add to the hash.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Level2SubMessageSchema parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Byte-based parsing; malformed input throws InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static Level2SubMessageSchema parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Level2SubMessageSchema parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Level2SubMessageSchema parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Level2SubMessageSchema parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Level2SubMessageSchema parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Level2SubMessageSchema parseFrom(InputStream input)
                throws IOException {
            // Stream parsing that reports I/O failures as IOException.
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static Level2SubMessageSchema parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Level2SubMessageSchema parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read of one message; null at end of stream.
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static Level2SubMessageSchema parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Level2SubMessageSchema parseFrom(
                CodedInputStream input)
                throws IOException {
            // Parses until the stream reports tag 0 or a pushed limit.
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static Level2SubMessageSchema parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance gives a fresh, empty builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Level2SubMessageSchema prototype) {
            // Merges prototype into an empty builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // No merge is needed for the default instance.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent for change reporting.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code TestProto3.Schema.Level2SubMessageSchema}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:TestProto3.Schema.Level2SubMessageSchema)
                Level2SubMessageSchemaOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Descriptor accessor on the builder type.
                return internal_static_TestProto3_Schema_Level2SubMessageSchema_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Accessor table for this message and its builder.
                return internal_static_TestProto3_Schema_Level2SubMessageSchema_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Level2SubMessageSchema.class, Builder.class);
            }

            // Construct using org.apache.parquet.proto.test.TestProto3SchemaV3.Level2SubMessageSchema.newBuilder()
            private Builder() {

            }

            private Builder(
                    BuilderParent parent) {
                // No field builders exist for this type, so only the parent is recorded.
                super(parent);

            }

            @Override
            public Builder clear() {
                // Resets superclass state, the presence bit and the list.
                super.clear();
                bitField0_ = 0;
                // Goes back to the shared empty list, which is copied before the next add.
                optionalValues_ =
                        LazyStringArrayList.emptyList();
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_TestProto3_Schema_Level2SubMessageSchema_descriptor;
            }

            @Override
            public Level2SubMessageSchema getDefaultInstanceForType() {
                // Returns the shared default message.
                return Level2SubMessageSchema.getDefaultInstance();
            }

            @Override
            public Level2SubMessageSchema build() {
                Level2SubMessageSchema result = buildPartial();
                // Never true here, since isInitialized always returns true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Level2SubMessageSchema buildPartial() {
                // Starts from the default empty list; the builder's list is attached only if bit
                // 0x01 is set.
                Level2SubMessageSchema result = new Level2SubMessageSchema(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(Level2SubMessageSchema result) {
                int from_bitField0_ = bitField0_;
                // Bit 0x01 means the list was touched. Without it, the message keeps its default
                // empty list, for example after clearOptionalValues.
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    // Freezes the list before sharing it, so a later add in this builder copies it
                    // first.
                    optionalValues_.makeImmutable();
                    result.optionalValues_ = optionalValues_;
                }
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Typed merge for this type, otherwise the superclass's descriptor-based merge.
                if (other instanceof Level2SubMessageSchema) {
                    return mergeFrom((Level2SubMessageSchema) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Level2SubMessageSchema other) {
                // Merging the default instance changes nothing.
                if (other == Level2SubMessageSchema.getDefaultInstance()) return this;
                if (!other.optionalValues_.isEmpty()) {
                    // An empty local list shares other's list directly and marks it present;
                    // otherwise other's elements are appended to a private copy.
                    if (optionalValues_.isEmpty()) {
                        optionalValues_ = other.optionalValues_;
                        bitField0_ |= 0x00000001;
                    } else {
                        ensureOptionalValuesIsMutable();
                        optionalValues_.addAll(other.optionalValues_);
                    }
                    onChanged();
                }
                // Unknown fields are merged.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true; nothing to check.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected before reading.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 means end of input or of a pushed limit.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited; each occurrence appends one
                            // string.
                            case 10: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException.
                                String s = input.readStringRequireUtf8();
                                ensureOptionalValuesIsMutable();
                                optionalValues_.add(s);
                                break;
                            } // case 10
                            default: {
                                // Every other tag is kept as an unknown field; only an end-group
                                // tag stops the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // A wrapped IOException is rethrown directly.
                    throw e.unwrapIOException();
                } finally {
                    // Notifies any parent even after a failure.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Single presence bit 0x01 for the list.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list.
             */
            private LazyStringArrayList optionalValues_ =
                    LazyStringArrayList.emptyList();

            private void ensureOptionalValuesIsMutable() {
                // A frozen list, either shared or already handed to a built message, is copied
                // before any change.
                if (!optionalValues_.isModifiable()) {
                    optionalValues_ = new LazyStringArrayList(optionalValues_);
                }
                // Marks the list as present on every call.
                bitField0_ |= 0x00000001;
            }

            /**
             * <code>repeated string optionalValues = 1;</code>
             *
             * @return A list containing the optionalValues.
             */
            public ProtocolStringList
            getOptionalValuesList() {
                // Freezes the list before returning it, so callers cannot change it and the
                // builder's next change copies it first.
                optionalValues_.makeImmutable();
                return optionalValues_;
            }

            /**
             * <code>repeated string optionalValues = 1;</code>
             *
             * @return The count of optionalValues.
             */
            public int getOptionalValuesCount() {
                // Current element count; does not freeze the list.
                return optionalValues_.size();
            }

            /**
             * <code>repeated string optionalValues = 1;</code>
             *
             * @param index The index of the element to return.
             * @return The optionalValues at the given index.
             */
            public String getOptionalValues(int index) {
                // Text of one element; an out-of-range index throws.
                return optionalValues_.get(index);
            }

            /**
             * <code>repeated string optionalValues = 1;</code>
             *
             * @param index The index of the value to return.
             * @return The bytes of the optionalValues at the given index.
             */
            public ByteString
            getOptionalValuesBytes(int index) {
                // Bytes of one element.
                return optionalValues_.getByteString(index);
            }

            /**
             * <code>repeated string optionalValues = 1;</code>
             *
             * @param index The index to set the value at.
             * @param value The optionalValues to set.
             * @return This builder for chaining.
             */
            public Builder setOptionalValues(
                    int index, String value) {
                // Null is rejected before the list is touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOptionalValuesIsMutable();
                // Replaces the element at index after making sure the list is privately owned.
                optionalValues_.set(index, value);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string optionalValues = 1;</code>
             *
             * @param value The optionalValues to add.
             * @return This builder for chaining.
             */
            public Builder addOptionalValues(
                    String value) {
                // Null is rejected before the list is touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOptionalValuesIsMutable();
                // Appends to the privately owned copy.
                optionalValues_.add(value);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string optionalValues = 1;</code>
             *
             * @param values The optionalValues to add.
             * @return This builder for chaining.
             */
            public Builder addAllOptionalValues(
                    Iterable<String> values) {
                ensureOptionalValuesIsMutable();
                // Appends every value through the library helper.
                AbstractMessageLite.Builder.addAll(
                        values, optionalValues_);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string optionalValues = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearOptionalValues() {
                // Shared empty list again; with the bit cleared, the built message keeps its
                // default.
                optionalValues_ =
                        LazyStringArrayList.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string optionalValues = 1;</code>
             *
             * @param value The bytes of the optionalValues to add.
             * @return This builder for chaining.
             */
            public Builder addOptionalValuesBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 with IllegalArgumentException before
                // adding them.
                Level2SubMessageSchema.checkByteStringIsUtf8(value);
                ensureOptionalValuesIsMutable();
                // Stores the bytes as they are; they are decoded only when read as text.
                optionalValues_.add(value);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:TestProto3.Schema.Level2SubMessageSchema)
        }

        // @@protoc_insertion_point(class_scope:TestProto3.Schema.Level2SubMessageSchema)
        private static final Level2SubMessageSchema DEFAULT_INSTANCE;

        static {
            // Created before PARSER, in textual static order.
            DEFAULT_INSTANCE = new Level2SubMessageSchema();
        }

        public static Level2SubMessageSchema getDefaultInstance() {
            // Shared immutable instance with an empty list.
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Level2SubMessageSchema>
                PARSER = new AbstractParser<Level2SubMessageSchema>() {
            @Override
            public Level2SubMessageSchema parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses into a fresh builder.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partial message to the exception.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted to a parse exception with the partial message.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Other I/O failures are wrapped the same way.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // Built without the initialization check, which would pass anyway.
                return builder.buildPartial();
            }
        };

        public static Parser<Level2SubMessageSchema> parser() {
            // Used by SubMessageSchema's builder when it reads field 4.
            return PARSER;
        }

        @Override
        public Parser<Level2SubMessageSchema> getParserForType() {
            // Instance access to the parser.
            return PARSER;
        }

        @Override
        public Level2SubMessageSchema getDefaultInstanceForType() {
            // Instance access to the default instance.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Set once in the static block below and read by MessageSchema's descriptor methods.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_TestProto3_Schema_MessageSchema_descriptor;
    /**
     * Reflective accessor table for MessageSchema, also set in the static block.
     */
    private static final
    GeneratedMessage.FieldAccessorTable
            internal_static_TestProto3_Schema_MessageSchema_fieldAccessorTable;
    /**
     * Descriptor of SubMessageSchema, the second message type in the file.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_TestProto3_Schema_SubMessageSchema_descriptor;
    /**
     * Accessor table for SubMessageSchema.
     */
    private static final
    GeneratedMessage.FieldAccessorTable
            internal_static_TestProto3_Schema_SubMessageSchema_fieldAccessorTable;
    /**
     * Descriptor of Level2SubMessageSchema, the third message type.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_TestProto3_Schema_Level2SubMessageSchema_descriptor;
    /**
     * Accessor table for Level2SubMessageSchema.
     */
    private static final
    GeneratedMessage.FieldAccessorTable
            internal_static_TestProto3_Schema_Level2SubMessageSchema_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the file descriptor built in the static block below; the nested message and enum
        // descriptors are all looked up from it.
        return descriptor;
    }

    /**
     * Not final, but assigned only once, in the static block.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // The serialized descriptor of the whole schema file, split into string pieces that are
        // concatenated here; the runtime parses it below.
        String[] descriptorData = {
                "\n\030TestProto3SchemaV3.proto\022\021TestProto3.S" +
                        "chema\"\356\002\n\rMessageSchema\022Q\n\027optionalLabelN" +
                        "umberPair\030\001 \001(\01620.TestProto3.Schema.Messa" +
                        "geSchema.LabelNumberPair\022\026\n\016optionalStrin" +
                        "g\030\002 \001(\t\022\025\n\roptionalInt32\030\003 \001(\005\022\030\n\020optiona" +
                        "lInt32New\030\004 \001(\005\022=\n\020subMessageSchema\030\005 \001(" +
                        "\0132#.TestProto3.Schema.SubMessageSchema\022E\n" +
                        "\030repeatedDubMessageSchema\030\006 \003(\0132#.TestPr" +
                        "oto3.Schema.SubMessageSchema\";\n\017LabelNum" +
                        "berPair\022\021\n\rUNKNOWN_VALUE\020\000\022\t\n\005FIRST\020\001\022\n\n" +
                        "\006SECOND\020\002\"\355\001\n\020SubMessageSchema\022B\n\010testEn" +
                        "um\030\001 \001(\01620.TestProto3.Schema.SubMessageSc" +
                        "hema.SomeTestEnum\022\033\n\023optionalFirstString" +
                        "\030\002 \001(\t\022\032\n\022optionalFirstInt32\030\003 \003(\005\022?\n\014lev" +
                        "el2Schema\030\004 \001(\0132).TestProto3.Schema.Leve" +
                        "l2SubMessageSchema\"\033\n\014SomeTestEnum\022\013\n\007VA" +
                        "LUE_X\020\000\"0\n\026Level2SubMessageSchema\022\026\n\016opt" +
                        "ionalValues\030\001 \003(\tB\037\n\035org.apache.parquet.p" +
                        "roto.testb\006proto3"
        };
        // Builds the file descriptor from the serialized data. The empty array passes no
        // dependencies on other files.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Message types are fetched by index, so 0, 1 and 2 must follow the order in which the
        // serialized descriptor declares them.
        internal_static_TestProto3_Schema_MessageSchema_descriptor =
                getDescriptor().getMessageType(0);
        // The names are the camel-case bases of the accessor methods, such as getOptionalString
        // and setOptionalString. The table finds those methods by reflection, so a name here must
        // match the methods and follow field order.
        internal_static_TestProto3_Schema_MessageSchema_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_TestProto3_Schema_MessageSchema_descriptor,
                new String[]{
                        "OptionalLabelNumberPair",
                        "OptionalString",
                        "OptionalInt32",
                        "OptionalInt32New",
                        "SubMessageSchema",
                        "RepeatedDubMessageSchema",
                });
        // Index 1 is the second declared message type.
        internal_static_TestProto3_Schema_SubMessageSchema_descriptor =
                getDescriptor().getMessageType(1);
        // Four names, in field order, matching SubMessageSchema's accessors.
        internal_static_TestProto3_Schema_SubMessageSchema_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_TestProto3_Schema_SubMessageSchema_descriptor,
                new String[]{
                        "TestEnum",
                        "OptionalFirstString",
                        "OptionalFirstInt32",
                        "Level2Schema",
                });
        // Index 2 is the third declared message type.
        internal_static_TestProto3_Schema_Level2SubMessageSchema_descriptor =
                getDescriptor().getMessageType(2);
        // A single name for the one repeated string field.
        internal_static_TestProto3_Schema_Level2SubMessageSchema_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_TestProto3_Schema_Level2SubMessageSchema_descriptor,
                new String[]{
                        "OptionalValues",
                });
        // Called last, after every descriptor and accessor table above has been set, to finish
        // resolving the descriptor's features before any message type uses it.
        descriptor.resolveAllFeaturesImmutable();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
