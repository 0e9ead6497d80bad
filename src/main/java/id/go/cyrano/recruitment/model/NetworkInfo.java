package id.go.cyrano.recruitment.model;

/**
 * Connectivity event posted on EventBus: the connection type (0 = wifi, 1 = mobile, -1 = other)
 * and whether the device is connected.
 */
public class NetworkInfo {
    private int currentConnection;
    private boolean connection;

    public NetworkInfo(int currentConnection, boolean connection) {
        this.currentConnection = currentConnection;
        this.connection = connection;
    }

    public int getCurrentConnection() {
        return currentConnection;
    }

    public boolean isConnection() {
        return connection;
    }
}
