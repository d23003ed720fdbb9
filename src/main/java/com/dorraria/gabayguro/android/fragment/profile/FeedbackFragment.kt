/*
 * Collects customer feedback: a type chosen from a spinner, a description, and an optional image.
 * Each resume fetches the feedback types through General, and the FeedTypeResponse refills the
 * spinner, where a selection sets productCode. The image goes through ImagePicker, then saveBitmap
 * scales it to width 512, then ImageManager hands the saved file to success, which previews it and
 * keeps it for submitting. submitBTN sends the code, text and file. A successful FeedbackResponse
 * sends the user to the main activity's home screen, and responses arrive through EventBus only
 * between onStart and onStop.
 */
package com.dorraria.gabayguro.android.fragment.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import butterknife.BindView
import butterknife.OnClick
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.dorraria.gabayguro.R
import com.dorraria.gabayguro.android.activity.ProfileActivity
import com.dorraria.gabayguro.android.adapter.SpinnerAdapters
import com.dorraria.gabayguro.server.request.General
import com.dorraria.gabayguro.vendor.android.base.BaseFragment
import com.dorraria.gabayguro.vendor.android.java.ImageManager
import com.dorraria.gabayguro.vendor.android.java.ToastMessage
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.IOException

class FeedbackFragment : BaseFragment(), ImageManager.Callback {

    @BindView(R.id.descET)
    lateinit var descET: EditText
    @BindView(R.id.imageIV)
    lateinit var imageIV: ImageView
    /**
     * Stays null until an image is picked and saved, so feedback sent without an image passes null
     * to General.feedback.
     */
    private var file: File? = null
    @BindView(R.id.typeSPR)
    lateinit var typeSPR: Spinner
    @BindView(R.id.typeTXT)
    lateinit var typeTXT: TextView
    private lateinit var profileActivity: ProfileActivity
    private lateinit var spinnerAdapters: SpinnerAdapters
    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires. Cancelled picks and results without a data intent are ignored.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val imageFilePath = result.data!!.data
            saveBitmap(imageFilePath)
        }
    }
    /**
     * Stays null until the spinner reports a selection; submitBTN sends whatever value it holds.
     */
    var productCode: String? = null

    override fun onLayoutSet(): Int {
        return R.layout.fragment_feedback
    }

    @Subscribe
    fun onResponse(response: General.FeedTypeResponse) {
        val transformer = response.getData(CollectionTransformer::class.java) as CollectionTransformer
        if (transformer.status) {
            // The spinner's data is replaced rather than appended, because the types are fetched
            // again on every resume.
            spinnerAdapters.setNewData(transformer.data)
        } else {
            ToastMessage.show(profileActivity, transformer.msg, ToastMessage.Status.FAILED)
        }
    }

    /**
     * On failure the form keeps its description, type and image, so the user can submit again.
     */
    @Subscribe
    fun onResponse(response: General.FeedbackResponse) {
        val transformer = response.getData(BaseTransformer::class.java)
        if (transformer.status) {
            ToastMessage.show(profileActivity, transformer.msg, ToastMessage.Status.SUCCESS)
            profileActivity.startMainActivity("home")
        } else {
            ToastMessage.show(profileActivity, transformer.msg, ToastMessage.Status.FAILED)
        }
    }

    override fun onResume() {
        super.onResume()
        profileActivity.setTitle("Customer Feedback")
        General.getDefault().feedBackType(context, null)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewReady() {
        // The cast ties this fragment to ProfileActivity. The spinner adapter is created here, and
        // FeedTypeResponse later writes into it.
        profileActivity = context as ProfileActivity
        truckSpinner()
    }

    /**
     * Uses the same width-512 scaling as the banner code, so 2000x1500 gives ratio 0.256 and
     * height 384. Unlike the banner code, nothing is shown here: the preview waits for success. A
     * decoding IOException is printed and leaves file unchanged.
     */
    fun saveBitmap(uri: Uri?) {
        val bitmap: Bitmap
        val imageHeight: Double
        val h: Int
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context!!.contentResolver, uri)
            imageHeight = bitmap.height.toDouble()
            h = bitmap.width
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // Scale to a width of 512 while keeping the aspect ratio
        val ratio: Double = (512.0 / h.toDouble())
        val scaledheight: Int = (imageHeight * ratio).toInt()
        val resized: Bitmap
        try {
            resized = Bitmap.createScaledBitmap(bitmap, 512, scaledheight.toInt(), true)
            ImageManager.getFileFromBitmap(context, resized, "image1", this)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @OnClick(R.id.uploadBTN)
    fun uploadBTN() {
        openFileChooser()
    }

    @OnClick(R.id.submitBTN)
    fun submitBTN() {
        // The description is sent as typed, even when empty. productCode and file may be null if
        // no type was selected or no image attached.
        General.getDefault().feedback(context, productCode, descET.text.toString(), file)
    }

    override fun success(file: File) {
        // The preview is loaded from the written file, so it shows exactly the image that submit
        // will send.
        Picasso.with(context).load(file).into(imageIV)
        this.file = file
    }

    fun truckSpinner() {
        spinnerAdapters = SpinnerAdapters(context)
        typeSPR.adapter = spinnerAdapters
        typeSPR.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Name and code are read from the same position, so typeTXT always matches the
                // productCode that will be submitted.
                typeTXT.text = spinnerAdapters.getProduct(position).name
                productCode = spinnerAdapters.getProduct(position).code
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun openFileChooser() {
        // The picker offers camera or gallery, crops to an oval and caps the result at 512x512,
        // then passes the chooser intent to imagePickerLauncher.
        val builder = ImagePicker.with(requireActivity())
            .crop()
            .cropOval()
            .maxResultSize(512, 512, true).provider(
                ImageProvider.BOTH
            )
        builder.createIntentFromDialog {
            imagePickerLauncher.launch(it)
        }
    }

    companion object {
        const val TAG = "com.dorraria.gabayguro.android.fragment.profile.FeedbackFragment"
        @JvmStatic
        fun newInstance(): FeedbackFragment {
            val args = FeedbackFragment()
            return args
        }
    }
}
