/*
 * Lists chat conversations, one row per ChatModel, with title, elapsed time, last message,
 * thumbnail and an unread count. The row container holds its model as a tag and forwards taps
 * through onClick to onItemClick. updateMessage, deleteMessage and newMessage change the list from
 * getData() in place. Each sends the matching fine-grained notification, so only the affected row
 * changes. As with any RecyclerView adapter change, they run on the UI thread.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ChatModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

public class MessageRecyclerViewAdapter extends BaseRecylerViewAdapter<MessageRecyclerViewAdapter.ViewHolder, ChatModel> {

    public interface ClickListener{
        void onItemClick(ChatModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON)View adapterCON;
        @BindView(R.id.nameTXT)TextView nameTXT;
        @BindView(R.id.messageTXT)TextView messageTXT;
        @BindView(R.id.timeTXT)TextView timeTXT;
        @BindView(R.id.unreadNumTXT)TextView unreadNumTXT;
        @BindView(R.id.profileCIV)ImageView profileCIV;
        @BindView(R.id.onlineBTN)View onlineBTN;
        @BindView(R.id.unreadCON)View unreadCON;


        public ViewHolder(View v) {
            super(v);

            adapterCON.setOnClickListener(MessageRecyclerViewAdapter.this);

        }


        @Override
        public ChatModel getItem() {
            return (ChatModel) super.getItem();
        }
    }

    private ClickListener clickListener;

    public MessageRecyclerViewAdapter(Context context) {
        super(context);
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Finds the entry with indexOf, so a match depends on ChatModel's equals. An entry not in the
     * list is ignored rather than added.
     */
    public void updateMessage(ChatModel model) {
        int index = getData().indexOf(model);
        if (index >= 0) {
            getData().set(index, model);
            notifyItemChanged(index);
        }

    }


    public void deleteMessage(ChatModel model) {

        // The index is taken before removal so notifyItemRemoved gets the old position. For
        // example, removing B from [A, B, C] reports position 1 and leaves [A, C].
        int index = getData().indexOf(model);
        if (index >= 0) {
            getData().remove(model);
            notifyItemRemoved(index);
        }

    }


    public void newMessage(ChatModel model) {

        // Inserting at 0 puts the new conversation at the top and shifts every other row down by
        // one.
        getData().add(0, model);
        notifyItemInserted(0);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());

        holder.nameTXT.setText(holder.getItem().title);
        holder.timeTXT.setText(holder.getItem().dateCreated.timePassed);

        // The prefix marks messages sent by the logged-in user. With content "hi" and matching ids
        // the row reads "You: hi", otherwise just "hi". The thumbnail below falls back to the
        // placeholder drawable when its path is empty.
        holder.messageTXT.setText(UserData.getUserModel().id == holder.getItem().lastMessage.data.userId ?
                "You: " + holder.getItem().lastMessage.data.content : holder.getItem().lastMessage.data.content);

        // thumbnail
        (holder.getItem().thumbnail.fullPath.isEmpty() ?
                Picasso.with(getContext()).load(R.drawable.placeholder_user) :
                Picasso.with(getContext()).load(holder.getItem().thumbnail.fullPath))
                .fit().centerCrop()
                .placeholder(R.drawable.placeholder_user)
                .error(R.drawable.placeholder_user)
                .into(holder.profileCIV);


        // Any nonzero count shows the badge; for example 3 shows "3", while zero hides it with
        // GONE. Both branches set visibility, so a recycled row never keeps the previous item's
        // badge state.
        if (holder.getItem().unreadMsg != 0){
            holder.unreadCON.setVisibility(View.VISIBLE);
            holder.unreadNumTXT.setText(String.valueOf(holder.getItem().unreadMsg));
        } else {
            holder.unreadCON.setVisibility(View.GONE);
        }




    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_message));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.adapterCON) {

            if (clickListener != null)
                clickListener.onItemClick((ChatModel) v.getTag());
        }


    }

}
