/*
 * Protobuf lite message with one int field, value_, at field number 1. F returns a builder created
 * from the shared default instance, E reads the value, and C writes it straight into a given
 * message. B and D both return the default instance. dynamicMethod answers the runtime's requests
 * for instances, builders, the schema and the parser.
 */
package c.h.i;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class z_2 extends GeneratedMessageLite<z_2, z_2.b> implements MessageLiteOrBuilder {
    private static final z_2 DEFAULT_INSTANCE = new z_2();
    private static volatile Parser<z_2> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    public static final class b extends GeneratedMessageLite.Builder<z_2, z_2.b> implements MessageLiteOrBuilder {
        public b() {
            super(z_2.B());
        }
    }

    public int E() {
        return this.value_;
    }

    public static void C(z_2 message, int value) {
        message.value_ = value;
    }

    public static z_2 B() {
        return DEFAULT_INSTANCE;
    }

    public static z_2 D() {
        return DEFAULT_INSTANCE;
    }

    public static z_2.b F() {
        return (z_2.b) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 asks whether the message is initialized; returning 1 means always yes,
                // since the message has no required fields.
                return (byte) 1;
            case 1:
                // Ordinal 1 would store the memoized initialized flag; nothing is kept, so null is
                // returned.
                return null;
            case 2: {
                Object[] objects = {"value_"};
                z_2 defaultInstance = DEFAULT_INSTANCE;
                // Ordinal 2 builds the schema description, which links field 1 to value_ by name.
                return newMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                // Ordinals 3 to 5 return a fresh mutable message, a new builder and the shared
                // default instance.
                return new z_2();
            case 4:
                return new b();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Ordinal 6 returns the parser, created once with double-checked locking; because
                // PARSER is volatile, a parser published by one thread is fully visible to the
                // others.
                Parser<z_2> parser = PARSER;
                if (parser == null) {
                    synchronized (z_2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registers the default instance so the runtime can look it up by class, for example when
        // parsing nested messages.
        GeneratedMessageLite.registerDefaultInstance(z_2.class, DEFAULT_INSTANCE);
    }
}
