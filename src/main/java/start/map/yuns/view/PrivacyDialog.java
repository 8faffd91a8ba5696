/*
 * Consent gate that checks the "privacy" preferences for agreed=true. If the flag is missing, it
 * shows a dialog whose message holds two tappable links opening PrivacyActivity, the user
 * agreement with type 1 and the privacy policy with type 0. It reports the button choice to the
 * listener. Only agreeing stores the flag, so after a refusal the dialog appears again on the next
 * call.
 */
package start.map.yuns.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import start.map.yuns.activty.PrivacyActivity;

public class PrivacyDialog {

    public interface Listener {
        void onAgree();

        void onDisagree();
    }

    /** Shows the consent dialog until it is agreed to once; returns whether it showed. */
    public static boolean showIfNeeded(Activity activity, Listener listener) {
        SharedPreferences sp = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        // Once the flag is stored, nothing is shown, and the caller must carry on by itself, since
        // the listener is never called.
        if (sp.getBoolean("agreed", false)) {
            return false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用本应用！请您仔细阅读");
        link(text, activity, "《用户协议》", 1);
        text.append("和");
        link(text, activity, "《隐私政策》", 0);
        text.append("，了解我们如何收集和使用您的信息。点击“同意”即表示您已阅读并同意上述条款。");
        // Made non-cancelable so that back presses and outside taps cannot close it without a
        // listener callback.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    // The flag is saved before the callback, so a listener that moves to the next
                    // screen already sees it set.
                    sp.edit().putBoolean("agreed", true).apply();
                    d.dismiss();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (d, which) -> {
                    d.dismiss();
                    listener.onDisagree();
                })
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    private static void link(SpannableStringBuilder text, Context context, String label, int type) {
        // start is the length before the label is appended, so the span covers exactly the label.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // type selects the page PrivacyActivity loads; this app passes 1 for the user
                // agreement and 0 for the privacy policy.
                PrivacyActivity.launch(context, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
