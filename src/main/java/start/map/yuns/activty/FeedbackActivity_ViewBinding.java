/*
 * Binds FeedbackActivity's text field and back image, and attaches onViewClick to the submit
 * button. Lookups are required, so a missing id throws at bind time; unbind is empty.
 */
package start.map.yuns.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import start.map.yuns.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tui = Utils.findRequiredViewAsType(source, R.id.tui, "field 'tui'", ImageView.class);
    View view;
    // The submit button has no field of its own; it is looked up only to attach the debounced
    // listener, which ignores repeat taps until the current one is handled.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
