// Stand-in for JEI's helpers implementation.
package mezz.jei.api;

public class StandInJeiHelpers implements IJeiHelpers {
    private final IGuiHelper guiHelper = new StandInGuiHelper();
    @Override public IGuiHelper getGuiHelper() { return guiHelper; }
}
