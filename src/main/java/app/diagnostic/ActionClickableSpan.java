/*
 * A text span that runs the zero-argument action given at construction when tapped, and draws its
 * text with no background color and no underline.
 */
package app.diagnostic;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickableSpan extends ClickableSpan {
  public final Function0<Unit> onClickAction;

  public ActionClickableSpan(Function0<Unit> onClickAction) {
    super();
    Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
    this.onClickAction = onClickAction;
  }

  public void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.onClickAction.invoke();
  }

  public void updateDrawState(TextPaint ds) {
    Intrinsics.checkNotNullParameter(ds, "ds");
    // Skipping the base updateDrawState also leaves out the link color it would apply.
    ds.bgColor = 0;
    ds.setUnderlineText(false);
  }
}
