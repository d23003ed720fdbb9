/*
 * Builds the form for creating a class: a name, a description, two radio choices and an optional
 * icon image. Picking the icon opens an image picker; the chosen image is scaled to 512 pixels
 * wide, turned upright using its EXIF orientation, and written to a file by ImageManager, whose
 * success callback previews it and keeps it in iconFile. The create button sends all current
 * values through Classes, and the reply comes back as an EventBus event. That event is only
 * received between onStart and onStop, while the fragment is registered.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.exifinterface.media.ExifInterface;

import butterknife.BindView;
import butterknife.OnClick;

import com.asksira.bsimagepicker.BSImagePicker;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.adapter.ClassRecyclerViewAdapter;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ImageManager;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateClassFragment extends BaseFragment implements BSImagePicker.OnSingleImageSelectedListener, ImageManager.Callback {
    public static final String TAG = "com.dorraria.gabayguro.android.fragment.classes.CreateClassFragment";
    @BindView(R.id.descET) EditText descTXT;
    @BindView(R.id.nameET) EditText nameET;
    @BindView(R.id.classRBG) RadioGroup classRBG;
    @BindView(R.id.yesRB) RadioButton yesRB;
    @BindView(R.id.noRB) RadioButton noRB;
    @BindView(R.id.groupRBG) RadioGroup groupRBG;
    @BindView(R.id.adviseRB) RadioButton adviseRB;
    @BindView(R.id.subjectRB) RadioButton subjectRB;
    @BindView(R.id.iconIMG) ImageView iconIMG;
    private ClassRecyclerViewAdapter classRecyclerViewAdapter;
    private ClassActivity classActivity;
    /**
     * The defaults match the buttons checked in onViewReady, so they are correct before the user
     * touches either group.
     */
    String yesNoChoice = "yes";
    String groupType = "advising_class";
    /**
     * Stays null until ImageManager reports a written file, so a class can be created without an
     * icon.
     */
    File iconFile = null;

    public static CreateClassFragment newInstance() {
        return new CreateClassFragment();
    }
    @OnClick(R.id.createBTN)
    void createBTNClicked(){
        // The request is sent with whatever the fields hold at click time; the result is handled
        // in onResponse, not here.
        Classes.getDefault().createClass(getContext(),nameET.getText().toString(),descTXT.getText().toString(),groupType,iconFile,yesNoChoice);
    }

    @OnClick(R.id.iconIMG) void iconIMGClicked(){
        openFileChooser();
    }
    @Override
    public int onLayoutSet() {
        return R.layout.fragment_create_class;
    }

    @Subscribe
    public void onResponse(Classes.CreateClassResponse response){
        // The reply is read as a SingleTransformer, which carries the status flag, message and
        // field errors used below.
        com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer serverResponse = response.getData(com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer.class);
        if(serverResponse.status){
            ToastMessage.show(getContext(),serverResponse.msg, ToastMessage.Status.SUCCESS);
            // On success the form closes by going back through the host activity stored in
            // onViewReady.
            classActivity.onBackPressed();
        }else{
            ToastMessage.show(getContext(),serverResponse.msg, ToastMessage.Status.FAILED);
            // Field errors are only shown when the reply has requirements, and each field shows
            // the first error reported for it.
            if(serverResponse.hasRequirements()){
                ErrorResponseManger.first(nameET,serverResponse.errors.name);
                ErrorResponseManger.first(descTXT,serverResponse.errors.description);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on classActivity having been set in onViewReady.
        classActivity.setTitle("Create Class");
        classActivity.setInfoVisibility(false);
    }

    @Override
    public void onSingleImageSelected(Uri uri, String tag) {
        Bitmap myBitmap,scaledBitmap ;
        try {
            myBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
            double y = myBitmap.getHeight();
            double x = myBitmap.getWidth();
            double ratioWidth = (512/ x);
            // The height keeps the aspect ratio at a fixed width of 512. For example, 2048x1536
            // gives a ratio of 0.25 and a height of 384; the cast truncates any fraction.
            int height = (int) (y * ratioWidth);
            scaledBitmap = Bitmap.createScaledBitmap(myBitmap, 512, height, true);


            // The EXIF data is read from the URI's content stream. If that cannot be opened, the
            // IOException falls through to the uncorrected fallback below.
            ExifInterface ei;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                ei = new ExifInterface(in);
            }
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            Bitmap rotatedBitmap = null;
            // A 90 or 270 turn swaps the dimensions, so a 512x384 bitmap becomes 384x512.
            switch(orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateImage(scaledBitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateImage(scaledBitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateImage(scaledBitmap, 270);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotatedBitmap = scaledBitmap;
            }

            // The return skips the fallback below, so a file is produced only once.
            ImageManager.getFileFromBitmap(getContext(),rotatedBitmap,"image1",this);
            return;

        } catch ( IOException e) {
            e.printStackTrace();
        }
        // Fallback without orientation correction when the image or its EXIF data cannot be read
        try {
            // Reached after any IOException above; the same bitmap load and scaling is repeated,
            // without rotation.
            myBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
            double y = myBitmap.getHeight();
            double x = myBitmap.getWidth();
            double ratioWidth = (512/ x);
            int height = (int) (y * ratioWidth);
            scaledBitmap = Bitmap.createScaledBitmap(myBitmap, 512, height, true);
            ImageManager.getFileFromBitmap(getContext(),scaledBitmap,"image1",this);
        } catch ( IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Rotates the whole bitmap about its origin with a post-rotate matrix; createBitmap sizes the
     * result to the rotated bounds, and filtering smooths the resampled pixels.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so replies arriving while the
        // fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // Assumes the fragment is always hosted by a ClassActivity; any other host makes this cast
        // throw.
        classActivity = (ClassActivity) getContext();
        // These buttons are checked before the listeners below are attached, so the listeners do
        // not fire for them; the field defaults supply the starting values.
        yesRB.setChecked(true);
        adviseRB.setChecked(true);

        classRBG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the two known button ids change the value; any other id leaves the previous
                // choice in place.
                switch (i){
                    case R.id.yesRB:
                        yesNoChoice = "yes";
                        break;
                    case R.id.noRB:
                        yesNoChoice = "no";
                        break;
                }
            }
        });
        groupRBG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.adviseRB:
                        groupType = "advising_class";
                        break;
                    case R.id.subjectRB:
                        groupType = "subject_class";
                        break;
                }
            }
        });
    }


    private void openFileChooser() {
        // The builder is given the app's file provider authority, and the picker is shown as a
        // child fragment under the tag "picker".
        BSImagePicker singleSelectionPicker = new BSImagePicker.Builder("com.dorraria.gabayguro.fileprovider")
                .build();

        singleSelectionPicker.show(getChildFragmentManager(), "picker");
    }

    @Override
    public void success(File file) {
        // Called by ImageManager once the bitmap is written. It previews the file and stores it
        // for the next create request, replacing any earlier icon.
        Picasso.with(getContext()).load(file).into(iconIMG);
        iconFile = file;
    }
}
