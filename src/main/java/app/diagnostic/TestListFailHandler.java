package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;

public final class TestListFailHandler extends gb.m_2 implements fb.l_2 {
   public final TestListActivity activity;

   public TestListFailHandler(TestListActivity activity) {
      super(1);
      this.activity = activity;
   }

   /**
    * Marks the selected test failed before continueTestProcess, so the list already holds the
    * failure when the process moves on. The dialog event itself is ignored.
    */
   @Override
   public Object i(Object event) {
      gb.l_2.f((DialogEvent) event, "it");
      this.activity.getTestListVm().updateTestStatus(new TestStatus.FAILED(null, 1, null));
      this.activity.continueTestProcess();
      return ua.t_2.a;
   }
}
