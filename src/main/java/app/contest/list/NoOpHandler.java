package app.contest.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared callback. The reply is read and then ignored, whether it succeeded or failed.
 */
public final class NoOpHandler extends Lambda implements Function1<y.g<? extends Unit>, Unit> {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
        super(1);
    }

    @Override
    public Unit invoke(y.g<? extends Unit> gVar) {
        Object obj = gVar.j;
        return Unit.INSTANCE;
    }
}
