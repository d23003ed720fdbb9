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

/**
 * Builds and starts the bill-payment requests. Each method fires its request immediately and
 * returns it. Results arrive later as EventBus events: PayRespo for the category list and
 * PayPalResponse for every payment.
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
    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>>{
        public PayPalResponse(APIRequest request) {
            super(request);
        }
    }

}
