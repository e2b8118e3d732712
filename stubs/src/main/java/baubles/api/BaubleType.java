// Stand-in for Baubles' BaubleType: the kind of a bauble and the slots of the bauble inventory it fits
// (slots in Baubles' order: 0 amulet, 1-2 ring, 3 belt, 4 head, 5 body, 6 charm; a trinket fits all).
package baubles.api;

public enum BaubleType {
    AMULET(0), RING(1, 2), BELT(3), TRINKET(0, 1, 2, 3, 4, 5, 6), HEAD(4), BODY(5), CHARM(6);

    private final int[] validSlots;

    BaubleType(int... validSlots) { this.validSlots = validSlots; }

    public boolean hasSlot(int slot) { for (int s : validSlots) if (s == slot) return true; return false; }
}
