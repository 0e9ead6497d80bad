package id.go.cyrano.recruitment;

public final class Manifest {
  public static final class permission {
    /**
     * Permission required to receive messages.
     */
    public static final String C2D_MESSAGE = "id.go.cyrano.recruitment.permission.C2D_MESSAGE";
  }
}
