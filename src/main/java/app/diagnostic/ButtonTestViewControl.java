/*
 * View controller for the button test screen. Its only addition to the base is turning a key code
 * into a localized label through getStringRes. ButtonScreenBinder calls it for the header label,
 * the prompt and the fail instruction.
 */
package app.diagnostic;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

public final class ButtonTestViewControl extends ViewController<TestScreenBinding> {

   /**
    * Maps a test button type to its label. Only the key codes of home, back, volume up, volume down
    * and power are accepted. Any other type throws IllegalArgumentException.
    */
   public final String getButtonLabel(int type) {
      int stringRes;
      switch(type) {
      case KeyEvent.KEYCODE_VOLUME_UP:
         stringRes = R.string.button_label_type_24;
         break;
      case KeyEvent.KEYCODE_VOLUME_DOWN:
         stringRes = R.string.button_label_type_25;
         break;
      case KeyEvent.KEYCODE_POWER:
         stringRes = R.string.button_label_type_26;
         break;
      default:
         // The accepted codes are split across two switches. Every accepted code ends in a string
         // id, and only the inner default throws.
         switch(type) {
         case KeyEvent.KEYCODE_HOME:
            stringRes = R.string.button_label_type_3;
            break;
         case KeyEvent.KEYCODE_BACK:
            stringRes = R.string.button_label_type_4;
            break;
         default:
            throw new IllegalArgumentException("unexpected test button type");
         }
      }

      // For example, KEYCODE_POWER selects button_label_type_26, and this returns that string.
      return this.getStringRes(stringRes);
   }

   public ButtonTestViewControl(TestScreenBinding vb, DialogFactory dialogController, AppCompatActivity owner) {
      // Unlike the other view controls, this constructor adds no null checks of its own after
      // super.
      super(vb, dialogController, owner, null, 8);
   }
}
