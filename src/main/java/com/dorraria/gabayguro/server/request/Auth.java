/*
 * Builds and runs the account requests. Each public method makes an anonymous APIRequest: its
 * onCreateCall turns an endpoint path from Url and a string resource into a Retrofit multipart
 * POST, and its onResponse wraps the finished request in one of the Auth response classes and
 * posts it. Parameters, authorization and progress UI are set by a fluent chain ending in
 * execute(). The exceptions are register and updateProfile, which hand the unexecuted request back
 * so the caller can add fields first. Callers learn outcomes only by subscribing to the response
 * classes, and several of those classes are shared by more than one method.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.BindingModel;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.io.File;
import java.util.List;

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

    /**
     * Hands out a fresh Auth on every call; the class keeps no fields, so instances carry no state
     * between requests.
     */
    public static Auth getDefault() {
        return new Auth();
    }

    /**
     * Retrofit interface behind every request here. All three methods POST a multipart form to a
     * path supplied at run time. They differ only in how the body is parsed: as a single
     * UserModel, as a single BindingModel, or as the bare BaseTransformer envelope.
     */
    public interface RequestService {
        /**
         * encoded = true inserts the path value as it is, so slashes in the Url result stay path
         * separators instead of being escaped.
         */
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<UserModel>> requestUserTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        /**
         * Same path, header and body shape as the other two methods; only the parsed response type
         * differs.
         */
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<BindingModel>> requestBindingTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);

        /**
         * Used where the response carries no model payload: register, logout, forgotPassword,
         * sendOTP and updatePassword.
         */
        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestBaseTransformer(
                @Path(encoded = true, value = "p") String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> formDataRequestBody);
    }

    /**
     * Posts LoginResponse. The username and password field names come from string resources, so
     * changing those resources changes what the server receives.
     */
    public void login(Context context, String username, String password) {
        // The anonymous subclass captures context, so onCreateCall can resolve the endpoint
        // string; onResponse passes the request itself into the posted event.
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                // The authorization and form parts are read each time onCreateCall runs, not when
                // the request object is created, so the parameters added by the chain below are
                // included in the call.
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getLogin(context.getString(R.string.url_login)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // The event is an inner-class instance, so it is bound to the enclosing Auth;
                // EventBus delivers it to subscribers of LoginResponse by its class.
                EventBus.getDefault().post(new LoginResponse(this));
            }
        };

        // Fields and the dialog are set first and execute() last, the order every chain in this
        // class keeps.
        request.addParameter(context.getString(R.string.url_username), username)
                .addParameter(context.getString(R.string.urlPassword), password)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Sends an fb token and app id and gets a user back. The result goes out as FBResponse, the
     * same class connectFB posts, so a subscriber cannot tell the two calls apart by type alone.
     */
    public void fbLogin(Context context, String token, String appId) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getFbLogin(context.getString(R.string.url_fb_login)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new FBResponse(this));
            }
        };

        request.addParameter(context.getString(R.string.keys_token), token)
                .addParameter(context.getString(R.string.keys_app_id), appId)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Sends a single id token and posts GoogleResponse, which connectGoogle also posts.
     */
    public void googleLogin(Context context, String idToken) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getGoogleLogin(context.getString(R.string.url_google_login)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new GoogleResponse(this));
            }
        };

        // The id token goes under keys_token, the same field name fbLogin uses for its access
        // token.
        request.addParameter(context.getString(R.string.keys_token), idToken)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Sends only the stored token, with no form fields and no progress dialog, and posts
     * CheckResponse carrying the user the server returns.
     */
    public void checkLogin(Context context) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getCheckLogin(context.getString(R.string.url_check_login)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new CheckResponse(this));
            }
        };

        // Data.getString reads the saved value under "authorization" at the moment this method
        // runs, not when the call is later built.
        request.addAuthorization(Data.getString("authorization"))
                .execute();
    }

    /**
     * Same shape as checkLogin, with its own endpoint and RefreshTokenResponse. Nothing here
     * writes to Data, so storing any new token is left to whoever subscribes.
     */
    public void refreshToken(Context context) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getRefreshToken(context.getString(R.string.url_refresh_token)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // RefreshTokenResponse carries a UserModel, the same payload shape as
                // CheckResponse.
                EventBus.getDefault().post(new RefreshTokenResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .execute();
    }

    /**
     * Returned unexecuted: the caller adds the form fields, then runs execute().
     */
    public APIRequest register(Context context) {
        // Posts RegisterResponse with only the base envelope, since no model is parsed for
        // registration.
        APIRequest<BaseTransformer> request = new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getRegister(context.getString(R.string.url_register)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new RegisterResponse(this));
            }
        };

        // The dialog is configured here, but the request is given no fields and is not executed;
        // if the caller never calls execute(), nothing is sent.
        request.showDefaultProgressDialog("Processing");
        return request;
    }

    /**
     * Loads the signed-in user's profile, driving the given SwipeRefreshLayout instead of a
     * dialog, and posts MyProfileResponse.
     */
    public void myProfile(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getMyProfile(context.getString(R.string.url_my_profile)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new MyProfileResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
                .execute();
    }

    /**
     * Returned unexecuted: the caller adds the profile fields, then runs execute().
     */
    public APIRequest updateProfile(Context context) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getUpdateProfile(context.getString(R.string.url_update_profile)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new UpdateProfileResponse(this));
            }
        };

        // Unlike register, the stored token is attached here, so the fields the caller adds go out
        // with authorization.
        request.addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Processing");
        return request;
    }

    /**
     * Uploads the given File under the resource-defined file key as a multipart part, and posts
     * UpdateAvatarResponse carrying the updated user.
     */
    public void update_avatar(Context context, File file) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getUpdateAvatar(context.getString(R.string.url_update_avatar)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new UpdateAvatarResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_file), file)
                .showDefaultProgressDialog("Uploading...")
                .execute();
    }

    /**
     * Posts UpdateAvatarResponse, shared with update_avatar: both answer with the updated user.
     */
    public void update_banner(Context context, File file) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                // Only the endpoint differs from update_avatar; the file key and the dialog text
                // are the same.
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getUpdateBanner(context.getString(R.string.url_update_banner)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new UpdateAvatarResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_file), file)
                .showDefaultProgressDialog("Uploading...")
                .execute();
    }

    /**
     * Fetches the account's binding state as a BindingModel of int flags and posts BindResponse;
     * like myProfile, it drives a SwipeRefreshLayout rather than a dialog.
     */
    public void bindAccount(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        APIRequest<SingleTransformer<BindingModel>> request = new APIRequest<SingleTransformer<BindingModel>>(context) {
            @Override
            public Call<SingleTransformer<BindingModel>> onCreateCall() {
                // The one call that uses requestBindingTransformer, so the payload is parsed as a
                // BindingModel rather than a UserModel.
                return getRetrofit().create(RequestService.class).requestBindingTransformer(Url.getBinding(context.getString(R.string.url_binding)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new BindResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
                .execute();
    }

    /**
     * Sends an fb token along with the stored authorization, so it links to the signed-in account,
     * and reports through FBResponse just as fbLogin does.
     */
    public void connectFB(Context context, String token) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getConnectFB(context.getString(R.string.url_connect_fb)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new FBResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_token), token)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Same flow as connectFB for a google token, reporting through GoogleResponse as googleLogin
     * does.
     */
    public void connectGoogle(Context context, String token) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getConnectGoogle(context.getString(R.string.url_connect_google)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new GoogleResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_token), token)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Same flow for an office365 token. Office365Response, unlike FBResponse and GoogleResponse,
     * is posted by this method alone.
     */
    public void connectOffice365(Context context, String token) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getConnectOffice365(context.getString(R.string.url_connect_office365)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new Office365Response(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_token), token)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Ends the session on the server using the stored token and posts LogoutResponse; nothing here
     * clears the saved token.
     */
    public void logout(Context context) {
        APIRequest<BaseTransformer> request = new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getLogout(context.getString(R.string.url_logout)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new LogoutResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Sends the email under the resource-defined key and posts ForgotPasswordResponse. There is no
     * addAuthorization call, so no stored token is attached.
     */
    public void forgotPassword(Context context, String email) {
        APIRequest<BaseTransformer> request = new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getForgotPassword(context.getString(R.string.url_forgot_password)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ForgotPasswordResponse(this));
            }
        };

        request.addParameter(context.getString(R.string.keys_email), email)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Sends the given number with the stored token and posts SendOTPResponse, which holds just the
     * envelope; verifyOTP then sends the same number again together with the code.
     */
    public void sendOTP(Context context, String number) {
        APIRequest<BaseTransformer> request = new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getSendOTP(context.getString(R.string.url_send_otp)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new SendOTPResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_contact_number), number)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Answers with the updated user, whose contact number is then verified.
     */
    public void verifyOTP(Context context, String number, String otp) {
        APIRequest<SingleTransformer<UserModel>> request = new APIRequest<SingleTransformer<UserModel>>(context) {
            @Override
            public Call<SingleTransformer<UserModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestUserTransformer(Url.getVerifyOTP(context.getString(R.string.url_verify_otp)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new VerifyOTPResponse(this));
            }
        };

        // The number is sent again alongside the code, because this request keeps nothing from
        // sendOTP.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_contact_number), number)
                .addParameter(context.getString(R.string.keys_otp), otp)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Sends the current password, the new password and its confirmation. The new password reuses
     * the urlPassword key that login uses, and nothing here compares the two new values, so any
     * mismatch is caught only by the server.
     */
    public void updatePassword(Context context, String currentPassword, String password, String passwordConfirmation) {
        APIRequest<BaseTransformer> request = new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getUpdatePassword(context.getString(R.string.url_update_password)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new UpdatePasswordResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_current_password), currentPassword)
                .addParameter(context.getString(R.string.urlPassword), password)
                .addParameter(context.getString(R.string.keys_pass_conf), passwordConfirmation)
                .showDefaultProgressDialog("Processing")
                .execute();
    }

    /**
     * Event types posted on EventBus. Each is a non-static inner class wrapping the finished
     * APIRequest, and its generic type states which transformer the body was parsed into.
     */
    public class LoginResponse extends APIResponse<SingleTransformer<UserModel>> {
        public LoginResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Posted by both fbLogin and connectFB.
     */
    public class FBResponse extends APIResponse<SingleTransformer<UserModel>> {
        public FBResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Posted by both googleLogin and connectGoogle.
     */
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

    /**
     * BaseTransformer events such as this one carry no model, only the response envelope.
     */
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

    /**
     * The only event here whose payload is a BindingModel.
     */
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

    /**
     * Carries the updated user, unlike SendOTPResponse, which carries only the envelope.
     */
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
