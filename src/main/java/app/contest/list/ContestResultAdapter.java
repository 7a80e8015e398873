/*
 * Binds contest result entries to the rows of a given data-binding layout for a RecyclerView. The
 * items list is filled from outside: the caller clears it, adds entries and notifies the adapter,
 * and entries may later be updated in place. Each bind reads one ContestUserCloud and writes its
 * earning, completion time and 1-based rank into views found by id. It then shows or hides the
 * trophy and passes the entry to the binding.
 */
package app.contest.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contest.model.ContestUserCloud;

import com.airbnb.lottie.LottieAnimationView;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ContestResultAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable. Row positions follow its order, so rank labels come straight from the
     * list order.
     */
    public final List<ContestUserCloud> items;
    public final int layoutId;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public ContestResultAdapter(Context context, int layoutId2) {
        this.layoutId = layoutId2;
        this.items = new ArrayList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the layout id given at construction without attaching it, since RecyclerView
        // attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), this.layoutId, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ContestUserCloud contestUserCloud = this.items.get(i);
        StringBuilder sb = new StringBuilder();
        sb.append((char) 8377);
        float earning = contestUserCloud.getEarning();
        // Negative earnings show as zero, so -3.5 becomes 0.0. The float is appended as is, so 12
        // shows as 12.0.
        if (earning < ((float) 0)) {
            earning = 0.0f;
        }
        sb.append(earning);
        String sb2 = sb.toString();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Formats minutes:seconds.tenths, each wrapped to its range. For 125,340 ms: 2 min, 125 s
        // % 60 = 5 and 340 / 100 = 3, giving 02:05.3. Minutes wrap at 60, so whole hours do not
        // appear.
        String format = String.format("%02d:%02d.%01d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toMinutes(contestUserCloud.getCompletionTimeMillis()) % 60), Long.valueOf(timeUnit.toSeconds(contestUserCloud.getCompletionTimeMillis()) % 60), Long.valueOf((timeUnit.toMillis(contestUserCloud.getCompletionTimeMillis()) % 1000) / 100)}, 3));
        View findViewById = viewHolder.itemView.findViewById(R.id.txt_time_taken);
        ((TextView) findViewById).setText(format);
        View view = viewHolder.itemView;
        TextView textView = (TextView) view.findViewById(R.id.txt_pos);
        textView.setText(String.valueOf(i + 1) + '.');
        View view2 = viewHolder.itemView;
        ImageView imageView = (LottieAnimationView) view2.findViewById(R.id.av_trophy);
        // The trophy is hidden first because row views are recycled. Without this reset, a reused
        // row would keep the trophy shown for position 0.
        imageView.setVisibility(8);
        if (i + 1 == 1) {
            View view3 = viewHolder.itemView;
            ImageView imageView2 = (LottieAnimationView) view3.findViewById(R.id.av_trophy);
            imageView2.setVisibility(0);
        }
        View view4 = viewHolder.itemView;
        TextView textView2 = (TextView) view4.findViewById(R.id.txt_cash_earned);
        textView2.setText(sb2);
        ViewDataBinding viewDataBinding = viewHolder.binding;
        // 14 is the generated binding variable id that takes the row's entry
        viewDataBinding.setVariable(14, contestUserCloud);
        viewDataBinding.executePendingBindings();
    }
}
