/*
 * Callback pair for reporting whether an internet connection is present or absent.
 */
package id.go.cyrano.recruitment.network;

public interface OnInternetConnectionListener {
    void onInternetConnected();
    void onInternetNotConnected();
}
