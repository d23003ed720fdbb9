/*
 * Lets the user view and edit their profile inside a ProfileActivity. onViewReady starts a profile
 * request, and the reply arrives through EventBus at an onResponse overload that fills the fields;
 * EventBus delivery is only live between onStart and onStop. The calendar and city dialogs and the
 * radio listeners write back into the fields and into the shared state schoolType, gender and
 * homeCityId, which submitBTN sends with the form text. For images, a click sets imageTarget and
 * opens the picker; onSingleImageSelected scales and rotates the bitmap, ImageManager writes it to
 * a file, and success uploads it as avatar or banner.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import androidx.exifinterface.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.asksira.bsimagepicker.BSImagePicker;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.android.dialog.CalendarDialog;
import com.dorraria.gabayguro.android.dialog.CityDialog;
import com.dorraria.gabayguro.data.model.api.CityModel;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Auth;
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

public class UpdateProfileFragment extends BaseFragment implements BSImagePicker.OnSingleImageSelectedListener,
        CalendarDialog.DateTimePickerListener, CityDialog.Callback, ImageManager.Callback {
    public static final String TAG = UpdateProfileFragment.class.getName();
    @BindView(R.id.profileIMG)
    ImageView profileIMG;
    @BindView(R.id.changeBTN)
    TextView changeBTN;
    @BindView(R.id.completeAdressTXT)
    TextView completeAdressTXT;
    @BindView(R.id.bannerIV)
    ImageView bannerIV;
    @BindView(R.id.fnameET)
    EditText fnameET;
    @BindView(R.id.lnameET)
    EditText lnameET;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.mnameET)
    EditText mnameET;
    @BindView(R.id.usernameET)
    EditText usernameET;
    @BindView(R.id.phoneTXT)
    TextView phoneTXT;
    @BindView(R.id.bioET)
    EditText bioET;
    @BindView(R.id.dobTXT)
    TextView dobTXT;
    @BindView(R.id.cityTXT)
    TextView cityTXT;
    @BindView(R.id.provinceTXT)
    TextView provinceTXT;
    @BindView(R.id.schoolIDET)
    EditText schoolIDET;
    @BindView(R.id.schoolNameET)
    EditText schoolNameET;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.publicRB)
    RadioButton publicRB;
    @BindView(R.id.privateRB)
    RadioButton privateRB;
    @BindView(R.id.schoolTypeRBG)
    RadioGroup schoolTypeRBG;
    @BindView(R.id.maleRB)
    RadioButton maleRB;
    @BindView(R.id.femaleRB)
    RadioButton femaleRB;
    @BindView(R.id.genderRBG)
    RadioGroup genderRBG;
    // 0 = avatar, 1 = banner
    int imageTarget;
    /**
     * Hold the server strings for school type and gender. They are null until a profile response
     * arrives or a radio button is checked, and submitBTN sends them as they are.
     */
    String schoolType, gender;
    /**
     * Stays 0 until a profile response with a non-empty city id arrives or the city dialog returns
     * a choice; submitBTN sends it unchanged.
     */
    int homeCityId;
    /**
     * Assigned in onViewReady by casting the context, so the fragment has to be hosted by a
     * ProfileActivity before any handler that uses it runs.
     */
    private ProfileActivity profileActivity;

    public static UpdateProfileFragment newInstance() {
        return new UpdateProfileFragment();
    }

    /**
     * The fragment implements the picker's single-selection listener, so the chosen Uri is handled
     * by onSingleImageSelected; imageTarget must already be set by the click handler.
     */
    private void openFileChooser() {
        BSImagePicker singleSelectionPicker = new BSImagePicker.Builder("com.dorraria.gabayguro.fileprovider")
                .build();
        singleSelectionPicker.show(getChildFragmentManager(), "picker");
    }

    /**
     * Rotates about the origin; createBitmap fits the result to the rotated bounds with filtering
     * on, so at 90 or 270 degrees a 512x384 bitmap comes back as 384x512.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    @OnClick(R.id.bannerIV)
    void bannerClicked() {
        // Set before the picker opens so that success, which runs at the end of the image chain,
        // uploads to the banner.
        imageTarget = 1;
        openFileChooser();
    }

    @OnClick(R.id.changeBTN)
    void changeBTNClicked() {
        // Whether the button reads Verify or Change is set in onViewReady, but the click always
        // opens the same OTP flow.
        profileActivity.openOTPOneFragment();
    }

    /**
     * Positions 1 to 6 must match the order of R.array.district, because getDistrict reads the
     * item text back rather than the position. Any other value, including an empty string, selects
     * position 0.
     */
    public void districtDisplay(String district) {
        switch (district) {
            case "I":
                spinner2.setSelection(1);
                break;
            case "II":
                spinner2.setSelection(2);
                break;
            case "III":
                spinner2.setSelection(3);
                break;
            case "IV":
                spinner2.setSelection(4);
                break;
            case "V":
                spinner2.setSelection(5);
                break;
            case "VI":
                spinner2.setSelection(6);
                break;
            default:
                spinner2.setSelection(0);
                break;
        }
    }

    @Override
    public void forDisplay(String date) {
        // Called by CalendarDialog; the text shown here is what submitBTN sends as the birthdate,
        // trimmed.
        dobTXT.setText(date);
    }

    @Override
    public void onCityClicked(CityModel model) {
        // The two text views are only for display; the stored id is what the update request sends.
        cityTXT.setText(model.name);
        provinceTXT.setText(model.provinceName);
        this.homeCityId = model.id;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_edit_profile;
    }

    @Subscribe
    public void onResponse(Auth.MyProfileResponse response) {
        // A failed status shows only the server message, and the fields keep whatever they held
        // before.
        SingleTransformer<UserModel> transformer = response.getData(SingleTransformer.class);
        if (transformer.status) {
            fnameET.setText(transformer.data.fname);
            lnameET.setText(transformer.data.lname);
            mnameET.setText(transformer.data.mname);
            emailET.setText(transformer.data.email);
            usernameET.setText(transformer.data.username);
            phoneTXT.setText(transformer.data.contactNumber);
            bioET.setText(transformer.data.bio);
            dobTXT.setText(transformer.data.birthdate);
            schoolIDET.setText(transformer.data.schoolId);
            schoolNameET.setText(transformer.data.schoolName);
            cityTXT.setText(transformer.data.homeCity);
            provinceTXT.setText(transformer.data.homeProvince);

            // An empty id leaves homeCityId at its previous value, 0 on first load, instead of
            // parsing.
            if (!transformer.data.homeCityId.isEmpty()) {
                homeCityId = Integer.parseInt(transformer.data.homeCityId);
            }

            // An empty school type defaults to public in both the radio buttons and the stored
            // value. Any non-empty value other than public, in any case, checks private but stores
            // the raw string; for example, "Private" is stored as "Private".
            if (transformer.data.schoolType.isEmpty()) {
                publicRB.setChecked(true);
                privateRB.setChecked(false);
                schoolType = "public";
            } else {
                if (transformer.data.schoolType.equalsIgnoreCase("public")) {
                    publicRB.setChecked(true);
                    privateRB.setChecked(false);
                } else {
                    publicRB.setChecked(false);
                    privateRB.setChecked(true);
                }
                // Assigned after the setChecked calls, which can fire the group listener; this way
                // the server string is the value that remains.
                schoolType = transformer.data.schoolType;
            }

            // The same pattern as school type: empty defaults to male, and anything that is not
            // male ignoring case checks female while keeping the raw string.
            if (transformer.data.gender.isEmpty()) {
                maleRB.setChecked(true);
                femaleRB.setChecked(false);
                gender = "male";
            } else {
                if (transformer.data.gender.equalsIgnoreCase("male")) {
                    maleRB.setChecked(true);
                    femaleRB.setChecked(false);
                } else {
                    femaleRB.setChecked(true);
                    maleRB.setChecked(false);
                }
                gender = transformer.data.gender;
            }

            // Both spinners are positioned from stored codes; an unknown code lands on position 0.
            suffixDisplay(transformer.data.suffix);
            districtDisplay(transformer.data.school_district);


            // An empty path loads the bundled placeholder instead. Only the banner is fit and
            // center-cropped.
            if (!transformer.data.avatar.fullPath.isEmpty()) {
                Picasso.with(getContext()).load(transformer.data.avatar.fullPath).into(profileIMG);
            } else {
                Picasso.with(getContext()).load(R.drawable.placeholder_user).into(profileIMG);

            }
            if (!transformer.data.banner.fullPath.isEmpty()) {
                Picasso.with(getContext()).load(transformer.data.banner.fullPath).fit().centerCrop().into(bannerIV);
            } else {
                Picasso.with(getContext()).load(R.drawable.banner_placeholder).into(bannerIV);

            }
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Auth.UpdateAvatarResponse response) {
        // Success saves the returned user locally but leaves the views alone, since success has
        // already shown the picked file.
        SingleTransformer<UserModel> transformer = response.getData(SingleTransformer.class);
        if (transformer.status) {
            UserData.insert(transformer.data);
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Auth.UpdateProfileResponse response) {
        // Success saves the user and leaves the screen through the activity, passing "profile".
        SingleTransformer<UserModel> transformer = response.getData(SingleTransformer.class);
        if (transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            UserData.insert(transformer.data);
            profileActivity.startMainActivity("profile");
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
            // Field errors are attached only when the response carries them; each view gets the
            // first message for its key, and the city error goes on cityTXT.
            if (transformer.hasRequirements()) {
                ErrorResponseManger.first(emailET, transformer.errors.email);
                ErrorResponseManger.first(lnameET, transformer.errors.lname);
                ErrorResponseManger.first(fnameET, transformer.errors.fname);
                ErrorResponseManger.first(dobTXT, transformer.errors.birthdate);
                ErrorResponseManger.first(bioET, transformer.errors.bio);
                ErrorResponseManger.first(schoolNameET, transformer.errors.school_name);
                ErrorResponseManger.first(schoolIDET, transformer.errors.school_id);
                ErrorResponseManger.first(cityTXT, transformer.errors.home_city_id);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSingleImageSelected(Uri uri, String tag) {
        // The bitmap is scaled to a width of 512 while keeping its aspect ratio, with the height
        // truncated. For example, 4000x3000 gives a ratio of 0.128 and a height of 384, and
        // 1000x333 gives 170.496, which becomes 170.
        Bitmap bitmap;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
            double height = bitmap.getHeight();
            double width = bitmap.getWidth();
            double ratio = 512d / width;
            height *= ratio;

            int newHeight = (int) height;
            try {
                Bitmap resized = Bitmap.createScaledBitmap(bitmap,
                        512, newHeight, true);
                // The content Uri's stream feeds ExifInterface, and a read that throws IOException
                // sends control to the catch below.
                InputStream exifStream = getContext().getContentResolver().openInputStream(uri);
                // The finally block closes the stream whether or not ExifInterface throws, so the
                // fallback below does not leave it open.
                int orientation;
                try {
                    orientation = new ExifInterface(exifStream)
                            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                } finally {
                    if (exifStream != null) {
                        exifStream.close();
                    }
                }
                // Only the three plain rotations are applied; undefined, normal and mirrored
                // orientations pass through unrotated.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        resized = rotateImage(resized, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        resized = rotateImage(resized, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        resized = rotateImage(resized, 270);
                        break;
                }
                // The file is named "image1" for both targets, and this fragment receives the
                // result in success.
                ImageManager.getFileFromBitmap(getContext(), resized, "image1", this);
            } catch (IOException e) {
                // This branch decodes the Uri again from scratch and scales it without the EXIF
                // step, so the image may come out unrotated.
                e.printStackTrace();
                // Retry without applying the EXIF rotation
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
                    height = bitmap.getHeight();
                    width = bitmap.getWidth();
                    ratio = 512d / width;
                    height *= ratio;

                    newHeight = (int) height;
                    Bitmap resized = Bitmap.createScaledBitmap(bitmap,
                            512, newHeight, true);
                    ImageManager.getFileFromBitmap(getContext(), resized, "image1", this);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (IOException e) {
            // Reached when the first decode throws. One more decode is tried, and only if that
            // fails too does the user see a toast.
            e.printStackTrace();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
                double height = bitmap.getHeight();
                double width = bitmap.getWidth();
                double ratio = 512d / width;
                height *= ratio;

                int newHeight = (int) height;
                Bitmap resized = Bitmap.createScaledBitmap(bitmap,
                        512, newHeight, true);
                ImageManager.getFileFromBitmap(getContext(), resized, "image1", this);
            } catch (IOException e1) {
                e1.printStackTrace();
                ToastMessage.show(getContext(), "Unable to load the selected image.", ToastMessage.Status.FAILED);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means profile and update responses that
        // arrive while the fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // showProfile only starts the request; the fields are filled later, when the response
        // reaches onResponse.
        profileActivity = (ProfileActivity) getContext();
        profileActivity.setTitle("Update Profile");
        showProfile();

        // The suffix spinner is filled from R.array.ticket_type. Its item text must match the
        // strings in getType, and its order must match the positions in suffixDisplay.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(profileActivity,
                R.array.ticket_type, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(profileActivity, R.array.district, R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);

        // The comparison ignores case; any status other than unverified shows Change.
        if (UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("unverified")) {
            changeBTN.setText("Verify");
        } else {
            changeBTN.setText("Change");
        }
        // Keeps gender in step with the user's choice so submitBTN sends the current selection.
        genderRBG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.maleRB:
                        gender = "male";
                        break;
                    case R.id.femaleRB:
                        gender = "female";
                        break;
                }
            }
        });

        // Keeps schoolType in step with the radio selection in the same way.
        schoolTypeRBG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.privateRB:
                        schoolType = "private";
                        break;
                    case R.id.publicRB:
                        schoolType = "public";
                        break;
                }
            }
        });
    }

    /**
     * Turns the selected suffix text into the code the server uses, for example "Jr/Junior" into
     * "JR". Text that matches no case, such as the item at position 0, gives an empty string.
     */
    private String getType() {
        String type = "";
        String spinText = spinner.getSelectedItem().toString();
        switch (spinText) {
            case "Jr/Junior":
                type = "JR";
                break;
            case "Sr/Senior":
                type = "SR";
                break;
            case "I":
                type = "I";
                break;
            case "II":
                type = "II";
                break;
            case "III":
                type = "III";
                break;
            case "IV":
                type = "IV";
                break;
            case "V":
                type = "V";
                break;
            case "VI":
                type = "VI";
                break;
            case "VII":
                type = "VII";
                break;
            case "VIII":
                type = "VIII";
                break;
            case "IX":
                type = "IX";
                break;
            case "X":
                type = "X";
                break;
        }
        return type;
    }

    private String getDistrict() {
        String type = "";
        String spinText = spinner2.getSelectedItem().toString();
        switch (spinText) {
            case "I":
                type = "I";
                break;
            case "II":
                type = "II";
                break;
            case "III":
                type = "III";
                break;
            case "IV":
                type = "IV";
                break;
            case "V":
                type = "V";
                break;
            case "VI":
                type = "VI";
                break;
        }
        return type;
    }

    @OnClick(R.id.profileIMG)
    void profileIMGClicked() {
        // Set before the picker opens so that success sends the result to the avatar.
        imageTarget = 0;
        openFileChooser();
    }

    @OnClick(R.id.dobTXT)
    void setDobTXT() {
        // The current text is handed to the dialog as its starting date, and the chosen date comes
        // back through forDisplay.
        CalendarDialog.newInstance(this, dobTXT.getText().toString()).show(getChildFragmentManager(), TAG);
    }

    @OnClick(R.id.provinceTXT)
    void setprovinceTXT() {
        // The province and city views open the same dialog, because one city choice sets both
        // through onCityClicked.
        CityDialog.newInstance(this).show(getChildFragmentManager(), TAG);
    }

    @OnClick(R.id.cityTXT)
    void setcityTXT() {
        CityDialog.newInstance(this).show(getChildFragmentManager(), TAG);
    }

    public void showProfile() {
        // The reply is not returned here; it is posted as a MyProfileResponse that onResponse
        // receives while the fragment is registered.
        Auth.getDefault().myProfile(getContext(), null);
    }

    @OnClick(R.id.submitBTN)
    void submitBTN() {
        // Parameter keys come from string resources, text fields are trimmed, and getType and
        // getDistrict supply codes rather than display text. The result comes back as an
        // UpdateProfileResponse.
        APIRequest request = Auth.getDefault().updateProfile(getContext());
        request.addParameter(profileActivity.getString(R.string.keys_fname), fnameET.getText().toString().trim())
                .addParameter(profileActivity.getString(R.string.key_lname), lnameET.getText().toString().trim())
                .addParameter(profileActivity.getString(R.string.keys_email), emailET.getText().toString().trim())
                .addParameter(profileActivity.getString(R.string.keys_suffix), getType())
                .addParameter(profileActivity.getString(R.string.keys_bio), bioET.getText().toString().trim())
                .addParameter(profileActivity.getString(R.string.keys_mname), mnameET.getText().toString().trim())
                .addParameter(profileActivity.getString(R.string.keys_school_id), schoolIDET.getText().toString().trim())
                .addParameter(profileActivity.getString(R.string.keys_school_name), schoolNameET.getText().toString().trim())
                .addParameter(profileActivity.getString(R.string.keys_home_city_id), homeCityId)
                .addParameter(profileActivity.getString(R.string.keys_school_type), schoolType)
                .addParameter(profileActivity.getString(R.string.keys_gender), gender)
                .addParameter(profileActivity.getString(R.string.keys_school_district), getDistrict())
                .addParameter(profileActivity.getString(R.string.keys_birthdate), dobTXT.getText().toString().trim());
        request.execute();
    }

    @Override
    public void success(File file) {
        // The local file is shown at once, before the upload reply arrives. Any value of
        // imageTarget other than 0 is treated as the banner.
        if (imageTarget == 0) {
            Auth.getDefault().update_avatar(getContext(), file);
            Picasso.with(getContext()).load(file).fit().centerCrop().into(profileIMG);
        } else {
            Auth.getDefault().update_banner(getContext(), file);
            Picasso.with(getContext()).load(file).fit().centerCrop().into(bannerIV);
        }
    }

    /**
     * Positions 1 to 12 follow the order of the text cases in getType; an empty or unknown suffix
     * selects position 0.
     */
    public void suffixDisplay(String suffix) {
        switch (suffix) {
            case "JR":
                spinner.setSelection(1);
                break;
            case "SR":
                spinner.setSelection(2);
                break;
            case "I":
                spinner.setSelection(3);
                break;
            case "II":
                spinner.setSelection(4);
                break;
            case "III":
                spinner.setSelection(5);
                break;
            case "IV":
                spinner.setSelection(6);
                break;
            case "V":
                spinner.setSelection(7);
                break;
            case "VI":
                spinner.setSelection(8);
                break;
            case "VII":
                spinner.setSelection(9);
                break;
            case "VIII":
                spinner.setSelection(10);
                break;
            case "IX":
                spinner.setSelection(11);
                break;
            case "X":
                spinner.setSelection(12);
                break;
            default:
                spinner.setSelection(0);
                break;
        }
    }
}
