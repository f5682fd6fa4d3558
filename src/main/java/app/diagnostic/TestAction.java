/*
 * Closed set of four test commands (start, stop, reset and dismiss), each a nested subclass with
 * one shared instance.
 */
package app.diagnostic;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TestAction {

  public TestAction() {}

  /**
   * Subclasses pass null here, and this constructor only delegates to the no-argument one. Both
   * are public, so checks should match on type rather than compare against instance.
   */
  public TestAction(DefaultConstructorMarker marker) {
    this();
  }
  
  public static final class StartAction extends TestAction {
    public static final StartAction instance = new StartAction();

    public StartAction() {
      super(null);
    }
  }

  public static final class StopAction extends TestAction {
    public static final StopAction instance = new StopAction();

    public StopAction() {
      super(null);
    }
  }

  public static final class ResetAction extends TestAction {
    public static final ResetAction instance = new ResetAction();

    public ResetAction() {
      super(null);
    }
  }

  public static final class DismissAction extends TestAction {
    public static final DismissAction instance = new DismissAction();

    public DismissAction() {
      super(null);
    }
  }
}
