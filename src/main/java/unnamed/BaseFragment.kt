package unnamed

import androidx.fragment.app.Fragment

/**
 * Common base of the three main pages.
 */
open class BaseFragment : Fragment()
