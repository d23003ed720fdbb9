/*
 * Lists ChatAttachmentModel entries in rows of R.layout.adapter_documents, showing each
 * attachment's file name. The adapter is the click handler for every row container.
 * onBindViewHolder tags the container with its item, and onClick casts the tag back and passes it
 * to onDocuClick. No images are loaded, so binding only sets text and the tag.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ChatAttachmentModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

/**
 * Documents shared in a chat, by file name. A tap reports the attachment.
 */
public class DocumentsRecyclerViewAdapter extends BaseRecylerViewAdapter<DocumentsRecyclerViewAdapter.ViewHolder, ChatAttachmentModel> {

    /**
     * Null until setClickListener is called, and taps are dropped while it is null.
     */
    private ClickListener clickListener;

    public DocumentsRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onDocuClick(ChatAttachmentModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.nameTXT) TextView nameTXT;

        public ViewHolder(View v) {
            super(v);
            // This works only because the base constructor has bound adapterCON before returning.
            adapterCON.setOnClickListener(DocumentsRecyclerViewAdapter.this);
        }

        @Override
        public ChatAttachmentModel getItem() {
            return (ChatAttachmentModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_documents));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The tag carries the model to onClick, so the click handler does not need the adapter
        // position.
        holder.adapterCON.setTag(holder.getItem());
        // attachment is dereferenced without a check, so every entry must have one with a
        // filename.
        holder.nameTXT.setText(holder.getItem().attachment.filename);
    }

    @Override
    public void onClick(View v) {
        // The cast relies on the tag set in onBindViewHolder for this row.
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onDocuClick((ChatAttachmentModel) v.getTag());
        }
    }
}
