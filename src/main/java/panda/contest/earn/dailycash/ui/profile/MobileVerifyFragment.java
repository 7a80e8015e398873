/*
 * Displays the fragment_mobile_verify layout as it is; nothing inside it is looked up, filled or
 * wired to listeners here.
 */
package panda.contest.earn.dailycash.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import games.minijoy.minigames.social.R;

import y.q.c.h;

public final class MobileVerifyFragment extends Fragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = this.getArguments();
        if (bundle2 != null) {
            bundle2.getString("param1");
            bundle2.getString("param2");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        h.e(layoutInflater, "inflater");
        // The container only supplies layout parameters for the root; with attachToRoot false, the
        // fragment manager does the attaching when it places the view.
        return layoutInflater.inflate(R.layout.fragment_mobile_verify, viewGroup, false);
    }
}
