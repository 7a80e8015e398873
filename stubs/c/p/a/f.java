// Stand-in name for com.stepstone.stepper.VerificationError.
package c.p.a;

import com.stepstone.stepper.VerificationError;

public class f extends VerificationError {
    public f(String errorMessage) {
        super(errorMessage);
    }
}
