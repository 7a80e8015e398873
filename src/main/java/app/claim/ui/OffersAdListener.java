/*
 * Turns rewarded-ad events from QuizCategoryHost's activity into a fixed coin grant. onReward
 * forwards to a, and onAdFailed forwards to b. Both parse TextConstants.textThree as the coin
 * count, add that many coins through the referral view model with a no-op result handler, and show
 * a "Great !!!" message through u.c.b0.a.q0. The amount passed to a is not used, and onAdClosed
 * does nothing.
 */
package app.claim.ui;

import android.content.Intent;

import app.text.TextConstants;

import panda.contest.earn.dailycash.ui.offers.OffersActivity;

import x.a.a.a;

public final class OffersAdListener implements a.c_2, app.ads.AdManager.RewardListener {
    public final QuizCategoryHost owner;

    @Override
    public void b() {
        if (!y.q.c.h.a("minigames", "minigames")) {
            owner.activity.startActivity(new Intent(owner.activity, OffersActivity.class));
            return;

        }
        String claimStr = TextConstants.textThree;
        // Integer.parseInt throws NumberFormatException unless textThree is a plain decimal
        // integer, and this happens before any coins are added.
        int userClaimCount = Integer.parseInt(claimStr);
        owner.activity.getReferralViewModel().addCoins(userClaimCount, NoOpResultA.INSTANCE);
        // For example, a count of 50 gives "Great !!!, You got 50 .".
        String claimSuccessString = "Great !!!, You got " + (userClaimCount) + " .";
        u.c.b0.a.q0(owner.activity, claimSuccessString, 0, 4);

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onReward(double amount) {
        a(amount);
    }

    @Override
    public void onAdFailed() {
        b();
    }

    public OffersAdListener(QuizCategoryHost owner) {
        this.owner = owner;
    }

    @Override
    public void a(double amount) {
        String claimStr = TextConstants.textThree;
        // This is the same parse as in b, so the grant never depends on the amount the ad reports.
        int addedCoins = Integer.parseInt(claimStr);
        owner.activity.getReferralViewModel().addCoins(addedCoins, NoOpResultB.INSTANCE);
        String claimSuccessString = "Great !!!, You got " + (addedCoins) + " .";
        u.c.b0.a.q0(owner.activity, claimSuccessString, 0, 4);
    }
}
