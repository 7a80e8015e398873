/*
 * Shows a four-page picture guide in a StepperLayout. When the user completes it, the code saves
 * APP_GUIDE_SHOWN to shared preferences and closes the activity. GuideActivity fills
 * BaseInviteActivity hooks: getLayoutId hides the title and action bar and returns the layout,
 * loadAdConfig installs the adapter and listener, and onAdConfigLoaded loads a banner into the ad
 * container. GuideAdapter builds each GuidePageView lazily for its position and caches it in a
 * SparseArray, so a page returns as the same view instance. Each page only shows the image for its
 * position, and verifyStep returns null, so no page blocks navigation.
 */
package panda.contest.earn.dailycash.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import app.clock.AppPrefs;
import app.claim.ui.BaseInviteActivity;

import games.minijoy.minigames.social.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GuideActivity extends BaseInviteActivity {
    public HashMap _$_findViewCache;

    /**
     * Pages are created on demand by e and kept by position in pages; getCount fixes the count at
     * four.
     */
    public static final class GuideAdapter extends c.p.a.g.a {
        public final SparseArray<Step> pages;

        public GuideAdapter(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            this.pages = new SparseArray<>();
        }

        @Override
        public boolean f(View view, Object obj) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(obj, "object");
            return view == obj;
        }

        @Override
        public Object e(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Step step = this.pages.get(i);
            if (step == null) {
                Context context = this.a_4;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                step = new GuidePageView(this, context, i);
                this.pages.put(i, step);
            }
            View view = (View) step;
            viewGroup.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // Fixed at four, one page for each of the drawables guide_screen_1 through
            // guide_screen_4.
            return 4;
        }

        @Override
        public Step a(int i) {
            Step step;
            // Steps exist only after e has built them. A position that e never built gives null
            // from the SparseArray, as does any position when none is built, and checkNotNull then
            // throws instead of returning null.
            if (this.pages.size() > 0) {
                step = this.pages.get(i);
            } else {
                step = null;
            }
            Intrinsics.checkNotNull(step);
            return step;
        }

        @Override
        public void d(ViewGroup viewGroup, int i, Object obj) {
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            Intrinsics.checkNotNullParameter(obj, "object");
            // Only detaches the view; the step stays in pages, so e later reattaches the same
            // instance.
            viewGroup.removeView((View) obj);
        }
    }

    public static final class GuidePageView extends FrameLayout implements Step {
        @Override
        public void onSelected() {
        }

        public GuidePageView(GuideAdapter guideAdapter, Context context, int i) {
            super(context, null, 0);
            Intrinsics.checkNotNullParameter(guideAdapter, "adapterQuizStepper");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(context, "context");
            // Passing this as the root inflates the layout into the page itself, and the returned
            // root is used to find the image view.
            View inflate = View.inflate(context, R.layout.layout_guide_screen, this);
            // Page images are named guide_screen_1 .. guide_screen_4
            StringBuilder builder = new StringBuilder("guide_screen_");
            builder.append(i + 1);
            // The drawable is resolved by name at runtime, so position 2 loads guide_screen_3;
            // getIdentifier returns 0 when no drawable has that name.
            int identifier = context.getResources().getIdentifier(builder.toString(), "drawable", context.getPackageName());
            Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
            ((ImageView) inflate.findViewById(R.id.iv_screen)).setImageResource(identifier);
        }

        @Override
        public VerificationError verifyStep() {
            // A null result means no error, so the stepper lets the user move past every page.
            return null;
        }

        @Override
        public void onError(VerificationError error) {
            Intrinsics.checkNotNullParameter(error, "error");
        }
    }

    /**
     * Same lookup cache as in the other activities: each id is found once and then served from the
     * map unless the lookup returned null.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        // This side effect only works if getLayoutId runs before any content view is set, because
        // window features cannot be requested afterwards.
        requestWindowFeature(1);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        return R.layout.activity_guide;
    }

    @Override
    public void loadAdConfig() {
        StepperLayout stepperLayout = (StepperLayout) _$_findCachedViewById(R.id.stepper_layout);
        Intrinsics.checkNotNullExpressionValue(stepperLayout, "stepper_layout");
        // Each call installs a new adapter, so earlier cached pages are discarded.
        stepperLayout.setAdapter(new GuideAdapter(this));
        ((StepperLayout) _$_findCachedViewById(R.id.stepper_layout)).setListener(new StepperLayout.StepperListener() {
            @Override
            public void onCompleted(View completeButton) {
                // Remember that the guide was shown, then close it
                SharedPreferences preferences = AppPrefs.prefs;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor shownEditor = editor.putBoolean("APP_GUIDE_SHOWN", true);
                        if (shownEditor != null) {
                            shownEditor.apply();
                        }
                    }
                }
                GuideActivity.this.finish();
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
        });
    }

    @Override
    public void onAdConfigLoaded() {
        // The banner goes into the ll_ad_view container, which must exist in activity_guide.
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_ad_view);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_ad_view");
        loadBannerAd(linearLayout);
    }
}
