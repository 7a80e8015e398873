/*
 * Shows the total unredeemed contest earnings in the claim dialog. On a successful list it adds
 * each eligible earning into the ClaimDetailsCallback's shared earningsRef, swaps the loader for
 * the cash details, and writes the formatted total. On failure it prints the error and hides the
 * loader, which leaves the cash details hidden.
 */
package app.claim.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.a.a.d;

import com.airbnb.lottie.LottieAnimationView;

import app.contest.model.ContestUserCloud;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import games.minijoy.minigames.social.R;

import y.g;
import y.q.b.l;
import y.q.c.h;
import y.q.c.i;

public final class EarningsTotalBinder extends i implements l<kotlin.Result<? extends List<? extends ContestUserCloud>>, kotlin.Unit> {
    public final d dialog;
    public final ClaimDetailsCallback outer;

    public EarningsTotalBinder(ClaimDetailsCallback claimDetailsCallback, d dVar) {
        super(1);
        this.outer = claimDetailsCallback;
        this.dialog = dVar;
    }

    @Override
    public Object e(Object o) {
        // ContestViewModel hands over a kotlin.Result; read as the value or a y.g.a failure.
        Object obj = app.util.ResultBox.failureOf(o) == null ? app.util.ResultBox.valueOf(o) : new g.a(app.util.ResultBox.failureOf(o));
        if (!(obj instanceof g.a)) {
            // Sum the earnings that are set and not yet redeemed.
            for (ContestUserCloud contestUserCloud : (List<ContestUserCloud>) obj) {
                // -1.0 marks an unset earning; for example, 3.5 unredeemed is added, while -1.0,
                // or 2.0 already redeemed, is skipped.
                if (!(contestUserCloud.getEarning() == -1.0f || contestUserCloud.getRedeemed())) {
                    y.q.c.r_2 earningsRef = this.outer.earningsRef;
                    // Adds onto whatever earningsRef already holds, since it is not reset here.
                    earningsRef.j += contestUserCloud.getEarning();
                }
            }
            ImageView imageView = (LottieAnimationView) this.dialog.s.findViewById(R.id.loader);
            h.d(imageView, "_dialog.view.loader");
            // 8 and 0 are View.GONE and View.VISIBLE.
            imageView.setVisibility(8);
            LinearLayout linearLayout = (LinearLayout) this.dialog.s.findViewById(R.id.ll_cash_details);
            h.d(linearLayout, "_dialog.view.ll_cash_details");
            linearLayout.setVisibility(0);
            TextView textView = (TextView) this.dialog.s.findViewById(R.id.txt_contest_earnings);
            h.d(textView, "_dialog.view.txt_contest_earnings");
            double number = this.outer.earningsRef.j;
            DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            // CEILING rounds up to two decimals, with a dot separator whatever the device locale,
            // so 12.341 becomes 12.35.
            decimalFormat.setRoundingMode(RoundingMode.CEILING);
            String format = decimalFormat.format(number);
            h.d(format, "df.format(number)");
            // Parsing back to a double drops trailing zeros but adds .0 to whole numbers, so 5
            // shows as ₹5.0 and 12.30 as ₹12.3.
            textView.setText("₹" + Double.parseDouble(format));
        }
        Throwable error = g.a(obj);
        if (error != null) {
            error.printStackTrace();
            ((LottieAnimationView) this.dialog.s.findViewById(R.id.loader)).setVisibility(8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
