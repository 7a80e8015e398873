package app.json;

import com.squareup.moshi.Moshi;

/**
 * Builds a Moshi whose adapters come only from annotated methods on the given objects.
 */
public final class JsonAdapters {
    public JsonAdapters() {
    }

    // Registers the @ToJson and @FromJson methods of every given adapter object on a new Moshi.
    public static final Moshi create(Object... any) {
        // Each adapter object becomes its own AdapterMethodsFactory, added in argument order.
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        for (Object adapter : any) {
            // A single null argument aborts the whole call, and no Moshi is produced.
            moshiBuilder.add(adapter);
        }

        // Moshi places builder factories ahead of its built-in ones, so these adapters take
        // precedence over the defaults.
        Moshi moshi = moshiBuilder.build();

        return moshi;
    }

}
