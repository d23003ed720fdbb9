/*
 * Shows a group chat's details screen (title, banner, media, documents, admin and member previews)
 * and handles edits to the banner, the title and the member list. refreshlist starts the info,
 * media and document requests. Replies come back as EventBus events to the onResponse overloads,
 * which only receive them between onStart and onStop. The info reply sets myRole, rebuilds the
 * admin and member adapters, and only then requests the admins and members, so those lists always
 * wait for the role. A banner change runs picker, then launcher, then saveBitmap, then
 * ImageManager, then success, then updateBanner; a successful BaseResponse reloads everything and
 * clears the stored member selection.
 */
package com.dorraria.gabayguro.android.fragment.group_messages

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import butterknife.BindView
import butterknife.OnClick
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.dorraria.gabayguro.R
import com.dorraria.gabayguro.android.activity.GroupMessageActivity
import com.dorraria.gabayguro.android.adapter.AdminRecyclerViewAdapter
import com.dorraria.gabayguro.android.adapter.DocumentsRecyclerViewAdapter
import com.dorraria.gabayguro.android.adapter.MediaRecyclerViewAdapter
import com.dorraria.gabayguro.android.adapter.MemberRecyclerViewAdapter
import com.dorraria.gabayguro.android.dialog.AddMemberDialog
import com.dorraria.gabayguro.android.dialog.ViewImageDialog
import com.dorraria.gabayguro.data.model.api.AddMemberModel
import com.dorraria.gabayguro.data.model.api.ChatAttachmentModel
import com.dorraria.gabayguro.data.model.api.ChatMemberModel
import com.dorraria.gabayguro.data.model.api.ChatModel
import com.dorraria.gabayguro.data.model.db.AddMemberRealmModel
import com.dorraria.gabayguro.server.request.Chat
import com.dorraria.gabayguro.server.request.Chat.BaseResponse
import com.dorraria.gabayguro.server.request.Chat.ChatAdminsResponse
import com.dorraria.gabayguro.server.request.Chat.ChatDocumentResponse
import com.dorraria.gabayguro.server.request.Chat.ChatInfoResponse
import com.dorraria.gabayguro.server.request.Chat.ChatMediaResponse
import com.dorraria.gabayguro.server.request.Chat.ChatMemberResponse
import com.dorraria.gabayguro.vendor.android.base.BaseFragment
import com.dorraria.gabayguro.vendor.android.java.ImageManager
import com.dorraria.gabayguro.vendor.android.java.ToastMessage
import com.dorraria.gabayguro.vendor.server.request.APIRequest
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer
import com.squareup.picasso.Picasso
import java.io.File
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the listener for the add-member dialog, the image writer, pull-to-refresh and all four
 * list adapters, so every user action and async result on this screen arrives through one of these
 * overrides.
 */
class GroupInfoFragment : BaseFragment(), AddMemberDialog.Callback, ImageManager.Callback, OnRefreshListener, AdminRecyclerViewAdapter.ClickListener, MemberRecyclerViewAdapter.ClickListener, MediaRecyclerViewAdapter.ClickListener, DocumentsRecyclerViewAdapter.ClickListener {

    @BindView(R.id.chatSRL)
    lateinit var chatSRL: SwipeRefreshLayout

    @BindView(R.id.bannerIV)
    lateinit var bannerIV: ImageView

    @BindView(R.id.titleET)
    lateinit var titleET: TextView

    /**
     * Hidden when a successful member reply arrives; it stays visible while that reply is missing
     * or failed.
     */
    @BindView(R.id.shimmerFL)
    lateinit var shimmerFLs: ShimmerFrameLayout

    /**
     * Hidden when a successful admin reply arrives; it stays visible while that reply is missing
     * or failed.
     */
    @BindView(R.id.shimmerFLs)
    lateinit var shimmerFL: ShimmerFrameLayout

    @BindView(R.id.mediaRV)
    lateinit var mediaRV: RecyclerView

    @BindView(R.id.docuRV)
    lateinit var docuRV: RecyclerView

    @BindView(R.id.adminRV)
    lateinit var adminRV: RecyclerView

    @BindView(R.id.memberRV)
    lateinit var memberRV: RecyclerView

    /**
     * Each placeholder replaces its list when the adapter holds no items: 2 is for admins, 3 for
     * members, 4 for media and 5 for documents.
     */
    @BindView(R.id.placeholder3)
    lateinit var placeholder3: TextView

    @BindView(R.id.placeholder4)
    lateinit var placeholder4: TextView

    @BindView(R.id.placeholder5)
    lateinit var placeholder5: TextView

    @BindView(R.id.placeholder2)
    lateinit var placeholder2: TextView

    /**
     * Shown to every role except "member", matched ignoring case, as set in the info reply.
     */
    @BindView(R.id.addBTN)
    lateinit var addBTN: View

    /**
     * Stays 0 unless set through newInstance, which also keeps it in the arguments.
     */
    var groupId = 0
    /**
     * Last banner file written by ImageManager, stored just before it is uploaded.
     */
    private var file: File? = null
    var pendingText = ""
    /**
     * Role from the last successful info reply, and null before one arrives; it is forwarded to
     * the full admin and member screens.
     */
    var myRole: String? = null
    private lateinit var groupMessageActivity: GroupMessageActivity
    /**
     * Reassigned by every setup method, so it ends up pointing at whichever list was set up last;
     * each RecyclerView keeps its own manager.
     */
    private lateinit var layoutManager: LinearLayoutManager

    override fun onLayoutSet(): Int {
        return R.layout.fragment_group_info
    }

    override fun onViewReady() {
        // Reading the saved argument, with the current value as the default, lets a fragment
        // recreated by the system reload the same group.
        arguments?.let { groupId = it.getInt("groupId", groupId) }
        // The host must be a GroupMessageActivity; any other host makes this cast throw.
        groupMessageActivity = context as GroupMessageActivity
        groupMessageActivity.setTitle("Group Chat Details")
        groupMessageActivity.setHeader(false)

        chatSRL.setOnRefreshListener(this)

        // Only the media and document adapters are built here, because the admin and member
        // adapters need myRole from the info reply.
        setupMedia()
        setupDocu()

    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears member selections still stored in Realm so a later add dialog starts empty.
        if (AddMemberRealmModel.getItemCount() != 0.toLong())
            AddMemberRealmModel.deleteAll()

    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, which covers coming back from the title, admin
        // and member screens.
        refreshlist()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means replies that arrive while the screen
        // is stopped never reach these handlers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private lateinit var adminRecyclerViewAdapter: AdminRecyclerViewAdapter
    private lateinit var memberRecyclerViewAdapter: MemberRecyclerViewAdapter
    private lateinit var mediaRecyclerViewAdapter: MediaRecyclerViewAdapter
    private lateinit var documentsRecyclerViewAdapter: DocumentsRecyclerViewAdapter

    private fun setupMedia() {

        mediaRecyclerViewAdapter = MediaRecyclerViewAdapter(context)
        // Media thumbnails scroll sideways; the other three lists are vertical.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mediaRV.layoutManager = layoutManager
        mediaRV.adapter = mediaRecyclerViewAdapter
        mediaRecyclerViewAdapter.setClickListener(this)
    }

    private fun setupDocu() {

        documentsRecyclerViewAdapter = DocumentsRecyclerViewAdapter(context)
        layoutManager = LinearLayoutManager(context)
        docuRV.layoutManager = layoutManager
        docuRV.adapter = documentsRecyclerViewAdapter
        documentsRecyclerViewAdapter.setClickListener(this)
        docuRV.isNestedScrollingEnabled = false
    }

    private fun setupMembers(myRole: String?) {

        // A fresh adapter is built on every info reply, so old rows are dropped and the
        // role-dependent controls follow the latest role.
        memberRecyclerViewAdapter = MemberRecyclerViewAdapter(context, myRole)
        layoutManager = LinearLayoutManager(context)
        memberRV.layoutManager = layoutManager
        memberRV.adapter = memberRecyclerViewAdapter
        memberRecyclerViewAdapter.setClickListener(this)
        memberRV.isNestedScrollingEnabled = false
    }

    private fun setupAdmins(myRole: String?) {

        adminRecyclerViewAdapter = AdminRecyclerViewAdapter(context, myRole)
        layoutManager = LinearLayoutManager(context)
        adminRV.layoutManager = layoutManager
        adminRV.adapter = adminRecyclerViewAdapter
        adminRecyclerViewAdapter.setClickListener(this)
        adminRV.isNestedScrollingEnabled = false
    }

    override fun onRefresh() {
        refreshlist()
    }

    fun refreshlist() {
        // Each first() starts the first page of its request; media ask for 15 items per page and
        // documents for 10.
        apiRequest = Chat.getDefault().chatInfo(context, chatSRL, groupId)
        apiRequest!!.first()

        apiRequest4 = Chat.getDefault().chatMedia(context, chatSRL, groupId)
        apiRequest4!!.setPerPage(15)
        apiRequest4!!.first()

        apiRequest5 = Chat.getDefault().chatDocus(context, chatSRL, groupId)
        apiRequest5!!.setPerPage(10)
        apiRequest5!!.first()
    }

    /**
     * Registered while the field initialises, because registerForActivityResult has to be called
     * before the fragment is created.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
                ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                saveBitmap(result.data?.data!!)
            }
        }

    private fun openFileChooser() {
        // Builds a picker with an oval crop and a result of at most 512 by 512, from camera or
        // gallery; the chooser dialog's intent is started through the launcher so that the result
        // returns to it.
        ImagePicker.with(requireActivity())
                .crop()
                .cropOval()
                .maxResultSize(512, 512, true)
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog { intent ->
                    imagePickerLauncher.launch(intent)
                }

    }

    /**
     * Loads the picked image and scales it to 512 wide with the same aspect ratio, for example
     * 1024x768 with ratio 0.5 gives 512x384, and 256x256 with ratio 2 gives 512x512. It then
     * writes the result as "image1" and shows it at once, before the upload finishes. If loading
     * fails it returns with nothing changed.
     */
    fun saveBitmap(uri: Uri) {
        lateinit var bitmap: Bitmap
        var height: Double
        var width = 512
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context!!.contentResolver, uri)
            height = bitmap.height.toDouble()
            width = bitmap.width
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // Scale to a width of 512 while keeping the aspect ratio
        val ratio = (512.toDouble() / width).toDouble()
        height *= ratio
        try {
            bitmap = Bitmap.createScaledBitmap(bitmap, 512, height.toInt(), true)
            // ImageManager reports the written file through success, which starts the upload.
            ImageManager.getFileFromBitmap(context, bitmap, "image1", this)
            bannerIV.setImageBitmap(bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Called by ImageManager once the scaled bitmap is on disk; the banner upload uses this file
     * and the current groupId.
     */
    override fun success(file: File?) {
        this.file = file
        Chat.getDefault().updateBanner(context, groupId, file)
    }

    @Subscribe
    fun onResponse(response: BaseResponse?) {
        // Every BaseResponse on the bus lands here while the fragment is registered, whatever
        // action caused it.
        val transformer = response!!.getData<BaseTransformer>(BaseTransformer::class.java)
        if (transformer!!.status) {
            ToastMessage.show(context, transformer.msg, ToastMessage.Status.SUCCESS)
            refreshlist()
            // The stored selection is cleared only after success, so a failed add keeps the chosen
            // members.
            if (AddMemberRealmModel.getItemCount() != 0.toLong())
                AddMemberRealmModel.deleteAll()

        } else {
            ToastMessage.show(context, transformer.msg, ToastMessage.Status.FAILED)
        }
    }

    /**
     * apiRequest2 and apiRequest3 are only assigned in the info handler, after the role is known.
     */
    private lateinit var apiRequest: APIRequest<*>
    private lateinit var apiRequest2: APIRequest<*>
    private lateinit var apiRequest3: APIRequest<*>
    private lateinit var apiRequest4: APIRequest<*>
    private lateinit var apiRequest5: APIRequest<*>

    @Subscribe
    fun onResponse(response: ChatInfoResponse?) {
        val transformer = response!!.getData<SingleTransformer<*>>(SingleTransformer::class.java)
        if (transformer!!.status) {

            titleET.text = (transformer.data as ChatModel).title
            groupMessageActivity.setGroupTitle((transformer.data as ChatModel).title)
                // The remote thumbnail is loaded only when its path is not empty; otherwise
                // bannerIV keeps what it shows, such as a bitmap just picked.
                if (!(transformer.data as ChatModel).thumbnail.fullPath.isEmpty()) {
                    Picasso.with(context).load((transformer.data as ChatModel).thumbnail.fullPath).centerCrop().fit().into(bannerIV)
                    groupMessageActivity.setBannerURL((transformer.data as ChatModel).thumbnail.fullPath)
                }

            // For example, role "Member" hides the add button and role "admin" shows it.
            addBTN.visibility = if ((transformer.data as ChatModel).myRole.equals("member", ignoreCase = true)) View.GONE else View.VISIBLE

            // The adapters must exist before the member and admin requests below start, because
            // their replies write straight into them.
            setupAdmins((transformer.data as ChatModel).myRole)

            setupMembers((transformer.data as ChatModel).myRole)

            myRole = (transformer.data as ChatModel).myRole


            // Previews hold only 3 entries each, requested with an empty string argument; the full
            // lists open from the view buttons.
            apiRequest2 = Chat.getDefault().chatMembers(context, chatSRL, groupId, "")
            apiRequest2!!.setPerPage(3)
            apiRequest2!!.first()

            apiRequest3 = Chat.getDefault().chatAdmins(context, chatSRL, groupId, "")
            apiRequest3!!.setPerPage(3)
            apiRequest3!!.first()

        } else {
            ToastMessage.show(context, transformer.msg, ToastMessage.Status.FAILED)
        }
    }

    @Subscribe
    fun onResponse(response: ChatMediaResponse?) {
        val transformer = response!!.getData<CollectionTransformer<*>>(CollectionTransformer::class.java)
        if (transformer!!.status) {

                // A next-page reply is appended; any other reply replaces the list.
                if (response.isNext) {
                    mediaRecyclerViewAdapter.addNewData(transformer.data)
                } else {
                    mediaRecyclerViewAdapter.setNewData(transformer.data)
                }


            // The empty check counts every item the list holds, so an empty later page keeps it.
            if (mediaRecyclerViewAdapter.itemCount==0){
                placeholder4.visibility=View.VISIBLE
                mediaRV.visibility=View.GONE
            }else{
                placeholder4.visibility=View.GONE
                mediaRV.visibility=View.VISIBLE
            }

        } else {
            ToastMessage.show(context, transformer.msg, ToastMessage.Status.FAILED)
        }
    }

    @Subscribe
    fun onResponse(response: ChatDocumentResponse?) {
        val transformer = response!!.getData<CollectionTransformer<*>>(CollectionTransformer::class.java)
        if (transformer!!.status) {

                // Same append-or-replace rule as the media list, followed by the same empty check
                // against placeholder5.
                if (response.isNext) {
                    documentsRecyclerViewAdapter.addNewData(transformer.data)
                } else {
                    documentsRecyclerViewAdapter.setNewData(transformer.data)
                }



            if (documentsRecyclerViewAdapter.itemCount==0){
                placeholder5.visibility=View.VISIBLE
                docuRV.visibility=View.GONE
            }else{
                placeholder5.visibility=View.GONE
                docuRV.visibility=View.VISIBLE
            }

        } else {
            ToastMessage.show(context, transformer.msg, ToastMessage.Status.FAILED)
        }
    }



    @Subscribe
    fun onResponse(response: ChatMemberResponse?) {
        val transformer = response!!.getData<CollectionTransformer<*>>(CollectionTransformer::class.java)
        if (transformer!!.status) {

            // The member shimmer is hidden only on success, before the rows are filled.
            shimmerFLs.visibility = View.GONE


                if (response.isNext) {
                    memberRecyclerViewAdapter.addNewData(transformer.data)
                } else {
                    memberRecyclerViewAdapter.setNewData(transformer.data)
                }


            if (memberRecyclerViewAdapter.itemCount==0){
                placeholder3.visibility=View.VISIBLE
                memberRV.visibility=View.GONE
            }else{
                placeholder3.visibility=View.GONE
                memberRV.visibility=View.VISIBLE
            }

        } else {
            ToastMessage.show(context, transformer.msg, ToastMessage.Status.FAILED)
        }
    }

    @Subscribe
    fun onResponse(response: ChatAdminsResponse?) {
        val transformer = response!!.getData<CollectionTransformer<*>>(CollectionTransformer::class.java)
        if (transformer!!.status) {

            // The admin shimmer is hidden only on success, before the rows are filled.
            shimmerFL.visibility = View.GONE


                if (response.isNext) {
                    adminRecyclerViewAdapter.addNewData(transformer.data)
                } else {
                    adminRecyclerViewAdapter.setNewData(transformer.data)
                }

            if (adminRecyclerViewAdapter.itemCount==0){
                placeholder2.visibility=View.VISIBLE
                adminRV.visibility=View.GONE
            }else{
                placeholder2.visibility=View.GONE
                adminRV.visibility=View.VISIBLE
            }


        } else {
            ToastMessage.show(context, transformer.msg, ToastMessage.Status.FAILED)
        }
    }

    @OnClick(R.id.titleET)
    fun titleETClicked() {
        // Passes the title as currently displayed, so the edit screen starts from what the user
        // sees.
        groupMessageActivity.openUpdateGroupTitleFragment(groupId, titleET.text.toString())
    }

    @OnClick(R.id.bannerIV)
    fun bannerClicked() {
        openFileChooser()
    }

    @OnClick(R.id.viewModeratorsBTN)
    fun viewModeratorsBTNClicked() {
        // myRole is still null here if no info reply has arrived yet.
        groupMessageActivity.openGroupAdminFragment(groupId, myRole)
    }

    @OnClick(R.id.viewMembersBTN)
    fun viewMembersBTNClicked() {
        groupMessageActivity.openGroupMemberFragment(groupId, myRole)
    }

    /**
     * Rebuilt from the Realm selection rows on every access, copying name, user id, row id and
     * image URL into new models.
     */
    private val member: List<AddMemberModel?>
        get() {
            val items: MutableList<AddMemberModel> = ArrayList<AddMemberModel>()

            for (addMemberRealmModel in AddMemberRealmModel.getAll()) {
                val model = AddMemberModel()
                model.name = addMemberRealmModel.name
                model.id = addMemberRealmModel.userID
                model.db_id = addMemberRealmModel.db_id
                model.imageUrl = addMemberRealmModel.imageUrl
                items.add(model)
            }

            return items
        }



    /**
     * Joins the ids with a comma after each one: ids 4 and 9 give "4,9,", no rows give "", and a
     * null element adds "null,".
     */
    fun getSelectedItems(): String {
        var items = ""
        for (addMemberRealmModel in member) {
            items = items + addMemberRealmModel?.id + ","
        }
        return  items
    }

    /**
     * Removes one trailing comma only: "4,9," becomes "4,9", while "4,9", "" and null come back
     * unchanged.
     */
    fun trimTrailingComma(listString: String?): String? {
        return if (listString != null && listString.length > 0 && listString[listString.length - 1] == ',') {
            listString.substring(0, listString.length - 1)
        } else listString
    }

    @OnClick(R.id.membersAddedTXT)
    fun membersAddedTXTClicked() {

        // Shown with the child fragment manager, with onAddMember as the callback.
        AddMemberDialog.newInstance(this::onAddMember).show(childFragmentManager, TAG)
    }

    override fun onAddMember(ids: String, extra: String) {
        // The ids sent are read from the stored selection rows, for example rows 4 and 9 send
        // "4,9".
        Chat.getDefault().addMembers(context,groupId, trimTrailingComma(getSelectedItems()))
    }

    override fun onItemClick(model: ChatMemberModel) {
    }
    override fun onPromoteClick(model: ChatMemberModel) {
        // Promote, revoke and remove each send one request for the tapped member's userId in this
        // group.
        Chat.getDefault().promoteMembers(context, groupId, model.userId)
    }

    override fun onDemoteClick(model: ChatMemberModel) {
        Chat.getDefault().revokeAdminMembers(context, groupId, model.userId)
    }

    override fun onDeleteClick(model: ChatMemberModel) {
        Chat.getDefault().removeMembers(context, groupId, model.userId)
    }

    override fun onMediaClick(model: ChatAttachmentModel) {
        // Opens the tapped media's full path in the image dialog, with an empty second argument.
        ViewImageDialog.newInstance(model.attachment.fullPath, "").show(childFragmentManager, TAG)
    }

    override fun onDocuClick(model: ChatAttachmentModel?) {
        openfile(model!!.attachment.fullPath)
    }

    fun openfile(filepath: String?) {
        val path = Uri.parse(filepath)
        var intent: Intent? = null
        if (filepath!!.contains(".doc") || filepath.contains(".docx")) { // Word document
            startViewer(Intent(Intent.ACTION_VIEW, Uri.parse(filepath)))
        } else if (filepath.contains(".ppt") || filepath.contains(".pptx")) { // PowerPoint file
            startViewer(Intent(Intent.ACTION_VIEW, Uri.parse(filepath)))
        } else if (filepath.contains(".xls") || filepath.contains(".xlsx")) { // Excel
            startViewer(Intent(Intent.ACTION_VIEW, Uri.parse(filepath)))
        } else if (filepath.contains(".zip") || filepath.contains(".rar")) { // Archive
            startViewer(Intent(Intent.ACTION_VIEW, Uri.parse(filepath)))
        } else if (filepath.contains(".jpg") || filepath.contains(".jpeg") || filepath.contains(".png")) { // Image file
            ViewImageDialog.newInstance(filepath, filepath).show(childFragmentManager, TAG)
        } else {
            intent = Intent(Intent.ACTION_VIEW)
            if (filepath.contains(".pdf")) { // PDF file
                intent.setDataAndType(path, "application/pdf")
            } else if (filepath.contains(".txt")) { // Text file
                intent.setDataAndType(path, "text/plain")
            } else if (filepath.contains(".3gp") || filepath.contains(".mpg") ||
                    filepath.contains(".mpeg") || filepath.contains(".mpe") || filepath.contains(".mp4") ||
                    filepath.contains(".avi")) { // Video files
                intent.setDataAndType(path, "video/*")
            } else {
                intent.setDataAndType(path, "*/*")
            }
            // Only the typed intent gets the new-task flag; the branches above start their viewers
            // without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (null != intent) {
            startViewer(intent)
        }
    }

    /** Starts the viewer for a file, or says so when no app can open it. */
    private fun startViewer(intent: Intent) {
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // intent, and that case becomes a failure toast.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastMessage.show(context, "No app can open this file.", ToastMessage.Status.FAILED)
        }
    }

    companion object {
        /**
         * Used as the tag for both dialogs this fragment shows.
         */
        val TAG = GroupInfoFragment::class.java.name
        /**
         * groupId is assigned on the new instance and kept in its arguments for recreation.
         */
        @JvmStatic
        fun newInstance(groupId: Int): GroupInfoFragment {
            val frag = GroupInfoFragment()
            frag.groupId = groupId
            frag.arguments = Bundle().apply { putInt("groupId", groupId) }
            return frag
        }
    }
}
