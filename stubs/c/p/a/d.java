// Stand-in name for com.stepstone.stepper.Step: b() = verifyStep, a(..) = onError, c() = onSelected.
package c.p.a;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

public interface d extends Step {
    f b();

    void a(f error);

    void c();

    @Override
    default VerificationError verifyStep() {
        return b();
    }

    @Override
    default void onError(VerificationError error) {
        // An error that is not an f reaches a as a new f holding only its message.
        a(error instanceof f ? (f) error : new f(error.getErrorMessage()));
    }

    @Override
    default void onSelected() {
        c();
    }
}
