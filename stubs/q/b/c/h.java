// Stand-in name for androidx.appcompat.app.AppCompatActivity: bridges the short names its subclasses call.
package q.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public abstract class h extends AppCompatActivity {
    public ActionBar y() {
        return getSupportActionBar();
    }

    public FragmentManager t() {
        return getSupportFragmentManager();
    }
}
