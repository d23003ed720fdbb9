package com.dorraria.gabayguro.server.request;

import android.content.Context;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.BillsPaidModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Builds one paybill request per biller form. Every method posts to the same paybill endpoint with
 * a multipart body. They differ only in which form fields they add and in the order they take
 * their arguments, so each method's field list is the contract with the server for that biller.
 */
public class Paybills {

    /**
     * Sends biller, amount, due date, account name and account number. dueDate and ownerName go
     * under the DueDate and AccountName resources, not the keys_ ones used by most methods.
     */
    public APIRequest payCRMWDBC(Context context, String biller, String totalAmount, String dueDate, String ownerName, String referenceNumber) {
        // The token is read once, when the payment starts. onCreateCall reads it back from the
        // request through getAuthorization(), not from this local.
        String authorization = Data.getString("authorization");
        // The anonymous request holds on to context because onCreateCall still needs it for the
        // URL lookup.
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // Every method here builds its call the same way, so a change to the endpoint or
                // the service method has to be made in every copy.
                RequestService service = getRetrofit().create(RequestService.class);
                // The endpoint comes from the url_paybill string resource and is the same for
                // every biller.
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                // The body is built from the parameters added in the chain below, which all run
                // before execute().
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            // Every biller posts the same event type with this request inside it. Subscribers that
            // need to tell payments apart must look at the request, not the event class.
            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Field names are read from string resources, so a locale-specific value for any of these
        // resources would change the key sent to the server.
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), totalAmount)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.AccountName), ownerName)
                .addParameter(context.getString(R.string.keys_account_number), referenceNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        // The request has already been executed when it is returned. The outcome arrives only as a
        // PayPalResponse on the default EventBus.
        return createRequest;
    }

    /**
     * productId is sent under the biller key, the same key the other methods fill with biller.
     * Argument order is contactNumber, then accountNumber.
     */
    public APIRequest payCSHLO_DIRECT(Context context, String productId, String totalAmount,String contactNumber, String accountNumber ) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // No name field is sent for this biller, only the contact number alongside the account
        // number.
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), productId)
                .addParameter(context.getString(R.string.keys_paybills_amount), totalAmount)
                .addParameter(context.getString(R.string.contactNumber), contactNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }
    /**
     * Argument order here is payorName before amount, while most methods take amount right after
     * biller. Since all are Strings, a swapped call still compiles.
     */
    public APIRequest payCebu(Context context, String biller, String payorName, String amount, String departureDate, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The departure date is passed through as given; no format is applied here.
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_payor_name), payorName)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_departure_date), departureDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }

    /**
     * Smallest field set in this class: biller, amount and account number only.
     */
    public APIRequest payCharity(Context context, String biller, String amount, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }
    /**
     * Ten String arguments in a row, so the compiler cannot catch a swapped pair. Callers must
     * follow this exact order. name is sent under keys_account_name.
     */
    public APIRequest payCharityUnic(Context context, String biller, String amount, String contactNumber, String address, String zipCode, String sex, String city, String controlNumber, String name, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Every value, including zipCode and sex, is sent as the caller's String with no checks
        // here.
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNumber)
                .addParameter(context.getString(R.string.keys_Address), address)
                .addParameter(context.getString(R.string.keys_ZipCode), zipCode)
                .addParameter(context.getString(R.string.keys_Sex), sex)
                .addParameter(context.getString(R.string.keys_City), city)
                .addParameter(context.getString(R.string.keys_ControlNumber), controlNumber)
                .addParameter(context.getString(R.string.keys_account_name), name)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }

    /**
     * Argument order is contactNumber before name. The account type is not a parameter; this
     * method always sends "DCORP".
     */
    public APIRequest payDAGECBC(Context context, String biller, String amount, String contactNumber, String name, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Uses the keys_contact_no and keys_name resources, while payDIGOSBC and payDINWDBC send
        // similar data under ContactNo and Name.
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_AccountType), "DCORP")
                .addParameter(context.getString(R.string.keys_contact_no), contactNumber)
                .addParameter(context.getString(R.string.keys_name), name)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }

    /**
     * Argument order is firstName, then lastname. These go under keys_paybills_firstname and
     * keys_paybills_lastname.
     */
    public APIRequest payDASCABC(Context context, String biller, String amount, String firstName, String lastname, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastname)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }

    /**
     * Same argument shape as payDASCABC, but the names go under the firstName and lastName
     * resources. The two methods are therefore not interchangeable.
     */
    public APIRequest payDAVAOWD(Context context, String biller, String amount, String firstName, String lastName, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.firstName), firstName)
                .addParameter(context.getString(R.string.lastName), lastName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }
    /**
     * billMonth is sent as given under keys_bill_month. Its format is left to the caller.
     */
    public APIRequest payDCTV(Context context, String biller, String amount, String accountName, String billMonth, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_bill_month), billMonth)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }
    /**
     * Besides the caller's values, keys_service_type is always sent with the fixed value 0.
     */
    public APIRequest payDESTINYCABLE(Context context, String biller, String amount, String lastName, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_service_type), 0)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }

    /**
     * Argument order is name before contactNumber, the reverse of payDINWDBC. The account type is
     * always "DIGOS", not a parameter.
     */
    public APIRequest payDIGOSBC(Context context, String biller, String amount, String name, String contactNumber, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.Name), name)
                .addParameter(context.getString(R.string.ContactNo), contactNumber)
                .addParameter(context.getString(R.string.AccountType), "DIGOS")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }

    /**
     * Argument order is contactNumber before name, the reverse of payDIGOSBC. The account type is
     * always "DPNWD".
     */
    public APIRequest payDINWDBC(Context context, String biller, String amount,String contactNumber,  String name, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The fixed account type is added before the contact and name fields, using the same
        // AccountType resource as payDIGOSBC.
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.AccountType), "DPNWD")
                .addParameter(context.getString(R.string.ContactNo), contactNumber)
                .addParameter(context.getString(R.string.Name), name)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }

    /**
     * The only method that sends a company name. It also uses the firstName and lastName
     * resources, as payDAVAOWD does.
     */
    public APIRequest payDTIGOV(Context context, String biller, String amount, String firstName, String lastName, String companyName, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.firstName), firstName)
                .addParameter(context.getString(R.string.lastName), lastName)
                .addParameter(context.getString(R.string.companyName), companyName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }
    /**
     * Argument order is lastname before firstname, the reverse of payDASCABC, although both send
     * the same two keys.
     */
    public APIRequest payDVOLT(Context context, String biller, String amount, String lastname,String firstname, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastname)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstname)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }
    /**
     * Sends biller, amount, account name and account number. payEAGLE_VISION_INC sends exactly the
     * same four fields under the same keys.
     */
    public APIRequest payDefault(Context context, String biller, String amount, String name, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), name)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }
    /**
     * Identical to payDefault in fields and keys. Only the method name differs.
     */
    public APIRequest payEAGLE_VISION_INC(Context context, String biller, String amount, String name, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), name)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }
    /**
     * The mobile number goes under the MobileNumber resource. Argument order is mobileNumber, then
     * accountNumber.
     */
    public APIRequest payEASYCASH(Context context, String biller, String amount, String mobileNumber, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.MobileNumber), mobileNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }

    /**
     * The serial number goes under the SerialNumber resource and is sent as given.
     */
    public APIRequest payEASYTRIP(Context context, String biller, String amount, String serialNumber, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.SerialNumber), serialNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }
    /**
     * The contact number goes under keys_contact_number_small. That key is distinct from
     * keys_contact_no, ContactNo and contactNumber used by other methods, so the key can't be
     * swapped for one of those without changing what the server receives.
     */
    public APIRequest payEDM(Context context, String biller, String amount, String contactNumber, String accountNumber) {
        String authorization = Data.getString("authorization");
        APIRequest<SingleTransformer<BillsPaidModel>> createRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                RequestService service = getRetrofit().create(RequestService.class);
                String url = Url.getPaybill(context.getString(R.string.url_paybill));
                String auth = getAuthorization();
                return service.requestPaybill(url, auth, getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        createRequest
                .addAuthorization(authorization)
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_number_small), contactNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return createRequest;
    }

    /**
     * The single event type posted for every paybill outcome in this class. It is an inner,
     * non-static class, so each instance also references the Paybills that created it and can only
     * be built through one.
     */
    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>> {
        public PayPalResponse(APIRequest request) {
            super(request);
        }
    }
}
