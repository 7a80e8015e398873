/*
 * A single shared callback that unwraps a result through ResultBox.valueOf and discards it, for
 * calls whose outcome is not needed.
 */
package app.contest.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Object gVar) {
        Object obj = app.util.ResultBox.valueOf(gVar);
        return Unit.INSTANCE;
    }
}
