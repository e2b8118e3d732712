// Stand-in for Forge's Event: cancel flag and result, read by the stand-in's EventBus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCanceled() { return canceled; }
    /**
     * Never throws; Forge throws for non-cancelable events.
     */
    public void setCanceled(boolean cancel) { canceled = cancel; }
    public Result getResult() { return result; }
    public void setResult(Result value) { result = value; }
}
