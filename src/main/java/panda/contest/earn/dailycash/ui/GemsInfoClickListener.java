/*
 * Handles view clicks for UpdatesFragment, with kind selecting the action. Kind 0 calls
 * onPrepareUi and kind 2 calls onRefresh on the host activity. Kind 1 builds and shows a dialog
 * with the layout_gems body, the title_about_gems title and the gem icon.
 */
package panda.contest.earn.dailycash.ui;

import android.content.Context;
import android.view.View;

import c.a.a.a;
import c.a.a.d;
import c.a.a.e_2;

import app.claim.ui.BaseInviteActivity;

import games.minijoy.minigames.social.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GemsInfoClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final Object fragment;

    @Override
    public final Unit invoke(View view) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // The host activity must be a BaseInviteActivity; otherwise this cast throws
                // ClassCastException, and requireActivity throws if the fragment is detached.
                BaseInviteActivity basicIInviteActivity = (BaseInviteActivity) ((UpdatesFragment) this.fragment).requireActivity();
                basicIInviteActivity.onPrepareUi();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                Context context = ((UpdatesFragment) this.fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                d dialog = new d(context, a.a);
                e_2.g(dialog, R.layout.layout_gems, null, false, false, false, false, 62);
                d.m(dialog, (int) R.string.title_about_gems, null, 2);
                d.d(dialog, (int) R.mipmap.ic_gem, null, 2);
                dialog.show();
                // The background drawable is applied after show() returns, on field s of the
                // dialog.
                dialog.s.setBackgroundResource(R.drawable.bg_grad_dialog);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                BaseInviteActivity basicIInviteActivity2 = (BaseInviteActivity) ((UpdatesFragment) this.fragment).requireActivity();
                basicIInviteActivity2.onRefresh();
                return unit;
            default:
                // Any kind other than 0, 1 or 2 throws a NullPointerException through throw null.
                throw null;
        }
    }

    public GemsInfoClickListener(int i, Object obj) {
        // One is the arity passed to Lambda, matching Function1's single View argument.
        super(1);
        this.kind = i;
        this.fragment = obj;
    }
}
