package io.tpa.tpalib.protobuf;

import io.tpa.tpalib.protobuf.runtime.ByteString;
import io.tpa.tpalib.protobuf.runtime.CodedInputStream;
import io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite;
import io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite;
import io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException;
import io.tpa.tpalib.protobuf.runtime.MessageLiteOrBuilder;
import io.tpa.tpalib.protobuf.runtime.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtobufMessages {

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
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
            return (StringPair.Builder)  DEFAULT_INSTANCE.createBuilder(prototype);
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

    public interface StringPairOrBuilder extends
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
         * <code>optional string value = 2;</code>
         * @return Whether the value field is set.
         */
        boolean hasValue();
        /**
         * <code>optional string value = 2;</code>
         * @return The value.
         */
        String getValue();
        /**
         * <code>optional string value = 2;</code>
         * @return The bytes for value.
         */
        ByteString
        getValueBytes();
    }
}
