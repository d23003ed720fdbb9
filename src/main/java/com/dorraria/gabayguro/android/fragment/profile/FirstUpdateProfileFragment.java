/*
 * Drives a first-time profile edit screen. It loads the signed-in user's profile through Auth and
 * fills the form when the MyProfileResponse event arrives. Date, city and image choices come back
 * through dialog and picker callbacks, which store their results in views or fields. The submit
 * button sends every field in one update request, and its UpdateProfileResponse either saves the
 * user and leaves the screen or marks field errors. Events reach this fragment only while it is
 * registered with EventBus, between onStart and onStop.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.exifinterface.media.ExifInterface;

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

/**
 * Fragment that is also the listener for the image picker, date dialog, city dialog and
 * ImageManager, so each of those hands its result straight back to this instance.
 */
public class FirstUpdateProfileFragment extends BaseFragment implements BSImagePicker.OnSingleImageSelectedListener, CalendarDialog.DateTimePickerListener, CityDialog.Callback, ImageManager.Callback {
    /**
     * Fully qualified class name, also used as the fragment-manager tag for the calendar and city
     * dialogs.
     */
    public static final String TAG = FirstUpdateProfileFragment.class.getName();
    // 0 = avatar, 1 = banner
    int imageTarget;
    /**
     * City id sent on submit; it stays 0 until the profile response carries a non-empty id or the
     * user picks a city.
     */
    int homeCityId;
    /**
     * Holds "public" or "private"; it is null until the profile response arrives or a radio button
     * is checked, and a null here is passed to the request as is.
     */
    String schoolType;
    /**
     * Holds "male" or "female", with the same null-until-set rule as schoolType.
     */
    String gender;
    @BindView(R.id.fnameET)
    EditText fnameET;
    @BindView(R.id.lnameET)
    EditText lnameET;
    @BindView(R.id.mnameET)
    EditText mnameET;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.usernameET)
    EditText usernameET;
    @BindView(R.id.phoneTXT)
    TextView phoneTXT;
    @BindView(R.id.completeAdressTXT)
    TextView completeAdressTXT;
    @BindView(R.id.changeBTN)
    TextView changeBTN;
    @BindView(R.id.bioET)
    EditText bioET;
    @BindView(R.id.schoolIDET)
    EditText schoolIDET;
    @BindView(R.id.dobTXT)
    TextView dobTXT;
    @BindView(R.id.schoolNameET)
    EditText schoolNameET;
    @BindView(R.id.cityTXT)
    TextView cityTXT;
    @BindView(R.id.provinceTXT)
    TextView provinceTXT;
    @BindView(R.id.publicRB)
    RadioButton publicRB;
    @BindView(R.id.privateRB)
    RadioButton privateRB;
    @BindView(R.id.maleRB)
    RadioButton maleRB;
    @BindView(R.id.femaleRB)
    RadioButton femaleRB;
    @BindView(R.id.schoolTypeRBG)
    RadioGroup schoolTypeRBG;
    @BindView(R.id.genderRBG)
    RadioGroup genderRBG;
    @BindView(R.id.profileIMG)
    ImageView profileIMG;
    @BindView(R.id.bannerIV)
    ImageView bannerIV;
    /**
     * The hosting activity, cast from getContext() in onViewReady; submit and the response
     * handlers use it, so they must not run before onViewReady.
     */
    private ProfileActivity profileActivity;


    /**
     * Suffix picker backed by R.array.ticket_type; suffixDisplay and getType depend on that
     * array's order and labels.
     */
    @BindView(R.id.spinner)
    Spinner spinner;

    /**
     * District picker backed by R.array.district, read by districtDisplay and getDistrict.
     */
    @BindView(R.id.spinner2)
    Spinner spinner2;

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_first_edit_profile;
    }

    public static FirstUpdateProfileFragment newInstance() {
        return new FirstUpdateProfileFragment();
    }

    @Override
    public void onViewReady() {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // ProfileActivity.
        profileActivity = (ProfileActivity) this.getContext();
        profileActivity.setTitle("Update Profile");
        // Requests the profile first; suffixDisplay and districtDisplay select spinner positions,
        // so the adapters below must be set before the MyProfileResponse handler runs.
        showProfile();
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(profileActivity,
                R.array.ticket_type, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(profileActivity, R.array.district, R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);

        // A contact-number status of "unverified" in any letter case labels the button "Verify";
        // any other status shows "Change". Both labels open the same OTP screen.
        if (UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("unverified")) {
            changeBTN.setText("Verify");
        } else
            changeBTN.setText("Change");

        // Keeps gender in step with the radio group; ids outside the two cases leave the field
        // unchanged.
        genderRBG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.femaleRB:
                        gender = "female";
                        break;
                    case R.id.maleRB:
                        gender = "male";
                        break;
                }
            }
        });

        // Same pattern for school type. The profile handler checks these buttons programmatically,
        // which also fires this listener with matching values.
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
     * Maps a stored suffix code to its spinner position, for example "III" to 5. Position 0 is the
     * fallback for unknown codes, including the empty string. A null argument throws
     * NullPointerException, because a switch on a String dereferences it.
     */
    public void suffixDisplay(String string) {
        switch (string) {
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

    /**
     * Inverse of suffixDisplay: turns the selected label back into the code sent to the server.
     * "Jr/Junior" gives "JR", and any label not listed, such as the position-0 entry, gives "".
     */
    private String getType() {
        String type = "";

        switch (spinner.getSelectedItem().toString()) {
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
            default:
                break;
        }
        return type;
    }

    /**
     * District code to spinner2 position, "I" to 1 through "VI" to 6, and 0 for anything else. A
     * null argument fails the same way as in suffixDisplay.
     */
    public void districtDisplay(String string) {
        switch (string) {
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

    /**
     * Returns the selected district code, or "" when the selection is not one of "I" to "VI".
     */
    private String getDistrict() {
        String type = "";

        switch (spinner2.getSelectedItem().toString()) {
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
            default:
                break;
        }
        return type;
    }

    private void openFileChooser() {
        // The builder argument is the FileProvider authority the picker uses for camera output; it
        // has to match the authority declared for the app.
        BSImagePicker pickerDialog = new BSImagePicker.Builder("com.dorraria.gabayguro.fileprovider")
                .build();
        pickerDialog.show(getChildFragmentManager(), "picker");
    }

    @OnClick(R.id.bannerIV)
    void bannerClicked() {
        // Records which image the picker result is for, because success() reads imageTarget only
        // after the picked file has been produced.
        imageTarget = 1;
        openFileChooser();
    }

    @OnClick(R.id.profileIMG)
    void profileIMGClicked() {
        imageTarget = 0;
        openFileChooser();
    }

    @OnClick(R.id.dobTXT)
    void setDobTXT() {
        // Passes the current date text so the dialog can open on it; the chosen date returns
        // through forDisplay.
        CalendarDialog.newInstance(this, dobTXT.getText().toString()).show(getChildFragmentManager(), TAG);
    }

    @Override
    public void forDisplay(String string) {
        dobTXT.setText(string);
    }

    @OnClick(R.id.cityTXT)
    void setcityTXT() {
        CityDialog.newInstance(this).show(getChildFragmentManager(), TAG);
    }

    @OnClick(R.id.provinceTXT)
    void setprovinceTXT() {
        // The province field has no dialog of its own; choosing a city fills both city and
        // province in onCityClicked.
        CityDialog.newInstance(this).show(getChildFragmentManager(), TAG);
    }

    @Override
    public void onCityClicked(CityModel cityModel) {
        cityTXT.setText(cityModel.name);
        provinceTXT.setText(cityModel.provinceName);
        // Stores the city id for submit, because the visible text alone cannot be sent as
        // home_city_id.
        homeCityId = cityModel.id;
    }

    @OnClick(R.id.changeBTN)
    void changeBTNClicked() {
        profileActivity.openOTPOneFragment();
    }

    @Override
    public void onSingleImageSelected(Uri uri, String tag) {
        try {
            // Decodes the full picked image, then scales it to a fixed width of 512 while keeping
            // its aspect ratio. For example, 2048x1536 gives a ratio of 0.25 and a 512x384 result.
            // The cast to int truncates, so 1000x333 gives 170.496, which becomes 170.
            Bitmap pickedBitmap = MediaStore.Images.Media.getBitmap(this.getContext().getContentResolver(), uri);
            double height = pickedBitmap.getHeight();
            double width = pickedBitmap.getWidth();
            int dstWidth = 512;
            // width is a double, so this division keeps its fraction instead of truncating to
            // zero.
            double ratio = dstWidth / width;
            int dstHeight = ((int) (height * ratio));
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(pickedBitmap, dstWidth, dstHeight, true);

            // The EXIF orientation is read from the Uri's content stream, so content provider
            // Uris work as well as file Uris.
            InputStream exifIn = this.getContext().getContentResolver().openInputStream(uri);
            ExifInterface ei;
            try {
                // The finally block closes the stream whether or not the EXIF parse succeeds; a
                // failure to open or parse lands in the IOException fallback below.
                ei = new ExifInterface(exifIn);
            } finally {
                exifIn.close();
            }
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            Bitmap rotatedBitmap = null;
            // Rotation is applied to the already scaled bitmap, which is cheaper than rotating the
            // full-size decode. Undefined, normal and mirrored orientations are left as they are.
            switch (orientation) {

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

            // Hands the bitmap to ImageManager under the name "image1"; the resulting file comes
            // back through success(), which chooses avatar or banner.
            ImageManager.getFileFromBitmap(this.getContext(), rotatedBitmap, "image1", this);

        } catch (IOException e) {
            e.printStackTrace();
            // Retry without reading the EXIF orientation
            try {
                // Fallback after any IOException in the main path: it decodes and scales again but
                // skips orientation, so the upload may come out sideways. A second failure is only
                // logged.
                Bitmap pickedBitmap = MediaStore.Images.Media.getBitmap(this.getContext().getContentResolver(), uri);

                double height = pickedBitmap.getHeight();
                double width = pickedBitmap.getWidth();
                int dstWidth = 512;
                double ratio = dstWidth / width;
                int dstHeight = ((int) (height * ratio));
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(pickedBitmap, dstWidth, dstHeight, true);
                ImageManager.getFileFromBitmap(this.getContext(), scaledBitmap, "image1", this);

            } catch (IOException ee) {
                ee.printStackTrace();
            }
        }
    }

    /**
     * Rotates about the origin with bitmap filtering. For 90 and 270 degrees the dimensions swap,
     * so 512x384 becomes 384x512.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    public void showProfile() {
        // The null second argument is passed to Auth unchanged; the form is filled in the
        // MyProfileResponse subscriber, not from a return value.
        Auth.getDefault().myProfile(this.getContext(), null);
    }

    @Subscribe
    public void onResponse(Auth.UpdateProfileResponse response) {
        // On success the toast is shown before leaving, UserData is refreshed with the server's
        // copy, and the activity switches to its main screen with "profile".
        SingleTransformer<UserModel> transformer = response.getData(SingleTransformer.class);
        if (transformer.status) {
            ToastMessage.show(this.getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            UserData.insert(transformer.data);
            profileActivity.startMainActivity("profile");
        } else {
            ToastMessage.show(this.getContext(), transformer.msg, ToastMessage.Status.FAILED);
            // The field errors are shown only when hasRequirements() is true. Each view receives
            // the first message for its server key, and home_city_id errors go on the city text.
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

    @Subscribe
    public void onResponse(Auth.MyProfileResponse response) {
        SingleTransformer<UserModel> loginResponse = response.getData(SingleTransformer.class);
        if (loginResponse.status) {
            fnameET.setText(loginResponse.data.fname);
            lnameET.setText(loginResponse.data.lname);
            mnameET.setText(loginResponse.data.mname);
            emailET.setText(loginResponse.data.email);
            usernameET.setText(loginResponse.data.username);
            phoneTXT.setText(loginResponse.data.contactNumber);
            bioET.setText(loginResponse.data.bio);
            dobTXT.setText(loginResponse.data.birthdate);
            schoolIDET.setText(loginResponse.data.schoolId);
            schoolNameET.setText(loginResponse.data.schoolName);
            cityTXT.setText(loginResponse.data.homeCity);
            provinceTXT.setText(loginResponse.data.homeProvince);
            // An empty id keeps whatever homeCityId already holds. A non-numeric value makes
            // parseInt throw NumberFormatException.
            if (!loginResponse.data.homeCityId.isEmpty()) {
                homeCityId = Integer.parseInt(loginResponse.data.homeCityId);
            }
            // An empty school type defaults to public. Any value other than "public" in any case
            // selects private, and the server's value is kept as given.
            if (loginResponse.data.schoolType.isEmpty()) {
                publicRB.setChecked(true);
                privateRB.setChecked(false);
                schoolType = "public";
            } else if (loginResponse.data.schoolType.equalsIgnoreCase("public")) {
                publicRB.setChecked(true);
                privateRB.setChecked(false);
                schoolType = loginResponse.data.schoolType;
            } else {
                publicRB.setChecked(false);
                privateRB.setChecked(true);
                schoolType = loginResponse.data.schoolType;
            }


            // An empty gender defaults to male; anything other than "male" selects female and
            // keeps the raw value for submit.
            if (loginResponse.data.gender.isEmpty()) {
                maleRB.setChecked(true);
                femaleRB.setChecked(false);
                gender = "male";
            } else if (loginResponse.data.gender.equalsIgnoreCase("male")) {
                maleRB.setChecked(true);
                femaleRB.setChecked(false);
                gender = loginResponse.data.gender;
            } else {
                femaleRB.setChecked(true);
                maleRB.setChecked(false);
                gender = loginResponse.data.gender;
            }

            suffixDisplay(loginResponse.data.suffix);
            districtDisplay(loginResponse.data.school_district);

            // An empty avatar path shows the bundled placeholder. The banner below uses
            // fit().centerCrop() only for remote images.
            if (!loginResponse.data.avatar.fullPath.isEmpty()) {
                Picasso.with(getContext()).load(loginResponse.data.avatar.fullPath).into(profileIMG);
            } else {
                Picasso.with(getContext()).load(R.drawable.placeholder_user).into(profileIMG);
            }

            if (!loginResponse.data.banner.fullPath.isEmpty()) {
                Picasso.with(getContext()).load(loginResponse.data.banner.fullPath).fit().centerCrop().into(bannerIV);
            } else {
                Picasso.with(getContext()).load(R.drawable.banner_placeholder).into(bannerIV);
            }
        } else
            ToastMessage.show(this.getContext(), loginResponse.msg, ToastMessage.Status.FAILED);
    }

    @OnClick(R.id.submitBTN)
    void submitBTN() {
        // Every value is sent with a key taken from string resources. Text fields are trimmed; the
        // suffix and district are converted back to codes, and the city id is sent as an int.
        APIRequest apiRequest = Auth.getDefault().updateProfile(getContext());
        apiRequest.addParameter(profileActivity.getString(R.string.keys_fname), fnameET.getText().toString().trim())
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

        // The result comes back as an Auth.UpdateProfileResponse event, so the fragment must still
        // be started to receive it.
        apiRequest.execute();
    }

    @Subscribe
    public void onResponse(Auth.UpdateAvatarResponse response) {
        // A successful avatar or banner upload refreshes the cached UserModel. The preview was
        // already set locally in success(), so failure only shows a toast.
        SingleTransformer<UserModel> transformer = response.getData(SingleTransformer.class);
        if (transformer.status) {
            UserData.insert(transformer.data);
            ToastMessage.show(this.getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
        } else {
            ToastMessage.show(this.getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so responses posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(FirstUpdateProfileFragment.this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(FirstUpdateProfileFragment.this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void success(File file) {
        // Any non-zero imageTarget is treated as the banner. invalidate() drops Picasso's cached
        // copy of the file so the new preview shows even if a file with the same name was shown
        // before.
        if (imageTarget == 0) {
            Auth.getDefault().update_avatar(getContext(), file);
            Picasso.with(getContext()).invalidate(file);
            Picasso.with(getContext()).load(file).fit().centerCrop().into(profileIMG);
        } else {
            Auth.getDefault().update_banner(getContext(), file);
            Picasso.with(getContext()).invalidate(file);
            Picasso.with(getContext()).load(file).fit().centerCrop().into(bannerIV);
        }
    }
}
