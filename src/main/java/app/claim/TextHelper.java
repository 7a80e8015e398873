package app.claim;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.AppUtils;

import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

/**
 * Analytics for the share texts.
 */
public final class TextHelper {
    /**
     * Records that the user shared an invite or a result.
     */
    public static void trackInvite(UserViewModel viewModel) {
        String userId = viewModel.getUserId();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("user_id", userId == null ? "UNKNOWN" : userId);
        params.put("action", "INVITE_SHARED");
        AppUtils.logEvent("REFERRAL", params);
    }
}
