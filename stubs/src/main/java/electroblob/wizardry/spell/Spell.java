// Stand-in for Wizardry's Spell: a spell with its registry name, element and mana cost (no effect of its own).
package electroblob.wizardry.spell;

import electroblob.wizardry.constants.Element;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Spell extends IForgeRegistryEntry.Impl<Spell> {
    private final Element element;
    private final int cost;

    public Spell(String modId, String name, Element element, int cost) {
        setRegistryName(modId, name);
        this.element = element;
        this.cost = cost;
    }

    public Element getElement() { return element; }
    public int getCost() { return cost; }
}
