package app.diagnostic;

import androidx.appcompat.app.AppCompatActivity;

public final class TestButtonBinding extends ViewController<TestScreenBinding> {

   /**
    * Maps a test button type to its label. Only 3, 4, 24, 25 and 26 are accepted. Any other type
    * throws IllegalArgumentException.
    */
   public final String getButtonLabel(int type) {
      int stringRes;
      switch(type) {
      case 24:
         stringRes = R.string.button_label_type_24;
         break;
      case 25:
         stringRes = R.string.button_label_type_25;
         break;
      case 26:
         stringRes = R.string.button_label_type_26;
         break;
      default:
         switch(type) {
         case 3:
            stringRes = R.string.button_label_type_3;
            break;
         case 4:
            stringRes = R.string.button_label_type_4;
            break;
         default:
            throw new IllegalArgumentException("unexpected test button type");
         }
      }

      return this.getStringRes(stringRes);
   }

   public TestButtonBinding(TestScreenBinding vb, DialogFactory dialogController, AppCompatActivity owner) {
      super(vb, dialogController, owner, null, 8);
   }
}
