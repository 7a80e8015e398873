/*
 * Shows a game as a web page: the title and action bar are hidden, a layout holding a WebView is
 * set, JavaScript is enabled, and the URL from the "game_url" intent extra is loaded.
 */
package panda.contest.earn.dailycash.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import games.minijoy.minigames.social.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GameActivity extends AppCompatActivity {
    public HashMap _$_findViewCache;

    /**
     * Looks each view id up once and keeps the result in a map; a null result is stored too, but
     * get then returns null, so that id is searched again on every call.
     */
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i2);
        this._$_findViewCache.put(Integer.valueOf(i2), findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(1);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setContentView((int) R.layout.activity_game);
        String stringExtra = getIntent().getStringExtra("game_url");
        WebView webView = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkNotNullExpressionValue(webView, "web_view");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "web_view.settings");
        settings.setJavaScriptEnabled(true);
        // A missing "game_url" extra makes checkNotNull throw here, so nothing is loaded;
        // JavaScript is already enabled by this point, so the page's scripts can run from the
        // first load.
        Intrinsics.checkNotNull(stringExtra);
        ((WebView) _$_findCachedViewById(R.id.web_view)).loadUrl(stringExtra);
    }
}
