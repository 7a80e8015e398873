/*
 * Declares a binding for a dialog with an animation, an action button and two texts. The
 * constructor passes only the component, root and field count to ViewDataBinding and stores none
 * of the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieDialogBinding extends ViewDataBinding {
    public LottieDialogBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView animationView, Button actionButton, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
    }
}
