/*
 * Stateless static helpers that turn single user actions into Android system calls through the
 * Context passed in. They cover the clipboard, an in-app browser tab, email and share choosers,
 * and the app market. No method keeps state or needs another to run first. encodeBase64 is a pure
 * string transform that needs no Context.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.umeng.umzid.R;

public final class AppActions {

    /**
     * NO_WRAP makes the result one line with no line breaks.
     */
    public static final String encodeBase64(String value) {
        // Encoding as UTF-8 fixes the byte form regardless of the platform default. For example,
        // "é" becomes two bytes before Base64 runs.
        byte[] bytes = value.getBytes(kotlin.text.Charsets.UTF_8);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static final void copyDeviceId(Context context) {
        ClipboardManager clipboardManager = ContextCompat.getSystemService(context, ClipboardManager.class);
        // "device_id" is only the clip's label. The pasted text is the id itself.
        ClipData clipData = ClipData.newPlainText("device_id", DeviceUtils.getDeviceId(context));
        // When no clipboard service is returned, the copy is skipped without any error. The
        // ClipData has already been built by then.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    public static final void openUrl(Context context, String url) {
        // A default Custom Tabs intent opens the page in a browser tab over the app instead of
        // handing it off to a separate browser task.
        androidx.browser.customtabs.CustomTabsIntent inAppIntent = (new androidx.browser.customtabs.CustomTabsIntent.Builder()).build();
        inAppIntent.launchUrl(context, Uri.parse(url));
    }

    public static final void sendFeedbackEmail(Context context, String mailTo) {
        String appName = context.getString(R.string.app_name);
        // The app name is passed as a format argument to the subject string resource.
        String subject = context.getString(R.string.feedback_email_subject, appName);
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare "mailto:" limits the matching apps to email handlers. The
        // recipient travels in EXTRA_EMAIL rather than in the URI.
        emailIntent.setData(Uri.parse("mailto:"));
        String[] mail = new String[]{mailTo};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, mail);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        Intent chooserIntent = Intent.createChooser(emailIntent, context.getString(R.string.feedback_choose_app_chooser));
        context.startActivity(chooserIntent);
    }

    public static final void openAppMarket(Context context) {
        MarketUtils.INSTANCE.openMarket(context, context.getPackageName());
    }

    public static final void shareApp(Context context) {
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        String text = ShareTextFactory.INSTANCE.buildShareText(context.getPackageName());
        shareIntent.putExtra("android.intent.extra.TEXT", text);
        shareIntent.setType("text/plain");
        // A null title lets the system show its default chooser title.
        Intent chooserIntent = Intent.createChooser(shareIntent, (CharSequence) null);
        context.startActivity(chooserIntent);
    }
}
