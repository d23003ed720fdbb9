package com.dorraria.gabayguro.server.request;

import android.content.Context;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.BillerDetailsModel;
import com.dorraria.gabayguro.data.model.api.BillersModel;
import com.dorraria.gabayguro.data.model.api.BillsPaidModel;
import com.dorraria.gabayguro.data.model.api.CableLinkModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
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
import retrofit2.http.Query;

/**
 * Each pay method builds one multipart POST to the same paybill path and differs only in its form
 * fields. Each lookup method builds a GET. Every request is started inside its method, and the
 * result arrives on EventBus rather than as a return value.
 */
public class Paybills {

    /**
     * Pays a biller that needs first name, last name, middle initial and telephone number along
     * with the account number.
     */
    public APIRequest payTANAYRURALBANK(final Context context, final String biller, final String amount, final String FirstName,
                                        final String LastName,final String MI, final String TelephoneNo,
                                        final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // The path is read from resources each time the call is created, so the captured
                // Context is used again after the method has returned. It goes through an encoded
                // @Path, so any slashes in it reach the URL as path separators rather than being
                // escaped.
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                // `this` here is the anonymous APIRequest, not Paybills, so the event wraps the
                // request that just finished. Every pay method posts this same PayPalResponse
                // type, so a subscriber cannot tell the biller from the event class alone. It has
                // to keep track of which payment it started.
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        // Field names come from string resources, so changing a resource value changes the key the
        // server receives. All fields are chained before execute(), so they are present when
        // onCreateCall builds the multipart body from them.
        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.FirstName), FirstName)
                .addParameter(context.getString(R.string.LastName), LastName)
                .addParameter(context.getString(R.string.MI), MI)
                .addParameter(context.getString(R.string.TelephoneNo), TelephoneNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)

                .showDefaultProgressDialog("Processing")
                .execute();


        // The request is returned after execute(), so the caller gets a request that is already in
        // flight, not one it can still configure.
        return request;
    }

    /**
     * Same flow as the other pay methods, with a contact number as the only extra field.
     */
    public APIRequest payTIEZABC(final Context context, final String biller, final String amount, final String contactnumber,
                                         final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_ContactNumber), contactnumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)

                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }


    /**
     * Sends the account name alongside the account number.
     */
    public APIRequest payTREND_CABLE(final Context context, final String biller, final String amount, final String accountName,
                                     final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)

                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Sends a due date and a name field alongside the account number.
     */
    public APIRequest payTWDISBC(final Context context, final String biller, final String amount, final String dueDate,
                                 final String name, final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.Name), name)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Sends a service reference number and telephone number, plus the fixed Product value.
     */
    public APIRequest payULTERA(final Context context, final String biller, final String amount, final String serviceReferenceNo,
                                     final String tel, final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ServiceReferenceNo), serviceReferenceNo)
                .addParameter(context.getString(R.string.Product), "b")
                .addParameter(context.getString(R.string.TelephoneNumber), tel)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Sends a mobile number alongside the account number.
     */
    public APIRequest payUMBRELLA(final Context context, final String biller, final String amount, final String mobile,
                                final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.MobileNumber), mobile)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Sends a numeric service value and a consumer name alongside the account number.
     */
    public APIRequest payUNBNKBC(final Context context, final String biller, final String amount, final int service,
                                  final String cons_name,final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_service), service)
                .addParameter(context.getString(R.string.keys_cons_name), cons_name)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Sends a student name and campus alongside the account number.
     */
    public APIRequest payUSANCRLBC(final Context context, final String biller, final String amount,  final String studentName,
                                 final String campus, final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.StudentName), studentName)
                .addParameter(context.getString(R.string.Campus), campus)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Sends first and last name under the paybills name keys, without a middle initial.
     */
    public APIRequest payVECO(final Context context, final String biller, final String amount,  final String firstname,
                              final String lastName, final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstname)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)

                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Sends a location value alongside the account number.
     */
    public APIRequest payVICTORYC(final Context context, final String biller, final String amount,  final String victoryLocation,
                                  final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_victoryLocation), victoryLocation)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }
    /**
     * Sends the account name alongside the account number, under the same keys as payTREND_CABLE.
     */
    public APIRequest payViaCom(final Context context, final String biller, final String amount,
                                final String accountname, final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountname)

                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Sends a mobile number under the same key as payUMBRELLA.
     */
    public APIRequest payWATERS_PH(final Context context, final String biller, final String amount,
                                final String mobile, final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.MobileNumber), mobile)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Sends a due date and account name, plus the fixed pledge value.
     */
    public APIRequest payWORLDVISION(final Context context, final String biller, final String amount,
                                final String duedate, final String accountname, final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_Pledge), "RD")
                .addParameter(context.getString(R.string.keys_due_date), duedate)
                .addParameter(context.getString(R.string.AccountName), accountname)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Sends split name fields and a fixed external entity value, and uses its own account-number
     * key.
     */
    public APIRequest paybillCignal(final Context context, final String biller, final String amount,
                                       final String firstname, final String lastname,
                                       final String mi,
                                       final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstname)
                .addParameter(context.getString(R.string.keys_paybills_externalEntityName), "BAYAD")
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastname)
                .addParameter(context.getString(R.string.keys_paybills_mi), mi)
                .addParameter(context.getString(R.string.keys_paybills_accountNumber), accountNumber)

                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Sends only biller, amount and account number, through requestPaybillmm instead of
     * requestPaybill.
     */
    public APIRequest paybillManilawater(final Context context, final String biller, final String amount
            , final String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // requestPaybillmm has the same path, parts and result type as requestPaybill.
                // This call goes to the same endpoint and its result is posted as the same
                // PayPalResponse.
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybillmm(Url.getPaybill(context.getString(R.string.url_paybill)),getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }



    /**
     * Fetches the billers under one category, identified by slug.
     */
    public APIRequest paybillsBillers(final Context context, final String slug) {
        APIRequest<CollectionTransformer<BillersModel>> request = new APIRequest<CollectionTransformer<BillersModel>>(context) {
            @Override
            public Call<CollectionTransformer<BillersModel>> onCreateCall() {
                // slug goes into a plain @Path, which Retrofit percent-encodes, so a slash in slug
                // cannot add path segments. Unlike the pay methods, no progress dialog is shown
                // for this lookup.
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybillsCategory(slug,getAuthorization());
            }

            @Override
            public void onResponse() {
                // Biller lists are posted as PayMayaBillersResponse. PaybillsCategoryResponse
                // carries the same payload type, so a subscriber must listen for this class
                // specifically to receive them.
                EventBus.getDefault().post(new PayMayaBillersResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .execute();

        return request;

    }

    /**
     * Fetches the details of one biller, identified by slug.
     */
    public APIRequest paybillsDetails(final Context context, final String slug) {
        APIRequest<SingleTransformer<BillerDetailsModel>> request = new APIRequest<SingleTransformer<BillerDetailsModel>>(context) {
            @Override
            public Call<SingleTransformer<BillerDetailsModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybillsDetails(slug,getAuthorization());
            }

            @Override
            public void onResponse() {
                // Biller details are posted as PaymayaBillerDetailsResponse, not as the cable-link
                // response, even though both hit the same endpoint path.
                EventBus.getDefault().post(new PaymayaBillerDetailsResponse((this)));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .execute();

        return request;

    }



    /**
     * These response classes are non-static inner classes. Each instance keeps a reference to the
     * Paybills that created it, and outside code names them as Paybills.PayPalResponse and so on.
     * They can only be created where an enclosing Paybills is in scope, as in the anonymous
     * requests above.
     */
    public class PayRespo extends APIResponse<CollectionTransformer<PaybillsCategoryModel>> {
        public PayRespo(APIRequest request) {
            super(request);
        }
    }

    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>> {
        public PayPalResponse(APIRequest request) {
            super(request);
        }
    }

    public class PayMayaBillersResponse extends APIResponse<CollectionTransformer<BillersModel>> {
        public PayMayaBillersResponse(APIRequest request) {
            super(request);
        }
    }

    public class PaybillsCategoryResponse extends APIResponse<CollectionTransformer<BillersModel>> {
        public PaybillsCategoryResponse(APIRequest request) {
            super(request);
        }
    }
    public class PaymayaBillerDetailsResponse extends APIResponse<SingleTransformer<BillerDetailsModel>> {
        public PaymayaBillerDetailsResponse(APIRequest request) {
            super(request);
        }
    }
    public class PaymayaCableLinkDetailsResponse extends APIResponse<SingleTransformer<CableLinkModel>> {
        public PaymayaCableLinkDetailsResponse(APIRequest request) {
            super(request);
        }
    }
    public interface RequestService {
        /**
         * Each element of the fields list becomes its own repeated fields[] query parameter.
         * biller and amount also go in the query string here, not in a multipart body as in
         * requestPaybill.
         */
        @POST("{p}")
        Call<SingleTransformer<BillsPaidModel>> requestPaid(@Path(value = "p", encoded = true) String path, @Header("Authorization") String auth, @Query("biller") String biller, @Query("amount") String amount, @Query("fields[]") List<String> fields
        );
        /**
         * Retrofit takes the parts as already built and adds them to the multipart body in list
         * order.
         */
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<BillsPaidModel>> requestPaybill(@Path(value = "p", encoded = true) String path, @Header("Authorization") String auth, @Part List<MultipartBody.Part> file);

        @GET("{p}")
        Call<CollectionTransformer<PaybillsCategoryModel>> requestPaybills(@Path(value = "p", encoded = true) String path, @Header("Authorization") String auth);
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<BillsPaidModel>> requestPaybillmm(@Path(value = "p", encoded = true) String path, @Header("Authorization") String auth, @Part List<MultipartBody.Part> file);

        /**
         * The leading slash makes this path absolute, so any path segment in the Retrofit base URL
         * is dropped for this call.
         */
        @GET("/api/profile/paymaya/categories/{slug}/billers")
        Call<CollectionTransformer<BillersModel>> requestPaybillsCategory(@Path("slug") String slug,@Header("Authorization") String auth);

        @GET("/api/profile/paymaya/billers/{slug}")
        Call<SingleTransformer<BillerDetailsModel>> requestPaybillsDetails(@Path("slug") String slug, @Header("Authorization") String auth);

        /**
         * This targets the same endpoint as requestPaybillsDetails but parses the reply into
         * CableLinkModel instead of BillerDetailsModel.
         */
        @GET("/api/profile/paymaya/billers/{slug}")
        Call<SingleTransformer<CableLinkModel>> requestCableLinkDetails(@Path("slug") String slug, @Header("Authorization") String auth);



    }
}
