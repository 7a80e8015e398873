/*
 * Edits the current user's profile. onViewCreated observes the current user from its
 * UserViewModel, binds it to the layout and sets which fields may change; it also wires a picture
 * picker, a sign-out button and an update button. The update button checks the name and username,
 * shows the loader and starts ProfileUpdateTask in a coroutine. updateProfile builds a field map
 * and writes it to the user's document, reporting through ProfileEditObserver. Views are found
 * through findCachedView, whose cache lives until onDestroyView.
 */
package panda.contest.earn.dailycash.ui.profile;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.auth.FirestoreCollections;
import app.claim.ui.BaseInviteActivity;
import app.config.FirestoreHelper;
import app.data.model.UserProfile;
import app.profile.ProfileEditObserver;
import app.profile.ProfileUpdateTask;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import com.squareup.picasso.Picasso;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import games.minijoy.minigames.social.R;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import n.a.d0_2;

import q.i.b.e_2;
import q.r.s_2;

import y.q.b.l;
import y.q.c.h;
import y.q.c.i;
import kotlin.jvm.internal.Reflection;

public final class ProfileEditFragment extends Fragment {

    public static final int REQUEST_CODE = 0;
    /**
     * The UserViewModel comes from the host activity's store, so it is the same instance that the
     * activity's other fragments get.
     */
    public final kotlin.Lazy viewModel = e_2.q(this, Reflection.getOrCreateKotlinClass(UserViewModel.class),
            new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
    /**
     * The last image picked through iv_pic_edit; ImageUriCallback sets it, and it stays null until
     * a pick has come back.
     */
    public Uri imageUri;
    /**
     * Set in onCreateView; the observer below reads it on each emission, and emissions arrive only
     * while the view lifecycle is started.
     */
    public ViewDataBinding binding;
    /**
     * Backs findCachedView; it is emptied in onDestroyView so a recreated view never gets views
     * from the old hierarchy.
     */
    public HashMap viewCache;

    /**
     * Every call goes through the same Lazy, so the view model is resolved on first use and then
     * reused.
     */
    public final UserViewModel getViewModel() {
        return (UserViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        h.e(layoutInflater, "inflater");
        // The inflater comes from the container's context rather than from the layoutInflater
        // argument, so this path expects a non-null container.
        ViewDataBinding intent = q.l.e_2.b(LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null),
                R.layout.fragment_profile_edit, viewGroup, false);
        h.d(intent, "DataBindingUtil.inflate<\u2026e_edit, container, false)");
        this.binding = intent;
        if (intent == null) {
            h.l("binding");
            throw null;
        }
        // The binding's root becomes the fragment's view, which is what getView later hands to
        // findCachedView.
        return intent.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the view with this id under getView and caches it per id. It returns null while no
     * view exists, and a null lookup is cached but retried on the next call because get yields
     * null for it.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        h.e(view, "view");
        // If the view model gives no LiveData, no observer is added and the form stays unfilled;
        // the click listeners below are still set.
        LiveData currentUserLiveData = this.getViewModel().getCurrentUserLiveData();
        if (currentUserLiveData != null) {
            // Runs on each emission while the view lifecycle is at least started, so a profile
            // change fills the form again and reapplies the field locks.
            final s_2 currentUserObserver = new s_2() {
                @Override
                public void a(Object value) {
                    UserProfile userProfile = (UserProfile) value;
                    ViewDataBinding binding = ProfileEditFragment.this.binding;
                    if (binding == null) {
                        h.l("binding");
                        throw null;
                    }
                    binding.setVariable(14, userProfile);
                    ViewDataBinding binding2 = ProfileEditFragment.this.binding;
                    if (binding2 == null) {
                        h.l("binding");
                        throw null;
                    }
                    // Forcing the bindings now makes the views show the profile before the field
                    // states below are set, rather than on the next frame.
                    binding2.executePendingBindings();
                    TextInputEditText textInputEditText = (TextInputEditText) ProfileEditFragment.this
                            .findCachedView(R.id.txt_email);
                    h.d(textInputEditText, "txt_email");
                    // Email can never be edited from this screen, whatever the profile holds.
                    textInputEditText.setEnabled(false);
                    TextInputEditText textInputEditText2 = (TextInputEditText) ProfileEditFragment.this
                            .findCachedView(R.id.txt_email);
                    h.d(textInputEditText2, "txt_email");
                    textInputEditText2.setClickable(false);
                    // A username can be set only while the stored one is null or empty, and once
                    // present the field is locked. For example, a stored "" keeps it editable,
                    // while "ann_1" locks it.
                    if (!(userProfile.getUsername() == null || userProfile.getUsername().length() == 0)) {
                        TextInputEditText textInputEditText3 = (TextInputEditText) ProfileEditFragment.this
                                .findCachedView(R.id.txt_username);
                        h.d(textInputEditText3, "txt_username");
                        textInputEditText3.setEnabled(false);
                        TextInputEditText textInputEditText4 = (TextInputEditText) ProfileEditFragment.this
                                .findCachedView(R.id.txt_username);
                        h.d(textInputEditText4, "txt_username");
                        textInputEditText4.setClickable(false);
                    } else {
                        TextInputEditText textInputEditText5 = (TextInputEditText) ProfileEditFragment.this
                                .findCachedView(R.id.txt_username);
                        h.d(textInputEditText5, "txt_username");
                        textInputEditText5.setEnabled(true);
                        TextInputEditText textInputEditText6 = (TextInputEditText) ProfileEditFragment.this
                                .findCachedView(R.id.txt_username);
                        h.d(textInputEditText6, "txt_username");
                        textInputEditText6.setClickable(true);
                    }
                    if (!(userProfile.getGender() == null || userProfile.getGender().length() == 0)) {
                        // Spinner position from the stored gender: "m" gives 1, "f" gives 2, any
                        // other non-empty value gives 3, and null or empty gives 0 below. The
                        // spinner's entries must follow that order.
                        int gender = 1;
                        if (h.a(userProfile.getGender(), "m")) {
                        } else if (h.a(userProfile.getGender(), "f")) {
                            gender = 2;
                        } else {
                            gender = 3;
                        }
                        Spinner spinner = (Spinner) ProfileEditFragment.this
                                .findCachedView(R.id.spinner_gender);
                        spinner.setSelection(gender);
                    } else {
                        Spinner spinner2 = (Spinner) ProfileEditFragment.this
                                .findCachedView(R.id.spinner_gender);
                        spinner2.setSelection(0);
                    }
                    CircleImageView circleImageView = (CircleImageView) ProfileEditFragment.this
                            .findCachedView(R.id.iv_pic);
                    // Picasso fetches the picture in the background and puts it in iv_pic when
                    // ready; if it arrives after a pick, it replaces the preview set by
                    // ImageUriCallback.
                    Picasso.get().load(userProfile.getPic()).into(circleImageView, null);
                }
            };
            currentUserLiveData.observe(this.getViewLifecycleOwner(), currentUserObserver);
        }
        // Each tap stores a new callback on the activity before configuring and starting the
        // picker, so the activity holds the newest tap's callback.
        ImageView imageView = (ImageView) this.findCachedView(R.id.iv_pic_edit);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseInviteActivity baseActivity = (BaseInviteActivity) ProfileEditFragment.this.requireActivity();
                final class ImageUriCallback extends i implements l<Uri, y.l> {
                    @Override
                    public Object e(Object value) {
                        Uri uri = (Uri) value;
                        ProfileEditFragment.this.imageUri = uri;
                        ((CircleImageView) ProfileEditFragment.this.findCachedView(R.id.iv_pic))
                                .setImageURI(uri);
                        return y.l.a;
                    }

                    public ImageUriCallback() {
                        super(1);
                    }
                }
                ImageUriCallback callback = new ImageUriCallback();
                h.e(callback, "function");
                baseActivity.uriCallback = callback;

                h.f(baseActivity, "activity");
                c.g.a.a.b builder = new c.g.a.a.b(baseActivity);
                // Only the absolute path of the "profile" entry in the app's internal files
                // directory is handed to the builder; no file is created here.
                File file = new File(baseActivity.getFilesDir(), "profile");
                h.f(file, "file");
                String absolutePath = file.getAbsolutePath();
                builder.i = absolutePath;
                builder.c_4 = 1.0f;
                builder.d = 1.0f;
                builder.e = true;
                // 1024 * 1024L is 1,048,576, computed as a long.
                builder.h_2 = 1024 * 1024L;
                builder.f = 512;
                builder.g = 512;
                builder.a(100);
            }
        });

        Button button = (Button) this.findCachedView(R.id.btn_signout);
        button.setOnClickListener(SignOutClickListener.INSTANCE);
        Button button2 = (Button) this.findCachedView(R.id.btn_update);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The checks run in order and the first failure wins, so with both name and
                // username empty only the name message appears.
                ProfileEditFragment profileEditFragment = ProfileEditFragment.this;

                TextInputEditText textInputEditText = (TextInputEditText) profileEditFragment
                        .findCachedView(R.id.txt_name);
                h.d(textInputEditText, "txt_name");
                Editable text = textInputEditText.getText();
                // String.valueOf turns a null Editable into the text "null", so a field with no
                // Editable gets past the empty check.
                String name = String.valueOf(text != null ? y.w.h.x(text) : null);

                TextInputEditText textInputEditText2 = (TextInputEditText) profileEditFragment
                        .findCachedView(R.id.txt_username);
                h.d(textInputEditText2, "txt_username");
                Editable text2 = textInputEditText2.getText();
                String username = y.w.h.r(String.valueOf(text2 != null ? y.w.h.x(text2) : null), " ", "_",
                        false, 4);

                TextInputEditText textInputEditText3 = (TextInputEditText) profileEditFragment
                        .findCachedView(R.id.txt_signature);
                h.d(textInputEditText3, "txt_signature");
                Editable text3 = textInputEditText3.getText();
                String signature = String.valueOf(text3 != null ? y.w.h.x(text3) : null);

                TextInputEditText textInputEditText4 = (TextInputEditText) profileEditFragment
                        .findCachedView(R.id.txt_pan);
                h.d(textInputEditText4, "txt_pan");
                Editable text4 = textInputEditText4.getText();
                String pan = String.valueOf(text4 != null ? y.w.h.x(text4) : null);

                if (name.length() == 0) {
                    u.c.b0.a.m0(profileEditFragment.requireContext(), "Name cannot be empty !!!", 0, 4);
                } else
                if (username.length() == 0) {
                    u.c.b0.a.m0(profileEditFragment.requireContext(), "Username cannot be empty !!!", 0, 4);
                } else
                if (!Pattern.compile("[^A-Za-z0-9._]").matcher(username).find()) {
                    // The loader is looked up through findCachedView and may be absent, hence the
                    // null check.
                    SpinKitView spinKitView = (SpinKitView) profileEditFragment.findCachedView(R.id.loader);
                    if (spinKitView != null) {
                        spinKitView.setVisibility(View.VISIBLE);
                    }
                    // updateProfileTask takes username before name, the reverse of updateProfile's
                    // parameter order.
                    u.c.b0.a.C(e_2.E(profileEditFragment.getViewModel()), d0_2.b_3, null,
                            (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) ->
                                    ProfileUpdateTask.INSTANCE.updateProfileTask(profileEditFragment, username, name, signature, pan, continuation), 2, null);
                } else {
                    u.c.b0.a.l0(profileEditFragment.requireContext(), "Username only . and _ special character allowed !!!", 1);
                }
            }
        });
    }

    /**
     * Puts only the non-null arguments into the map, so null fields are left out rather than
     * written as null. It then stamps lastOnlineTime and writes the map under the view model's
     * user id in usersCollection, with ProfileEditObserver receiving the response. For example,
     * name "Ann" and pan "X" with everything else null gives {name, pan, lastOnlineTime}.
     */
    public static final void updateProfile(ProfileEditFragment profileEditFragment, String name, String username, String signature, String gender, String picUrl, String pan) {

        UserViewModel viewModel = profileEditFragment.getViewModel();
        ProfileEditObserver response = new ProfileEditObserver(profileEditFragment);
        // Throws NullPointerException if the view model is null, before any map is built.
        Objects.requireNonNull(viewModel);
        h.e(response, "response");

        // LinkedHashMap keeps insertion order: name, username, pic, gender, signature, pan, then
        // lastOnlineTime.
        Map data = new LinkedHashMap();

        if (name != null) {
            data.put("name", name);
        }
        if (username != null) {
            data.put("username", username);
        }
        if (picUrl != null) {
            data.put("pic", picUrl);
        }
        if (gender != null) {
            data.put("gender", gender);
        }
        if (signature != null) {
            data.put("signature", signature);
        }
        if (pan != null) {
            data.put("pan", pan);
        }

        // Every save sends lastOnlineTime as the device clock at the moment of saving.
        Date now = new Date();
        data.put("lastOnlineTime", now);

        String userId = viewModel.getUserId();
        h.c(userId);
        h.e(userId, "userId");
        h.e(data, "data");
        h.e(response, "response");

        FirestoreHelper helper = FirestoreHelper.instance;
        helper.setDocument(FirestoreCollections.usersCollection, userId, data, response);
    }
}
