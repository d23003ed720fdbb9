/*
 * Shows a chat's details: its title and banner, a horizontal strip of media attachments and a
 * vertical list of document attachments. Every resume and every swipe-to-refresh calls
 * refreshlist, which sends three requests through Chat. Their results come back as EventBus events
 * to the three onResponse overloads, which are only delivered between onStart and onStop while the
 * fragment is registered. Tapping media opens ViewImageDialog, and tapping a document goes through
 * openfile, which chooses a viewer from the extension. A separate image path runs ImagePicker,
 * then saveBitmap, then ImageManager, then success.
 */
package com.dorraria.gabayguro.android.fragment.messages

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.OnClick
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.dorraria.gabayguro.R
import com.dorraria.gabayguro.android.activity.MessageActivity
import com.dorraria.gabayguro.android.adapter.DocumentsRecyclerViewAdapter
import com.dorraria.gabayguro.android.adapter.MediaRecyclerViewAdapter
import com.dorraria.gabayguro.android.dialog.ViewImageDialog
import com.dorraria.gabayguro.data.model.api.ChatAttachmentModel
import com.dorraria.gabayguro.data.model.api.ChatModel
import com.dorraria.gabayguro.server.request.Chat
import com.dorraria.gabayguro.vendor.android.base.BaseFragment
import com.dorraria.gabayguro.vendor.android.java.ImageManager
import com.dorraria.gabayguro.vendor.android.java.ToastMessage
import com.dorraria.gabayguro.vendor.server.request.APIRequest
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.IOException

/**
 * Serves as chatSRL's refresh listener and as the click listener for both adapters; setupMedia and
 * setupDocu attach it.
 */
class ChatInfoFragment : BaseFragment(), ImageManager.Callback, SwipeRefreshLayout.OnRefreshListener,
    MediaRecyclerViewAdapter.ClickListener, DocumentsRecyclerViewAdapter.ClickListener {
    @BindView(R.id.bannerIV)
    lateinit var bannerIV: ImageView
    @BindView(R.id.chatSRL)
    lateinit var chatSRL: SwipeRefreshLayout
    @BindView(R.id.docuRV)
    lateinit var docuRV: RecyclerView
    /**
     * Created as a field initializer because the Activity Result API needs launchers registered
     * before the fragment is created. A cancelled pick, or a result with no data intent, is
     * ignored.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // The picked image's Uri, which can still be null if the intent carries none;
            // saveBitmap receives it unchanged.
            val imageFilePath = result.data!!.data
            saveBitmap(imageFilePath)
        }
    }
    @BindView(R.id.mediaRV)
    lateinit var mediaRV: RecyclerView
    @BindView(R.id.placeholder4)
    lateinit var placeholder4: TextView
    @BindView(R.id.placeholder5)
    lateinit var placeholder5: TextView
    @BindView(R.id.titleET)
    lateinit var titleET: TextView
    private lateinit var documentsRecyclerViewAdapter: DocumentsRecyclerViewAdapter
    /**
     * These hold the latest requests from refreshlist, and each refresh replaces all three.
     */
    private lateinit var infoRequest: APIRequest<*>
    private lateinit var docuRequest: APIRequest<*>
    private lateinit var mediaRequest: APIRequest<*>
    private lateinit var messageActivity: MessageActivity
    private lateinit var mediaRecyclerViewAdapter: MediaRecyclerViewAdapter
    /**
     * Set by success to the file ImageManager wrote from the last resized banner bitmap.
     */
    private var file: File? = null
    /**
     * Shared by both setup methods: setupMedia stores the horizontal manager, then setupDocu
     * overwrites it with the vertical one, while each RecyclerView keeps its own.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set by newInstance, which also keeps it in the arguments; onViewReady reads it back from
     * there after recreation.
     */
    var chatId = 0
    @OnClick(R.id.bannerIV)
    fun bannerClicked() {

    }
    /**
     * Documents go through openfile, so the extension decides between an external app and the
     * image dialog.
     */
    override fun onDocuClick(model: ChatAttachmentModel) {
        openfile(model.attachment.fullPath)
    }

    override fun onLayoutSet(): Int {
        return R.layout.fragment_chat_info
    }

    override fun onMediaClick(model: ChatAttachmentModel) {
        ViewImageDialog.newInstance(model.attachment.fullPath, "").show(childFragmentManager, TAG)
    }

    /**
     * A swipe reloads all three sections from their first page, not only the section in view.
     */
    override fun onRefresh() {
        refreshlist()
    }
    /**
     * A response with isNext true appends a page, and any other response replaces the list.
     * Placeholder visibility follows the adapter's total, so an empty later page keeps the list.
     */
    @Subscribe
    fun onResponse(response: Chat.ChatDocumentResponse) {
        val transformer = response.getData(CollectionTransformer::class.java) as CollectionTransformer
        if (transformer.status) {
            if (response.isNext) {
                documentsRecyclerViewAdapter.addNewData(transformer.data)
            } else {
                documentsRecyclerViewAdapter.setNewData(transformer.data)
            }
            if (documentsRecyclerViewAdapter.itemCount == 0) {
                placeholder5.visibility = View.VISIBLE
                docuRV.visibility = View.GONE
            } else {
                placeholder5.visibility = View.GONE
                docuRV.visibility = View.VISIBLE
            }
        } else {
            ToastMessage.show(context, transformer.msg, ToastMessage.Status.FAILED)
        }
    }
    /**
     * The thumbnail is loaded only when its fullPath is non-empty, so a chat without one keeps
     * whatever bannerIV already shows; the image is centre-cropped to fill bannerIV's bounds.
     */
    @Subscribe
    fun onResponse(response: Chat.ChatInfoResponse) {
        val transformer = response.getData(SingleTransformer::class.java) as SingleTransformer
        if (transformer.status) {
            titleET.text = (transformer.data as ChatModel).title
            if (!(transformer.data as ChatModel).thumbnail.fullPath.isEmpty()) {
                Picasso.with(context).load((transformer.data as ChatModel).thumbnail
                        .fullPath).centerCrop().fit().into(bannerIV)
            }
        } else {
            ToastMessage.show(context, transformer.msg, ToastMessage.Status.FAILED)
        }
    }
    /**
     * Works the same way as the documents handler, but for the media strip: placeholder4 replaces
     * mediaRV whenever the media adapter ends up with no items.
     */
    @Subscribe
    fun onResponse(response: Chat.ChatMediaResponse) {
        val transformer = response.getData(CollectionTransformer::class.java) as CollectionTransformer
        if (transformer.status) {
            if (response.isNext) {
                mediaRecyclerViewAdapter.addNewData(transformer.data)
            } else {
                mediaRecyclerViewAdapter.setNewData(transformer.data)
            }
            if (mediaRecyclerViewAdapter.itemCount == 0) {
                placeholder4.visibility = View.VISIBLE
                mediaRV.visibility = View.GONE
            } else {
                placeholder4.visibility = View.GONE
                mediaRV.visibility = View.VISIBLE
            }
        } else {
            ToastMessage.show(context, transformer.msg, ToastMessage.Status.FAILED)
        }
    }

    /**
     * The lists reload whenever the fragment returns to the foreground, for example after an app
     * opened from openfile closes; because onResume follows onStart, the fragment is already
     * registered when the responses are posted.
     */
    override fun onResume() {
        super.onResume()
        refreshlist()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering here means responses posted while the fragment is stopped reach no subscriber;
     * the next onResume fetches them again.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * If the arguments lack "chatId", the current field value is kept. The cast means only a
     * MessageActivity can host this fragment; any other host throws ClassCastException.
     */
    override fun onViewReady() {
        arguments?.let { chatId = it.getInt("chatId", chatId) }
        messageActivity = context as MessageActivity
        messageActivity.setTitle("Chat Details")
        messageActivity.setHeader(false)
        chatSRL.setOnRefreshListener(this)
        setupMedia()
        setupDocu()
    }

    /**
     * The tests match a substring anywhere in the string and run in order, so the first matching
     * group wins. For example, "a.docx" is caught by ".doc", and "x.png.zip" opens externally
     * through the first group instead of in the dialog.
     */
    fun openfile(uri: String) {
        val fileUri = Uri.parse(uri)
        if (uri.contains(".doc") || uri.contains(".docx") || uri.contains(".ppt") || uri.contains(".pptx")
            || uri.contains(".xls") || uri.contains(".xlsx") || uri.contains(".zip") || uri.contains(".rar")
        ) {
            // Word, PowerPoint, Excel and archive files
            try {
                // No MIME type is set here, so the receiving app must work out the type from the
                // Uri alone.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            } catch (e: ActivityNotFoundException) {
                ToastMessage.show(context, "No app can open this file.", ToastMessage.Status.FAILED)
            }
        } else if (uri.contains(".jpg") || uri.contains(".jpeg") || uri.contains(".png")) {
            // Image files are shown in a dialog
            ViewImageDialog.newInstance(uri, uri).show(childFragmentManager, TAG)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            val type = if (uri.contains(".pdf")) {
                // PDF file
                "application/pdf"
            } else if (uri.contains(".txt")) {
                // Text file
                "text/plain"
            } else if (uri.contains(".3gp") || uri.contains(".mpg") || uri.contains(".mpeg")
                || uri.contains(".mpe") || uri.contains(".mp4") || uri.contains(".avi")
            ) {
                // Video files
                "video/*"
            } else {
                // other file extensions
                "*/*"
            }
            intent.setDataAndType(fileUri, type)
            // NEW_TASK starts the viewer in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // The !! throws if the fragment is detached when a document is tapped.
                context!!.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastMessage.show(context, "No app can open this file.", ToastMessage.Status.FAILED)
            }
        }
    }

    /**
     * Each call builds three new requests and starts each one at its first page, asking for 10
     * media items and 3 documents per page. chatId is the value read in onViewReady or set by
     * newInstance.
     */
    fun refreshlist() {
        infoRequest = Chat.getDefault().chatInfo(context, chatSRL, chatId)
        infoRequest!!.first()
        mediaRequest = Chat.getDefault().chatMedia(context, chatSRL, chatId)
        mediaRequest!!.setPerPage(10)
        mediaRequest!!.first()
        docuRequest = Chat.getDefault().chatDocus(context, chatSRL, chatId)
        docuRequest!!.setPerPage(3)
        docuRequest!!.first()
    }

    /**
     * The picker offers camera or gallery, crops to an oval and caps the result at 512x512. The
     * chooser dialog's intent goes to imagePickerLauncher, whose result reaches saveBitmap.
     */
    private fun openFileChooser() {
        val builder = ImagePicker.with(requireActivity())
            .crop()
            .cropOval()
            .maxResultSize(512, 512, true)
            .provider(ImageProvider.BOTH)
        builder.createIntentFromDialog {
            imagePickerLauncher.launch(it)
        }
    }

    /**
     * If decoding throws IOException, the trace is printed and the method returns with the banner
     * unchanged. The output width is always 512 and the height keeps the aspect ratio, truncated
     * by toInt. For example, 1024x768 gives ratio 0.5 and height 384; 300x200 gives ratio 1.7067
     * and height 341, so small images are enlarged.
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
            // ImageManager saves the bitmap under the name "image1" and returns the file through
            // success. The banner shows the resized bitmap straight away.
            ImageManager.getFileFromBitmap(context, resized, "image1", this)
            bannerIV.setImageBitmap(resized)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun success(file: File) {
        this.file = file
    }

    private fun setupMedia() {
        mediaRecyclerViewAdapter = MediaRecyclerViewAdapter(context)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mediaRV.layoutManager = layoutManager
        mediaRV.adapter = mediaRecyclerViewAdapter
        mediaRecyclerViewAdapter.setClickListener(this)
    }

    /**
     * Nested scrolling is switched off, so docuRV does not take part in nested scrolling with a
     * scrolling parent.
     */
    private fun setupDocu() {
        documentsRecyclerViewAdapter = DocumentsRecyclerViewAdapter(context)
        layoutManager = LinearLayoutManager(context)
        docuRV!!.layoutManager = layoutManager
        docuRV!!.adapter = documentsRecyclerViewAdapter
        documentsRecyclerViewAdapter.setClickListener(this)
        docuRV!!.isNestedScrollingEnabled = false
    }

    companion object {
        /**
         * Also used as the fragment-manager tag when showing ViewImageDialog.
         */
        const val TAG = "com.dorraria.gabayguro.android.fragment.messages.ChatInfoFragment"
        @JvmStatic
        fun newInstance(chatId: Int): ChatInfoFragment {
            val args = ChatInfoFragment()
            args.chatId = chatId
            args.arguments = Bundle().apply { putInt("chatId", chatId) }
            return args
        }
    }
}
