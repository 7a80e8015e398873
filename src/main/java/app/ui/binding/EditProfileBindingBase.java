/*
 * Base class for a profile-editing layout binding. It keeps a user profile field plus references
 * to the avatar and five TextInputEditText fields. Its constructor receives the layout's views,
 * including buttons, a spinner, a countdown view, a progress view and the input layouts. It passes
 * the binding component, root and observed-field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditProfileBindingBase extends ViewDataBinding {

  /**
   * Not set by this class; it stays null until it is assigned from outside.
   */
  public app.data.model.UserProfile user;

    public final de.hdodenhof.circleimageview.CircleImageView avatar;

    public final com.google.android.material.textfield.TextInputEditText emailInput;

    public final com.google.android.material.textfield.TextInputEditText firstNameInput;

    public final com.google.android.material.textfield.TextInputEditText phoneInput;

    public final com.google.android.material.textfield.TextInputEditText passwordInput;

    public final com.google.android.material.textfield.TextInputEditText lastNameInput;

  /**
   * Only six of the views passed in are kept: the avatar and five edit texts. firstNameInput and
   * firstName1 are distinct parameters, and only firstNameInput is stored; inputEditText7 and the
   * layouts, buttons, spinner, countdown and progress views are not kept either.
   */
  public EditProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button ageGender, android.widget.Button btnReset, android.widget.Button btnSave
        , android.widget.Button ageGender1, cn.iwgang.countdownview.CountdownView cv, com.google.android.material.textfield.TextInputLayout email
        , com.google.android.material.textfield.TextInputLayout firstName, com.google.android.material.textfield.TextInputLayout lastName, com.google.android.material.textfield.TextInputLayout password
        , com.google.android.material.textfield.TextInputLayout phone, com.google.android.material.textfield.TextInputLayout inputLayout4, com.google.android.material.textfield.TextInputLayout rating
        , de.hdodenhof.circleimageview.CircleImageView avatar, android.widget.ImageView profileSelect, com.github.ybq.android.spinkit.SpinKitView progress
        , android.widget.Spinner spGender, com.google.android.material.textfield.TextInputEditText emailInput, com.google.android.material.textfield.TextInputEditText firstName1
        , com.google.android.material.textfield.TextInputEditText firstNameInput, com.google.android.material.textfield.TextInputEditText phoneInput, com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputEditText lastNameInput, com.google.android.material.textfield.TextInputEditText inputEditText7
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.lastNameInput = lastNameInput;
  }
}
