/*
 * Wraps a ShowHandler. Every onReady dismisses the given dialog if there is one, but forwards to
 * the wrapped callback only while the shared flag object's j field is false. j is set before the
 * forward, so any later onReady on any listener holding the same flag object skips the callback.
 */
package app.claim.ui;

import app.ads.AdManager;

public final class OnceDismissListener implements AdManager.ShowHandler {
        public final c.a.a.d dialog;
        public final y.q.c.q_2 flag;
        public final AdManager.ShowHandler callback;

        @Override
        public void onReady() {
            c.a.a.d currentDialog = this.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }

            // The callback runs only on the first dismissal
            if (!this.flag.j) {
                this.flag.j = true;
                AdManager.ShowHandler listener = this.callback;
                if (listener != null) {
                    listener.onReady();
                }
            }
        }

        public OnceDismissListener(c.a.a.d dialog, y.q.c.q_2 flag, AdManager.ShowHandler callback) {
            this.dialog = dialog;
            this.flag = flag;
            this.callback = callback;
        }
    }
