/*
 * Kotlin Function0 that creates a new JsonContext.Scope bound to the given owner on every invoke
 * call, so callers never share one Scope.
 */
package app.json;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeFactory extends Lambda<JsonContext.Scope> implements Function0<JsonContext.Scope> {

    public final JsonContext owner;

    public ScopeFactory(JsonContext owner) {
        // Lambda's argument is the function's arity, zero here.
        super(0);
        this.owner = owner;
    }

    @Override
    public JsonContext.Scope invoke() {
        return owner.new Scope();
    }
}
