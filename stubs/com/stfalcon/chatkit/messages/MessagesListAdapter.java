// Stand-in for ChatKit (not served): the message list's adapter; each row is a bubble built in code with the author, the text and the time, the sender's own messages on the right.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessagesListAdapter.MessageHolder> {
    private static final int INCOMING = 0;
    private static final int OUTCOMING = 1;

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private RecyclerView recyclerView;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /** Adds the message as the newest one; with scroll the list moves to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        // No date header is added, unlike ChatKit, which inserts one before the new message when
        // it starts a new day.
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public int getMessagesCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getUser().getId().equals(senderId) ? OUTCOMING : INCOMING;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(parent.getContext(), viewType == OUTCOMING);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        MESSAGE message = items.get(position);
        IUser user = message.getUser();
        if (holder.avatar != null) {
            boolean hasAvatar = imageLoader != null && user.getAvatar() != null && !user.getAvatar().isEmpty();
            holder.avatar.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
            if (hasAvatar) {
                imageLoader.loadImage(holder.avatar, user.getAvatar(), null);
            }
            holder.author.setText(user.getName());
            holder.author.setVisibility(user.getName() == null || user.getName().isEmpty() ? View.GONE : View.VISIBLE);
        }
        holder.text.setText(message.getText());
        holder.time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.getCreatedAt()));
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView author;
        final TextView text;
        final TextView time;

        /**
         * Each row is built in code with fixed sizes and colors, unlike ChatKit, which inflates
         * its item layouts and styles them from the list's attributes.
         */
        MessageHolder(Context context, boolean outcoming) {
            super(new LinearLayout(context));
            float dp = context.getResources().getDisplayMetrics().density;
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(outcoming ? Gravity.END : Gravity.START);
            row.setPadding((int) (8 * dp), (int) (4 * dp), (int) (8 * dp), (int) (4 * dp));

            LinearLayout bubble = new LinearLayout(context);
            bubble.setOrientation(LinearLayout.VERTICAL);
            bubble.setPadding((int) (12 * dp), (int) (8 * dp), (int) (12 * dp), (int) (8 * dp));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(12 * dp);
            background.setColor(outcoming ? Color.parseColor("#693CE5") : Color.parseColor("#E8E8E8"));
            bubble.setBackground(background);
            int textColor = outcoming ? Color.WHITE : Color.BLACK;

            if (outcoming) {
                avatar = null;
                author = null;
            } else {
                avatar = new ImageView(context);
                avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams((int) (32 * dp), (int) (32 * dp));
                avatarParams.setMarginEnd((int) (8 * dp));
                avatarParams.gravity = Gravity.BOTTOM;
                row.addView(avatar, avatarParams);
                author = new TextView(context);
                author.setTypeface(Typeface.DEFAULT_BOLD);
                author.setTextSize(12);
                author.setTextColor(Color.DKGRAY);
                bubble.addView(author);
            }
            text = new TextView(context);
            text.setTextSize(16);
            text.setTextColor(textColor);
            bubble.addView(text);
            time = new TextView(context);
            time.setTextSize(11);
            time.setTextColor(textColor);
            time.setGravity(Gravity.END);
            bubble.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            row.addView(bubble, bubbleParams);
        }
    }
}
