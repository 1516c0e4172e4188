package io.tpa.tpalib.protobuf;

import io.tpa.tpalib.protobuf.runtime.AbstractMessageLite;
import io.tpa.tpalib.protobuf.runtime.ByteString;
import io.tpa.tpalib.protobuf.runtime.CodedInputStream;
import io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite;
import io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite;
import io.tpa.tpalib.protobuf.runtime.Internal;
import io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException;
import io.tpa.tpalib.protobuf.runtime.MessageLiteOrBuilder;
import io.tpa.tpalib.protobuf.runtime.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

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
                    int index, StringPair.StringPairBuilder builderForValue) {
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
                    StringPair.StringPairBuilder builderForValue) {
                copyOnWrite();
                instance.addMetaText(builderForValue.build());
                return this;
            }
            public DoubleValueEventBuilder addMetaText(
                    int index, StringPair.StringPairBuilder builderForValue) {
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
}
