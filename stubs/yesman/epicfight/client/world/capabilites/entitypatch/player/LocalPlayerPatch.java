// Stands in for Epic Fight's LocalPlayerPatch.
package yesman.epicfight.client.world.capabilites.entitypatch.player;

import com.mirotor.efct.client.IIntegratedPlayerPatch;

public class LocalPlayerPatch implements IIntegratedPlayerPatch {
    private boolean battleMode;
    public boolean epicCancelled;

    public boolean isBattleMode() { return battleMode; }

    /**
     * Mode switches only flip a flag. The synchronize argument is ignored and nothing is sent.
     */
    public void toMiningMode(boolean synchronize) { battleMode = false; }

    public void toBattleMode(boolean synchronize) { battleMode = true; }

    public void setEpicCancelled(boolean cancelled) { epicCancelled = cancelled; }
}
