package c.h.i;

public final class z_2 extends y_2<z_2, z_2.b> implements t0 {
    private static final z_2 DEFAULT_INSTANCE = new z_2();
    private static volatile a1<z_2> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    public static final class b extends y_2.a<z_2, z_2.b> implements t0 {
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
        return (z_2.b) DEFAULT_INSTANCE.q();
    }

    @Override
    public final Object r(y_2.f method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"value_"};
                z_2 defaultInstance = DEFAULT_INSTANCE;
                return new f1(defaultInstance, "", objects);
            }
            case 3:
                return new z_2();
            case 4:
                return new b();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                a1 parser = PARSER;
                if (parser == null) {
                    synchronized (z_2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new y_2.b<>(DEFAULT_INSTANCE);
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
        y_2.z(z_2.class, DEFAULT_INSTANCE);
    }
}
