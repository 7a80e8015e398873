// Stand-in name for com.stepstone.stepper.BlockingStep: d(..) = onCompleteClicked, e(..) = onNextClicked, f(..) = onBackClicked.
package c.p.a;

import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;

public interface a extends d, BlockingStep {
    void d(StepperLayout.OnCompleteClickedCallback callback);

    void e(StepperLayout.OnNextClickedCallback callback);

    void f(StepperLayout.OnBackClickedCallback callback);

    @Override
    default void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        d(callback);
    }

    @Override
    default void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        e(callback);
    }

    @Override
    default void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        f(callback);
    }
}
