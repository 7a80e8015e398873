/*
 * Kotlin Function0 that builds a new JsonContext.Builder bound to the given owner each time invoke
 * is called, so each call returns a fresh inner-class instance.
 */
package app.json;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuilderFactory extends Lambda<JsonContext.Builder> implements Function0<JsonContext.Builder> {

    public final JsonContext owner;

    public BuilderFactory(JsonContext owner) {
        // Lambda's argument is the function's arity, zero here.
        super(0);
        this.owner = owner;
    }

    @Override
    public JsonContext.Builder invoke() {
        return owner.new Builder();
    }
}
