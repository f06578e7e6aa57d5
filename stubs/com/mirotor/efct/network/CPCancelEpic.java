// Stands in for the companion mod's CPCancelEpic packet.
package com.mirotor.efct.network;

public record CPCancelEpic(boolean cancel) {}
