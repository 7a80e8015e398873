// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda: bridges the real create/invokeSuspend to the obfuscated a/f.
package y.n.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h extends SuspendLambda {
    public h(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract Continuation<?> a(Object value, Continuation<?> completion);

    public abstract Object f(Object result);

    /**
     * The library's create throws UnsupportedOperationException unless it is overridden, but this
     * stub always forwards to a.
     */
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) a(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return f(result);
    }
}
