// Stand-in for the Material Stepper library (not served): shows the current step's view above Back / Next buttons and moves on proceed().
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.stepstone.stepper.adapter.AbstractStepAdapter;

public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    /** Handed to BlockingStep.onNextClicked: call goToNextStep() to move on. */
    public class OnNextClickedCallback {
        public void goToNextStep() {
            showStep(currentPosition + 1);
        }
    }

    /** Handed to BlockingStep.onCompleteClicked: call complete() to finish. */
    public class OnCompleteClickedCallback {
        public void complete() {
            listener.onCompleted(nextButton);
        }
    }

    /** Handed to BlockingStep.onBackClicked: call goToPrevStep() to go back. */
    public class OnBackClickedCallback {
        public void goToPrevStep() {
            if (currentPosition > 0) {
                showStep(currentPosition - 1);
            } else {
                listener.onReturn();
            }
        }
    }

    private static final StepperListener NO_LISTENER = new StepperListener() {
        @Override
        public void onCompleted(View completeButton) {
        }

        @Override
        public void onError(VerificationError verificationError) {
        }

        @Override
        public void onStepSelected(int newStepPosition) {
        }

        @Override
        public void onReturn() {
        }
    };

    private final FrameLayout content;
    private final Button backButton;
    private final Button nextButton;
    private AbstractStepAdapter adapter;
    private StepperListener listener = NO_LISTENER;
    private int currentPosition = -1;
    private Object currentPage;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds only a content frame and a Back/Next row in code and reads no attributes, unlike
     * Material Stepper, which inflates its own layout and adds a dots, tabs or progress-bar
     * indicator chosen by its stepper-type attribute.
     */
    public StepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        buttons.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new Button(context);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> onBackClicked());
        nextButton = new Button(context);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> proceed());
        View space = new View(context);
        buttons.addView(backButton);
        buttons.addView(space, new LayoutParams(0, 0, 1f));
        buttons.addView(nextButton);
        addView(buttons, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(AbstractStepAdapter stepAdapter) {
        if (adapter != null && currentPage != null) {
            adapter.destroyItem(content, currentPosition, currentPage);
        }
        adapter = stepAdapter;
        currentPosition = -1;
        currentPage = null;
        if (adapter.getCount() > 0) {
            showStep(0);
        }
    }

    public void setListener(StepperListener stepperListener) {
        listener = stepperListener != null ? stepperListener : NO_LISTENER;
    }

    public void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    /** Same as a click on Next (or Complete on the last step). */
    public void proceed() {
        if (adapter == null || currentPosition < 0) {
            return;
        }
        Step step = adapter.findStep(currentPosition);
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            listener.onError(error);
            return;
        }
        boolean last = currentPosition == adapter.getCount() - 1;
        if (step instanceof BlockingStep) {
            if (last) {
                ((BlockingStep) step).onCompleteClicked(new OnCompleteClickedCallback());
            } else {
                ((BlockingStep) step).onNextClicked(new OnNextClickedCallback());
            }
        } else if (last) {
            new OnCompleteClickedCallback().complete();
        } else {
            new OnNextClickedCallback().goToNextStep();
        }
    }

    /** Same as a click on Back. */
    public void onBackClicked() {
        if (adapter == null || currentPosition < 0) {
            return;
        }
        Step step = adapter.findStep(currentPosition);
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(new OnBackClickedCallback());
        } else {
            new OnBackClickedCallback().goToPrevStep();
        }
    }

    private void showStep(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        // Only the current step's page exists here: the old page is destroyed before the new one
        // is created, unlike Material Stepper, which keeps its step pages in a ViewPager.
        adapter.startUpdate(content);
        if (currentPage != null) {
            adapter.destroyItem(content, currentPosition, currentPage);
        }
        content.removeAllViews();
        currentPage = adapter.instantiateItem(content, position);
        currentPosition = position;
        adapter.finishUpdate(content);
        boolean last = position == adapter.getCount() - 1;
        nextButton.setText(last ? "Complete" : "Next");
        backButton.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
        adapter.findStep(position).onSelected();
        listener.onStepSelected(position);
    }
}
