/*
 * Shows the agent's stored profile as one block of text. Once the view exists, it wires the
 * toolbar's back arrow to the activity's navigateBack. It then reads a single snapshot of the
 * DataStore in the view's lifecycle scope. The text is not updated if the session changes while
 * the screen is open.
 */
package app.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.data.repository.SessionStore
import app.data.repository.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ls.co.onepay.MainActivity
import ls.co.onepay.R

/** The agent's details from the session, opened by the home screen's badge item. */
class ProfileFragment : Fragment(R.layout.fragment_profile) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { (requireActivity() as MainActivity).navigateBack() }
        val details = view.findViewById<TextView>(R.id.tvProfileDetails)
        // Launched in the view's lifecycle scope, so the read is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val session = requireContext().dataStore.data.first()
            // Missing keys show as empty strings. Example: with no vendor name but vendor 1001,
            // the last line reads "Vendor:  (1001)".
            details.text = "Name: ${session[SessionStore.fullNameKey].orEmpty()}\n" +
                "Username: ${session[SessionStore.usernameKey].orEmpty()}\n" +
                "Mobile number: ${session[SessionStore.mobileNoKey].orEmpty()}\n" +
                "Role: ${session[SessionStore.userRoleKey].orEmpty()}\n" +
                "Vendor: ${session[SessionStore.vendorNameKey].orEmpty()} (${session[SessionStore.vendorIdKey].orEmpty()})"
        }
    }
}
