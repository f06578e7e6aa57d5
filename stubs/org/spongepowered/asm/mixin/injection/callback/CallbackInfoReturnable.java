// Stands in for Mixin's CallbackInfoReturnable.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> {
    public R returnValue;
    public boolean cancelled;

    /**
     * Unlike Mixin's, setting a value here does not also cancel.
     */
    public void setReturnValue(R returnValue) { this.returnValue = returnValue; }

    public void cancel() { cancelled = true; }
}
