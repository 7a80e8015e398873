/*
 * Shows user profiles in a RecyclerView through data binding. setUsers replaces the adapter's own
 * list as a whole and then requests a full redraw. onCreateViewHolder wraps the binding obtained
 * for layoutId in a UserViewHolder. onBindViewHolder sets the profile at a position into the
 * binding, shows its picture or a default image, and attaches a UserClickListener. A click then
 * reaches onUserClick through the holder's getOwnerAdapter.
 */
package app.users.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.data.model.UserProfile;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.List;

import q.l.e_2;

public final class UserAdapter extends RecyclerView.Adapter  {
    /**
     * Layout resource used for every row, combined with the parent's context when rows are
     * created.
     */
    public final int layoutId;
    public final y.q.b.l<UserProfile, y.l> onUserClick;
    /**
     * Owned by the adapter. setUsers copies the caller's elements in, so later edits to the
     * caller's list do not show until setUsers is called again.
     */
    public final List<UserProfile> users;

    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;


        public UserViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());

            y.q.c.h.e(viewDataBinding, "binding");
            this.binding = viewDataBinding;
        }

        // Lets the click listener reach the adapter that owns this holder.
        public UserAdapter getOwnerAdapter() {
            return UserAdapter.this;
        }
    }

    public UserAdapter(int i, y.q.b.l<? super UserProfile, y.l> onUserClick) {

        y.q.c.h.e(onUserClick, "function");
        this.layoutId = i;
        this.onUserClick = (y.q.b.l<UserProfile, y.l>) onUserClick;
        this.users = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.users.size();
    }

    public final void setUsers(List<UserProfile> list) {
        y.q.c.h.e(list, "userList");
        // Clearing before addAll makes this a full replacement; an empty list leaves no rows.
        this.users.clear();
        this.users.addAll(list);

        System.out.println("COUNT:" + this.users.size());

        // Notifies for the whole data set because it is not tracked which rows changed.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
        y.q.c.h.e(userViewHolder, "viewHolder");
        // The position stays below getItemCount, which is users.size().
        UserProfile userProfile = this.users.get(i);
        y.q.c.h.e(userProfile, "user");

        // A new listener is set on every bind, replacing the old one, so a recycled row reports
        // the profile it now shows.
        userViewHolder.binding.getRoot().setOnClickListener(new UserClickListener((UserViewHolder) viewHolder, userProfile));
        // 14 is the layout's data-binding variable that holds the user
        userViewHolder.binding.setVariable(14, userProfile);
        userViewHolder.binding.executePendingBindings();

        String pic = userProfile.getPic();
        // Both null and empty picture strings fall back to the bundled drawable instead of calling
        // Picasso.
        if (pic != null && pic.length() != 0) {
            Picasso.get().load(userProfile.getPic()).into((CircleImageView) userViewHolder.itemView.findViewById(R.id.img), null);
        } else {
            ((CircleImageView) userViewHolder.itemView.findViewById(R.id.img)).setImageResource(R.drawable.ic_panda_256);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        y.q.c.h.e(viewGroup, "viewGroup");
        ViewDataBinding binding = e_2.b(LayoutInflater.from(viewGroup.getContext()), this.layoutId, viewGroup, false);
        y.q.c.h.d(binding, "binding");
        return new UserViewHolder(binding);
    }
}
