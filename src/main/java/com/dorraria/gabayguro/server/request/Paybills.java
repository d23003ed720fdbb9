package com.dorraria.gabayguro.server.request;

import android.content.Context;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.BillsPaidModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import com.dorraria.gabayguro.data.model.api.BillerDetailsModel;
import com.dorraria.gabayguro.data.model.api.BillersModel;
import com.dorraria.gabayguro.data.model.api.CableLinkModel;
import java.util.List;
import okhttp3.MultipartBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Builds and starts the bill-payment requests. Each method fires its request immediately and
 * returns it. Results arrive later as EventBus events: PayRespo for the category list and
 * PayPalResponse for every payment.
 */
/**
 * Builds and starts one bill payment request per biller. Every method sends to the same paybill
 * endpoint through the same service call. The server can only tell billers apart by the biller
 * value and the extra fields each method adds. Each method shows the default progress dialog,
 * starts the request itself, and reports the result as a PayPalResponse on the default EventBus.
 */
/**
 * Each pay method builds one request to the same paybill endpoint and posts the same event type.
 * The methods differ only in which extra fields they add. Every method here sends biller, amount
 * and account number, with account number always added last.
 */
/**
 * Builds one paybill request per biller form. Every method posts to the same paybill endpoint with
 * a multipart body. They differ only in which form fields they add and in the order they take
 * their arguments, so each method's field list is the contract with the server for that biller.
 */
/**
 * Bill payment request builders, each of which assembles a request for one biller
 * and posts its response on the event bus.
 */
/**
 * Builds one bill-payment request per biller. Every method posts a multipart body to the same
 * paybill endpoint. The body carries the biller, the amount and the account number, plus the
 * fields that biller takes. The outcome is reported only by posting a PayPalResponse on the
 * default EventBus.
 */
/**
 * Builds one paybill request per biller and starts it before returning. Every method sends to the
 * same paybill URL with the same authorization and multipart body shape. Billers differ only in
 * which fields they add and in a few fixed values.
 */
/**
 * Builds one pay-bill request per biller. Every method posts to the same endpoint through
 * requestPaybill with the same authorization and response handling. Only the multipart fields
 * differ, so the set of fields each method adds is the one thing that tells billers apart on the
 * wire.
 */
/*
 * Builders for bill payment requests.
 */
/**
 * Builds one pay-bill request per biller. Every method posts to the same url_paybill endpoint
 * through RequestService.requestPaybill with a multipart body and posts the same PayPalResponse
 * event; they differ only in which extra fields they add. Biller, Amount and AccountNumber are
 * passed through as strings, with no checks on format, sign or emptiness.
 */
/**
 * One bill-payment request per biller. Every method sends to the same url_paybill endpoint. The
 * methods differ only in which multipart fields they add and which fixed values go with them.
 */
/**
 * Each pay method builds one multipart POST to the same paybill path and differs only in its form
 * fields. Each lookup method builds a GET. Every request is started inside its method, and the
 * result arrives on EventBus rather than as a return value.
 */
public class Paybills {
    /**
     * Returns a new instance on every call rather than a shared one. The class keeps no fields, so
     * any instance behaves the same.
     */
    public static Paybills getDefault(){
        return new Paybills();
    }

    /**
     * Fetches the biller category list. Unlike the payment methods, it shows no progress dialog
     * and sends no form parameters, only the authorization.
     */
    public APIRequest pay(final Context context) {
        APIRequest<CollectionTransformer<PaybillsCategoryModel>> request = new APIRequest<CollectionTransformer<PaybillsCategoryModel>>(context) {
            @Override
            public Call<CollectionTransformer<PaybillsCategoryModel>> onCreateCall() {
                // The response is typed as a collection of categories, matching the type PayRespo
                // carries; changing one without the other breaks the event's generic type.
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybills(Url.getPaybillsList(context.getString(R.string.url_paybills_categories)),
                                getAuthorization());
            }

            @Override
            public void onResponse() {
                // Posting from the callback hands the finished request to whoever subscribed; the
                // caller gets nothing back through this method's return value.
                EventBus.getDefault().post(new PayRespo(this));
            }
        };
        // The token is read from preferences each time this method runs, so a token saved after
        // login is picked up by the next call without recreating anything.
        request.addAuthorization(Data.getString("authorization")).execute();

        return request;
    }

    /**
     * The ABSCBN_DONATE form needs no fields beyond biller, amount and account number.
     */
    public APIRequest payABSCBN_DONATE(final Context context, String biller, String amount, String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // Only the authorization and getMultipartBody() are passed here, so the form
                // fields added in the chain below must reach the server through that body.
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(),getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Same event type as every other biller method; subscribers need the request
                // itself to tell payments apart.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Every payment chain follows the same order: authorization, then biller and amount, then
        // the biller-specific fields, then account number and the progress dialog, with execute()
        // last so the request starts only after everything is set. Biller and amount are sent as
        // given; this class does no parsing or formatting of them.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * The ADAMSONBC form adds last, first and middle name, payment type, course, total assessment,
     * school year and term to the common fields. All are sent exactly as passed.
     */
    public APIRequest payADAMSONBC(final Context context, String biller, String amount, String LastName, String FirstName, String MiddleName, String PaymentType,
                                  String Course, String TotalAssessment, String SchoolYear, String Term, String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.LastName), LastName)
                .addParameter(context.getString(R.string.FirstName),FirstName)
                .addParameter(context.getString(R.string.MiddleName), MiddleName)
                .addParameter(context.getString(R.string.PaymentType), PaymentType)
                .addParameter(context.getString(R.string.Course), Course)
                .addParameter(context.getString(R.string.TotalAssessment), TotalAssessment)
                .addParameter(context.getString(R.string.SchoolYear), SchoolYear)
                .addParameter(context.getString(R.string.Term), Term)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * The ANGELESEBC form adds due date and customer name under the keys_due_date and
     * keys_customer_name resources, not the DueDate and CustomerName ones other billers use.
     */
    public APIRequest payANGELESEBC(final Context context, String biller, String amount, String due_date, String customer_name, String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_due_date), due_date)
                .addParameter(context.getString(R.string.keys_customer_name), customer_name)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * The ANTECBC form adds bill month, account name and due date, all under "keys_" resources.
     */
    public APIRequest payANTECBC(final Context context, String biller, String amount, String bill_month,
                                 String account_name,String due_date, String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_bill_month), bill_month)
                .addParameter(context.getString(R.string.keys_account_name), account_name)
                .addParameter(context.getString(R.string.keys_due_date),due_date)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * APEC1BC has the largest form: SOA, account name, invoice number, bill amount, delivery date,
     * bill month and bill year. billAmount is a separate field from amount, and this class does
     * not check that they agree.
     */
    public APIRequest payAPEC1BC(final Context context, String biller, String amount, int soa,
                                 String account_name,String invoiceNo , String billAmount, String deliveryDate,
                                 String bill_month, String bill_year, String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // soa is passed as an int while the other fields are Strings, so the caller must convert
        // it before calling. Its key text still comes from keys_SOA.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_SOA), soa)
                .addParameter(context.getString(R.string.keys_account_name), account_name)
                .addParameter(context.getString(R.string.keys_InvoiceNo), invoiceNo)
                .addParameter(context.getString(R.string.keys_BillAmount), billAmount)
                .addParameter(context.getString(R.string.keys_DeliveryDate), deliveryDate)
                .addParameter(context.getString(R.string.keys_bill_month), bill_month)
                .addParameter(context.getString(R.string.keys_BillYear), bill_year)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * The APECSCHBC form adds branch code, payment type, last and first name and student birthday;
     * unlike ADAMSONBC, it sends no middle name.
     */
    public APIRequest payAPECSCHBC(final Context context, String biller, String amount, String BranchCode,
                                 String PaymentType,String LastName , String FirstName, String StudentBirthday,
                                 String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BranchCode), BranchCode)
                .addParameter(context.getString(R.string.PaymentType),PaymentType)
                .addParameter(context.getString(R.string.LastName), LastName)
                .addParameter(context.getString(R.string.FirstName), FirstName)
                .addParameter(context.getString(R.string.StudentBirthday), StudentBirthday)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * The APNBL account name goes under keys_account_name_small, a different resource from
     * keys_account_name.
     */
    public APIRequest payAPNBL(final Context context, String biller, String amount, String account_name_small,
                                 String firstName,String paymentType, String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // This chain uses R.string.paymentType and R.string.keys_paybills_firstname, while other
        // billers use R.string.PaymentType and R.string.FirstName. These are separate resources,
        // so swapping one for the other can change the field name sent for this biller.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name_small), account_name_small)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.paymentType),paymentType)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * ASIALINK sends first, last and middle name under the FirstName, LastName and MiddleName
     * keys.
     */
    public APIRequest payASIALINK(final Context context, String biller, String amount, String FirstName,
                               String LastName,String MiddleName, String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.FirstName), FirstName)
                .addParameter(context.getString(R.string.LastName),LastName)
                .addParameter(context.getString(R.string.MiddleName), MiddleName)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * ASIANCOLLEGE sends the middle part of the name under MI, not MiddleName, alongside semester,
     * school year and course.
     */
    public APIRequest payASIANCOLLEGE(final Context context, String biller, String amount, int semester,
                                      String firstname,String lastname, String schoolyear,String mi,
                                      String course, String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // semester is an int, unlike the other fields of this form, so it goes through
        // addParameter's int handling rather than the String one.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.Semester), semester)
                .addParameter(context.getString(R.string.FirstName),firstname)
                .addParameter(context.getString(R.string.LastName), lastname)
                .addParameter(context.getString(R.string.SchoolYear), schoolyear)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.Course), course)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * The ASIANLFBC form adds account name and due date.
     */
    public APIRequest payASIANLFBC(final Context context, String biller, String amount, String account_name,
                                   String due_date, String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name),account_name)
                .addParameter(context.getString(R.string.keys_due_date), due_date)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * ASIANVISION sends aff_branch under keys_aff_branch, plus the account name.
     */
    public APIRequest payASIANVISION(final Context context, String biller, String amount, String aff_branch,
                                   String account_name, String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_aff_branch),aff_branch)
                .addParameter(context.getString(R.string.keys_account_name), account_name)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * The ATENEODENAGABC form adds the payer name plus an account type that is fixed inside the
     * chain.
     */
    public APIRequest payATENEODENAGABC(final Context context, String biller, String amount, String Name,
                                     String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The account type is not a parameter of this method. Every call sends the same fixed
        // value under the AccountType key, so callers cannot change it per payment.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.Name),Name)
                .addParameter(context.getString(R.string.AccountType), "ADNU1")
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * AUB_CREDITCARDS adds only the account name to the common fields.
     */
    public APIRequest payAUB_CREDITCARDS(final Context context, String biller, String amount, String account_name,
                                    String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name),account_name)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * The AVONCOSBC form adds name and branch under the Name and Branch keys.
     */
    public APIRequest payAVONCOSBC(final Context context, String biller, String amount, String Name,
                                   String Branch, String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.Name),Name)
                .addParameter(context.getString(R.string.Branch), Branch)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * AXA sends only the common fields: biller, amount and account number.
     */
    public APIRequest payAXA(final Context context, String biller, String amount,
                                   String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * BACOLODCITYWBC uses the DueDate and AccountName resources rather than keys_due_date and
     * keys_account_name, and adds MeterNo.
     */
    public APIRequest payBACOLODCITYWBC(final Context context, String biller, String amount, String DueDate,
                                        String MeterNo,String AccountName ,String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.MeterNo),MeterNo)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * BALANGA_WATER sends the customer name under CustomerName, not keys_customer_name as
     * ANGELESEBC does.
     */
    public APIRequest payBALANGA_WATER(final Context context, String biller, String amount, String CustomerName,
                                       String account_number) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.CustomerName), CustomerName)
                .addParameter(context.getString(R.string.keys_account_number), account_number).
                showDefaultProgressDialog("Processing").
                execute();

        return request;
    }

    /**
     * Only pay() posts this event when the category list request responds, so subscribers to this
     * type never see payment results. It is an inner class, so outside code needs a Paybills
     * instance to construct one.
     */
    /**
     * These response classes are non-static inner classes. Each instance keeps a reference to the
     * Paybills that created it, and outside code names them as Paybills.PayPalResponse and so on.
     * They can only be created where an enclosing Paybills is in scope, as in the anonymous
     * requests above.
     */
    public class PayRespo extends APIResponse<CollectionTransformer<PaybillsCategoryModel>>{
        public PayRespo(APIRequest request) {
            super(request);
        }
    }

    /**
     * Every biller payment method posts this event. Because they all post the same type, a
     * subscriber cannot tell the biller from the event class alone; it can compare the request the
     * event was built from with the one the payment method returned. It is an inner class, so
     * constructing one needs an enclosing Paybills instance.
     */
    /**
     * Every biller posts this one event type, so a subscriber cannot tell from the type alone
     * which biller a result belongs to. It has to look at the request the event carries. This is a
     * non-static inner class, so creating one needs an enclosing Paybills instance.
     */
    /**
     * This is an inner (non-static) class, so creating one needs an enclosing Paybills instance.
     * Every pay method posts this one type, whatever the biller. A subscriber therefore cannot
     * tell billers apart by event type and must inspect the wrapped request instead.
     */
    /**
     * The single event type posted for every paybill outcome in this class. It is an inner,
     * non-static class, so each instance also references the Paybills that created it and can only
     * be built through one.
     */
    /**
     * Every biller method posts this one event type, so a subscriber receives the responses for
     * all billers. It must use the request passed in here to tell which payment a response belongs
     * to. This is an inner, non-static class, so it can only be created through a Paybills
     * instance, which the methods below supply implicitly.
     */
    /**
     * Every method posts this same event type, so a subscriber cannot tell from the type alone
     * which biller's request answered. It is an inner, non-static class, so each event keeps a
     * reference to the Paybills instance whose method created it.
     */
    /**
     * This is a non-static inner class, so each event keeps a reference to the Paybills instance
     * that created it. All biller methods share this event type, so it carries no biller of its
     * own.
     */
    /**
     * Every biller method posts this same event type when its request completes. An EventBus
     * subscriber cannot tell from the type alone which biller finished; it has to look at the
     * request or the body. This is an inner, non-static class, so it can only be created through a
     * Paybills instance, which the onResponse bodies supply implicitly.
     */
    /**
     * Event posted once for each finished paybill request. It wraps the request that produced it,
     * so a listener can match it against the APIRequest a builder returned. It is a non-static
     * inner class, so it is only created from inside a Paybills instance.
     */
    /**
     * Every pay method posts this same event type, so a subscriber cannot tell billers apart by
     * event class; it has to look at the wrapped request instead. It is a non-static inner class,
     * so each instance keeps a reference to the Paybills object that built the request, and code
     * outside this file must name it Paybills.PayPalResponse.
     */
    /**
     * The single event type for every payment method in this class. It is a non-static inner
     * class, so an instance exists only with an enclosing Paybills. The anonymous requests supply
     * that instance implicitly. Subscribers must declare the parameter as Paybills.PayPalResponse.
     */
    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>>{
        /**
         * The request passed in is the APIRequest that produced the response. The response data is
         * read from that request through APIResponse.
         */
        /**
         * The request is kept so a subscriber can read the result and the parameters that produced
         * it from the event itself.
         */
        /**
         * The request is handed to APIResponse unchanged. This class adds no fields or logic, so
         * everything a subscriber reads comes from APIResponse.
         */
        /**
         * The request is handed to APIResponse so the event carries the request that produced it.
         * It is the only way to tell concurrent payments apart.
         */
        public PayPalResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Sends only the three fields every biller shares: biller, amount and account number. The
     * returned request has already been started by execute(). Values go to addParameter exactly as
     * given, with no checks here, so an empty or null amount or account number reaches APIRequest
     * unchanged.
     */
    public APIRequest payBALIWAGWATER(final Context context, String bILLER, String aMOUNT, String acc_num) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // The URL and the body are built only when the call is created, not when this
                // method runs. The context stays captured until then, which is why it is final.
                // The body comes from the parameters added below, so they must all be in place
                // before execute() creates the call.
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // The event wraps this anonymous request, not the Paybills object. Subscribers
                // read the parsed BillsPaidModel from it.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The authorization is read from stored Data on each call, so a token saved later is used
        // by the next payment. Parameter names come from string resources, so editing a resource
        // renames the field the server receives. execute() comes last so that every field is added
        // before the call is created.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        // Returned after execute(), so callers get a request that is already in flight.
        return request;
    }

    /**
     * Adds a bill date and an account name to the shared fields. It uses the AccountName and
     * BillDate resources, which are separate from the keys_ resources other billers use for
     * similar fields.
     */
    public APIRequest payBANKARD(final Context context,
                                 String bILLER,
                                 String aMOUNT,
                                 String bDATE,
                                 String aCCNAME,
                                 String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.BillDate), bDATE)
            .addParameter(context.getString(R.string.AccountName), aCCNAME)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Uses the name, contact number and fixed account type pattern also used by payBLKWCBC and
     * payBUKASPHFINCORPBC. Only the account type constant differs between them.
     */
    public APIRequest payBANKOFMAKATIBC(final Context context,
                                        String bILLER,
                                        String aMOUNT,
                                        String nAME,
                                        String cPNO,
                                        String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The account type is fixed at BNKOM and is not taken from the caller. Changing it changes
        // what the server is told for every payment made through this method.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.Name), nAME)
            .addParameter(context.getString(R.string.ContactNo), cPNO)
            .addParameter(context.getString(R.string.AccountType), "BNKOM")
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The bill month, consumer name and due date use the keys_bill_month, ConsumerName and
     * keys_due_date resources.
     */
    public APIRequest payBATELEC1(final Context context,
                                  String bILLER,
                                  String aMOUNT,
                                  String bILLMO,
                                  String cONNAME,
                                  String dUEDATE,
                                  String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The due date here goes under keys_due_date. payBC_BTCO2 and payBC_INEC1 use
        // keys_due_date_s instead. These are separate resources, so replacing one with the other
        // can change the field name sent.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_bill_month), bILLMO)
            .addParameter(context.getString(R.string.ConsumerName), cONNAME)
            .addParameter(context.getString(R.string.keys_due_date), dUEDATE)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Adds a phone number and a customer name under the PhoneNo and CustomerName resources.
     */
    public APIRequest payBAYANTEL(final Context context,
                                  String bILLER,
                                  String aMOUNT,
                                  String pNO,
                                  String cNAME,
                                  String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.PhoneNo), pNO)
            .addParameter(context.getString(R.string.CustomerName), cNAME)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Has the most fields of the BC_ methods, including a book id. The bill month and account name
     * use the bill_month and account_name resources, not keys_bill_month or AccountName.
     */
    public APIRequest payBC_BTCO2(final Context context,
                                  String bILLER,
                                  String aMOUNT,
                                  String bILLMO,
                                  String aCCNAME,
                                  String dUEDATE,
                                  String bOOKID,
                                  String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // bILLMO goes under bill_month, while payBATELEC1 uses keys_bill_month. They are different
        // resources, so they must not be swapped for one another.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.bill_month), bILLMO)
            .addParameter(context.getString(R.string.account_name), aCCNAME)
            .addParameter(context.getString(R.string.keys_due_date_s), dUEDATE)
            .addParameter(context.getString(R.string.keys_book_id), bOOKID)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The name goes under keys_name_small, not the Name resource used by the BC billers that also
     * send a contact number.
     */
    public APIRequest payBC_INEC1(final Context context,
                                  String bILLER,
                                  String aMOUNT,
                                  String nAME,
                                  String dUEDATE,
                                  String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_name_small), nAME)
            .addParameter(context.getString(R.string.keys_due_date_s), dUEDATE)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends only a due date beyond the shared fields, using the due_date resource. That is a
     * fourth due date resource, alongside keys_due_date, keys_due_date_s and DueDate.
     */
    public APIRequest payBC_SONYL(final Context context,
                                  String bILLER,
                                  String aMOUNT,
                                  String dUEDATE,
                                  String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.due_date), dUEDATE)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends the first and last name as two separate fields under the keys_paybills_ name
     * resources. payBRIAHOMES uses the firstName and lastName resources instead.
     */
    public APIRequest payBENECO(final Context context,
                                String bILLER,
                                String aMOUNT,
                                String fNAME,
                                String lNAME,
                                String dUEDATE,
                                String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_paybills_firstname), fNAME)
            .addParameter(context.getString(R.string.keys_paybills_lastname), lNAME)
            .addParameter(context.getString(R.string.keys_due_date), dUEDATE)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends the most fields of any biller: branch, form type, form series, RDO, tax type, return
     * period and email, on top of the shared three. fValue holds the form type.
     */
    public APIRequest payBIR(final Context context,
                             String bILLER,
                             String aMOUNT,
                             String bRANCH,
                             String fValue,
                             String fSERIES,
                             String rDO,
                             String tType,
                             String rPERIOD,
                             String eMAIL,
                             String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The fields are added in the same order as the method's parameters. Only the key resource
        // ties each value to its field, so a swapped pair of arguments would go unnoticed here.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.branchCode), bRANCH)
            .addParameter(context.getString(R.string.formType), fValue)
            .addParameter(context.getString(R.string.formSeries), fSERIES)
            .addParameter(context.getString(R.string.rdo), rDO)
            .addParameter(context.getString(R.string.taxType), tType)
            .addParameter(context.getString(R.string.returnPeriod), rPERIOD)
            .addParameter(context.getString(R.string.email), eMAIL)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same field set as payBANKOFMAKATIBC, but with a different fixed account type.
     */
    public APIRequest payBLKWCBC(final Context context,
                                 String bILLER,
                                 String aMOUNT,
                                 String nAME,
                                 String cPNO,
                                 String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The account type is fixed at BLKWC.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.Name), nAME)
            .addParameter(context.getString(R.string.ContactNo), cPNO)
            .addParameter(context.getString(R.string.AccountType), "BLKWC")
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * This method and payBPIMSBC name the account number aCCnUM. It is still sent under
     * keys_account_number like every other biller.
     */
    public APIRequest payBPI(final Context context,
                             String bILLER,
                             String aMOUNT,
                             String cONSNAME,
                             String aCCnUM) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_cons_name), cONSNAME)
            .addParameter(context.getString(R.string.keys_account_number), aCCnUM)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Adds only a contact number, under keys_contact_no rather than the ContactNo resource.
     */
    public APIRequest payBPIMSBC(final Context context,
                                 String bILLER,
                                 String aMOUNT,
                                 String cNO,
                                 String aCCnUM) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_contact_no), cNO)
            .addParameter(context.getString(R.string.keys_account_number), aCCnUM)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The service type is fixed at Misc. payBPWATER sends WB under the same TypeOfService key, and
     * that constant is the only field separating the two requests apart from the date fields.
     */
    public APIRequest payBPMISC(final Context context,
                                String bILLER,
                                String aMOUNT,
                                String dUEDATE,
                                String aNAME,
                                String aCCnUM) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // DueDate and AccountName here are the capitalised resources, which are separate from
        // keys_due_date and keys_account_name.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.TypeOfService), "Misc")
            .addParameter(context.getString(R.string.DueDate), dUEDATE)
            .addParameter(context.getString(R.string.AccountName), aNAME)
            .addParameter(context.getString(R.string.keys_account_number), aCCnUM)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Like payBPMISC, but the service type is WB and a disconnection date is added before the due
     * date.
     */
    public APIRequest payBPWATER(final Context context,
                                 String bILLER,
                                 String aMOUNT,
                                 String dISCDATE,
                                 String dUEDATE,
                                 String aNAME,
                                 String aCCnUM) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The service type is the fixed WB, not caller input.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.TypeOfService), "WB")
            .addParameter(context.getString(R.string.DisconnectionDate), dISCDATE)
            .addParameter(context.getString(R.string.DueDate), dUEDATE)
            .addParameter(context.getString(R.string.AccountName), aNAME)
            .addParameter(context.getString(R.string.keys_account_number), aCCnUM)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The first and last name use the firstName and lastName resources.
     */
    public APIRequest payBRIAHOMES(final Context context,
                                   String bILLER,
                                   String aMOUNT,
                                   String fIRSTNAME,
                                   String lASTNAME,
                                   String aCCnUM) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.firstName), fIRSTNAME)
            .addParameter(context.getString(R.string.lastName), lASTNAME)
            .addParameter(context.getString(R.string.keys_account_number), aCCnUM)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same field set as payBANKOFMAKATIBC and payBLKWCBC.
     */
    public APIRequest payBUKASPHFINCORPBC(final Context context,
                                          String bILLER,
                                          String aMOUNT,
                                          String nAME,
                                          String cPNO,
                                          String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The account type is fixed at BKSFC.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.Name), nAME)
            .addParameter(context.getString(R.string.ContactNo), cPNO)
            .addParameter(context.getString(R.string.AccountType), "BKSFC")
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends an account name under keys_account_name. payBiocore sends exactly the same fields, so
     * the two requests differ only in the biller value passed in.
     */
    public APIRequest payBinagonanCable(final Context context,
                                        String bILLER,
                                        String aMOUNT,
                                        String aCCNAME,
                                        String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_account_name), aCCNAME)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same fields as payBinagonanCable. Only bILLER tells the server which biller is being paid.
     */
    public APIRequest payBiocore(final Context context,
                                 String bILLER,
                                 String aMOUNT,
                                 String aCCNAME,
                                 String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_account_name), aCCNAME)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends account name and number alongside the common biller and amount fields. The amount is a
     * String passed through unchanged. Nothing here parses or validates it, so an empty or badly
     * formatted amount reaches the server as is.
     */
    public APIRequest payBroadbandEver(Context context,
                                       String biller,
                                       String amount,
                                       String accountName,
                                       String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // The endpoint is read from a string resource when the call is created, not when
                // the pay method is entered. It uses the Context captured from the enclosing
                // method. The same URL resource serves every biller.
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                // The result is delivered on the default EventBus, not through the return value. A
                // PayPalResponse subscriber has to be registered before the response arrives, or
                // it will not see this post.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Every field name comes from a string resource, so changing a resource value renames that
        // field for every biller using it. The authorization is read from stored preferences each
        // time a pay method runs. execute() must stay at the end of the chain so the authorization
        // and all fields are in place before the request starts. The progress text is a literal,
        // not a resource.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        // The request has already been started when it is returned. The caller gets the live
        // request, and the result still arrives through PayPalResponse.
        return request;
    }


    /**
     * Adds a contact number to the fields payBroadbandEver sends, using keys_contact_no. All three
     * extra arguments are Strings, so order mix-ups compile.
     */
    public APIRequest payCABLELINK(Context context,
                                   String biller,
                                   String amount,
                                   String contactNo,
                                   String accountName,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }


    /**
     * AccountType is always sent as the fixed value "CABWD", and callers cannot change it. Name,
     * DueDate and AccountType come from the R.string.Name, R.string.DueDate and
     * R.string.AccountType resources, not the keys_* resources other billers use. Check that the
     * values match before swapping one for the other.
     */
    public APIRequest payCABUYWDBC(Context context,
                                   String biller,
                                   String amount,
                                   String name,
                                   String dueDate,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.Name), name)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.AccountType), "CABWD")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * payFor is an int and is sent as-is, with no range check here. Contact number uses
     * keys_ContactNumber, which is not the same resource as keys_contact_no or contactNumber used
     * by other billers.
     */
    public APIRequest payCAGAYANEPBC(Context context,
                                     String biller,
                                     String amount,
                                     String contactNumber,
                                     int payFor,
                                     String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_ContactNumber), contactNumber)
                .addParameter(context.getString(R.string.PayFor), payFor)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * dueDate, accountName and win are all Strings in this argument order. A positional mix-up
     * compiles and sends the values under the wrong fields. Due date and account name use the
     * capitalised resources, not the keys_* ones.
     */
    public APIRequest payCAGAYWDBC(Context context,
                                   String biller,
                                   String amount,
                                   String dueDate,
                                   String accountName,
                                   String win,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.WIN), win)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Customer name uses the CustomerName resource. This is the only name field many billers need,
     * and it is not interchangeable with keys_account_name.
     */
    public APIRequest payCALAPWDBC(Context context,
                                   String biller,
                                   String amount,
                                   String customerName,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.CustomerName), customerName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;

    }


    /**
     * The period bounds and due date are Strings passed through unchanged. Nothing checks their
     * format or that periodFrom comes before periodTo. Account name uses keys_account_name here,
     * unlike payCAGAYWDBC and payCARWDBC.
     */
    public APIRequest payCAMARSWDBC(Context context,
                                    String biller,
                                    String amount,
                                    String accountName,
                                    String dueDate,
                                    String periodFrom,
                                    String periodTo,
                                    String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_PeriodFrom), periodFrom)
                .addParameter(context.getString(R.string.keys_PeriodTo), periodTo)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;

    }

    /**
     * Arguments run first, last, then middle name. payCARITAS takes last name first. All are
     * Strings, so a caller that reuses argument order between the two methods will compile and
     * still send swapped names. These fields use the firstName, lastName and middleName resources,
     * not the keys_paybills_* ones.
     */
    public APIRequest payCARDBANK_MRI(Context context,
                                      String biller,
                                      String amount,
                                      String firstName,
                                      String lastName,
                                      String middleName,
                                      String contactNumber,
                                      String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.firstName), firstName)
                .addParameter(context.getString(R.string.lastName), lastName)
                .addParameter(context.getString(R.string.middleName), middleName)
                .addParameter(context.getString(R.string.contactNumber), contactNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;

    }

    /**
     * Arguments run last name, first name, middle initial, then contact number. This is the
     * reverse of payCARDBANK_MRI and payCLPC for the first two. The middle initial is passed
     * through as a String with no length check.
     */
    public APIRequest payCARITAS(Context context,
                                 String biller,
                                 String amount,
                                 String lastName,
                                 String firstName,
                                 String mi,
                                 String contactNo,
                                 String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_paybills_mi), mi)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * billAmount is a field separate from amount, and both are passed through as Strings. The two
     * are never compared here, so a mismatch goes to the server unchanged. AccountName, DueDate
     * and BillAmount use the capitalised resources, not keys_*.
     */
    public APIRequest payCARWDBC(Context context,
                                 String biller,
                                 String amount,
                                 String accountName,
                                 String dueDate,
                                 String billAmount,
                                 String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.BillAmount), billAmount)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Account name and contact number use the *_small resources. These are distinct from
     * keys_account_name and keys_contact_no, so the sent field names may differ from other
     * billers.
     */
    public APIRequest payCASURECO1(Context context,
                                   String biller,
                                   String amount,
                                   String accountNameSmall,
                                   String contactNumberSmall,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name_small), accountNameSmall)
                .addParameter(context.getString(R.string.keys_contact_number_small), contactNumberSmall)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * AccountType is always sent as the fixed value "CBEC2". It goes through keys_AccountType,
     * which is a different resource from the R.string.AccountType used by payCABUYWDBC. Due date
     * also uses keys_due_date here, not R.string.DueDate.
     */
    public APIRequest payCEBECO2BC(Context context,
                                   String biller,
                                   String amount,
                                   String name,
                                   String billMonth,
                                   String dueDate,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_name), name)
                .addParameter(context.getString(R.string.keys_bill_month), billMonth)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_AccountType), "CBEC2")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * previousBillOnly is an int and is sent unchanged. Nothing here limits it to any set of
     * values.
     */
    public APIRequest payCEBUWATER(Context context,
                                   String biller,
                                   String amount,
                                   int previousBillOnly,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PreviousBillOnly), previousBillOnly)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Billing period and due date are Strings passed through unchanged, with no format check.
     * Contact number uses keys_ContactNumber, as in payCAGAYANEPBC.
     */
    public APIRequest payCGYNCOOP(Context context,
                                  String biller,
                                  String amount,
                                  String contactNumber,
                                  String billingPeriod,
                                  String dueDate,
                                  String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_ContactNumber), contactNumber)
                .addParameter(context.getString(R.string.keys_BillingPeriod), billingPeriod)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * serviceType is an int and is sent unchanged with no range check. Contact number and account
     * name use the same keys as payCABLELINK.
     */
    public APIRequest payCLNK1BC(Context context,
                                 String biller,
                                 String amount,
                                 int serviceType,
                                 String contactNo,
                                 String accountName,
                                 String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_service_type), serviceType)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * PowerCompany is always sent as the fixed value "CLPC", and no argument can override it.
     * First name and last name go through the keys_paybills_* resources, as in payCARITAS.
     */
    public APIRequest payCLPC(Context context,
                              String biller,
                              String amount,
                              String firstName,
                              String lastName,
                              String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_PowerCompany), "CLPC")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends the same fields as payBroadbandEver and payCONNEXT_MARKETING. The only thing that
     * tells these billers apart on the server is the biller value.
     */
    public APIRequest payCNVRG(Context context,
                               String biller,
                               String amount,
                               String accountName,
                               String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Contact number uses the ContactNo resource, not keys_contact_no. The bank value is a free
     * String that is sent as given.
     */
    public APIRequest payCOLLECTIUS(Context context,
                                    String biller,
                                    String amount,
                                    String contactNo,
                                    String bank,
                                    String accountName,
                                    String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ContactNo), contactNo)
                .addParameter(context.getString(R.string.Bank), bank)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends the same fields as payBroadbandEver and payCNVRG. Any change to one of these three
     * should be checked against the other two.
     */
    public APIRequest payCONNEXT_MARKETING(Context context,
                                           String biller,
                                           String amount,
                                           String accountName,
                                           String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;

    }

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
     * Each method here builds, starts and returns the request in one call. The returned object is
     * already executing, so callers must not execute it again. The argument values are sent as
     * given; nothing in this class checks for null, empty or malformed amounts or account numbers.
     */
    public APIRequest payEGARDENS(Context context, String Biller, String Amount, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // All billers share one endpoint, resolved from the url_paybill resource when the
                // call is created. The server tells billers apart only by the Biller parameter, so
                // that value must match what the server expects for this biller.
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posting goes through the default EventBus instance. Nothing is delivered unless
                // a subscriber for this type is registered when the response arrives.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The authorization value is read from preferences here, while the request is being built.
        // The call then uses it through getAuthorization(). If the stored value is missing at this
        // point, the request still goes out.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * ProductType comes from the caller here. For payGREPALIFE it is fixed instead.
     */
    public APIRequest payEPLAN(Context context, String Biller, String Amount, String ProductType, String AccountName, String DueDate, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // DueDate and AccountName use the AccountName and DueDate key resources. Other billers use
        // keys_account_name and keys_due_date for similar fields. Each biller keeps its own key
        // resource, and changing one renames the field sent for that biller only.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.ProductType), ProductType)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Name fields use the keys_paybills_* resources. payFINASWIDE and payGLOBALDOMINION use
     * differently named resources for their name fields, so the two sets must not be merged.
     */
    public APIRequest payEQUICOM(Context context, String Biller, String Amount, String LastName, String FirstName, String MI, String ContactNo, String DueDate, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // keys_contact_no and keys_due_date are shared with other billers. Editing either resource
        // changes the request of every biller that uses it.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), LastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), FirstName)
                .addParameter(context.getString(R.string.keys_paybills_mi), MI)
                .addParameter(context.getString(R.string.keys_contact_no), ContactNo)
                .addParameter(context.getString(R.string.keys_due_date), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The caller does not choose the account type. It is sent as a fixed value.
     */
    public APIRequest payEQUILANBC(Context context, String Biller, String Amount, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // AccountType is fixed to "EQPMC" for this biller. This key resource is AccountType, not
        // keys_AccountType as used in payFRTNC, so the two may name different fields.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.AccountType), "EQPMC")
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest payEXCEL_CABLE(Context context, String Biller, String Amount, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Same fields as payEPLAN without ProductType. The AccountName and DueDate key resources are
     * used the same way.
     */
    public APIRequest payFADCO(Context context, String Biller, String Amount, String AccountName, String DueDate, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // AccountNumber is added last, after the biller-specific fields, as in every method of
        // this class.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest payFIL_PRODUCTS(Context context, String Biller, String Amount, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * PhoneNo, LastName, FirstName and MiddleName each have their own key resource, separate from
     * the keys_paybills_* name keys.
     */
    public APIRequest payFINASWIDE(Context context, String Biller, String Amount, String PhoneNo, String LastName, String FirstName, String MiddleName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.PhoneNo), PhoneNo)
                .addParameter(context.getString(R.string.LastName), LastName)
                .addParameter(context.getString(R.string.FirstName), FirstName)
                .addParameter(context.getString(R.string.MiddleName), MiddleName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Amount, BillAmount and ReconnectionFee are all supplied by the caller and sent as separate
     * fields. Nothing here checks that Amount equals BillAmount plus ReconnectionFee.
     */
    public APIRequest payFLECOBC(Context context, String Biller, String Amount, String AccountName, String BillAmount, String ReconnectionFee, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_BillAmount), BillAmount)
                .addParameter(context.getString(R.string.keys_ReconnectionFee), ReconnectionFee)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * SOACLNo is sent alongside AccountNumber as its own field.
     */
    public APIRequest payFRTNC(Context context, String Biller, String Amount, String SOACLNo, String LastName, String FirstName, String MI, String DueDate, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The account type is passed as the integer 1, not a string, under keys_AccountType. Which
        // addParameter overload runs depends on the argument type, so changing it to "1" may
        // change how the part is encoded.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.SOACLNo), SOACLNo)
                .addParameter(context.getString(R.string.keys_paybills_lastname), LastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), FirstName)
                .addParameter(context.getString(R.string.keys_paybills_mi), MI)
                .addParameter(context.getString(R.string.keys_AccountType), 1)
                .addParameter(context.getString(R.string.keys_due_date), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Only CustomerName is added beyond the common biller, amount and account fields.
     */
    public APIRequest payFUSELBC(Context context, String Biller, String Amount, String CustomerName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.CustomerName), CustomerName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The mobile number is sent under keys_mobile_number in addition to the account number.
     */
    public APIRequest payGALAXY_CABLE(Context context, String Biller, String Amount, String MobileNumber, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_mobile_number), MobileNumber)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest payGENTRIAS_CABLE(Context context, String Biller, String Amount, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * There is no account-name field, and the caller does not set the account type.
     */
    public APIRequest payGENTRISBC(Context context, String Biller, String Amount, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // AccountType is fixed to "GNTWC" under the same AccountType key resource as payEQUILANBC.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.AccountType), "GNTWC")
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Uses the MI and TelephoneNo key resources. payEQUICOM uses keys_paybills_mi and
     * keys_contact_no for comparable fields.
     */
    public APIRequest payGLOBALDOMINION(Context context, String Biller, String Amount, String LastName, String FirstName, String MI, String TelephoneNo, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.LastName), LastName)
                .addParameter(context.getString(R.string.FirstName), FirstName)
                .addParameter(context.getString(R.string.MI), MI)
                .addParameter(context.getString(R.string.TelephoneNo), TelephoneNo)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Telephone_Number is its own key resource, distinct from TelephoneNo and PhoneNo used by
     * other billers.
     */
    public APIRequest payGLOBE(Context context, String Biller, String Amount, String Telephone_Number, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.Telephone_Number), Telephone_Number)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Shares its key resources with payGOODHANDSMISC. The two differ only by the fixed
     * TypeOfService value and the extra DisconnectionDate field.
     */
    public APIRequest payGOODHANDS(Context context, String Biller, String Amount,
                                   String DisconnectionDate, String DueDate, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // TypeOfService is fixed to "Service1" here and to "Service2" in payGOODHANDSMISC. This
        // value is what separates the two requests on the server, since the Biller value comes
        // from the caller in both.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.TypeOfService), "Service1")
                .addParameter(context.getString(R.string.DisconnectionDate), DisconnectionDate)
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * There is no DisconnectionDate field. If the caller passes the same Biller value as for
     * payGOODHANDS, only the fixed TypeOfService distinguishes the two requests.
     */
    public APIRequest payGOODHANDSMISC(Context context, String Biller, String Amount, String DueDate, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // TypeOfService is fixed to "Service2".
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.TypeOfService), "Service2")
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Amount and PremiumAmount are separate fields, and both are taken as given from the caller.
     */
    public APIRequest payGREPALIFE(Context context, String Biller, String Amount,
                                   String PremiumAmount, String BillingNo, String DueDate, String Name,
                                   String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // ProductType is fixed to "Premium Billing" here, while payEPLAN sends a caller-supplied
        // ProductType under the same key resource.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.PremiumAmount), PremiumAmount)
                .addParameter(context.getString(R.string.ProductType), "Premium Billing")
                .addParameter(context.getString(R.string.BillingNo), BillingNo)
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.Name), Name)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The request is executed before it is returned, so the return value is no way to wait for the
     * result; the result arrives only through the posted event. The anonymous request captures
     * context, which is why it is final. That context is used again in onCreateCall to resolve the
     * endpoint.
     */
    public APIRequest payGTSI(
            final Context context,
            String biller, String amount, String telephone, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                // The endpoint is looked up from the url_paybill resource each time a call is
                // created, and the body comes from getMultipartBody(). Every biller method uses
                // this same endpoint and differs only in the fields it adds.
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                // Passing this hands the finished request to subscribers, so they can read the
                // response from it.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The authorization is read from stored preferences each time a method runs, so a token
        // saved after this point is not seen by this request. All fields are added before
        // execute() is called in the same chain, so onCreateCall can build the body from them. The
        // field names are string resources, so editing a resource value changes the name the
        // server receives.
        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.TelephoneNumber), telephone)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Sends the same biller field scheme as payHAPPYWELLMISC. The fixed TypeOfService value "WB"
     * is what tells the two apart. Only this variant also sends a disconnection date, so keep that
     * literal and that extra field together.
     */
    public APIRequest payHAPPYWELL(
            final Context context,
            String biller, String amount, String disconnectionDate, String dueDate,
            String accountName, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.TypeOfService), "WB")
                .addParameter(context.getString(R.string.DisconnectionDate), disconnectionDate)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();


        return request;
    }

    /**
     * Same fields as payHAPPYWELL except that there is no disconnection date, and TypeOfService is
     * fixed to "Misc" instead of "WB".
     */
    public APIRequest payHAPPYWELLMISC(
            final Context context,
            String biller, String amount, String dueDate, String accountName, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.TypeOfService), "Misc")
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * The phone number goes under PhoneNo and the name under Name. payILECO2 also uses the Name
     * resource.
     */
    public APIRequest payHCPHL(
            final Context context,
            String biller, String amount, String phoneNo, String name, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PhoneNo), phoneNo)
                .addParameter(context.getString(R.string.Name), name)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * The name goes under the LastName, FirstName and MI resources, not the keys_paybills_* ones
     * used by payILECO1 and payINSTASUBC. A contact number and a Particular field are sent as
     * well.
     */
    public APIRequest payHOMEMARBC(
            final Context context,
            String biller, String amount, String contactNumber, String lastName, String firstName,
            String mi, String particular, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ContactNumber), contactNumber)
                .addParameter(context.getString(R.string.LastName), lastName)
                .addParameter(context.getString(R.string.FirstName), firstName)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.Particular), particular)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Adds the student name and branch to the common biller, amount and account number fields.
     */
    public APIRequest payICCTCFIBC(
            final Context context,
            String biller, String amount, String studentName, String branch, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.StudentName), studentName)
                .addParameter(context.getString(R.string.Branch), branch)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Adds only a customer name, under the CustomerName resource, to the common fields.
     */
    public APIRequest payILAGAN_WATER(
            final Context context,
            String biller, String amount, String customerName, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.CustomerName), customerName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * The names here go under keys_paybills_firstname, keys_paybills_lastname and
     * keys_paybills_mi. These are separate resources from FirstName, LastName and MI used by
     * payHOMEMARBC, so swapping one set for the other can change the field names sent. Besides the
     * names, it also sends a consumer ID, a due date and a bill number.
     */
    public APIRequest payILECO1(
            final Context context,
            String biller, String amount, String consumerId, String firstName,
            String lastName, String mi, String dueDate, String billNumber,
            String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ConsumerID), consumerId)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_paybills_mi), mi)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.BillNumber), billNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Adds a due date and a name under the plain Name resource.
     */
    public APIRequest payILECO2(
            final Context context,
            String biller, String amount, String dueDate, String name, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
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
     * The phone number goes under Telephone_Number, a different resource from the TelephoneNumber
     * used by payGTSI. It is sent with a due date and an account name.
     */
    public APIRequest payINNOVE(
            final Context context,
            String biller, String amount, String telephoneNumber, String dueDate,
            String accountName, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.Telephone_Number), telephoneNumber)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * medReim is the only value in this class passed to addParameter as an int rather than a
     * String. The other fields are the name split into last and first, a birth date, a mobile
     * number, an address, a policy count and the applicable months.
     */
    public APIRequest payINSTASUBC(
            final Context context,
            String biller, String amount, String lastName, String firstName, String birthDate,
            String mobileNo, String customerAddress, String noOfPolicy, String applicableMonths, int medReim,
            String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.BirthDate), birthDate)
                .addParameter(context.getString(R.string.MobileNo), mobileNo)
                .addParameter(context.getString(R.string.CustomerAddress), customerAddress)
                .addParameter(context.getString(R.string.NoOfPolicy), noOfPolicy)
                .addParameter(context.getString(R.string.ApplicableMonths), applicableMonths)
                .addParameter(context.getString(R.string.MedReim), medReim)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * The customer name goes under keys_customer_name, not the CustomerName resource that
     * payILAGAN_WATER uses for the same kind of value.
     */
    public APIRequest payINTEGRANET_NETWORK_SERVICES(
            final Context context,
            String biller, String amount, String customerName, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_customer_name), customerName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Sends a due date and a consumer name under ConsumerName; payISLC1BC uses the same two keys
     * and adds a bill month.
     */
    public APIRequest payISCL2BC(
            final Context context,
            String biller, String amount, String dueDate, String consumerName, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.ConsumerName), consumerName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Sends the same fields as payISCL2BC plus a bill month under keys_bill_month.
     */
    public APIRequest payISLC1BC(
            final Context context,
            String biller, String amount, String dueDate, String consumerName,
            String billMonth, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.ConsumerName), consumerName)
                .addParameter(context.getString(R.string.keys_bill_month), billMonth)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Adds only the borrower name to the common fields.
     */
    public APIRequest payJACCS(
            final Context context,
            String biller, String amount, String borrowerName, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BorrowerName), borrowerName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * The account name goes under keys_account_name, not the AccountName resource that
     * payHAPPYWELL and payINNOVE use.
     */
    public APIRequest payKABAYAN_CABLE(
            final Context context,
            String biller, String amount, String accountName, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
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
     * Uses the lower-case resources firstName, lastName, middleName and contactNumber. These are
     * distinct from the capitalised ones used by other billers, so keep each method on its own
     * resource.
     */
    public APIRequest payKMBIINC(
            final Context context,
            String biller, String amount, String firstName, String lastName,
            String middleName, String contactNumber, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.firstName), firstName)
                .addParameter(context.getString(R.string.lastName), lastName)
                .addParameter(context.getString(R.string.middleName), middleName)
                .addParameter(context.getString(R.string.contactNumber), contactNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Adds only a due date to the biller, amount and account number.
     */
    public APIRequest payLAGUNAWATER(
            final Context context,
            String biller, String amount, String dueDate, String accountNumber
    )
    {
        final APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context)
        {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall()
            {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This sends first name, last name and contact number from the firstName, lastName and
     * contactNumber resources, alongside the shared biller, amount and account number fields.
     */
    public APIRequest payLAGUNAWATERD(Context context, String biller, String amount, String firstName, String lastName, String contactNumber, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // The URL comes from the url_paybill resource. Authorization and body are whatever
                // the builder chain below collected. The context used here is the method's
                // argument, captured by the anonymous class, so it stays referenced for as long as
                // the request lives.
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // The posted event wraps this anonymous request, which is the same object the
                // enclosing method returns. A subscriber can compare the two to tell which payment
                // finished, because every biller method posts this one event type.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The token is read from preferences when the request is built, so a token stored
        // afterwards is not used by this request. Field names come from string resources, and
        // changing a resource value changes the field name sent. No value is checked here: empty
        // or null arguments reach addParameter as given.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.firstName), firstName)
                .addParameter(context.getString(R.string.lastName), lastName)
                .addParameter(context.getString(R.string.contactNumber), contactNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        // execute() has already been called on this object. The caller gets the same instance the
        // response event carries.
        return request;
    }

    /**
     * This adds bill month and account name from the BillMonth and AccountName resources.
     */
    public APIRequest payLEGAZPIWATER(Context context, String biller, String amount, String billMonth, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BillMonth), billMonth)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Every argument is a String, and firstName, contactNumber, lastName come in that order. A
     * swapped argument still compiles and is sent under the wrong key.
     */
    public APIRequest payLEYECO2(Context context, String biller, String amount, String firstName, String contactNumber, String lastName, String dueDate, String billMonth, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // This biller takes first name, last name, contact number and due date keys from the keys_
        // prefixed resources, while bill month comes from BillMonth. These are separate resources
        // from firstName, contactNumber and DueDate used elsewhere, so the names sent can differ
        // between billers.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_ContactNumber), contactNumber)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.BillMonth), billMonth)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds account name and due date from the AccountName and DueDate resources, the same
     * pair as payMAMEM.
     */
    public APIRequest payLGUNAWDBC(Context context, String biller, String amount, String accountName, String dueDate, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This has the same fields as payLIFEMEDINCSERVICESBC. The only difference is the fixed
     * TransactionType, which is "M" here and "S" there.
     */
    public APIRequest payLIFEMEDINCMEMBERBC(Context context, String biller, String amount, String subType, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // TransactionType is fixed per method rather than taken from the caller, so the two
        // LIFEMEDINC methods must not be merged without keeping it.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.TransactionType), "M")
                .addParameter(context.getString(R.string.SubType), subType)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This is the counterpart of payLIFEMEDINCMEMBERBC and sends TransactionType "S" with
     * otherwise identical fields.
     */
    public APIRequest payLIFEMEDINCSERVICESBC(Context context, String biller, String amount, String subType, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.TransactionType), "S")
                .addParameter(context.getString(R.string.SubType), subType)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds bank payment code and client name from the BankPaymentCode and ClientName
     * resources.
     */
    public APIRequest payLOYOLAPLANS(Context context, String biller, String amount, String bankPaymentCode, String clientName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BankPaymentCode), bankPaymentCode)
                .addParameter(context.getString(R.string.ClientName), clientName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds bill number from BillNo, which is a different resource from BillNumber used by
     * payLUELCBC.
     */
    public APIRequest payLUCIAWATER(Context context, String biller, String amount, String billNo, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BillNo), billNo)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds bill number from BillNumber, due date from DueDate and account name from
     * keys_account_name.
     */
    public APIRequest payLUELCBC(Context context, String biller, String amount, String billNumber, String dueDate, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BillNumber), billNumber)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds student name and campus from the StudentName and Campus resources.
     */
    public APIRequest payLYCEUMPBC(Context context, String biller, String amount, String studentName, String campus, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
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
     * lastName comes before firstName in the signature, and both are Strings, so swapped arguments
     * are not caught.
     */
    public APIRequest payMACTANENBC(Context context, String biller, String amount, String lastName, String firstName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // PowerCompany is always sent as the fixed value "MEZ" and cannot be set by the caller.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_PowerCompany), "MEZ")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * lastName comes before firstName in the signature, and both are Strings, so the compiler
     * cannot catch a swap.
     */
    public APIRequest payMAGNIFICAT(Context context, String biller, String amount, String lastName, String firstName, String mi, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The name keys come from the LastName, FirstName and MI resources, not the keys_paybills_
        // ones used by payMAXICARE and payMACTANENBC.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.LastName), lastName)
                .addParameter(context.getString(R.string.FirstName), firstName)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds account name and due date from the AccountName and DueDate resources, the same
     * pair as payLGUNAWDBC.
     */
    public APIRequest payMAMEM(Context context, String biller, String amount, String accountName, String dueDate, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This sends only a due date beyond the shared fields, with no account name.
     */
    public APIRequest payMANULIFE(Context context, String biller, String amount, String dueDate, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This takes account name from keys_account_name but due date from DueDate, a different
     * pairing from payMAMEM.
     */
    public APIRequest payMANULIFECHINA(Context context, String biller, String amount, String accountName, String dueDate, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * amount, totalPayableAmount and surcharge go out as three separate fields. Nothing here
     * computes or checks any relation between them, so the caller must supply consistent values.
     */
    public APIRequest payMARECBC(Context context, String biller, String amount, String billMonth, String dueDate, String accountName, String totalPayableAmount, String surcharge, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // Bill month, due date and account name use the keys_ prefixed resources, while total
        // payable amount and surcharge use their own resources.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_bill_month), billMonth)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.TotalPayableAmount), totalPayableAmount)
                .addParameter(context.getString(R.string.Surcharge), surcharge)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This sends only the three shared fields: biller, amount and account number.
     */
    public APIRequest payMARINA(Context context, String biller, String amount, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Every argument is a String, in the order lastName, firstName, mi, telephoneNumber, dueDate.
     * A swapped argument compiles and is sent under the wrong key.
     */
    public APIRequest payMAXICARE(Context context, String biller, String amount, String lastName, String firstName, String mi, String telephoneNumber, String dueDate, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The name fields use the keys_paybills_ resources, while the telephone number uses
        // TelephoneNumber. payMAGNIFICAT uses LastName, FirstName and MI for the same kinds of
        // values.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_paybills_mi), mi)
                .addParameter(context.getString(R.string.TelephoneNumber), telephoneNumber)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This sends only the three shared fields: biller, amount and account number.
     */
    public APIRequest payMAYNILADD(Context context, String biller, String amount, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    public APIRequest payMBCCCBC(final Context context, String biller, String amount, String name, String accountNo) {
        // The context is final because the anonymous request reads it later, inside onCreateCall.
        // The same object is also handed to APIRequest.
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // The call is built from getMultipartBody(), so it carries whatever parameters
                // were added to this request. That is why the chain below adds every field before
                // it reaches execute(). The URL comes from the url_paybill resource, read through
                // the captured context.
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posts to the default bus rather than calling back to the caller, so the result
                // only reaches code that registered a PayPalResponse subscriber. The completed
                // request is passed along as the event's source.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The authorization value is read from preferences on every payment, so the value stored
        // at call time is the one sent. Amount and the other strings are passed through exactly as
        // given; nothing in this class parses, trims or checks them. The chain ends with
        // execute(), so the request is already running when it is returned.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_cons_name), name)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        // Returned after execute(), so callers receive a request that is already running, not one
        // they still need to start.
        return apiRequest;
    }

    /*MCECOBC*/
    public APIRequest payMCECOBC(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The contact number goes under keys_ContactNumber. The other contact-number billers use
        // keys_contact_no or ContactNumber, and the field name sent is whatever that resource
        // holds.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_ContactNumber), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MERALCO*/
    public APIRequest payMERALCO(final Context context, String biller, String amount, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Sends only the three fields every method shares: biller, amount and account number, with
        // nothing specific to this biller.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*METRORETAILSTORESGRPBC*/
    public APIRequest payMETRORETAILSTORESGRPBC(final Context context, String biller, String amount, String name, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // AccountType is always sent as "MRSGI", whatever the caller passes. The name goes under
        // the R.string.Name key, not keys_cons_name as in payMBCCCBC, so the field name sent
        // differs between these two billers.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.Name), name)
                .addParameter(context.getString(R.string.AccountType), "MRSGI")
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MMDA*/
    public APIRequest payMMDA(final Context context, String biller, String amount, int clearanceFee,
                              int violation, String violationCode, String name, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // clearanceFee and violation are ints, unlike amount, which is a String. They go through
        // the addParameter overload for int values. Each key (ClearanceFee, Violation,
        // ViolationCode) is looked up from resources like the rest.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ClearanceFee), clearanceFee)
                .addParameter(context.getString(R.string.Violation), violation)
                .addParameter(context.getString(R.string.ViolationCode), violationCode)
                .addParameter(context.getString(R.string.keys_name), name)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MNLCLGUBC*/
    public APIRequest payMNLCLGUBC(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MOGULGMBC*/
    public APIRequest payMOGULGMBC(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The contact number goes under R.string.ContactNumber, not keys_contact_no as in
        // payMNLCLGUBC and payMPAYDFA. Keeping that resource is what keeps this biller's field
        // name unchanged.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ContactNumber), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MPAYDFA*/
    public APIRequest payMPAYDFA(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MPAYNBI*/
    public APIRequest payMPAYNBI(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*NHMFC*/
    public APIRequest payNHMFC(final Context context, String biller, String amount, String paymentEntry,
                               String borrowerName, String payorName, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Borrower and payor names go in as separate fields, and PaymentEntry is passed through as
        // given.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PaymentEntry), paymentEntry)
                .addParameter(context.getString(R.string.BorrowerName), borrowerName)
                .addParameter(context.getString(R.string.PayorName), payorName)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*NORWATER*/
    public APIRequest payNORWATER(final Context context, String biller, String amount, String firstName,
                                  String lastName, String mi, String dueDate, String billInvoiceNumber, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The name parts use the FirstName, LastName and MI resources. payPANGASINAN1 uses the
        // keys_paybills_firstname, lastname and mi keys instead, so the two billers can send
        // different field names for the same data.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.FirstName), firstName)
                .addParameter(context.getString(R.string.LastName), lastName)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.BillInvoiceNumber), billInvoiceNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();

        return apiRequest;

    }

    /*NOW_CORP*/
    public APIRequest payNOW_CORP(final Context context, String biller, String amount, String accountName, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*NVLCOBC*/
    public APIRequest payNVLCOBC(final Context context, String biller, String amount, String dueDate, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The due date uses keys_due_date, the same key the PAGIBIGMC and PANGASINAN1 methods use.
        // payNORWATER uses R.string.DueDate instead.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*OBANDO_WATER*/
    public APIRequest payOBANDO_WATER(final Context context, String biller, String amount, String customerName, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.CustomerName), customerName)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*PAGIBIGHL*/
    public APIRequest payPAGIBIGHL(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // PaymentType is fixed to "HL" here and not taken from the caller. The four PAGIBIG
        // methods differ mainly by this constant, so calling the wrong one sends the wrong payment
        // type even when the biller argument is right.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.PaymentType), "HL")
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*PAGIBIGMC*/
    public APIRequest payPAGIBIGMC(final Context context, String biller, String amount, String contactNo,
                                   String billDate, String dueDate, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // PaymentType is fixed to "MC". Unlike the other PAGIBIG methods, this one also sends a
        // bill date and a due date.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.PaymentType), "MC")
                .addParameter(context.getString(R.string.BillDate), billDate)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*PAGIBIGMP2*/
    public APIRequest payPAGIBIGMP2(final Context context, String biller, String amount, String periodFrom,
                                    String periodTo, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // PaymentType is fixed to "MP2", and Region is fixed to "PH". Of all the methods here,
        // only this one sends a Region field. It also adds the PeriodFrom and PeriodTo strings as
        // given.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PaymentType), "MP2")
                .addParameter(context.getString(R.string.keys_PeriodFrom), periodFrom)
                .addParameter(context.getString(R.string.keys_PeriodTo), periodTo)
                .addParameter(context.getString(R.string.Region), "PH")
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*PAGIBIGSTL*/
    public APIRequest payPAGIBIGSTL(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // PaymentType is fixed to "ST". Apart from that constant, the fields match payPAGIBIGHL.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PaymentType), "ST")
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*PANGASINAN1*/
    public APIRequest payPANGASINAN1(final Context context, String biller, String amount, String meterNo, String expirationDate,
                                     String firstName, String lastName, String mi, String dueDate, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Sends the most fields of any method here: meter number, expiration date, split name and
        // due date, plus the common ones. The name parts use the keys_paybills_* resources, not
        // the ones payNORWATER uses.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.MeterNo), meterNo)
                .addParameter(context.getString(R.string.ExpirationDate), expirationDate)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_paybills_mi), mi)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }
    /**
     * Builds and starts a paybill request with both amount and billAmount plus a ShareCapital
     * field, all sent as separate strings exactly as given. Nothing here adds, parses or checks
     * them, so any rule tying the three together has to hold before this call.
     */
    public APIRequest payPANGASINAN3(Context context, String biller, String amount, String billAmount, String ShareCapital, String firstName, String lastName, String mi, String dueDate, String billDate, String accNumber) {
        // This anonymous subclass keeps the passed Context and calls getString on it again when
        // the call is created, so the Context must still be usable after this method returns.
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // Runs when the call is created, after this method has returned. It reads the
                // authorization and multipart body then, so everything in the chain below must be
                // added before execute(). The URL comes from the same resource for every builder,
                // so the biller field is what tells the payments apart.
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Every builder in this class posts the same PayPalResponse type on the default
                // EventBus, so a subscriber can't tell the biller from the event type. It has to
                // compare the event's request with the one the builder returned. Because
                // PayPalResponse is an inner (non-static) class, it needs an enclosing Paybills
                // instance, which is why these builders are instance methods.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The authorization is read from preferences once, when the request is built, so a token
        // stored after this point is not used by this request. Each field name comes from a string
        // resource, so changing a resource value changes the key sent to the server for every
        // builder that uses it.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)

            .addParameter(context.getString(R.string.keys_BillAmount), billAmount)
            .addParameter(context.getString(R.string.ShareCapital), ShareCapital)
            .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
            .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
            .addParameter(context.getString(R.string.keys_paybills_mi), mi)
            .addParameter(context.getString(R.string.keys_due_date), dueDate)
            .addParameter(context.getString(R.string.BillDate), billDate)
            .addParameter(context.getString(R.string.keys_account_number), accNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        // The request is returned already started by execute(). The caller keeps it to recognise
        // the PayPalResponse posted for it.
        return request;
    }

    /**
     * Same fields and order as payPCCURDANETA; the two differ only in the biller value the caller
     * passes.
     */
    public APIRequest payPARASAT(Context context, String biller, String amount, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.keys_account_name), accountName)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same fields and order as payPARASAT; the two differ only in the biller value the caller
     * passes.
     */
    public APIRequest payPCCURDANETA(Context context, String biller, String amount, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)

                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    public APIRequest payPERSONLBC(Context context, String biller, String amount, String name, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // AccountType is a fixed literal here, not a parameter, so every call through this builder
        // sends the same value. The other AccountType builders send their own fixed literals.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.Name), name)
            .addParameter(context.getString(R.string.AccountType), "PCDSI")
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * applicableMonth and projectName are sent as given strings, and their format is not checked
     * here.
     */
    public APIRequest payPEXCELPBC(Context context, String biller, String amount, String projectName, String name, String applicableMonth, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.ProjectName), projectName)
            .addParameter(context.getString(R.string.Name), name)
            .addParameter(context.getString(R.string.ApplicableMonth), applicableMonth)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    public APIRequest payPHOMES(Context context, String biller, String amount, String name, String contactNo, String paymentType, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // This builder reads the lowercase resources name, contactNumber and paymentType. These
        // are separate resources from Name, PaymentType and keys_contact_no used elsewhere, so
        // editing one set does not change the keys sent by the other.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.name), name)
            .addParameter(context.getString(R.string.contactNumber), contactNo)
            .addParameter(context.getString(R.string.paymentType), paymentType)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * First of four builders that differ only in the fixed PaymentType literal and a few extra
     * fields. All four also send a fixed Region literal. This one adds no fields beyond contact
     * and account number.
     */
    public APIRequest payPIBIGFOFWCL(Context context, String biller, String amount, String contactNo, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.PaymentType), "CL")
            .addParameter(context.getString(R.string.Region), "PH")
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * paymentOption comes from the caller and is sent alongside the fixed PaymentType, so the
     * server gets both.
     */
    public APIRequest payPIBIGFOFWHL(Context context, String biller, String amount, String paymentOption, String contactNo, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.PaymentType), "HL")
            .addParameter(context.getString(R.string.PaymentOption), paymentOption)
            .addParameter(context.getString(R.string.Region), "PH")
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * periodFrom and periodTo are sent as given strings, with no check here that either is present
     * or that one comes before the other.
     */
    public APIRequest payPIBIGFOFWMC(Context context, String biller, String amount, String periodFrom, String periodTo, String contactNo, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.PaymentType), "MC")
            .addParameter(context.getString(R.string.keys_PeriodFrom), periodFrom)
            .addParameter(context.getString(R.string.keys_PeriodTo), periodTo)
            .addParameter(context.getString(R.string.Region), "PH")
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same fields as payPIBIGFOFWCL; only the fixed PaymentType literal differs.
     */
    public APIRequest payPIBIGFOFWST(Context context, String biller, String amount, String contactNo, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.PaymentType), "ST")
            .addParameter(context.getString(R.string.Region), "PH")
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends a fixed PaymentType but, unlike the four OFW builders above, no Region field.
     */
    public APIRequest payPIBIGMP2(Context context, String biller, String amount, String contactNo, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // Unlike the OFW builders this chain has no Region parameter, so adding one would change
        // what the server receives for this biller.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.PaymentType), "MP2")
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same fields as payPIONISCBC; only the fixed AccountType literal differs.
     */
    public APIRequest payPIONIICBC(Context context, String biller, String amount, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.AccountType), "PIICO")
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same fields as payPIONIICBC; only the fixed AccountType literal differs.
     */
    public APIRequest payPIONISCBC(Context context, String biller, String amount, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.AccountType), "PISCO")
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * phoneNumber and service are both free strings from the caller and are sent without checks.
     */
    public APIRequest payPLDT(Context context, String biller, String amount, String phoneNumber, String service, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.PhoneNumber), phoneNumber)
            .addParameter(context.getString(R.string.Service), service)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The only builder besides payPANGASINAN3 that sends a middle initial, and it also sends a
     * meter number. The name fields are added last name first, the reverse of payPANGASINAN3.
     */
    public APIRequest payPLECOBC(Context context, String biller, String amount, String lastName, String firstName, String mi, String meterNo, String contactNumber, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // Contact number here uses the keys_ContactNumber resource, not keys_contact_no as in most
        // other builders. The two are separate resources, so they may map to different keys.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
            .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
            .addParameter(context.getString(R.string.keys_paybills_mi), mi)
            .addParameter(context.getString(R.string.MeterNo), meterNo)
            .addParameter(context.getString(R.string.keys_ContactNumber), contactNumber)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The smallest request here: only biller, amount and account number, with no name or contact
     * fields.
     */
    public APIRequest payPNLCOBC(Context context, String biller, String amount, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    public APIRequest payPNRLIBC(Context context, String biller, String amount, String name, String contactNumber, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // Besides caller-supplied name and contact number, a fixed AccountType literal is sent for
        // every call.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.Name), name)
            .addParameter(context.getString(R.string.keys_contact_no), contactNumber)
            .addParameter(context.getString(R.string.AccountType), "PNRLI")
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends last and first name but no middle initial, unlike payPLECOBC and payPANGASINAN3.
     */
    public APIRequest payPOEA(Context context, String biller, String amount, String lastName, String firstName, String contactNo, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
            .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }


    /**
     * Sends biller, amount, last name, first name and account number. The method name does not
     * pick the biller; the caller's Biller string is what reaches the server.
     */
    public APIRequest payPal(final Context context, String Biller, String Amount, String LastName, String FirstName,String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // The URL, authorization and multipart body are read when the call is created, not
                // when payPal() is entered. This is why context is final and captured: the
                // url_paybill resource is resolved through it here, and the request keeps that
                // Context reachable for as long as the request lives.
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // The result leaves only through EventBus's default bus, not through a return
                // value or callback. A subscriber must already be registered when the response
                // arrives, because post() does not keep non-sticky events for later subscribers.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The authorization value is read from Data under "authorization" once, at this point. The
        // header and every parameter are set ahead of execute() because onCreateCall() reads them
        // back through getAuthorization() and getMultipartBody(). Parameter names are string
        // resources, so editing a resource changes the field name the server receives.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), LastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), FirstName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        // execute() has already been called on the request by now. The outcome arrives as a
        // PayPalResponse event, not through this return value.
        return request;
    }


    /**
     * Sends account name and due date in addition to the shared biller, amount and account number
     * fields.
     */
    public APIRequest payPRULIFE(final Context context, String Biller, String Amount, String AccountName, String DueDate, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // DueDate is keyed by R.string.DueDate here, while paySJEC1BC() and paySKYAF() key it by
        // keys_due_date; the two resources are separate.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends payor name under R.string.PayorName and contact number under keys_contact_no.
     */
    public APIRequest payPSA(final Context context, String Biller, String Amount, String PayorName, String ContactNo, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.PayorName), PayorName)
                .addParameter(context.getString(R.string.keys_contact_no), ContactNo)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Adds a middle name under R.string.MiddleName on top of the payPal() field set; the other
     * name fields use the keys_paybills resources.
     */
    public APIRequest payPRUDENTIAL(final Context context, String Biller, String Amount, String LastName, String FirstName, String MiddleName, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), LastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), FirstName)
                .addParameter(context.getString(R.string.MiddleName), MiddleName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends customer name under R.string.CustomerName; paySFELAPCO() sends the identical field
     * set.
     */
    public APIRequest payPRIME_LOAN_PLUS(final Context context, String Biller, String Amount, String CustomerName, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.CustomerName), CustomerName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }


    /**
     * Sends due date, account name and bill month, all as caller-supplied strings with no date
     * parsing here.
     */
    public APIRequest paySJEC1BC(final Context context, String Biller, String Amount, String DueDate, String AccountName, String BillMonth, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_due_date), DueDate)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_bill_month), BillMonth)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * keys_skyaf carries the SkyAf argument as given, next to account name and due date.
     */
    public APIRequest paySKYAF(final Context context, String Biller, String Amount, String SkyAf, String AccountName, String DueDate, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_skyaf), SkyAf)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_due_date), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Parameter order is Firstname then Lastname, the reverse of payPal(), though the same
     * keys_paybills resources are used.
     */
    public APIRequest paySEZ(final Context context, String Biller, String Amount, String Firstname, String Lastname, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // keys_PowerCompany is always sent as the fixed string "SEZ", alongside the caller's
        // Biller value. Callers cannot override it.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_paybills_firstname), Firstname)
                .addParameter(context.getString(R.string.keys_paybills_lastname), Lastname)
                .addParameter(context.getString(R.string.keys_PowerCompany), "SEZ")
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Same field set and resources as payPRIME_LOAN_PLUS(); only the caller's Biller value tells
     * the two apart on the server side.
     */
    public APIRequest paySFELAPCO(final Context context, String Biller, String Amount, String CustomerName, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.CustomerName), CustomerName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest payRIVERSIBC(final Context context, String Biller, String Amount, String LastName, String FirstName,String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Names use R.string.LastName and R.string.FirstName rather than keys_paybills_lastname
        // and keys_paybills_firstname, which payPal() uses. These are separate resources, so the
        // field names sent follow whichever resource each method references.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.LastName), LastName)
                .addParameter(context.getString(R.string.FirstName), FirstName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Account name and project code use the R.string.AccountName and R.string.ProjectCode
     * resources, not keys_account_name.
     */
    public APIRequest payROCKWELBC(final Context context, String Biller, String Amount, String AccountName, String ProjectCode, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.ProjectCode), ProjectCode)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends only account name beyond the shared fields; payROBINSONSBANK_CREDITCARD() sends the
     * same set.
     */
    public APIRequest payRYLCBLCBC(final Context context, String Biller, String Amount, String AccountName, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Name and ContactNo use R.string.Name and R.string.ContactNo, the same resources as
     * payRADIOFCBC(), but only this method adds the fixed AccountType.
     */
    public APIRequest paySBGFCRPBC(final Context context, String Biller, String Amount, String Name, String ContactNo, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // AccountType is always sent as "SBC01"; it is not a parameter of this method.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.Name), Name)
                .addParameter(context.getString(R.string.ContactNo), ContactNo)
                .addParameter(context.getString(R.string.AccountType), "SBC01")
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends only the three shared fields: biller, amount and account number. payRFID1BC() sends
     * the same set.
     */
    public APIRequest payPYMYLMS(final Context context, String Biller, String Amount, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Same field set and resources as payRYLCBLCBC().
     */
    public APIRequest payROBINSONSBANK_CREDITCARD(final Context context, String Biller, String Amount, String AccountName, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Same fields as paySBGFCRPBC() except for AccountType, which is not sent here. The argument
     * order is ContactNo then Name, the reverse of paySBGFCRPBC(), so callers must not swap them.
     */
    public APIRequest payRADIOFCBC(final Context context, String Biller, String Amount, String ContactNo, String Name, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.ContactNo), ContactNo)
                .addParameter(context.getString(R.string.Name), Name)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest payRACITELCOM(final Context context, String Biller, String Amount, String FirstName, String LastName, String MI, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Uses the same name resources as payRIVERSIBC(), plus R.string.MI for the MI argument.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.FirstName), FirstName)
                .addParameter(context.getString(R.string.LastName), LastName)
                .addParameter(context.getString(R.string.MI), MI)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Same three shared fields as payPYMYLMS(), with nothing added.
     */
    public APIRequest payRFID1BC(final Context context, String Biller, String Amount, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends last name under keys_paybills_lastname together with the fixed service type.
     */
    public APIRequest paySKYCABLE(final Context context, String Biller, String Amount, String LastName, String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // keys_service_type is always sent as the int 1, not a caller argument, so every
        // paySKYCABLE() call sends the same service type.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_service_type), 1)
                .addParameter(context.getString(R.string.keys_paybills_lastname), LastName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }
    /**
     * Sends an account name and account number. The amount goes on as the caller's string, with no
     * parsing or formatting in this class. execute() is called before the request is returned, so
     * the caller gets a request that has already been started. The result arrives only through the
     * EventBus.
     */
    public APIRequest paySKYLINE_CATV(Context context,
                                      String biller,
                                      String amount,
                                      String accountName,
                                      String accountNumber)
    {
        // The anonymous subclass captures context, so context must stay effectively final.
        // context.getString is called again inside onCreateCall, so the URL is resolved when the
        // call is created, not when this method runs.
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // getAuthorization() and getMultipartBody() read what the chain below adds. Every
                // field and the authorization therefore have to be added before execute() is
                // reached.
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Every method in this class posts the same PayPalResponse type. A subscriber
                // cannot tell billers apart by event type and has to match the wrapped request
                // against the one this method returned. PayPalResponse is an inner class, so each
                // event also keeps a reference to the enclosing Paybills instance.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The token is read from Data once, at this point. A token stored after this line is not
        // seen by this request. Field names are the text of the string resources, so changing a
        // resource value renames the field sent to the server. The dialog text is a literal, not a
        // resource.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        // Returned so the caller can match it against the request carried by PayPalResponse.
        return request;
    }

    /**
     * Same as paySKYLINE_CATV plus a plan type keyed by R.string.PlanType. The account name still
     * uses keys_account_name.
     */
    public APIRequest paySLIFEPLANS(Context context, String biller, String amount, String planType, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PlanType), planType)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * All nine arguments are Strings, so a swapped pair still compiles. paySOUTHLINK sends the
     * same fields but takes them in a different order, so check positions when moving a call from
     * one to the other.
     */
    public APIRequest paySLWI1BC(Context context, String biller, String amount, String billType, String dueDate, String accountName, String waterDue, String associationFee, String arrear, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The account name is keyed by R.string.AccountName here, not by keys_account_name as in
        // paySKYLINE_CATV.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BillType), billType)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.WaterDue), waterDue)
                .addParameter(context.getString(R.string.AssociationFee), associationFee)
                .addParameter(context.getString(R.string.Arrear), arrear)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Adds a service reference number on top of the telephone and account number.
     */
    public APIRequest paySMARTBRO(Context context, String biller, String amount, String serviceReferenceNo, String telephoneNumber, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Product is always "b" here and "c" in paySMARTCELLULAR. Callers cannot choose it.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ServiceReferenceNo), serviceReferenceNo)
                .addParameter(context.getString(R.string.Product), "b")
                .addParameter(context.getString(R.string.TelephoneNumber), telephoneNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest paySMARTCELLULAR(Context context, String biller, String amount, String telephoneNumber, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Product is always "c", where paySMARTBRO sends "b". The endpoint and the other keys are
        // the same.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.Product), "c")
                .addParameter(context.getString(R.string.TelephoneNumber), telephoneNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The smallest field set in this class: only biller, amount and account number.
     */
    public APIRequest paySNAPCASH(Context context, String biller, String amount, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest paySNAPPYCAB(Context context, String biller, String amount, String phoneNo, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The phone number is keyed by R.string.PhoneNo. The SMART methods use
        // R.string.TelephoneNumber instead. The account name uses R.string.AccountName.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PhoneNo), phoneNo)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends the same fields as paySLWI1BC, but the arguments come in as billType, arrear,
     * waterDue, associationFee, dueDate, accountName. All are Strings, so copying paySLWI1BC's
     * argument order compiles and sends values under the wrong keys.
     */
    public APIRequest paySOUTHLINK(Context context, String biller, String amount, String billType, String arrear, String waterDue, String associationFee, String dueDate, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BillType), billType)
                .addParameter(context.getString(R.string.Arrear), arrear)
                .addParameter(context.getString(R.string.WaterDue), waterDue)
                .addParameter(context.getString(R.string.AssociationFee), associationFee)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest paySSSCBC(Context context, String biller, String amount, String reserved, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // PayFor is always "PRN". No argument changes it.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PRN), "")
                .addParameter(context.getString(R.string.PayFor), "PRN")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest paySSSRELEBC(Context context, String biller, String amount, String companyName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // CountryCode "PHL", PayorType "R", RelType "LP" and PayFor "PRN" are fixed here. Only the
        // company name and account number come from the caller.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.CompanyName), companyName)
                .addParameter(context.getString(R.string.CountryCode), "PHL")
                .addParameter(context.getString(R.string.PayorType), "R")
                .addParameter(context.getString(R.string.RelType), "LP")
                .addParameter(context.getString(R.string.PayFor), "PRN")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Seven String arguments after context. The three name parts follow the loan account number in
     * that order.
     */
    public APIRequest paySSSRELIBC(Context context, String biller, String amount, String loanAccountNo,  String firstName, String lastName, String middleInitial, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The name parts use the keys_paybills_* keys, not the FirstName, LastName and MI keys of
        // paySTERLINGBANK. CountryCode and RelType match paySSSRELEBC, but PayorType here is "I",
        // not "R".
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.LoanAccountNo), loanAccountNo)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_paybills_mi), middleInitial)
                .addParameter(context.getString(R.string.CountryCode), "PHL")
                .addParameter(context.getString(R.string.PayorType), "I")
                .addParameter(context.getString(R.string.RelType), "LP")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The customer name is keyed by R.string.CustomerName. payTAGAYTAY_BROADBAND_AND_CATV uses
     * keys_customer_name for the same argument name.
     */
    public APIRequest paySTANDINBC(Context context, String biller, String amount, String customerName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.CustomerName), customerName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest paySTA_LUCIA_REALTY(Context context, String biller, String amount, String billNumber, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BillNumber), billNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The names come first, last, middle initial, keyed by FirstName, LastName and MI.
     */
    public APIRequest paySTERLINGBANK(Context context, String biller, String amount, String firstName, String lastName, String mi, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.FirstName), firstName)
                .addParameter(context.getString(R.string.LastName), lastName)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The same name order and keys as paySTERLINGBANK, plus a due date.
     */
    public APIRequest paySTMWATER(Context context, String biller, String amount, String firstName, String lastName, String mi, String dueDate, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.FirstName), firstName)
                .addParameter(context.getString(R.string.LastName), lastName)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Takes the last name before the first name, unlike paySTERLINGBANK and paySTMWATER. All are
     * Strings, so a caller that reuses their argument order sends the two names under each other's
     * keys. It adds a disconnection date after the due date.
     */
    public APIRequest paySUBICWSBC(Context context, String biller, String amount, String lastName, String firstName, String mi, String dueDate, String disconnectionDate, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.LastName), lastName)
                .addParameter(context.getString(R.string.FirstName), firstName)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.DisconnectionDate), disconnectionDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The product type comes from the caller here. This is unlike the fixed Product of the SMART
     * methods, and it uses its own R.string.ProductType key.
     */
    public APIRequest paySUNLIFECANADA(Context context, String biller, String amount, String productType, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ProductType), productType)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The customer name is keyed by keys_customer_name, unlike paySTANDINBC, which uses
     * R.string.CustomerName.
     */
    public APIRequest payTAGAYTAY_BROADBAND_AND_CATV(Context context, String biller, String amount, String customerName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_customer_name), customerName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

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
