// Stand-in for the Branch deep-link SDK (an attribution service, not rebuilt here): only the members this app calls.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves a session from the link the app was opened with: the link's query parameters are its
 * referring parameters, and a launch without a link has none ("{}").
 */
public class Branch {

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            JSONObject params = new JSONObject();
            BranchError error = null;
            if (data != null && data.isHierarchical()) {
                try {
                    for (String name : data.getQueryParameterNames()) {
                        params.put(name, data.getQueryParameter(name));
                    }
                } catch (JSONException e) {
                    error = new BranchError(e.getMessage(), BranchError.ERR_BRANCH_INIT_FAILED);
                }
            }
            if (callback != null) {
                callback.onInitFinished(params, error);
            }
        }

        public void reInit() {
            data = activity.getIntent() != null ? activity.getIntent().getData() : null;
            init();
        }
    }
}
