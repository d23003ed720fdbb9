/*
 * Builds a new group chat from a title, an optional banner image and a member list kept in the
 * AddMemberRealmModel store. AddMemberDialog and onDeleteClick change that store, and getMember
 * reads it back to refresh the horizontal member list. createBTNClicked sends the title, the
 * banner file and the store's user ids joined by commas. The store is cleared after a successful
 * create and again in onDestroy, so members never carry over to the next time the screen is
 * opened. Banner images are scaled, rotated by EXIF and saved through ImageManager before
 * success() keeps the file.
 */
package com.dorraria.gabayguro.android.fragment.group_messages;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.asksira.bsimagepicker.BSImagePicker;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.GroupMessageActivity;
import com.dorraria.gabayguro.android.adapter.GroupMemberRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.AddMemberDialog;
import com.dorraria.gabayguro.data.model.api.AddMemberModel;
import com.dorraria.gabayguro.data.model.db.AddMemberRealmModel;
import com.dorraria.gabayguro.server.request.Chat;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ImageManager;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupCreateFragment extends BaseFragment implements BSImagePicker.OnSingleImageSelectedListener, GroupMemberRecyclerViewAdapter.ClickListener, AddMemberDialog.Callback, ImageManager.Callback {
    public static final String TAG = GroupCreateFragment.class.getCanonicalName();
    private GroupMessageActivity groupMessageActivity;
    @BindView(R.id.membersRV)
    RecyclerView membersRV;
    private LinearLayoutManager linearLayoutManager;
    private GroupMemberRecyclerViewAdapter groupMemberRecyclerViewAdapter;
    @BindView(R.id.titleET)
    EditText titleET;
    @BindView(R.id.bannerIV)
    ImageView bannerIV;
    /**
     * Null until a banner has been processed; it is passed to createGroupChat as it stands.
     */
    private File file;
    String selectedMembers = "";

    /**
     * Copies each stored row into a plain model: userID becomes id, which is sent to the server,
     * and db_id is kept so a row can be deleted later.
     */
    private List<AddMemberModel> getMember() {
        List<AddMemberModel> list = new ArrayList<>();
        for (AddMemberRealmModel item: AddMemberRealmModel.getAll()) {
            AddMemberModel model = new AddMemberModel();
            model.id = item.realmGet$userID();
            model.db_id = item.realmGet$db_id();
            model.imageUrl = item.realmGet$imageUrl();
            model.name = item.realmGet$name();
            list.add(model);
        }
        return list;
    }

    public static GroupCreateFragment newInstance() {
        return new GroupCreateFragment();
    }

    @OnClick(R.id.bannerIV)
    void bannerClicked() {
        openFileChooser();
    }

    private void openFileChooser() {
        new BSImagePicker.Builder("com.dorraria.gabayguro.fileprovider").build().show(getChildFragmentManager(), "picker");
    }


    /**
     * Rotates the whole bitmap about the origin with filtering on; 90 and 270 degree turns swap
     * width and height.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),matrix, true);
    }

    /**
     * The adapter starts empty and is filled by onAddMember; this fragment receives its delete
     * clicks.
     */
    private void setMemberRV() {
        groupMemberRecyclerViewAdapter = new GroupMemberRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        membersRV.setLayoutManager(linearLayoutManager);
        membersRV.setAdapter(groupMemberRecyclerViewAdapter);

        groupMemberRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_group_create;
    }


    @OnClick(R.id.membersAddedTXT)
    void membersAddedTXTClicked() {
        AddMemberDialog.newInstance(this::onAddMember).show(getChildFragmentManager(), TAG);
    }

    @OnClick(R.id.createBTN)
    void createBTNClicked() {
        // The check reads the store rather than the adapter, which stays correct because additions
        // and deletions both go through the store.
        if(AddMemberRealmModel.getItemCount() == 0) {
            ToastMessage.show(getContext(), "Please add at least 1 member.", ToastMessage.Status.FAILED);
            return;
        }
        // With stored users 4 and 7, getSelectedItems gives "4,7," and method trims that to "4,7".
        Chat.getDefault().createGroupChat(getContext(), titleET.getText().toString() , this.file, method(getSelectedItems()));
    }
    /**
     * Adds a comma after every id, so a non-empty result always ends with one stray comma.
     */
    public String getSelectedItems() {
        String string = "";
        for(AddMemberModel list : getMember()) {
            string += list.id + ",";
        }
        return string;
    }

    @Subscribe
    public void onResponse(Chat.CreateGroupResponse response) {
        SingleTransformer transformer = response.getData(SingleTransformer.class);

        if(transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            groupMessageActivity.onBackPressed();
            // Clearing the store after a successful create keeps the next group from starting with
            // these members.
            AddMemberRealmModel.deleteAll();
            return;
        }

        ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);


    }


    @Override
    public void onSingleImageSelected(Uri uri, String tag) {

        try {
            // Any IOException from decoding, scaling or reading EXIF jumps to the retry below.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
            int currentBitmapHeight = bitmap.getHeight();
            int currentBitmapWidth = bitmap.getWidth();
            int set_width = 512;
            int newHeight = (int) (currentBitmapHeight*(set_width / (double)currentBitmapWidth));
            // Width is fixed at 512 with the ratio kept: 2000x1500 gives 1500 * (512 / 2000.0) =
            // 384.
            bitmap = Bitmap.createScaledBitmap(bitmap, set_width, newHeight, true);
            androidx.exifinterface.media.ExifInterface ei;
            // EXIF is read from a fresh stream because the decoded bitmap keeps no metadata; the
            // tags are read while the stream is still open.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                ei = new androidx.exifinterface.media.ExifInterface(in);
            }
            int orientation = ei.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION,
                    android.media.ExifInterface.ORIENTATION_UNDEFINED);

            // Only pure rotations are corrected; mirrored and undefined orientations pass through
            // unchanged.
            switch (orientation) {
                case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90f);
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180f);
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270f);
                    break;
            }
            ImageManager.getFileFromBitmap(getContext(), bitmap, "image1", this);
        } catch (IOException e) {
            e.printStackTrace();
            // Retry without applying the EXIF orientation
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
                int newHeight = (int) (bitmap.getHeight() * (512 / (double) bitmap.getWidth()));
                bitmap =  Bitmap.createScaledBitmap(bitmap, 512, newHeight, true);
                ImageManager.getFileFromBitmap(getContext(), bitmap, "image1", this);
            } catch (IOException e1) {
                e1.printStackTrace();
                ToastMessage.show(getContext(), "Unable to load the selected image.", ToastMessage.Status.FAILED);
            }
        }
    }
    /**
     * Removes at most one trailing comma; null and empty strings are returned unchanged.
     */
    public String method(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ',') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    @Override
    public void onAddMember(String items, String ids) {
        this.selectedMembers = ids;
        groupMemberRecyclerViewAdapter.setNewData(getMember());
    }

    @Override
    public void onDeleteClick(AddMemberModel model) {
        groupMemberRecyclerViewAdapter.removeItem(model);
        AddMemberRealmModel.delete(model.db_id);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AddMemberRealmModel.deleteAll();
    }

    @Override
    public void onViewReady() {
        // Assumes the host context is a GroupMessageActivity; the cast fails under any other host.
        groupMessageActivity = (GroupMessageActivity) getContext();

        groupMessageActivity.setTitle("Create Group chat");
        groupMessageActivity.setHeader(false);
        setMemberRV();
    }

    @Override
    public void success(File file) {
        this.file = file;
        Picasso.with(getContext()).load(file).fit().centerCrop().into(bannerIV);
    }
}
