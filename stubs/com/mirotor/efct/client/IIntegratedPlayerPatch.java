// Stands in for the companion mod's IIntegratedPlayerPatch.
package com.mirotor.efct.client;

public interface IIntegratedPlayerPatch {
    void setEpicCancelled(boolean cancelled);
}
