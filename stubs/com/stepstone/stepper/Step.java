// Stand-in for the Material Stepper library (not served): one page of a StepperLayout.
package com.stepstone.stepper;

public interface Step {
    /** Returns null when the step may be left, or the error that blocks it. */
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
