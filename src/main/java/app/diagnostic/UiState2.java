package app.diagnostic;

/**
 * Every state here carries no data and exposes a shared INSTANCE. None override equals, so two
 * separately built instances of one state are not equal. Compare with INSTANCE or instanceof,
 * never with a new object.
 */
public abstract class UiState2 {
  public UiState2() {
  }

  /**
   * The constructors stay public, so sharing a state relies on callers using INSTANCE.
   */
  public static final class Cancelled extends UiState2 {

    public static final UiState2.Cancelled INSTANCE = new UiState2.Cancelled();

    public Cancelled() {
      super();
    }
  }

  public static final class Done extends UiState2 {

    public static final UiState2.Done INSTANCE = new UiState2.Done();

    public Done() {
      super();
    }
  }

  public static final class Empty extends UiState2 {

    public static final UiState2.Empty INSTANCE = new UiState2.Empty();

    public Empty() {
      super();
    }
  }

  public static final class Error extends UiState2 {

    public static final UiState2.Error INSTANCE = new UiState2.Error();

    public Error() {
      super();
    }
  }

  public static final class Idle extends UiState2 {

    public static final UiState2.Idle INSTANCE = new UiState2.Idle();

    public Idle() {
      super();
    }
  }

  public static final class Loading extends UiState2 {

    public static final UiState2.Loading INSTANCE = new UiState2.Loading();

    public Loading() {
      super();
    }
  }

  public static final class Ready extends UiState2 {

    public static final UiState2.Ready INSTANCE = new UiState2.Ready();

    public Ready() {
      super();
    }
  }

  public static final class Success extends UiState2 {

    public static final UiState2.Success INSTANCE = new UiState2.Success();

    public Success() {
      super();
    }
  }
}
