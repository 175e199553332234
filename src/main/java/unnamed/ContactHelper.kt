package unnamed

import android.content.Context

/**
 * Feedback by e-mail to the team's address.
 */
object ContactHelper {
    fun contactUs(context: Context) {
        AppActions.sendFeedbackEmail(context, context.getString(R.string.team_email))
    }
}
