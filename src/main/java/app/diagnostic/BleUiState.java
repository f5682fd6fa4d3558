/*
 * Models the screen states as an abstract base with eight data-free subclasses, each reachable
 * through a static INSTANCE. Callers move between states by handing out these singletons and
 * branch on them with instanceof or identity. No state has fields, so a change of state carries no
 * payload, and the reason for a failure or the result of a success must be kept elsewhere.
 */
package app.diagnostic;

/**
 * Every state here carries no data and exposes a shared INSTANCE. None override equals, so two
 * separately built instances of one state are not equal. Compare with INSTANCE or instanceof,
 * never with a new object.
 */
public abstract class BleUiState {
  /**
   * Because this constructor is public and empty, code outside this file can also extend the base,
   * so the set of states is open.
   */
  public BleUiState() {
  }

  /**
   * The constructors stay public, so sharing a state relies on callers using INSTANCE.
   */
  public static final class Cancelled extends BleUiState {

    /**
     * This is created when Cancelled is first initialized, and every later read of INSTANCE
     * returns that same object.
     */
    public static final BleUiState.Cancelled INSTANCE = new BleUiState.Cancelled();

    public Cancelled() {
      super();
    }
  }

  public static final class Done extends BleUiState {

    public static final BleUiState.Done INSTANCE = new BleUiState.Done();

    public Done() {
      super();
    }
  }

  public static final class Empty extends BleUiState {

    public static final BleUiState.Empty INSTANCE = new BleUiState.Empty();

    public Empty() {
      super();
    }
  }

  /**
   * Error holds no cause or message, so any text shown for it has to come from elsewhere.
   */
  public static final class Error extends BleUiState {

    public static final BleUiState.Error INSTANCE = new BleUiState.Error();

    public Error() {
      super();
    }
  }

  public static final class Idle extends BleUiState {

    public static final BleUiState.Idle INSTANCE = new BleUiState.Idle();

    public Idle() {
      super();
    }
  }

  public static final class Loading extends BleUiState {

    public static final BleUiState.Loading INSTANCE = new BleUiState.Loading();

    public Loading() {
      super();
    }
  }

  public static final class Ready extends BleUiState {

    public static final BleUiState.Ready INSTANCE = new BleUiState.Ready();

    public Ready() {
      super();
    }
  }

  public static final class Success extends BleUiState {

    public static final BleUiState.Success INSTANCE = new BleUiState.Success();

    public Success() {
      super();
    }
  }
}
