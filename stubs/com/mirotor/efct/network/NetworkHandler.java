// Stands in for the companion mod's NetworkHandler.
package com.mirotor.efct.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkHandler {
    public static final List<Object> SERVER = new ArrayList<>();

    public static void sendToServer(Object packet) { SERVER.add(packet); }
}
