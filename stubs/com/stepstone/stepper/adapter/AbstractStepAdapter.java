// Stand-in for the Material Stepper library (not served): a PagerAdapter whose pages are the steps' views.
package com.stepstone.stepper.adapter;

import android.content.Context;

import androidx.viewpager.widget.PagerAdapter;

import com.stepstone.stepper.Step;

public abstract class AbstractStepAdapter extends PagerAdapter {
    protected final Context context;

    public AbstractStepAdapter(Context context) {
        this.context = context;
    }

    /** The step shown at position (called after instantiateItem for that position). */
    public abstract Step createStep(int position);

    public Step findStep(int position) {
        return createStep(position);
    }
}
