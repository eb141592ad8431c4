/*
 * Runs a chat with one character, chosen by the KEY_USER_ID argument that Factory.newInstance
 * sets. Once the view exists, stored messages are read on an IO coroutine and handed to
 * MessagesLoadCallback. That callback fills the shared messages list and then starts
 * ProceedCoroutine on the main thread. A send appends the user's text, shows the typing indicator,
 * sets the sending flag, passes the conversation to openAiApi with a ChatResponseCallback2 and
 * stores recent messages. enableInput must follow each reply, or every later send is ignored.
 */
package app.ui3

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.PromptAdapter
import app.chat.ChatCharacter
import app.dialog.PremiumRequiredDialog
import app.dialog.UserInfoDialog
import base.BaseFragment
import bindings.ChatWithUserBinding
import com.google.gson.Gson
import com.cyvonex.aia.MainActivity
import com.cyvonex.aia.R
import com.cyvonex.aia.database.main.AppDatabase
import com.cyvonex.aia.model.Author
import com.cyvonex.aia.model.Message
import entity.DatabaseUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatWithUserFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the methods that use binding!! may run
     * only while the view exists.
     */
    @JvmField
    var binding: ChatWithUserBinding? = null

    /**
     * Character IDs that sendMessage checks; for these, a true isPremiumUser() shows
     * PremiumRequiredDialog instead of sending.
     */
    private val premiumUserIds = arrayListOf(6, 7, 8, 10, 11, 12, 13, 14, 16, 20)

    @JvmField
    val messages = ArrayList<Message>()

    /**
     * Assigned only by loadMessages when arguments are present; a save before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: AppDatabase

    private var sending = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatWithUserBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    private fun loadMessages() {
        arguments?.let {
            val userId = it.getInt("KEY_USER_ID")
            val callback = MessagesLoadCallback(userId, this)
            val mainActivity = activity as MainActivity
            database = mainActivity.database
            // Nothing here waits for the load, because the callback fills messages and then moves
            // to the main thread itself.
            CoroutineScope(Dispatchers.IO).launch(
                block = GetMessagesCoroutine(this@ChatWithUserFragment, userId, callback, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMessages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun addMessage(author: Author, message: String, shouldSave: Boolean) {
        messages.add(Message(author.role, message))
        if (shouldSave) saveMessageToDatabase()
    }

    private fun saveMessageToDatabase() {
        if (isPremiumUser()) return

        arguments?.let {
            val userId = it.getInt("KEY_USER_ID")
            // Only the last 12 messages are stored as JSON; with 20 in memory, 12 are written. They
            // are taken here, on the thread that changes the list.
            val lastMessages = messages.takeLast(12)
            CoroutineScope(Dispatchers.IO).launch {
                database.userDao()
                    .insert(DatabaseUser(userId, Gson().toJson(lastMessages)))
            }
        }
    }

    fun scrollToBottom() {
        binding!!.run {
            // Both calls use the last index, so they assume exactly one item was appended since
            // the adapter was last told. When the list grows from 3 to 4 messages, position 3 is
            // inserted and scrolled to.
            recyclerViewMessages.adapter?.notifyItemInserted(messages.size - 1)
            recyclerViewMessages.smoothScrollToPosition(messages.size - 1)
        }
    }

    /**
     * A reply has arrived: the typing indicator is hidden again and the next message may be sent.
     */
    fun enableInput() {
        binding!!.textViewTyping.visibility = View.GONE
        sending = false
    }

    /** True from a send until its reply is taken in by enableInput. */
    fun isSending(): Boolean = sending

    fun sendMessage() {

        val isAllowed =
            arguments?.let { premiumUserIds.contains(it.getInt("KEY_USER_ID")) } ?: false
        if (isAllowed && isPremiumUser()) {
            PremiumRequiredDialog().show(
                requireActivity().supportFragmentManager,
                PremiumRequiredDialog::class.java.name
            )
            return
        }

        // This check comes after the premium check, so the dialog can still show while a reply is
        // pending.
        if (isSending()) return

        val message = binding!!.editTextMessage.text.toString()
        if (message.isBlank()) return

        binding!!.editTextMessage.text.clear()

        binding!!.run {
            if (layoutAboutUser.visibility == View.VISIBLE) {
                layoutAboutUser.visibility = View.GONE
            }
        }

        // A failure to create or play the send sound is only logged and does not stop the send;
        // the player releases itself when it finishes.
        try {
            val audio = MediaPlayer.create(requireContext(), R.raw.message_send)
            audio.setVolume(0.02f, 0.02f)
            audio.setOnCompletionListener { it.release() }
            audio.start()
        } catch (ex: Exception) {
            Log.e("ex", ex.message.toString())
        }
        // The message is appended before the payload is built, so the request includes it and
        // scrollToBottom points at it.
        addMessage(Author.USER, message, true)
        scrollToBottom()
        binding!!.textViewTyping.visibility = View.VISIBLE
        sending = true

        // Longer conversations are cut down to the character message plus the last four messages
        val messagesPayload = if (isPremiumUser()) {
            // The cut applies only when isPremiumUser() is true and there are more than four
            // messages. With 7 messages, the payload is the character message plus messages 4 to
            // 7, five in all. Otherwise the list is passed as is, and without arguments the
            // character index falls back to 9.
            val index = arguments?.getInt("KEY_USER_ID") ?: 9
            val list = ArrayList<Message>()
            if (messages.size > 4) {
                list.add(ChatCharacter.CharacterFactory.buildSystemMessage(index))
                list.addAll(messages.takeLast(4))
                list
            } else messages
        } else messages

        val callback = ChatResponseCallback2(this)
        openAiApi.sendChatMessage(messagesPayload, callback)

        saveMessageToDatabase()
    }

    interface MessagesCallback {
        fun onMessagesLoaded(loadedMessages: List<Message>)
    }

    private class MessagesLoadCallback(private val userId: Int, private val fragment: ChatWithUserFragment) : MessagesCallback {
        override fun onMessagesLoaded(loadedMessages: List<Message>) {
            // With nothing stored, the character message is added once. The contains check stops a
            // second copy when the load runs again over a list that already holds it.
            if (loadedMessages.isEmpty()) {
                val characterMessage = ChatCharacter.CharacterFactory.buildSystemMessage(userId)
                val isExists = fragment.messages.contains(characterMessage)
                if (isExists.not()) fragment.messages.add(characterMessage)
            } else if (fragment.messages.isEmpty()) {
                // A view made again for the same fragment keeps the list it has.
                fragment.messages.addAll(loadedMessages)
            }
            // This runs whichever branch was taken, including when loaded messages were skipped
            // because the list already had entries.
            CoroutineScope(Dispatchers.Main).launch(
                block = ProceedCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    @JvmField
    val textListener = object : PromptAdapter.OnPromptClickListener {

        override fun onClick(prompt: String) {
            // Setting the field first lets sendMessage read the prompt as if it had been typed.
            binding!!.editTextMessage.setText(prompt)
            sendMessage()
        }
    }

    @JvmField
    val clearListener = object : UserInfoDialog.ClearCallback {

        override fun onCleared() {
            // CleanConversationCoroutine calls this on the IO thread; the list the shown adapter
            // holds is changed on the main thread, and the adapter is told of it.
            activity?.runOnUiThread {
                messages.clear()
                binding?.recyclerViewMessages?.adapter?.notifyDataSetChanged()
                // Reloading refills the emptied list from storage, or with the character message
                // when nothing comes back.
                loadMessages()
            }
        }
    }

    object Factory {

        @JvmStatic
        fun newInstance(userId: Int): ChatWithUserFragment {
            val args = Bundle()
            // loadMessages and saveMessageToDatabase read the ID from this key and do nothing when
            // arguments are missing.
            args.putInt("KEY_USER_ID", userId)
            val fragment = ChatWithUserFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
