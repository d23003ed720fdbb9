/*
 * Shows one group conversation thread and lets the user send text, files and images into it. The
 * thread loads through a paged API request, and its results come back as EventBus events handled
 * by the onResponse overloads, while a Pusher channel pushes new and deleted messages live. The
 * chat_id field decides routing: at zero, sends go to userid, and the first successful response
 * supplies the conversation id and reloads the thread; otherwise sends go to the existing
 * conversation. The isSending flag blocks a second file or image upload until a send-file response
 * clears it. EventBus registration and the Pusher connection follow onStart and onStop, and the
 * list reloads on every resume.
 */
package com.dorraria.gabayguro.android.fragment.group_messages;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.asksira.bsimagepicker.BSImagePicker;
import com.google.gson.Gson;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.android.activity.GroupMessageActivity;
import com.dorraria.gabayguro.android.adapter.InboxRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.ViewImageDialog;
import com.dorraria.gabayguro.data.model.api.ChatThreadModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Chat;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.DownloadFileManager;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ImageManager;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import dk.nodes.filepicker.FilePickerActivity;
import dk.nodes.filepicker.uriHelper.FilePickerUriHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the listener for the image picker, adapter clicks, download completion, scroll paging
 * and ImageManager's bitmap-to-file result, so each of those components calls back into the
 * methods below.
 */
public class GroupThreadFragment extends BaseFragment implements
        BSImagePicker.OnSingleImageSelectedListener,
        InboxRecyclerViewAdapter.ClickListener,
        DownloadFileManager.DownloadCallback,
        EndlessRecyclerViewScrollListener.Callback,
        ImageManager.Callback {

    public static final String TAG = "com.dorraria.gabayguro.android.fragment.group_messages.GroupThreadFragment";

    @BindView(R.id.messageET) EditText messageET;
    @BindView(R.id.defaultRV) RecyclerView defaultRV;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.sendingFileTXT) TextView sendingFileTXT;
    @BindView(R.id.sendBTN) ImageView sendBTN;

    private InboxRecyclerViewAdapter inboxRecyclerViewAdapter;
    /**
     * Current paged thread request, replaced by refreshList and by the two user-send responses;
     * onLoadMore pages whichever request is current.
     */
    private APIRequest apiRequest;

    /**
     * Set to 1 while a file or image upload is pending and to 0 otherwise; the file and image
     * buttons refuse to open a picker while it is 1, and only the two send-file response handlers
     * set it back to 0.
     */
    private int isSending = 0;
    /**
     * Conversation id from the fragment bundle; 0 means no conversation exists yet, so sends
     * target userid instead and the id is filled in from the first successful user-send response.
     */
    private int chat_id;
    private int userid;
    private String avatarURL;
    private String chatName;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    private GroupMessageActivity messageActivity;

    private Pusher pusher;

    /**
     * Request code that onActivityResult matches to recognise the file picker's result.
     */
    private static final int PICK_FILE_RESULT_CODE = 1;

    public static GroupThreadFragment newInstance() {
        return new GroupThreadFragment();
    }

    /**
     * Opens the picker only when no upload is pending; otherwise a toast tells the user to wait.
     */
    @OnClick(R.id.fileBTN) void fileBTNClicked() {
        if(isSending == 0) openFilePicker();
        else Toast.makeText(getContext(), "A file is still sending.", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.imageBTN) void imageBTNClicked() {
        if(isSending == 0) openImageChooser();
        else Toast.makeText(getContext(), "A file is still sending.", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.sendBTN) void sendBTNClicked() {
        attemptSend();
    }

    private void openFilePicker() {
        Intent intent = new Intent(getContext(), FilePickerActivity.class);
        intent.putExtra("FILE", true);
        // Limits the picker to images, videos, PDFs and plain text.
        intent.putExtra("MULTIPLE_TYPES", new String[] {"image/*", "video/*", "application/pdf", "text/plain"});
        startActivityForResult(intent, PICK_FILE_RESULT_CODE);
    }

    private void openImageChooser() {
        BSImagePicker singleSelectionPicker = new BSImagePicker.Builder("com.dorraria.gabayguro.fileprovider")
                .build();
        singleSelectionPicker.show(getChildFragmentManager(), "picker");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == PICK_FILE_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            // With the reversed layout, position 0 holds the newest message, so this scrolls to
            // the bottom of the conversation.
            defaultRV.smoothScrollToPosition(0);

            File f = FilePickerUriHelper.getFile(getContext(), data);

            // Routing matches success and attemptSend: a zero chat_id sends to the user, and the
            // response then supplies the conversation.
            if(chat_id == 0) {
                Chat.getDefault().sendFileChat(getContext(), userid, f.getName(), f);
            } else {
                Chat.getDefault().sendFileMessage(getContext(), chat_id, f.getName(), f);
            }

            sendingFileTXT.setVisibility(View.VISIBLE);

            // Unlike the image path in success, this path leaves the send button enabled; only the
            // file and image buttons are blocked by the flag.
            isSending = 1;
        }
    }

    private void processPusher(String data, String event) {
        ChatThreadModel chatThreadModel = new Gson().fromJson(data, ChatThreadModel.class);

        // Adapter and RecyclerView changes must run on the main thread, so the parsed model is
        // handed to the activity's UI thread.
        messageActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any event name other than the update and delete names counts as a new message.
                // The user's own messages are skipped because the create-message response already
                // adds them, and adding them here as well would show them twice.
                switch (event) {
                    case "new_message":
                    default:
                        if(chatThreadModel.sender.data.userId != UserData.getUserModel().userId) inboxRecyclerViewAdapter.newMessage(chatThreadModel);
                        break;
                    case "updated_message":
                    case "deleted_message": inboxRecyclerViewAdapter.updateMessage(chatThreadModel); break;
                }

                // Guards against defaultRV being null when an event arrives without a bound view.
                if(defaultRV != null) defaultRV.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Builds a fresh request for the first page of the current chat_id and sends it; the result
     * arrives in onResponse(ChatThreadResponse), which replaces the list.
     */
    private void refreshList() {
        apiRequest = Chat.getDefault().chatThread(getContext(), chat_id);
        apiRequest.first();
    }

    /**
     * Returns a new bitmap drawn through the rotation matrix. At 90 or 270 degrees the width and
     * height swap, so a 512 by 384 bitmap becomes 384 by 512; the final true turns on filtering.
     */
    public static Bitmap rotateImage(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
    }

    private void setUpListView() {
        inboxRecyclerViewAdapter = new InboxRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        // The reverse layout puts adapter position 0 at the bottom of the screen, which is why
        // each new message is followed by a scroll to position 0.
        linearLayoutManager.setReverseLayout(true);
        defaultRV.setLayoutManager(linearLayoutManager);
        defaultRV.setAdapter(inboxRecyclerViewAdapter);
        // The listener calls onLoadMore with a page number as the user scrolls; it is reset
        // whenever a first page replaces the list.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        defaultRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        inboxRecyclerViewAdapter.setClickListener(this);
    }

    /**
     * Connects to the Pusher channel named by prefix. Both bound events go through processPusher
     * with their event name, and connect comes last, once both bindings are in place.
     */
    private void setupPusher(String prefix) {
        PusherOptions options = new PusherOptions();
        options.setCluster(messageActivity.getString(R.string.pusher_cluster));
        // Url.pusher receives the options after the cluster is set and before the client is built
        // from them.
        Url.pusher(options);

        pusher = new Pusher(messageActivity.getString(R.string.pusher_key_prod), options);

        Channel channel = pusher.subscribe(prefix);

        channel.bind("new_message", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, final String data) {
                processPusher(data, eventName);
            }
        });

        channel.bind("deleted_message", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, final String data) {
                processPusher(data, eventName);
            }
        });

        pusher.connect();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_chat_thread;
    }

    @Override
    public void onViewReady() {
        // The fragment requires a GroupMessageActivity host; any other host fails this cast.
        messageActivity = (GroupMessageActivity) getContext();

        // The list must exist before setupPusher, because pushed events go straight to the
        // adapter.
        setUpListView();

        // A missing "id" key reads as 0, which makes every send start a new conversation with
        // userID.
        chat_id = messageActivity.getFragmentBundle().getInt("id");
        userid = messageActivity.getFragmentBundle().getInt("userID");
        avatarURL = messageActivity.getBannerURL();
        chatName = messageActivity.getGroupTitle();


        messageActivity.setTitle(chatName);

        messageActivity.setAvatar(avatarURL);

        // The channel name comes from the bundle; onStart and onStop later reopen and close the
        // connection made here.
        setupPusher(messageActivity.getFragmentBundle().getString("channelName"));

        messageActivity.setHeader(true);

        messageActivity.setInfo(chat_id);
    }

    /**
     * Picks the viewer by substring checks on the URL, not by a parsed extension, so a .docx URL
     * also matches .doc. Office documents and archives open with the URI alone, leaving the type
     * to the system; everything else gets an explicit MIME type.
     */
    public void openfile(String url, String fileName) {
        Uri path = Uri.parse(url);

        if(url.contains(".doc") || url.contains(".docx") || url.contains(".ppt") || url.contains(".pptx") || url.contains(".xls") || url.contains(".xlsx") || url.contains(".zip") || url.contains(".rar")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastMessage.show(getContext(), "No app can open this file.", ToastMessage.Status.FAILED);
            }
        } else {
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            String type = "*/*";

            if(url.contains(".pdf")) type = "application/pdf";
            else if(url.contains(".txt")) type = "text/plain";
            else if(url.contains(".3gp") || url.contains(".mpg") || url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi")) type = "video/*";

            pdfIntent.setDataAndType(path, type);
            pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // If no installed app handles this URI and type, a failure toast is shown instead of
            // the exception escaping.
            try {
                getContext().startActivity(pdfIntent);
            } catch (ActivityNotFoundException e) {
                ToastMessage.show(getContext(), "No app can open this file.", ToastMessage.Status.FAILED);
            }
        }
    }

    @Override
    public void onSingleImageSelected(Uri uri, String tag) {
        // Scale to 512px wide and apply the EXIF rotation; on failure, retry with scaling only
        try {
            // Worked example: a 2048 by 1536 image gives a ratio of 0.25 and so becomes 512 by
            // 384. A 1080 by 1920 portrait gives about 0.474 and a height of 910.22, which the int
            // cast truncates to 910. Images narrower than 512 are enlarged, because the ratio is
            // then above 1.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);

            double width = bitmap.getWidth();
            double height = bitmap.getHeight();

            double ratio = 512.0 / width;
            width = 512;
            height *= ratio;

            int outWidth = (int) width;
            int outHeight = (int) height;

            Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap,outWidth,outHeight,true);

            ExifInterface exif;
            // EXIF is read from a second stream on the same URI, which try-with-resources closes.
            // An IOException here drops to the catch, which repeats the scaling without rotation.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                exif = new ExifInterface(in);
            }
            // Only the three pure rotations are handled; any other value, including undefined or
            // mirrored orientations, leaves the scaled bitmap as it is.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap1 = rotateImage(bitmap1, 270);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap1 = rotateImage(bitmap1, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap1 = rotateImage(bitmap1, 90);
                    break;
            }

            // The resulting file is delivered to success, which starts the upload.
            ImageManager.getFileFromBitmap(getContext(), bitmap1, "image1", this);
        } catch (IOException e) {
            e.printStackTrace();

            // The fallback decodes and scales again but skips EXIF; if decoding fails a second
            // time, nothing is sent and only the stack trace is printed.
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);

                double width = bitmap.getWidth();
                double height = bitmap.getHeight();

                double ratio = 512.0 / width;
                width = 512;
                height *= ratio;

                int outWidth = (int) width;
                int outHeight = (int) height;

                Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap,outWidth,outHeight,true);

                ImageManager.getFileFromBitmap(getContext(), bitmap1, "image1", this);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(ChatThreadModel chatThreadModel) {
        ToastMessage.show(getContext(), chatThreadModel.content, ToastMessage.Status.SUCCESS);
    }

    @Override
    public void onDeleteClick(ChatThreadModel chatThreadModel) {
        // The list is not edited here; the RemoveMessageResponse handler reloads the first page on
        // success.
        Chat.getDefault().removeMessage(getContext(), chatThreadModel.id);
    }

    @Override
    public void onDeleteAllClick(ChatThreadModel chatThreadModel) {
        Chat.getDefault().removeMessageAll(getContext(), chatThreadModel.id);
    }

    @Override
    public void onAvatarClick(ChatThreadModel chatThreadModel) {
    }

    @Override
    public void onImageClick(ChatThreadModel chatThreadModel) {
        ViewImageDialog viewImageDialog = ViewImageDialog.newInstance(chatThreadModel.attachment.fullPath, chatThreadModel.content);

        viewImageDialog.show(getFragmentManager(), ViewImageDialog.TAG);
    }

    @Override
    public void onFileClick(ChatThreadModel chatThreadModel) {
        openfile(chatThreadModel.attachment.fullPath, chatThreadModel.attachment.filename);
    }

    @Override
    public void onFileDownloadCompleted(long responseCategory) {
        ToastMessage.show(getContext(), "Download Successfully!", ToastMessage.Status.SUCCESS);
    }

    @Override
    public void onLoadMore(int page, int totalItemCount) {
        // Requests the page after the one the listener reports; the progress bar stays visible
        // until the ChatThreadResponse handler hides it.
        apiRequest.setPage(page + 1);
        apiRequest.nextPage();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Response events are received only between onStart and onStop. The pusher field is null
        // until onViewReady has run, hence the check.
        EventBus.getDefault().register(this);
        if(pusher != null) pusher.connect();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        pusher.disconnect();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A thread restored under the details screen never made its view, so it has no connection.
        if (pusher != null) pusher.disconnect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the first page on every resume, which replaces the adapter data and resets
        // paging.
        refreshList();
    }

    @Subscribe
    public void onResponse(Chat.ChatThreadResponse chatThreadResponse) {
        // Later pages are appended and a first page replaces the list; replacing also resets the
        // scroll listener so paging starts over. The progress bar is hidden whether or not the
        // request succeeded.
        CollectionTransformer transformer = chatThreadResponse.getData(CollectionTransformer.class);

        if(transformer.status) {
            if (chatThreadResponse.isNext()) inboxRecyclerViewAdapter.addNewData(transformer.data);
            else {
                inboxRecyclerViewAdapter.setNewData(transformer.data);

                endlessRecyclerViewScrollListener.reset();
            }
        }

        progressBar.setVisibility(View.GONE);
    }

    @Subscribe
    public void onResponse(Chat.CreateMessageResponse createMessageResponse) {
        SingleTransformer transformer = createMessageResponse.getData(SingleTransformer.class);

        if(transformer.status) {
            inboxRecyclerViewAdapter.newMessage((ChatThreadModel) transformer.data);

            defaultRV.smoothScrollToPosition(0);

            messageET.setText("");

            sendBTN.setEnabled(true);
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
            sendBTN.setEnabled(true);
        }
    }

    @Subscribe
    public void onResponse(Chat.CreateMessageUserResponse createMessageUserResponse) {
        SingleTransformer transformer = createMessageUserResponse.getData(SingleTransformer.class);

        if(transformer.status) {
            // This is the first message to a user: the response carries the new conversation id,
            // so the thread reloads from it, and storing it in chat_id routes later sends to that
            // conversation.
            apiRequest = Chat.getDefault().chatThread(getContext(), ((ChatThreadModel)transformer.data).conversationId);
            apiRequest.first();

            chat_id = ((ChatThreadModel)transformer.data).conversationId;

            messageET.setText("");

            sendBTN.setEnabled(true);
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
            sendBTN.setEnabled(true);
        }
    }

    @Subscribe
    public void onResponse(Chat.SendFileResponse sendFileResponse) {
        SingleTransformer transformer = sendFileResponse.getData(SingleTransformer.class);

        if(transformer.status) {
            // Both branches clear the upload flag and hide the sending label, so a failed upload
            // does not leave the pickers blocked.
            inboxRecyclerViewAdapter.newMessage((ChatThreadModel) transformer.data);

            defaultRV.smoothScrollToPosition(0);

            messageET.setText("");

            sendBTN.setEnabled(true);

            sendingFileTXT.setVisibility(View.GONE);

            isSending = 0;
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
            sendBTN.setEnabled(true);
            sendingFileTXT.setVisibility(View.GONE);
            isSending = 0;
        }
    }

    @Subscribe
    public void onResponse(Chat.SendFileUserResponse sendFileUserResponse) {
        SingleTransformer transformer = sendFileUserResponse.getData(SingleTransformer.class);

        if(transformer.status) {
            // Same hand-over as the user text response: the first file sent to a user yields the
            // conversation id that later sends use.
            apiRequest = Chat.getDefault().chatThread(getContext(), ((ChatThreadModel)transformer.data).conversationId);
            apiRequest.first();

            chat_id = ((ChatThreadModel)transformer.data).conversationId;

            messageET.setText("");

            sendBTN.setEnabled(true);

            sendingFileTXT.setVisibility(View.GONE);

            isSending = 0;
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
            sendBTN.setEnabled(true);
            sendingFileTXT.setVisibility(View.GONE);
            isSending = 0;
        }
    }

    @Subscribe
    public void onResponse(Chat.RemoveMessageResponse response) {
        BaseTransformer transformer = response.getData(BaseTransformer.class);

        if(transformer.status) {
            // A successful delete reloads the first page rather than removing a single row.
            refreshList();
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void success(File file) {
        // Called by ImageManager with the file written from the picked bitmap; routing follows
        // chat_id as in attemptSend. The send button is also disabled here, and the send-file
        // responses enable it again.
        if(chat_id == 0) {
            Chat.getDefault().sendFileChat(getContext(), userid, file.getName(), file);
        } else {
            Chat.getDefault().sendFileMessage(getContext(), chat_id, file.getName(), file);
        }

        sendBTN.setEnabled(false);

        sendingFileTXT.setVisibility(View.VISIBLE);

        isSending = 1;
    }

    public void attemptSend() {
        // Empty text is ignored, but text made only of spaces has a nonzero length and is sent.
        if(messageET.getText().toString().length() == 0) return;

        if(chat_id == 0) {
            Chat.getDefault().createChat(getContext(), userid, messageET.getText().toString(), null);
        } else {
            Chat.getDefault().createMessage(getContext(), chat_id, messageET.getText().toString());
        }

        // The button stays disabled until the create response arrives, whether it succeeds or fails.
        sendBTN.setEnabled(false);
    }
}
