// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Finds the device's IP address from its own network interfaces (no request leaves the device).
 */
public class IpAddressHelper {

    /** @return the first non-loopback IPv4 address of an interface that is up, or null. The timeouts are kept for callers. */
    public static String getIpAddress(int connectTimeoutMillis, int readTimeoutMillis) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            return null;
        }
        return null;
    }
}
