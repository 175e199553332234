/*
 * Inflates the consent layout and wires three taps: the privacy link starts PrivacyActivity, and
 * the agree and disagree buttons run whichever callback the host has set.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torritor.sunmoon.R
import com.torritor.sunmoon.main.PrivacyActivity

/**
 * Full-screen first-run consent: agree or disagree, with a link to the privacy screen.
 */
class PrivacyFragment : Fragment() {
    /**
     * Both callbacks are read when a button is tapped, not when the view is built, so a host may
     * set or swap them later; while one is null its button does nothing.
     */
    var acceptPrivacyCallback: (() -> Unit)? = null
    var declinePrivacyCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_privacy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.text_privacy_link).setOnClickListener {
            startActivity(Intent(requireContext(), PrivacyActivity::class.java))
        }
        view.findViewById<View>(R.id.btn_agree).setOnClickListener { acceptPrivacyCallback?.invoke() }
        view.findViewById<View>(R.id.btn_disagree).setOnClickListener { declinePrivacyCallback?.invoke() }
    }
}
