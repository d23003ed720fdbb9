/*
 * Shows one chat conversation. It loads messages page by page through a Chat API request, sends
 * text, picked files and scaled photos, and applies live updates from a Pusher channel. Server
 * replies come back as EventBus events, handled by the onResponse overloads, and this fragment is
 * registered for them only between onStart and onStop. A chat_id of 0 means no conversation exists
 * yet. In that case sends go out with userid instead, and the conversationId in the reply becomes
 * chat_id and reloads the thread. isSending blocks both pickers while an upload is pending.
 */
package com.dorraria.gabayguro.android.fragment.messages;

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
import com.dorraria.gabayguro.android.activity.MessageActivity;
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
 * The adapter and scroll-listener callbacks are wired in setUpListView. The image-picker and
 * ImageManager callbacks lead from a chosen photo to its upload in success(File).
 */
public class ThreadFragment extends BaseFragment implements BSImagePicker.OnSingleImageSelectedListener, InboxRecyclerViewAdapter.ClickListener, DownloadFileManager.DownloadCallback, EndlessRecyclerViewScrollListener.Callback, ImageManager.Callback {

    public static final String TAG = ThreadFragment.class.getCanonicalName();

    /**
     * onActivityResult compares against the literal 1 rather than this constant, so the two must
     * stay equal.
     */
    private static final int PICK_FILE_RESULT_CODE = 1;

    @BindView(R.id.messageET)
    EditText messageET;

    @BindView(R.id.defaultRV)
    RecyclerView defaultRV;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private LinearLayoutManager linearLayoutManager;

    private InboxRecyclerViewAdapter inboxRecyclerViewAdapter;

    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    /**
     * Read from the bundle key "id". Bundle.getInt returns 0 for a missing key, which puts the
     * screen into new-conversation mode. It is replaced by conversationId after the first
     * successful send.
     */
    private int chat_id;

    /**
     * Replaced by refreshList and by the first-send replies. onLoadMore pages whichever request
     * was stored last.
     */
    private APIRequest apiRequest;

    private MessageActivity messageActivity;

    private String avatarURL;

    private String chatName;

    /**
     * Recipient id, used only while chat_id is 0 to create the conversation.
     */
    private int userid;

    private Pusher pusher;

    @BindView(R.id.sendBTN)
    ImageView sendBTN;

    @BindView(R.id.sendingFileTXT)
    TextView sendingFileTXT;

    /**
     * Set to 1 while a file upload is in flight and back to 0 when a file-send response arrives.
     * The file and image buttons refuse to open a picker while it is 1.
     */
    private int isSending = 0;

    public static ThreadFragment newInstance() {
        return new ThreadFragment();
    }

    /**
     * The MIME list limits choices to images, video, PDF and plain text. The chosen file returns
     * through onActivityResult.
     */
    private void openFilePicker() {

            Intent intent = new Intent(getContext(), FilePickerActivity.class);
            intent.putExtra("FILE", true);
            intent.putExtra("MULTIPLE_TYPES", new String[]{
                    "image/*",
                    "video/*",
                    "application/pdf",
                    "text/plain"
            });
            startActivityForResult(intent, PICK_FILE_RESULT_CODE);

    }

    private void openImageChooser() {

        // The chosen image returns through onSingleImageSelected.
        BSImagePicker singleSelectionPicker = new BSImagePicker.Builder("com.dorraria.gabayguro.fileprovider")
                .build();
        singleSelectionPicker.show(getChildFragmentManager(), "picker");
    }

    private void processPusher(String data, final String event) {

        // The payload is parsed here, on the thread that delivered the event, and only adapter and
        // RecyclerView work is posted to the UI thread.
        final ChatThreadModel model = new Gson().fromJson(data, ChatThreadModel.class);

        messageActivity.runOnUiThread(new Runnable() {

            @Override
                public void run() {
                        // Deleted and updated events replace an existing entry. Every other event
                        // adds a message, but only if someone else sent it. The current user's own
                        // messages are already added from the create-message and send-file
                        // replies, so adding them here would show them twice.
                        switch (event) {
                        case "deleted_message":
                        case "updated_message":
                        inboxRecyclerViewAdapter.updateMessage(model);
                        break;
                    default:
                        if (model.sender.data.userId != UserData.getUserModel().userId) {
                            inboxRecyclerViewAdapter.newMessage(model);
                        }
                        break;
                }

                if (defaultRV != null) {
                    defaultRV.smoothScrollToPosition(0);
                }
            }
        });
    }

    /**
     * Builds a fresh request for the current chat_id and loads its first page.
     * onResponse(ChatThreadResponse) handles the reply. Called on every resume and after a delete
     * succeeds.
     */
    private void refreshList() {

        apiRequest = Chat.getDefault().chatThread(getContext(), chat_id);
        apiRequest.first();
    }

    /**
     * Rotates about the origin with filtering on and returns a new bitmap. The source is not
     * recycled here.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    private void setUpListView() {

        inboxRecyclerViewAdapter = new InboxRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        // Reverse layout draws position 0 at the bottom, which is why every new message is
        // followed by a scroll to position 0.
        linearLayoutManager.setReverseLayout(true);
        defaultRV.setLayoutManager(linearLayoutManager);
        defaultRV.setAdapter(inboxRecyclerViewAdapter);
        // The listener calls onLoadMore on this fragment when the user scrolls far enough through
        // the loaded items.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        defaultRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        inboxRecyclerViewAdapter.setClickListener(this);
    }

    private void setupPusher(String channelName) {

        PusherOptions options = new PusherOptions();
        options.setCluster(messageActivity.getString(R.string.pusher_cluster));
        Url.pusher(options);
        pusher = new Pusher(messageActivity.getString(R.string.pusher_key_prod), options);

        // Both bound events go to processPusher, and eventName decides how each is applied. The
        // channel is subscribed before connect, and onStart reconnects the same client on later
        // starts.
        Channel channel = pusher.subscribe(channelName);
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

    public void attemptSend() {

        // Empty text is ignored. The send button stays disabled until the create-message response
        // arrives, whether it succeeds or fails.
        if (messageET.getText().toString().length() != 0) {

            // Without a conversation the text creates one with userid. Otherwise it is added to
            // chat_id. The length check is not trimmed, so text made only of spaces is still sent.
            if (chat_id == 0) {

                Chat.getDefault().createChat(getContext(), userid, messageET.getText().toString(), null);

            } else {

                Chat.getDefault().createMessage(getContext(), chat_id, messageET.getText().toString());
            }

            sendBTN.setEnabled(false);
        }
    }

    @OnClick(R.id.fileBTN)
    void fileBTNClicked() {

        // Stays blocked until a send-file reply, success or failure, puts isSending back to 0.
        if (isSending == 0) {

            openFilePicker();

        } else {

            Toast.makeText(getContext(), "A file is still sending.", Toast.LENGTH_LONG).show();

        }
    }

    @OnClick(R.id.imageBTN)
    void imageBTNClicked() {

        if (isSending == 0) {

            openImageChooser();

        } else {

            Toast.makeText(getContext(), "A file is still sending.", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1 is PICK_FILE_RESULT_CODE, and -1 is the platform value of Activity.RESULT_OK, so a
        // cancelled picker does nothing.
        if (requestCode == 1) {

            if (resultCode == -1) {

                defaultRV.smoothScrollToPosition(0);
                File file = FilePickerUriHelper.getFile(getContext(),data);

                // Same choice as in attemptSend: the first upload of a new chat goes by userid.
                // The send-file replies clear the sending label and isSending.
                if (chat_id == 0) {

                    Chat.getDefault().sendFileChat(getContext(), userid, file.getName(), file);

                } else {

                    Chat.getDefault().sendFileMessage(getContext(), chat_id, file.getName(), file);
                }

                sendingFileTXT.setVisibility(View.VISIBLE);
                isSending = 1;
            }
        }
    }

    @Override
    public void onAvatarClick(ChatThreadModel model) {

    }

    @Override
    public void onDeleteAllClick(ChatThreadModel model) {

        // Either delete reply, if it succeeds, reloads the whole thread from page 1 through
        // refreshList rather than editing the list in place.
        Chat.getDefault().removeMessageAll(getContext(), model.id);
    }

    @Override
    public void onDeleteClick(ChatThreadModel model) {

        Chat.getDefault().removeMessage(getContext(), model.id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A thread restored under the details screen never made its view, so it has no connection.
        if (pusher != null) pusher.disconnect();
    }

    @Override
    public void onFileClick(ChatThreadModel model) {

        // Only the attachment URL decides how the file is opened.
        openfile(model.attachment.fullPath, model.attachment.filename);
    }

    @Override
    public void onFileDownloadCompleted(long downloadId) {

        ToastMessage.show(getContext(), "Download Successfully!", ToastMessage.Status.SUCCESS);

    }

    @Override
    public void onImageClick(ChatThreadModel model) {

        // Shows the attachment full-size, passing the message content along with it.
        ViewImageDialog
                .newInstance(model.attachment.fullPath, model.content)
                .show(getFragmentManager(), ViewImageDialog.TAG);
    }

    @Override
    public void onItemClick(ChatThreadModel model) {

        ToastMessage.show(getContext(), model.content, ToastMessage.Status.SUCCESS);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_chat_thread;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {

        // The page number is shifted by one before it is sent. For example, a reported page of 1
        // requests page 2, since page 1 already came from first(). The progress bar stays visible
        // until the thread reply hides it.
        apiRequest.setPage(page+1);
        apiRequest.nextPage();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe
    public void onResponse(Chat.ChatThreadResponse response) {

        CollectionTransformer<ChatThreadModel> transformer = response.getData(CollectionTransformer.class);

        // A failed load leaves the list as it was, but the progress bar is still hidden below.
        if (transformer.status) {

            // Follow-up pages are appended. A first-page load replaces all data and resets the
            // scroll listener so that its page count starts over.
            if (response.isNext()) {
                inboxRecyclerViewAdapter.addNewData(transformer.data);
            } else {
                inboxRecyclerViewAdapter.setNewData(transformer.data);
                endlessRecyclerViewScrollListener.reset();
            }
        }

        progressBar.setVisibility(View.GONE);
    }

    @Subscribe
    public void onResponse(Chat.CreateMessageResponse response) {

        SingleTransformer<ChatThreadModel> transformer = response.getData(SingleTransformer.class);

        // The sent message is added locally, because processPusher skips new-message events from
        // the current user. The send button is re-enabled whether the send succeeded or failed.
        if (transformer.status) {

            inboxRecyclerViewAdapter.newMessage(transformer.data);
            defaultRV.smoothScrollToPosition(0);
            messageET.setText("");
            sendBTN.setEnabled(true);


        } else {

            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
            sendBTN.setEnabled(true);
        }
    }

    @Subscribe
    public void onResponse(Chat.CreateMessageUserResponse response) {

        SingleTransformer<ChatThreadModel> transformer = response.getData(SingleTransformer.class);

        if (transformer.status) {

            // The first message created a conversation. The request is rebuilt for its id, so that
            // paging and later refreshes use it, and chat_id is set so the next sends go through
            // createMessage instead of createChat.
            apiRequest = Chat.getDefault().chatThread(getContext(), transformer.data.conversationId);
            apiRequest.first();
            chat_id = transformer.data.conversationId;
            messageET.setText("");
            sendBTN.setEnabled(true);

        } else {

            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
            sendBTN.setEnabled(true);
        }
    }

    @Subscribe
    public void onResponse(Chat.RemoveMessageResponse response) {

        BaseTransformer transformer = response.getData(BaseTransformer.class);

        if (transformer.status) {

            refreshList();

        } else {

            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    /**
     * Both success and failure clear isSending and hide the label, so the user can retry an upload
     * after an error.
     */
    @Subscribe
    public void onResponse(Chat.SendFileResponse response) {

        SingleTransformer<ChatThreadModel> transformer = response.getData(SingleTransformer.class);

        if (transformer.status) {

            inboxRecyclerViewAdapter.newMessage(transformer.data);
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
    public void onResponse(Chat.SendFileUserResponse response) {

        SingleTransformer<ChatThreadModel> transformer = response.getData(SingleTransformer.class);

        if (transformer.status) {

            // The first upload created the conversation. This switches to it exactly as the
            // create-message-user reply does, then clears the upload state.
            apiRequest = Chat.getDefault().chatThread(getContext(), transformer.data.conversationId);
            apiRequest.first();
            chat_id = transformer.data.conversationId;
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

    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 on every resume, including the return from the file picker.
        refreshList();
    }

    @Override
    public void onSingleImageSelected(Uri uri, String tag) {

        Bitmap bitmap, rotatedBitmap = null;
        double height, width;
        int newHeight;

        try {

            // The image is decoded at full size before scaling.
            bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
            height = bitmap.getHeight();
            width = bitmap.getWidth();

            // Scales to a width of 512 and keeps the aspect ratio. height and width are doubles,
            // so 512 / width is not integer division. For example, 1024x768 gives 0.5, so
            // newHeight is 384. Images narrower than 512 are enlarged: 256x200 becomes 512x400.
            newHeight = (int) (height * (512 / width));

            rotatedBitmap = Bitmap.createScaledBitmap(bitmap, 512, newHeight, true);

            // EXIF is read from the URI's content stream, after scaling. A 90 or 270 rotation
            // therefore swaps the scaled size, so 512x384 becomes 384x512.
            ExifInterface ei;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                ei = new ExifInterface(in);
            }
            // A missing tag reads as ORIENTATION_UNDEFINED. That value, like normal or flipped
            // orientations, matches no case and leaves the bitmap as scaled.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch(orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateImage(rotatedBitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateImage(rotatedBitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateImage(rotatedBitmap, 270);
                    break;
            }


            // ImageManager turns the bitmap into a file and reports back through success(File),
            // where the upload starts.
            ImageManager.getFileFromBitmap(getContext(), rotatedBitmap, "image1", this);


        } catch (IOException e) {

            // Reached when decoding, opening the stream or reading EXIF fails. A failure after
            // decoding means the image is decoded a second time below.
            e.printStackTrace();

            // Fall back to scaling without EXIF rotation
            try {

                bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
                height = bitmap.getHeight();
                width = bitmap.getWidth();

                newHeight = (int) (height * (512 / width));

                rotatedBitmap = Bitmap.createScaledBitmap(bitmap, 512, newHeight, true);
                ImageManager.getFileFromBitmap(getContext(), rotatedBitmap, "image1", this);


            } catch (IOException q) {

                // If this also fails, the error is only logged. Nothing is sent and the user sees
                // no message.
                q.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Replies that are posted while this fragment is unregistered are not delivered here.
        EventBus.getDefault().register(this);
        // pusher is null until onViewReady builds it, so on the first start only the EventBus
        // registration happens here.
        if (pusher != null) {
            pusher.connect();
        }
    }

    @Override
    public void onStop() {

        EventBus.getDefault().unregister(this);
        pusher.disconnect();
        super.onStop();
    }

    @Override
    public void onViewReady() {

        // The host must be a MessageActivity, or this cast throws ClassCastException.
        messageActivity = (MessageActivity) getContext();

        setUpListView();

        chat_id = messageActivity.getFragmentBundle().getInt("id");
        userid = messageActivity.getFragmentBundle().getInt("userID");
        avatarURL = messageActivity.getFragmentBundle().getString("avatarURL");
        chatName = messageActivity.getFragmentBundle().getString("chatName");

        messageActivity.setTitle(chatName);
        messageActivity.setAvatar(avatarURL);
        // The channel name comes from the bundle, and the client connects right away.
        setupPusher(messageActivity.getFragmentBundle().getString("channelName"));
        messageActivity.setInfo(chat_id);
        messageActivity.setHeader(true);
    }

    public void openfile(String url, String newName) {
        Uri file = Uri.parse(url);
        // Matching is by substring anywhere in the URL, not only at its end. So ".docx" is already
        // caught by ".doc", and a ".zip" inside a path also matches. URLs in this branch are
        // opened with no explicit type.
        if (url.contains(".doc") || url.contains(".docx") || url.contains(".ppt") || url.contains(".pptx")
                || url.contains(".xls") || url.contains(".xlsx") || url.contains(".zip") || url.contains(".rar")) {
            // Office documents and archives open without an explicit type
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                ToastMessage.show(getContext(), "No app can open this file.", ToastMessage.Status.FAILED);
            }
        } else {
            String type;
            if (url.contains(".pdf")) {
                type = "application/pdf";
            } else if (url.contains(".txt")) {
                type = "text/plain";
            } else if (url.contains(".3gp") || url.contains(".mpg") || url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi")) {
                type = "video/*";
            } else {
                type = "*/*";
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(file, type);
            // This branch starts the activity from the context rather than the fragment, with
            // FLAG_ACTIVITY_NEW_TASK set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastMessage.show(getContext(), "No app can open this file.", ToastMessage.Status.FAILED);
            }
        }
    }

    @OnClick(R.id.sendBTN)
    void sendBTNClicked() {

        attemptSend();
    }

    @Override
    public void success(File file) {

        // Receives the scaled photo file from ImageManager and uploads it through the same chat_id
        // or userid choice. The send button and the pickers stay blocked until a send-file reply
        // arrives.
        if (chat_id == 0) {

            Chat.getDefault().sendFileChat(getContext(), userid, file.getName(), file);

        } else {

            Chat.getDefault().sendFileMessage(getContext(), chat_id, file.getName(), file);
        }
        sendBTN.setEnabled(false);
        sendingFileTXT.setVisibility(View.VISIBLE);

        isSending = 1;
    }
}
