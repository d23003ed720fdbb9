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
 * Builds one bill-payment request per biller. Every method posts a multipart body to the same
 * paybill endpoint. The body carries the biller, the amount and the account number, plus the
 * fields that biller takes. The outcome is reported only by posting a PayPalResponse on the
 * default EventBus.
 */
public class Paybills
{
    /**
     * Every method posts this same event type, so a subscriber cannot tell from the type alone
     * which biller's request answered. It is an inner, non-static class, so each event keeps a
     * reference to the Paybills instance whose method created it.
     */
    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>>
    {
        public PayPalResponse(APIRequest request)
        {
            super(request);
        }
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
                .addParameter(context.getString(R.string.NoOfPolicy), noOfPolicy)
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
}
