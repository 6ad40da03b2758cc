package messages

import airtime.StateFactory
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.data.repository.MessageRepository
import kotlinx.coroutines.launch
import ls.co.onepay.MainActivity
import ls.co.onepay.R

/** The app messages, opened from the home screen's menu; opening it marks them read. */
class MessageFragment : Fragment(R.layout.fragment_messages) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { (requireActivity() as MainActivity).navigateBack() }
        val repository = StateFactory(3, this).invoke() as MessageRepository
        val list = view.findViewById<LinearLayout>(R.id.messagesList)
        viewLifecycleOwner.lifecycleScope.launch {
            val messages = repository.refreshMessages2()
            messages.maxByOrNull { it.creation }?.let { repository.clearUnreadCount(it.name) }
            for (message in messages) {
                val row = layoutInflater.inflate(R.layout.item_message, list, false)
                row.findViewById<TextView>(R.id.tvMessageTitle).text = message.title
                row.findViewById<TextView>(R.id.tvMessageContent).text = message.content
                row.findViewById<TextView>(R.id.tvMessageDate).text = message.creation
                list.addView(row)
            }
        }
    }
}
