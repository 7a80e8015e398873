/*
 * A shared, stateless callback that takes a kotlin Result of Unit and returns Unit whether the
 * result holds a value or a failure, so the single INSTANCE can serve every caller.
 */
package panda.contest.earn.dailycash.ui;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultIgnoringLambda extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
    public static final ResultIgnoringLambda INSTANCE = new ResultIgnoringLambda();

    public ResultIgnoringLambda() {
        // One is the arity passed to Lambda, matching Function1.
        super(1);
    }

    // The delivered result is not used
    @Override
    public Unit invoke(Result<? extends Unit> value) {
        return Unit.INSTANCE;
    }
}
