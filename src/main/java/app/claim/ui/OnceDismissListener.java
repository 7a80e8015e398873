package app.claim.ui;

import x.a.a.a;

public final class OnceDismissListener implements a.b {
        public final c.a.a.d dialog;
        public final y.q.c.q_2 flag;
        public final a.b callback;

        @Override
        public void a() {
            c.a.a.d currentDialog = this.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }

            // The callback runs only on the first dismissal
            if (!this.flag.j) {
                this.flag.j = true;
                a.b listener = this.callback;
                if (listener != null) {
                    listener.a();
                }
            }
        }

        public OnceDismissListener(c.a.a.d dialog, y.q.c.q_2 flag, a.b callback) {
            this.dialog = dialog;
            this.flag = flag;
            this.callback = callback;
        }
    }
