/*
 * Reports a completed set write to the callback as a successful Result holding Unit, since the
 * Void task carries no value.
 */
package app.contest.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetSuccessListener<TResult> implements OnSuccessListener<Void> {

    public final Function1 callback;

    public SetSuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void o) {
        Function1 system = callback;
        // Unit is the empty success payload.
        Result result = (Result) app.util.ResultBox.box(Unit.INSTANCE);
        system.invoke(result);
    }
}
