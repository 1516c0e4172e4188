package io.tpa.tpalib.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Container for the generated protobuf lite message types.
 */
public final class ProtobufMessages {

    public interface StringPairOrBuilder extends MessageLiteOrBuilder {
        boolean hasKey();
        String getKey();
        ByteString getKeyBytes();
        boolean hasValue();
        String getValue();
        ByteString getValueBytes();
    }

    public interface DoubleValueEventOrBuilder extends MessageLiteOrBuilder {
        boolean hasCategory();
        String getCategory();
        ByteString getCategoryBytes();

        boolean hasName();
        String getName();
        ByteString getNameBytes();
        java.util.List<StringPair> getMetaTextList();
        StringPair getMetaText(int index);
        int getMetaTextCount();
        boolean hasValue();
        double getValue();
    }

    public static final class DoubleValueEvent extends GeneratedMessageLite<DoubleValueEvent, DoubleValueEvent.DoubleValueEventBuilder> implements DoubleValueEventOrBuilder {

        public int bitField0_;
        public byte memoizedIsInitialized = 2;
        public static final int CATEGORY_FIELD_NUMBER = 1;
        public String category_ = "";

        @Override
        public boolean hasCategory() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public java.lang.String getCategory() {
            return category_;
        }
        @Override
        public ByteString getCategoryBytes() {
            return ByteString.copyFromUtf8(category_);
        }
        private void setCategory(java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            category_ = value;
        }
        private void clearCategory() {
            bitField0_ = (bitField0_ & ~0x00000001);
            category_ = getDefaultInstance().getCategory();
        }
        private void setCategoryBytes(ByteString value) {
            category_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        public String name_ = "";

        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public java.lang.String getName() {
            return name_;
        }
        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        private void setName(java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            name_ = value;
        }
        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000002);
            name_ = getDefaultInstance().getName();
        }
        private void setNameBytes(ByteString value) {
            name_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int META_TEXT_FIELD_NUMBER = 3;
        public Internal.ProtobufList<StringPair> metaText_ =
                GeneratedMessageLite.emptyProtobufList();

        @Override
        public java.util.List<StringPair> getMetaTextList() {
            return metaText_;
        }
        public java.util.List<? extends StringPairOrBuilder>
        getMetaTextOrBuilderList() {
            return metaText_;
        }
        @Override
        public int getMetaTextCount() {
            return metaText_.size();
        }
        @Override
        public StringPair getMetaText(int index) {
            return metaText_.get(index);
        }
        public StringPairOrBuilder getMetaTextOrBuilder(
                int index) {
            return metaText_.get(index);
        }
        private void ensureMetaTextIsMutable() {
            Internal.ProtobufList<StringPair> tmp = metaText_;
            if (!tmp.isModifiable()) {
                metaText_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setMetaText(
                int index, StringPair value) {
            value.getClass();
            ensureMetaTextIsMutable();
            metaText_.set(index, value);
        }
        private void addMetaText(StringPair value) {
            value.getClass();
            ensureMetaTextIsMutable();
            metaText_.add(value);
        }
        private void addMetaText(
                int index, StringPair value) {
            value.getClass();
            ensureMetaTextIsMutable();
            metaText_.add(index, value);
        }
        private void addAllMetaText(
                Iterable<? extends StringPair> values) {
            ensureMetaTextIsMutable();
            AbstractMessageLite.addAll(
                    values, metaText_);
        }
        private void clearMetaText() {
            metaText_ = GeneratedMessageLite.emptyProtobufList();
        }
        private void removeMetaText(int index) {
            ensureMetaTextIsMutable();
            metaText_.remove(index);
        }

        public static final int VALUE_FIELD_NUMBER = 5;
        public double value_;
        @Override
        public boolean hasValue() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public double getValue() {
            return value_;
        }
        private void setValue(double value) {
            bitField0_ |= 0x00000004;
            value_ = value;
        }
        private void clearValue() {
            bitField0_ = (bitField0_ & ~0x00000004);
            value_ = 0D;
        }

        public static DoubleValueEvent parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DoubleValueEvent parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DoubleValueEvent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DoubleValueEvent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DoubleValueEvent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static DoubleValueEvent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DoubleValueEvent parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DoubleValueEvent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DoubleValueEvent parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DoubleValueEvent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DoubleValueEvent parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static DoubleValueEvent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DoubleValueEventBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static DoubleValueEventBuilder newBuilder(DoubleValueEvent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class DoubleValueEventBuilder extends
                GeneratedMessageLite.Builder<DoubleValueEvent, DoubleValueEventBuilder>
                implements DoubleValueEventOrBuilder {
            private DoubleValueEventBuilder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasCategory() {
                return instance.hasCategory();
            }
            @Override
            public java.lang.String getCategory() {
                return instance.getCategory();
            }
            @Override
            public ByteString getCategoryBytes() {
                return instance.getCategoryBytes();
            }
            public DoubleValueEventBuilder setCategory(
                    java.lang.String value) {
                copyOnWrite();
                instance.setCategory(value);
                return this;
            }
            public DoubleValueEventBuilder clearCategory() {
                copyOnWrite();
                instance.clearCategory();
                return this;
            }
            public DoubleValueEventBuilder setCategoryBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCategoryBytes(value);
                return this;
            }

            @Override
            public boolean hasName() {
                return instance.hasName();
            }
            @Override
            public java.lang.String getName() {
                return instance.getName();
            }
            @Override
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }
            public DoubleValueEventBuilder setName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            public DoubleValueEventBuilder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            public DoubleValueEventBuilder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            @Override
            public java.util.List<StringPair> getMetaTextList() {
                return java.util.Collections.unmodifiableList(
                        instance.getMetaTextList());
            }
            @Override
            public int getMetaTextCount() {
                return instance.getMetaTextCount();
            }
            @Override
            public StringPair getMetaText(int index) {
                return instance.getMetaText(index);
            }
            public DoubleValueEventBuilder setMetaText(
                    int index, StringPair value) {
                copyOnWrite();
                instance.setMetaText(index, value);
                return this;
            }
            public DoubleValueEventBuilder setMetaText(
                    int index, StringPair.Builder builderForValue) {
                copyOnWrite();
                instance.setMetaText(index, builderForValue.build());
                return this;
            }
            public DoubleValueEventBuilder addMetaText(StringPair value) {
                copyOnWrite();
                instance.addMetaText(value);
                return this;
            }
            public DoubleValueEventBuilder addMetaText(
                    int index, StringPair value) {
                copyOnWrite();
                instance.addMetaText(index, value);
                return this;
            }
            public DoubleValueEventBuilder addMetaText(
                    StringPair.Builder builderForValue) {
                copyOnWrite();
                instance.addMetaText(builderForValue.build());
                return this;
            }
            public DoubleValueEventBuilder addMetaText(
                    int index, StringPair.Builder builderForValue) {
                copyOnWrite();
                instance.addMetaText(index, builderForValue.build());
                return this;
            }
            public DoubleValueEventBuilder addAllMetaText(
                    Iterable<? extends StringPair> values) {
                copyOnWrite();
                instance.addAllMetaText(values);
                return this;
            }
            public DoubleValueEventBuilder clearMetaText() {
                copyOnWrite();
                instance.clearMetaText();
                return this;
            }
            public DoubleValueEventBuilder removeMetaText(int index) {
                copyOnWrite();
                instance.removeMetaText(index);
                return this;
            }

            @Override
            public boolean hasValue() {
                return instance.hasValue();
            }
            @Override
            public double getValue() {
                return instance.getValue();
            }
            public DoubleValueEventBuilder setValue(double value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
            public DoubleValueEventBuilder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DoubleValueEvent();
                }
                case NEW_BUILDER: {
                    return new DoubleValueEventBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "category_",
                            "name_",
                            "metaText_",
                            StringPair.class,
                            "value_",
                    };
                    String info =
                            "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\u0001\u0001\u0001\b\0\u0002\b\u0001\u0003\u041b\u0005\0\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DoubleValueEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (DoubleValueEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<DoubleValueEvent>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final DoubleValueEvent DEFAULT_INSTANCE;

        static {
            DoubleValueEvent defaultInstance = new DoubleValueEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DoubleValueEvent.class, defaultInstance);
        }

        public static DoubleValueEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<DoubleValueEvent> PARSER;

        public static Parser<DoubleValueEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface InstallationEventOrBuilder extends MessageLiteOrBuilder {
        boolean hasUpdateType();
        InstallationEvent.UpdateType getUpdateType();
    }

    public static final class InstallationEvent extends GeneratedMessageLite<InstallationEvent, InstallationEvent.InstallationEventBuilder> implements InstallationEventOrBuilder {

        public int bitField0_;

        public static final int UPDATE_TYPE_FIELD_NUMBER = 1;
        public int updateType_;

        @Override
        public boolean hasUpdateType() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public UpdateType getUpdateType() {
            UpdateType result = UpdateType.forNumber(updateType_);
            return result == null ? UpdateType.NO_CHANGE : result;
        }
        private void setUpdateType(UpdateType value) {
            updateType_ = value.getNumber();
            bitField0_ |= 0x00000001;
        }
        private void clearUpdateType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            updateType_ = 0;
        }

        public static InstallationEvent parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static InstallationEvent parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InstallationEvent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static InstallationEvent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InstallationEvent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static InstallationEvent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InstallationEvent parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static InstallationEvent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InstallationEvent parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static InstallationEvent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InstallationEvent parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static InstallationEvent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InstallationEventBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static InstallationEventBuilder newBuilder(InstallationEvent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class InstallationEventBuilder extends
                GeneratedMessageLite.Builder<InstallationEvent, InstallationEventBuilder>
                implements InstallationEventOrBuilder {
            private InstallationEventBuilder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasUpdateType() {
                return instance.hasUpdateType();
            }
            @Override
            public UpdateType getUpdateType() {
                return instance.getUpdateType();
            }
            public InstallationEventBuilder setUpdateType(UpdateType value) {
                copyOnWrite();
                instance.setUpdateType(value);
                return this;
            }
            public InstallationEventBuilder clearUpdateType() {
                copyOnWrite();
                instance.clearUpdateType();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InstallationEvent();
                }
                case NEW_BUILDER: {
                    return new InstallationEventBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "updateType_",
                            UpdateType.internalGetVerifier(),
                    };
                    String info =
                            "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\f\0";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<InstallationEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (InstallationEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<InstallationEvent>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public enum UpdateType
            implements Internal.EnumLite {
            NO_CHANGE(0),
            FRESH_INSTALL(1),
            UPDATE(2);

            public static final int NO_CHANGE_VALUE = 0;
            public static final int FRESH_INSTALL_VALUE = 1;
            public static final int UPDATE_VALUE = 2;

            @Override
            public final int getNumber() {
                return value;
            }

            @Deprecated
            public static UpdateType valueOf(int value) {
                return forNumber(value);
            }

            public static UpdateType forNumber(int value) {
                switch (value) {
                    case NO_CHANGE_VALUE:
                        return NO_CHANGE;
                    case FRESH_INSTALL_VALUE:
                        return FRESH_INSTALL;
                    case UPDATE_VALUE:
                        return UPDATE;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<UpdateType>
            internalGetValueMap() {
                return internalValueMap;
            }
            public static final Internal.EnumLiteMap<
                    UpdateType> internalValueMap =
                    new Internal.EnumLiteMap<UpdateType>() {
                        @Override
                        public UpdateType findValueByNumber(int number) {
                            return UpdateType.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return UpdateTypeVerifier.INSTANCE;
            }

            public static final class UpdateTypeVerifier implements
                    Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new UpdateTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return UpdateType.forNumber(number) != null;
                }
            };

            public final int value;

            UpdateType(int value) {
                this.value = value;
            }
        }

        public static final InstallationEvent DEFAULT_INSTANCE;
        static {
            InstallationEvent defaultInstance = new InstallationEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    InstallationEvent.class, defaultInstance);
        }

        public static InstallationEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<InstallationEvent> PARSER;

        public static Parser<InstallationEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    // Wraps a string key with a binary value.
    public static final class StringBinaryPair extends
            GeneratedMessageLite<StringBinaryPair,
            StringBinaryPair.Builder> implements
            StringBinaryPairOrBuilder {

        public int bitField0_;
        public static final int KEY_FIELD_NUMBER = 1;
        public String key_ = "";
        public static final int VALUE_FIELD_NUMBER = 2;
        public ByteString value_ = ByteString.EMPTY;
        public byte memoizedIsInitialized = 2;
        /**
         * <code>optional string key = 1;</code>
         * @return Whether the key field is set.
         */
        @Override
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional string key = 1;</code>
         * @return The key.
         */
        @Override
        public String getKey() {
            return key_;
        }
        /**
         * <code>optional string key = 1;</code>
         * @return The bytes for key.
         */
        @Override
        public ByteString
        getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }
        /**
         * <code>optional string key = 1;</code>
         * @param value The key to set.
         */
        private void setKey(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            key_ = value;
        }
        /**
         * <code>optional string key = 1;</code>
         */
        private void clearKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = getDefaultInstance().getKey();
        }
        /**
         * <code>optional string key = 1;</code>
         * @param value The bytes for key to set.
         */
        private void setKeyBytes(
                ByteString value) {
            key_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>optional bytes value = 2;</code>
         * @return Whether the value field is set.
         */
        @Override
        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional bytes value = 2;</code>
         * @return The value.
         */
        @Override
        public ByteString getValue() {
            return value_;
        }
        /**
         * <code>optional bytes value = 2;</code>
         * @param value The value to set.
         */
        private void setValue(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            value_ = value;
        }
        /**
         * <code>optional bytes value = 2;</code>
         */
        private void clearValue() {
            bitField0_ = (bitField0_ & ~0x00000002);
            value_ = getDefaultInstance().getValue();
        }

        public static StringBinaryPair parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StringBinaryPair parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StringBinaryPair parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StringBinaryPair parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StringBinaryPair parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StringBinaryPair parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StringBinaryPair parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static StringBinaryPair parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringBinaryPair parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StringBinaryPair parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static StringBinaryPair parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static StringBinaryPair parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(StringBinaryPair prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for a string key with a binary value.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        StringBinaryPair, Builder> implements
                StringBinaryPairOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional string key = 1;</code>
             * @return Whether the key field is set.
             */
            @Override
            public boolean hasKey() {
                return instance.hasKey();
            }
            /**
             * <code>optional string key = 1;</code>
             * @return The key.
             */
            @Override
            public String getKey() {
                return instance.getKey();
            }
            /**
             * <code>optional string key = 1;</code>
             * @return The bytes for key.
             */
            @Override
            public ByteString
            getKeyBytes() {
                return instance.getKeyBytes();
            }
            /**
             * <code>optional string key = 1;</code>
             * @param value The key to set.
             * @return This builder for chaining.
             */
            public Builder setKey(
                    String value) {
                copyOnWrite();
                instance.setKey(value);
                return this;
            }
            /**
             * <code>optional string key = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearKey() {
                copyOnWrite();
                instance.clearKey();
                return this;
            }
            /**
             * <code>optional string key = 1;</code>
             * @param value The bytes for key to set.
             * @return This builder for chaining.
             */
            public Builder setKeyBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setKeyBytes(value);
                return this;
            }

            /**
             * <code>optional bytes value = 2;</code>
             * @return Whether the value field is set.
             */
            @Override
            public boolean hasValue() {
                return instance.hasValue();
            }
            /**
             * <code>optional bytes value = 2;</code>
             * @return The value.
             */
            @Override
            public ByteString getValue() {
                return instance.getValue();
            }
            /**
             * <code>optional bytes value = 2;</code>
             * @param value The value to set.
             * @return This builder for chaining.
             */
            public Builder setValue(ByteString value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
            /**
             * <code>optional bytes value = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StringBinaryPair();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "key_",
                            "value_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0508\u0000" +
                                    "\u0002\n" +
                                    "\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<StringBinaryPair> parser = PARSER;
                    if (parser == null) {
                        synchronized (StringBinaryPair.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<StringBinaryPair>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final StringBinaryPair DEFAULT_INSTANCE;
        static {
            StringBinaryPair defaultInstance = new StringBinaryPair();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    StringBinaryPair.class, defaultInstance);
        }

        public static StringBinaryPair getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<StringBinaryPair> PARSER;

        public static Parser<StringBinaryPair> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    // Wraps a string key with a string value.
    public static final class StringPair extends
            GeneratedMessageLite<
                    StringPair,
                    StringPair.Builder> implements
            StringPairOrBuilder {

        public int bitField0_;
        public static final int KEY_FIELD_NUMBER = 1;
        public String key_ = "";
        public static final int VALUE_FIELD_NUMBER = 2;
        public String value_ = "";
        public byte memoizedIsInitialized = 2;
        /**
         * <code>optional string key = 1;</code>
         * @return Whether the key field is set.
         */
        @Override
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional string key = 1;</code>
         * @return The key.
         */
        @Override
        public String getKey() {
            return key_;
        }
        /**
         * <code>optional string key = 1;</code>
         * @return The bytes for key.
         */
        @Override
        public ByteString
        getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }
        /**
         * <code>optional string key = 1;</code>
         * @param value The key to set.
         */
        private void setKey(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            key_ = value;
        }
        /**
         * <code>optional string key = 1;</code>
         */
        private void clearKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = getDefaultInstance().getKey();
        }
        /**
         * <code>optional string key = 1;</code>
         * @param value The bytes for key to set.
         */
        private void setKeyBytes(
                ByteString value) {
            key_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>optional string value = 2;</code>
         * @return Whether the value field is set.
         */
        @Override
        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional string value = 2;</code>
         * @return The value.
         */
        @Override
        public String getValue() {
            return value_;
        }
        /**
         * <code>optional string value = 2;</code>
         * @return The bytes for value.
         */
        @Override
        public ByteString
        getValueBytes() {
            return ByteString.copyFromUtf8(value_);
        }
        /**
         * <code>optional string value = 2;</code>
         * @param value The value to set.
         */
        private void setValue(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            value_ = value;
        }
        /**
         * <code>optional string value = 2;</code>
         */
        private void clearValue() {
            bitField0_ = (bitField0_ & ~0x00000002);
            value_ = getDefaultInstance().getValue();
        }
        /**
         * <code>optional string value = 2;</code>
         * @param value The bytes for value to set.
         */
        private void setValueBytes(
                ByteString value) {
            value_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static StringPair parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StringPair parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StringPair parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StringPair parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StringPair parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static StringPair parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StringPair parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static StringPair parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringPair parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StringPair parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static StringPair parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static StringPair parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(StringPair prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for a string key with a string value.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        StringPair, Builder> implements
                StringPairOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional string key = 1;</code>
             * @return Whether the key field is set.
             */
            @Override
            public boolean hasKey() {
                return instance.hasKey();
            }
            /**
             * <code>optional string key = 1;</code>
             * @return The key.
             */
            @Override
            public String getKey() {
                return instance.getKey();
            }
            /**
             * <code>optional string key = 1;</code>
             * @return The bytes for key.
             */
            @Override
            public ByteString
            getKeyBytes() {
                return instance.getKeyBytes();
            }
            /**
             * <code>optional string key = 1;</code>
             * @param value The key to set.
             * @return This builder for chaining.
             */
            public Builder setKey(
                    String value) {
                copyOnWrite();
                instance.setKey(value);
                return this;
            }
            /**
             * <code>optional string key = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearKey() {
                copyOnWrite();
                instance.clearKey();
                return this;
            }
            /**
             * <code>optional string key = 1;</code>
             * @param value The bytes for key to set.
             * @return This builder for chaining.
             */
            public Builder setKeyBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setKeyBytes(value);
                return this;
            }

            /**
             * <code>optional string value = 2;</code>
             * @return Whether the value field is set.
             */
            @Override
            public boolean hasValue() {
                return instance.hasValue();
            }
            /**
             * <code>optional string value = 2;</code>
             * @return The value.
             */
            @Override
            public String getValue() {
                return instance.getValue();
            }
            /**
             * <code>optional string value = 2;</code>
             * @return The bytes for value.
             */
            @Override
            public ByteString
            getValueBytes() {
                return instance.getValueBytes();
            }
            /**
             * <code>optional string value = 2;</code>
             * @param value The value to set.
             * @return This builder for chaining.
             */
            public Builder setValue(
                    String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
            /**
             * <code>optional string value = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }
            /**
             * <code>optional string value = 2;</code>
             * @param value The bytes for value to set.
             * @return This builder for chaining.
             */
            public Builder setValueBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setValueBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StringPair();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "key_",
                            "value_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0508\u0000" +
                                    "\u0002\b" +
                                    "\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<StringPair> parser = PARSER;
                    if (parser == null) {
                        synchronized (StringPair.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<StringPair>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final StringPair DEFAULT_INSTANCE;
        static {
            StringPair defaultInstance = new StringPair();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    StringPair.class, defaultInstance);
        }

        public static StringPair getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<StringPair> PARSER;

        public static Parser<StringPair> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface StringBinaryPairOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>optional string key = 1;</code>
         * @return Whether the key field is set.
         */
        boolean hasKey();
        /**
         * <code>optional string key = 1;</code>
         * @return The key.
         */
        String getKey();
        /**
         * <code>optional string key = 1;</code>
         * @return The bytes for key.
         */
        ByteString
        getKeyBytes();

        /**
         * <code>optional bytes value = 2;</code>
         * @return Whether the value field is set.
         */
        boolean hasValue();
        /**
         * <code>optional bytes value = 2;</code>
         * @return The value.
         */
        ByteString getValue();
    }

  public static final class Issue extends GeneratedMessageLite<Issue, Issue.IssueBuilder>
      implements IssueOrBuilder {
    public static final int FATAL_FIELD_NUMBER = 2;
    public static final int KIND_FIELD_NUMBER = 3;
    public static volatile Parser<Issue> PARSER;
    public static final int REPORT_FIELD_NUMBER = 1;
    public static final Issue DEFAULT_INSTANCE = new Issue();
    public int bitField0_;
    public boolean fatal_;
    public String report_ = "";
    public String kind_ = "";

    static {
      GeneratedMessageLite.registerDefaultInstance(Issue.class, DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasReport() {
      return (bitField0_ & 1) != 0;
    }

    @Override
    public String getReport() {
      return report_;
    }

    @Override
    public ByteString
        getReportBytes() {
      return ByteString.copyFromUtf8(report_);
    }

    private void setReport(String report_) {
      report_.getClass();
      bitField0_ |= 1;
      this.report_ = report_;
    }

    private void clearReport() {
      bitField0_ &= ~1;
      report_ = getDefaultInstance().getReport();
    }

    private void setReportBytes(ByteString string) {
      report_ = string.toStringUtf8();
      bitField0_ |= 1;
    }

    @Override
    public boolean hasFatal() {
      return (bitField0_ & 2) != 0;
    }

    @Override
    public boolean getFatal() {
      return fatal_;
    }

    private void setFatal(boolean fatal_) {
      bitField0_ |= 2;
      this.fatal_ = fatal_;
    }

    private void clearFatal() {
      bitField0_ &= ~2;
      fatal_ = false;
    }

    @Override
    public boolean hasKind() {
      return (bitField0_ & 4) != 0;
    }

    @Override
    public String getKind() {
      return kind_;
    }

    @Override
    public ByteString
        getKindBytes() {
      return ByteString.copyFromUtf8(kind_);
    }

    private void setKind(String kind_) {
      kind_.getClass();
      bitField0_ |= 4;
      this.kind_ = kind_;
    }

    private void clearKind() {
      bitField0_ &= ~4;
      kind_ = getDefaultInstance().getKind();
    }

    private void setKindBytes(ByteString string) {
      kind_ = string.toStringUtf8();
      bitField0_ |= 4;
    }

    public static Issue parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Issue parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static Issue parseFrom(ByteString string) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static Issue parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, extensionRegistry);
    }

    public static Issue parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Issue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Issue parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Issue parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Issue parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Issue parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Issue parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Issue parseFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static Issue.IssueBuilder newBuilder() {
      return (Issue.IssueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Issue.IssueBuilder newBuilder(Issue issue) {
      return DEFAULT_INSTANCE.createBuilder(issue);
    }

    // Entry point through which the protobuf runtime creates, describes and parses this message.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Issue();
        case NEW_BUILDER:
          return new Issue.IssueBuilder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = {"bitField0_", "report_", "fatal_", "kind_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\b\0\u0002\u0007\u0001\u0003\b\u0002",
              objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (Issue.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static Issue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Issue> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class IssueBuilder extends
        GeneratedMessageLite.Builder<
            Issue, IssueBuilder> implements
            IssueOrBuilder {
      private IssueBuilder() {
        super(Issue.DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasReport() {
        return instance.hasReport();
      }

      @Override
      public String getReport() {
        return instance.getReport();
      }

      @Override
      public ByteString
          getReportBytes() {
        return instance.getReportBytes();
      }

      public IssueBuilder setReport(
          String value) {
        copyOnWrite();
        instance.setReport(value);
        return this;
      }

      public IssueBuilder clearReport() {
        copyOnWrite();
        instance.clearReport();
        return this;
      }

      public IssueBuilder setReportBytes(
          ByteString value) {
        copyOnWrite();
        instance.setReportBytes(value);
        return this;
      }

      @Override
      public boolean hasFatal() {
        return instance.hasFatal();
      }

      @Override
      public boolean getFatal() {
        return instance.getFatal();
      }

      public IssueBuilder setFatal(boolean value) {
        copyOnWrite();
        instance.setFatal(value);
        return this;
      }

      public IssueBuilder clearFatal() {
        copyOnWrite();
        instance.clearFatal();
        return this;
      }

      @Override
      public boolean hasKind() {
        return instance.hasKind();
      }

      @Override
      public String getKind() {
        return instance.getKind();
      }

      @Override
      public ByteString
          getKindBytes() {
        return instance.getKindBytes();
      }

      public IssueBuilder setKind(
          String value) {
        copyOnWrite();
        instance.setKind(value);
        return this;
      }

      public IssueBuilder clearKind() {
        copyOnWrite();
        instance.clearKind();
        return this;
      }

      public IssueBuilder setKindBytes(
          ByteString value) {
        copyOnWrite();
        instance.setKindBytes(value);
        return this;
      }
    }

  }

  public interface IssueOrBuilder extends MessageLiteOrBuilder {

    String getReport();

    ByteString
        getReportBytes();

    boolean getFatal();

    String getKind();

    ByteString
        getKindBytes();

    boolean hasFatal();

    boolean hasKind();

    boolean hasReport();
  }

  public static final class TimingEvent extends GeneratedMessageLite<TimingEvent, TimingEvent.TimingEventBuilder>
      implements TimingEventOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 1;
    public static final int DURATION_FIELD_NUMBER = 5;
    public static final int META_TEXT_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    public static volatile Parser<TimingEvent> PARSER;
    public static final TimingEvent DEFAULT_INSTANCE = new TimingEvent();
    public int bitField0_;
    public long duration_;
    public byte memoizedIsInitialized = 2;
    public String category_ = "";
    public String name_ = "";
    public Internal.ProtobufList<StringPair> metaText_ = GeneratedMessageLite.emptyProtobufList();

    static {
      GeneratedMessageLite.registerDefaultInstance(TimingEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasCategory() {
      return (bitField0_ & 1) != 0;
    }

    @Override
    public String getCategory() {
      return category_;
    }

    @Override
    public ByteString
        getCategoryBytes() {
      return ByteString.copyFromUtf8(category_);
    }

    private void setCategory(String category_) {
      category_.getClass();
      bitField0_ |= 1;
      this.category_ = category_;
    }

    private void clearCategory() {
      bitField0_ &= ~1;
      category_ = getDefaultInstance().getCategory();
    }

    private void setCategoryBytes(ByteString string) {
      category_ = string.toStringUtf8();
      bitField0_ |= 1;
    }

    @Override
    public boolean hasName() {
      return (bitField0_ & 2) != 0;
    }

    @Override
    public String getName() {
      return name_;
    }

    @Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }

    private void setName(String name_) {
      name_.getClass();
      bitField0_ |= 2;
      this.name_ = name_;
    }

    private void clearName() {
      bitField0_ &= ~2;
      name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString string) {
      name_ = string.toStringUtf8();
      bitField0_ |= 2;
    }

    @Override
    public List<StringPair> getMetaTextList() {
      return metaText_;
    }

    public List<? extends StringPairOrBuilder> getMetaTextOrBuilderList() {
      return metaText_;
    }

    @Override
    public int getMetaTextCount() {
      return metaText_.size();
    }

    @Override
    public StringPair getMetaText(int index) {
      return metaText_.get(index);
    }

    public StringPairOrBuilder getMetaTextOrBuilder(int index) {
      return metaText_.get(index);
    }

    private void ensureMetaTextIsMutable() {
      if (!metaText_.isModifiable()) {
        metaText_ = GeneratedMessageLite.mutableCopy(metaText_);
      }
    }

    private void setMetaText(int index, StringPair pair) {
      pair.getClass();
      ensureMetaTextIsMutable();
      metaText_.set(index, pair);
    }

    private void addMetaText(StringPair pair) {
      pair.getClass();
      ensureMetaTextIsMutable();
      metaText_.add(pair);
    }

    private void addMetaText(int index, StringPair pair) {
      pair.getClass();
      ensureMetaTextIsMutable();
      metaText_.add(index, pair);
    }

    private void addAllMetaText(Iterable<? extends StringPair> values) {
      ensureMetaTextIsMutable();
      AbstractMessageLite.addAll(values, metaText_);
    }

    private void clearMetaText() {
      metaText_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeMetaText(int index) {
      ensureMetaTextIsMutable();
      metaText_.remove(index);
    }

    @Override
    public boolean hasDuration() {
      return (bitField0_ & 4) != 0;
    }

    @Override
    public long getDuration() {
      return duration_;
    }

    private void setDuration(long duration_) {
      bitField0_ |= 4;
      this.duration_ = duration_;
    }

    private void clearDuration() {
      bitField0_ &= ~4;
      duration_ = 0L;
    }

    public static TimingEvent parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static TimingEvent parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static TimingEvent parseFrom(ByteString string) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static TimingEvent parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, extensionRegistry);
    }

    public static TimingEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimingEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimingEvent parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TimingEvent parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static TimingEvent parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static TimingEvent parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static TimingEvent parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TimingEvent parseFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static TimingEvent.TimingEventBuilder newBuilder() {
      return (TimingEvent.TimingEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimingEvent.TimingEventBuilder newBuilder(TimingEvent event) {
      return DEFAULT_INSTANCE.createBuilder(event);
    }

    // Entry point through which the protobuf runtime creates, describes and parses this message.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int i = 1;
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new TimingEvent();
        case NEW_BUILDER:
          return new TimingEvent.TimingEventBuilder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = {"bitField0_", "category_", "name_", "metaText_", StringPair.class, "duration_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\u0001\u0001\u0001\b\0\u0002\b\u0001\u0003\u041b\u0005\u0003\u0002",
              objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (TimingEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : i);
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static TimingEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<TimingEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class TimingEventBuilder extends
        GeneratedMessageLite.Builder<
            TimingEvent, TimingEventBuilder> implements
            TimingEventOrBuilder {
      private TimingEventBuilder() {
        super(TimingEvent.DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasCategory() {
        return instance.hasCategory();
      }

      @Override
      public String getCategory() {
        return instance.getCategory();
      }

      @Override
      public ByteString
          getCategoryBytes() {
        return instance.getCategoryBytes();
      }

      public TimingEventBuilder setCategory(
          String value) {
        copyOnWrite();
        instance.setCategory(value);
        return this;
      }

      public TimingEventBuilder clearCategory() {
        copyOnWrite();
        instance.clearCategory();
        return this;
      }

      public TimingEventBuilder setCategoryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCategoryBytes(value);
        return this;
      }

      @Override
      public boolean hasName() {
        return instance.hasName();
      }

      @Override
      public String getName() {
        return instance.getName();
      }

      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }

      public TimingEventBuilder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }

      public TimingEventBuilder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }

      public TimingEventBuilder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @Override
      public List<StringPair> getMetaTextList() {
        return Collections.unmodifiableList(
            instance.getMetaTextList());
      }

      @Override
      public int getMetaTextCount() {
        return instance.getMetaTextCount();
      }

      @Override
      public StringPair getMetaText(int index) {
        return instance.getMetaText(index);
      }

      public TimingEventBuilder setMetaText(
          int index, StringPair value) {
        copyOnWrite();
        instance.setMetaText(index, value);
        return this;
      }

      public TimingEventBuilder setMetaText(
          int index, StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaText(index,
            builderForValue.build());
        return this;
      }

      public TimingEventBuilder addMetaText(StringPair value) {
        copyOnWrite();
        instance.addMetaText(value);
        return this;
      }

      public TimingEventBuilder addMetaText(
          int index, StringPair value) {
        copyOnWrite();
        instance.addMetaText(index, value);
        return this;
      }

      public TimingEventBuilder addMetaText(
          StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaText(builderForValue.build());
        return this;
      }

      public TimingEventBuilder addMetaText(
          int index, StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaText(index,
            builderForValue.build());
        return this;
      }

      public TimingEventBuilder addAllMetaText(
          Iterable<? extends StringPair> values) {
        copyOnWrite();
        instance.addAllMetaText(values);
        return this;
      }

      public TimingEventBuilder clearMetaText() {
        copyOnWrite();
        instance.clearMetaText();
        return this;
      }

      public TimingEventBuilder removeMetaText(int index) {
        copyOnWrite();
        instance.removeMetaText(index);
        return this;
      }

      @Override
      public boolean hasDuration() {
        return instance.hasDuration();
      }

      @Override
      public long getDuration() {
        return instance.getDuration();
      }

      public TimingEventBuilder setDuration(long value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }

      public TimingEventBuilder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }
    }

  }

  public interface TimingEventOrBuilder extends MessageLiteOrBuilder {

    String getCategory();

    ByteString
        getCategoryBytes();

    String getName();

    ByteString
        getNameBytes();

    List<StringPair>
        getMetaTextList();

    StringPair getMetaText(int index);

    int getMetaTextCount();

    long getDuration();

    boolean hasCategory();

    boolean hasDuration();

    boolean hasName();
  }

  public static final class AppEvent extends
      GeneratedMessageLite<
          AppEvent, AppEvent.Builder> implements
      AppEventOrBuilder {
    public int bitField0_;
    public byte memoizedIsInitialized = 2;
    public static final int CATEGORY_FIELD_NUMBER = 1;
    public String category_ = "";
    @Override
    public boolean hasCategory() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getCategory() {
      return category_;
    }
    @Override
    public ByteString
        getCategoryBytes() {
      return ByteString.copyFromUtf8(category_);
    }
    private void setCategory(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      category_ = value;
    }
    private void clearCategory() {
      bitField0_ = (bitField0_ & ~0x00000001);
      category_ = getDefaultInstance().getCategory();
    }
    private void setCategoryBytes(
        ByteString value) {
      category_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    public String name_ = "";
    @Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getName() {
      return name_;
    }
    @Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    private void setName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      name_ = value;
    }
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        ByteString value) {
      name_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int META_TEXT_FIELD_NUMBER = 3;
    public Internal.ProtobufList<StringPair> metaText_ = emptyProtobufList();
    @Override
    public List<StringPair> getMetaTextList() {
      return metaText_;
    }
    public List<? extends StringPairOrBuilder>
        getMetaTextOrBuilderList() {
      return metaText_;
    }
    @Override
    public int getMetaTextCount() {
      return metaText_.size();
    }
    @Override
    public StringPair getMetaText(int index) {
      return metaText_.get(index);
    }
    public StringPairOrBuilder getMetaTextOrBuilder(
        int index) {
      return metaText_.get(index);
    }
    private void ensureMetaTextIsMutable() {
      Internal.ProtobufList<StringPair> tmp = metaText_;
      if (!tmp.isModifiable()) {
        metaText_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setMetaText(
        int index, StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.set(index, value);
    }
    private void addMetaText(StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.add(value);
    }
    private void addMetaText(
        int index, StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.add(index, value);
    }
    private void addAllMetaText(
        Iterable<? extends StringPair> values) {
      ensureMetaTextIsMutable();
      AbstractMessageLite.addAll(
          values, metaText_);
    }
    private void clearMetaText() {
      metaText_ = emptyProtobufList();
    }
    private void removeMetaText(int index) {
      ensureMetaTextIsMutable();
      metaText_.remove(index);
    }

    public static final int META_BINARY_FIELD_NUMBER = 4;
    public Internal.ProtobufList<StringBinaryPair> metaBinary_ = emptyProtobufList();
    @Override
    public List<StringBinaryPair> getMetaBinaryList() {
      return metaBinary_;
    }
    public List<? extends StringBinaryPairOrBuilder>
        getMetaBinaryOrBuilderList() {
      return metaBinary_;
    }
    @Override
    public int getMetaBinaryCount() {
      return metaBinary_.size();
    }
    @Override
    public StringBinaryPair getMetaBinary(int index) {
      return metaBinary_.get(index);
    }
    public StringBinaryPairOrBuilder getMetaBinaryOrBuilder(
        int index) {
      return metaBinary_.get(index);
    }
    private void ensureMetaBinaryIsMutable() {
      Internal.ProtobufList<StringBinaryPair> tmp = metaBinary_;
      if (!tmp.isModifiable()) {
        metaBinary_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setMetaBinary(
        int index, StringBinaryPair value) {
      value.getClass();
  ensureMetaBinaryIsMutable();
      metaBinary_.set(index, value);
    }
    private void addMetaBinary(StringBinaryPair value) {
      value.getClass();
  ensureMetaBinaryIsMutable();
      metaBinary_.add(value);
    }
    private void addMetaBinary(
        int index, StringBinaryPair value) {
      value.getClass();
  ensureMetaBinaryIsMutable();
      metaBinary_.add(index, value);
    }
    private void addAllMetaBinary(
        Iterable<? extends StringBinaryPair> values) {
      ensureMetaBinaryIsMutable();
      AbstractMessageLite.addAll(
          values, metaBinary_);
    }
    private void clearMetaBinary() {
      metaBinary_ = emptyProtobufList();
    }
    private void removeMetaBinary(int index) {
      ensureMetaBinaryIsMutable();
      metaBinary_.remove(index);
    }

    public static AppEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AppEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AppEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppEvent prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AppEvent, Builder> implements
        AppEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasCategory() {
        return instance.hasCategory();
      }
      @Override
      public String getCategory() {
        return instance.getCategory();
      }
      @Override
      public ByteString
          getCategoryBytes() {
        return instance.getCategoryBytes();
      }
      public Builder setCategory(
          String value) {
        copyOnWrite();
        instance.setCategory(value);
        return this;
      }
      public Builder clearCategory() {
        copyOnWrite();
        instance.clearCategory();
        return this;
      }
      public Builder setCategoryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCategoryBytes(value);
        return this;
      }

      @Override
      public boolean hasName() {
        return instance.hasName();
      }
      @Override
      public String getName() {
        return instance.getName();
      }
      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @Override
      public List<StringPair> getMetaTextList() {
        return Collections.unmodifiableList(
            instance.getMetaTextList());
      }
      @Override
      public int getMetaTextCount() {
        return instance.getMetaTextCount();
      }
      @Override
      public StringPair getMetaText(int index) {
        return instance.getMetaText(index);
      }
      public Builder setMetaText(
          int index, StringPair value) {
        copyOnWrite();
        instance.setMetaText(index, value);
        return this;
      }
      public Builder setMetaText(
          int index, StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaText(index,
            builderForValue.build());
        return this;
      }
      public Builder addMetaText(StringPair value) {
        copyOnWrite();
        instance.addMetaText(value);
        return this;
      }
      public Builder addMetaText(
          int index, StringPair value) {
        copyOnWrite();
        instance.addMetaText(index, value);
        return this;
      }
      public Builder addMetaText(
          StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaText(builderForValue.build());
        return this;
      }
      public Builder addMetaText(
          int index, StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaText(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllMetaText(
          Iterable<? extends StringPair> values) {
        copyOnWrite();
        instance.addAllMetaText(values);
        return this;
      }
      public Builder clearMetaText() {
        copyOnWrite();
        instance.clearMetaText();
        return this;
      }
      public Builder removeMetaText(int index) {
        copyOnWrite();
        instance.removeMetaText(index);
        return this;
      }

      @Override
      public List<StringBinaryPair> getMetaBinaryList() {
        return Collections.unmodifiableList(
            instance.getMetaBinaryList());
      }
      @Override
      public int getMetaBinaryCount() {
        return instance.getMetaBinaryCount();
      }
      @Override
      public StringBinaryPair getMetaBinary(int index) {
        return instance.getMetaBinary(index);
      }
      public Builder setMetaBinary(
          int index, StringBinaryPair value) {
        copyOnWrite();
        instance.setMetaBinary(index, value);
        return this;
      }
      public Builder setMetaBinary(
          int index, StringBinaryPair.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaBinary(index,
            builderForValue.build());
        return this;
      }
      public Builder addMetaBinary(StringBinaryPair value) {
        copyOnWrite();
        instance.addMetaBinary(value);
        return this;
      }
      public Builder addMetaBinary(
          int index, StringBinaryPair value) {
        copyOnWrite();
        instance.addMetaBinary(index, value);
        return this;
      }
      public Builder addMetaBinary(
          StringBinaryPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaBinary(builderForValue.build());
        return this;
      }
      public Builder addMetaBinary(
          int index, StringBinaryPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaBinary(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllMetaBinary(
          Iterable<? extends StringBinaryPair> values) {
        copyOnWrite();
        instance.addAllMetaBinary(values);
        return this;
      }
      public Builder clearMetaBinary() {
        copyOnWrite();
        instance.clearMetaBinary();
        return this;
      }
      public Builder removeMetaBinary(int index) {
        copyOnWrite();
        instance.removeMetaBinary(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AppEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "category_",
            "name_",
            "metaText_",
            StringPair.class,
            "metaBinary_",
            StringBinaryPair.class,
          };
          // Encoded field schema read by the runtime together with the objects above.
          String info =
              "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0002\u0002\u0001\b\0\u0002\b\u0001"
              + "\u0003\u041b\u0004\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AppEvent> parser = PARSER;
          if (parser == null) {
            synchronized (AppEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AppEvent>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    public static final AppEvent DEFAULT_INSTANCE;
    static {
      // New instances are implicitly initialized to their default values, so we need to do nothing.
      AppEvent defaultInstance = new AppEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        AppEvent.class, defaultInstance);
    }

    public static AppEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<AppEvent> PARSER;

    public static Parser<AppEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AppEventOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasCategory();
    String getCategory();
    ByteString
        getCategoryBytes();

    boolean hasName();
    String getName();
    ByteString
        getNameBytes();

    List<StringPair> 
        getMetaTextList();
    StringPair getMetaText(int index);
    int getMetaTextCount();

    List<StringBinaryPair> 
        getMetaBinaryList();
    StringBinaryPair getMetaBinary(int index);
    int getMetaBinaryCount();
  }
  public static final class Feedback extends
      GeneratedMessageLite<
          Feedback, Feedback.Builder> implements
      FeedbackOrBuilder {
    public Feedback() {
      oBSOLETEDate_ = "";
      comment_ = "";
      oBSOLETESessionUuid_ = "";
      mimeType_ = "";
      media_ = ByteString.EMPTY;
    }
    public int bitField0_;
    public static final int OBSOLETE_DATE_FIELD_NUMBER = 1;
    public String oBSOLETEDate_;
    /**
     * @return Whether the oBSOLETEDate field is set.
     */
    @Override
    public boolean hasOBSOLETEDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The oBSOLETEDate.
     */
    @Override
    public String getOBSOLETEDate() {
      return oBSOLETEDate_;
    }
    /**
     * @return The bytes for oBSOLETEDate.
     */
    @Override
    public ByteString
        getOBSOLETEDateBytes() {
      return ByteString.copyFromUtf8(oBSOLETEDate_);
    }
    /**
     * @param value The oBSOLETEDate to set.
     */
    private void setOBSOLETEDate(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      oBSOLETEDate_ = value;
    }
    private void clearOBSOLETEDate() {
      bitField0_ = (bitField0_ & ~0x00000001);
      oBSOLETEDate_ = getDefaultInstance().getOBSOLETEDate();
    }
    /**
     * @param value The bytes for oBSOLETEDate to set.
     */
    private void setOBSOLETEDateBytes(
        ByteString value) {
      oBSOLETEDate_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int COMMENT_FIELD_NUMBER = 2;
    public String comment_;
    /**
     * @return Whether the comment field is set.
     */
    @Override
    public boolean hasComment() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The comment.
     */
    @Override
    public String getComment() {
      return comment_;
    }
    /**
     * @return The bytes for comment.
     */
    @Override
    public ByteString
        getCommentBytes() {
      return ByteString.copyFromUtf8(comment_);
    }
    /**
     * @param value The comment to set.
     */
    private void setComment(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      comment_ = value;
    }
    private void clearComment() {
      bitField0_ = (bitField0_ & ~0x00000002);
      comment_ = getDefaultInstance().getComment();
    }
    /**
     * @param value The bytes for comment to set.
     */
    private void setCommentBytes(
        ByteString value) {
      comment_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int OBSOLETE_SESSION_UUID_FIELD_NUMBER = 3;
    public String oBSOLETESessionUuid_;
    /**
     * @return Whether the oBSOLETESessionUuid field is set.
     */
    @Override
    public boolean hasOBSOLETESessionUuid() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The oBSOLETESessionUuid.
     */
    @Override
    public String getOBSOLETESessionUuid() {
      return oBSOLETESessionUuid_;
    }
    /**
     * @return The bytes for oBSOLETESessionUuid.
     */
    @Override
    public ByteString
        getOBSOLETESessionUuidBytes() {
      return ByteString.copyFromUtf8(oBSOLETESessionUuid_);
    }
    /**
     * @param value The oBSOLETESessionUuid to set.
     */
    private void setOBSOLETESessionUuid(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      oBSOLETESessionUuid_ = value;
    }
    private void clearOBSOLETESessionUuid() {
      bitField0_ = (bitField0_ & ~0x00000004);
      oBSOLETESessionUuid_ = getDefaultInstance().getOBSOLETESessionUuid();
    }
    /**
     * @param value The bytes for oBSOLETESessionUuid to set.
     */
    private void setOBSOLETESessionUuidBytes(
        ByteString value) {
      oBSOLETESessionUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int MIME_TYPE_FIELD_NUMBER = 4;
    public String mimeType_;
    /**
     * @return Whether the mimeType field is set.
     */
    @Override
    public boolean hasMimeType() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The mimeType.
     */
    @Override
    public String getMimeType() {
      return mimeType_;
    }
    /**
     * @return The bytes for mimeType.
     */
    @Override
    public ByteString
        getMimeTypeBytes() {
      return ByteString.copyFromUtf8(mimeType_);
    }
    /**
     * @param value The mimeType to set.
     */
    private void setMimeType(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      mimeType_ = value;
    }
    private void clearMimeType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      mimeType_ = getDefaultInstance().getMimeType();
    }
    /**
     * @param value The bytes for mimeType to set.
     */
    private void setMimeTypeBytes(
        ByteString value) {
      mimeType_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int MEDIA_FIELD_NUMBER = 5;
    public ByteString media_;
    /**
     * @return Whether the media field is set.
     */
    @Override
    public boolean hasMedia() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The media.
     */
    @Override
    public ByteString getMedia() {
      return media_;
    }
    /**
     * @param value The media to set.
     */
    private void setMedia(ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      media_ = value;
    }
    private void clearMedia() {
      bitField0_ = (bitField0_ & ~0x00000010);
      media_ = getDefaultInstance().getMedia();
    }

    public static Feedback parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Feedback parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Feedback parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Feedback parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Feedback parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Feedback parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Feedback parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Feedback parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Feedback parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Feedback parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Feedback parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Feedback parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Feedback prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Feedback, Builder> implements
        FeedbackOrBuilder {
      // Construct using Feedback.newBuilder()
      private Builder() {
        super(Feedback.DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the oBSOLETEDate field is set.
       */
      @Override
      public boolean hasOBSOLETEDate() {
        return instance.hasOBSOLETEDate();
      }
      /**
       * @return The oBSOLETEDate.
       */
      @Override
      public String getOBSOLETEDate() {
        return instance.getOBSOLETEDate();
      }
      /**
       * @return The bytes for oBSOLETEDate.
       */
      @Override
      public ByteString
          getOBSOLETEDateBytes() {
        return instance.getOBSOLETEDateBytes();
      }
      /**
       * @param value The oBSOLETEDate to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETEDate(
          String value) {
        copyOnWrite();
        instance.setOBSOLETEDate(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearOBSOLETEDate() {
        copyOnWrite();
        instance.clearOBSOLETEDate();
        return this;
      }
      /**
       * @param value The bytes for oBSOLETEDate to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETEDateBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOBSOLETEDateBytes(value);
        return this;
      }

      /**
       * @return Whether the comment field is set.
       */
      @Override
      public boolean hasComment() {
        return instance.hasComment();
      }
      /**
       * @return The comment.
       */
      @Override
      public String getComment() {
        return instance.getComment();
      }
      /**
       * @return The bytes for comment.
       */
      @Override
      public ByteString
          getCommentBytes() {
        return instance.getCommentBytes();
      }
      /**
       * @param value The comment to set.
       * @return This builder for chaining.
       */
      public Builder setComment(
          String value) {
        copyOnWrite();
        instance.setComment(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearComment() {
        copyOnWrite();
        instance.clearComment();
        return this;
      }
      /**
       * @param value The bytes for comment to set.
       * @return This builder for chaining.
       */
      public Builder setCommentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCommentBytes(value);
        return this;
      }

      /**
       * @return Whether the oBSOLETESessionUuid field is set.
       */
      @Override
      public boolean hasOBSOLETESessionUuid() {
        return instance.hasOBSOLETESessionUuid();
      }
      /**
       * @return The oBSOLETESessionUuid.
       */
      @Override
      public String getOBSOLETESessionUuid() {
        return instance.getOBSOLETESessionUuid();
      }
      /**
       * @return The bytes for oBSOLETESessionUuid.
       */
      @Override
      public ByteString
          getOBSOLETESessionUuidBytes() {
        return instance.getOBSOLETESessionUuidBytes();
      }
      /**
       * @param value The oBSOLETESessionUuid to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETESessionUuid(
          String value) {
        copyOnWrite();
        instance.setOBSOLETESessionUuid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearOBSOLETESessionUuid() {
        copyOnWrite();
        instance.clearOBSOLETESessionUuid();
        return this;
      }
      /**
       * @param value The bytes for oBSOLETESessionUuid to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETESessionUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOBSOLETESessionUuidBytes(value);
        return this;
      }

      /**
       * @return Whether the mimeType field is set.
       */
      @Override
      public boolean hasMimeType() {
        return instance.hasMimeType();
      }
      /**
       * @return The mimeType.
       */
      @Override
      public String getMimeType() {
        return instance.getMimeType();
      }
      /**
       * @return The bytes for mimeType.
       */
      @Override
      public ByteString
          getMimeTypeBytes() {
        return instance.getMimeTypeBytes();
      }
      /**
       * @param value The mimeType to set.
       * @return This builder for chaining.
       */
      public Builder setMimeType(
          String value) {
        copyOnWrite();
        instance.setMimeType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMimeType() {
        copyOnWrite();
        instance.clearMimeType();
        return this;
      }
      /**
       * @param value The bytes for mimeType to set.
       * @return This builder for chaining.
       */
      public Builder setMimeTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMimeTypeBytes(value);
        return this;
      }

      /**
       * @return Whether the media field is set.
       */
      @Override
      public boolean hasMedia() {
        return instance.hasMedia();
      }
      /**
       * @return The media.
       */
      @Override
      public ByteString getMedia() {
        return instance.getMedia();
      }
      /**
       * @param value The media to set.
       * @return This builder for chaining.
       */
      public Builder setMedia(ByteString value) {
        copyOnWrite();
        instance.setMedia(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMedia() {
        copyOnWrite();
        instance.clearMedia();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Feedback();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "oBSOLETEDate_",
              "comment_",
              "oBSOLETESessionUuid_",
              "mimeType_",
              "media_",
            };
            String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\b\u0000\u0002" +
                "\b\u0001\u0003\b\u0002\u0004\b\u0003\u0005\n\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Feedback> parser = PARSER;
          if (parser == null) {
            synchronized (Feedback.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Feedback>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    public static final Feedback DEFAULT_INSTANCE;
    static {
      Feedback defaultInstance = new Feedback();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Feedback.class, defaultInstance);
    }

    public static Feedback getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<Feedback> PARSER;

    public static Parser<Feedback> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FeedbackOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the oBSOLETEDate field is set.
     */
    boolean hasOBSOLETEDate();
    /**
     * @return The oBSOLETEDate.
     */
    String getOBSOLETEDate();
    /**
     * @return The bytes for oBSOLETEDate.
     */
    ByteString
        getOBSOLETEDateBytes();

    /**
     * @return Whether the comment field is set.
     */
    boolean hasComment();
    /**
     * @return The comment.
     */
    String getComment();
    /**
     * @return The bytes for comment.
     */
    ByteString
        getCommentBytes();

    /**
     * @return Whether the oBSOLETESessionUuid field is set.
     */
    boolean hasOBSOLETESessionUuid();
    /**
     * @return The oBSOLETESessionUuid.
     */
    String getOBSOLETESessionUuid();
    /**
     * @return The bytes for oBSOLETESessionUuid.
     */
    ByteString
        getOBSOLETESessionUuidBytes();

    /**
     * @return Whether the mimeType field is set.
     */
    boolean hasMimeType();
    /**
     * @return The mimeType.
     */
    String getMimeType();
    /**
     * @return The bytes for mimeType.
     */
    ByteString
        getMimeTypeBytes();

    /**
     * @return Whether the media field is set.
     */
    boolean hasMedia();
    /**
     * @return The media.
     */
    ByteString getMedia();
  }
  public  static final class SessionLog extends
      GeneratedMessageLite<SessionLog, SessionLog.Builder> implements
      SessionLogOrBuilder {
    public int bitField0_;
    public static final int LOG_LEVEL_FIELD_NUMBER = 1;
    public String logLevel_ = "";
    /**
     * <code>optional string log_level = 1;</code>
     * @return Whether the logLevel field is set.
     */
    @Override
    public boolean hasLogLevel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @return The logLevel.
     */
    @Override
    public String getLogLevel() {
      return logLevel_;
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @return The bytes for logLevel.
     */
    @Override
    public ByteString getLogLevelBytes() {
      return ByteString.copyFromUtf8(logLevel_);
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @param value The logLevel to set.
     */
    private void setLogLevel(
        String value) {
      Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000001;
      logLevel_ = value;
    }
    /**
     * <code>optional string log_level = 1;</code>
     */
    private void clearLogLevel() {
      bitField0_ = (bitField0_ & ~0x00000001);
      logLevel_ = getDefaultInstance().getLogLevel();
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @param value The bytes for logLevel to set.
     */
    private void setLogLevelBytes(
        ByteString value) {
      logLevel_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
    public static final int TAG_FIELD_NUMBER = 2;
    public String tag_ = "";
    /**
     * <code>optional string tag = 2;</code>
     * @return Whether the tag field is set.
     */
    @Override
    public boolean hasTag() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string tag = 2;</code>
     * @return The tag.
     */
    @Override
    public String getTag() {
      return tag_;
    }
    /**
     * <code>optional string tag = 2;</code>
     * @return The bytes for tag.
     */
    @Override
    public ByteString getTagBytes() {
      return ByteString.copyFromUtf8(tag_);
    }
    /**
     * <code>optional string tag = 2;</code>
     * @param value The tag to set.
     */
    private void setTag(
        String value) {
      Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000002;
      tag_ = value;
    }
    /**
     * <code>optional string tag = 2;</code>
     */
    private void clearTag() {
      bitField0_ = (bitField0_ & ~0x00000002);
      tag_ = getDefaultInstance().getTag();
    }
    /**
     * <code>optional string tag = 2;</code>
     * @param value The bytes for tag to set.
     */
    private void setTagBytes(
        ByteString value) {
      tag_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }
    public static final int TEXT_FIELD_NUMBER = 3;
    public String text_ = "";
    /**
     * <code>optional string text = 3;</code>
     * @return Whether the text field is set.
     */
    @Override
    public boolean hasText() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string text = 3;</code>
     * @return The text.
     */
    @Override
    public String getText() {
      return text_;
    }
    /**
     * <code>optional string text = 3;</code>
     * @return The bytes for text.
     */
    @Override
    public ByteString getTextBytes() {
      return ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>optional string text = 3;</code>
     * @param value The text to set.
     */
    private void setText(
        String value) {
      Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000004;
      text_ = value;
    }
    /**
     * <code>optional string text = 3;</code>
     */
    private void clearText() {
      bitField0_ = (bitField0_ & ~0x00000004);
      text_ = getDefaultInstance().getText();
    }
    /**
     * <code>optional string text = 3;</code>
     * @param value The bytes for text to set.
     */
    private void setTextBytes(
        ByteString value) {
      text_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static SessionLog parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionLog parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionLog parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionLog parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionLog parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionLog parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SessionLog prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SessionLog, Builder> implements
        SessionLogOrBuilder {
      // Construct using io.tpa.tpalib.protobuf.ProtobufMessages.SessionLog.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional string log_level = 1;</code>
       * @return Whether the logLevel field is set.
       */
      @Override
      public boolean hasLogLevel() {
        return instance.hasLogLevel();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return The logLevel.
       */
      @Override
      public String getLogLevel() {
        return instance.getLogLevel();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return The bytes for logLevel.
       */
      @Override
      public ByteString
          getLogLevelBytes() {
        return instance.getLogLevelBytes();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @param value The logLevel to set.
       */
      public Builder setLogLevel(
          String value) {
        copyOnWrite();
        instance.setLogLevel(value);
        return this;
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLogLevel() {
        copyOnWrite();
        instance.clearLogLevel();
        return this;
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @param value The bytes for logLevel to set.
       * @return This builder for chaining.
       */
      public Builder setLogLevelBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLogLevelBytes(value);
        return this;
      }

      /**
       * <code>optional string tag = 2;</code>
       * @return Whether the tag field is set.
       */
      @Override
      public boolean hasTag() {
        return instance.hasTag();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return The tag.
       */
      @Override
      public String getTag() {
        return instance.getTag();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return The bytes for tag.
       */
      @Override
      public ByteString
          getTagBytes() {
        return instance.getTagBytes();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @param value The tag to set.
       */
      public Builder setTag(
          String value) {
        copyOnWrite();
        instance.setTag(value);
        return this;
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTag() {
        copyOnWrite();
        instance.clearTag();
        return this;
      }
      /**
       * <code>optional string tag = 2;</code>
       * @param value The bytes for tag to set.
       * @return This builder for chaining.
       */
      public Builder setTagBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTagBytes(value);
        return this;
      }

      /**
       * <code>optional string text = 3;</code>
       * @return Whether the text field is set.
       */
      @Override
      public boolean hasText() {
        return instance.hasText();
      }
      /**
       * <code>optional string text = 3;</code>
       * @return The text.
       */
      @Override
      public String getText() {
        return instance.getText();
      }
      /**
       * <code>optional string text = 3;</code>
       * @return The bytes for text.
       */
      @Override
      public ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>optional string text = 3;</code>
       * @param value The text to set.
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionLog();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "logLevel_",
              "tag_",
              "text_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\b\u0000\u0002" +
                "\b\u0001\u0003\b\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SessionLog> parser = PARSER;
          if (parser == null) {
            synchronized (SessionLog.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SessionLog>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final SessionLog DEFAULT_INSTANCE;
    static {
      SessionLog defaultInstance = new SessionLog();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SessionLog.class, defaultInstance);
    }

    public static SessionLog getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SessionLog> PARSER;

    public static Parser<SessionLog> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SessionLogOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string log_level = 1;</code>
     * @return Whether the logLevel field is set.
     */
    boolean hasLogLevel();
    /**
     * <code>optional string log_level = 1;</code>
     * @return The logLevel.
     */
    String getLogLevel();
    /**
     * <code>optional string log_level = 1;</code>
     * @return The bytes for logLevel.
     */
    ByteString
        getLogLevelBytes();

    /**
     * <code>optional string tag = 2;</code>
     * @return Whether the tag field is set.
     */
    boolean hasTag();
    /**
     * <code>optional string tag = 2;</code>
     * @return The tag.
     */
    String getTag();
    /**
     * <code>optional string tag = 2;</code>
     * @return The bytes for tag.
     */
    ByteString
        getTagBytes();

    /**
     * <code>optional string text = 3;</code>
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * <code>optional string text = 3;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>optional string text = 3;</code>
     * @return The bytes for text.
     */
    ByteString
        getTextBytes();
  }
  public  static final class SessionEnd extends
      GeneratedMessageLite<SessionEnd, SessionEnd.Builder> implements
      SessionEndOrBuilder {

    public static SessionEnd parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionEnd parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionEnd parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionEnd parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionEnd parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionEnd parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SessionEnd prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SessionEnd, Builder> implements
        SessionEndOrBuilder {
      // Construct using io.tpa.tpalib.protobuf.ProtobufMessages.SessionEnd.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionEnd();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SessionEnd> parser = PARSER;
          if (parser == null) {
            synchronized (SessionEnd.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SessionEnd>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final SessionEnd DEFAULT_INSTANCE;
    static {
      SessionEnd defaultInstance = new SessionEnd();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SessionEnd.class, defaultInstance);
    }

    public static SessionEnd getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SessionEnd> PARSER;

    public static Parser<SessionEnd> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SessionEndOrBuilder extends
      MessageLiteOrBuilder {
  }
  public interface SessionStartOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasDeviceUuid();
    String getDeviceUuid();
    ByteString
        getDeviceUuidBytes();

    boolean hasAppVersion();
    String getAppVersion();
    ByteString
        getAppVersionBytes();

    List<StringPair>
        getAdditionalInfoList();
    StringPair getAdditionalInfo(int index);
    int getAdditionalInfoCount();

    boolean hasVersionString();
    String getVersionString();
    ByteString
        getVersionStringBytes();
  }
  public  static final class SessionStart extends
      GeneratedMessageLite<
          SessionStart, SessionStart.SessionStartBuilder> implements
      SessionStartOrBuilder {
    public int bitField0_;
    // 2 until the runtime stores whether the message is initialized (0 or 1)
    public byte memoizedIsInitialized = 2;
    public static final int DEVICE_UUID_FIELD_NUMBER = 1;
    public String deviceUuid_ = "";
    @Override
    public boolean hasDeviceUuid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getDeviceUuid() {
      return deviceUuid_;
    }
    @Override
    public ByteString
        getDeviceUuidBytes() {
      return ByteString.copyFromUtf8(deviceUuid_);
    }
    private void setDeviceUuid(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      deviceUuid_ = value;
    }
    private void clearDeviceUuid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }
    private void setDeviceUuidBytes(
        ByteString value) {
      deviceUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int APP_VERSION_FIELD_NUMBER = 2;
    public String appVersion_ = "";
    @Override
    public boolean hasAppVersion() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getAppVersion() {
      return appVersion_;
    }
    @Override
    public ByteString
        getAppVersionBytes() {
      return ByteString.copyFromUtf8(appVersion_);
    }
    private void setAppVersion(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000002;
      appVersion_ = value;
    }
    private void clearAppVersion() {
      bitField0_ = (bitField0_ & ~0x00000002);
      appVersion_ = getDefaultInstance().getAppVersion();
    }
    private void setAppVersionBytes(
        ByteString value) {
      appVersion_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ADDITIONAL_INFO_FIELD_NUMBER = 3;
    public Internal.ProtobufList<StringPair> additionalInfo_ = emptyProtobufList();
    @Override
    public List<StringPair> getAdditionalInfoList() {
      return additionalInfo_;
    }
    public List<? extends StringPairOrBuilder>
        getAdditionalInfoOrBuilderList() {
      return additionalInfo_;
    }
    @Override
    public int getAdditionalInfoCount() {
      return additionalInfo_.size();
    }
    @Override
    public StringPair getAdditionalInfo(int index) {
      return additionalInfo_.get(index);
    }
    public StringPairOrBuilder getAdditionalInfoOrBuilder(
        int index) {
      return additionalInfo_.get(index);
    }
    private void ensureAdditionalInfoIsMutable() {
      Internal.ProtobufList<StringPair> tmp = additionalInfo_;
      if (!tmp.isModifiable()) {
        additionalInfo_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setAdditionalInfo(
        int index, StringPair value) {
      value.getClass();
  ensureAdditionalInfoIsMutable();
      additionalInfo_.set(index, value);
    }
    private void addAdditionalInfo(StringPair value) {
      value.getClass();
  ensureAdditionalInfoIsMutable();
      additionalInfo_.add(value);
    }
    private void addAdditionalInfo(
        int index, StringPair value) {
      value.getClass();
  ensureAdditionalInfoIsMutable();
      additionalInfo_.add(index, value);
    }
    private void addAllAdditionalInfo(
        Iterable<? extends StringPair> values) {
      ensureAdditionalInfoIsMutable();
      AbstractMessageLite.addAll(
          values, additionalInfo_);
    }
    private void clearAdditionalInfo() {
      additionalInfo_ = emptyProtobufList();
    }
    private void removeAdditionalInfo(int index) {
      ensureAdditionalInfoIsMutable();
      additionalInfo_.remove(index);
    }

    public static final int VERSION_STRING_FIELD_NUMBER = 4;
    public String versionString_ = "";
    @Override
    public boolean hasVersionString() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getVersionString() {
      return versionString_;
    }
    @Override
    public ByteString
        getVersionStringBytes() {
      return ByteString.copyFromUtf8(versionString_);
    }
    private void setVersionString(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000004;
      versionString_ = value;
    }
    private void clearVersionString() {
      bitField0_ = (bitField0_ & ~0x00000004);
      versionString_ = getDefaultInstance().getVersionString();
    }
    private void setVersionStringBytes(
        ByteString value) {
      versionString_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static SessionStart parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionStart parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionStart parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionStart parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionStart parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SessionStart parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionStart parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionStart parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionStart parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionStart parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionStart parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionStart parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SessionStartBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static SessionStartBuilder newBuilder(SessionStart prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class SessionStartBuilder extends
        GeneratedMessageLite.Builder<
            SessionStart, SessionStartBuilder> implements
        SessionStartOrBuilder {
      private SessionStartBuilder() {
        super(SessionStart.DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasDeviceUuid() {
        return instance.hasDeviceUuid();
      }
      @Override
      public String getDeviceUuid() {
        return instance.getDeviceUuid();
      }
      @Override
      public ByteString
          getDeviceUuidBytes() {
        return instance.getDeviceUuidBytes();
      }
      public SessionStartBuilder setDeviceUuid(
          String value) {
        copyOnWrite();
        instance.setDeviceUuid(value);
        return this;
      }
      public SessionStartBuilder clearDeviceUuid() {
        copyOnWrite();
        instance.clearDeviceUuid();
        return this;
      }
      public SessionStartBuilder setDeviceUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceUuidBytes(value);
        return this;
      }

      @Override
      public boolean hasAppVersion() {
        return instance.hasAppVersion();
      }
      @Override
      public String getAppVersion() {
        return instance.getAppVersion();
      }
      @Override
      public ByteString
          getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }
      public SessionStartBuilder setAppVersion(
          String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }
      public SessionStartBuilder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }
      public SessionStartBuilder setAppVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      @Override
      public List<StringPair> getAdditionalInfoList() {
        return Collections.unmodifiableList(
            instance.getAdditionalInfoList());
      }
      @Override
      public int getAdditionalInfoCount() {
        return instance.getAdditionalInfoCount();
      }
      @Override
      public StringPair getAdditionalInfo(int index) {
        return instance.getAdditionalInfo(index);
      }
      public SessionStartBuilder setAdditionalInfo(
          int index, StringPair value) {
        copyOnWrite();
        instance.setAdditionalInfo(index, value);
        return this;
      }
      public SessionStartBuilder setAdditionalInfo(
          int index,
          StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.setAdditionalInfo(index,
            builderForValue.build());
        return this;
      }
      public SessionStartBuilder addAdditionalInfo(StringPair value) {
        copyOnWrite();
        instance.addAdditionalInfo(value);
        return this;
      }
      public SessionStartBuilder addAdditionalInfo(
          int index, StringPair value) {
        copyOnWrite();
        instance.addAdditionalInfo(index, value);
        return this;
      }
      public SessionStartBuilder addAdditionalInfo(
          StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addAdditionalInfo(builderForValue.build());
        return this;
      }
      public SessionStartBuilder addAdditionalInfo(
          int index,
          StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addAdditionalInfo(index,
            builderForValue.build());
        return this;
      }
      public SessionStartBuilder addAllAdditionalInfo(
          Iterable<? extends StringPair> values) {
        copyOnWrite();
        instance.addAllAdditionalInfo(values);
        return this;
      }
      public SessionStartBuilder clearAdditionalInfo() {
        copyOnWrite();
        instance.clearAdditionalInfo();
        return this;
      }
      public SessionStartBuilder removeAdditionalInfo(int index) {
        copyOnWrite();
        instance.removeAdditionalInfo(index);
        return this;
      }

      @Override
      public boolean hasVersionString() {
        return instance.hasVersionString();
      }
      @Override
      public String getVersionString() {
        return instance.getVersionString();
      }
      @Override
      public ByteString
          getVersionStringBytes() {
        return instance.getVersionStringBytes();
      }
      public SessionStartBuilder setVersionString(
          String value) {
        copyOnWrite();
        instance.setVersionString(value);
        return this;
      }
      public SessionStartBuilder clearVersionString() {
        copyOnWrite();
        instance.clearVersionString();
        return this;
      }
      public SessionStartBuilder setVersionStringBytes(
          ByteString value) {
        copyOnWrite();
        instance.setVersionStringBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionStart();
        }
        case NEW_BUILDER: {
          return new SessionStartBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "deviceUuid_",
              "appVersion_",
              "additionalInfo_",
              StringPair.class,
              "versionString_",
            };
            // Field layout read by the runtime's schema-based parser
            String info =
              "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0001\u0001\b\0\u0002\b\u0001\u0003\u041b\u0004\b\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SessionStart> parser = PARSER;
          if (parser == null) {
            synchronized (SessionStart.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SessionStart>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      default:
        throw new UnsupportedOperationException();
      }
    }


    public static final SessionStart DEFAULT_INSTANCE;
    static {
      SessionStart defaultInstance = new SessionStart();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SessionStart.class, defaultInstance);
    }

    public static SessionStart getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SessionStart> PARSER;

    public static Parser<SessionStart> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code BaseMessage}
   */
  /**
   * Envelope message that carries one event payload together with its date, timestamp,
   * session, message and device identifiers.
   */
  public  static final class BaseMessage extends
      GeneratedMessageLite<
          BaseMessage, BaseMessage.BaseMessageBuilder> implements
      BaseMessageOrBuilder {
    public static final int EVENT_FIELD_NUMBER = 7;
    public static final int TIMESTAMP_FIELD_NUMBER = 8;
    public static final int TIMING_EVENT_FIELD_NUMBER = 9;
    public static final int ISSUE_FIELD_NUMBER = 10;
    public static final int INSTALLATION_FIELD_NUMBER = 11;
    public static final int MESSAGE_ID_FIELD_NUMBER = 12;
    public static final int DEVICE_UUID_FIELD_NUMBER = 13;
    public static final int DOUBLE_VALUE_EVENT_FIELD_NUMBER = 14;
    public static volatile Parser<BaseMessage> PARSER;
    /**
     * Shared empty template that every new BaseMessageBuilder starts from; the builder copies
     * before its first write, so this instance is never changed through a builder.
     */
    public static final BaseMessage DEFAULT_INSTANCE = new BaseMessage();
    public DoubleValueEvent doubleValueEvent_;
    public AppEvent event_;
    public InstallationEvent installation_;
    public Issue issue_;
    public double timestamp_;
    public TimingEvent timingEvent_;
    // 2 until the runtime stores whether the message is initialized (0 or 1)
    public byte memoizedIsInitialized = 2;
    public String messageId_ = "";
    public String deviceUuid_ = "";

    static {
      GeneratedMessageLite.registerDefaultInstance(
        BaseMessage.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public static final int FEEDBACK_FIELD_NUMBER = 1;
    public Feedback feedback_;
    @Override
    public boolean hasFeedback() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public Feedback getFeedback() {
      return feedback_ == null ? Feedback.getDefaultInstance() : feedback_;
    }
    private void setFeedback(Feedback value) {
      value.getClass();
  feedback_ = value;
    bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeFeedback(Feedback value) {
      value.getClass();
  if (feedback_ != null &&
          feedback_ != Feedback.getDefaultInstance()) {
        feedback_ =
          Feedback.newBuilder(feedback_).mergeFrom(value).buildPartial();
      } else {
        feedback_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearFeedback() {  feedback_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SESSION_START_FIELD_NUMBER = 2;
    public SessionStart sessionStart_;
    @Override
    public boolean hasSessionStart() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public SessionStart getSessionStart() {
      return sessionStart_ == null ? SessionStart.getDefaultInstance() : sessionStart_;
    }
    private void setSessionStart(SessionStart value) {
      value.getClass();
  sessionStart_ = value;
    bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSessionStart(SessionStart value) {
      value.getClass();
  if (sessionStart_ != null &&
          sessionStart_ != SessionStart.getDefaultInstance()) {
        sessionStart_ =
          SessionStart.newBuilder(sessionStart_).mergeFrom(value).buildPartial();
      } else {
        sessionStart_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearSessionStart() {  sessionStart_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SESSION_END_FIELD_NUMBER = 3;
    public SessionEnd sessionEnd_;
    @Override
    public boolean hasSessionEnd() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public SessionEnd getSessionEnd() {
      return sessionEnd_ == null ? SessionEnd.getDefaultInstance() : sessionEnd_;
    }
    private void setSessionEnd(SessionEnd value) {
      value.getClass();
  sessionEnd_ = value;
    bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSessionEnd(SessionEnd value) {
      value.getClass();
  if (sessionEnd_ != null &&
          sessionEnd_ != SessionEnd.getDefaultInstance()) {
        sessionEnd_ =
          SessionEnd.newBuilder(sessionEnd_).mergeFrom(value).buildPartial();
      } else {
        sessionEnd_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearSessionEnd() {  sessionEnd_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int SESSION_LOG_FIELD_NUMBER = 4;
    public SessionLog sessionLog_;
    @Override
    public boolean hasSessionLog() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public SessionLog getSessionLog() {
      return sessionLog_ == null ? SessionLog.getDefaultInstance() : sessionLog_;
    }
    private void setSessionLog(SessionLog value) {
      value.getClass();
  sessionLog_ = value;
    bitField0_ |= 0x00000008;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeSessionLog(SessionLog value) {
      value.getClass();
  if (sessionLog_ != null &&
          sessionLog_ != SessionLog.getDefaultInstance()) {
        sessionLog_ =
          SessionLog.newBuilder(sessionLog_).mergeFrom(value).buildPartial();
      } else {
        sessionLog_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearSessionLog() {  sessionLog_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int DATE_FIELD_NUMBER = 5;
    public String date_ = "";
    @Override
    public boolean hasDate() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public String getDate() {
      return date_;
    }
    @Override
    public ByteString
        getDateBytes() {
      return ByteString.copyFromUtf8(date_);
    }
    private void setDate(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000010;
      date_ = value;
    }
    private void clearDate() {
      bitField0_ = (bitField0_ & ~0x00000010);
      date_ = getDefaultInstance().getDate();
    }
    private void setDateBytes(
        ByteString value) {
      date_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int SESSION_UUID_FIELD_NUMBER = 6;
    public String sessionUuid_ = "";
    @Override
    public boolean hasSessionUuid() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public String getSessionUuid() {
      return sessionUuid_;
    }
    /**
     * @return The bytes for sessionUuid.
     */
    @Override
    public ByteString
        getSessionUuidBytes() {
      return ByteString.copyFromUtf8(sessionUuid_);
    }
    /**
     * @param value The sessionUuid to set.
     */
    private void setSessionUuid(
        String value) {
      value.getClass();
bitField0_ |= 0x00000020;
      sessionUuid_ = value;
    }
    private void clearSessionUuid() {
      bitField0_ = (bitField0_ & ~0x00000020);
      sessionUuid_ = getDefaultInstance().getSessionUuid();
    }
    /**
     * @param value The bytes for sessionUuid to set.
     */
    private void setSessionUuidBytes(
        ByteString value) {
      sessionUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }
    /**
     * @return Whether the event field is set.
     */
    @Override
    public boolean hasEvent() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * @return The event.
     */
    @Override
    public AppEvent getEvent() {
      return event_ == null ? AppEvent.getDefaultInstance() : event_;
    }
    /**
     * @param value The event to set.
     */
    private void setEvent(AppEvent value) {
      value.getClass();
  event_ = value;
      bitField0_ |= 0x00000040;
    }
    private void mergeEvent(AppEvent value) {
      value.getClass();
  if (event_ != null &&
          event_ != AppEvent.getDefaultInstance()) {
        event_ =
          AppEvent.newBuilder(event_).mergeFrom(value).buildPartial();
      } else {
        event_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    private void clearEvent() {  event_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }
    /**
     * @return Whether the timestamp field is set.
     */
    @Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * @return The timestamp.
     */
    @Override
    public double getTimestamp() {
      return timestamp_;
    }
    /**
     * @param value The timestamp to set.
     */
    private void setTimestamp(double value) {
      bitField0_ |= 0x00000080;
      timestamp_ = value;
    }
    private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000080);
      timestamp_ = 0D;
    }
    /**
     * @return Whether the timingEvent field is set.
     */
    @Override
    public boolean hasTimingEvent() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * @return The timingEvent.
     */
    @Override
    public TimingEvent getTimingEvent() {
      return timingEvent_ == null ? TimingEvent.getDefaultInstance() : timingEvent_;
    }
    /**
     * @param value The timingEvent to set.
     */
    private void setTimingEvent(TimingEvent value) {
      value.getClass();
  timingEvent_ = value;
      bitField0_ |= 0x00000100;
    }
    private void mergeTimingEvent(TimingEvent value) {
      value.getClass();
  if (timingEvent_ != null &&
          timingEvent_ != TimingEvent.getDefaultInstance()) {
        timingEvent_ =
          TimingEvent.newBuilder(timingEvent_).mergeFrom(value).buildPartial();
      } else {
        timingEvent_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    private void clearTimingEvent() {  timingEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }
    /**
     * @return Whether the issue field is set.
     */
    @Override
    public boolean hasIssue() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * @return The issue.
     */
    @Override
    public Issue getIssue() {
      return issue_ == null ? Issue.getDefaultInstance() : issue_;
    }
    /**
     * @param value The issue to set.
     */
    private void setIssue(Issue value) {
      value.getClass();
  issue_ = value;
      bitField0_ |= 0x00000200;
    }
    private void mergeIssue(Issue value) {
      value.getClass();
  if (issue_ != null &&
          issue_ != Issue.getDefaultInstance()) {
        issue_ =
          Issue.newBuilder(issue_).mergeFrom(value).buildPartial();
      } else {
        issue_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    private void clearIssue() {  issue_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }
    /**
     * @return Whether the installation field is set.
     */
    @Override
    public boolean hasInstallation() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * @return The installation.
     */
    @Override
    public InstallationEvent getInstallation() {
      return installation_ == null ? InstallationEvent.getDefaultInstance() : installation_;
    }
    /**
     * @param value The installation to set.
     */
    private void setInstallation(InstallationEvent value) {
      value.getClass();
  installation_ = value;
      bitField0_ |= 0x00000400;
    }
    private void mergeInstallation(InstallationEvent value) {
      value.getClass();
  if (installation_ != null &&
          installation_ != InstallationEvent.getDefaultInstance()) {
        installation_ =
          InstallationEvent.newBuilder(installation_).mergeFrom(value).buildPartial();
      } else {
        installation_ = value;
      }
      bitField0_ |= 0x00000400;
    }
    private void clearInstallation() {  installation_ = null;
      bitField0_ = (bitField0_ & ~0x00000400);
    }
    /**
     * @return Whether the messageId field is set.
     */
    @Override
    public boolean hasMessageId() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * @return The messageId.
     */
    @Override
    public String getMessageId() {
      return messageId_;
    }
    /**
     * @return The bytes for messageId.
     */
    @Override
    public ByteString
        getMessageIdBytes() {
      return ByteString.copyFromUtf8(messageId_);
    }
    /**
     * @param value The messageId to set.
     */
    private void setMessageId(
        String value) {
      value.getClass();
bitField0_ |= 0x00000800;
      messageId_ = value;
    }
    private void clearMessageId() {
      bitField0_ = (bitField0_ & ~0x00000800);
      messageId_ = getDefaultInstance().getMessageId();
    }
    /**
     * @param value The bytes for messageId to set.
     */
    private void setMessageIdBytes(
        ByteString value) {
      messageId_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }
    /**
     * @return Whether the deviceUuid field is set.
     */
    @Override
    public boolean hasDeviceUuid() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * @return The deviceUuid.
     */
    @Override
    public String getDeviceUuid() {
      return deviceUuid_;
    }
    /**
     * @return The bytes for deviceUuid.
     */
    @Override
    public ByteString
        getDeviceUuidBytes() {
      return ByteString.copyFromUtf8(deviceUuid_);
    }
    /**
     * @param value The deviceUuid to set.
     */
    private void setDeviceUuid(
        String value) {
      value.getClass();
bitField0_ |= 0x00001000;
      deviceUuid_ = value;
    }
    private void clearDeviceUuid() {
      bitField0_ = (bitField0_ & ~0x00001000);
      deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }
    /**
     * @param value The bytes for deviceUuid to set.
     */
    private void setDeviceUuidBytes(
        ByteString value) {
      deviceUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00001000;
    }
    /**
     * @return Whether the doubleValueEvent field is set.
     */
    @Override
    public boolean hasDoubleValueEvent() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * @return The doubleValueEvent.
     */
    @Override
    public DoubleValueEvent getDoubleValueEvent() {
      return doubleValueEvent_ == null ? DoubleValueEvent.getDefaultInstance() : doubleValueEvent_;
    }
    /**
     * @param value The doubleValueEvent to set.
     */
    private void setDoubleValueEvent(DoubleValueEvent value) {
      value.getClass();
  doubleValueEvent_ = value;
      bitField0_ |= 0x00002000;
    }
    private void mergeDoubleValueEvent(DoubleValueEvent value) {
      value.getClass();
  if (doubleValueEvent_ != null &&
          doubleValueEvent_ != DoubleValueEvent.getDefaultInstance()) {
        doubleValueEvent_ =
          DoubleValueEvent.newBuilder(doubleValueEvent_).mergeFrom(value).buildPartial();
      } else {
        doubleValueEvent_ = value;
      }
      bitField0_ |= 0x00002000;
    }
    private void clearDoubleValueEvent() {  doubleValueEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00002000);
    }

    public static BaseMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BaseMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BaseMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseMessageBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static BaseMessageBuilder newBuilder(BaseMessage prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BaseMessage();
        }
        case NEW_BUILDER: {
          return new BaseMessageBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "feedback_",
              "sessionStart_",
              "sessionEnd_",
              "sessionLog_",
              "date_",
              "sessionUuid_",
              "event_",
              "timestamp_",
              "timingEvent_",
              "issue_",
              "installation_",
              "messageId_",
              "deviceUuid_",
              "doubleValueEvent_",
            };
            String info =
                "\u0001\u000e\0\u0001\u0001\u000e\u000e\0\0\u0004\u0001\t\0\u0002\u0409\u0001\u0003\t\u0002\u0004\t\u0003\u0005\b\u0004\u0006\b\u0005\u0007\u0409\u0006\b\0\u0007\t\u0409\b\n\t\t\u000b\t\n\f\b\u000b\r\b\f\u000e\u0409\r";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<BaseMessage> parser = PARSER;
          if (parser == null) {
            synchronized (BaseMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BaseMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
          return null;
        }
}
      throw new UnsupportedOperationException();
    }

    public static BaseMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<BaseMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable builder over a single BaseMessage instance; getters read that instance directly and
     * setters copy it first, so a message obtained earlier from this builder is not changed by
     * later calls.
     */
    public static final class BaseMessageBuilder extends
            GeneratedMessageLite.Builder<
            BaseMessage, BaseMessageBuilder> implements
            BaseMessageOrBuilder {
      private BaseMessageBuilder() {
        // Passing DEFAULT_INSTANCE means the builder starts as an empty message; copyOnWrite in
        // each mutator makes a private copy before the first change, so the shared default stays
        // untouched.
        super(DEFAULT_INSTANCE);
      }
      /**
       * Presence checks are separate from getters because a field may be absent while its getter
       * still returns a value.
       */
      @Override
      public boolean hasFeedback() {
        return instance.hasFeedback();
      }
      @Override
      public Feedback getFeedback() {
        return instance.getFeedback();
      }
      public BaseMessageBuilder setFeedback(
              Feedback value) {
        // copyOnWrite must run before the write in every mutator; otherwise the change could land
        // on an instance that is shared with the default or with a message already built.
        copyOnWrite();
        instance.setFeedback(value);
        return this;
      }
      public BaseMessageBuilder setFeedback(
              Feedback.Builder builderForValue) {
        copyOnWrite();
        // The nested builder is built here, at call time, so later changes to builderForValue do
        // not reach this message unless it is set again.
        instance.setFeedback(builderForValue.build());
        return this;
      }
      /**
       * Merge combines value into the Feedback already present rather than replacing it;
       * setFeedback discards what was there.
       */
      public BaseMessageBuilder mergeFeedback(Feedback value) {
        copyOnWrite();
        instance.mergeFeedback(value);
        return this;
      }
      public BaseMessageBuilder clearFeedback() { copyOnWrite();instance.clearFeedback(); return this; }

      @Override
      public boolean hasSessionStart() {
        return instance.hasSessionStart();
      }
      @Override
      public SessionStart getSessionStart() {
        return instance.getSessionStart();
      }
      public BaseMessageBuilder setSessionStart(SessionStart value) {
        copyOnWrite();
        instance.setSessionStart(value);
        return this;
      }
      public BaseMessageBuilder setSessionStart(
              SessionStart.SessionStartBuilder builderForValue) {
        copyOnWrite();
        instance.setSessionStart(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeSessionStart(SessionStart value) {
        copyOnWrite();
        instance.mergeSessionStart(value);
        return this;
      }
      public BaseMessageBuilder clearSessionStart() { copyOnWrite();instance.clearSessionStart(); return this; }

      @Override
      public boolean hasSessionEnd() {
        return instance.hasSessionEnd();
      }
      @Override
      public SessionEnd getSessionEnd() {
        return instance.getSessionEnd();
      }
      public BaseMessageBuilder setSessionEnd(SessionEnd value) {
        copyOnWrite();
        instance.setSessionEnd(value);
        return this;
      }
      public BaseMessageBuilder setSessionEnd(
              SessionEnd.Builder builderForValue) {
        copyOnWrite();
        instance.setSessionEnd(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeSessionEnd(SessionEnd value) {
        copyOnWrite();
        instance.mergeSessionEnd(value);
        return this;
      }
      public BaseMessageBuilder clearSessionEnd() { copyOnWrite();instance.clearSessionEnd(); return this; }

      @Override
      public boolean hasSessionLog() {
        return instance.hasSessionLog();
      }
      @Override
      public SessionLog getSessionLog() {
        return instance.getSessionLog();
      }
      public BaseMessageBuilder setSessionLog(SessionLog value) {
        copyOnWrite();
        instance.setSessionLog(value);
        return this;
      }
      public BaseMessageBuilder setSessionLog(
              SessionLog.Builder builderForValue) {
        copyOnWrite();
        instance.setSessionLog(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeSessionLog(SessionLog value) {
        copyOnWrite();
        instance.mergeSessionLog(value);
        return this;
      }
      public BaseMessageBuilder clearSessionLog() { copyOnWrite();instance.clearSessionLog(); return this; }

      /**
       * The has/get/set/clear pattern repeats for every field below; each setter returns this so
       * calls can be chained.
       */
      @Override
      public boolean hasDate() {
        return instance.hasDate();
      }
      @Override
      public String getDate() {
        return instance.getDate();
      }
      @Override
      public ByteString
          getDateBytes() {
        return instance.getDateBytes();
      }
      public BaseMessageBuilder setDate(String value) {
        copyOnWrite();
        instance.setDate(value);
        return this;
      }
      public BaseMessageBuilder clearDate() { copyOnWrite();instance.clearDate(); return this; }

      /**
       * Sets the date from raw bytes, skipping the String form; setDate and setDateBytes write the
       * same field, so the last call wins.
       */
      public BaseMessageBuilder setDateBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDateBytes(value);
        return this;
      }

      @Override
      public boolean hasSessionUuid() {
        return instance.hasSessionUuid();
      }
      @Override
      public String getSessionUuid() {
        return instance.getSessionUuid();
      }
      @Override
      public ByteString
          getSessionUuidBytes() {
        return instance.getSessionUuidBytes();
      }
      public BaseMessageBuilder setSessionUuid(String value) {
        copyOnWrite();
        instance.setSessionUuid(value);
        return this;
      }
      public BaseMessageBuilder clearSessionUuid() { copyOnWrite();instance.clearSessionUuid(); return this; }

      /**
       * Same field as setSessionUuid, written from bytes; whichever is called last decides the
       * value.
       */
      public BaseMessageBuilder setSessionUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSessionUuidBytes(value);
        return this;
      }

      @Override
      public boolean hasEvent() {
        return instance.hasEvent();
      }
      @Override
      public AppEvent getEvent() {
        return instance.getEvent();
      }
      public BaseMessageBuilder setEvent(AppEvent value) {
        copyOnWrite();
        instance.setEvent(value);
        return this;
      }
      /**
       * Builds the AppEvent at the moment of the call, as with the other builder-taking setters.
       */
      public BaseMessageBuilder setEvent(AppEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setEvent(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeEvent(AppEvent value) {
        copyOnWrite();
        instance.mergeEvent(value);
        return this;
      }
      public BaseMessageBuilder clearEvent() { copyOnWrite();instance.clearEvent(); return this; }

      @Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      @Override
      public double getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * Timestamp is a double; hasTimestamp tells apart a timestamp that was never set from one
       * set to zero.
       */
      public BaseMessageBuilder setTimestamp(double value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * Clearing removes the field, so hasTimestamp then returns false again.
       */
      public BaseMessageBuilder clearTimestamp() { copyOnWrite();instance.clearTimestamp(); return this; }

      @Override
      public boolean hasTimingEvent() {
        return instance.hasTimingEvent();
      }
      @Override
      public TimingEvent getTimingEvent() {
        return instance.getTimingEvent();
      }
      public BaseMessageBuilder setTimingEvent(TimingEvent value) {
        copyOnWrite();
        instance.setTimingEvent(value);
        return this;
      }
      public BaseMessageBuilder setTimingEvent(
              TimingEvent.TimingEventBuilder builderForValue) {
        copyOnWrite();
        instance.setTimingEvent(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeTimingEvent(TimingEvent value) {
        copyOnWrite();
        instance.mergeTimingEvent(value);
        return this;
      }
      public BaseMessageBuilder clearTimingEvent() { copyOnWrite();instance.clearTimingEvent(); return this; }

      @Override
      public boolean hasIssue() {
        return instance.hasIssue();
      }
      @Override
      public Issue getIssue() {
        return instance.getIssue();
      }
      public BaseMessageBuilder setIssue(Issue value) {
        copyOnWrite();
        instance.setIssue(value);
        return this;
      }
      public BaseMessageBuilder setIssue(
              Issue.IssueBuilder builderForValue) {
        copyOnWrite();
        instance.setIssue(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeIssue(Issue value) {
        copyOnWrite();
        instance.mergeIssue(value);
        return this;
      }
      public BaseMessageBuilder clearIssue() { copyOnWrite();instance.clearIssue(); return this; }

      @Override
      public boolean hasInstallation() {
        return instance.hasInstallation();
      }
      @Override
      public InstallationEvent getInstallation() {
        return instance.getInstallation();
      }
      public BaseMessageBuilder setInstallation(
              InstallationEvent value) {
        copyOnWrite();
        instance.setInstallation(value);
        return this;
      }
      public BaseMessageBuilder setInstallation(
              InstallationEvent.InstallationEventBuilder builderForValue) {
        copyOnWrite();
        instance.setInstallation(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeInstallation(InstallationEvent value) {
        copyOnWrite();
        instance.mergeInstallation(value);
        return this;
      }
      public BaseMessageBuilder clearInstallation() { copyOnWrite();instance.clearInstallation(); return this; }

      @Override
      public boolean hasMessageId() {
        return instance.hasMessageId();
      }
      @Override
      public String getMessageId() {
        return instance.getMessageId();
      }
      @Override
      public ByteString
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      public BaseMessageBuilder setMessageId(String value) {
        copyOnWrite();
        instance.setMessageId(value);
        return this;
      }
      public BaseMessageBuilder clearMessageId() { copyOnWrite();instance.clearMessageId(); return this; }

      /**
       * Same field as setMessageId, written from bytes; the last call wins.
       */
      public BaseMessageBuilder setMessageIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
      }

      @Override
      public boolean hasDeviceUuid() {
        return instance.hasDeviceUuid();
      }
      @Override
      public String getDeviceUuid() {
        return instance.getDeviceUuid();
      }
      @Override
      public ByteString
          getDeviceUuidBytes() {
        return instance.getDeviceUuidBytes();
      }
      public BaseMessageBuilder setDeviceUuid(String value) {
        copyOnWrite();
        instance.setDeviceUuid(value);
        return this;
      }
      public BaseMessageBuilder clearDeviceUuid() { copyOnWrite();instance.clearDeviceUuid(); return this; }

      /**
       * Same field as setDeviceUuid, written from bytes; the last call wins.
       */
      public BaseMessageBuilder setDeviceUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceUuidBytes(value);
        return this;
      }

      @Override
      public boolean hasDoubleValueEvent() {
        return instance.hasDoubleValueEvent();
      }
      @Override
      public DoubleValueEvent getDoubleValueEvent() {
        return instance.getDoubleValueEvent();
      }
      public BaseMessageBuilder setDoubleValueEvent(
              DoubleValueEvent value) {
        copyOnWrite();
        instance.setDoubleValueEvent(value);
        return this;
      }
      public BaseMessageBuilder setDoubleValueEvent(
              DoubleValueEvent.DoubleValueEventBuilder builderForValue) {
        copyOnWrite();
        instance.setDoubleValueEvent(builderForValue.build());
        return this;
      }
      public BaseMessageBuilder mergeDoubleValueEvent(DoubleValueEvent value) {
        copyOnWrite();
        instance.mergeDoubleValueEvent(value);
        return this;
      }
      public BaseMessageBuilder clearDoubleValueEvent() { copyOnWrite();instance.clearDoubleValueEvent(); return this; }

    }
  }
  /**
   * Read-only view shared by BaseMessage and its builder, so code can read either one through a
   * single type; each String field also has a ByteString accessor for the same value.
   */
  public interface BaseMessageOrBuilder extends
          MessageLiteOrBuilder {
    boolean hasFeedback();
    Feedback getFeedback();
    boolean hasSessionStart();
    SessionStart getSessionStart();
    boolean hasSessionEnd();
    SessionEnd getSessionEnd();
    boolean hasSessionLog();
    SessionLog getSessionLog();
    boolean hasDate();
    String getDate();
    ByteString
        getDateBytes();
    boolean hasSessionUuid();
    String getSessionUuid();
    ByteString
        getSessionUuidBytes();
    boolean hasEvent();
    AppEvent getEvent();
    boolean hasTimestamp();
    double getTimestamp();
    boolean hasTimingEvent();
    TimingEvent getTimingEvent();
    boolean hasIssue();
    Issue getIssue();
    boolean hasInstallation();
    InstallationEvent getInstallation();
    boolean hasMessageId();
    String getMessageId();
    ByteString
        getMessageIdBytes();
    boolean hasDeviceUuid();
    String getDeviceUuid();
    ByteString
        getDeviceUuidBytes();
    boolean hasDoubleValueEvent();
    DoubleValueEvent getDoubleValueEvent();
  }
}
