/*
 * Shows a conversation's ChatThreadModel messages in rows of R.layout.adapter_inbox, with the
 * newest message at index 0 of getData(). newMessage and updateMessage change that list in place
 * and notify only the affected row. isMine is consulted both when binding (alignment, avatar) and
 * when building the more menu (whether delete-for-everyone is offered). Five views per row share
 * the adapter as click handler and carry the bound message as their tag. onClick uses the view id
 * to choose the menu or one of the listener callbacks.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ChatThreadModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Messages of one conversation, newest at index 0. Own messages sit on the right without an
 * avatar; an attachment shows as an image or as its file name. The more button offers
 * delete-for-me, plus delete-for-everyone on own messages.
 */
public class InboxRecyclerViewAdapter extends BaseRecylerViewAdapter<InboxRecyclerViewAdapter.ViewHolder, ChatThreadModel> {

    /**
     * Menu item ids. onMenuItemClick tests only for DELETE and sends any other id to
     * onDeleteAllClick.
     */
    private static final int DELETE = 1;
    private static final int DELETE_ALL = 2;

    /**
     * Null until set. The more menu still opens without it, but every other tap is then dropped.
     */
    private ClickListener clickListener;

    public InboxRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(ChatThreadModel model);
        void onDeleteClick(ChatThreadModel model);
        void onDeleteAllClick(ChatThreadModel model);
        void onAvatarClick(ChatThreadModel model);
        void onImageClick(ChatThreadModel model);
        void onFileClick(ChatThreadModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) LinearLayout adapterCON;
        @BindView(R.id.profileCIV) ImageView profileCIV;
        @BindView(R.id.messageTXT) TextView messageTXT;
        @BindView(R.id.imageIV) ImageView imageIV;
        @BindView(R.id.fileTXT) TextView fileTXT;
        @BindView(R.id.moreBTN) ImageView moreBTN;

        public ViewHolder(View v) {
            super(v);
            // All five views share one handler, which tells them apart by view id. This needs the
            // fields already bound by the base constructor.
            for (View view : new View[]{adapterCON, profileCIV, imageIV, fileTXT, moreBTN}) {
                view.setOnClickListener(InboxRecyclerViewAdapter.this);
            }
        }

        @Override
        public ChatThreadModel getItem() {
            return (ChatThreadModel) super.getItem();
        }
    }

    /**
     * Inserts a message at the top (the bottom of the reversed list).
     */
    public void newMessage(ChatThreadModel model) {
        // Inserting at index 0 and notifying just that position lets the list add one row instead
        // of rebinding everything.
        getData().add(0, model);
        notifyItemInserted(0);
    }

    /**
     * Replaces the message with the same id, if it is loaded.
     */
    public void updateMessage(ChatThreadModel model) {
        // Linear search by id. Only the first match is replaced, and an id that is not loaded
        // leaves the list and the view untouched.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).id == model.id) {
                getData().set(i, model);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * A send response without the sender include is this user's own message.
     */
    private boolean isMine(ChatThreadModel model) {
        // The null checks run before userId is read. A message with no sender, or no sender data,
        // counts as mine, as does one whose sender id equals the id in UserData.getUserModel().
        return model.sender == null || model.sender.data == null
                || model.sender.data.userId == UserData.getUserModel().userId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_inbox));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        ChatThreadModel item = holder.getItem();
        // Every tap target gets the same message, so onClick can read the model from whichever
        // view was tapped.
        for (View view : new View[]{holder.adapterCON, holder.profileCIV, holder.imageIV, holder.fileTXT, holder.moreBTN}) {
            view.setTag(item);
        }

        boolean mine = isMine(item);
        // Own messages align to the end and others to the start. Both branches are set on every
        // bind, so recycled rows never keep the wrong side.
        holder.adapterCON.setGravity(mine ? Gravity.END : Gravity.START);
        // GONE also removes the avatar's space, so own messages sit flush against the end.
        holder.profileCIV.setVisibility(mine ? View.GONE : View.VISIBLE);
        if (!mine) {
            // This branch runs only when isMine was false, which means sender and sender.data are
            // non-null here; avatar itself is still read without a check.
            String avatar = item.sender.data.avatar.fullPath;
            (avatar.isEmpty() ? Picasso.with(getContext()).load(R.drawable.placeholder_user) : Picasso.with(getContext()).load(avatar))
                    .fit().centerCrop()
                    .placeholder(R.drawable.placeholder_user)
                    .error(R.drawable.placeholder_user)
                    .into(holder.profileCIV);
        }

        // A null attachment becomes an empty path, so the row falls back to showing the message
        // text.
        String path = item.attachment == null ? "" : item.attachment.fullPath;
        // Image detection is a substring test anywhere in the path. Example: "a/photo.png" is an
        // image, "a/notes.pdf" is a file, and "" is plain text.
        boolean image = path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png");
        holder.imageIV.setVisibility(image ? View.VISIBLE : View.GONE);
        // Exactly one of imageIV, fileTXT and messageTXT is visible. An empty path shows the text,
        // an image path shows the picture, and any other path shows the file name.
        holder.fileTXT.setVisibility(!path.isEmpty() && !image ? View.VISIBLE : View.GONE);
        holder.messageTXT.setVisibility(path.isEmpty() ? View.VISIBLE : View.GONE);
        // The text is set even when messageTXT is hidden, so it is always current for this
        // message.
        holder.messageTXT.setText(item.content);
        if (image) {
            Picasso.with(getContext()).load(path).fit().centerCrop().placeholder(R.color.gray).into(holder.imageIV);
        } else if (!path.isEmpty()) {
            // attachment is non-null here, because a null attachment gives an empty path and never
            // reaches this branch.
            holder.fileTXT.setText(item.attachment.filename);
        }
    }

    /**
     * Builds a new menu on each tap. Delete-for-everyone is added only for own messages, so
     * onDeleteAllClick is never reported for someone else's message. The model is captured as
     * final, so the choice applies to the message that was tapped.
     */
    private void otherOptionClick(View v, final ChatThreadModel model) {
        PopupMenu popupMenu = new PopupMenu(getContext(), v);
        popupMenu.getMenu().add(0, DELETE, 0, "Delete for me");
        if (isMine(model))
            popupMenu.getMenu().add(0, DELETE_ALL, 1, "Delete for everyone");
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (clickListener != null) {
                    // For another user's message only DELETE exists, so this branch is the only
                    // one that menu can reach.
                    if (item.getItemId() == DELETE) clickListener.onDeleteClick(model);
                    else clickListener.onDeleteAllClick(model);
                }
                // Returning false reports the click as unhandled. The listener call above has
                // already run.
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void onClick(View v) {
        // The tag is read before branching, because all five views carry the same item set during
        // binding.
        ChatThreadModel model = (ChatThreadModel) v.getTag();
        // The more button is handled before the listener check, so its menu opens even when no
        // listener is set.
        if (v.getId() == R.id.moreBTN) {
            otherOptionClick(v, model);
        } else if (clickListener != null) {
            switch (v.getId()) {
                case R.id.adapterCON:
                    clickListener.onItemClick(model);
                    break;
                case R.id.profileCIV:
                    clickListener.onAvatarClick(model);
                    break;
                case R.id.imageIV:
                    clickListener.onImageClick(model);
                    break;
                case R.id.fileTXT:
                    clickListener.onFileClick(model);
                    break;
            }
        }
    }
}
