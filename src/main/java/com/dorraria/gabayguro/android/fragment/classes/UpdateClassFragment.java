/*
 * Lets the user edit an existing class: onViewReady reads the class id and requests the class
 * details, and the ShowClassResponse handler fills the name, description, icon and radio buttons
 * from them. Picking an icon goes through scaling, EXIF rotation and ImageManager, whose success
 * callback stores the file that createBTNClicked attaches to the update request. Server results
 * arrive through EventBus subscriber methods, and the fragment is registered only between onStart
 * and onStop. classActivity is assigned in onViewReady, and the handlers and onResume rely on that
 * having happened first.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.asksira.bsimagepicker.BSImagePicker;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.data.model.api.ClassModel;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ImageManager;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateClassFragment extends BaseFragment implements BSImagePicker.OnSingleImageSelectedListener, ImageManager.Callback   {
    public static final String TAG = "com.dorraria.gabayguro.android.fragment.classes.UpdateClassFragment";
    APIRequest request;
    @BindView(R.id.nameET) EditText nameET;
    @BindView(R.id.descET) EditText descTXT;
    @BindView(R.id.iconIMG) ImageView iconIMG;
    @BindView(R.id.noRB) RadioButton noRB;
    @BindView(R.id.yesRB) RadioButton yesRB;
    @BindView(R.id.classRBG) RadioGroup classRBG;
    @BindView(R.id.subjectRB) RadioButton subjectRB;
    @BindView(R.id.adviseRB) RadioButton adviseRB;
    @BindView(R.id.groupRBG) RadioGroup groupRBG;
    /**
     * Either "yes" or "no", kept in step with classRBG by the listener set in onViewReady.
     */
    String status = "no";
    private ClassActivity classActivity;
    /**
     * Set directly by newInstance and also stored in the arguments, so onViewReady can recover it
     * after the fragment is recreated.
     */
    int classId;
    /**
     * Stays null until an image has been processed; while it is null the update request carries no
     * file parameter.
     */
    File iconFile = null;
    /**
     * Sent with every update; the groupRBG listener replaces it with "advising_class" or
     * "subject_class".
     */
    String classType = "advising_class";
    public static UpdateClassFragment newInstance(int classId) {
        UpdateClassFragment fragment = new UpdateClassFragment();
        fragment.classId = classId;
        Bundle args = new Bundle();
        args.putInt("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }

    private void openFileChooser() {
        new BSImagePicker.Builder("com.dorraria.gabayguro.fileprovider").build().show(getChildFragmentManager(), "picker");
    }
    /**
     * Rotates the whole bitmap about the origin with filtering on, so a 90 or 270 degree turn
     * swaps width and height, for example 512x384 becomes 384x512.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),matrix, true);
    }

    @OnClick(R.id.iconIMG)
    void iconIMGClicked() {
        openFileChooser();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_update_class;
    }

    @Subscribe
    public void onResponse(Classes.CreateClassResponse response) {
        SingleTransformer transformer = response.getData(SingleTransformer.class);

        if(transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            classActivity.onBackPressed();
            return;
        }

        ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);

        if(!transformer.hasRequirements()) {
            return;
        }

        ErrorResponseManger.first(nameET, transformer.errors.name);
        ErrorResponseManger.first(descTXT, transformer.errors.description);
    }
    @Subscribe
    public void onResponse(Classes.RemoveClassroomResponse response) {
        SingleTransformer transformer = response.getData(SingleTransformer.class);

        if(transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            classActivity.startMainActivity("community");
            return;
        }

        ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);

    }

    @Subscribe
    public void onResponse(Classes.ShowClassResponse response) {
        SingleTransformer<ClassModel> transformer = response.getData(SingleTransformer.class);

        if(transformer.status) {
            nameET.setText(transformer.data.name);
            descTXT.setText(transformer.data.description);
            Picasso.with(getContext()).load(transformer.data.thumbnail.fullPath).into(iconIMG);

            // Any status other than "active", ignoring case, selects the "no" button.
            if(transformer.data.status.equalsIgnoreCase("active")) {
                yesRB.setChecked(true);
                noRB.setChecked(false);
            } else {
                yesRB.setChecked(false);
                noRB.setChecked(true);
            }

            // An empty classType leaves the type buttons as they are, so classType keeps its
            // default "advising_class".
            if(!transformer.data.classType.isEmpty()) {
                if (transformer.data.classType.equalsIgnoreCase("advising_class")) {
                    adviseRB.setChecked(true);
                    subjectRB.setChecked(false);
                } else {
                    adviseRB.setChecked(false);
                    subjectRB.setChecked(true);
                }
            }
            return;
        }

        ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);

    }

    @Subscribe
    public void onResponse(Classes.UpdatePassResponse response) {
        SingleTransformer transformer = response.getData(SingleTransformer.class);

        if(transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);

            classActivity.onBackPressed();

            return;
        }

        ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);


    }



    @OnClick(R.id.createBTN)
    void createBTNClicked() {
        // Builds the request before executing it so the optional icon file can be added as an
        // extra parameter.
        request = Classes.getDefault().updateClass(getContext(), classId, nameET.getText().toString(),
                descTXT.getText().toString(), classType);

        if(iconFile != null) {
            request.addParameter(classActivity.getString(R.string.keys_class_file), iconFile);
        }

        request.execute();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the shared activity's title and info area are reset each time
        // this fragment returns to the front.
        classActivity.setTitle("Update Class Details");
        classActivity.setInfoVisibility(false);
    }

    @Override
    public void onSingleImageSelected(Uri uri, String tag) {
        try {
            // Any IOException from decoding or scaling jumps to the retry in the catch block
            // below.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
            int currentBitmapHeight = bitmap.getHeight();
            int currentBitmapWidth = bitmap.getWidth();
            int set_width = 512;
            // Scales to a fixed width of 512 and keeps the aspect ratio: a 1024x768 image gives
            // 768 * (512 / 1024.0) = 384, so 512x384.
            int newHeight = (int) (currentBitmapHeight*(set_width / (double)currentBitmapWidth));
            bitmap = Bitmap.createScaledBitmap(bitmap, set_width, newHeight, true);
            // EXIF is read through the content resolver. If that fails, the bitmap is saved
            // without rotation.
            int orientation = android.media.ExifInterface.ORIENTATION_UNDEFINED;
            // A second stream is opened because the decoded bitmap carries no EXIF data; a null
            // stream or a read error leaves orientation undefined, and the image is then saved
            // without rotation.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    androidx.exifinterface.media.ExifInterface ei = new androidx.exifinterface.media.ExifInterface(in);
                    orientation = ei.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION,
                            android.media.ExifInterface.ORIENTATION_UNDEFINED);
                }
            } catch (IOException exifError) {
                exifError.printStackTrace();
            }

            // Only the three pure rotations are corrected; mirrored, normal and undefined
            // orientations pass through unchanged.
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
            // The file is delivered to success(), which stores it in iconFile and shows it.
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
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means responses are handled only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // The fragment assumes its host context is a ClassActivity; the cast fails under any other
        // host.
        classActivity = (ClassActivity) getContext();

        // Sets "no" as the starting choice before the class details load and may replace it.
        noRB.setChecked(true);
        classRBG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.yesRB:
                        status = "yes";
                        break;
                    case R.id.noRB:
                        status = "no";
                        break;
                }
            }
        });

        groupRBG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.adviseRB:
                        classType = "advising_class";
                        break;
                    case R.id.subjectRB:
                        classType = "subject_class";
                        break;
                }
            }
        });

        // Prefers the id saved in the arguments and falls back to the field set by newInstance.
        if (getArguments() != null) {
            classId = getArguments().getInt("classId", classId);
        }

        // The ShowClassResponse handler fills the form once this request's result is posted.
        Classes.getDefault().showClass(getContext(), null, classId);
    }

    @OnClick(R.id.removePassBTN)
    void removePassBTNClicked() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which){
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        Classes.getDefault().removePass(getContext(), classId);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure you want to delete this classroom?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    public void success(File file) {
        this.iconFile = file;
        Picasso.with(getContext()).load(file).into(iconIMG);
    }
}
