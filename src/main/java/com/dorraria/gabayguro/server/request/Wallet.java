/*
 * Reads transaction history, wallet balance and points, and calls the payment endpoint. Each goes
 * through an anonymous APIRequest whose reply is posted on the default EventBus as its own event
 * type. History and points use multipart POST, while balance and payment use GET and send only the
 * Authorization header. transactionHistory returns its request unexecuted; the other three execute
 * immediately.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.TransactionModel;
import com.dorraria.gabayguro.data.model.api.WalletModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public class Wallet {

    /**
     * encoded = true keeps slashes in the supplied path. The two GET methods take no parts
     * parameter, so their calls carry no form data at all.
     */
    public interface RequestService {
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<TransactionModel>> requestTransactionTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestBaseTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);

        @GET("{p}")
        Call<SingleTransformer<WalletModel>> requestBalanceTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization);

        @GET("{p}")
        Call<BaseTransformer> paymentAPI(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization);
    }

    /**
     * Returns a new instance per call, with no state kept between requests.
     */
    public static Wallet getDefault() {
        return new Wallet();
    }

    /**
     * Returned unexecuted. It sends no parameters beyond the authorization, and the given layout
     * shows refreshing while the request runs.
     */
    public APIRequest transactionHistory(Context context, SwipeRefreshLayout view){
        return  new APIRequest<CollectionTransformer<TransactionModel>>(context) {
            @Override
            public Call<CollectionTransformer<TransactionModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestTransactionTransformer(Url.getTransactionHistory(context.getString(R.string.url_history)),getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new TransactionResponse(this));
            }
        }
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(view)
                .showSwipeRefreshLayout(true);
    }

    /**
     * Carries a collection of TransactionModel.
     */
    public class TransactionResponse extends APIResponse<CollectionTransformer<TransactionModel>> {
        public TransactionResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Executes immediately over GET while driving the swipe layout. The reply is read as a single
     * WalletModel envelope.
     */
    public void walletBalance(Context context, SwipeRefreshLayout view){
        (new APIRequest<SingleTransformer<WalletModel>>(context){
            @Override
            public Call<SingleTransformer<WalletModel>>onCreateCall(){
                // getMultipartBody is not passed here, so any parameter added to this request
                // would not be sent; only the header reaches the server.
                return getRetrofit().create(RequestService.class).requestBalanceTransformer(Url.getBalance(context.getString(R.string.url_paymaya_balance)),getAuthorization());
            }
            @Override
            public void onResponse(){
                EventBus.getDefault().post(new WalletBalanceResponse(this));
            }
        })
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(view)
                .showSwipeRefreshLayout(true)
                .execute();
    }

    public class WalletBalanceResponse extends APIResponse<SingleTransformer<WalletModel>> {
        public WalletBalanceResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Posts a multipart call with no parameters added and no dialog or refresh layout. The reply
     * is read only as the base envelope.
     */
    public void walletPoints(Context context){
        (new APIRequest<BaseTransformer>(context){
            @Override
            public Call<BaseTransformer> onCreateCall(){
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getWalletPoints(context.getString(R.string.url_walletpointas)),getAuthorization(),getMultipartBody());
            }
            @Override
            public void onResponse(){
                EventBus.getDefault().post(new WalletResponse(this));
            }
        })
                .addAuthorization(Data.getString("authorization"))
                .execute();
    }

    /**
     * Event for the points reply; subscribers must listen for WalletResponse, not
     * WalletBalanceResponse.
     */
    public class WalletResponse extends APIResponse<BaseTransformer> {
        public WalletResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Executes at once while a "Loading..." dialog is shown. Like walletBalance, it uses GET and
     * sends only the Authorization header.
     */
    public void paymentAPI(Context context){
        (new APIRequest<BaseTransformer>(context){
            @Override
            public Call<BaseTransformer> onCreateCall(){
                return getRetrofit().create(RequestService.class).paymentAPI(Url.getPaymentAPI(context.getString(R.string.url_paymentapi)),getAuthorization());
            }
            @Override
            public void onResponse(){
                EventBus.getDefault().post(new WalletPaymentResponse(this));
            }
        })
                .addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Loading...")
                .execute();
    }

    /**
     * Event for the payment reply, holding only the generic envelope.
     */
    public class WalletPaymentResponse extends APIResponse<BaseTransformer> {
        public WalletPaymentResponse(APIRequest request) {
            super(request);
        }
    }
}
