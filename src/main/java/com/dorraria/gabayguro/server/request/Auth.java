package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.BindingModel;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.io.File;
import java.util.List;
import java.util.function.Function;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Login, token, registration, profile and account-binding requests. Each result is posted on the
 * default EventBus as the response class named below. Login, social login and register send no
 * authorization; every other call sends the stored "authorization" token.
 */
public class Auth {

    public static Auth getDefault() {
        return new Auth();
    }

    public interface RequestService {
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<UserModel>> requestUserTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("{p}")
        Call<SingleTransformer<BindingModel>> requestBindingTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestBaseTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);
    }

    /**
     * The RequestService method to call, which fixes the type the body is parsed into.
     */
    private interface Caller<T> {
        Call<T> call(RequestService service, String path, String authorization, List<MultipartBody.Part> parts);
    }

    /**
     * An unexecuted request to the path in string resource url. When it completes, it posts
     * event(request) on the default EventBus.
     */
    private <T> APIRequest<T> request(final Context context, final int url, final Caller<T> caller, final Function<APIRequest, Object> event) {
        return new APIRequest<T>(context) {
            @Override
            public Call<T> onCreateCall() {
                return caller.call(getRetrofit().create(RequestService.class), context.getString(url), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(event.apply(this));
            }
        };
    }

    private APIRequest<SingleTransformer<UserModel>> user(Context context, int url, Function<APIRequest, Object> event) {
        return request(context, url, RequestService::requestUserTransformer, event);
    }

    public void login(Context context, String username, String password) {
        user(context, R.string.url_login, LoginResponse::new)
                .addParameter(context.getString(R.string.url_username), username)
                .addParameter(context.getString(R.string.urlPassword), password)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    public void fbLogin(Context context, String token, String appId) {
        user(context, R.string.url_fb_login, FBResponse::new)
                .addParameter(context.getString(R.string.keys_token), token)
                .addParameter(context.getString(R.string.keys_app_id), appId)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    public void googleLogin(Context context, String idToken) {
        user(context, R.string.url_google_login, GoogleResponse::new)
                .addParameter(context.getString(R.string.keys_token), idToken)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    public void checkLogin(Context context) {
        user(context, R.string.url_check_login, CheckResponse::new)
                .addAuthorization(Data.getString("authorization"))
                .execute();
    }

    public void refreshToken(Context context) {
        user(context, R.string.url_refresh_token, RefreshTokenResponse::new)
                .addAuthorization(Data.getString("authorization"))
                .execute();
    }

    /**
     * Returned unexecuted: the caller adds the form fields, then runs execute().
     */
    public APIRequest register(Context context) {
        return request(context, R.string.url_register, RequestService::requestBaseTransformer, RegisterResponse::new)
                .showDefaultProgressDialog("Processing");
    }

    public void myProfile(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        user(context, R.string.url_my_profile, MyProfileResponse::new)
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
                .execute();
    }

    /**
     * Returned unexecuted: the caller adds the profile fields, then runs execute().
     */
    public APIRequest updateProfile(Context context) {
        return user(context, R.string.url_update_profile, UpdateProfileResponse::new)
                .addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Processing");
    }

    public void update_avatar(Context context, File file) {
        upload(context, R.string.url_update_avatar, file);
    }

    public void update_banner(Context context, File file) {
        upload(context, R.string.url_update_banner, file);
    }

    /**
     * Avatar and banner uploads both answer with the updated user as UpdateAvatarResponse.
     */
    private void upload(Context context, int url, File file) {
        user(context, url, UpdateAvatarResponse::new)
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_file), file)
                .showDefaultProgressDialog("Uploading...")
                .execute();
    }

    public void bindAccount(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        request(context, R.string.url_binding, RequestService::requestBindingTransformer, BindResponse::new)
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
                .execute();
    }

    public void connectFB(Context context, String token) {
        connect(context, R.string.url_connect_fb, token, FBResponse::new);
    }

    public void connectGoogle(Context context, String token) {
        connect(context, R.string.url_connect_google, token, GoogleResponse::new);
    }

    public void connectOffice365(Context context, String token) {
        connect(context, R.string.url_connect_office365, token, Office365Response::new);
    }

    private void connect(Context context, int url, String token, Function<APIRequest, Object> event) {
        user(context, url, event)
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_token), token)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    public void logout(Context context) {
        request(context, R.string.url_logout, RequestService::requestBaseTransformer, LogoutResponse::new)
                .addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    public void forgotPassword(Context context, String email) {
        request(context, R.string.url_forgot_password, RequestService::requestBaseTransformer, ForgotPasswordResponse::new)
                .addParameter(context.getString(R.string.keys_email), email)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    public void sendOTP(Context context, String number) {
        request(context, R.string.url_send_otp, RequestService::requestBaseTransformer, SendOTPResponse::new)
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_contact_number), number)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Answers with the updated user, whose contact number is then verified.
     */
    public void verifyOTP(Context context, String number, String otp) {
        user(context, R.string.url_verify_otp, VerifyOTPResponse::new)
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_contact_number), number)
                .addParameter(context.getString(R.string.keys_otp), otp)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    public void updatePassword(Context context, String currentPassword, String password, String passwordConfirmation) {
        request(context, R.string.url_update_password, RequestService::requestBaseTransformer, UpdatePasswordResponse::new)
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_current_password), currentPassword)
                .addParameter(context.getString(R.string.urlPassword), password)
                .addParameter(context.getString(R.string.keys_pass_conf), passwordConfirmation)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    public class LoginResponse extends APIResponse<SingleTransformer<UserModel>> {
        public LoginResponse(APIRequest request) {
            super(request);
        }
    }

    public class FBResponse extends APIResponse<SingleTransformer<UserModel>> {
        public FBResponse(APIRequest request) {
            super(request);
        }
    }

    public class GoogleResponse extends APIResponse<SingleTransformer<UserModel>> {
        public GoogleResponse(APIRequest request) {
            super(request);
        }
    }

    public class Office365Response extends APIResponse<SingleTransformer<UserModel>> {
        public Office365Response(APIRequest request) {
            super(request);
        }
    }

    public class CheckResponse extends APIResponse<SingleTransformer<UserModel>> {
        public CheckResponse(APIRequest request) {
            super(request);
        }
    }

    public class RefreshTokenResponse extends APIResponse<SingleTransformer<UserModel>> {
        public RefreshTokenResponse(APIRequest request) {
            super(request);
        }
    }

    public class RegisterResponse extends APIResponse<BaseTransformer> {
        public RegisterResponse(APIRequest request) {
            super(request);
        }
    }

    public class MyProfileResponse extends APIResponse<SingleTransformer<UserModel>> {
        public MyProfileResponse(APIRequest request) {
            super(request);
        }
    }

    public class UpdateProfileResponse extends APIResponse<SingleTransformer<UserModel>> {
        public UpdateProfileResponse(APIRequest request) {
            super(request);
        }
    }

    public class UpdateAvatarResponse extends APIResponse<SingleTransformer<UserModel>> {
        public UpdateAvatarResponse(APIRequest request) {
            super(request);
        }
    }

    public class BindResponse extends APIResponse<SingleTransformer<BindingModel>> {
        public BindResponse(APIRequest request) {
            super(request);
        }
    }

    public class LogoutResponse extends APIResponse<BaseTransformer> {
        public LogoutResponse(APIRequest request) {
            super(request);
        }
    }

    public class ForgotPasswordResponse extends APIResponse<BaseTransformer> {
        public ForgotPasswordResponse(APIRequest request) {
            super(request);
        }
    }

    public class SendOTPResponse extends APIResponse<BaseTransformer> {
        public SendOTPResponse(APIRequest request) {
            super(request);
        }
    }

    public class VerifyOTPResponse extends APIResponse<SingleTransformer<UserModel>> {
        public VerifyOTPResponse(APIRequest request) {
            super(request);
        }
    }

    public class UpdatePasswordResponse extends APIResponse<BaseTransformer> {
        public UpdatePasswordResponse(APIRequest request) {
            super(request);
        }
    }
}
